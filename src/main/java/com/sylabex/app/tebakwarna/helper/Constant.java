/*
 * Key names that preference readers and writers must share.
 */
package com.sylabex.app.tebakwarna.helper;

public class Constant {

    // SharedPreferences keys
    public static final String score = "score";
    public static final String statusSound = "status_sound";

}
