/*
 * Pairs a layer number with a colour parsed from an RRGGBB hex string. The three channels are
 * scaled to floats from 0 to 1 and passed to the colour constructor.
 */
package com.cyveno.game.pluzz.game;

import org.andengine.e.a.b.a;

public class HexColor {

    private int layer;
    private a color;

    public HexColor(int layer, String hex) {
        setLayer(layer);
        setColor(parseHex(hex));
    }

    private a parseHex(String hex) {
        String value;

        // Any string longer than six characters has its first character dropped, and the next six
        // are used. For example, "#FF8000" becomes "FF8000", giving red 1.0, green 128/255 (about
        // 0.502) and blue 0. A string shorter than six characters makes substring throw
        // StringIndexOutOfBoundsException.
        if (hex.length() > 6) {
            // Skip a leading '#'
            value = hex.substring(1, 7);
        } else {
            value = hex;
        }

        float red = Integer.parseInt(value.substring(0, 2), 16) / 255f;
        float green = Integer.parseInt(value.substring(2, 4), 16) / 255f;
        float blue = Integer.parseInt(value.substring(4, 6), 16) / 255f;

        return new a(red, green, blue);
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setColor(a color) {
        this.color = color;
    }

    public a getColor() {
        return color;
    }
}
