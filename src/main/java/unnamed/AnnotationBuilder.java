/*
 * Records annotation data for a single signature. addAnnotation appends a pair of annotation name
 * and qualifier holder to the annotations list. setDescriptor and setAnnotation instead replace
 * the single descriptor pair. Qualifier arrays become an insertion-ordered map from argument
 * position to qualifier, so order and positions are kept. The annotations list must be assigned
 * before addAnnotation is called, because it is used directly and never created here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class AnnotationBuilder {
    public String name;
    public ArrayList annotations;
    public ValuePair3 descriptor;

    public final void addAnnotation(String annotation, JavaTypeQualifiers... qualifiers) {
        QualifierHolder holder;
        // Forces a NullPointerException right away when the name is null.
        annotation.getClass();
        ArrayList arrayList = this.annotations;
        // With no qualifiers the pair stores a null holder rather than an empty map, which is not
        // what setAnnotation does.
        if (qualifiers.length == 0) {
            holder = null;
        } else {
            IndexedValues indexed = ArrayUtil.withIndex(qualifiers);
            int capacity = MapUtils.mapCapacity(CollectionExtensions.collectionSizeOrDefault(indexed, 10));
            // The map is sized from the number of qualifiers but never below 16.
            LinkedHashMap destination = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            Iterator iterator = indexed.iterator();
            while (true) {
                IndexingIterator indexingIterator = (IndexingIterator) iterator;
                // Termination is checked on the wrapped source iterator, so the loop ends exactly
                // when the qualifier array is used up.
                if (!((Iterator) indexingIterator.source).hasNext()) {
                    break;
                }
                IndexedValue entry = (IndexedValue) indexingIterator.next();
                // Keys are argument positions: qualifiers (a, b) become {0=a, 1=b}.
                destination.put(entry.index, (JavaTypeQualifiers) entry.value);
            }
            holder = new QualifierHolder();
            holder.qualifiers = destination;
        }
        arrayList.add(new ValuePair3(annotation, holder));
    }

    public final void setDescriptor(DescriptorSource descriptorSource) {
        String descriptor;
        descriptorSource.getClass();
        descriptor = descriptorSource.getDesc();
        // The descriptor from the source replaces any earlier descriptor pair and carries no
        // qualifiers.
        this.descriptor = new ValuePair3(descriptor, null);
    }

    /**
     * Unlike addAnnotation, an empty qualifier array here still produces a holder with an empty
     * map, and the result overwrites descriptor.
     */
    public final void setAnnotation(String str, JavaTypeQualifiers... javaTypeQualifiersArr) {
        str.getClass();
        IndexedValues indexed = ArrayUtil.withIndex(javaTypeQualifiersArr);
        int capacity = MapUtils.mapCapacity(CollectionExtensions.collectionSizeOrDefault(indexed, 10));
        LinkedHashMap destination = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = indexed.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) iterator;
            if (!((Iterator) indexingIterator.source).hasNext()) {
                break;
            }
            IndexedValue entry = (IndexedValue) indexingIterator.next();
            destination.put(entry.index, (JavaTypeQualifiers) entry.value);
        }
        QualifierHolder annotationQualifiers = new QualifierHolder();
        annotationQualifiers.qualifiers = destination;
        this.descriptor = new ValuePair3(str, annotationQualifiers);
    }
}
