/*
 * Classifies a function descriptor by looking up "ClassName.memberName" in four visibility sets
 * and storing the first match in a shared holder. matchesValue returns true while no category has
 * been stored, and computeValue reports the stored category, or NOT_CONSIDERED when there is none.
 */
package unnamed;

public final class MemberVisibilityFilter extends AppUtils2 {
    public String memberName;
    public SerializableValue visibilityHolder;

    @Override
    public final boolean matchesValue(Object value) {
        FunctionDescriptorBase descriptor = (FunctionDescriptorBase)value;
        SerializableValue holder = this.visibilityHolder;
        descriptor.getClass();
        String name = this.memberName;
        String baseName = JvmAbiNames.baseName;
        ClassIdentifier classId = JvmAbiNames.classIdOf(DescriptorNames.getFqName(descriptor).value);
        // The class name comes from the mapped class identifier when one exists, and otherwise
        // from the descriptor's JVM name relative to ROOT.
        String className = classId != null ? ClassNameUtils.classNameOf(classId) : ComposeAppUtils.getJvmClassName(descriptor, JvmNames.ROOT);
        StringBuilder builder = new StringBuilder(className);
        builder = builder.append('.');
        String key = builder.append(name).toString();
        // The sets are checked in a fixed order, hidden first, so a key found in several sets
        // takes the earliest category; if none match, the holder keeps its earlier value.
        if (VisibilityLists.HIDDEN_MEMBERS.contains(key)) {
            holder.value = MemberVisibility.HIDDEN;
        } else if (VisibilityLists.VISIBLE_MEMBERS.contains(key)) {
            holder.value = MemberVisibility.VISIBLE;
        } else if (VisibilityLists.DEPRECATED_MEMBERS.contains(key)) {
            holder.value = MemberVisibility.DEPRECATED_LIST_METHODS;
        } else if (VisibilityLists.DROP_MEMBERS.contains(key)) {
            holder.value = MemberVisibility.DROP;
        }

        // true means no category is held yet, so scanning can go on to further values.
        return holder.value == null;
    }

    @Override
    public final Object computeValue() {
        MemberVisibility visibility = (MemberVisibility)this.visibilityHolder.value;
        return visibility == null ? MemberVisibility.NOT_CONSIDERED : visibility;
    }
}
