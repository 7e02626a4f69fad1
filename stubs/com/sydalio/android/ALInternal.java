// Stand-in written for this project: the core of the translation SDK, which no registry serves.
// It keeps the context in unnamed.SydalioSdk (the stand-in entry point), has no translation server,
// and takes plural rules from the platform's ICU data for the current locale.
package com.sydalio.android;

import android.app.Activity;
import android.content.Context;
import android.icu.text.PluralRules;
import android.view.MotionEvent;

import java.util.List;
import java.util.Locale;

import unnamed.SydalioSdk;

final class ALInternal {
    /** Whether the translation update runs at start-up; off, as there is no server. */
    static boolean Q = SydalioSdk.getInstance().settings.initialUpdateEnabled;

    private static final ALInternal INSTANCE = new ALInternal();

    static ALInternal g0() {
        return INSTANCE;
    }

    /** Hands a context over; lookups then use the application's resources. */
    void N(Context context) {
        SydalioSdk.getInstance().refreshResources(context);
    }

    /** Configuration change: strings are read from the resources of the new configuration. */
    void G0() {
        Context context = SydalioSdk.getInstance().getContext();
        if (context != null) {
            SydalioSdk.getInstance().refreshResources(context);
        }
    }

    /**
     * Translation update for the given languages and bundles. The app's own resources hold every
     * language the stand-in has, so they are up to date and the callback hears success.
     */
    void E(List<String> languages, List<String> bundles, SydalioCallback callback) {
        if (callback != null) {
            callback.a(true);
        }
    }

    /** The plural category of the quantity in the current locale. */
    Sydalio.PluralRule K(int quantity) {
        switch (PluralRules.forLocale(Locale.getDefault()).select(quantity)) {
            case PluralRules.KEYWORD_ZERO: return Sydalio.PluralRule.Zero;
            case PluralRules.KEYWORD_ONE: return Sydalio.PluralRule.One;
            case PluralRules.KEYWORD_TWO: return Sydalio.PluralRule.Two;
            case PluralRules.KEYWORD_FEW: return Sydalio.PluralRule.Few;
            case PluralRules.KEYWORD_MANY: return Sydalio.PluralRule.Many;
            default: return Sydalio.PluralRule.Other;
        }
    }

    /** Draft mode's in-app translation editor is not part of the stand-in; touches pass on. */
    void a(MotionEvent event, Activity activity) {
    }
}
