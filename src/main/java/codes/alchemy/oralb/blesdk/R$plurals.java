/*
 * Declares one integer id constant for a plurals resource in this library.
 */
package codes.alchemy.oralb.blesdk;

public final class R$plurals {
    public static final int error_undocumented_scan_throttle_retry = 2131886083;
}
