/*
 * Mutable description of how a background is drawn: a BackgroundType together with a colour value
 * and a texture, each with a plain getter and setter.
 */
package com.cyveno.game.pluzz.theme;

public class BackgroundStyle {
    protected BackgroundType type;
    protected org.andengine.e.a.b.a color;
    protected org.andengine.opengl.c.c.b texture;

    /**
     * Starts as SIMPLE with no texture. The themes' applyBackground later sets only the type and
     * the colour, so the texture stays null.
     */
    public BackgroundStyle() {
        this.setType(BackgroundType.SIMPLE);
        this.setColor(org.andengine.e.a.b.a.a);
        this.setTexture(null);
    }

    public BackgroundType getType() {
        return type;
    }

    public void setType(BackgroundType type) {
        this.type = type;
    }

    public void setColor(org.andengine.e.a.b.a color) {
        this.color = color;
    }

    public org.andengine.e.a.b.a getColor() {
        return this.color;
    }


    public void setTexture(org.andengine.opengl.c.c.b tex) {
        this.texture = tex;
    }

    public org.andengine.opengl.c.c.b getTexture() {
        return texture;
    }
}
