/*
 * Base for colour themes. It holds an id, a name, a description resource, one default ColorSet,
 * and optional per-SceneType ColorSets in colorMap. Each per-scene getter looks up the scene's set
 * and returns that set's style, or the matching default style when the scene has no set. The
 * getDefault getters expose the default set's styles, and subclasses colour these in their
 * constructors.
 */
package com.cyveno.game.pluzz.theme;

import com.cyveno.game.pluzz.scene.SceneType;

import java.util.HashMap;

public abstract class Theme {
    protected int themeId;
    protected String themeName;
    protected int descriptionRes;

    protected ColorSet defaultColors = new ColorSet(true);

    /**
     * Per-scene overrides. An entry replaces every style for its scene at once, because each
     * per-scene getter reads from the single ColorSet it finds here.
     */
    protected HashMap<SceneType, ColorSet> colorMap = new HashMap<SceneType, ColorSet>();


    public int getThemeId() {
        return themeId;
    }

    // Falls back to the default colour set only when useDefault is set
    public ColorSet getColors(SceneType key, boolean useDefault) {
        // Checks containsKey rather than testing the result of get for null. A key mapped to null
        // therefore returns null here, and the per-scene getters then fall back to the defaults.
        if (colorMap.containsKey(key)) {
            return colorMap.get(key);
        }
        else if (useDefault) {
            return defaultColors;
        }
        return null;
    }

    /**
     * Never substitutes the defaults, so a null result tells the per-scene getters that the scene
     * has no set of its own and they should use the default style.
     */
    public ColorSet getColors(SceneType key) {
        return getColors(key, false);
    }


    /**
     * Sets only the identity fields. Colours are applied afterwards by the subclass constructors.
     */
    public Theme(int themeId, String themeName, int descriptionRes)
    {
        this.setThemeId(themeId);
        this.setThemeName(themeName);
        this.setDescriptionRes(descriptionRes);
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    /**
     * Example: for a scene with no colorMap entry, getColors returns null, so the result is
     * getDefaultBackground(), the same default that the subclass's applyBackground coloured.
     */
    public BackgroundStyle getBackground(SceneType key) {
        ColorSet set = getColors(key);
        return (set != null ? set.getBackground() : this.getDefaultBackground());
    }

    public void setDescriptionRes(int descriptionRes) {
        this.descriptionRes = descriptionRes;
    }

    public BackgroundStyle getDefaultBackground() {
        return defaultColors.getBackground();
    }

    public BorderStyle getBorder(SceneType key) {
        ColorSet set = getColors(key);
        return (set != null ? set.getBorder() : this.getDefaultBorder());
    }

    public TextStyle getDefaultFont() {
        return defaultColors.getText();
    }

    public ButtonStyle getButton(SceneType key) {
        ColorSet set = getColors(key);
        return (set != null ? set.getButton() : this.getDefaultButton());
    }

    public BorderStyle getDefaultBorder() {
        return defaultColors.getBorder();
    }

    public TextStyle getHighlight(SceneType key) {
        ColorSet set = getColors(key);
        return (set != null ? set.getHighlight() : this.getDefaultHighlight());
    }

    public ButtonStyle getDefaultButton() {
        return defaultColors.getButton();
    }

    public ComponentStyle getComponent(SceneType key) {
        ColorSet set = getColors(key);
        return (set != null ? set.getComponent() : this.getDefaultComponent());
    }

    public TextStyle getDefaultHighlight() {
        return defaultColors.getHighlight();
    }

    public ColorTheme getTabs(SceneType key) {
        ColorSet set = getColors(key);
        return (set != null ? set.getTabs() : this.getDefaultTabs());
    }

    public ComponentStyle getDefaultComponent() {
        return defaultColors.getComponent();
    }

    public ButtonTheme getToggle(SceneType key) {
        ColorSet set = getColors(key);
        return (set != null ? set.getToggle() : this.getDefaultToggle());
    }

    public ColorTheme getDefaultTabs() {
        return defaultColors.getTabs();
    }

    public ButtonTheme getDefaultToggle() {
        return defaultColors.getToggle();
    }

}
