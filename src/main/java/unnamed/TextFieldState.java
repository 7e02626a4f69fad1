/*
 * Holds a text field's selection as a packed range and moves the cursor by word, by line, by
 * match, to line start or end, and by line or vertical-offset steps. offsetMapping.reverse maps
 * selection offsets into the space that textLayout measures, and apply maps the results back. The
 * lookup methods return null when textLayout is null. Moves that change the cursor collapse the
 * selection through setSelection, and most of them first clear the horizontal goal in cursorState.
 * getOffsetForLineDelta keeps that goal so that repeated vertical moves reuse one x position.
 */
package unnamed;

import java.util.List;

public final class TextFieldState {
    public PagerSlot layoutText;
    /**
     * Only its high 32 bits are read, as the anchor used by extendSelectionToAnchor.
     */
    public long previousSelection;
    public SliceModel textLayout;
    public IntTransform offsetMapping;
    public GoalPosition cursorState;
    /**
     * The low 32 bits hold the end, which cursorOffset treats as the cursor position.
     */
    public long selection;
    public PagerSlot text;
    public CopyResult dragState;
    public PlaybackTrack layoutInput;

    /**
     * A collapsed selection returns the transform's result wrapped in a list, or null if the
     * transform yields null. Otherwise it returns two commands: commit empty text, then set a
     * collapsed selection at the current selection start.
     */
    public final List getSelectionHighlights(ValueTransform ValueTransform) {
        if (ClipboardFlagsKt.isCollapsed(this.selection)) {
            StateEventListener metadataResolver = (StateEventListener) ValueTransform.invoke(this);
            if (metadataResolver != null) {
                return AppUtils3.listOfSingle(metadataResolver);
            }
            return null;
        }
        return AppUtils3.listOf(new StateEventListener[]{new CommitTextCommand("", 0), new SetSelectionCommand(ClipboardFlagsKt.selectionStart(this.selection), ClipboardFlagsKt.selectionStart(this.selection))});
    }

    public final Integer getLineStartOffset() {
        IntTransform IntTransform = this.offsetMapping;
        SliceModel SliceModel = this.textLayout;
        Integer valueOf = null;
        if (SliceModel != null) {
            MultiParagraphLayout layout = SliceModel.layout;
            // Maps the selection end into layout space, finds its line, and returns that line's
            // visible end mapped back through apply.
            int iApply = layout.getLineEndOffset(layout.getLineForOffset(IntTransform.reverse(ClipboardFlagsKt.selectionEnd(this.selection))), true);
            valueOf = Integer.valueOf(IntTransform.apply(iApply));
        }
        return valueOf;
    }

    public final Integer getLineEndOffset() {
        IntTransform IntTransform = this.offsetMapping;
        SliceModel SliceModel = this.textLayout;
        Integer valueOf = null;
        if (SliceModel != null) {
            int iReverse = IntTransform.reverse(ClipboardFlagsKt.selectionStart(this.selection));
            // Uses the line of the selection start, takes its end from SliceModel.lineEndOffset,
            // and maps that end back through apply.
            int iLineEndOffset = SliceModel.lineEndOffset(SliceModel.layout.getLineForOffset(iReverse));
            valueOf = Integer.valueOf(IntTransform.apply(iLineEndOffset));
        }
        return valueOf;
    }

    public final Integer getNextWordStart() {
        SliceModel SliceModel = this.textLayout;
        Integer valueOf = null;
        if (SliceModel != null) {
            // Walks forward from the cursor. Each index is clamped to the last character of text,
            // and the first range end beyond i wins. For example, if packedRange(3) ends at 5 the
            // result is apply(5); if it ends at 3, i becomes 4 and the loop retries. Reaching the
            // length of layoutText returns that length without mapping.
            int i = cursorOffset();
            PagerSlot PagerSlot = this.layoutText;
            while (true) {
                if (i >= PagerSlot.value.length()) {
                    valueOf = Integer.valueOf(PagerSlot.value.length());
                    break;
                }
                int iLength = this.text.value.length() - 1;
                if (i <= iLength) {
                    iLength = i;
                }
                long jPackedRange = SliceModel.packedRange(iLength);
                int mask = ClipboardFlagsKt.FLAG_MASK;
                int end = (int) (jPackedRange & 4294967295L);
                if (end <= i) {
                    i++;
                } else {
                    valueOf = Integer.valueOf(this.offsetMapping.apply(end));
                    break;
                }
            }
        }
        return valueOf;
    }

