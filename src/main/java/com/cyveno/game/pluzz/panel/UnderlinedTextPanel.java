/*
 * Shows one body text centered in the panel above a divider from 0 to ad() at y 0; loadResources
 * creates the divider and createChildren the text, and onThemeChanged recolors both from the
 * button style. setBody and setBodyColor change the text directly.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.ButtonStyle;
import org.andengine.c.b.a_2;
import org.andengine.c.f.b_2;

public class UnderlinedTextPanel extends UiComponent {
    private a_2 divider;

    private b_2 bodyText;

    public UnderlinedTextPanel(BaseScene scene, float x, float y, float width, float height) {
        super(scene, x, y, width, height);
        init();
    }

    @Override
    protected void createChildren() {
        super.createChildren();
        bodyText = new b_2(ad() / 2,
                ae() / 2,
                loadFont(48),
                "",
                100,
                new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER),
                vboManager
        );

        // WORDS mode with m(ad() - 50); e.g. ad() 600 passes 550.
        bodyText.a(org.andengine.c.f.a_2.WORDS);
        bodyText.m(ad() - 2 * 25);

        a(bodyText);
    }

    public void setBody(CharSequence bodyText) {
        this.bodyText.a(bodyText);
    }

    public void setBodyColor(org.andengine.e.a.b.a color) {
        bodyText.h(color);
    }

    /**
     * Without a button style colors stay as they are; divider is built in loadResources, which
     * must have run first.
     */
    @Override
    protected void onThemeChanged() {
        super.onThemeChanged();
        ButtonStyle buttonStyle = theme.getButton();
        if (buttonStyle != null) {
            org.andengine.e.a.b.a contentColor = buttonStyle.getLineColor();
            org.andengine.e.a.b.a textColor = buttonStyle.getSecondaryColor();

            divider.h(contentColor);

            bodyText.h(textColor);
        }
    }

    @Override
    protected void loadResources() {
        super.loadResources();
        divider = new a_2(0, 0, ad(), 0, 4, vboManager);
        divider.i(0, 0);
        a(divider);
    }
}
