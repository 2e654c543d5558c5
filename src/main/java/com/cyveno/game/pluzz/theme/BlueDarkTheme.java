/*
 * Builds theme id 0 by writing fixed colour values into the default style objects that Theme owns.
 * Palette constants are declared first, and role constants then alias them. Each apply method
 * copies a few roles into one style object and does nothing when that object is null. The
 * constructor calls applyAll once, after Theme has set the id, name and description. From then on,
 * any lookup that falls back to Theme's defaults returns these colours.
 */
package com.cyveno.game.pluzz.theme;

import com.cyveno.game.pluzz.R;
import com.cyveno.game.pluzz.util.ColorParser;

public class BlueDarkTheme extends Theme {

    private static final org.andengine.e.a.b.a transparent = org.andengine.e.a.b.a.i;
    private static final org.andengine.e.a.b.a lightBackground = ColorParser.parseColor("#fafafa");

    private static final org.andengine.e.a.b.a black = org.andengine.e.a.b.a.b_3;
    private static final org.andengine.e.a.b.a blue = ColorParser.parseColor("#03A9F4");
    private static final org.andengine.e.a.b.a lightBlue = ColorParser.parseColor("#40C4FF");
    private static final org.andengine.e.a.b.a paleGrey = ColorParser.parseColor("#ECEFF1");
    private static final org.andengine.e.a.b.a grey = ColorParser.parseColor("#78909C");
    private static final org.andengine.e.a.b.a darkGrey = ColorParser.parseColor("#37474F");

    /**
     * Role constants alias the palette above, so changing one palette entry recolours every role
     * that points at it. For example, blue feeds borderColor, toggleColor and textFieldColor.
     */
    private static final org.andengine.e.a.b.a backgroundColor = darkGrey;
    private static final org.andengine.e.a.b.a textColor = paleGrey;
    private static final org.andengine.e.a.b.a borderColor = blue;
    private static final org.andengine.e.a.b.a fillColor = lightBackground;
    private static final org.andengine.e.a.b.a fillColorSecondary = lightBackground;
    private static final org.andengine.e.a.b.a fillColorTertiary = lightBackground;
    private static final org.andengine.e.a.b.a highlightColor = transparent;
    private static final org.andengine.e.a.b.a buttonColor = paleGrey;
    private static final org.andengine.e.a.b.a buttonTextColor = paleGrey;
    private static final org.andengine.e.a.b.a toggleColor = blue;
    private static final org.andengine.e.a.b.a toggleTextColor = paleGrey;
    private static final org.andengine.e.a.b.a tabColor = transparent;
    private static final org.andengine.e.a.b.a tabTextColor = paleGrey;
    private static final org.andengine.e.a.b.a tabActiveColor = black;
    private static final org.andengine.e.a.b.a tabBorderColor = lightBlue;
    private static final org.andengine.e.a.b.a tabTextSecondary = paleGrey;
    private static final org.andengine.e.a.b.a iconColor = grey;
    private static final org.andengine.e.a.b.a progressColor = transparent;
    private static final org.andengine.e.a.b.a progressTrack = lightBackground;
    private static final org.andengine.e.a.b.a progressSecondary = lightBackground;
    private static final org.andengine.e.a.b.a progressTertiary = lightBackground;
    private static final org.andengine.e.a.b.a progressFill = lightBackground;
    private static final org.andengine.e.a.b.a textFieldColor = blue;
    private static final org.andengine.e.a.b.a textFieldHint = paleGrey;

    public BlueDarkTheme()
    {
        this(0, "Theme.Blue.Dark", R.string.theme_blue_dark_desc);
    }

    public BlueDarkTheme(int id, String themeName, int descriptionRes) {
        super(id, themeName, descriptionRes);
        // Must come after super, because the default style objects are held in Theme's instance
        // fields, which are set up only once Theme's constructor has run.
        applyAll();
    }

    protected void applyBorderStyle(BorderStyle style) {
        if(style!=null)
        {
            // setColors fills the inherited colour and secondary slots, and setColors2 fills
            // BorderStyle's separate ColorPair. As a result, getColor returns borderColor,
            // getSecondaryColor returns fillColor, getFillColor returns fillColorSecondary and
            // getStrokeColor returns fillColorTertiary.
            style.setColors(BlueDarkTheme.borderColor, BlueDarkTheme.fillColor);
            style.setColors2(BlueDarkTheme.fillColorSecondary, BlueDarkTheme.fillColorTertiary);
        }
    }

    protected void applyBackground(BackgroundStyle style) {
        if(style!=null)
        {
            style.setType(BackgroundType.SIMPLE);
            style.setColor(BlueDarkTheme.backgroundColor);
        }
    }

    protected void applyHighlight(TextStyle style) {
        if(style!=null)
        {
            // The highlight style takes the toggle pair: toggleColor as its colour and
            // toggleTextColor as its secondary.
            style.setColors(BlueDarkTheme.toggleColor, toggleTextColor);
        }
    }

    protected void applyButton(ButtonStyle style) {
        if(style!=null)
        {
            // Arguments go in the order colour, secondary, line, so getColor returns
            // highlightColor, getSecondaryColor returns buttonColor and getLineColor returns
            // buttonTextColor.
            style.setColors(BlueDarkTheme.highlightColor, buttonColor, buttonTextColor);
        }
    }

    protected void applyComponent(ComponentStyle style) {
        if(style!=null)
        {
            // ComponentStyle maps these values to differently named getters. tabTextColor comes
            // back from getBorderColor and tabActiveColor from getFillColor. tabBorderColor comes
            // back from getSelectedColor and tabTextSecondary from getHoverColor. iconColor comes
            // back from getBackgroundColor.
            style.setColor(BlueDarkTheme.tabColor);
            style.setPrimaryColors(tabTextColor, tabActiveColor);
            style.setSecondaryColors(tabBorderColor, tabTextSecondary);
            style.setShadowColor(BlueDarkTheme.iconColor);
        }
    }

    protected void applyTabs(ColorTheme tabs) {
        if(tabs!=null)
        {
            // Two setColors overloads are called, one taking two values and one taking three, and
            // between them they pass all five progress roles.
            tabs.setColors(BlueDarkTheme.progressColor, BlueDarkTheme.progressTrack);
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
            // The font takes textColor, while backgroundColor is used only by applyBackground.
            text.setColor(textColor);
        }
    }

    protected void applyAll() {
        // Each call edits, in place, whatever object the matching Theme default getter returns.
        // When a getter returns null, that apply method simply skips it.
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
