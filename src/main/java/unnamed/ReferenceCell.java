/*
 * Pairs a CellSource with an atomic reference that starts out as null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceCell {
    public final CellSource source;
    public final AtomicReference<Object> reference;

    public ReferenceCell(CellSource source) {
        this.source = source;
        this.reference = new AtomicReference<Object>(null);
    }
}
