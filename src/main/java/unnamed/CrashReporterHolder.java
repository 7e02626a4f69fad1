/*
 * Hands out the crash reporter and initializes FirebaseApp for the stored Application at most
 * once. compareAndSet lets only the first caller that sees false do the initialization. Every call
 * then looks the reporter up through the CrashReporterProvider component keyed by its class.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashReporterHolder {
    public Application application;
    public AtomicBoolean initialized;

    public final CrashReporter getCrashReporter() {
        if (this.initialized.compareAndSet(false, true)) {
            AppLog.tree.note("Initializing FirebaseApp");
            FirebaseApp.initializeApp(this.application);
        }

        FirebaseApp instance = FirebaseApp.getInstance();
        instance.a();

        CrashReporter reporter = ((CrashReporterProvider) instance.d.get(CrashReporterProvider.class)).getReporter();
        reporter.getClass();
        return reporter;
    }
}
