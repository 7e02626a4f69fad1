// Stand-in written for this project: androidx.window.sidecar is provided by a device's system
// image, not by any registry. The device's sidecar implementation; none exists on this host.
package androidx.window.sidecar;

public interface SidecarInterface {
}
