/*
 * Buffers characters in a StringBuilder and keeps span records beside them, so that spans from
 * appended Spanned input survive with shifted offsets. The append methods copy the input's spans
 * before its text, offset by the current length, and setSpan pushes each record onto a stack.
 * subSequence returns plain text when no record overlaps the range. Otherwise it returns a
 * SpannableStringBuilder with the overlapping spans, set in insertion order and clipped to the
 * range.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SpannableBuffer implements Appendable, CharSequence {
    public StringBuilder text;
    /**
     * Records are pushed at the head, so descending iteration gives them in insertion order.
     */
    public ArrayDeque spanStack;

    /**
     * Null spans are skipped, and arrays, including nested ones, are applied element by element.
     */
    public static void applySpan(SpannableBuffer buffer, Object span, int start, int end) {
        if (span != null) {
            if (span.getClass().isArray()) {
                Object[] spans = (Object[]) span;
                for (Object item : spans) {
                    applySpan(buffer, item, start, end);
                }
            } else {
                buffer.setSpan(span, start, end, 33);
            }
        }
    }

    /**
     * Adds text only; no spans are recorded.
     */
    public final void appendChar(char c) {
        this.text.append(c);
    }

    @Override
    public final Appendable append(CharSequence sequence, int start, int end) {
        // The input is sliced first, so the spans read from it are relative to the slice.
        CharSequence part = sequence.subSequence(start, end);
        StringBuilder text = this.text;
        // Spans are recorded before the text is appended, using the old length as offset. For
        // example, with a buffer of length 5, an input span 0..3 is recorded as 5..8.
        copySpans(text.length(), part);
        text.append(part);
        return this;
    }

    public final void copySpans(int offset, CharSequence sequence) {
        if (sequence instanceof Spanned) {
            Spanned spanned = (Spanned) sequence;
            boolean reversed = spanned instanceof SpanBuffer;
            int length = spanned.length();
            int index = 0;
            Object[] spans = spanned.getSpans(0, length, Object.class);
            int count;
            // A null span array counts as no spans.
            if (spans != null) {
                count = spans.length;
            } else {
                count = 0;
            }
            if (count > 0) {
                Object span;
                if (reversed) {
                    // Spans of a SpanBuffer are copied from last to first.
                    count--;
                    for (; count >= 0; count--) {
                        Object current = spans[count];
                        SpannableStringBuilder builder = (SpannableStringBuilder) spanned;
                        span = current;
                        setSpan(span, builder.getSpanStart(span) + offset, builder.getSpanEnd(span) + offset, builder.getSpanFlags(span));
                    }
                } else {
                    for (; index < count; index++) {
                        span = spans[index];
                        setSpan(span, spanned.getSpanStart(span) + offset, spanned.getSpanEnd(span) + offset, spanned.getSpanFlags(span));
                    }
                }
            }
        }
    }

    @Override
    public final char charAt(int i) {
        return this.text.charAt(i);
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    public final void setSpan(Object span, int start, int end, int flags) {
        ArrayDeque stack = this.spanStack;
        SpanRecord record = new SpanRecord();
        record.span = span;
        record.start = start;
        record.end = end;
        record.flags = flags;
        VarHandle.storeStoreFence();
        stack.push(record);
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        ArrayDeque stack = this.spanStack;
        StringBuilder text = this.text;
        int length = text.length();
        List list;
        // An empty or out-of-bounds range yields no records. text.subSequence then returns an
        // empty sequence when start equals end, and throws for indices outside the text.
        if (end > start && start >= 0 && end <= length) {
            if (start == 0 && length == end) {
                // For the whole text every record is used, reversed from stack order into
                // insertion order.
                ArrayList records = new ArrayList(stack);
                Collections.reverse(records);
                list = Collections.unmodifiableList(records);
            } else {
                ArrayList records = new ArrayList(0);
                Iterator iterator = stack.descendingIterator();
                while (iterator.hasNext()) {
                    SpanRecord record = (SpanRecord) iterator.next();
                    int spanStart = record.start;
                    // A record is kept if it starts inside the range, ends inside it, or covers
                    // it. For range 2..5, records 0..3 and 0..9 are kept, but 5..7 is not.
                    if ((spanStart >= start && spanStart < end) || ((record.end <= end && record.end > start) || (spanStart < start && record.end > end))) {
                        records.add(record);
                    }
                }
                list = Collections.unmodifiableList(records);
            }
        } else {
            list = Collections.EMPTY_LIST;
        }
        if (list.isEmpty()) {
            return text.subSequence(start, end);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(start, end));
            int builderLength = builder.length();
            for (SpanRecord record : (List<SpanRecord>) list) {
                // Span bounds are clipped to the slice. Record 0..3 in range 2..5 becomes 0..1.
                int max = Math.max(0, record.start - start);
                int min = Math.min(builderLength, record.end - start);
                builder.setSpan(record.span, max, min, record.flags);
            }
            return builder;
        }
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence sequence) {
        StringBuilder text = this.text;
        copySpans(text.length(), sequence);
        text.append(sequence);
        return this;
    }
}
