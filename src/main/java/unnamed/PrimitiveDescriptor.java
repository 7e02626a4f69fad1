/*
 * Implements gna for a named primitive that has a kind but no elements. a() returns the name, d()
 * reports zero elements and e() returns the kind, while every lookup by index or by name ends in
 * an IllegalStateException raised by throwNoElements. Equality and hashing both rest on the name
 * and kind pair, so two descriptors with the same name and kind are interchangeable as map keys.
 */
package unnamed;

import java.util.List;

public final class PrimitiveDescriptor implements gna {
    public final String name;
    public final PrimitiveDescriptorKind kind;

    public PrimitiveDescriptor(String name, PrimitiveDescriptorKind kind) {
        // Fails fast with NullPointerException when kind is null; name gets no such check here.
        kind.getClass();

        this.name = name;
        this.kind = kind;
    }

    @Override
    public boolean i(int index) {
        throwNoElements();
        // Never reached, since throwNoElements always throws; this throw only ends the method
        // without a boolean value.
        throw null;
    }

    public void throwNoElements() {
        StringBuilder builder = new StringBuilder("Primitive descriptor ");
        // Builds the message from the name and the text " does not have elements", after the
        // "Primitive descriptor " prefix already in the builder.
        String message = StringBuilderUtils.appendPair(name, " does not have elements", builder);
        throw new IllegalStateException(message);
    }

    @Override
    public gna h(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public String a() {
        return name;
    }

    @Override
    public int d() {
        return 0;
    }

    @Override
    public DescriptorKind e() {
        return kind;
    }

    @Override
    public int c(String name) {
        // Rejects a null name with NullPointerException before the no-elements error is raised.
        name.getClass();
        throwNoElements();
        throw null;
    }

    @Override
    public List g(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public String f(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public int hashCode() {
        // Hash is the name hash plus 31 times the kind hash, using the same two fields equals
        // compares.
        return name.hashCode() + (kind.hashCode() * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof PrimitiveDescriptor) {
            PrimitiveDescriptor that = (PrimitiveDescriptor) other;
            return name.equals(that.name) && CoroutineLauncher.safeEquals(kind, that.kind);
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PrimitiveDescriptor(");
        // appendWithSuffix receives the name and ')' and its return value is the result.
        return DateTimeUtilsKt.appendWithSuffix(sb, name, ')');
    }
}
