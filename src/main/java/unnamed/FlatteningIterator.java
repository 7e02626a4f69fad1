/*
 * Walks the elements of several groups as one flat sequence, switching to the next group's
 * iterator when the current one is exhausted.
 */
package unnamed;

public final class FlatteningIterator implements SequenceIterator {
    public GroupIterator outerIterator;
    public ElementIterator innerIterator;
    /**
     * Count of elements still to return; hasNext relies on it alone.
     */
    public int remaining;

    @Override
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public final Object next() {
        if (!this.innerIterator.hasNext()) {
            this.innerIterator = (ElementIterator) this.outerIterator.next().iterator();
        }
        this.remaining--;
        return this.innerIterator.nextElement();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
