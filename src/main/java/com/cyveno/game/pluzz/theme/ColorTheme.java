/*
 * Theme colours: primary and highlight are kept here, while the secondary colour goes to the base
 * class through setSecondaryColor; setColors replaces all three at once.
 */
package com.cyveno.game.pluzz.theme;

public class ColorTheme extends ThemeColorBase {
    /**
     * Both start as the same preset colour until setColors is called.
     */
    protected org.andengine.e.a.b.a primaryColor = org.andengine.e.a.b.a.a;
    protected org.andengine.e.a.b.a highlightColor = org.andengine.e.a.b.a.a;

    public void setColors(org.andengine.e.a.b.a primaryColor, org.andengine.e.a.b.a secondaryColor, org.andengine.e.a.b.a highlightColor) {
        this.primaryColor = primaryColor;
        this.setSecondaryColor(secondaryColor);
        this.highlightColor = highlightColor;
    }

    public org.andengine.e.a.b.a getPrimaryColor() {
        return primaryColor;
    }

    public org.andengine.e.a.b.a getHighlightColor() {
        return highlightColor;
    }
}
