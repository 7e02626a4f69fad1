/*
 * Mutable holder pairing a pressure recommendation request with device information.
 */
package unnamed;

public final class DeviceStateHolder {
    public RecommendationRequest pressureRecommendation;
    public DeviceInfo deviceInfo;
}
