/*
 * Builds a DelayedSequence from (int delay, ChronologyProvider) entries in their original order.
 * Each delay, multiplied by 1,000,000, is paired with the spec its provider produces for the same
 * loader.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class DelayedSequenceFactory implements ChronologyProvider {
    public ArrayList entries;

    @Override
    public final TimedSpec provide(SpecLoader p1) {
        ArrayList entries = this.entries;
        ArrayList list = new ArrayList<>(entries.size());
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            ValuePair3 valuePair3 = (ValuePair3) entries.get(i);
            int delay = ((Number) valuePair3.first).intValue();
            ChronologyProvider provider = (ChronologyProvider) valuePair3.second;
            // Scale the delay by 1,000,000 before pairing it with its spec.
            Long scaledDelay = delay * 1000000L;
            TimedSpec spec = provider.provide(p1);
            list.add(new ValuePair3(scaledDelay, spec));
        }
        DelayedSequence delayedSequence = new DelayedSequence();
        delayedSequence.entries = list;
        // Orders the write of entries before the new sequence is handed to the caller.
        VarHandle.storeStoreFence();
        return delayedSequence;
    }
}
