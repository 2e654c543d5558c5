/*
 * Names two inherited colours for a button: getColor as the body and getSecondaryColor as the
 * text.
 */
package com.cyveno.game.pluzz.theme;

public class ButtonTheme extends ThemeColorBase {
    public org.andengine.e.a.b.a getBodyColor() {
        return getColor();
    }

    public org.andengine.e.a.b.a getTextColor() {
        return getSecondaryColor();
    }
}
