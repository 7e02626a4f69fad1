// Stand-in written for this project: Login with Amazon is not served by any registry, and a
// sign-in service is not rebuilt here. Every authorization ends in an AuthError.
package com.amazon.identity.auth.device.api.workflow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;

import java.util.ArrayList;
import java.util.List;

public class RequestContext {
    private final List<AuthorizeListener> listeners = new ArrayList<>();

    private RequestContext() {
    }

    public static RequestContext create(Context context) {
        return new RequestContext();
    }

    /** Registers a listener for the results of this context's requests. */
    public void p(AuthorizeListener listener) {
        listeners.add(listener);
    }

    /** Called from the screen's onResume; there is no pending browser result to hand on. */
    public void m() {
    }

    public void deliverError(AuthError error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AuthorizeListener listener : new ArrayList<>(listeners)) {
                listener.onError(error);
            }
        });
    }
}
