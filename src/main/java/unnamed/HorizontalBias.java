/*
 * Places content horizontally within the available space by a bias: -1 puts it at the start, 0 at
 * the centre and 1 at the end. The layout direction is not consulted.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space, LayoutDirection2 layoutDirection) {
        // With size 20 and space 100, bias -1 gives 0, bias 0 gives 40, and bias 1 gives 80. With
        // size 21 and bias 0, the value is 39.5, which Math.round turns into 40.
        return Math.round((1.0f + this.bias) * ((space - size) / 2.0f));
    }

    
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN, and 0.0 as different from -0.0. This keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    
    public String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(bias=");
        return SqlStrings.appendFloatAndClose(sb, this.bias, ')');
    }
}
