/*
 * Routes log lines and toasts through static methods that share one on/off switch and one tag; the
 * logging and toast methods stay silent until enableLog(true), since the flag starts false.
 */
package com.pg.oralb.positiondetectionlibrary.util;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class DebugLog {

    /**
     * Process-wide switch, neither volatile nor synchronized; it defaults to false.
     */
    private static boolean SHOW_LOG;
    private static Context applicationContext;

    private static final String TAG = "ORALB:LOG";

    public static void e(final String text) {
        if (SHOW_LOG) {
            Log.e(TAG, text);
        }
    }

    public static void wtf(final String text) {
        if (SHOW_LOG) {
            Log.wtf(TAG, text);
        }
    }

    public static void w(final String text) {
        if (SHOW_LOG) {
            Log.w(TAG, text);
        }
    }

    public static void i(final String text) {
        if (SHOW_LOG) {
            Log.i(TAG, text);
        }
    }

    public static void d(final String text) {
        if (SHOW_LOG) {
            Log.d(TAG, text);
        }
    }

    public static void v(final String text) {
        if (SHOW_LOG) {
            Log.v(TAG, text);
        }
    }

    public static void e(final String text, Throwable throwable) {
        if (SHOW_LOG) {
            Log.e(TAG, text, throwable);
        }
    }

    /**
     * Turns every logging method here on or off at once, including toast.
     */
    public static void enableLog(boolean showLog) {
        SHOW_LOG = showLog;
    }

    public static void provideApplicationContext(Application application) {
        DebugLog.applicationContext = application;
    }

    /**
     * Shows a toast only when logging is enabled and a context was supplied through
     * provideApplicationContext; otherwise the text is dropped without error.
     */
    public static void toast(final String text) {
        if (SHOW_LOG) {
            if (applicationContext != null) {
                Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
