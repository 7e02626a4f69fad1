/*
 * Acts as a singleton marker descriptor that matters only by being present: getType, getVisibility
 * and getAnnotations throw IllegalStateException, while getClassId looks up a class descriptor for
 * this marker and returns its class id, or null when none is found or it is an error type.
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements TypeDescriptor {

    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override
    public final MappedItem getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final DescriptorVisibility getVisibility() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final ClassIdentifier getClassId() {
        ClassDescriptor classDescriptor = DescriptorUtils.findClassDescriptor(this);
        if (classDescriptor != null) {
            // An error-typed descriptor is treated like a missing one, so callers get null instead
            // of an error class id.
            if (ErrorTypes.isError(classDescriptor)) {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                return DescriptorUtils.toClassId(classDescriptor);
            }
        }
        return null;
    }

    @Override
    public final Map getAnnotations() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
}
