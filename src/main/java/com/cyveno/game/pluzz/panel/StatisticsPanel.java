/*
 * Two-column panel: loadResources builds two boxes, each half of ad() across, plus a divider, and
 * createChildren puts a title above a value in each box. Setters change one text or color at a
 * time; onThemeChanged recolors the divider with the button style's line color and all four texts
 * with its secondary color. createChildren reads both boxes, so loadResources must have run before
 * it.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.enums.FontWeight;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.ButtonStyle;
import org.andengine.c.b.a_2;
import org.andengine.c.f.b_2;

public class StatisticsPanel extends UiComponent {
    private org.andengine.c.b.b leftBox;    // Casier gauche
    private org.andengine.c.b.b rightBox;   // Casier droite
    private a_2 divider;

    private b_2 titleText;
    private b_2 valueText;
    private b_2 rightTitleText;
    private b_2 rightValueText;

    public StatisticsPanel(BaseScene scene, float x, float y, float width, float height) {
        super(scene, x, y, width, height);
        init();
    }

    @Override
    protected void createChildren() {
        super.createChildren();
        // Title sits 25 above the left box's ae()/2 and the value 20 below, 45 apart; the right
        // box repeats the same offsets and loadFont values, 32 and 48, so both columns line up.
        titleText = new b_2(leftBox.ad() / 2,
                leftBox.ae() / 2 + 25,
                loadFont(32, FontWeight.REGULAR),
                "",
                10,
                new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER),
                vboManager
        );

        // Both value texts start as "0" until setValue or setRightValue replaces them.
        valueText = new b_2(leftBox.ad() / 2,
                leftBox.ae() / 2 - 20,
                loadFont(48, FontWeight.REGULAR),
                "0",
                10,
                new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER),
                vboManager
        );

        leftBox.a(titleText);
        leftBox.a(valueText);

        rightTitleText = new b_2(rightBox.ad() / 2,
                rightBox.ae() / 2 + 25,
                loadFont(32, FontWeight.REGULAR),
                "",
                10,
                new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER),
                vboManager
        );

        rightValueText = new b_2(rightBox.ad() / 2,
                rightBox.ae() / 2 - 20,
                loadFont(48, FontWeight.REGULAR),
                "0",
                10,
                new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER),
                vboManager
        );

        rightBox.a(rightTitleText);
        rightBox.a(rightValueText);
    }

    public void setTitle(CharSequence title) {
        titleText.a(title);
    }

    public void setTitleColor(org.andengine.e.a.b.a color) {
        titleText.h(color);
    }

    /**
     * Without a button style nothing changes; the divider and all four texts must already exist,
     * so loadResources and createChildren come first.
     */
    @Override
    protected void onThemeChanged() {
        super.onThemeChanged();
        ButtonStyle buttonStyle = theme.getButton();
        if (buttonStyle != null) {
            org.andengine.e.a.b.a contentColor = buttonStyle.getLineColor();
            org.andengine.e.a.b.a textColor = buttonStyle.getSecondaryColor();

            divider.h(contentColor);

            titleText.h(textColor);
            valueText.h(textColor);
            rightTitleText.h(textColor);
            rightValueText.h(textColor);
        }
    }

    public void setValue(CharSequence value) {
        valueText.a(value);
    }

    public void setValueColor(org.andengine.e.a.b.a color) {
        valueText.h(color);
    }

    /**
     * The parameter shadows the field, hence this.rightTitleText for the text object.
     */
    public void setRightTitle(CharSequence rightTitleText) {
        this.rightTitleText.a(rightTitleText);
    }

    public void setRightTitleColor(org.andengine.e.a.b.a color) {
        rightTitleText.h(color);
    }

    public void setRightValue(CharSequence rightValue) {
        rightValueText.a(rightValue);
    }

    public void setRightValueColor(org.andengine.e.a.b.a color) {
        rightValueText.h(color);
    }

    /**
     * Each box is half of ad() and takes ae() whole; with ad() 600 the left box starts at x 0, the
     * right at 300, both 300 across.
     */
    @Override
    protected void loadResources() {
        super.loadResources();
        float boxWidth = ad() / 2;
        float boxHeight = ae();
        leftBox = new org.andengine.c.b.b(
                0,
                0,
                boxWidth,
                boxHeight,
                vboManager);
        leftBox.i(0, 0);
        leftBox.b(0);
        rightBox = new org.andengine.c.b.b(
                boxWidth,
                0,
                boxWidth,
                boxHeight,
                vboManager);
        rightBox.i(0, 0);
        rightBox.b(0);

        // Runs from x 20 to ad() - 20 at y 0, e.g. 20 to 580 for ad() 600.
        divider = new a_2(20, 0, ad() - 20, 0, 4, vboManager);
        divider.i(0, 0);

        a(leftBox);
        a(rightBox);
        a(divider);
    }
}
