/*
 * Lays out a multi-paragraph text as a vertical stack of per-paragraph TextLayouts under one set
 * of constraints, and answers position queries on the result. The constructor lays paragraphs out
 * in order, giving each the height and line budget the earlier ones left, and records for each its
 * character range, global line range, top and bottom. Queries map a global line, offset or y to
 * one paragraph, convert to its local coordinates, ask its layout, then add back the paragraph's
 * start index, start line or top. The paint methods draw paragraphs top to bottom by translating
 * the canvas.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiParagraphLayout {

    public final TranslationEntry intrinsics;
    public final int maxLines;
    /**
     * One TextLayoutState per laid-out paragraph, in top-to-bottom order; paragraphs after the one
     * where layout stopped are absent.
     */
    public final ArrayList paragraphInfos;
    public final boolean didExceedMaxLines;
    public final int lineCount;
    public final float width;
    public final float height;
    /**
     * Placeholder rectangles in global coordinates, one per entry of intrinsics.placeholderList,
     * null for a null rect and null-padded at the end when fewer rects were produced.
     */
    public final ArrayList bounds;

    /**
     * maxLines bounds the line count across all paragraphs together; maxLines_ is passed unchanged
     * to each TextLayout.
     */
    public MultiParagraphLayout(TranslationEntry intrinsics, long constraints, int maxLines, int maxLines_) {
        this.intrinsics = intrinsics;
        this.maxLines = maxLines;
        // Only zero minimums are accepted; a nonzero minWidth or minHeight is passed to
        // Preconditions2.reportInvalid.
        if (DimensionUtils.getMinWidth(constraints) != 0 || DimensionUtils.getMinHeight(constraints) != 0) {
            Preconditions2.reportInvalid("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }

        float height = 0.0f;
        boolean didExceedMaxLines = false;
        ArrayList builder = new ArrayList();
        int startLineIndex = 0;

        var paragraphs = (ArrayList) intrinsics.paragraphList;
        int i = 0;
        for (int size = paragraphs.size(); i < size; i++) {
            ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) paragraphs.get(i);
            dr intrinsics1 = paragraphIntrinsicInfo.intrinsics;
            int max = DimensionUtils.getMaxWidth(constraints);
            int constraintMaxHeight;
            // With a bounded height, each paragraph gets what the earlier ones left: with
            // maxHeight 100 and 30.4 used, ceil gives 31 and this paragraph may use 69; a negative
            // remainder is clamped to 0.
            if (DimensionUtils.hasBoundedHeight(constraints)) {
                constraintMaxHeight = DimensionUtils.getMaxHeight(constraints) - (int) (float) Math.ceil(height);
                if (constraintMaxHeight < 0) {
                    constraintMaxHeight = 0;
                }
            } else {
                constraintMaxHeight = DimensionUtils.getMaxHeight(constraints);
            }
            long constraints1 = ConstraintsFactory.create(max, constraintMaxHeight, 5);
            // Remaining line budget: with maxLines 5 and 3 lines already used, this paragraph may
            // take 2.
            int maxLinesIndex = this.maxLines - startLineIndex;
            TextLayout textLayout = new TextLayout(intrinsics1, maxLinesIndex, maxLines_, constraints1);
            float newHeight = height + textLayout.getHeight();
            TextLayoutEngine painter_ = textLayout.engine;
            int endLineIndex = painter_.lineCount + startLineIndex;
            TextLayoutState info = new TextLayoutState();
            info.layout = textLayout;
            info.startIndex = paragraphIntrinsicInfo.startIndex;
            info.endIndex = paragraphIntrinsicInfo.endIndex;
            info.startLineIndex = startLineIndex;
            info.endLineIndex = endLineIndex;
            info.top = height;
            info.bottom = newHeight;
            VarHandle.storeStoreFence();
            builder.add(info);
            // Stops when the paragraph itself ran past its budget, or when the budget is used up
            // exactly and more paragraphs remain: with maxLines 3, a first paragraph of 3 lines
            // and a second one waiting, layout stops and didExceedMaxLines is set.
            if (painter_.didExceedMaxLines || (endLineIndex == this.maxLines && i != AppUtils3.lastIndex((ArrayList) this.intrinsics.paragraphList))) {
                didExceedMaxLines = true;
                height = newHeight;
                startLineIndex = endLineIndex;
                break;
            }
            height = newHeight;
            startLineIndex = endLineIndex;
        }

        // lineCount is the start line the next paragraph would have had, so it counts every
        // laid-out line.
        this.height = height;
        this.lineCount = startLineIndex;
        this.didExceedMaxLines = didExceedMaxLines;
        this.paragraphInfos = builder;
        this.width = DimensionUtils.getMaxWidth(constraints);

        // Gathers every paragraph's placeholder rects in paragraph order, converting each non-null
        // one with toGlobalRect.
        ArrayList list = new ArrayList(paragraphInfos.size());
        int size1 = paragraphInfos.size();
        for (int i2 = 0; i2 < size1; i2++) {
            TextLayoutState info2 = (TextLayoutState) paragraphInfos.get(i2);
            List list3 = info2.layout.placeholderRects;
            ArrayList builder1 = new ArrayList(list3.size());
            int size2 = ((Collection) list3).size();
            for (int i3 = 0; i3 < size2; i3++) {
                FloatRect rect = (FloatRect) list3.get(i3);
                builder1.add(rect != null ? info2.toGlobalRect(rect) : null);
            }
            CollectionUtils2.addAll(list, builder1);
        }

        // When layout stopped early, fewer rects than placeholders exist, so nulls are appended
        // until the sizes match.
        if (list.size() < ((List) this.intrinsics.placeholderList).size()) {
            int emptyCount = ((List) this.intrinsics.placeholderList).size() - list.size();
            ArrayList nulls = new ArrayList(emptyCount);
            for (int j = 0; j < emptyCount; j++) {
                nulls.add(null);
            }
            list = CollectionUtils2.plus(list, nulls);
        }

        this.bounds = list;
    }

    public static void paint(MultiParagraphLayout multiParagraphLayout, CanvasOps canvas, long color, Shadow shadow, Typography typography, PaintStyle paintStyle) {
        // Each paragraph draws at the current origin and the canvas then moves down by its height;
        // the translations add up until canvas.restore.
        canvas.reset();

        ArrayList list = multiParagraphLayout.paragraphInfos;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TextLayoutState info = (TextLayoutState) list.get(i);
            TextLayout layout = info.layout;
            layout.paint(canvas, color, shadow, typography, paintStyle);
            canvas.translate(0.0f, layout.getHeight());
        }

        canvas.restore();
    }

    public static void paintWithBrush(MultiParagraphLayout multiParagraphLayout, CanvasOps canvas, FillSpec brush, float alpha, Shadow shadow, Typography typography, PaintStyle paintStyle) {
        canvas.reset();

        ArrayList list = multiParagraphLayout.paragraphInfos;
        // With at most one paragraph, or with a solid brush, drawing goes straight to
        // BorderFactory.drawWithBrush.
        if (list.size() <= 1) {
            BorderFactory.drawWithBrush(multiParagraphLayout, canvas, brush, alpha, shadow, typography, paintStyle);
        } else if (brush instanceof SolidFillSpec) {
            BorderFactory.drawWithBrush(multiParagraphLayout, canvas, brush, alpha, shadow, typography, paintStyle);
        } else if (brush instanceof ShaderSpec) {
            // One shader covers the whole block, sized as the widest paragraph by the summed
            // heights, with width bits in the high 32 bits and height bits in the low 32.
            float maxWidth = 0.0f;
            float totalHeight = 0.0f;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                TextLayoutState info = (TextLayoutState) list.get(i);
                TextLayout layout = info.layout;
                totalHeight += layout.getHeight();
                maxWidth = Math.max(maxWidth, layout.getWidth());
            }

            Shader shader = ((ShaderSpec) brush).createShader((long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(totalHeight) & 4294967295L);
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);

            int size1 = list.size();
            for (int i1 = 0; i1 < size1; i1++) {
                TextLayoutState info = (TextLayoutState) list.get(i1);
                TextLayout layout = info.layout;
                // Every paragraph draws with the same shader wrapped in s71; afterwards the canvas
                // moves down by that paragraph's height, and the shader's local matrix is set to
                // shift up by the same height.
                layout.paintWithBrush(canvas, new s71(shader), alpha, shadow, typography, paintStyle);
                canvas.translate(0.0f, layout.getHeight());
                matrix.setTranslate(0.0f, -layout.getHeight());
                shader.setLocalMatrix(matrix);
            }
        } else {
            // Any other brush type goes to Logger2.reportUnsupported, and the method returns
            // before canvas.restore.
            Logger2.reportUnsupported();
            return;
        }
        canvas.restore();
    }

    public final void mapOffsets(long offsets, float[] array) {
        // Start must lie in [0, length) and end in [0, length].
        requireOffsetInText(ClipboardFlagsKt.getStart(offsets));
        requireOffsetInclusive(ClipboardFlagsKt.getEnd(offsets));
        // The range, the output array, a counter starting at 0 and an EventSink2 travel in one
        // GattWriteLambda, which bc1.z receives with the paragraph list.
        Counter counter = new Counter();
        counter.value = 0;
        EventSink2 sink = new EventSink2();
        GattWriteLambda lambda = new GattWriteLambda(2);
        lambda.timeoutMillis = offsets;
        lambda.payload = array;
        lambda.options = counter;
        lambda.tag = sink;

        VarHandle.storeStoreFence();
        bc1.z(this.paragraphInfos, offsets, lambda);
    }

    public final float getLineTop(int index) {
        requireLineIndex(index);
        TextLayoutState info = (TextLayoutState) this.paragraphInfos.get(bc1.x(index, this.paragraphInfos));
        TextLayoutEngine painter = info.layout.engine;
        return painter.getLineTop(index - info.startLineIndex) + info.top;
    }

    public final float getLineBottom(int index) {
        requireLineIndex(index);
        TextLayoutState info = (TextLayoutState) this.paragraphInfos.get(bc1.x(index, this.paragraphInfos));
        TextLayoutEngine painter = info.layout.engine;
        return painter.getLineBottom(index - info.startLineIndex) + info.top;
    }

    public final int getLineEndOffset(int index, boolean visibleEnd) {
        requireLineIndex(index);
        TextLayoutState info = (TextLayoutState) this.paragraphInfos.get(bc1.x(index, this.paragraphInfos));
        TextLayoutEngine painter = info.layout.engine;
        int line = index - info.startLineIndex;
        int offset;
        // For a line cut by an END ellipsis, the visible end is where the ellipsis begins;
        // getEllipsisStart is relative to the line, so lineStart is added.
        if (visibleEnd) {
            Layout layout = painter.layout;
            LayoutCompatImpl compat = LayoutCompat.impl;
            if (layout.getEllipsisCount(line) > 0 && painter.ellipsize == TextUtils.TruncateAt.END) {
                int lineStart = layout.getLineStart(line);
                offset = layout.getEllipsisStart(line) + lineStart;
            } else {
                // end of the line as resolved by the layout helper
                TranslationEntry helper = painter.getLayoutHelper();
                Layout helperLayout = (Layout) helper.content;
                offset = helper.lineEndOffset(helperLayout.getLineEnd(line), helperLayout.getLineStart(line));
            }
        } else {
            offset = painter.getLineEnd(line);
        }
        // Adding startIndex turns the paragraph-local offset into an offset in the whole text.
        return offset + info.startIndex;
    }

    public final int getLineForOffset(int offset) {
        int length = ((PagerSlot) this.intrinsics.content).text.length();
        ArrayList list = this.paragraphInfos;
        // Offsets at or past the text length map to the last paragraph and negative ones to the
        // first, so they are clamped rather than rejected; only in-range offsets go to bc1.w.
        TextLayoutState info = (TextLayoutState) list.get(offset >= length ? AppUtils3.lastIndex(list) : offset < 0 ? 0 : bc1.w(offset, list));
        TextLayout layout = info.layout;
        int localIndex = info.toLocalIndex(offset);
        return layout.engine.layout.getLineForOffset(localIndex) + info.startLineIndex;
    }

    public final int getLineForVertical(float y) {
        // For an empty paragraph there are no lines to search, so its start line is returned
        // directly.
        TextLayoutState info = (TextLayoutState) this.paragraphInfos.get(bc1.y(this.paragraphInfos, y));
        int textLength = info.endIndex - info.startIndex;
        int startLine = info.startLineIndex;
        if (textLength == 0) {
            return startLine;
        }

        TextLayoutEngine painter = info.layout.engine;
        float localY = y - info.top;
        // y is made local to the paragraph, truncated to int and reduced by the layout's top
        // padding before Android's Layout is asked.
        return painter.layout.getLineForVertical((int) localY - painter.topPadding) + startLine;
    }

    public final int getOffsetForPosition(long packed) {
        // interpret as (x << 32) | (y as uint)
        int yBits = (int) (packed & 0xFFFFFFFFL);
        float y = Float.intBitsToFloat(yBits);

        TextLayoutState info = (TextLayoutState) this.paragraphInfos.get(bc1.y(this.paragraphInfos, y));
        int endIndex = info.endIndex;
        int startIndex = info.startIndex;
        // An empty paragraph yields its start index without hit-testing.
        if (endIndex - startIndex == 0) {
            return startIndex;
        }

        TextLayoutEngine painter = info.layout.engine;
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float adjustedY = Float.intBitsToFloat(yBits) - info.top;

        long adjusted = (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(adjustedY) & 0xFFFFFFFFL);
        int localY = (int) Float.intBitsToFloat((int) (adjusted & 0xFFFFFFFFL));
        int line = painter.layout.getLineForVertical(localY - painter.topPadding);
        float localX = Float.intBitsToFloat((int) (adjusted >> 32));
        // The line's horizontal offset is subtracted from x before getOffsetForHorizontal, and
        // startIndex makes the result text-wide.
        return painter.layout.getOffsetForHorizontal(line, painter.getLineHorizontalOffset(line) * -1.0f + localX) + startIndex;
    }

    public final long getRangeForRect(FloatRect rect, int granularity, ValueTransform transformer) {
        int startIndex = bc1.y(this.paragraphInfos, rect.top);
        // If the rect ends inside the paragraph its top falls in, or that is the last paragraph,
        // only that paragraph is queried.
        if (((TextLayoutState) this.paragraphInfos.get(startIndex)).bottom >= rect.bottom || startIndex == AppUtils3.lastIndex(this.paragraphInfos)) {
            TextLayoutState info = (TextLayoutState) this.paragraphInfos.get(startIndex);
            return info.toGlobalRange(info.layout.getRangeForRect(info.toLocalRect(rect), granularity, transformer), true);
        }

        int endIndex = bc1.y(this.paragraphInfos, rect.bottom);
        long startResult = ClipboardFlagsKt.EMPTY;

        // Scans down for the first paragraph whose range is not EMPTY; startIndex ends one past
        // it.
        while (ClipboardFlagsKt.isEqual(startResult, ClipboardFlagsKt.EMPTY) && startIndex <= endIndex) {
            TextLayoutState info = (TextLayoutState) this.paragraphInfos.get(startIndex);
            startResult = info.toGlobalRange(info.layout.getRangeForRect(info.toLocalRect(rect), granularity, transformer), true);
            startIndex++;
        }

        if (ClipboardFlagsKt.isEqual(startResult, ClipboardFlagsKt.EMPTY)) {
            return ClipboardFlagsKt.EMPTY;
        }

        long endResult = ClipboardFlagsKt.EMPTY;
        // Scans up from the bottom paragraph but stops before the one that gave startResult: with
        // paragraphs 1 to 3 spanned and a hit in 1, paragraphs 3 then 2 are tried, and if both are
        // EMPTY, startResult alone is returned.
        while (ClipboardFlagsKt.isEqual(endResult, ClipboardFlagsKt.EMPTY) && startIndex <= endIndex) {
            TextLayoutState info = (TextLayoutState) this.paragraphInfos.get(endIndex);
            endResult = info.toGlobalRange(info.layout.getRangeForRect(info.toLocalRect(rect), granularity, transformer), true);
            endIndex--;
        }

        if (ClipboardFlagsKt.isEqual(endResult, ClipboardFlagsKt.EMPTY)) {
            return startResult;
        }

        // pack start (high) and end (low)
        long start = (startResult >> 32);
        long endPart = (endResult & 0xFFFFFFFFL);
        return TextRangeFactory.create((int) start, (int) endPart);
    }

    public final void requireOffsetInText(int offset) {
        PagerSlot text = (PagerSlot) this.intrinsics.content;
        // Half-open bound: an offset equal to the length fails here but passes
        // requireOffsetInclusive, which admits the position after the last character.
        if (offset < 0 || offset >= text.text.length()) {
            Preconditions2.reportInvalid(StringFormatter.builderOf("offset(", offset, ") is out of bounds [0, ").append(text.text.length()).append(')').toString());
        }
    }

    public final void requireOffsetInclusive(int offset) {
        PagerSlot text = (PagerSlot) this.intrinsics.content;
        if (offset < 0 || offset > text.text.length()) {
            Preconditions2.reportInvalid(StringFormatter.builderOf("offset(", offset, ") is out of bounds [0, ").append(text.text.length()).append(']').toString());
        }
    }

    public final void requireLineIndex(int lineIndex) {
        // Lines of paragraphs cut off by maxLines lie outside [0, lineCount) and are rejected.
        boolean inRange = lineIndex >= 0 && lineIndex < this.lineCount;
        if (!inRange) {
            Preconditions2.reportInvalid("lineIndex(" + lineIndex + ") is out of bounds [0, " + this.lineCount + ")");
        }
    }
}
