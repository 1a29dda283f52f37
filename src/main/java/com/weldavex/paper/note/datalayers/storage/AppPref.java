/*
 * Lazily creates one process-wide holder for a SharedPreferences file named after the package, and
 * reads and writes only booleans.
 */
package com.weldavex.paper.note.datalayers.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's boolean flags in one SharedPreferences file. A key never written reads as the given
 * default.
 */
public class AppPref {
    private static AppPref instance;
    private final SharedPreferences preferences;

    private AppPref(Context context) {
        // The application context is kept, so the singleton never holds on to the first caller's
        // activity.
        preferences = context.getApplicationContext().getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static AppPref getInstance(Context context) {
        if (instance == null) {
            instance = new AppPref(context);
        }
        return instance;
    }

    public boolean getValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setValue(String key, boolean value) {
        // apply writes to disk in the background, but getValue sees the new value at once.
        preferences.edit().putBoolean(key, value).apply();
    }
}
