/*
 * Three-column panel: loadResources lays out three equal boxes side by side plus a divider, and
 * createChildren puts texts into them, a title over a value in the left box, one large value in
 * the center box and a footer in the right box. Each setter changes the text or color of one item,
 * while onThemeChanged recolors the divider and all four texts from the theme's button style.
 * createChildren reads the three boxes, so loadResources must have run before it, and
 * onThemeChanged needs both done.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.enums.FontWeight;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.ButtonStyle;
import org.andengine.c.b.a_2;
import org.andengine.c.f.b_2;

public class GameInfoPanel extends UiComponent {
    private org.andengine.c.b.b leftBox;    // Casier gauche
    private org.andengine.c.b.b centerBox; // Casier central
    private org.andengine.c.b.b rightBox;   // Casier droite
    /**
     * Spans from x 20 to ad() - 20 at y 0 and takes the button style's line color, not the text
     * color.
     */
    private a_2 divider;

    private b_2 titleText;
    private b_2 valueText;
    private b_2 rightValueText;
    private b_2 footerText;

    public GameInfoPanel(BaseScene scene,
                         float x,
                         float y,
                         float width,
                         float height) {
        super(scene, x, y, width, height);
        init();
    }

    @Override
    protected void createChildren() {
        super.createChildren();
        // Title sits at the left box's ae()/2 plus 15 and the value at ae()/2 minus 10, so both
        // share the box's middle on the other axis and stay 25 apart.
        titleText = new b_2(leftBox.ad() / 2,
                leftBox.ae() / 2 + 15,
                loadFont(18, FontWeight.REGULAR),
                "",
                15,
                new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER),
                vboManager
        );

        valueText = new b_2(leftBox.ad() / 2,
                leftBox.ae() / 2 - 10,
                loadFont(40, FontWeight.REGULAR),
                "0",
                10,
                new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER),
                vboManager
        );

        leftBox.a(titleText);
        leftBox.a(valueText);

        // The center value alone uses RIGHT alignment and the largest loadFont value, 70, with
        // MEDIUM weight.
        rightValueText = new b_2(centerBox.ad() / 2,
                centerBox.ae() / 2,
                loadFont(70, FontWeight.MEDIUM),
                "0",
                10,
                new org.andengine.c.f.c(org.andengine.e.a.a.a.RIGHT),
                vboManager
        );

        centerBox.a(rightValueText);

        // Footer sits 4 below the right box's ae()/2 midpoint.
        footerText = new b_2(rightBox.ad() / 2,
                rightBox.ae() / 2 - 4,
                loadFont(64, FontWeight.REGULAR),
                "",
                5,
                new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER),
                vboManager
        );

        rightBox.a(footerText);
    }

    public void setTitle(CharSequence title) {
        titleText.a(title);
    }

    public void setTitleColor(org.andengine.e.a.b.a color) {
        titleText.h(color);
    }

    /**
     * Without a button style nothing is recolored and earlier colors remain; the per-item color
     * setters can override these until the next theme change.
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
            rightValueText.h(textColor);
            footerText.h(textColor);
        }
    }

    public void setValue(CharSequence value) {
        valueText.a(value);
    }

    public void setValueColor(org.andengine.e.a.b.a color) {
        valueText.h(color);
    }

    public void setRightValue(CharSequence rightValue) {
        rightValueText.a(rightValue);
    }

    public void setRightValueColor(org.andengine.e.a.b.a color) {
        rightValueText.h(color);
    }

    public void setFooter(CharSequence footerValue) {
        footerText.a(footerValue);
    }

    public void setFooterColor(org.andengine.e.a.b.a color) {
        footerText.h(color);
    }

    /**
     * Each box is a third of ad(); with ad() 600 they start at x 0, 200 and 400, 200 each.
     * boxHeight*2 gives back the full ae() for every box.
     */
    @Override
    protected void loadResources() {
        super.loadResources();

        float boxWidth = ad() / 3;
        float boxHeight = ae() / 2;
        leftBox = new org.andengine.c.b.b(
                0,
                0,
                boxWidth,
                boxHeight * 2,
                vboManager);
        leftBox.i(0, 0);
        leftBox.b(0);

        centerBox = new org.andengine.c.b.b(
                boxWidth,
                0,
                boxWidth,
                boxHeight*2,
                vboManager);
        centerBox.i(0, 0);
        centerBox.b(0);

        rightBox = new org.andengine.c.b.b(
                2 * boxWidth,
                0,
                boxWidth,
                boxHeight*2,
                vboManager);
        rightBox.i(0, 0);
        rightBox.b(0);

        divider = new a_2(20, 0, ad() - 20, 0, 4, vboManager);
        divider.i(0, 0);

        a(leftBox);
        a(centerBox);
        a(rightBox);
        a(divider);
    }
}
