/*
 * Function object whose mode picks the mapping it applies, using a shared ObjectTuple read from
 * holder.value on every call. Mode 0 turns an int index into a ClassItem, or null. Every other
 * mode applies the tuple's type table to a ProtoType.
 */
package unnamed;

public final class ElementMapper implements ValueTransform {
    public FieldHolder holder;
    public final int mode;

    public ElementMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object input) {
        int mode = this.mode;
        FieldHolder holder = this.holder;
        switch (mode) {
            case 0:
                // The index is resolved to a class id through the name table in the tuple's second
                // slot; a local class id returns null without a lookup.
                int index = ((Number) input).intValue();
                ObjectTuple context = (ObjectTuple) holder.value;
                ClassIdentifier classId = CloseUtils.classIdAt((NameTable) context.second, index);
                if (!classId.isLocal) {
                    ServiceContainer module = ((ModuleComponents) context.first).module;
                    // The lookup uses the module taken from the tuple's first slot; a classifier
                    // that is not a ClassItem also yields null.
                    ClassifierItem classifier = MiscUtils.findClassifier(module, classId);
                    if (classifier instanceof ClassItem) {
                        return (ClassItem) classifier;
                    }
                }

                return null;
            default:
                ProtoType type = (ProtoType) input;
                // The tuple's fourth slot must hold the TypeTable.
                return InternalUtils.applyTypeTable(type, (TypeTable) ((ObjectTuple) holder.value).fourth);
        }
    }
}
