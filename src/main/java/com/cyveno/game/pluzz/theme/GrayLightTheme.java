/*
 * Builds theme id 1 the same way as the other themes: palette constants, role aliases, and apply
 * methods that write roles into Theme's default style objects, run once from the constructor.
 * Compared with BlueDarkTheme, the border and toggle use greyDark, the tab selection uses
 * yellowAccent, and the font and background come from different constants than their names
 * suggest.
 */
package com.cyveno.game.pluzz.theme;

import com.cyveno.game.pluzz.R;
import com.cyveno.game.pluzz.util.ColorParser;

public class GrayLightTheme extends Theme {
    private static final org.andengine.e.a.b.a transparent = org.andengine.e.a.b.a.i;
    private static final org.andengine.e.a.b.a lightBackground = ColorParser.parseColor("#fafafa");

    private static final org.andengine.e.a.b.a yellowAccent = ColorParser.parseColor("#FFFF8D");
    private static final org.andengine.e.a.b.a greyLight = ColorParser.parseColor("#CFD8DC");
    private static final org.andengine.e.a.b.a greyDark = ColorParser.parseColor("#607D8B");

    private static final org.andengine.e.a.b.a darkText = ColorParser.parseColor("#1f1f1f");
    private static final org.andengine.e.a.b.a lightGrey = ColorParser.parseColor("#d1d1d1");
    private static final org.andengine.e.a.b.a paleGrey = ColorParser.parseColor("#eeeeee");

    /**
     * Despite its name, backgroundColor (darkText) reaches only applyText, as the font colour. The
     * background itself is painted paleGrey.
     */
    private static final org.andengine.e.a.b.a backgroundColor = darkText;
    private static final org.andengine.e.a.b.a borderColor = greyDark;
    private static final org.andengine.e.a.b.a fillColor = lightBackground;
    private static final org.andengine.e.a.b.a fillColorSecondary = lightBackground;
    private static final org.andengine.e.a.b.a fillColorTertiary = lightBackground;
    private static final org.andengine.e.a.b.a highlightColor = transparent;
    private static final org.andengine.e.a.b.a buttonColor = darkText;
    private static final org.andengine.e.a.b.a buttonTextColor = lightGrey;
    private static final org.andengine.e.a.b.a toggleColor = greyDark;
    private static final org.andengine.e.a.b.a toggleTextColor = lightBackground;
    private static final org.andengine.e.a.b.a tabColor = transparent;
    private static final org.andengine.e.a.b.a tabTextColor = ColorParser.parseColor("#EAEAEA");
    private static final org.andengine.e.a.b.a tabActiveColor = darkText;
    private static final org.andengine.e.a.b.a tabBorderColor = yellowAccent;
    private static final org.andengine.e.a.b.a tabTextSecondary = darkText;
    private static final org.andengine.e.a.b.a iconColor = greyLight;
    private static final org.andengine.e.a.b.a progressColor = transparent;
    private static final org.andengine.e.a.b.a progressTrack = lightGrey;
    private static final org.andengine.e.a.b.a progressSecondary = darkText;
    private static final org.andengine.e.a.b.a progressTertiary = darkText;
    private static final org.andengine.e.a.b.a progressFill = ColorParser.parseColor("d0d0d0");
    private static final org.andengine.e.a.b.a textFieldColor = greyDark;
    private static final org.andengine.e.a.b.a textFieldHint = lightBackground;

    public GrayLightTheme()
    {
       // Identity passed to Theme: id 1, the theme name, and the string resource that describes
       // it.
       this(1, "Theme.Gray.Light", R.string.theme_gray_light_desc);
    }

    public GrayLightTheme(int id, String themeName, int descriptionRes) {
        super(id, themeName, descriptionRes);
        // applyAll must run after super, because it edits style objects that are held in Theme's
        // instance fields.
        applyAll();
    }

    protected void applyBorderStyle(BorderStyle style) {
        if(style!=null)
        {
            // After both calls, getColor returns greyDark, the secondary returns lightBackground,
            // and the ColorPair's fill and stroke are both lightBackground.
            style.setColors(GrayLightTheme.borderColor, GrayLightTheme.fillColor);
            style.setColors2(GrayLightTheme.fillColorSecondary, GrayLightTheme.fillColorTertiary);
        }
    }

    protected void applyBackground(BackgroundStyle style) {
        if(style!=null)
        {
            style.setType(BackgroundType.SIMPLE);
            // Uses paleGrey directly instead of the backgroundColor constant.
            style.setColor(paleGrey);
        }
    }

    protected void applyHighlight(TextStyle style) {
        if(style!=null)
        {
            style.setColors(GrayLightTheme.toggleColor, toggleTextColor);
        }
    }

    protected void applyButton(ButtonStyle style) {
        if(style!=null)
        {
            // Read back as getColor for transparent, getSecondaryColor for darkText and
            // getLineColor for lightGrey.
            style.setColors(GrayLightTheme.highlightColor, buttonColor, buttonTextColor);
        }
    }

    protected void applyComponent(ComponentStyle style) {
        if(style!=null)
        {
            // Through ComponentStyle's getters: getBorderColor gives the EAEAEA tab text,
            // getFillColor gives darkText, getSelectedColor gives yellowAccent, getHoverColor
            // gives darkText and getBackgroundColor gives greyLight.
            style.setColor(GrayLightTheme.tabColor);
            style.setPrimaryColors(tabTextColor, tabActiveColor);
            style.setSecondaryColors(tabBorderColor, tabTextSecondary);
            style.setShadowColor(GrayLightTheme.iconColor);
        }
    }

    protected void applyTabs(ColorTheme tabs) {
        if(tabs!=null)
        {
            // The first overload passes transparent and lightGrey, and the second passes darkText
            // twice plus progressFill.
            tabs.setColors(GrayLightTheme.progressColor, GrayLightTheme.progressTrack);
            tabs.setColors(progressSecondary, progressTertiary, progressFill);
        }
    }

    protected void applyToggle(ButtonTheme toggle) {
        if(toggle!=null)
        {
            // The toggle takes the text-field pair, greyDark and lightBackground, which match the
            // highlight's toggle pair.
            toggle.setColors(textFieldColor, textFieldHint);
        }
    }

    protected void applyText(TextStyle text) {
        if(text!=null)
        {
            // The font colour is backgroundColor, which resolves to darkText.
            text.setColor(backgroundColor);
        }
    }

    protected void applyAll() {
        // Each apply call edits, in place, the default object returned by Theme and leaves it
        // alone when that object is null.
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
