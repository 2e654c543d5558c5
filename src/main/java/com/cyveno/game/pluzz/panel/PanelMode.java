/*
 * Selects which sub-panel InfoPanelView attaches and refreshes.
 */
package com.cyveno.game.pluzz.panel;

public enum PanelMode {
    GAME_INFO,
    GAME_STATISTICS,
    GAME_TEXT
}
