package unnamed;

public final class ScaleFactor {
    public float scaleX;
    public float scaleY;

    /**
     * The no-argument form is the identity scale, 1 on both axes.
     */
    public ScaleFactor() {
        this(1.0f, 1.0f);
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final String toString() {
        // For example "2.0x1.5".
        return scaleX + "x" + scaleY;
    }
}
