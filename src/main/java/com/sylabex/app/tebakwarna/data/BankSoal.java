/*
 * Colour-name and hex tables that a round reads by one shared index, so both arrays must keep the
 * same length and order.
 */
package com.sylabex.app.tebakwarna.data;

/**
 * Colour names and their colours, matched by index. Each colour reads well on the game screen's
 * white background, and no two names share a colour.
 */
public class BankSoal {

    public static String[] namaWarna = {
            "Merah", "Hijau", "Biru", "Hitam", "Ungu", "Oranye", "Coklat", "Abu-abu", "Merah Muda"
    };

    /**
     * Each entry must be a form Color.parseColor accepts, because the game test parses them.
     */
    public static String[] hexaWarna = {
            "#FF0000", "#008000", "#0000FF", "#000000", "#800080", "#FF8C00", "#8B4513", "#808080", "#FF1493"
    };

}
