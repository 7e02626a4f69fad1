/*
 * Ignores the ScanResult, which may even be null, and reports every result as LEGACY_UNKNOWN.
 */
package unnamed;

import android.bluetooth.le.ScanResult;

public final class LegacyScanResultMapper implements Settings2
{
    @Override
    public final ScanResultType classify(final ScanResult scanResult) {
        return ScanResultType.LEGACY_UNKNOWN;
    }
}
