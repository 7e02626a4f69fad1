package unnamed;

public abstract class FloatInterpolator {
    public final d95 animation;

    public FloatInterpolator(d95 animation) {
        this.animation = animation;
    }

    public abstract float combine(float value, xo6 from, xo6 to);
}
