/*
 * List iterator over a sequence view followed by an array: indexes below headSequence.offset come
 * from the sequence, later ones from fallbackValues.
 */
package unnamed;

public final class ConcatIterator extends AbstractListIterator {
    public Object[] fallbackValues;
    public SequenceView headSequence;

    public ConcatIterator(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            SequenceView sequenceView = this.headSequence;
            if (sequenceView.hasNext()) {
                int i = this.index;
                this.index = i + 1;
                return sequenceView.next();
            }
            int i2 = this.index;
            this.index = i2 + 1;
            // With offset 3 and index 5, this returns fallbackValues[2] and moves the index to 6.
            return this.fallbackValues[i2 - sequenceView.offset];
        }
        Assertions.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            SequenceView sequenceView = this.headSequence;
            int i2 = sequenceView.offset;
            // With offset 3 and index 4, the index drops to 3 and fallbackValues[0] is returned;
            // at or below the offset the sequence steps back instead.
            if (i > i2) {
                Object[] objArr = this.fallbackValues;
                int i3 = i - 1;
                this.index = i3;
                return objArr[i3 - i2];
            }
            this.index = i - 1;
            return sequenceView.previous();
        }
        Assertions.throwNoSuchElement();
        return null;
    }
}
