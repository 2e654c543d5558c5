/*
 * Values for BackgroundStyle.type. BlueDarkTheme, GrayLightTheme and PinkLightTheme all choose
 * SIMPLE.
 */
package com.cyveno.game.pluzz.theme;

public enum BackgroundType {
    SIMPLE,
    TEXTURE,
}
