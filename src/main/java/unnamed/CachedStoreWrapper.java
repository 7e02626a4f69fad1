/*
 * Wraps a key-based store, built from a map and a CacheSource, and forwards lookups and writes to
 * it. Before handing back the store's map in c(), it sweeps its own open-addressing table and
 * drops from the EvictionPolicy's map every key whose lookup now yields null. e() is a
 * composer-driven function: it renders through the evictor, remembers a callback keyed on this
 * wrapper and obj, and registers itself for re-invocation.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class CachedStoreWrapper implements CacheSource, CacheStore {
    public final StoreSource store;
    public final EvictionPolicy evictor;
    public final CompareTarget entries;

    @Override
    public final Object d(String str) {
        return this.store.d(str);
    }

    @Override
    public final Map c() {
        // The metadata holds one control byte per slot, packed eight to a long. Elements at index
        // group*8+slot line up with those bytes.
        CompareTarget entries = this.entries;
        Object[] elements = entries.b;
        long[] metadata = entries.a;
        int lastIndex = metadata.length - 2;
        // A table whose metadata has fewer than two longs has lastIndex below zero, so the sweep
        // is skipped entirely.
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // skip groups without any occupied slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before the last one and 7 for the last. For example,
                    // with lastIndex 3 and group 1, ~(1-3) is 1, and 1>>>31 is 0, so count is 8.
                    // With group 3, ~0 is -1, and -1>>>31 is 1, so count is 7.
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A low byte under 128 marks the slot as holding a key; shifting right by
                        // 8 after each slot brings the next slot's byte into the low position.
                        if ((0xffL & slots) < 128L) {
                            Object key = elements[(group << 3) + slot];
                            EvictionPolicy evictor = this.evictor;
                            // forget keys that no longer resolve to a value
                            if (evictor.b.k(key) == null) {
                                evictor.a.remove(key);
                            }
                        }
                        slots >>= 8;
                    }
                    // A short group can only be the last one, so the loop ends there.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastIndex) {
                    break;
                }
                group++;
            }
        }
        // The sweep runs before delegating, so the returned map is read only after stale keys are
        // gone from the evictor's map.
        return this.store.c();
    }

    @Override
    public final StoreEntry a(String str, Action action) {
        return this.store.a(str, action);
    }

    @Override
    public final boolean b(Object obj) {
        return this.store.b(obj);
    }

    @Override
    public final void e(Object obj, q82 composableLambdaImpl, y92 composer, int i) {
        // The composer is cast to ga2, so only a ga2 instance can be passed here.
        ga2 composerImpl = (ga2) composer;
        composerImpl.Y(-858296452);
        int dirty;
        // For each of obj, the lambda and this, when the caller's bits give no answer, the
        // composer's change check sets the "changed" bit (4, 32 or 256) or the "same" bit (2, 16
        // or 128).
        if ((i & 6) == 0) {
            dirty = (composerImpl.h(obj) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.h(composableLambdaImpl) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.h(this) ? 256 : 128;
        }
        // The body runs only when composerImpl.N allows it given these bits. Otherwise
        // composerImpl.Q() is called instead.
        if (composerImpl.N(dirty & 1, (dirty & 147) != 146)) {
            this.evictor.e(obj, composableLambdaImpl, composerImpl, dirty & 126);
            boolean h = composerImpl.h(this) | composerImpl.h(obj);
            Object K = composerImpl.K();
            // The callback is rebuilt when this or obj changed, or when the remembered slot still
            // holds the ComposeConstants.a sentinel. Otherwise the remembered one is reused.
            if (h || K == ComposeConstants.a) {
                SwitchFunction2 ucSwitch = new SwitchFunction2(18);
                K = ucSwitch;
                ucSwitch.b = this;
                ucSwitch.c = obj;
                VarHandle.storeStoreFence();
                composerImpl.h0(K);
            }
            ObjectUtils.g(obj, (ValueTransform) K, composerImpl);
        } else {
            composerImpl.Q();
        }
        // When a scope is available, it receives a holder that captures this, obj, the lambda and
        // the original i, so the same call can be replayed later.
        ExecutionKey scope = composerImpl.r();
        if (scope != null) {
            CompositionHolder compositionHolder = new CompositionHolder(8);
            compositionHolder.d = this;
            compositionHolder.e = obj;
            compositionHolder.b = composableLambdaImpl;
            compositionHolder.c = i;
            VarHandle.storeStoreFence();
            scope.d = compositionHolder;
        }
    }

    public CachedStoreWrapper(CacheSource cacheSource, Map map, EvictionPolicy evictor) {
        // The CacheSource is captured in a MultiActionFunction2 and fenced before StoreFactory.a
        // receives it with the map.
        MultiActionFunction2 b8 = new MultiActionFunction2(7);
        b8.b = cacheSource;
        VarHandle.storeStoreFence();
        this.store = StoreFactory.a(map, b8);
        this.evictor = evictor;
        CompareTarget emptyEntries = Defaults.a;
        // The sweep table starts empty, so c() removes nothing until entries are added to it.
        this.entries = new CompareTarget();
    }
}
