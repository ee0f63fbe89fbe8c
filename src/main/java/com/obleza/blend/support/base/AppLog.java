package com.obleza.blend.support.base;

import android.util.Log;

/**
 * Log messages only on debug mode
 *
 */
public class AppLog {

    public final static String TAG = AppLog.class.getSimpleName();
    /**
     * Always false here, so every call below prints nothing.
     */
    private static boolean isDebug = false;

    public static final int D = 1;
    public static final int E = 2;
    public static final int I = 3;
    public static final int V = 4;

    /**
     * log
     *
     * @param logType : D = 1 ; E = 2 ; I = 3 ; V = 4
     * @param TAG     : TAG of class
     * @param msg     : log message
     */
    public static void log(int logType, boolean b, String TAG, String msg) {
        // A null or empty tag falls back to this class name.
        TAG = TAG == null || TAG.equals("") ? AppLog.TAG : TAG;

        switch (logType) {
            case D:

                if (isDebug)
                    Log.d(TAG, msg);
                break;

            case E:

                if (isDebug)
                    Log.e(TAG, msg);
                break;


            case I:

                if (isDebug)
                    Log.i(TAG, msg);

                break;

            case V:
                if (isDebug)
                    Log.v(TAG, msg);

                break;


            default:
                if (isDebug)
                    Log.v(TAG, msg);


        }
    }

    /**
     * debug log
     *
     * @param msg
     */
    public static void log(boolean isToShow, String msg) {
        log(D, isToShow, TAG, msg);
    }

    /**
     * error log of an exception
     *
     * @param string
     * @param ex
     */
    public static void log(boolean isToShow, String string, Exception ex) {
        // Logs the exception's localized message at error level under this class's tag.
        log(E, isToShow, TAG, ex.getLocalizedMessage());

    }

    /**
     * error log of a throwable
     *
     * @param string
     * @param ex
     */
    public static void log(boolean isToShow, String string, Throwable ex) {
        log(E, isToShow, TAG, ex.getLocalizedMessage());

    }

}
