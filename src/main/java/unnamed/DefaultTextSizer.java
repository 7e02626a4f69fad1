/*
 * Lays out text, then packs its rounded-up width and height into one long; the default measure
 * uses a fixed sample string limited to one line.
 */
package unnamed;

public abstract class DefaultTextSizer {
    public static final String sampleText = RegionMatcher.repeat(10, "H");

    // Packs the measured width into the high 32 bits and the height into the low 32 bits.
    public static final long measurePacked(TextStyle3 textStyle3, DensityScope density, FontLoader fontFamilyResolver, String text, int maxLines) {
        // The width is the layout's minimum intrinsic width, and ceilToInt rounds each dimension
        // up before packing.
        TextLayout layout = MiscUtils.layoutText(text, textStyle3, ConstraintsUtil.constraintsDefault(0, 0, 15), density, fontFamilyResolver, maxLines, 64);
        return (long) MutableStateKt.ceilToInt(layout.intrinsics.minIntrinsicWidth()) << 32 | MutableStateKt.ceilToInt(layout.height()) & 0xffffffffL;
    }

    public static long measureDefault(TextStyle3 state, DensityScope density, FontLoader fontFamilyResolver) {
        return measurePacked(state, density, fontFamilyResolver, sampleText, 1);
    }
}
