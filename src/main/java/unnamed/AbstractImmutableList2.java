/*
 * Abstract base for immutable random-access sequences; its constructor passes false to the
 * superclass.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractImmutableList2 extends BaseImmutableCollection implements RandomAccess, ImmutableSequence {
    protected AbstractImmutableList2() {
        super(false);
    }
}