    public final Integer getPreviousWordStart() {
        SliceModel SliceModel = this.textLayout;
        Integer valueOf = null;
        if (SliceModel != null) {
            // Mirror of getNextWordStart. It reads the start from the high 32 bits and takes the
            // first start below i; reaching 0 returns 0 without mapping.
            int i = cursorOffset();
            while (true) {
                if (i <= 0) {
                    valueOf = 0;
                    break;
                }
                int iLength = this.text.value.length() - 1;
                if (i <= iLength) {
                    iLength = i;
                }
                long jPackedRange = SliceModel.packedRange(iLength);
                int mask = ClipboardFlagsKt.FLAG_MASK;
                int start = (int) (jPackedRange >> 32);
                if (start >= i) {
                    i--;
                } else {
                    valueOf = Integer.valueOf(this.offsetMapping.apply(start));
                    break;
                }
            }
        }
        return valueOf;
    }

    public final boolean isLtr() {
        SliceModel SliceModel = this.textLayout;
        LayoutDirection layoutDirectionDirectionAt = SliceModel != null ? SliceModel.directionAt(cursorOffset()) : null;
        // A missing layout, or any direction other than Rtl, counts as left-to-right.
        return layoutDirectionDirectionAt != LayoutDirection.Rtl;
    }

    public final int getOffsetForLineDelta(SliceModel sliceModel, int i) {
        int offset = cursorOffset();
        GoalPosition goalPosition = this.cursorState;
        if (goalPosition.horizontalGoal == null) {
            goalPosition.horizontalGoal = Float.valueOf(sliceModel.charBounds(offset).left);
        }
        MultiParagraphLayout layout = sliceModel.layout;
        int iLineForOffset = layout.getLineForOffset(offset) + i;
        if (iLineForOffset < 0) {
            return 0;
        }
        if (iLineForOffset >= layout.lineCount) {
            return this.text.value.length();
        }
        // Probes 1 unit above the line's bottom so the point falls inside the target line.
        float lineBottom = layout.getLineBottom(iLineForOffset) - 1.0f;
        Float f = goalPosition.horizontalGoal;
        float fFloatValue = f.floatValue();
        // Position is packed with x in the high 32 bits and y in the low 32 bits
        return ((this.isLtr() && fFloatValue >= sliceModel.rightEdge(iLineForOffset)) || (!this.isLtr() && fFloatValue <= sliceModel.leftEdge(iLineForOffset))) ? layout.getLineEndOffset(iLineForOffset, true) : this.offsetMapping.apply(layout.getOffsetForPosition((Float.floatToRawIntBits(lineBottom) & 4294967295L) | (((long) Float.floatToRawIntBits(f.floatValue())) << 32)));
    }

    /**
     * Finds the offset i rect-heights away from the drag position's character, at its left edge.
     * The height is the low half of the packed size of endTransform measured against
     * startTransform, or zero if either is missing. For example, a height of 20, i = 2 and a
     * character top of 40 give a probe y of 80.
     */
    public final int getOffsetForYDelta(PlaybackTrack PlaybackTrack, int i) {
        FloatRect rect;
        IntTransform IntTransform = this.offsetMapping;
        Transform Transform = PlaybackTrack.startTransform;
        SliceModel SliceModel = PlaybackTrack.sliceModel;
        if (Transform != null) {
            Transform Transform2 = PlaybackTrack.endTransform;
            rect = Transform2 != null ? Transform2.measureRect(Transform, true) : null;
            if (rect == null) {
                rect = FloatRect.ZERO;
            }
        } else {
            rect = FloatRect.ZERO;
        }
        long jPackedPosition = this.dragState.packedPosition;
        int mask = ClipboardFlagsKt.FLAG_MASK;
        FloatRect FloatRect2 = SliceModel.charBounds(IntTransform.reverse((int) (jPackedPosition & 4294967295L)));
        float fIntBitsToFloat = Float.intBitsToFloat((int) (rect.packedSize() & 4294967295L));
        return IntTransform.apply(SliceModel.layout.getOffsetForPosition((Float.floatToRawIntBits((fIntBitsToFloat * i) + FloatRect2.top) & 4294967295L) | (((long) Float.floatToRawIntBits(FloatRect2.left)) << 32)));
    }

    /**
     * In LTR this defers to selectPreviousMatch. Otherwise it jumps to the next match after the
     * selection end, and does nothing on empty text or a -1 result.
     */
    public final void selectFirstMatch() {
        this.cursorState.horizontalGoal = null;
        if (this.text.value.length() <= 0) {
            return;
        }
        if (isLtr()) {
            selectPreviousMatch();
            return;
        }
        this.cursorState.horizontalGoal = null;
        if (this.text.value.length() <= 0) {
            return;
        }
        String str = this.text.value;
        long jSelectionEnd = this.selection;
        int mask = ClipboardFlagsKt.FLAG_MASK;
        int iFindNextMatch = BodyTextSource.findNextMatch((int) (jSelectionEnd & 4294967295L), str);
        if (iFindNextMatch != -1) {
            setSelection(iFindNextMatch, iFindNextMatch);
        }
    }

