/*
 * Singleton that keeps a fixed array of three themes and the current one, the first by default.
 * getConfig returns a new ThemeHolder, without storing it on the scene, when the scene has none or
 * one for another theme.
 */
package com.cyveno.game.pluzz.theme;

import com.cyveno.game.pluzz.scene.BaseScene;

public class SceneConfigProvider {
    private static final SceneConfigProvider instance = new SceneConfigProvider();

    // Indexed by theme id
    private final Theme[] themes = { new BlueDarkTheme(), new GrayLightTheme(), new PinkLightTheme() };
    private Theme currentTheme = themes[0];

    public static SceneConfigProvider getInstance() {
        return instance;
    }

    // The scene keeps its holder while the theme stays the same
    public ThemeHolder getConfig(BaseScene scene) {
        ThemeHolder config = scene.getSceneConfig();

        if (config == null || config.getTheme() != currentTheme) {
            config = new ThemeHolder(scene, currentTheme);
        }

        return config;
    }

    public Theme[] getThemes() {
        return themes;
    }

    public void setTheme(int themeId) {
        // themeId must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
        currentTheme = themes[themeId];
    }
}
