package com.cyveno.game.pluzz.theme;

public class ButtonStyle extends ThemeColorBase {

    protected org.andengine.e.a.b.a thirdColor = org.andengine.e.a.b.a.a;

    public void setColors(org.andengine.e.a.b.a color, org.andengine.e.a.b.a secondaryColor, org.andengine.e.a.b.a thirdColor) {
        this.setColors(color, secondaryColor);
        this.setThirdColor(thirdColor);
    }

    public org.andengine.e.a.b.a getThirdColor() {
        return thirdColor;
    }

    public void setThirdColor(org.andengine.e.a.b.a thirdColor) {
        this.thirdColor = thirdColor;
    }
}
