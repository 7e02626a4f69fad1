/*
 * Caches text layout for one paragraph and rebuilds only what changes. getOrCreateParagraph keeps
 * a vz per layout direction, layoutAt lays it out for given constraints, and
 * createTextLayoutResult wraps that layout in a ysb. intrinsicHeight remembers the last width and
 * height, and updateLayout decides whether the stored ysb can be kept, rebased or rebuilt.
 * setDensity clears every cache when the packed density changes. history records each update or
 * density change as a two-bit code.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ParagraphLayoutCache {
    public ox paragraphStyle;
    public qu4 textStyle;
    public int maxLines;
    public boolean softWrap;
    public int overflow;
    public int minLines;
    public List placeholders;
    public rtb layoutStyle;
    public i83 density;
    public jq7 intrinsics;
    /**
     * Density and the value from Y() packed by jw5.a; compared in setDensity to detect real
     * changes.
     */
    public long lastDensity;
    public vz cachedInput;
    /**
     * Shifted left two bits per event: updateLayout appends 3, and a density change appends 1.
     */
    public long history;
    public ysb textLayoutResult;

    /**
     * Together with cachedWidth, -1 means no intrinsic height is cached.
     */
    public int cachedHeight;
    public yo6 lastDirection;
    public int cachedWidth;

    public ParagraphLayoutCache(ox paragraphStyle, rtb style, qu4 fontLoader, int maxLines, boolean softWrap, int overflow, int minLines, List placeholders) {
        this.paragraphStyle = paragraphStyle;
        this.textStyle = fontLoader;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = jw5.a;
        this.layoutStyle = style;
        this.cachedWidth = -1;
        this.cachedHeight = -1;
    }

    public final int intrinsicHeight(int width, yo6 layoutDirection) {

        int cachedWidth = this.cachedWidth;
        int cachedHeight = this.cachedHeight;
        // Recomputes only for a new width or an empty cache. For example, after width 200 gives
        // height 48, another call with 200 returns 48 with no layout, while 300 lays out again.
        if ((width != cachedWidth) || (cachedWidth == -1)) {

            // Width is fixed between 0 and the requested width, and height is left open from 0 up
            // to Integer.MAX_VALUE.
            long constraints = mi2.a(0, width, 0, Integer.MAX_VALUE);
            if (this.minLines > 1) {
                jq7 intrinsics = this.intrinsics;
                rtb layoutStyle = this.layoutStyle;
                i83 density = this.density;
                // With minLines above 1, a null density throws here, so setDensity must have given
                // a non-null density first.
                density.getClass();
                intrinsics = d6c.G(intrinsics, layoutDirection, layoutStyle, density, this.textStyle);
                // The local cachedHeight briefly holds minLines to pass into intrinsics.a; it is
                // overwritten below with the real height.
                cachedHeight = this.minLines;
                this.intrinsics = intrinsics;
                constraints = intrinsics.a(cachedHeight, constraints);
            }
            var multiParagraphLayout = this.layoutAt(constraints, layoutDirection);

            // The layout height from n2a.e is raised to at least the minimum height of the
            // constraints, and both width and height are then cached.
            cachedHeight = n2a.e(multiParagraphLayout.e);
            int minHeight = ji2.j(constraints);
            cachedHeight = Math.max(cachedHeight, minHeight);
            this.cachedWidth = width;
            this.cachedHeight = cachedHeight;
            return cachedHeight;
        }
        return cachedHeight;
    }


    public final mz7 layoutAt(long constraints, yo6 layoutDirection) {
        vz paragraphIntrinsics = this.getOrCreateParagraph(layoutDirection);
        // Width-related constraints come from jq2.y, using the paragraph's c() value, maxLines and
        // softWrap.
        long m = jq2.y(paragraphIntrinsics.c(), this.maxLines, constraints, this.softWrap);
        boolean n = this.softWrap;
        int n2 = this.maxLines;
        // The overflow value passed to mz7 becomes 1 when softWrap is false and maxLines is 2, 4
        // or 5, or when overflow is below 1. Otherwise overflow passes unchanged. For example,
        // softWrap false, maxLines 4, overflow 3 gives 1; softWrap true with overflow 3 gives 3;
        // overflow 0 always gives 1.
        int mOne = (!n && (n2 == 2 || n2 == 4 || n2 == 5)) || this.overflow < 1 ? 1 : this.overflow;
        int mOne2 = mOne;
        return new mz7(paragraphIntrinsics, m, mOne2, n2);
    }


    public final boolean updateLayout(long construction, yo6 direction) {
        // Appended on every call, including calls that end up keeping the old result.
        this.history = (this.history << 2) | 3L;
        if (this.minLines > 1) {
            var textLayoutCache = this.intrinsics;
            this.intrinsics = d6c.G(textLayoutCache, direction, this.layoutStyle, this.density, this.textStyle);
            construction = this.intrinsics.a(this.minLines, construction);
        }
        var textLayoutResult = this.textLayoutResult;
        if (textLayoutResult != null) {
            var measured = textLayoutResult.b;
            var input = textLayoutResult.a;
            // The old result is kept only if measured.a.a() is false and the direction matches.
            // The constraints must also be identical, or share the same ji2.i and ji2.k values
            // with ji2.h not below measured.e and measured.c false.
            if (!measured.a.a() && direction == input.h && (ji2.c(construction, input.j) || (ji2.i(construction) == ji2.i(input.j) && ji2.k(construction) == ji2.k(input.j) && !(ji2.h(construction) < measured.e) && !measured.c))) {
                this.textLayoutResult.getClass();
                // Identical constraints mean nothing changed, so false is returned and the result
                // stays as it is.
                if (ji2.c(construction, this.textLayoutResult.a.j)) return false;
                var c = this.textLayoutResult;
                c.getClass();
                // Compatible but different constraints reuse the measured mz7 and only wrap it
                // again with the new constraints, avoiding a fresh layout.
                var tlr = this.createTextLayoutResult(direction, construction, c.b);

                this.textLayoutResult = tlr;
                return true;
            }
        }
        // Every other case lays out from scratch, and true tells the caller the result was
        // replaced.
        this.textLayoutResult = this.createTextLayoutResult(direction, construction, this.layoutAt(construction, direction));
        return true;

    }

    public final void setDensity(i83 value) {
        i83 previous = this.density;
        long packedDensity;
        if (value != null) {
            int densityBits = jw5.b;
            packedDensity = jw5.a(value.getDensity(), value.Y());
        } else {
            packedDensity = jw5.a;
        }

        // The first assignment only records the density. It does not invalidate anything or append
        // to history, since nothing has been laid out with a density yet.
        if (previous == null) {
            this.density = value;
            this.lastDensity = packedDensity;
            return;
        }
        // A non-null density with the same packing is ignored. A null value, or a different
        // packing, clears the paragraph, the layout result and the intrinsic-height cache, and
        // appends 1 to history.
        if (value != null && this.lastDensity == packedDensity) {
            return;
        }

        this.density = value;
        this.lastDensity = packedDensity;
        this.history = this.history << 2 | 1L;
        this.cachedInput = null;
        this.textLayoutResult = null;
        this.cachedHeight = -1;
        this.cachedWidth = -1;
    }

    public final vz getOrCreateParagraph(yo6 layoutDirection) {
        vz paragraph = this.cachedInput;
        // The paragraph is rebuilt when none exists, when the direction differs from the last one,
        // or when its a() reports true. Null placeholders are replaced by s74.a.
        if ((paragraph == null) || (layoutDirection != this.lastDirection) || (paragraph.a())) {
            this.lastDirection = layoutDirection;
            paragraph = new vz(this.paragraphStyle, mv9.l(this.layoutStyle, layoutDirection), this.placeholders == null ? s74.a : this.placeholders, this.density, this.textStyle);
        }
        this.cachedInput = paragraph;
        return paragraph;
    }

    public final ysb createTextLayoutResult(yo6 layoutDirection, long constraints, mz7 layout) {
        // Width is the smaller of the paragraph's c() value and layout.d.
        float a = layout.a.c();
        float min = Math.min(a, layout.d);

        List placeholders = this.placeholders;
        List placeholderList = placeholders == null ? s74.a : placeholders;
        ox text = this.paragraphStyle;
        rtb style = this.layoutStyle;


        int overflow = this.overflow;
        boolean softWrap = this.softWrap;
        int maxLines = this.maxLines;
        i83 density = this.density;
        // Throws NullPointerException if no non-null density has been set.
        Objects.requireNonNull(density);

        qu4 fontResolver = this.textStyle;
        xsb textLayoutInput = new xsb(text, style, placeholderList, overflow, softWrap, maxLines, density, layoutDirection, fontResolver, constraints);

        // Packs width into the high 32 bits and height into the low 32 bits. For example, width
        // 120 and height 40 become (120 << 32) | 40. mi2.d then combines this with the constraints
        // to give the final size.
        long size = (long) n2a.e(min) << 32 | n2a.e(layout.e) & 0xffffffffL;
        ysb sliceModel = new ysb(textLayoutInput, layout, mi2.d(constraints, size));
        return sliceModel;

    }

    @Override
    public final String toString() {
        // Shows only whether a result exists, not its contents, plus the density, history and
        // constraints.
        StringBuilder builder = new StringBuilder("MultiParagraphLayoutCache(textLayoutResult=").append(this.textLayoutResult != null ? "<TextLayoutResult>" : "null").append(", lastDensity=")
                .append((Object) jw5.b(this.lastDensity)).append(", history=").append(this.history).append(", constraints=");
        ysb result = this.textLayoutResult;
        Object constraints = "null";
        if (result != null) {
            xsb input = result.a;
            if (input != null) {
                constraints = ji2.a(input.j);
            }
        }

        return builder.append(constraints).append(')').toString();
    }
}
