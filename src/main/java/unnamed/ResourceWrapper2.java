/*
 * Wraps a FunctionDescriptorBase owner and delegates root lookup, equality and hashing to it.
 * Equality calls owner.equals on the other wrapper's owner, or on null when the other object is
 * not a wrapper.
 */
package unnamed;

public final class ResourceWrapper2 implements Resourceful {
    public FunctionDescriptorBase owner;

    @Override
    public MappedItem getRoot() {
        return owner.getSnapshot();
    }

    @Override
    public boolean equals(Object obj) {
        return owner.equals(obj instanceof ResourceWrapper2 ? ((ResourceWrapper2) obj).owner : null);
    }

    @Override
    public int hashCode() {
        return owner.hashCode();
    }

    @Override
    public String toString() {
        return "Class{" + owner.getSnapshot() + "}";
    }
}
