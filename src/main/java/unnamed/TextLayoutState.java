/*
 * Wraps an Android Layout and adds top, bottom and extra padding, ellipsis handling and last-line
 * metric adjustments to its coordinates. It lazily builds two caches, a paragraph cache and a
 * word-break buffer. Each is fully filled before a store-store fence and only then assigned to its
 * field. Horizontal queries go through the paragraph cache and add getLineExtra for the line that
 * holds the offset.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.invoke.VarHandle;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TextLayoutState {
    public Rect bounds;
    public boolean ellipsized;
    public Layout layout;
    public int lineCount;
    public TextBuffer wordBuffer;
    public TranslationEntry lineCache;
    public int topPadding;
    public int bottomPadding;
    public TextSpanInfo[] spans;
    public Paint.FontMetricsInt fontMetrics;
    public int extraPadding;
    public float lastLineExtraTop;
    public float lastLineExtraBottom;
    public boolean singleLine;
    public TextPaint textPaint;
    public TextUtils.TruncateAt ellipsize;

    /**
     * @return the height of the laid out text, including padding.
     */
    public final int getHeight() {
        // When ellipsized, the height ends at the bottom of line lineCount-1 instead of the whole
        // layout height. The local variable shadows the field, so this.bottomPadding is the
        // padding field. Example: a line bottom of 120 with paddings 4, 6 and 2 gives 132.
        int bottomPadding = ellipsized ? layout.getLineBottom(lineCount - 1) : layout.getHeight();
        return bottomPadding + topPadding + this.bottomPadding + extraPadding;
    }

    public final float getLineExtra(int line) {
        // Only the last line gets the sum of the two extras. Every other line gets 0.
        return (line == lineCount - 1) ? lastLineExtraTop + lastLineExtraBottom : 0;
    }

    /**
     * Built on first use and reused afterwards. The cached entry keeps a reference to the layout
     * that was current at build time.
     */
    public final TranslationEntry getLineCache() {
        TranslationEntry localCache = lineCache;
        if (localCache != null) {
            return localCache;
        } else {
            Layout localLayout = layout;

            TranslationEntry localLineCache = new TranslationEntry(9);
            localLineCache.layout = localLayout;

            List<Integer> offsets = new ArrayList<>();
            int offset = 0;
            // Records the offset just past each '\n', then the text length. "ab\ncd" gives [3, 5],
            // "ab\n" gives [3], and empty text gives [0].
            do {
                offset = DebugField.indexOf('\n', offset, 4, localLayout.getText());
                if (offset < 0) {
                    offset = localLayout.getText().length();
                } else {
                    offset++;
                }
                offsets.add(offset);
            } while (offset < localLayout.getText().length());
            localLineCache.paragraphEnds = offsets;

            // One null placeholder per paragraph, so indices match paragraphEnds.
            ArrayList lineInfos = new ArrayList<>(offsets.size());
            for (int index = 0; index < offsets.size(); index++) {
                lineInfos.add(null);
            }
            localLineCache.paragraphCache = lineInfos;

            localLineCache.paragraphFlags = new boolean[offsets.size()];

            // make the filled fields visible before the cache is published
            offsets.size();
            // Orders the field writes above before the publishing write to lineCache.
            VarHandle.storeStoreFence();

            lineCache = localLineCache;
            return localLineCache;
        }
    }

    /**
     * Like {@link Layout#getLineBaseline} for the specified line.
     */
    public final float getLineBaseline(final int line) {
        final Paint.FontMetricsInt fmi = fontMetrics;
        // For the last line, when font metrics are set, the baseline is getLineTop minus
        // fmi.ascent instead of the layout's own baseline.
        return topPadding + ((line == lineCount - 1 && fmi != null)
                ? getLineTop(line) - fmi.ascent
                : layout.getLineBaseline(line));
    }

    /**
     * @return the bottom of the specified line, including any necessary bottom padding.
     */
    public final float getLineBottom(int line) {
        final Layout localLayout = layout;
        final Paint.FontMetricsInt fmi = fontMetrics;
        final int last = lineCount - 1;

        // For the last line, when metrics are set, the result is the previous line's layout bottom
        // plus fmi.bottom, with no padding. Otherwise it is topPadding plus the layout bottom,
        // with bottomPadding added only on the last line.
        return line == last && fmi != null
                ? (float) localLayout.getLineBottom(line - 1) + fmi.bottom
                : (float) topPadding + localLayout.getLineBottom(line)
                + (line == last ? bottomPadding : 0);
    }

    /**
     * @return the offset of the character at the end of the specified line. Follows the behavior of
     * {@link Layout#getLineEnd}, except where it's different for ellipsized lines.
     */
    public final int getLineEndOffset(int line) {
        final Layout localLayout = layout;
        LineHelper lineHelper = LineHelpers.DEFAULT;
        // Only END truncation extends the line. Other ellipsize modes use the layout's own line
        // end.
        if (localLayout.getEllipsisCount(line) > 0 && ellipsize == TextUtils.TruncateAt.END) {
            // a line ellipsized at the end reaches to the end of the text
            return localLayout.getText().length();
        } else {
            return localLayout.getLineEnd(line);
        }
    }

    /**
     * @return the top of the given line. Same as {@link Layout#getLineTop} plus any padding
     * necessary.
     */
    public final float getLineTop(int line) {
        return (float) layout.getLineTop(line) + (line == 0 ? 0 : topPadding);
    }

    public final float getPrimaryHorizontal(int position, boolean clamped) {
        final TranslationEntry lineCache = getLineCache();
        // Passing true asks the cache for the primary horizontal position. getSecondaryHorizontal
        // passes false.
        final float horizontal = lineCache.getHorizontal(position, true, clamped);
        final int line = layout.getLineForOffset(position);
        return horizontal + getLineExtra(line);
    }

    public final float getSecondaryHorizontal(int position, boolean clamped) {
        final TranslationEntry lineCache = getLineCache();
        final float horizontal = lineCache.getHorizontal(position, false, clamped);
        final int line = layout.getLineForOffset(position);
        return horizontal + getLineExtra(line);
    }

    /**
     * Builds the word buffer once, using a word BreakIterator for the paint's text locale, and
     * reuses it afterwards.
     */
    public final TextBuffer getWordIterator() {
        final Layout localLayout = layout;
        final TextBuffer wordIterator = wordBuffer;
        if (wordIterator != null) {
            return wordIterator;
        } else {
            final CharSequence text = localLayout.getText();
            // The offset equals the whole text length, so the end computed below is clamped to
            // text.length(). For 30 characters, the window is 0 to 30.
            final int bufferOffset = localLayout.getText().length();
            final Locale textLocale = textPaint.getTextLocale();
            final TextBuffer wordBuffer = new TextBuffer(4);
            wordBuffer.text = text;
            if (text.length() < 0) {
                Preconditions2.fail("input start index is outside the CharSequence");
            }
            if (bufferOffset < 0 || bufferOffset > text.length()) {
                Preconditions2.fail("input end index is outside the CharSequence");
            }
            BreakIterator iterator = BreakIterator.getWordInstance(textLocale);
            wordBuffer.iterator = iterator;
            // the window reaches 50 characters past both ends, clamped to the text
            wordBuffer.start = Math.max(0, -50);
            wordBuffer.end = Math.min(text.length(), bufferOffset + 50);
            // The iterator reads the text through a CharSequenceCharIterator built from the offset
            // and the text.
            iterator.setText(new CharSequenceCharIterator(bufferOffset, text));

            // Makes the filled buffer fields visible before wordBuffer is published.
            VarHandle.storeStoreFence();
            this.wordBuffer = wordBuffer;
            return wordBuffer;
        }
    }
}
