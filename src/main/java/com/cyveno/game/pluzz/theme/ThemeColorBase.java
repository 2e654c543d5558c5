/*
 * Adds a secondary colour slot to ColorBase, plus a setColors that writes the colour and then the
 * secondary in one call. The themes rely on it for the highlight, border and button pairs.
 */
package com.cyveno.game.pluzz.theme;

public abstract class ThemeColorBase extends ColorBase {
    protected org.andengine.e.a.b.a secondaryColor = org.andengine.e.a.b.a.a;

    public void setColors(org.andengine.e.a.b.a color, org.andengine.e.a.b.a secondaryColor) {
        this.setColor(color);
        this.setSecondaryColor(secondaryColor);
    }

    public org.andengine.e.a.b.a getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(org.andengine.e.a.b.a secondaryColor) {
        this.secondaryColor = secondaryColor;
    }
}
