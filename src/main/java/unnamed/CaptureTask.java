/*
 * Task that captures a single value at one monotonic timestamp, first through an optional
 * onCapture action and then into the given sink.
 */
package unnamed;

public final class CaptureTask extends TaskBase implements CaptureCallback {

    public CaptureAction onCapture;
    public TimestampSource timestampSource;

    public CaptureTask(Object obj, Restorable restorable, ItemConfig itemConfig) {
        super(obj, restorable, itemConfig);
    }

    @Override
    public final void captureData(CaptureSink captureSink) {
        // The timestamp is read once so that both steps record the same time.
        long timestamp = timestampSource.getMonotonicTimestamp();
        CaptureAction captureAction = this.onCapture;
        Restorable restorable = this.restorable;
        Object value = this.value;
        if (captureAction != null) {
            CaptureActionLambda captureActionLambda = new CaptureActionLambda(this, timestamp, 3);
            // A failure in onCapture is reported and does not stop the sink step below.
            try {
                captureActionLambda.invoke(value);
            } catch (Throwable th) {
                CaptureFailure captureFailure = CaptureFailure.DATA_SOURCE_DATA_CAPTURE_FAIL;
                ((ErrorReporter) restorable).report(captureFailure, th);
            }
        }
        CaptureSinkLambda captureSinkLambda = new CaptureSinkLambda(captureSink, timestamp, this, 0);
        try {
            // The enabled check is inside try, so an exception it throws is reported like a sink
            // failure.
            if (this.config.isEnabled()) {
                captureSinkLambda.invoke(value);
            }
        } catch (Throwable th) {
            CaptureFailure captureFailure = CaptureFailure.DATA_SOURCE_DATA_CAPTURE_FAIL;
            ((ErrorReporter) restorable).report(captureFailure, th);
        }
    }
}
