package com.obleza.blend.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the post language code (en, hi, hen or All). Each call wraps the
 * same SharedPreferences file, so every instance reads what another wrote.
 */
public class AppPref {
    private static final String KEY_LANG = "lang";
    private final SharedPreferences preferences;

    private AppPref(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("blend", Context.MODE_PRIVATE);
    }

    public static AppPref getInstance(Context context) {
        return new AppPref(context);
    }

    public String getLang() {
        return preferences.getString(KEY_LANG, "en");
    }

    public void putLang(String lang) {
        preferences.edit().putString(KEY_LANG, lang).apply();
    }
}
