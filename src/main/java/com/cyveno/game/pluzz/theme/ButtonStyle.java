/*
 * Adds a third slot, the line colour, to the colour pair. The three-value setColors writes colour,
 * then secondary, then line, and the values are read back through getColor, getSecondaryColor and
 * getLineColor.
 */
package com.cyveno.game.pluzz.theme;

public class ButtonStyle extends ThemeColorBase {

    protected org.andengine.e.a.b.a lineColor = org.andengine.e.a.b.a.a;

    public void setColors(org.andengine.e.a.b.a color, org.andengine.e.a.b.a secondaryColor, org.andengine.e.a.b.a lineColor) {
        this.setColors(color, secondaryColor);
        this.setLineColor(lineColor);
    }

    public org.andengine.e.a.b.a getLineColor() {
        return lineColor;
    }

    public void setLineColor(org.andengine.e.a.b.a lineColor) {
        this.lineColor = lineColor;
    }
}
