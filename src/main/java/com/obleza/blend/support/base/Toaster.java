/*
 * Shows toasts through the application context from CoreApp, in short and long variants for string
 * resources or plain strings, plus one variant that places a short toast just under a given view.
 */
package com.obleza.blend.support.base;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Util class to show toasts in different ways
 *
 */
public class Toaster {

    /**
     * Limits length arguments to LENGTH_SHORT or LENGTH_LONG for source-level checks only, since
     * the annotation is not kept at runtime.
     */
    @IntDef({Toast.LENGTH_SHORT, Toast.LENGTH_LONG})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ToastLength {
    }

    public static void shortToast(View view, Window window, @StringRes int resId) {
        Toast toast = makeToast(CoreApp.getInstance().getString(resId), Toast.LENGTH_SHORT);

        // keep in mind that this approach will only work
        // at runtime and not in a constructor
        Rect r = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(r);

        // The top of the visible frame, in window coordinates, is used as the status bar height.
        int statusBarHeight = r.top;

        int[] location = new int[2];
        // This will let you find x and y
        view.getLocationInWindow(location);

        int someYValueBasedOnParent = location[1];
        // Example: a view top at 300 in the window and a status bar of 60 give 240; with a view
        // height of 50, the toast sits 290 from the top, just below the view.
        int actualYOfYourViewOnScreen = someYValueBasedOnParent - statusBarHeight;

        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.UNSPECIFIED);

        // Measures the toast view against the screen size with no size limit.
        toast.getView().measure(widthSpec, heightSpec);
        toast.setGravity(Gravity.TOP, 0, actualYOfYourViewOnScreen + view.getHeight());
        toast.show();
    }

    public static void shortToast(@StringRes int resId) {
        shortToast(CoreApp.getInstance().getString(resId));
    }

    public static void shortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void longToast(@StringRes int resId) {
        longToast(CoreApp.getInstance().getString(resId));
    }

    public static void longToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /**
     * Uses the application context, so no activity has to be passed.
     */
    private static Toast makeToast(String message, @ToastLength int length) {
        return Toast.makeText(CoreApp.getInstance(), message, length);
    }

    private static void show(String message, @ToastLength int length) {
        makeToast(message, length).show();
    }
}
