/*
 * Holds process-wide user settings: a lazily created singleton wraps a lazily created Preferences
 * view over a private SharedPreferences file, which exposes typed getters and setters with
 * defaults.
 */
package com.pelbeza.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsHolder {
    public static final boolean DEBUG = false;
    public static final boolean TRACE = false;

    private static SettingsHolder instance;
    private Preferences preferences;
    private final Context context;

    private SettingsHolder(Context context) {
        this.context = context;
    }

    /**
     * The application context of the first call's context is kept for good; later calls ignore
     * their argument.
     */
    public static synchronized SettingsHolder getInstance(Context context) {
        if(instance == null) {
            instance = new SettingsHolder(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Unlike getInstance this is not synchronized; after release() the next call builds a fresh
     * Preferences over the same file.
     */
    public Preferences getPreferences() {
        if(preferences == null) {
            preferences = new Preferences(context);
        }
        return preferences;
    }

    /**
     * Inner rather than static so that release() can clear the holder's cached instance.
     */
    public class Preferences {

        private static final String PREFS_NAME = "USER_PREFERENCES";
        private final SharedPreferences prefs;

        private Preferences(Context context) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        public void release() {
            SettingsHolder.this.preferences = null;
        }

        public int getViewSize() {
            // Defaults to 2 when nothing has been stored.
            return prefs.getInt("disp:viewsize", 2);
        }

        public void setViewSize(int viewSize) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("disp:viewsize", viewSize);
            // commit() writes synchronously, so the value is on disk by the time setViewSize
            // returns.
            editor.commit();
        }

        public String getCityIds() {
            // Returns null until setCityIds has stored a value.
            return prefs.getString("prefs:location", null);
        }

        public void setCityIds(String cityIds) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("prefs:location", cityIds);
            editor.commit();
        }

        public boolean isMobileNetworkAllowed() {
            // No setter here; defaults to allowing mobile data.
            return prefs.getBoolean("network:allow_mobile", true);
        }

    }
}
