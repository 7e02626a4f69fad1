/*
 * Lazily splits a character sequence at each character the resolver's matcher accepts, producing
 * the pieces in order. hasNext computes the next piece and caches it in nextValue under the
 * SplitState machine. next calls hasNext, hands back the cached piece and resets the state, so the
 * following hasNext computes again. offset holds where the next search starts, with -1 meaning the
 * input is used up, and limit caps the number of pieces.
 */
package unnamed;

import java.util.Iterator;

public final class SplittingIterator implements Iterator {

    public SplitState state;
    public String nextValue;
    public CharSequence charSequence;
    public CharTrimmer charTrimmer;
    public int offset;
    public int limit;
    public ConstructorResolver constructorResolver;

    @Override
    public final boolean hasNext() {
        SplitState splitState = this.state;
        // Ordinal 0 returns true without computing, ordinal 2 returns false, and other states
        // compute. The state is set to FAILED before computing, so an exception midway leaves
        // later calls failing with failIllegalState.
        if (splitState != SplitState.FAILED) {
            switch (splitState.ordinal()) {
                case 0: {
                    return true;
                }
                case 2: {
                    return false;
                }
            }
            this.state = SplitState.FAILED;
            String s0;
            CharTrimmer charTrimmer = this.charTrimmer;
            CharSequence charSequence = this.charSequence;
            int start = this.offset;
            while (true) {
                int end = this.offset;
                if (end == -1) {
                    this.state = SplitState.DONE;
                    s0 = null;
                    break;
                }
                CharPredicate matcher = (CharPredicate) this.constructorResolver.matcher;
                int length = charSequence.length();
                Bounds.checkPositionIndex(end, length);
                // find the next separator at or after end
                while (true) {
                    if (end >= length) {
                        end = -1;
                        break;
                    }
                    if (matcher.matches(charSequence.charAt(end))) {
                        break;
                    }
                    end++;
                }
                int next;
                // When there is no further separator, the piece runs to the end and the next call
                // finishes, so "a," yields "a" and then an empty final piece.
                if (end == -1) {
                    end = charSequence.length();
                    this.offset = -1;
                    next = -1;
                } else {
                    next = end + 1;
                    this.offset = next;
                }
                if (next == start) {
                    next++;
                    this.offset = next;
                    if (next > charSequence.length()) {
                        this.offset = -1;
                    }
                    continue;
                }
                if (start < end) {
                    charSequence.charAt(start);
                    charTrimmer.getClass();
                }
                if (end > start) {
                    charSequence.charAt(end - 1);
                    charTrimmer.getClass();
                }
                // When limit reaches 1, this piece runs to the end of the input, so splitting
                // "a,b,c" at commas with limit 2 gives "a" and then "b,c". A limit of 0 or below
                // only decreases and never reaches 1, so it splits without a cap.
                int remaining = this.limit;
                if (remaining == 1) {
                    end = charSequence.length();
                    this.offset = -1;
                    if (end > start) {
                        charSequence.charAt(end - 1);
                        charTrimmer.getClass();
                    }
                } else {
                    this.limit = remaining - 1;
                }
                s0 = charSequence.subSequence(start, end).toString();
                break;
            }
            this.nextValue = s0;
            if (this.state != SplitState.DONE) {
                this.state = SplitState.READY;
                return true;
            }
            return false;
        }
        AssertionHelper.failIllegalState();
        return false;
    }

    @Override
    public final Object next() {
        // Calling next without hasNext still works, and nextValue is cleared so the piece is not
        // kept. When the input is exhausted, failNoSuchElement is called.
        boolean bl = this.hasNext();
        if (bl) {
            this.state = SplitState.NOT_READY;
            String string = this.nextValue;
            this.nextValue = null;
            return string;
        }
        AssertionHelper.failNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
