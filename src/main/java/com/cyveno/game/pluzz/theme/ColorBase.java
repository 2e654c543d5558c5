/*
 * Root of the style classes: a single mutable colour slot, shared by ShadowStyle, ComponentStyle
 * and ThemeColorBase.
 */
package com.cyveno.game.pluzz.theme;

public abstract class ColorBase {
    protected org.andengine.e.a.b.a color = org.andengine.e.a.b.a.i;

    public org.andengine.e.a.b.a getColor() {
        return color;
    }

    public void setColor(org.andengine.e.a.b.a to) {
        this.color = to;
    }
}
