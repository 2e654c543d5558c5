/*
 * Combines a base colour with two TextStyle pairs and one ShadowStyle, and reads them through
 * getters whose names do not match the setters. getBorderColor and getFillColor return the first
 * and second values given to setPrimaryColors. getSelectedColor and getHoverColor return the first
 * and second values given to setSecondaryColors. getBackgroundColor returns the value given to
 * setShadowColor. The base colour from setColor is read with the inherited getColor.
 */
package com.cyveno.game.pluzz.theme;

public class ComponentStyle extends ColorBase {
    protected TextStyle primaryStyle = new TextStyle();
    protected TextStyle secondaryStyle = new TextStyle();
    protected ShadowStyle shadowStyle = new ShadowStyle();

    public void setPrimaryColors(org.andengine.e.a.b.a primary, org.andengine.e.a.b.a secondary) {
        this.primaryStyle.setColors(primary, secondary);
    }

    public org.andengine.e.a.b.a getBorderColor() {
        return this.primaryStyle.getColor();
    }

    public void setShadowColor(org.andengine.e.a.b.a shadowColor) {
        this.shadowStyle.setColor(shadowColor);
    }

    public void setSecondaryColors(org.andengine.e.a.b.a primary, org.andengine.e.a.b.a secondary) {
        this.secondaryStyle.setColors(primary, secondary);
    }

    public org.andengine.e.a.b.a getFillColor() {
        return this.primaryStyle.getSecondaryColor();
    }


    public org.andengine.e.a.b.a getSelectedColor() {
        return this.secondaryStyle.getColor();
    }

    public org.andengine.e.a.b.a getHoverColor() {
        return this.secondaryStyle.getSecondaryColor();
    }

    public org.andengine.e.a.b.a getBackgroundColor() {
        return this.shadowStyle.getColor();
    }
}
