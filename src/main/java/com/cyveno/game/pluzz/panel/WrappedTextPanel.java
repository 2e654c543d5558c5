/*
 * A sprite on ResourceManager's textRegion showing one centered text, loadFont 24 with LIGHT
 * weight, set through setText; createLabels builds it, and onThemeChanged only calls b(0.985f)
 * after the base handling.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.enums.FontWeight;
import com.cyveno.game.pluzz.manager.ResourceManager;
import com.cyveno.game.pluzz.scene.BaseScene;
import org.andengine.c.f.a_2;
import org.andengine.c.f.b_2;

public class WrappedTextPanel extends UiSprite {
    private b_2 textView;

    public WrappedTextPanel(BaseScene scene, float x, float y) {
        super(scene, x, y, ResourceManager.getInstance().textRegion);
        init();
    }

    public void setText(CharSequence title) {
        textView.a(title);
    }

    @Override
    protected void createLabels() {
        super.createLabels();
        textView = new b_2(ad() / 2,
                ae() / 2,
                loadFont(24, FontWeight.LIGHT),
                "",
                100,
                new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER),
                vboManager
        );
        textView.a(a_2.WORDS);
        // WORDS mode with m(ad() - 20); e.g. ad() 400 passes 380.
        textView.m(ad() - 20);
        a(textView);
    }

    @Override
    protected void onThemeChanged() {
        super.onThemeChanged();
        b(0.985f);
    }

}
