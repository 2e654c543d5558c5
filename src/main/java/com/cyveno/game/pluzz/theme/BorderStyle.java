/*
 * Holds two colour pairs: the inherited colour and secondary, set by setColors, and a separate
 * ColorPair, set by setColors2, which getFillColor and getStrokeColor read.
 */
package com.cyveno.game.pluzz.theme;

public class BorderStyle extends ThemeColorBase {

    protected ColorPair colorPair = new ColorPair();

    public void setColors2(org.andengine.e.a.b.a fillColor, org.andengine.e.a.b.a strokeColor) { colorPair.setColors(fillColor, strokeColor); }


    public org.andengine.e.a.b.a getFillColor() {
        return colorPair.getFillColor();
    }

    public org.andengine.e.a.b.a getStrokeColor() {
        return colorPair.getStrokeColor();
    }
}
