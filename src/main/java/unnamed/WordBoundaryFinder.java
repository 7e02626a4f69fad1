/*
 * Finds whole-line ranges of the laid-out text around an offset. following returns the first line
 * that starts at or after the offset, and preceding returns the last line that ends at or before
 * it. getLineEdgeIndex supplies a line's first index or last char index, depending on whether the
 * requested direction differs from or matches the paragraph direction at the line's start.
 * layoutResult must be set before any call; while it is null each method calls
 * throwUninitialized("layoutResult").
 */
package unnamed;

public final class WordBoundaryFinder extends NavigationNode {
    public static WordBoundaryFinder instance;
    public static final ResolvedDirection RTL = ResolvedDirection.Rtl;
    public static final ResolvedDirection LTR = ResolvedDirection.Ltr;
    public SliceModel layoutResult;

    @Override
    public final int[] following(int offset) {
        // Empty text, or an offset at or past the end, has no following line and gives null.
        if (this.getText().length() > 0 && offset < this.getText().length()) {
            SliceModel layoutResult = this.layoutResult;
            ResolvedDirection rtl = WordBoundaryFinder.RTL;
            int line;
            // A negative offset is clamped to the line holding offset 0, and that line is returned
            // as is.
            if (offset < 0) {
                if (layoutResult == null) {
                    CoroutineLauncher.throwUninitialized("layoutResult");
                    throw null;
                }
                line = layoutResult.paragraphs.lineForOffset(0);
            } else {
                if (layoutResult == null) {
                    CoroutineLauncher.throwUninitialized("layoutResult");
                    throw null;
                }
                line = layoutResult.paragraphs.lineForOffset(offset);
                if (this.getLineEdgeIndex(line, rtl) != offset) {
                    line++;
                }
            }

            SliceModel current = this.layoutResult;
            if (current == null) {
                CoroutineLauncher.throwUninitialized("layoutResult");
                throw null;
            }
            // When the offset sits on or past the last line, no next line exists and null is
            // returned.
            if (line < current.paragraphs.lineCount) {
                // For a left-to-right paragraph, the RTL edge is the line start and the LTR edge
                // is the last char, so the range is start to lineEnd.
                return this.getRange(this.getLineEdgeIndex(line, rtl), this.getLineEdgeIndex(line, LTR) + 1);
            }
        }

        return null;
    }

    @Override
    public final int[] preceding(int offset) {
        // Empty text, or an offset at or before 0, has no preceding line and gives null.
        if (this.getText().length() > 0 && offset > 0) {
            int length = this.getText().length();
            SliceModel layoutResult = this.layoutResult;
            ResolvedDirection ltr = WordBoundaryFinder.LTR;
            int line;
            // An offset beyond the text is clamped to the line holding the text length, with no
            // step back.
            if (offset > length) {
                if (layoutResult == null) {
                    CoroutineLauncher.throwUninitialized("layoutResult");
                    throw null;
                }
                int textLength = this.getText().length();
                line = layoutResult.paragraphs.lineForOffset(textLength);
            } else {
                if (layoutResult == null) {
                    CoroutineLauncher.throwUninitialized("layoutResult");
                    throw null;
                }
                line = layoutResult.paragraphs.lineForOffset(offset);
                if (this.getLineEdgeIndex(line, ltr) + 1 != offset) {
                    line--;
                }
            }

            // line falls to -1 when the offset is inside the first line, giving null.
            if (line >= 0) {
                return this.getRange(this.getLineEdgeIndex(line, RTL), this.getLineEdgeIndex(line, ltr) + 1);
            }
        }

        return null;
    }

    public final int getLineEdgeIndex(int line, ResolvedDirection direction) {
        SliceModel layoutResult = this.layoutResult;
        if (layoutResult == null) {
            CoroutineLauncher.throwUninitialized("layoutResult");
            throw null;
        }

        int lineStart = layoutResult.lineStart(line);
        SliceModel current = this.layoutResult;
        if (current == null) {
            CoroutineLauncher.throwUninitialized("layoutResult");
            throw null;
        }
        ResolvedDirection lineDirection = current.paragraphDirection(lineStart);

        SliceModel latest = this.layoutResult;
        // When the directions differ, the line start is returned; when they match, the index
        // before lineEnd is returned, which is the last char of the line.
        if (direction != lineDirection) {
            if (latest == null) {
                CoroutineLauncher.throwUninitialized("layoutResult");
                throw null;
            }

            return latest.lineStart(line);
        }
        if (latest == null) {
            CoroutineLauncher.throwUninitialized("layoutResult");
            throw null;
        }
        return latest.paragraphs.lineEnd(line, false) - 1;
    }
}
