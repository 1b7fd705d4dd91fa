/*
 * A single mutable static slot that stays null until some caller assigns it.
 */
package app.floating.popup;

import android.content.SharedPreferences;

/**
 * 持有 SharedPreferences 的静态引用
 */
public final class PreferenceHolder {
    public static SharedPreferences preferences;
}
