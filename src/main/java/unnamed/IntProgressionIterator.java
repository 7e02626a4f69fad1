/*
 * Yields the int progression next, next+step, and so on up to finalElement, with finished staying
 * true until finalElement itself is returned.
 */
package unnamed;

public final class IntProgressionIterator extends IntIterator {
    public boolean finished;
    public int step;
    public int next;
    public int finalElement;

    @Override
    public final int nextInt() {
        // Example: next 1, step 2 and finalElement 5 give 1, then 3, then 5, which clears
        // finished. Another call then throws through throwNoSuchElement.
        int i = this.next;
        if (i != this.finalElement) {
            this.next = this.step + i;
        } else if (this.finished) {
            this.finished = false;
        } else {
            Assertions.throwNoSuchElement();
            return 0;
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.finished;
    }
}
