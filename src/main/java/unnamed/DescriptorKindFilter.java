/*
 * Describes a set of declaration kinds as a bit mask and tests kinds against it. Static constants
 * for each kind are drawn in sequence from a KindMaskCounter, and combined masks and shared
 * filters are built from them. The constructor strips from the mask every bit excluded by the
 * given KindExclusion list and keeps that list for equality and printing. toString prefers a
 * single name for the exact mask and otherwise joins the labels of every kind the mask accepts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorKindFilter {
    public final int kindMask;
    public final List excludedNames;

    public static int nextId = 1;
    public static final KindMaskCounter ALL_KINDS_MASK_SET;
    public static final int CLASSES;
    public static final int PACKAGES;
    public static final int FUNCTIONS;
    public static final int PROPERTIES;
    public static final int TYPE_ALIASES;
    public static final int OBJECTS;
    public static final int ALL_KINDS_MASK;
    public static final int CLASSIFIERS;
    public static final DescriptorKindFilter ALL;
    public static final DescriptorKindFilter TYPE_ALIASES_OR_OBJECTS;
    public static final DescriptorKindFilter CLASSIFIERS_FILTER;
    public static final DescriptorKindFilter TYPE_ALIASES_FILTER;
    public static final DescriptorKindFilter OBJECTS_FILTER;
    public static final Lazy2 KIND_ENTRIES;
    public static final Lazy2 KIND_LABELS;

    static {
        ALL_KINDS_MASK_SET = new KindMaskCounter(26);
        // Each constant takes the next value from the counter, so reordering or inserting a line
        // here changes the value of every constant after it.
        CLASSES = KindMaskCounter.nextMask();
        PACKAGES = KindMaskCounter.nextMask();
        FUNCTIONS = KindMaskCounter.nextMask();
        PROPERTIES = KindMaskCounter.nextMask();
        TYPE_ALIASES = KindMaskCounter.nextMask();
        OBJECTS = KindMaskCounter.nextMask();
        ALL_KINDS_MASK = KindMaskCounter.nextMask() - 1;
        // CLASSIFIERS is the union of the CLASSES, PACKAGES and FUNCTIONS bits.
        CLASSIFIERS = DescriptorKindFilter.CLASSES | DescriptorKindFilter.PACKAGES | DescriptorKindFilter.FUNCTIONS;
        ALL = new DescriptorKindFilter(DescriptorKindFilter.ALL_KINDS_MASK);
        TYPE_ALIASES_OR_OBJECTS = new DescriptorKindFilter(DescriptorKindFilter.TYPE_ALIASES | DescriptorKindFilter.OBJECTS);
        new DescriptorKindFilter(CLASSES);
        new DescriptorKindFilter(PACKAGES);
        new DescriptorKindFilter(FUNCTIONS);
        CLASSIFIERS_FILTER = new DescriptorKindFilter(CLASSIFIERS);
        new DescriptorKindFilter(PROPERTIES);
        TYPE_ALIASES_FILTER = new DescriptorKindFilter(TYPE_ALIASES);
        OBJECTS_FILTER = new DescriptorKindFilter(OBJECTS);
        new DescriptorKindFilter(PACKAGES | TYPE_ALIASES | OBJECTS);
        KIND_ENTRIES = new Lazy2(KindEntriesFactory.INSTANCE);
        final DefaultDispatcher2 instance = DefaultDispatcher2.labelsFactory;
        KIND_LABELS = new Lazy2(instance);
    }

    public DescriptorKindFilter(int n) {
        this(n, EmptyList2.INSTANCE);
    }

    /**
     * Clears each exclusion's mask from n; for example n 0b0110 with one exclusion of 0b0010
     * leaves 0b0100, and an empty list leaves n as given.
     */
    public DescriptorKindFilter(int n, List list) {
        list.getClass();
        this.excludedNames = list;
        final Iterator iterator = list.iterator();

        KindExclusion exclusion;
        while (iterator.hasNext()) {
            exclusion = (KindExclusion) iterator.next();
            n &= ~exclusion.excludedMask();
        }
        this.kindMask = n;
    }

    /**
     * True when the two masks share any bit, so a multi-bit argument passes if just one of its
     * bits is in kindMask.
     */
    public final boolean acceptsKind(final int n) {
        return (this.kindMask & n) != 0x0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Only an object of exactly this class can be equal; both the exclusion list and the final
        // mask must then match.
        if (!DescriptorKindFilter.class.equals((o != null) ? o.getClass() : null)) {
            return false;
        }
        o.getClass();
        DescriptorKindFilter other = (DescriptorKindFilter) o;
        if (!Intrinsics.areEqual(this.excludedNames, other.excludedNames)) {
            return false;
        }
        return this.kindMask == other.kindMask;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal filters hash alike.
        return this.excludedNames.hashCode() * 31 + this.kindMask;
    }

    @Override
    public String toString() {
        // First pass looks for a KIND_ENTRIES item whose code equals the whole mask and uses its
        // message as the name.
        final Iterator iterator = ((List) DescriptorKindFilter.KIND_ENTRIES.getValue()).iterator();

        Object value;
        do {
            if (!iterator.hasNext()) {
                value = null;
                break;
            }
            value = iterator.next();
        } while (((TaggedValue) value).code != this.kindMask);
        final TaggedValue taggedValue = (TaggedValue) value;
        final String message = (taggedValue != null) ? taggedValue.message : null;
        String s = message;
        // With no exact match, the text is built from the label of each KIND_LABELS item whose
        // code overlaps the mask, joined with " | "; a mask of CLASSES plus OBJECTS lists both
        // labels.
        if (message == null) {
            final Iterable iterable = (List) DescriptorKindFilter.KIND_LABELS.getValue();
            final ArrayList<Object> list = new ArrayList<Object>();
            final Iterator iterator2 = iterable.iterator();

            String message2;
            while (iterator2.hasNext()) {
                final TaggedValue taggedValue2 = (TaggedValue) iterator2.next();
                if (this.acceptsKind(taggedValue2.code)) {
                    message2 = taggedValue2.message;
                } else {
                    message2 = null;
                }
                if (message2 != null) {
                    list.add(message2);
                }
            }

            s = ListUtils.joinToString(list, " | ", null, null, null, 62);
        }
        // The result shows the kind text followed by the exclusion list inside
        // DescriptorKindFilter(...).
        return SqlStrings.builderOf("DescriptorKindFilter(", s, ", ").append(this.excludedNames).append(')').toString();
    }
}
