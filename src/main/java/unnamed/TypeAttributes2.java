/*
 * Immutable set of attributes describing how a Java type is used, with a mask-driven constructor
 * and copy that fill unset arguments from defaults or from an existing instance. Equality and
 * hashing cover usage, flexibility, both flags and the default type, but not the visited type
 * parameters, which appear only in toString.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TypeAttributes2 {
    public final TypeUsage howThisTypeIsUsed;
    public final TypeFlexibility flexibility;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;
    public final Set visitedTypeParameters;
    public final CapturedType defaultType;

    /**
     * Usage and flexibility are null-checked through getClass; the set and the captured type may
     * be null.
     */
    public TypeAttributes2(TypeUsage typeUsage, TypeFlexibility typeFlexibility, boolean isRaw, boolean isForAnnotationParameter, Set set, CapturedType capturedType) {
        typeUsage.getClass();
        typeFlexibility.getClass();
        this.howThisTypeIsUsed = typeUsage;
        this.flexibility = typeFlexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = set;
        this.defaultType = capturedType;
    }

    /**
     * Mask bits 4, 8 and 16 replace isRaw, isForAnnotationParameter and the set with false, false
     * and null; flexibility is always INFLEXIBLE and the default type is always null. For example,
     * mask 4 gives isRaw false whatever was passed.
     */
    public TypeAttributes2(TypeUsage typeUsage, boolean isRaw, boolean isForAnnotationParameter, Set set, int mask) {
        this(typeUsage, TypeFlexibility.INFLEXIBLE,
                (mask & 4) != 0 ? false : isRaw,
                (mask & 8) != 0 ? false : isForAnnotationParameter,
                (mask & 16) != 0 ? null : set,
                (CapturedType) null);
    }

    /**
     * Each mask bit keeps the old value instead of the argument: 2 for flexibility, 4 for isRaw,
     * 0x10 for the set and 0x20 for the default type; usage and isForAnnotationParameter are
     * always copied.
     */
    public static TypeAttributes2 copy$default(TypeAttributes2 typeAttributes2, TypeFlexibility typeFlexibility, boolean isRaw, Set set, CapturedType capturedType, int mask) {
        TypeUsage typeUsage = typeAttributes2.howThisTypeIsUsed;
        if ((mask & 2) != 0) {
            typeFlexibility = typeAttributes2.flexibility;
        }
        if ((mask & 4) != 0) {
            isRaw = typeAttributes2.isRaw;
        }
        boolean isForAnnotationParameter = typeAttributes2.isForAnnotationParameter;
        if ((mask & 0x10) != 0) {
            set = typeAttributes2.visitedTypeParameters;
        }
        if ((mask & 0x20) != 0) {
            capturedType = typeAttributes2.defaultType;
        }
        typeFlexibility.getClass();
        return new TypeAttributes2(typeUsage, typeFlexibility, isRaw, isForAnnotationParameter, set, capturedType);
    }

    public final TypeAttributes2 withFlexibility(TypeFlexibility typeFlexibility) {
        typeFlexibility.getClass();
        // 61 is binary 111101: bit 2 is clear, so the new flexibility is used, while bits 4, 0x10
        // and 0x20 keep isRaw, the set and the default type.
        return TypeAttributes2.copy$default(this, typeFlexibility, false, null, null, 61);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof TypeAttributes2)) {
            return false;
        }
        TypeAttributes2 typeAttributes2 = (TypeAttributes2)object;
        // visitedTypeParameters is left out, so attributes that differ only in visited parameters
        // compare equal.
        return Intrinsics.areEqual(typeAttributes2.defaultType, this.defaultType)
                && typeAttributes2.howThisTypeIsUsed == this.howThisTypeIsUsed
                && typeAttributes2.flexibility == this.flexibility
                && typeAttributes2.isRaw == this.isRaw
                && typeAttributes2.isForAnnotationParameter == this.isForAnnotationParameter;
    }

    @Override
    public final int hashCode() {
        CapturedType capturedType = this.defaultType;
        int defaultHash = capturedType != null ? capturedType.hashCode() : 0;
        // x * 31 + x equals x * 32, so each step multiplies the running hash by 32 before adding
        // the next field; with a null default type, the hash starts at the usage hash.
        int hash = this.howThisTypeIsUsed.hashCode() + defaultHash * 31 + defaultHash;
        hash = this.flexibility.hashCode() + hash * 31 + hash;
        hash = hash * 31 + (this.isRaw ? 1 : 0) + hash;
        return hash * 31 + (this.isForAnnotationParameter ? 1 : 0) + hash;
    }

    @Override
    public final String toString() {
        String prefix = "JavaTypeAttributes(howThisTypeIsUsed=";
        TypeUsage typeUsage = this.howThisTypeIsUsed;
        String flexibilityLabel = ", flexibility=";
        TypeFlexibility typeFlexibility = this.flexibility;
        String rawLabel = ", isRaw=";
        boolean raw = this.isRaw;
        String annotationLabel = ", isForAnnotationParameter=";
        boolean forAnnotation = this.isForAnnotationParameter;
        String visitedLabel = ", visitedTypeParameters=";
        Set set = this.visitedTypeParameters;
        String defaultTypeLabel = ", defaultType=";
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(typeUsage);
        stringBuilder.append(flexibilityLabel);
        stringBuilder.append(typeFlexibility);
        stringBuilder.append(rawLabel);
        stringBuilder.append(raw);
        stringBuilder.append(annotationLabel);
        stringBuilder.append(forAnnotation);
        stringBuilder.append(visitedLabel);
        stringBuilder.append(set);
        stringBuilder.append(defaultTypeLabel);
        stringBuilder.append(this.defaultType);
        char closing = ')';
        stringBuilder.append(closing);
        return stringBuilder.toString();
    }
}
