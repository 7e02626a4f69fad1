/*
 * Positions a box of packed size inside a packed space using two biases, and mirrors the
 * horizontal bias in right-to-left layouts.
 */
package unnamed;

public final class BiasAlignment implements DelayCalculator {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long computeDelay(long size, long space, LayoutDirection2 layoutDirection) {
        // Width sits in the high 32 bits and height in the low 32 bits of size, space and result;
        // bias -1 means start, 0 center, 1 end. Example: size 20x10 in space 100x50 with biases 0
        // and 1 gives x = 1 * 40 = 40 and y = 2 * 20 = 40.
        float centerY = (((int) (space & 0xffffffffL)) - ((int) (size & 0xffffffffL))) / 2.0f;
        LayoutDirection2 ltr = LayoutDirection2.Ltr;
        float bias = this.horizontalBias;
        float x = ((layoutDirection != ltr ? bias * -1.0f : bias) + 1.0f) * ((((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f);
        float y = (1.0f + this.verticalBias) * centerY;
        int roundedX = Math.round(x);
        return Math.round(y) & 0xffffffffL | (long) roundedX << 32;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BiasAlignment)) {
                return false;
            }
            BiasAlignment biasAlignment = (BiasAlignment) obj;
            // Float.compare treats NaN as equal to itself and treats 0.0 and -0.0 as different.
            if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0 || Float.compare(this.verticalBias, biasAlignment.verticalBias) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return SqlStrings.appendAndClose(sb, this.verticalBias, ')');
    }
}
