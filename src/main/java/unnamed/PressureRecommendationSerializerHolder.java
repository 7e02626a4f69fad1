/*
 * Supplies the shared serializer held in OtpValidationRequestSerializer.INSTANCE.
 */
package unnamed;

public final class PressureRecommendationSerializerHolder {
    public final KSerializerRef serializer() {
        return OtpValidationRequestSerializer.INSTANCE;
    }
}
