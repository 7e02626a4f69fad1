package io.embrace.android.embracesdk.internal.injection;

/**
 * Runs a deferred step of the {@link ModuleInitBootstrapper} initialization.
 */
public final class a implements Runnable {
    /**
     * The bootstrapper handed to the deferred step each time this runs.
     */
    public ModuleInitBootstrapper a;

    @Override
    public final void run() {
        ModuleInitBootstrapper$init$1$result$11.a(a);
    }
}
