/*
 * Checks scan preconditions in a fixed order, so the first failing check decides the code. No
 * adapter gives 2, Bluetooth off gives 1 and an unfinished feature check gives 3. When the flag is
 * true, an unavailable feature gives 4.
 */
package unnamed;

import com.polidea.rxandroidble2.exceptions.BleScanException;

/**
 * Throws a {@link BleScanException} when a scan cannot be started.
 */
public final class ScanPreconditionChecker implements ScanPreconditionVerifier {

    public BluetoothAdapterHolder adapter;
    public Checkable2 featureChecker;

    @Override
    public void checkPreconditions(boolean z) {
        final Checkable2 featureChecker = this.featureChecker;
        final BluetoothAdapterHolder adapter = this.adapter;
        if (adapter.bluetoothAdapter == null) {
            throw new BleScanException(2);
        }
        if (!adapter.isBluetoothEnabled()) {
            throw new BleScanException(1);
        }
        if (!featureChecker.isFinished()) {
            throw new BleScanException(3);
        }
        if (z && !featureChecker.isAvailable()) {
            throw new BleScanException(4);
        }
    }
}
