/*
 * Connects one scene to one theme. It answers style lookups by passing the scene's SceneType to
 * the theme's per-scene getters, so the scene gets its own ColorSet when colorMap has one and the
 * defaults otherwise. The key is read from source on every call rather than stored, so source must
 * be non-null whenever a getter is used.
 */
package com.cyveno.game.pluzz.theme;

import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.scene.SceneType;

public class ThemeHolder {
    protected BaseScene source;
    protected Theme theme;

    public ThemeHolder(BaseScene source, Theme theme)
    {
        this.source = source;
        this.theme = theme;
    }

    public SceneType getKey() {
        return source.getSceneType();
    }

    public Theme getTheme() {
        return this.theme;
    }

    public BackgroundStyle getBackground() {
        return theme.getBackground(getKey());
    }

    public BorderStyle getBorder() {
        return theme.getBorder(getKey());
    }

    public ButtonStyle getButton() {
        return theme.getButton(getKey());
    }

    public TextStyle getHighlight() {
        return theme.getHighlight(getKey());
    }

    public ComponentStyle getComponent() {
        return theme.getComponent(getKey());
    }

    public ColorTheme getTabs() {
        return theme.getTabs(getKey());
    }

    public ButtonTheme getToggle() {
        return theme.getToggle(getKey());
    }
}
