/*
 * A colour pair with nothing added, used for the default font, the highlight, and ComponentStyle's
 * two inner pairs.
 */
package com.cyveno.game.pluzz.theme;

public class TextStyle extends ThemeColorBase {
}
