/*
 * Immutable pair of a ShaderSpec and an alpha, exposed through LocationSample. The spec serves as
 * the position, alpha serves as the accuracy, and the time is a fixed default.
 */
package unnamed;

public final class BrushStyle
implements LocationSample {
    public final float alpha;
    public final ShaderSpec brush;

    @Override
    public long getTimeMillis() {
        return ShapeUtils.DEFAULT_TIME;
    }

    @Override
    public Position getPosition() {
        return this.brush;
    }

    @Override
    public float getAccuracy() {
        return this.alpha;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BrushStyle)) {
            return false;
        }
        BrushStyle other = (BrushStyle) object;
        if (!this.brush.equals(other.brush)) {
            return false;
        }
        // Float.compare, unlike ==, treats two NaN alphas as equal and treats 0.0f and -0.0f as
        // different, which keeps equals consistent with Float.hashCode.
        return Float.compare(this.alpha, other.alpha) == 0;
    }

    @Override
    public int hashCode() {
        // brush must be non-null, because equals and hashCode both dereference it.
        int n = this.brush.hashCode();
        return n * 31 + Float.hashCode(this.alpha);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BrushStyle(value=").append(this.brush).append(", alpha=").append(this.alpha).append(')');
        return stringBuilder.toString();
    }

    public BrushStyle(ShaderSpec shaderSpec, float f) {
        this.brush = shaderSpec;
        this.alpha = f;
    }
}
