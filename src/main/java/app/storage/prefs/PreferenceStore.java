/*
 * Static helpers over PreferenceHolder.preferences, which must be set before the first call.
 * Getters return the default for an absent key; setters commit with apply(), updating memory at
 * once and disk in the background.
 */
package app.storage.prefs;

import app.floating.popup.PreferenceHolder;

/**
 * 读写应用的 SharedPreferences（PreferenceHolder.preferences，由 Application 设置）
 */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static int getInt(String key, int defaultValue) {
        return PreferenceHolder.preferences.getInt(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return PreferenceHolder.preferences.getFloat(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        PreferenceHolder.preferences.edit().putInt(key, value).apply();
    }

    public static void putFloat(String key, float value) {
        PreferenceHolder.preferences.edit().putFloat(key, value).apply();
    }
}
