package io.embrace.android.embracesdk.internal.injection;

import unnamed.NetworkReachability;
import unnamed.NetworkReachabilityCaptureCallback;

/**
 * Forwards the callback result to a deferred step of the {@link ModuleInitBootstrapper} initialization.
 */
public final class b implements NetworkReachabilityCaptureCallback {
    public ModuleInitBootstrapper a;

    @Override
    public final void onResult(NetworkReachability reachability) {
        // Hands on the reachability result with the bootstrapper; neither is checked for null
        // here.
        ModuleInitBootstrapper$init$1$result$30.a(a, reachability);
    }
}
