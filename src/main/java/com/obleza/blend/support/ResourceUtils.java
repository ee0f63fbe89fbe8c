package com.obleza.blend.support;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.obleza.blend.support.base.CoreApp;

/**
 * Reads strings and theme names from the app's resources.
 */
public class ResourceUtils {

    public static String getString(@StringRes int id) {
        return CoreApp.getInstance().getString(id);
    }

    public static String getThemeName(@StyleRes int id) {
        return CoreApp.getInstance().getResources().getResourceEntryName(id);
    }

    /**
     * The name of the theme an activity runs under: its own theme from the manifest, else the
     * application's.
     */
    public static String getThemeName(Context context, Resources.Theme theme) {
        try {
            return theme.getResources().getResourceEntryName(context.getPackageManager()
                    .getActivityInfo(((Activity) context).getComponentName(), 0).getThemeResource());
        } catch (PackageManager.NameNotFoundException e) {
            return getThemeName(context.getApplicationInfo().theme);
        }
    }
}
