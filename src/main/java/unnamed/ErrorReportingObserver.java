/*
 * Forwards a capture error to the delegate through an ErrorDispatch when the config is enabled,
 * and reports any throwable raised by that forwarding to errorService.
 */
package unnamed;

public final class ErrorReportingObserver extends BaseItem implements CaptureErrorListener {
    public ErrorReportingObserver(Object obj, ErrorService errorService, ItemConfig dataSource) {
        super(obj, errorService, dataSource);
    }

    @Override
    public final void onCaptureError(CaptureFailure captureFailure, Throwable th) {
        ErrorDispatch errorDispatch = new ErrorDispatch(17, th);
        // A failure here is reported as a data-source capture failure carrying the new throwable,
        // not the one that was passed in.
        try {
            if (this.config.isEnabled()) {
                errorDispatch.invoke(this.delegate);
            }
        } catch (Throwable th2) {
            ((ErrorReporter) this.errorService).onCaptureError(CaptureFailure.DATA_SOURCE_DATA_CAPTURE_FAIL, th2);
        }
    }
}
