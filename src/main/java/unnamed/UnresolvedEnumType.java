/*
 * Enum constant value whose type is found by class id when converted against a module. A class
 * that is found, is an enum class and has a default type yields that type. Any other case yields
 * an error type naming the class id and the enum entry.
 */
package unnamed;

public final class UnresolvedEnumType extends ValueWrapper {
    public final QualifiedClassId classId;
    public final SimpleName enumName;

    public UnresolvedEnumType(QualifiedClassId classId, SimpleName enumName) {
        super(new ValuePair3(classId, enumName));
        this.classId = classId;
        this.enumName = enumName;
    }

    @Override
    public MappedItem convert(ModuleDescriptor ds) {
        ds.getClass();
        FunctionDescriptorBase bs = ModuleLookup.findClass(ds, this.classId);
        // A class that exists but is not an enum class is treated as not found.
        if (bs != null && !DescriptorKinds.isKind(bs, DeclarationKind.ENUM_CLASS)) {
            bs = null;
        }
        if (bs != null) {
            StateSnapshot defaultType = bs.getDefaultType();
            if (defaultType != null) {
                return defaultType;
            }
        }
        // The error type carries the full class id and the entry's identifier as its two
        // arguments.
        ErrorTypeCategory kind = ErrorTypeCategory.ERROR_ENUM_TYPE;
        String[] a = new String[2];
        a[0] = this.classId.toString();
        a[1] = this.enumName.identifier;
        a[1].getClass();
        return ErrorTypes.createErrorType(kind, a);
    }

    @Override
    public String toString() {
        // Prints the short class name, a dot and the entry name.
        return this.classId.getShortName() + '.' + this.enumName;
    }
}
