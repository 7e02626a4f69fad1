/*
 * Yields every integer from intIterator first and then every string from stringIterator, wrapping
 * each one as a JsString.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatTokenIterator implements Iterator<Object> {
    public Iterator intIterator;
    public Iterator stringIterator;

    @Override
    public final boolean hasNext() {
        return this.intIterator.hasNext() || this.stringIterator.hasNext();
    }

    @Override
    public final Object next() {
        Object next;
        // Integers come out as their decimal text, so 42 becomes a JsString of "42". Strings are
        // reached only once intIterator is exhausted.
        if (this.intIterator.hasNext()) {
            Integer number = (Integer) this.intIterator.next();
            next = new JsString(number.toString());
        } else if (this.stringIterator.hasNext()) {
            next = new JsString((String) this.stringIterator.next());
        } else {
            Assertions.noMoreElements();
            next = null;
        }
        return next;
    }
}
