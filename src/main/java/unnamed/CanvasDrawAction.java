/*
 * Callback whose variant selects one of four actions on its argument. Three variants place the
 * stored Measurable in a layout scope, and the last adds a text selection outline to the stored
 * PathHolder. The two int fields act as x and y offsets, as the space to centre in, or as the
 * start and end of a text range.
 */
package unnamed;

import android.graphics.Path;

public final class CanvasDrawAction implements ValueTransform {
    public int offsetX;
    public Object definitionContainer;
    public int offsetY;
    public final int variant;

    public CanvasDrawAction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                LayoutScope.place((LayoutScope) obj, (Measurable) this.definitionContainer, this.offsetX, this.offsetY);
                return unit;
            case 1:
                // Here offsetX and offsetY are the available width and height. Example: 100 wide
                // with a 40-wide child gives x = round(60 / 2.0) = 30, and a child wider than the
                // space gets a negative x.
                LayoutScope layoutScope = (LayoutScope) obj;
                Measurable measurable = (Measurable) this.definitionContainer;
                Measurable measurable2 = (Measurable) this.definitionContainer;
                // Centre the content within the available space
                LayoutScope.place(layoutScope, measurable, KeyHolder.roundToInt((this.offsetX - measurable.width) / 2.0f), KeyHolder.roundToInt((this.offsetY - measurable2.height) / 2.0f));
                return unit;
            case 2:
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Measurable measurable3 = (Measurable) this.definitionContainer;
                LayoutScope.place(layoutScope2, measurable3, this.offsetX, this.offsetY);
                return unit;
            default:
                TextLayoutState textLayoutState = (TextLayoutState) obj;
                PathHolder pathHolder = (PathHolder) this.definitionContainer;
                int start = this.offsetX;
                int end = this.offsetY;
                TextLayout textLayout = textLayoutState.layout;
                // Both ends go through toOffset first, so the range check applies to the converted
                // offsets.
                int offset = textLayoutState.toOffset(start);
                int offset2 = textLayoutState.toOffset(end);
                TextLayoutEngine textLayoutEngine = textLayout.engine;
                CharSequence charSequence = textLayout.text;
                // Requires 0 <= start <= end <= text length.
                if (offset < 0 || offset > offset2 || offset2 > charSequence.length()) {
                    Preconditions2.fail("start(" + offset + ") or end(" + offset2 + ") is out of range [0.." + charSequence.length() + "], or start > end!");
                }
                Path path = new Path();
                textLayoutEngine.layout.getSelectionPath(offset, offset2, path);
                int verticalOffset = textLayoutEngine.verticalOffset;
                // The engine's vertical offset is applied only to a non-empty path.
                if (verticalOffset != 0 && !path.isEmpty()) {
                    path.offset(0.0f, verticalOffset);
                }
                PathHolder pathHolder2 = new PathHolder(path);
                float top = textLayoutState.horizontalOffset;
                // Packs the offset (0, top) as two float bit patterns
                pathHolder2.translate(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(top) & 4294967295L));
                // After the shift of 0 horizontally and horizontalOffset vertically, the outline
                // is appended to the stored PathHolder.
                PathHolder.addPath(pathHolder, pathHolder2);
                return unit;
        }
    }
}
