// Stand-in written for this project: androidx.window.extensions is provided by a device's system
// image, not by any registry. A window layout as the device's extensions report it; this host has
// no extensions, so none is ever reported.
package androidx.window.extensions.layout;

public final class WindowLayoutInfo {
}
