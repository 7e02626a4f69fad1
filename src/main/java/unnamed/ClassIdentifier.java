/*
 * Identifies a class by its dotted name and an optional outer class. Top-level identifiers are
 * built from a name string, and nested ones come from child(), which links each child to its outer
 * identifier. getParentClassId returns that link, or derives a parent from the dotted name and
 * caches it. Equality compares dotted names, and hashing uses the name string.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ClassIdentifier {
    public transient ClassIdentifier outerClassId;
    public DottedName fqName;
    public static final ClassIdentifier ROOT = new ClassIdentifier("");

    public ClassIdentifier(String name) {
        DottedName dottedName = new DottedName();
        dottedName.name = name;
        dottedName.classIdentifier = this;
        VarHandle.storeStoreFence();
        this.fqName = dottedName;
    }

    /**
     * Leaves fqName null, so callers must assign it before the instance is used.
     */
    public ClassIdentifier() {
    }

    public final ClassIdentifier child(NameSegment segment) {
        DottedName child = fqName.child(segment);
        ClassIdentifier classIdentifier = new ClassIdentifier();
        classIdentifier.fqName = child;
        classIdentifier.outerClassId = this;
        VarHandle.storeStoreFence();
        return classIdentifier;
    }

    public final ClassIdentifier getParentClassId() {
        DottedName fqName2 = fqName;
        ClassIdentifier outer = this.outerClassId;
        if (outer != null) {
            return outer;
        }
        // With no cached outer, the parent comes from the dotted name and is stored in
        // outerClassId, so later calls return the same instance.
        if (!fqName2.isRoot()) {
            DottedName parent = fqName2.getParent();
            ClassIdentifier classIdentifier = new ClassIdentifier();
            classIdentifier.fqName = parent;
            this.outerClassId = classIdentifier;
            return classIdentifier;
        }
        // A root name has no parent: the raise call reports "root", and null is returned if that
        // call comes back.
        StateErrors.raise("root");
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassIdentifier)) {
            return false;
        }
        return ObjectChecks.areEqual(fqName, ((ClassIdentifier) obj).fqName);
    }

    public final int hashCode() {
        return fqName.name.hashCode();
    }

    public final String toString() {
        return fqName.toString();
    }
}
