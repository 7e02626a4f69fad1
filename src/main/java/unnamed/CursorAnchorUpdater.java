/*
 * Builds a CursorAnchorInfo that describes a text field's selection, insertion marker,
 * composing-text character boxes and editor bounds, then sends it to the InputMethodManager.
 * updateCursorAnchor reads fields the owner sets beforehand. If the input method is not active for
 * the view, or if selection, offsetMapping, textLayoutResult, visibleBounds or editorBounds is
 * null, it does nothing and leaves needsUpdate unchanged. The four show flags choose which parts
 * are added. The builder, matrix and matrixValues are reused and overwritten on each call.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public FrameBuilder textLayout;
    public CopyResult selection;
    public IntTransform offsetMapping;
    public FloatRect visibleBounds;
    public FloatRect editorBounds;
    public CursorAnchorInfo.Builder builder;
    public FieldDescriptorBuilder textFieldState;
    public Object token;
    public SliceModel textLayoutResult;
    public boolean showInsertionMarker;
    public boolean showCharacterBounds;
    public boolean showEditorBounds;
    public boolean showMatrixInfo;
    public boolean pending;
    /**
     * Cleared only after an update has been sent.
     */
    public boolean needsUpdate;
    /**
     * Filled from matrixValues on each update and passed to the builder as the transform.
     */
    public Matrix matrix;
    public float[] matrixValues;

    public final void updateCursorAnchor() {
        Matrix outMatrix = this.matrix;
        float[] scale = this.matrixValues;
        FieldDescriptorBuilder fieldState = this.textFieldState;
        InputMethodManager manager = fieldState.getInputMethodManager();
        View view = (View) fieldState.first;
        if (manager.isActive(view) && this.selection != null && this.offsetMapping != null && this.textLayoutResult != null && this.visibleBounds != null && this.editorBounds != null) {
            // Resets matrixValues and maps them through the text layout's coordinates. It then
            // translates by the negated top-left of editorBounds. For example, an editor at (10,
            // 40) adds a translation of (-10, -40).
            MatrixProvider.reset(scale);
            Transform canvasTransform = (Transform) textLayout.delegate.coordinates.getValue();
            if (canvasTransform != null) {
                // Coordinates that are not attached are treated as absent, so the matrix then
                // holds only the editor translation.
                if (!canvasTransform.isAttached()) {
                    canvasTransform = null;
                }
                if (canvasTransform != null) {
                    canvasTransform.mapPoints(scale);
                }
            }
            FloatRect clipRect = this.editorBounds;
            clipRect.getClass();
            float left = -clipRect.left;
            FloatRect clipRectTop = this.editorBounds;
            clipRectTop.getClass();
            MatrixProvider.translate(scale, left, -clipRectTop.top);
            Modifiers.setMatrixValues(outMatrix, scale);
            CursorAnchorInfo.Builder outMatrixValue = this.builder;
            CopyResult value = this.selection;
            value.getClass();
            long selectionRange = value.selectionRange;
            IntTransform outSelection = this.offsetMapping;
            outSelection.getClass();
            SliceModel layout = this.textLayoutResult;
            layout.getClass();
            FloatRect visible = this.visibleBounds;
            visible.getClass();
            FloatRect editor = this.editorBounds;
            editor.getClass();
            boolean insertionMarker = this.showInsertionMarker;
            boolean characterBounds = this.showCharacterBounds;
            boolean editorBoundsInfo = this.showEditorBounds;
            boolean matrixInfo = this.showMatrixInfo;
            // The builder is shared between calls, so it is cleared first; otherwise character
            // bounds added by the previous update would accumulate.
            outMatrixValue.reset();
            outMatrixValue.setMatrix(outMatrix);
            ClipboardFlagsKt composition = value.composition;
            int start = ClipboardFlagsKt.getStart(selectionRange);
            outMatrixValue.setSelectionRange(start, ClipboardFlagsKt.getEnd(selectionRange));
            // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
            if (insertionMarker && start >= 0) {
                int offset = outSelection.reverse(start);
                FloatRect cursorRect = layout.getCursorRect(offset);
                // x is clamped between 0 and the high 32 bits of layout.size. For example, a
                // cursor left of 120 with a bound of 100 becomes 100.
                float x = MathUtils2.clamp(cursorRect.left, 0.0F, (int) (layout.size >> 32));
                boolean topVisible = MathUtils2.contains(visible, x, cursorRect.top);
                boolean bottomVisible = MathUtils2.contains(visible, x, cursorRect.bottom);
                boolean rtl = layout.directionAt(offset) == LayoutDirection.Rtl;
                // Example: top visible and bottom hidden gives 1 | 2 = 3; neither visible gives 2;
                // adding right-to-left turns 3 into 7.
                int flags = topVisible || bottomVisible ? 1 : 0;
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (rtl) {
                    flags |= 4;
                }
                float top = cursorRect.top;
                float bottom = cursorRect.bottom;
                // The arguments are x, line top, baseline and line bottom, with the cursor bottom
                // passed for both of the last two.
                outMatrixValue.setInsertionMarkerLocation(x, top, bottom, bottom, flags);
            }
            if (characterBounds) {
                // With no composition both ends are -1. That fails the check below, so no
                // character bounds are added.
                int compositionStart = composition != null ? ClipboardFlagsKt.getStart(composition.packedValue) : -1;
                int compositionEnd = composition != null ? ClipboardFlagsKt.getEnd(composition.packedValue) : -1;
                // An empty composition, where start equals end, adds nothing.
                if (compositionStart >= 0 && compositionStart < compositionEnd) {
                    outMatrixValue.setComposingText(compositionStart, value.annotatedText.text.subSequence(compositionStart, compositionEnd));
                    int transformedStart = outSelection.reverse(compositionStart);
                    int transformedEnd = outSelection.reverse(compositionEnd);
                    // Holds four floats per transformed character: left, top, right, bottom. For
                    // example, the transformed range 3 to 6 needs 12 floats.
                    float[] characterMap = new float[(transformedEnd - transformedStart) * 4];
                    layout.paragraphs.fillBounds(ComposeUtils3.packTextRange(transformedStart, transformedEnd), characterMap);
                    for (int index = compositionStart; index < compositionEnd; index++) {
                        int transformed = outSelection.reverse(index);
                        // index stays in original offsets because addCharacterBounds is given the
                        // original index. The box is read at four times the transformed offset's
                        // distance from transformedStart.
                        int base = (transformed - transformedStart) * 4;
                        float charLeft = characterMap[base];
                        float charTop = characterMap[base + 1];
                        float charRight = characterMap[base + 2];
                        float charBottom = characterMap[base + 3];
                        // Bit 1 is set only when the box overlaps visible on both axes. Bit 2 is
                        // set when either the top-left or the bottom-right corner lies outside
                        // visible.
                        int flags = (visible.left < charRight ? 1 : 0) & (charLeft < visible.right ? 1 : 0) & (visible.top < charBottom ? 1 : 0) & (charTop < visible.bottom ? 1 : 0);
                        if (!MathUtils2.contains(visible, charLeft, charTop) || !MathUtils2.contains(visible, charRight, charBottom)) {
                            flags |= 2;
                        }
                        if (layout.directionAt(transformed) == LayoutDirection.Rtl) {
                            flags |= 4;
                        }
                        outMatrixValue.addCharacterBounds(index, charLeft, charTop, charRight, charBottom, flags);
                    }
                }
            }
            // Needs API 33. Both the editor bounds and the handwriting bounds get the editor
            // rectangle.
            if (Build.VERSION.SDK_INT >= 33 && editorBoundsInfo) {
                outMatrixValue.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(ValueAdapter.toRectF(editor)).setHandwritingBounds(ValueAdapter.toRectF(editor)).build());
            }
            // On API 34 and above, CursorAnchorApi34 adds further bounds taken from the layout and
            // the visible rectangle.
            if (Build.VERSION.SDK_INT >= 34 && matrixInfo) {
                CursorAnchorApi34.addBounds(outMatrixValue, layout, visible);
            }
            CursorAnchorInfo info = outMatrixValue.build();
            fieldState.getInputMethodManager().updateCursorAnchorInfo(view, info);
            needsUpdate = false;
        }
    }
}
