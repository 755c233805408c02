/*
 * Reads and writes ints in a private preferences file named after the package.
 */
package com.sylabex.app.tebakwarna.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private SharedPreferences sharedPreferences;

    public PreferenceHelper(Context context){
        // Every instance opens the same file, so a value written through one instance is read by
        // the next.
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when the key was never saved.
     */
    public int getInt(String key){
        return sharedPreferences.getInt(key, 0);
    }

    public void putInt(String key, int value){
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the value.
        sharedPreferences.edit().putInt(key, value).apply();
    }
}
