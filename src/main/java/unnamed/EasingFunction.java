/*
 * Maps a fraction in 0..1 onto a curve chosen by kind.
 */
package unnamed;

public final class EasingFunction implements FloatTransform {
    public final int kind;

    public EasingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final float transform(float fraction) {
        switch (kind) {
            case 0:
                // Cosine ease-in-out: 0 gives 0, 0.5 gives 0.5 and 1 gives 1.
                return (float) ((Math.cos((fraction + 1.0f) * Math.PI) / 2.0d) + 0.5d);
            default:
                // Quadratic ease-out for any other kind: 0.5 gives 0.75.
                float remaining = 1.0f - fraction;
                return 1.0f - (remaining * remaining);
        }
    }
}
