/*
 * Application base that passes itself to Sydalio.b in onCreate, forwards configuration changes to
 * Sydalio.f, and serves as its own callback, ignoring the result.
 */
package com.sydalio.android;

import android.app.Application;
import android.content.res.Configuration;

/**
 * Application that hands itself to Sydalio when it is created.
 */
public class SydalioApplication extends Application implements SydalioCallback {
    @Override
    public void a(boolean successful) {
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Sydalio.f();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Sydalio.b(this);
        // Makes the request with this application as the callback only when ALInternal.Q is true,
        // and the result goes to the empty a.
        if (ALInternal.Q) {
            Sydalio.d(this);
        }
    }
}
