/*
 * Wraps a value and converts it to a MappedItem by calling toMappedItem on it as a TypeDescriptor;
 * the module argument is only null-checked.
 */
package unnamed;

public final class DelegatingHolder extends ValueWrapper {
    public DelegatingHolder(TypeDescriptor typeDescriptor) {
        super(typeDescriptor);
        typeDescriptor.getClass();
    }

    @Override // unnamed.ValueWrapper
    public final MappedItem convert(ModuleDescriptor moduleDescriptor) {
        moduleDescriptor.getClass();
        // A value set through the Object constructor that is not a TypeDescriptor fails this cast.
        return ((TypeDescriptor) this.value).toMappedItem();
    }

    public DelegatingHolder(Object obj) {
        super(obj);
    }
}
