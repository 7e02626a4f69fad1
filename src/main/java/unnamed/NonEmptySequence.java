/*
 * A sequence over a source and an iterator function whose isEmpty always answers false without
 * consulting either. The three-argument constructor ignores flags and behaves like the
 * two-argument one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NonEmptySequence extends DelegatingSequence {

    public NonEmptySequence(SequenceSource source, Function0 iterator) {

        super(source, iterator);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    public NonEmptySequence(SequenceSource source, Function0 iterator, int flags) {

        super(source, iterator);
    }
}
