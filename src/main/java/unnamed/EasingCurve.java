package unnamed;

public final class EasingCurve implements FloatTransform {
    public float amplitude;
    public final int kind;

    public EasingCurve(int kind) {
        this.kind = kind;
    }

    @Override
    public final float transform(float value) {
        float amplitude = this.amplitude;
        // kind 0 eases in with an overshoot; other kinds follow a sine wave
        switch (this.kind) {
            case 0:
                // Maps 0 to 0 and 1 to 1; e.g. amplitude 1, value 0.5 gives (2*0.5-1)*0.25 = 0.
                return ((1.0F + amplitude) * value - amplitude) * (value * value);
            default:
                // Amplitude sets cycles per unit: amplitude 1 gives one full period over value 0
                // to 1.
                return (float) Math.sin(2.0F * amplitude * Math.PI * value);
        }
    }
}
