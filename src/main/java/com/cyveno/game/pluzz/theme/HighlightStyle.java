package com.cyveno.game.pluzz.theme;

public class HighlightStyle extends ThemeColorBase {
}
