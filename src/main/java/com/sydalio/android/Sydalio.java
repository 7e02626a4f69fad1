package com.sydalio.android;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

import java.util.List;

/**
 * The public Sydalio interface.
 */
public final class Sydalio {

    /**
     * Enumeration that defines what kind of plural rule is needed for the plural form to Sydalio.
     */
    public static enum PluralRule {
        Zero,
        One,
        Two,
        Few,
        Many,
        Other
    }

    /**
     * @return the current version of the sdk
     */
    public static String c() {
        // The version is a literal, so it changes only when this line is edited.
        return "4.0.188";
    }

    /**
     * Hands the context to Sydalio; SydalioApplication calls this from onCreate.
     *
     * @param context The application context.
     */
    public static void b(Context context) {
        // This is the same entry point ALContextWrapper calls, so a context can be handed over
        // along either path.
        ALInternal.g0().N(context);
    }

    /**
     * Called by SydalioApplication when the configuration changes.
     */
    public static void f() {
        ALInternal.g0().G0();
    }

    /**
     * Same as e without language or bundle lists.
     *
     * @param callback the callback handed on to ALInternal
     */
    public static void d(SydalioCallback callback) {
        // Passes null for both lists, not empty lists.
        ALInternal.g0().E(null, null, callback);
    }

    /**
     * Forwards both lists and the callback to ALInternal without checking them.
     */
    public static void e(List<String> languages, List<String> bundles, SydalioCallback callback) {
        ALInternal.g0().E(languages, bundles, callback);
    }

    /**
     * Returns the plural rule for the given quantity.
     *
     * @param quantity the number to be translated
     * @return the plural rule to be used for your plural form
     */
    public static PluralRule a(int quantity) {
        // The quantity is passed straight through; negative values are not checked here.
        return ALInternal.g0().K(quantity);
    }

    /**
     * Hands a touch event of the given activity to draft mode.
     */
    public static void a(MotionEvent event, Activity activity) {
        ALInternal.g0().a(event, activity);
    }
}
