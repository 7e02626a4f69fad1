// Stand-in written for this project: androidx.window.sidecar is provided by a device's system
// image, not by any registry. A display feature (fold or hinge) as the device reports it; this
// host has no folding display, so none is ever reported.
package androidx.window.sidecar;

import android.graphics.Rect;

public final class SidecarDisplayFeature {
    private final Rect rect = new Rect();
    private int type;

    public Rect getRect() {
        return rect;
    }

    public int getType() {
        return type;
    }
}
