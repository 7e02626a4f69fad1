/*
 * Stateless transformation whose instances all compare equal; hashCode and apply both go through
 * ImageCallback.INSTANCE, and apply ignores its input.
 */
package unnamed;

public final class IdentityTransformation implements Transformations {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof IdentityTransformation) {
            ImageCallback size = ImageCallback.INSTANCE;
            return size.equals(size);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ImageCallback.INSTANCE.hashCode();
    }

    @Override
    public final Object apply(TransformInput input) {
        return ImageCallback.INSTANCE;
    }
}