    public final void selectNextWordBoundary() {
        this.cursorState.horizontalGoal = null;
        String str = this.text.value;
        String str2 = this.text.value;
        if (str.length() <= 0) {
            return;
        }
        int iFindNextWordBoundary = WordBoundaries.findNextWordBoundary(ClipboardFlagsKt.selectionEnd(this.selection), str2);
        // When the boundary found is the cursor itself and is not at the end of the text, the
        // search repeats from one past it so the cursor can advance.
        if (iFindNextWordBoundary == ClipboardFlagsKt.selectionEnd(this.selection) && iFindNextWordBoundary != str2.length()) {
            iFindNextWordBoundary = WordBoundaries.findNextWordBoundary(iFindNextWordBoundary + 1, str2);
        }
        setSelection(iFindNextWordBoundary, iFindNextWordBoundary);
    }

    public final void selectPreviousMatch() {
        this.cursorState.horizontalGoal = null;
        if (this.text.value.length() <= 0) {
            return;
        }
        String str = this.text.value;
        long jSelectionEnd = this.selection;
        int mask = ClipboardFlagsKt.FLAG_MASK;
        int iFindPreviousMatch = BodyTextSource.findPreviousMatch((int) (jSelectionEnd & 4294967295L), str);
        if (iFindPreviousMatch != -1) {
            setSelection(iFindPreviousMatch, iFindPreviousMatch);
        }
    }

    public final void selectPreviousWordBoundary() {
        this.cursorState.horizontalGoal = null;
        String str = this.text.value;
        String str2 = this.text.value;
        if (str.length() <= 0) {
            return;
        }
        int iFindPreviousWordBoundary = WordBoundaries.findPreviousWordBoundary(ClipboardFlagsKt.selectionStart(this.selection), str2);
        // When the boundary found is the cursor itself and is not 0, the search repeats from one
        // before it so the cursor can move back.
        if (iFindPreviousWordBoundary == ClipboardFlagsKt.selectionStart(this.selection) && iFindPreviousWordBoundary != 0) {
            iFindPreviousWordBoundary = WordBoundaries.findPreviousWordBoundary(iFindPreviousWordBoundary - 1, str2);
        }
        setSelection(iFindPreviousWordBoundary, iFindPreviousWordBoundary);
    }

    public final void selectNextMatch() {
        this.cursorState.horizontalGoal = null;
        if (this.text.value.length() <= 0) {
            return;
        }
        // In RTL, a forward move is delegated to selectPreviousMatch.
        if (!isLtr()) {
            selectPreviousMatch();
            return;
        }
        this.cursorState.horizontalGoal = null;
        if (this.text.value.length() <= 0) {
            return;
        }
        String str = this.text.value;
        long jSelectionEnd = this.selection;
        int mask = ClipboardFlagsKt.FLAG_MASK;
        int iFindNextMatch = BodyTextSource.findNextMatch((int) (jSelectionEnd & 4294967295L), str);
        if (iFindNextMatch != -1) {
            setSelection(iFindNextMatch, iFindNextMatch);
        }
    }

    public final void selectToLineStart() {
        this.cursorState.horizontalGoal = null;
        if (this.text.value.length() <= 0) {
            return;
        }
        // Does nothing when there is no layout, because getLineStartOffset then returns null.
        Integer num = getLineStartOffset();
        if (num == null) {
            return;
        }
        int iIntValue = num.intValue();
        setSelection(iIntValue, iIntValue);
    }

    public final void selectToLineEnd() {
        this.cursorState.horizontalGoal = null;
        if (this.text.value.length() <= 0) {
            return;
        }
        // Does nothing when there is no layout, because getLineEndOffset then returns null.
        Integer num = getLineEndOffset();
        if (num == null) {
            return;
        }
        int iIntValue = num.intValue();
        setSelection(iIntValue, iIntValue);
    }

    public final void extendSelectionToAnchor() {
        if (this.text.value.length() <= 0) {
            return;
        }
        int mask = ClipboardFlagsKt.FLAG_MASK;
        // Keeps the current end and restores the start from previousSelection, so a previous start
        // of 4 and a current end of 9 give the range 4..9. Unlike the other moves, this keeps the
        // horizontal goal.
        this.selection = ComposeUtils3.packTextRange((int) (this.previousSelection >> 32), (int) (this.selection & 4294967295L));
    }

    public final void setSelection(int i, int i2) {
        // Replaces the whole range; callers pass equal values to collapse it to a cursor.
        this.selection = ComposeUtils3.packTextRange(i, i2);
    }

    public final int cursorOffset() {
        int mask = ClipboardFlagsKt.FLAG_MASK;
        // Returns the selection end mapped into the layout's offset space.
        return this.offsetMapping.reverse((int) (this.selection & 4294967295L));
    }
}
