/*
 * Two independent colour slots, fill and stroke, used by BorderStyle as its second pair. setColors
 * takes fill first and stroke second. So the first argument to BorderStyle.setColors2 comes back
 * from getFillColor, and the second from getStrokeColor.
 */
package com.cyveno.game.pluzz.theme;

public class ColorPair {
    protected org.andengine.e.a.b.a fillColor = org.andengine.e.a.b.a.a;
    protected org.andengine.e.a.b.a strokeColor = org.andengine.e.a.b.a.a;

    public org.andengine.e.a.b.a getFillColor() {
        return fillColor;
    }

    public void setFillColor(org.andengine.e.a.b.a fillColor) {
        this.fillColor = fillColor;
    }

    public void setColors(org.andengine.e.a.b.a fillColor, org.andengine.e.a.b.a strokeColor)
    {
        this.setFillColor(fillColor);
        this.setStrokeColor(strokeColor);
    }

    public org.andengine.e.a.b.a getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(org.andengine.e.a.b.a strokeColor) {
        this.strokeColor = strokeColor;
    }
}
