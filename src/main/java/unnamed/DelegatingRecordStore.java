/*
 * Forwards each record operation to the wrapped delegate store after rejecting null arguments.
 * Listing children collects the delegate's result into a new list sorted by ListSorter, a snapshot
 * with a target is rebuilt field by field into a new SnapshotRecord, and toString names the
 * concrete subclass together with the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class DelegatingRecordStore extends RecordStore {
    public RecordStore delegate;

    @Override
    public final List listChildren(RecordGroup recordGroup) {
        // Calling getClass on an argument throws NullPointerException for null, so each method
        // fails before reaching the delegate.
        recordGroup.getClass();
        Iterable iterable = (Iterable) this.delegate.listChildren(recordGroup);
        ArrayList arrayList = new ArrayList();
        for (RecordGroup child : (Iterable<RecordGroup>) iterable) {
            child.getClass();
            arrayList.add(child);
        }
        // The delegate's order is not kept; callers see the order ListSorter gives.
        ListSorter.sortInPlace(arrayList);
        return arrayList;
    }

    @Override
    public final SnapshotRecord snapshotOrNull(RecordGroup recordGroup) {
        recordGroup.getClass();
        SnapshotRecord snapshot = this.delegate.snapshotOrNull(recordGroup);
        // A missing snapshot is passed on as null, and one with no target is returned as is.
        if (snapshot == null) {
            return null;
        }
        RecordGroup target = (RecordGroup) snapshot.target;
        if (target == null) {
            return snapshot;
        }
        boolean z = snapshot.isRegular;
        boolean z2 = snapshot.isContainer;
        Long l = (Long) snapshot.size;
        Long l2 = (Long) snapshot.createdAt;
        Long l3 = (Long) snapshot.modifiedAt;
        Long l4 = (Long) snapshot.accessedAt;
        Map map = (Map) snapshot.extras;
        // The extras map must not be null; getClass throws before the new record is built.
        map.getClass();
        return new SnapshotRecord(z, z2, target, l, l2, l3, l4, map);
    }

    @Override
    public final RecordSummary openSummary(RecordGroup recordGroup) {
        recordGroup.getClass();
        return this.delegate.openSummary(recordGroup);
    }

    @Override
    public final SourceStream openSource(RecordGroup recordGroup) {
        recordGroup.getClass();
        return this.delegate.openSource(recordGroup);
    }

    @Override
    public final RecordSink openSink(RecordGroup recordGroup) {
        recordGroup.getClass();
        return this.delegate.openSink(recordGroup);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void move(RecordGroup recordGroup, RecordGroup recordGroup2) {
        recordGroup.getClass();
        recordGroup2.getClass();
        this.delegate.move(recordGroup, recordGroup2);
    }

    @Override
    public final void create(RecordGroup recordGroup) {
        recordGroup.getClass();
        this.delegate.create(recordGroup);
    }

    @Override
    public final void remove(RecordGroup recordGroup) {
        recordGroup.getClass();
        this.delegate.remove(recordGroup);
    }

    @Override
    public final String toString() {
        // For example, a subclass named Foo over delegate D prints as Foo(D), with D rendered by
        // the delegate's own toString.
        return PlatformHolder.platform.classOf(getClass()).simpleName() + '(' + this.delegate + ')';
    }
}
