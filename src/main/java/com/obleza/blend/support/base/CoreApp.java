package com.obleza.blend.support.base;

import android.app.Application;

/**
 * Base application that keeps itself reachable from code that has no context.
 */
public class CoreApp extends Application {
    private static CoreApp instance;

    public static CoreApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
