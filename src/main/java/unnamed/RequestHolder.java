/*
 * A mutable pair of a BluetoothAdapterHolder key and a BleScanFilters value.
 */
package unnamed;

public final class RequestHolder {
    public BluetoothAdapterHolder key;
    public BleScanFilters value;
}
