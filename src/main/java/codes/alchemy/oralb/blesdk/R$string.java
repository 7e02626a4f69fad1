/*
 * Groups integer ids for this library's string resources. They cover Bluetooth, location and scan
 * failure messages, an unknown error, the library name and two further messages.
 */
package codes.alchemy.oralb.blesdk;

public final class R$string {
    public static final int error_bluetooth_cannot_start = 2132018071;
    public static final int error_bluetooth_disabled = 2132018072;
    public static final int error_bluetooth_not_available = 2132018073;
    public static final int error_location_permission_missing = 2132018090;
    public static final int error_location_services_disabled = 2132018091;
    public static final int error_scan_failed_already_started = 2132018099;
    public static final int error_scan_failed_application_registration_failed = 2132018100;
    public static final int error_scan_failed_feature_unsupported = 2132018101;
    public static final int error_scan_failed_internal_error = 2132018102;
    public static final int error_scan_failed_out_of_hardware_resources = 2132018103;
    public static final int error_undocumented_scan_throttle = 2132018104;
    public static final int error_unknown_error = 2132018106;
    public static final int library_name = 2132018665;
    public static final int list_sizes_do_not_match = 2132018668;
    /**
     * This field is declared blank final and assigned in the static initializer, so it is not a
     * compile-time constant. Callers read it at run time when the class initializes instead of
     * having the number inlined, unlike every other field here.
     */
    public static final int not_connected_to_device;

    static {
        int i = 2132019216;
        not_connected_to_device = i;
    }
}
