/*
 * A captured type built from a type reference, a capture status and a nullability flag. It has no
 * descriptor, arguments, annotations or member scope, and only those three fields take part in
 * equality, hashing and nullability changes.
 */
package unnamed;

import java.util.List;

public final class NewCapturedType extends ComposeState implements ConstructorTypeMarker {
    public final TypeRef typeConstructor;
    public final CapturedType captureStatus;
    public final boolean markedNullable;

    public NewCapturedType(TypeRef typeRef, CapturedType capturedType, boolean bl) {
        super(TypeAttributes.EMPTY);
        this.typeConstructor = typeRef;
        this.captureStatus = capturedType;
        this.markedNullable = bl;
    }

    @Override
    public final DeclarationDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final TypeRef getConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final List getArguments() {
        // The arguments and annotations are always the shared empty list instance.
        return EmptyList2.INSTANCE;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList2.INSTANCE;
    }

    @Override
    public final ClassKey getMemberScope() {
        return null;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public final boolean isError() {
        return false;
    }

    @Override
    public final boolean isFunctionType() {
        return false;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final ComposeState getAbbreviation() {
        return null;
    }

    @Override
    public final ComposeState getOriginal() {
        return null;
    }

    @Override
    public final ComposeState withNullability(boolean bl) {
        // Returns this when the nullability is already as asked; otherwise it builds a copy that
        // differs only in the flag.
        if (bl == this.markedNullable) {
            return this;
        }
        return new NewCapturedType(this.typeConstructor, this.captureStatus, bl);
    }

    @Override
    public final ComposeState markDefinitelyNotNull(boolean bl) {
        // false is a no-op that returns this; true is handed to throwUnsupported with a message
        // prefix.
        if (!bl) {
            return this;
        }
        ReflectionErrors.throwUnsupported(this, "Definitely not null captured type is not supported yet: ");
        return null;
    }

    @Override
    public final String toString() {
        // The text shows only the capture status, so two instances that print the same can still
        // differ in constructor or nullability.
        return this.captureStatus.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof NewCapturedType) {
            NewCapturedType newCapturedType2;
            NewCapturedType newCapturedType = (NewCapturedType) object;
            TypeRef typeRef = this.typeConstructor;
            // Instances are equal when valuesEqual holds for the constructors and the status and
            // flag match exactly.
            if (CoroutineLauncher.valuesEqual((Object) typeRef, (Object) (newCapturedType2 = newCapturedType).typeConstructor) && this.captureStatus == newCapturedType2.captureStatus && this.markedNullable == newCapturedType2.markedNullable) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TypeRef typeRef = this.typeConstructor;
        // Worked example: a null constructor adds 0, giving (0 * 31 + statusHash) * 31 + 1231 when
        // nullable, or + 1237 when not.
        int n = typeRef != null ? typeRef.hashCode() : 0;
        int n2 = n * 31 + this.captureStatus.hashCode();
        return n2 * 31 + Boolean.hashCode(this.markedNullable);
    }
}
