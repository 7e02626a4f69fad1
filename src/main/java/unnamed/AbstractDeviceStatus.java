/*
 * Empty abstract base for DeviceStatus implementations; it adds no members.
 */
package unnamed;

public abstract class AbstractDeviceStatus implements DeviceStatus {}
