/*
 * Listener that reacts to thermal status changes by running up to two capture steps against the
 * owning session's state, both stamped with one timestamp read at the start. The first step runs
 * only when the session has a handle, and the second only when the guard is active. A throw from
 * either step is reported as a data-capture failure, so it neither stops the other step nor
 * escapes the callback.
 */
package unnamed;

import android.os.PowerManager;

public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {
    public ConnectionLifecycle session;

    @Override
    public final void onThermalStatusChanged(int status) {
        ConnectionLifecycle lifecycle = this.session;
        Integer statusValue = Integer.valueOf(status);
        CaptureErrorSink errorReporter = lifecycle.errorReporter;
        Object payload = lifecycle.state;
        // A single timestamp shared by both steps keeps their records aligned.
        long timestamp = lifecycle.listener.now();
        if (lifecycle.handle != null) {
            ThermalCapture capture = new ThermalCapture(lifecycle, timestamp, 4);
            try {
                capture.invoke(payload);
            } catch (Throwable error) {
                CaptureFailure failure = CaptureFailure.DATA_SOURCE_DATA_CAPTURE_FAIL;
                ((DriverInfo) errorReporter).report(failure, error);
            }
        }
        // The raw status is boxed and passed to the check along with the timestamp and the
        // session.
        ThermalCheck check = new ThermalCheck(statusValue, timestamp, lifecycle, 1);
        try {
            // The guard is tested inside the try, so a throw from isActive is reported as well.
            if (lifecycle.guard.isActive()) {
                check.invoke(payload);
            }
        } catch (Throwable error) {
            CaptureFailure failure = CaptureFailure.DATA_SOURCE_DATA_CAPTURE_FAIL;
            ((DriverInfo) errorReporter).report(failure, error);
        }
    }
}
