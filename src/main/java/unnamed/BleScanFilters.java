/*
 * Turns each filter spec into an Android BLE ScanFilter, so the returned list matches the input
 * specs in count and order. Service data and device address are applied only when set, while name,
 * manufacturer data and service UUID are passed to the builder for every spec.
 */
package unnamed;

import android.bluetooth.le.ScanFilter;
import android.os.ParcelUuid;

import java.util.ArrayList;

public final class BleScanFilters {

    // Builds one ScanFilter per spec; returns null when no specs are given

    public static ArrayList buildScanFilters(ScanFilterSpec... specs) {
        // A null or empty varargs array gives callers null rather than an empty list, so they must
        // check for it.
        if (specs == null || specs.length == 0) {
            return null;
        }

        ArrayList<ScanFilter> result = new ArrayList(specs.length);

        for (ScanFilterSpec spec : specs) {
            final ScanFilter.Builder builder = new ScanFilter.Builder();

            final ParcelUuid serviceDataUuid = spec.serviceDataUuid;
            if (serviceDataUuid != null) {
                builder.setServiceData(serviceDataUuid, spec.serviceData, spec.serviceDataMask);
            }

            final String address = spec.address;
            if (address != null) {
                builder.setDeviceAddress(address);
            }

            // These three setters are called for every spec with whatever values the spec holds,
            // unlike the null-guarded setters above.
            ScanFilter scanFilter = builder.setDeviceName(spec.name)
                    .setManufacturerData(spec.manufacturerId, spec.manufacturerData, spec.manufacturerDataMask)
                    .setServiceUuid(spec.serviceUuid, spec.serviceUuidMask)
                    .build();

            result.add(scanFilter);
        }

        return result;
    }

    public int flags;

}
