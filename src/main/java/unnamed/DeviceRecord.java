/*
 * Mutable pair of a label string and a DeviceConfig, both public fields.
 */
package unnamed;

public final class DeviceRecord {
   public String label;
   public DeviceConfig config;
}
