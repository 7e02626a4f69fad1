/*
 * Emits one failure: each subscriber gets ObserverUtils.INSTANCE through b, then onError with the
 * stored scanException.
 */
package unnamed;

import com.polidea.rxandroidble2.exceptions.BleScanException;

public final class BleScanErrorSource extends ComposeUtils {
    public BleScanException scanException;

    @Override
    public final void subscribeActual(uh7 observer) {
        observer.b(ObserverUtils.INSTANCE);
        observer.onError(scanException);
    }
}
