/*
 * Plain holder pairing a DeviceRecord and a DeviceProfile, with no behavior.
 */
package unnamed;

public final class DeviceProfileHolder {

    public DeviceRecord device;
    public DeviceProfile profile;
}
