// Stand-in written for this project: androidx.window.sidecar is provided by a device's system
// image, not by any registry. Answers as a device without sidecar support does: no version and no
// implementation.
package androidx.window.sidecar;

import android.content.Context;

public final class SidecarProvider {
    private SidecarProvider() {
    }

    public static String getApiVersion() {
        throw new UnsupportedOperationException("Sidecar is not available on this device");
    }

    public static SidecarInterface getSidecarImpl(Context context) {
        return null;
    }
}
