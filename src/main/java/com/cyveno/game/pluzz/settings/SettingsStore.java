/*
 * Saves the last chosen theme id and game mode in a private SharedPreferences file named
 * "settings" and reads them back, through one shared instance created when the class loads.
 * attachActivity must run before any save or get, because every other method uses prefs, which
 * stays null until then. Each save and get pair must use the same key, "last_theme" or
 * "last_game_mode", to find the value.
 */
package com.cyveno.game.pluzz.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.cyveno.game.pluzz.enums.GameMode;

public class SettingsStore {
    private static final SettingsStore instance = new SettingsStore();

    public static SettingsStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs;
    private Activity activity;

    // Stored value of a game mode: 1 for SUM_UP, 0 for everything else
    private int modeToInt(GameMode mode) {
        switch (mode) {
            case SUM_UP: return 1;
            case CLASSIC:
            default: return 0;
        }
    }

    /**
     * Reverses modeToInt: a stored 1 reads back as SUM_UP, and any other number reads back as
     * CLASSIC, including the default 0 for a missing key and a stray value such as 7.
     */
    private GameMode intToMode(int value) {
        switch (value) {
            case 1: return GameMode.SUM_UP;
            case 0:
            default: return GameMode.CLASSIC;
        }
    }

    public void attachActivity(Activity act) {
        this.activity = act;
        prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }


    public boolean saveTheme(int themeId) {
        SharedPreferences.Editor editor = prefs.edit();
        if (editor == null) return false;
        editor.putInt("last_theme", themeId);
        // commit writes synchronously and returns whether the write succeeded, and the caller gets
        // that result unchanged.
        return editor.commit();
    }

    public boolean saveGameMode(GameMode mode) {
        SharedPreferences.Editor editor = prefs.edit();
        if (editor == null) return false;
        editor.putInt("last_game_mode", modeToInt(mode));
        return editor.commit();
    }


    public GameMode getGameMode() {
        return intToMode(prefs.getInt("last_game_mode", 0));
    }

    public int getThemeId() {
        // A missing key gives 0, which is the id BlueDarkTheme's no-argument constructor gives
        // itself.
        return prefs.getInt("last_theme", 0);
    }

}
