/*
 * Single-colour style. ComponentStyle keeps one and reads it back through getBackgroundColor.
 */
package com.cyveno.game.pluzz.theme;

public class ShadowStyle extends ColorBase {
}
