/*
 * Singleton action that wraps the frame's set in a new DisposableRegistry. It stores the registry
 * in the frame's scope map under the key read from slot 0, then queues a pair holding it on
 * frame.e.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class ModifierDrawNode extends ActionBase {
    public static final ModifierDrawNode instance = new ModifierDrawNode(0, 1, 1);

    @Override
    public final void d(BitReader bitReader, SlotCallbacks slotCallbacks, Dispatcher dispatcher, ExecutionFrame executionFrame, ExecutionOptions options) {
        ExecutionKey key = (ExecutionKey) bitReader.h(0);
        Set set = executionFrame.a;
        // A frame without a set gets no registry.
        if (set == null) {
            return;
        }
        DisposableRegistry disposableRegistry = new DisposableRegistry();
        disposableRegistry.a = set;
        disposableRegistry.b = new ObjectList(new ComponentTokenPair[16]);
        // The fence orders the registry's field writes before the registry is published to the map
        // and the queue.
        VarHandle.storeStoreFence();
        ScopeMap map = executionFrame.i;
        // The scope map is created on first use and kept on the frame for later calls.
        if (map == null) {
            long[] jArr = LongDefaults.a;
            map = new ScopeMap();
            executionFrame.i = map;
        }
        map.m(key, disposableRegistry);
        executionFrame.e.b(new ComponentTokenPair(disposableRegistry, null));
    }

    public ModifierDrawNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
