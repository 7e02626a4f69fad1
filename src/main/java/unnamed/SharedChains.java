/*
 * Builds a fixed chain of stages once, at class load: sizeProvider links to sizeCalculator, which
 * links to encoderProvider, which links to a comparator key. encoderChain exposes the head of the
 * chain, and DEFAULT_POOL is a separate shared instance.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SharedChains {
    public static final SortComparator2 DEFAULT_POOL = new SortComparator2(16);
    public static final TaggedStage encoderChain;
    static {
        SortKeyComparator comparatorKey = new SortKeyComparator(23);
        TaggedStage encoderProvider = new TaggedStage(3);
        encoderProvider.next = comparatorKey;
        // Each fence publishes a stage's next link before that stage is linked into the following
        // one.
        VarHandle.storeStoreFence();

        SecondStage sizeCalculator = new SecondStage(2);
        sizeCalculator.next = encoderProvider;
        VarHandle.storeStoreFence();

        TaggedStage sizeProvider = new TaggedStage(4);
        sizeProvider.next = sizeCalculator;
        VarHandle.storeStoreFence();

        encoderChain = sizeProvider;
    }
}
