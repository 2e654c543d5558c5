/*
 * Groups eight style objects for one colour scheme behind plain getters. With createStyles true,
 * each field gets a fresh default object. With false, every field stays null unless a subclass
 * assigns it; the fields are protected and have no setters.
 */
package com.cyveno.game.pluzz.theme;

public class ColorSet {
    protected BackgroundStyle background;
    protected BorderStyle border;
    protected ButtonStyle button;
    protected TextStyle highlight;
    protected ComponentStyle component;
    protected ColorTheme tabs;
    protected ButtonTheme toggle;
    protected TextStyle text;

    public ColorSet(boolean createStyles)
    {
        if (createStyles) {
            this.background = new BackgroundStyle();
            this.border = new BorderStyle();
            this.button = new ButtonStyle();
            // highlight and text are separate TextStyle objects, so changing one leaves the other
            // untouched.
            this.highlight = new TextStyle();
            this.component = new ComponentStyle();
            this.tabs = new ColorTheme();
            this.toggle = new ButtonTheme();
            this.text = new TextStyle();
        }
    }

    public BackgroundStyle getBackground() {
        return background;
    }

    public BorderStyle getBorder() {
        return border;
    }

    public ButtonStyle getButton() {
        return button;
    }

    public TextStyle getHighlight() {
        return highlight;
    }

    public ComponentStyle getComponent() {
        return component;
    }

    public ColorTheme getTabs() {
        return tabs;
    }

    public ButtonTheme getToggle() {
        return toggle;
    }

    public TextStyle getText() {
        return text;
    }
}
