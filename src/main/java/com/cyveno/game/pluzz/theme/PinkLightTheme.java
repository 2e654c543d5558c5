/*
 * Builds theme id 2 the same way as the other themes: palette constants, role aliases, and apply
 * methods run once from the constructor into Theme's default style objects. pinkAccent drives the
 * border, the toggle and the text field, pinkLight marks the tab selection, and the font and
 * background come from lightGrey and paleGrey.
 */
package com.cyveno.game.pluzz.theme;

import com.cyveno.game.pluzz.R;
import com.cyveno.game.pluzz.util.ColorParser;

public class PinkLightTheme extends Theme {
    private static final org.andengine.e.a.b.a transparent = org.andengine.e.a.b.a.i;
    private static final org.andengine.e.a.b.a lightBackground = ColorParser.parseColor("#fafafa");

    private static final org.andengine.e.a.b.a pinkAccent = ColorParser.parseColor("#E91E63");
    private static final org.andengine.e.a.b.a pinkLight = ColorParser.parseColor("#FF80AB");
    private static final org.andengine.e.a.b.a greyLight = ColorParser.parseColor("#ECEFF1");
    private static final org.andengine.e.a.b.a greyBlue = ColorParser.parseColor("#CFD8DC");

    private static final org.andengine.e.a.b.a darkText = ColorParser.parseColor("#1f1f1f");
    private static final org.andengine.e.a.b.a lightGrey = ColorParser.parseColor("#d1d1d1");
    private static final org.andengine.e.a.b.a paleGrey = ColorParser.parseColor("#eeeeee");

    /**
     * backgroundColor (lightGrey) is used only as the font colour in applyText, and the background
     * takes paleGrey. So the text shares lightGrey with buttonTextColor.
     */
    private static final org.andengine.e.a.b.a backgroundColor = lightGrey;
    /**
     * Despite its name, blueBorder holds pinkAccent, and applyBorderStyle uses it as the border
     * colour.
     */
    private static final org.andengine.e.a.b.a blueBorder = pinkAccent;
    private static final org.andengine.e.a.b.a fillColor = lightBackground;
    private static final org.andengine.e.a.b.a fillColorSecondary = lightBackground;
    private static final org.andengine.e.a.b.a fillColorTertiary = lightBackground;
    private static final org.andengine.e.a.b.a highlightColor = transparent;
    private static final org.andengine.e.a.b.a buttonColor = darkText;
    private static final org.andengine.e.a.b.a buttonTextColor = lightGrey;
    private static final org.andengine.e.a.b.a toggleColor = pinkAccent;
    private static final org.andengine.e.a.b.a toggleTextColor = lightBackground;
    private static final org.andengine.e.a.b.a tabColor = transparent;
    private static final org.andengine.e.a.b.a tabTextColor = ColorParser.parseColor("#EAEAEA");
    private static final org.andengine.e.a.b.a tabActiveColor = darkText;
    private static final org.andengine.e.a.b.a tabBorderColor = pinkLight;
    private static final org.andengine.e.a.b.a tabTextSecondary = greyLight;
    private static final org.andengine.e.a.b.a iconColor = greyBlue;
    private static final org.andengine.e.a.b.a progressColor = transparent;
    private static final org.andengine.e.a.b.a progressTrack = lightGrey;
    private static final org.andengine.e.a.b.a progressSecondary = darkText;
    private static final org.andengine.e.a.b.a progressTertiary = darkText;
    private static final org.andengine.e.a.b.a progressFill = ColorParser.parseColor("d0d0d0");
    private static final org.andengine.e.a.b.a textFieldColor = pinkAccent;
    private static final org.andengine.e.a.b.a textFieldHint = lightBackground;

    public PinkLightTheme()
    {
        // Identity passed to Theme: id 2, the theme name, and the string resource that describes
        // it.
        this(2, "Theme.Pink.Light", R.string.theme_pink_light_desc);
    }

    public PinkLightTheme(int id, String themeName, int descriptionRes) {
        super(id, themeName, descriptionRes);
        // applyAll must follow super so that Theme's default style objects already exist when they
        // are edited.
        applyAll();
    }

    protected void applyBorderStyle(BorderStyle style) {
        if(style!=null)
        {
            // getColor returns pinkAccent, the secondary returns lightBackground, and the
            // ColorPair's fill and stroke both return lightBackground.
            style.setColors(PinkLightTheme.blueBorder, PinkLightTheme.fillColor);
            style.setColors2(PinkLightTheme.fillColorSecondary, PinkLightTheme.fillColorTertiary);
        }
    }

    protected void applyBackground(BackgroundStyle style) {
        if(style!=null)
        {
            style.setType(BackgroundType.SIMPLE);
            // paleGrey is used here directly, not backgroundColor.
            style.setColor(paleGrey);
        }
    }

    protected void applyHighlight(TextStyle style) {
        if(style!=null)
        {
            // The highlight uses pinkAccent with lightBackground as its secondary, the same pair
            // that applyToggle sets.
            style.setColors(PinkLightTheme.toggleColor, toggleTextColor);
        }
    }

    protected void applyButton(ButtonStyle style) {
        if(style!=null)
        {
            // Read back as getColor for transparent, getSecondaryColor for darkText and
            // getLineColor for lightGrey.
            style.setColors(PinkLightTheme.highlightColor, buttonColor, buttonTextColor);
        }
    }

    protected void applyComponent(ComponentStyle style) {
        if(style!=null)
        {
            // Through ComponentStyle: getBorderColor gives the EAEAEA tab text, getFillColor gives
            // darkText, getSelectedColor gives pinkLight, getHoverColor gives greyLight and
            // getBackgroundColor gives greyBlue.
            style.setColor(PinkLightTheme.tabColor);
            style.setPrimaryColors(tabTextColor, tabActiveColor);
            style.setSecondaryColors(tabBorderColor, tabTextSecondary);
            style.setShadowColor(PinkLightTheme.iconColor);
        }
    }

    protected void applyTabs(ColorTheme tabs) {
        if(tabs!=null)
        {
            // The two-value overload takes transparent and lightGrey. The three-value overload
            // takes darkText, darkText and progressFill.
            tabs.setColors(PinkLightTheme.progressColor, PinkLightTheme.progressTrack);
            tabs.setColors(progressSecondary, progressTertiary, progressFill);
        }
    }

    protected void applyToggle(ButtonTheme toggle) {
        if(toggle!=null)
        {
            toggle.setColors(textFieldColor, textFieldHint);
        }
    }

    protected void applyText(TextStyle text) {
        if(text!=null)
        {
            // The font colour comes from backgroundColor, which resolves to lightGrey.
            text.setColor(backgroundColor);
        }
    }

    protected void applyAll() {
        // Each step edits, in place, a default style obtained from Theme, and each apply method
        // skips a null object.
        this.applyBackground(this.getDefaultBackground());
        this.applyText(this.getDefaultFont());
        this.applyBorderStyle(this.getDefaultBorder());
        this.applyButton(this.getDefaultButton());
        this.applyHighlight(this.getDefaultHighlight());
        this.applyComponent(this.getDefaultComponent());
        this.applyTabs(this.getDefaultTabs());
        this.applyToggle(this.getDefaultToggle());
    }
}
