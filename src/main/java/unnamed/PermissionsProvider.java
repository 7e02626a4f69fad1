/*
 * Provider whose get() result depends on kind. Kind 0 works out the runtime permission groups
 * needed for Bluetooth scanning, and any other kind builds a ScanPreconditionChecker. Both paths
 * read firstSource and secondSource, which must be set before get(). The value types they must
 * supply differ by kind: an Integer and a Boolean for kind 0, an adapter holder and a Checkable2
 * otherwise.
 */
package unnamed;

import android.os.Build;

import java.lang.invoke.VarHandle;

public final class PermissionsProvider implements eo9 {
    public final int kind;
    public eo9 firstSource;
    public eo9 secondSource;

    public PermissionsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                int sdkInt = Build.VERSION.SDK_INT;
                int sdkLimit = ((Integer) firstSource.get()).intValue();
                boolean scanOnly = ((Boolean) secondSource.get()).booleanValue();
                // The lower of the device SDK and the supplied limit decides the groups. SDK 33
                // with a limit of 30 yields only fine location. At 31 or more without scanOnly,
                // the switch falls through to scan plus fine location as two separate groups.
                int effectiveSdk = Math.min(sdkInt, sdkLimit);
                if (effectiveSdk < 23) {
                    return new String[0][];
                }
                if (effectiveSdk < 29) {
                    return new String[][]{new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}};
                }
                if (effectiveSdk < 31) {
                    return new String[][]{new String[]{"android.permission.ACCESS_FINE_LOCATION"}};
                }
                if (scanOnly) {
                    return new String[][]{new String[]{"android.permission.BLUETOOTH_SCAN"}};
                }
                break;
            default:
                BluetoothAdapterHolder bluetoothAdapterHolder = (BluetoothAdapterHolder) firstSource.get();
                Checkable2 checkable2 = (Checkable2) secondSource.get();
                ScanPreconditionChecker scanPreconditionChecker = new ScanPreconditionChecker();
                scanPreconditionChecker.adapter = bluetoothAdapterHolder;
                scanPreconditionChecker.featureChecker = checkable2;
                // The store-store fence orders both field writes before the reference is returned,
                // so a thread that receives the checker sees both fields set.
                VarHandle.storeStoreFence();
                return scanPreconditionChecker;
        }
        return new String[][]{new String[]{"android.permission.BLUETOOTH_SCAN"}, new String[]{"android.permission.ACCESS_FINE_LOCATION"}};
    }
}
