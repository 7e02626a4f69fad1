/*
 * Holds display settings for a view, and its hashCode mixes label, hint, weight, alignment,
 * maxLines, spacing and sizeRes using the factor 31.
 */
package unnamed;

public final class ViewStyle {
    public String hint;
    public float spacing;
    public boolean enabled;
    public float weight;
    public int sizeRes;
    public int colorRes;
    public String label;
    public Alignment alignment;
    public int maxLines;

    public float alpha;

    public float padding;

    // padding, alpha, colorRes and enabled are not part of the hash

    @Override
    public int hashCode() {
        // label and alignment must be non-null here, or hashCode throws NullPointerException.
        int result = label.hashCode() * 31;
        result = (int) (DateTimeUtilsKt.hashCombine(hint, result, 31) + weight) * 31;
        result = (alignment.ordinal() + result) * 31 + maxLines;
        long spacingBits = Float.floatToRawIntBits(spacing);
        return (result * 31 + (int) (spacingBits ^ spacingBits >>> 32)) * 31 + sizeRes;
    }
}
