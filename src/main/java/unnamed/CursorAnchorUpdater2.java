/*
 * Builds a CursorAnchorInfo from the text field state held in its fields and sends it to the input
 * method manager for the target view. The fields must be assigned before updateCursorAnchorInfo
 * runs; the builder, values array and Matrix are kept and reused across calls. Each run first
 * fills matrixValues through localToScreen and copies it into androidMatrix. It then resets the
 * builder and adds the selection, plus the insertion marker, composing-text character bounds,
 * editor bounds and visible line bounds when their include flags are set. The last two also depend
 * on the platform version.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;

import java.lang.invoke.VarHandle;

public final class CursorAnchorUpdater2 {
    public AndroidComposeView view;
    public GraphicsContext inputMethodManager;
    public Object lock;
    public boolean monitorEnabled;
    /**
     * Cleared at the end of each completed update; the early return for an inactive view leaves it
     * unchanged.
     */
    public boolean pendingUpdate;
    /**
     * These four flags choose which optional sections the next update adds to the builder.
     */
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeLineBounds;
    public CopyResult textFieldValue;
    public SliceModel textLayoutResult;
    public IntTransform offsetMapping;
    public ValueTransform localToScreen;
    public FloatRect innerTextFieldBounds;
    public FloatRect decorationBoxBounds;
    /**
     * One builder is reused for every update, which is why each run starts with reset.
     */
    public CursorAnchorInfo.Builder builder;
    public float[] matrixValues;
    public Matrix androidMatrix;

    public final void updateCursorAnchorInfo() {
        Matrix matrix = this.androidMatrix;
        float[] values = this.matrixValues;
        GraphicsContext graphicsContext = this.inputMethodManager;
        Lazy lazy = (Lazy) graphicsContext.lazyManager;
        InputMethodManager inputMethodManager = (InputMethodManager) lazy.getValue();
        View targetView = (View) graphicsContext.view;
        // When the manager does not report targetView active, nothing is built or sent and
        // pendingUpdate is not cleared.
        if (!inputMethodManager.isActive(targetView)) {
            return;
        }
        ValueTransform valueTransform = this.localToScreen;
        // The holder wraps the same values array, so what localToScreen writes lands in
        // matrixValues before it is copied into androidMatrix.
        MatrixProvider matrixHolder = new MatrixProvider();
        matrixHolder.values = values;
        VarHandle.storeStoreFence();
        valueTransform.invoke(matrixHolder);
        this.view.q(values);
        Modifiers.setFrom(matrix, values);
        CursorAnchorInfo.Builder builder = this.builder;
        CopyResult copyResult = this.textFieldValue;
        // Each of these five getClass calls throws NullPointerException if its field was never
        // set, so all five must be assigned before an update.
        copyResult.getClass();
        long selection = copyResult.selection;
        IntTransform intTransform = this.offsetMapping;
        intTransform.getClass();
        SliceModel sliceModel = this.textLayoutResult;
        sliceModel.getClass();
        FloatRect floatRect = this.innerTextFieldBounds;
        floatRect.getClass();
        FloatRect decorationBounds = this.decorationBoxBounds;
        decorationBounds.getClass();
        boolean insertionMarker = this.includeInsertionMarker;
        boolean characterBounds = this.includeCharacterBounds;
        boolean editorBounds = this.includeEditorBounds;
        boolean lineBounds = this.includeLineBounds;
        // Clears whatever the previous update left in the shared builder, so only this frame's
        // data is sent.
        builder.reset();
        builder.setMatrix(matrix);
        ClipboardFlagsKt composition = copyResult.composition;
        // selection is a packed long; start and end are read back from it separately.
        int selectionStart = ClipboardFlagsKt.start(selection);
        int selectionEnd = ClipboardFlagsKt.end(selection);
        builder.setSelectionRange(selectionStart, selectionEnd);
        // The marker is added only when requested and the selection start is non-negative. The
        // start is mapped through reverse before the layout is asked for its cursor rectangle.
        if (insertionMarker && selectionStart >= 0) {
            int cursorOffset = intTransform.reverse(selectionStart);
            FloatRect cursorRect = sliceModel.cursorRect(cursorOffset);
            // x is clamped between 0 and the value in the high 32 bits of sliceModel.size; for
            // example a left of -3 becomes 0.
            float x = MathUtils2.coerceIn(cursorRect.left, 0.0f, (int) (sliceModel.size >> 32));
            float top = cursorRect.top;
            boolean topVisible = KeyHolder.containsInclusive(floatRect, x, top);
            float bottom = cursorRect.bottom;
            boolean bottomVisible = KeyHolder.containsInclusive(floatRect, x, bottom);
            boolean rtl = sliceModel.paragraphDirection(cursorOffset) == LayoutDirection.Rtl;
            // bit 0: any part visible, bit 1: partly hidden, bit 2: right-to-left
            int flags = ((bottomVisible || topVisible) ? 1 : 0) | (((topVisible && bottomVisible) ? 0 : 1) << 1);
            // For example, top visible and bottom clipped gives 1 | 2 = 3, both visible gives 1,
            // and neither gives 2; right-to-left text then adds 4.
            if (rtl) {
                flags |= 4;
            }
            // bottom is passed as both the baseline and the bottom of the marker.
            builder.setInsertionMarkerLocation(x, top, bottom, bottom, flags);
        }
        if (characterBounds) {
            // Without a composition both ends are -1, so the check below skips the character
            // bounds.
            int compositionStart = composition != null ? ClipboardFlagsKt.start(composition.packedValue) : -1;
            int compositionEnd = composition != null ? ClipboardFlagsKt.end(composition.packedValue) : -1;
            // Only a non-empty composition is reported; a start equal to or past the end adds
            // nothing.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, copyResult.annotatedString.text.subSequence(compositionStart, compositionEnd));
                int transformedStart = intTransform.reverse(compositionStart);
                int transformedEnd = intTransform.reverse(compositionEnd);
                // Four floats (left, top, right, bottom) per transformed character; a transformed
                // range of 5 to 8 gives 12 floats.
                float[] boxes = new float[(transformedEnd - transformedStart) * 4];
                sliceModel.multiParagraph.fillBoundingBoxes(ComposeUtils3.packTextRange(transformedStart, transformedEnd), boxes);
                // The loop walks the untransformed offsets, maps each through reverse and uses the
                // result to find its box. An offset mapping to 6 with a transformed start of 5
                // reads boxes 4 to 7.
                for (int offset = compositionStart; offset < compositionEnd; offset++) {
                    int transformedOffset = intTransform.reverse(offset);
                    int boxIndex = (transformedOffset - transformedStart) * 4;
                    float left = boxes[boxIndex];
                    float top = boxes[boxIndex + 1];
                    float right = boxes[boxIndex + 2];
                    float bottom = boxes[boxIndex + 3];
                    // 1 only when the box overlaps floatRect on both axes, using strict
                    // comparisons, otherwise 0.
                    int visibleFlag = (floatRect.left < right ? 1 : 0) & (left < floatRect.right ? 1 : 0) & (floatRect.top < bottom ? 1 : 0) & (top < floatRect.bottom ? 1 : 0);
                    // Adds 2 unless both corners lie inside floatRect. A partly clipped box gets 3
                    // and a box wholly outside gets 2.
                    int flags = (KeyHolder.containsInclusive(floatRect, left, top) && KeyHolder.containsInclusive(floatRect, right, bottom)) ? visibleFlag : visibleFlag | 2;
                    if (sliceModel.paragraphDirection(transformedOffset) == LayoutDirection.Rtl) {
                        flags |= 4;
                    }
                    builder.addCharacterBounds(offset, left, top, right, bottom, flags);
                }
            }
        }
        // EditorBoundsInfo needs API 33; both the editor and handwriting bounds come from
        // decorationBoxBounds.
        if (Build.VERSION.SDK_INT >= 33 && editorBounds) {
            builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(ValueAdapter.toRectF(decorationBounds)).setHandwritingBounds(ValueAdapter.toRectF(decorationBounds)).build());
        }
        // Visible line bounds are added only on API 34 and above, through the separate helper.
        if (Build.VERSION.SDK_INT >= 34 && lineBounds) {
            CursorAnchorApi34.addVisibleLineBounds(builder, sliceModel, floatRect);
        }
        CursorAnchorInfo cursorAnchorInfo = builder.build();
        ((InputMethodManager) lazy.getValue()).updateCursorAnchorInfo(targetView, cursorAnchorInfo);
        // Reached only after the info has been handed to the manager, which is read from the lazy
        // again.
        this.pendingUpdate = false;
    }
}
