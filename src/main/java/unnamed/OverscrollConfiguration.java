/*
 * Value holder for an overscroll glow color, stored as a packed long, and the padding within which
 * the glow is drawn. equals and hashCode combine both fields, and toString prints them in a
 * constructor-like form.
 */
package unnamed;

public final class OverscrollConfiguration {
    public long glowColor;
    public PaddingValuesImpl drawPadding;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class<?> otherClass = obj != null ? obj.getClass() : null;
            // Requires the exact class and compares colors through ColorMath.equalsPacked rather
            // than ==. drawPadding must be non-null here and in hashCode.
            if (OverscrollConfiguration.class.equals(otherClass)) {
                OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) obj;
                long glowColor = this.glowColor;
                long otherGlowColor = overscrollConfiguration.glowColor;
                int flags = ColorTokens.flags;
                if (ColorMath.equalsPacked(glowColor, otherGlowColor) && this.drawPadding.equals(overscrollConfiguration.drawPadding)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.glowColor;
        int flags = ColorTokens.flags;
        // The color's hash is multiplied by 31 and the padding hash is added to it.
        int hash = Long.hashCode(j) * 31;
        return this.drawPadding.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("OverscrollConfiguration(glowColor=");
        TextBuilders.appendValueWithSuffix(this.glowColor, ", drawPadding=", m);
        return m.append(this.drawPadding).append(')').toString();
    }
}
