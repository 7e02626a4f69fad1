/*
 * Scaler that returns its input unchanged, so 0.5f stays 0.5f.
 */
package unnamed;

public final class IdentityScaler implements BroadcastEvent {
    @Override
    public float scale(float f) {
        return f;
    }
}
