/*
 * A row sprite built on ResourceManager's rowRegion, split into three equal cells that each hold
 * one label: left-aligned, centered and right-aligned. createChildren makes the cells and
 * createLabels fills them, so createChildren must run first. onThemeChanged tints the row with the
 * highlight style's color and the labels with its secondary color, and setRightText recomputes the
 * right label's placement after each change.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.enums.FontWeight;
import com.cyveno.game.pluzz.manager.ResourceManager;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.TextStyle;
import org.andengine.c.f.b_2;

public class TextRowPanel extends UiSprite {
    private org.andengine.c.b.b leftCell;
    private org.andengine.c.b.b centerCell;
    private org.andengine.c.b.b rightCell;

    private b_2 leftText;
    private b_2 centerText;
    private b_2 rightText;

    public TextRowPanel(BaseScene scene, float x, float y) {
        super(scene, x, y, ResourceManager.getInstance().rowRegion);
        init();

    }

    @Override
    protected void createChildren() {
        super.createChildren();
        // With ad() 600 the cells start at x 0, 200 and 400, each 200 across, and all pass 50 as
        // the fourth argument.
        float cellWidth = ad() / 3;
        leftCell = new org.andengine.c.b.b(0, 0, cellWidth, 50, vboManager);
        leftCell.i(0, 0);
        leftCell.b(0);
        centerCell = new org.andengine.c.b.b(cellWidth, 0, cellWidth, 50, vboManager);
        centerCell.i(0, 0);
        centerCell.b(0);
        rightCell = new org.andengine.c.b.b(cellWidth * 2, 0, cellWidth, 50, vboManager);
        rightCell.i(0, 0);
        rightCell.b(0);
        a(leftCell);
        a(centerCell);
        a(rightCell);

    }

    public void setLeftText(CharSequence text) {
        leftText.a(text);
    }

    @Override
    protected void createLabels() {
        super.createLabels();
        // leftText is placed at x 20 and the cell's ae()/2.
        leftText = new b_2(20, leftCell.ae() / 2, loadFont(24, FontWeight.REGULAR), "", 20,
                new org.andengine.c.f.c(org.andengine.e.a.a.a.LEFT), vboManager);
        leftText.l(0);
        leftCell.a(leftText);

        centerText = new b_2(centerCell.ad() / 2, centerCell.ae() / 2, loadFont(24, FontWeight.REGULAR), "", 20,
                new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vboManager);
        centerCell.a(centerText);

        // Starts at x 0 and then gets c(rightCell.ad() - rightText.ad() - 20), the same formula
        // setRightText reapplies.
        rightText = new b_2(0, rightCell.ae() / 2, loadFont(24, FontWeight.REGULAR), "", 20,
                new org.andengine.c.f.c(org.andengine.e.a.a.a.RIGHT), vboManager);
        rightText.l(0);
        rightText.c(rightCell.ad() - rightText.ad() - 20);
        rightCell.a(rightText);


    }

    public void setCenterText(CharSequence text) {
        centerText.a(text);
    }

    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        TextStyle highlightStyle = theme.getHighlight();
        if (highlightStyle != null) {
            org.andengine.e.a.b.a primaryColor = highlightStyle.getColor();
            org.andengine.e.a.b.a secondaryColor = highlightStyle.getSecondaryColor();
            h(primaryColor);
            leftText.h(secondaryColor);
            centerText.h(secondaryColor);
            rightText.h(secondaryColor);
        }
    }

    public void setRightText(CharSequence text) {
        rightText.a(text);
        // Recomputed after a(text) so rightText.ad() is read once the new text is set; with
        // rightCell.ad() 200, a rightText.ad() of 60 gives 120 and 80 gives 100.
        rightText.c(rightCell.ad() - rightText.ad() - 20);
    }
}
