/*
 * Caches a derived result along with its dependency table and a hash over the current records of
 * those dependencies. isUpToDate compares the snapshot id and write count saved at the last check.
 * Only when one of them differs and a result exists does it call computeHash and compare the
 * outcome with cachedHash, saving the new id and count on a match. The saved id, count and slot
 * table are read and written under SnapshotRegistry.LOCK.
 */
package unnamed;

public final class CachedQuery extends TimedValueBase {
    /**
     * Identity sentinel for no result, so isUpToDate stays false until a real result is stored.
     */
    public static final Object NO_VALUE;
    public long cachedTimeMs;
    public int cachedSerial;
    public int cachedHash;
    public ObjectIntTable slots;
    public Object cachedResult;

    static {
        NO_VALUE = new Object();
    }

    public CachedQuery(long id) {
        super(id);
        ObjectIntTable emptyTable = ObjectIntTables.EMPTY;
        this.slots = emptyTable;
        this.cachedResult = CachedQuery.NO_VALUE;
    }

    @Override  // unnamed.TimedValueBase
    public final void copyFrom(TimedValueBase other) {
        // Leaves this record's cachedTimeMs and cachedSerial as they were, so validation state is
        // not copied.
        this.slots = ((CachedQuery)other).slots;
        this.cachedResult = ((CachedQuery)other).cachedResult;
        this.cachedHash = ((CachedQuery)other).cachedHash;
    }

    @Override  // unnamed.TimedValueBase
    public final TimedValueBase copyWithLength(long id) {
        // Returns a fresh record with the given id, empty slots and NO_VALUE, ignoring this
        // record's contents.
        return new CachedQuery(id);
    }

    public final boolean isUpToDate(DerivedState state, ResourceHandle snapshot) {
        boolean changed;
        Object lock = SnapshotRegistry.LOCK;
        synchronized(lock) {
            changed = this.cachedTimeMs != snapshot.getId() || this.cachedSerial != snapshot.getWriteCount();
        }
        boolean upToDate = this.cachedResult != CachedQuery.NO_VALUE && (!changed || this.cachedHash == this.computeHash(state, snapshot));
        // Saving the new id and count lets a repeat call on the same snapshot skip computeHash.
        if(changed && upToDate) {
            synchronized(lock) {
                this.cachedTimeMs = snapshot.getId();
                this.cachedSerial = snapshot.getWriteCount();
            }
        }
        return upToDate;
    }

    public final int computeHash(DerivedState state, ResourceHandle snapshot) {
        ObjectIntTable dependencies;
        synchronized(SnapshotRegistry.LOCK) {
            dependencies = this.slots;
        }
        int hash = 7;
        // An empty dependency table returns the seed 7 without notifying any observer.
        if(dependencies.size == 0) {
            return 7;
        }
        // Every observer gets onStart before the walk and onDone in the finally block, even if
        // resolving a record throws.
        InputEventQueue observers = ObserverRegistry.observers();
        Object[] startObservers = observers.content;
        int startCount = observers.size;
        for(int index = 0; index < startCount; ++index) {
            ((ComputationObserver)startObservers[index]).onStart();
        }
        try {
            Object[] keys = dependencies.keys;
            int[] values = dependencies.values;
            long[] metadata = dependencies.metadata;
            int lastGroup = metadata.length - 2;
            if(lastGroup >= 0) {
                for(int group = 0; true; ++group) {
                    long slotBytes = metadata[group];
                    // Skip groups in which every slot is empty or deleted
                    if((~slotBytes << 7 & slotBytes & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Gives 8 for groups before lastGroup and 7 for lastGroup itself. With
                        // lastGroup 3, group 2 gives ~(-1)=0, which shifts to 0; group 3 gives
                        // ~0=-1, which shifts to 1.
                        int slotCount = 8 - (~(group - lastGroup) >>> 0x1F);
                        for(int offset = 0; offset < slotCount; ++offset) {
                            // A low byte below 0x80 marks a full slot; the shift at the end of the
                            // loop brings the next slot's byte down.
                            if((0xFFL & slotBytes) < 0x80L) {
                                int entry = (group << 3) + offset;
                                Object key = keys[entry];
                                int readCount = values[entry];
                                RecordHolder dependency = (RecordHolder)key;
                                if(readCount == 1) {
                                    TimedValueBase record;
                                    // Derived dependencies go through currentRecord with their own
                                    // calculation; others take their first record current in the
                                    // snapshot.
                                    if(dependency instanceof DerivedState) {
                                        DerivedState derived = (DerivedState)dependency;
                                        record = derived.currentRecord((CachedQuery)SnapshotRegistry.current(derived.headRecord, snapshot), snapshot, false, derived.calculation);
                                    }
                                    else {
                                        record = SnapshotRegistry.current(dependency.getFirstRecord(), snapshot);
                                    }
                                    // Mixes record identity and record id with multiplier 31, so a
                                    // replaced record changes the hash.
                                    hash = (hash * 0x1F + System.identityHashCode(record)) * 0x1F + Long.hashCode(record.id);
                                }
                            }
                            slotBytes >>= 8;
                        }
                        if(slotCount != 8) {
                            break;
                        }
                    }
                    if(group == lastGroup) {
                        break;
                    }
                }
            }
        }
        finally {
            Object[] doneObservers = observers.content;
            int doneCount = observers.size;
            for(int index = 0; index < doneCount; ++index) {
                ((ComputationObserver)doneObservers[index]).onDone();
            }
        }
        return hash;
    }
}
