/*
 * Delegate over a list of PackageEntry records, answering lookups for a ClassIdentifier by
 * comparing it with each entry's fqName. canHandle reports whether no entry matches. addChildren
 * appends the matching entries to a caller's list. resolveChildren maps the entries through the
 * type-parameter mapper and keeps those accepted by a predicate bound to the id.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class EntryFilter implements TreeLayoutDelegate {
    public ArrayList entries;

    @Override
    public final boolean canHandle(ClassIdentifier classId) {
        // Forces a NullPointerException on a null classId before any work; the other two methods
        // start the same way.
        classId.getClass();
        ArrayList entries = this.entries;
        // Returns false at the first entry whose fqName equals classId, so both an empty list and
        // a list with no match yield true.
        if (!entries.isEmpty()) {
            Iterator iterator = entries.iterator();

            while (iterator.hasNext()) {
                if (Equality.areEqual(((PackageEntry) iterator.next()).fqName, classId)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final void addChildren(ClassIdentifier classId, ArrayList list) {
        classId.getClass();
        Iterator iterator = this.entries.iterator();

        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (Equality.areEqual(((PackageEntry) entry).fqName, classId)) {
                list.add(entry);
            }
        }
    }

    @Override
    public final Collection resolveChildren(ClassIdentifier classId, ValueTransform nameFilter) {
        classId.getClass();
        IterableSequence entrySequence = CollectionHelpers.asSequence(this.entries);
        TypeMapper mapper = TypeMapper.TYPE_PARAMETER_MAPPER;
        MappedSequence mapped = new MappedSequence(entrySequence, mapper);
        // The predicate gets classId through its target field, and the fence keeps that write
        // ordered before the filtered sequence is built and evaluated.
        BindingPredicate predicate = new BindingPredicate(1);
        predicate.target = classId;
        VarHandle.storeStoreFence();
        return (Collection) SequencesUtil.toList(new FilteredSequence(mapped, true, predicate));
    }
}
