/*
 * Builds styled text line by line: characters go into a shared SpannableStringBuilder, and each
 * newline snapshots that buffer as a SpannableString into a bounded list of lines. Italic,
 * underline, foreground and background each keep a start index, with -1 meaning no span is open.
 * updateStyles and updateColors close a span at the current buffer length when its state changes
 * and open a new one there, while toSpannable applies still-open spans to a copy. reset must run
 * before use because it sets every start index to -1, and it expects buffer and lines to be
 * assigned already.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class AnsiTextParser {
    public static final int DEFAULT_FOREGROUND;
    public static final int DEFAULT_BACKGROUND;
    public static final int[] COLOR_GROUPS;
    public static final int[] COLOR_OFFSETS;
    public static final int[] STYLE_LEVELS;
    public static final int[] UNDERLINE_LEVELS;
    public static final int[] SIZE_LEVELS;
    public static final int[] FOREGROUND_COLORS;
    public static final int[] BACKGROUND_COLORS;
    public static final boolean[] ITALIC_FLAGS;

    static {
        // makeColor(2, 2, 2, 0) gives argb(255, 255, 255, 255), opaque white; makeColor(0, 0, 0,
        // 0) gives opaque black; makeColor(0, 0, 0, 3) gives alpha 0, fully transparent.
        int color = makeColor(2, 2, 2, 0);
        DEFAULT_FOREGROUND = color;
        int color2 = makeColor(0, 0, 0, 0);
        DEFAULT_BACKGROUND = color2;
        int color3 = makeColor(0, 0, 0, 3);
        STYLE_LEVELS = new int[]{0, 0, 0, 0, 0, 2, 0};
        UNDERLINE_LEVELS = new int[]{0, 0, 0, 0, 0, 0, 2};
        SIZE_LEVELS = new int[]{3, 3, 3, 3, 3, 3, 1};
        ITALIC_FLAGS = new boolean[]{false, false, false, true, true, true, false};
        FOREGROUND_COLORS = new int[]{color2, color3, color2, color2, color3, color2, color2};
        COLOR_GROUPS = new int[]{0, 1, 2, 3, 4, 3, 4};
        COLOR_OFFSETS = new int[]{0, 0, 0, 0, 0, 3, 3};
        BACKGROUND_COLORS = new int[]{color2, color2, color2, color2, color2, color3, color3};
    }

    // Mutable State
    public int cursorRow;
    public int cursorColumn;
    public int mode;
    public int lineCount;
    public int maxLines;
    public int margin;
    public int indent;
    public int tabStop;

    /**
     * Offsets into buffer where each open span begins; -1 means no span of that kind is open.
     */
    public int italicStart;
    public int underlineStart;
    public int foregroundStart;
    public int backgroundStart;
    public boolean italic;
    public boolean blink;
    public boolean concealed;

    /**
     * updateColors replaces these only when it opens a new span, so after a span closes they keep
     * the old color.
     */
    public int foregroundColor;
    public int backgroundColor;
    public int lastBackground;

    public int savedColumn;

    public SpannableStringBuilder buffer;
    public ArrayList<SpannableString> lines;

    /**
     * Each channel has two levels: values above 1 become 255, and 0 or 1 become 0. opacityIndex 0
     * or 1 gives alpha 255, 2 gives 127, 3 gives 0, and any other value keeps the initial 255.
     * Example: makeColor(3, 0, 2, 2) returns argb(127, 255, 0, 255).
     */
    public static int makeColor(int red, int green, int blue, int opacityIndex) {
        ComposeUtils4.checkIndex(red, 4);
        ComposeUtils4.checkIndex(green, 4);
        ComposeUtils4.checkIndex(blue, 4);
        ComposeUtils4.checkIndex(opacityIndex, 4);

        int a = 255;
        if (opacityIndex == 0 || opacityIndex == 1) a = 255;
        else if (opacityIndex == 2) a = 127;
        else if (opacityIndex == 3) a = 0;

        int r = red > 1 ? 255 : 0;
        int g = green > 1 ? 255 : 0;
        int b = blue > 1 ? 255 : 0;

        return Color.argb(a, r, g, b);
    }

    /**
     * A newline is not stored in the buffer. Instead the buffer is snapshotted with its open spans
     * applied and then cleared; any other character is appended as is.
     */
    public final void append(char c) {
        SpannableStringBuilder bufferRef = this.buffer;
        ArrayList<SpannableString> linesRef = this.lines;

        if (c != '\n') {
            bufferRef.append(c);
            return;
        }

        // toSpannable has to run before clear, because it reads the buffer and its length to close
        // the open spans.
        linesRef.add(toSpannable());
        bufferRef.clear();

        // Spans that are still open carry over to the new line from offset 0, while closed ones
        // stay at -1.
        if (italicStart != -1) italicStart = 0;
        if (underlineStart != -1) underlineStart = 0;
        if (foregroundStart != -1) foregroundStart = 0;
        if (backgroundStart != -1) backgroundStart = 0;

        // For a positive limit, which is never above 15, the oldest lines are dropped until fewer
        // than limit remain. Example: with maxLines 15, adding the fifteenth line drops the first
        // and leaves 14.
        int limit = Math.min(maxLines, 15);
        while (linesRef.size() >= limit) {
            linesRef.remove(0);
        }
        lineCount = linesRef.size();
    }

    /**
     * Works on a copy, so the live buffer keeps its start indices; each open span runs from its
     * start to the end of the copy, and an empty buffer gets no spans.
     */
    public final SpannableString toSpannable() {
        SpannableStringBuilder sb = new SpannableStringBuilder(buffer);
        int len = sb.length();

        if (len > 0) {
            if (italicStart != -1) sb.setSpan(new StyleSpan(Typeface.ITALIC), italicStart, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (underlineStart != -1) sb.setSpan(new UnderlineSpan(), underlineStart, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (foregroundStart != -1) sb.setSpan(new ForegroundColorSpan(foregroundColor), foregroundStart, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (backgroundStart != -1) sb.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return new SpannableString(sb);
    }

    /**
     * Putting both colors back to the defaults means a following updateColors call with default
     * colors opens no span.
     */
    public final void reset() {
        lines.clear();
        buffer.clear();
        italicStart = -1;
        underlineStart = -1;
        foregroundStart = -1;
        backgroundStart = -1;
        lineCount = 0;
        blink = false;
        concealed = false;
        cursorRow = 4;
        italic = false;
        cursorColumn = 0;
        savedColumn = 0;
        mode = 0;
        maxLines = 15;
        indent = 0;
        tabStop = 0;
        margin = 0;
        lastBackground = DEFAULT_BACKGROUND;
        foregroundColor = DEFAULT_FOREGROUND;
        backgroundColor = DEFAULT_BACKGROUND;
    }

    /**
     * Each flag is handled on its own. An open span whose flag is now false is set from its start
     * to the current length and marked closed, and a closed span whose flag is now true opens at
     * the current length. Example: italicStart 3, buffer length 10 and italic false set a
     * StyleSpan over 3 to 10.
     */
    public final void updateStyles(boolean italic, boolean underline) {
        SpannableStringBuilder bufferRef = this.buffer;

        if (italicStart != -1) {
            if (!italic) {
                // 33 is the value of Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, the mode toSpannable also
                // uses.
                bufferRef.setSpan(new StyleSpan(Typeface.ITALIC), italicStart, bufferRef.length(), 33);
                italicStart = -1;
            }
        } else if (italic) {
            italicStart = bufferRef.length();
        }

        if (underlineStart != -1) {
            if (!underline) {
                bufferRef.setSpan(new UnderlineSpan(), underlineStart, bufferRef.length(), 33);
                underlineStart = -1;
            }
        } else if (underline) {
            underlineStart = bufferRef.length();
        }
    }

    /**
     * A span closes only when its color changes, so repeated calls with the same color leave it
     * running. Example: red is open from offset 2, and a call with DEFAULT_FOREGROUND at length 8
     * sets a red span over 2 to 8 and leaves the foreground closed.
     */
    public final void updateColors(int foreground, int background) {
        SpannableStringBuilder bufferRef = this.buffer;

        if (foregroundStart != -1 && foregroundColor != foreground) {
            bufferRef.setSpan(new ForegroundColorSpan(foregroundColor), foregroundStart, bufferRef.length(), 33);
            foregroundStart = -1;
        }
        // Only a non-default color opens a span, when none is open, and records the new color.
        if (foreground != DEFAULT_FOREGROUND && foregroundStart == -1) {
            foregroundStart = bufferRef.length();
            foregroundColor = foreground;
        }

        if (backgroundStart != -1 && backgroundColor != background) {
            bufferRef.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, bufferRef.length(), 33);
            backgroundStart = -1;
        }
        if (background != DEFAULT_BACKGROUND && backgroundStart == -1) {
            backgroundStart = bufferRef.length();
            backgroundColor = background;
        }
    }
}
