// Stand-in written for this project: androidx.window.extensions is provided by a device's system
// image, not by any registry. The device's window layout component; none exists on this host.
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
