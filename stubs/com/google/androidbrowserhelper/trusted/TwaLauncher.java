// Stand-in written for this project: the Trusted Web Activity launcher of Google's Android Browser
// Helper, which no registry reached here serves. The Auth0 SDK creates one with each sign-in page and
// uses it only for a page asked to open as a Trusted Web Activity, which the app never asks for; this
// one opens such a page in the browser, as the library's Custom Tabs fallback does, and holds nothing
// to release.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import android.content.Intent;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

public class TwaLauncher {

    /** How a page is opened when no browser offers Trusted Web Activities. */
    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder twaBuilder, String providerPackage, Runnable completionCallback);
    }

    /** Opens the page in the browser. */
    public static final FallbackStrategy CCT_FALLBACK_STRATEGY = (context, twaBuilder, providerPackage, completionCallback) -> {
        context.startActivity(new Intent(Intent.ACTION_VIEW, twaBuilder.getUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (completionCallback != null) completionCallback.run();
    };

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    public void launch(TrustedWebActivityIntentBuilder twaBuilder, CustomTabsCallback customTabsCallback,
            SplashScreenStrategy splashScreenStrategy, Runnable completionCallback, FallbackStrategy fallbackStrategy) {
        fallbackStrategy.launch(context, twaBuilder, null, completionCallback);
    }

    public void destroy() {
    }
}
