/*
 * Describes the JSON array type to the serialization framework as a single shared instance. It
 * reports the fixed JsonArray serial name and the list kind, and leans on an ArrayListDescriptor
 * built over the JSON element descriptor for element lookups. Most answers are fixed values for a
 * list shape, with the delegate read first.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE;
    public static final String SERIAL_NAME;
    public ArrayListDescriptor delegate;

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final int getElementIndex(String str) {
        // Rejects a null name before asking the delegate for its index.
        str.getClass();
        return this.delegate.getElementIndex(str);
    }

    /**
     * A list descriptor has one element position, whatever the number of items at runtime.
     */
    @Override
    public final int getElementsCount() {
        ArrayListDescriptor listDescriptor = this.delegate;
        listDescriptor.getClass();
        // Each getClass call on the delegate throws if it is null, so every accessor fails fast
        // before setup has finished.
        return 1;
    }

    @Override
    public final ComposeHelpers getKind() {
        ArrayListDescriptor listDescriptor = this.delegate;
        listDescriptor.getClass();
        return StructureKinds.LIST;
    }

    @Override
    public final String getElementName(int i) {
        ArrayListDescriptor listDescriptor = this.delegate;
        listDescriptor.getClass();
        // Elements are named by their index, so index 3 yields "3".
        return String.valueOf(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        // The delegate call is still made so it can act on the index; its result is replaced by an
        // empty list.
        this.delegate.getElementAnnotations(i);
        return EmptyList2.INSTANCE;
    }

    @Override
    public final List getAnnotations() {
        ArrayListDescriptor listDescriptor = this.delegate;
        listDescriptor.getClass();
        return EmptyList2.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        // Element descriptors come straight from the delegate, which is built over the JSON
        // element descriptor.
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        // No element of a JSON array is optional; the delegate is still called with the index.
        this.delegate.isElementOptional(i);
        return false;
    }

    @Override
    public final boolean isInline() {
        ArrayListDescriptor listDescriptor = this.delegate;
        listDescriptor.getClass();
        return false;
    }

    @Override
    public final boolean isNullable() {
        ArrayListDescriptor listDescriptor = this.delegate;
        listDescriptor.getClass();
        return false;
    }

    static {
        // The delegate is set before INSTANCE is published, so no caller sees a descriptor without
        // one.
        JsonArrayDescriptor descriptor = new JsonArrayDescriptor();
        descriptor.delegate = new ArrayListDescriptor(Objects.requireNonNull(JsonElementDescriptors.DESCRIPTOR));
        INSTANCE = descriptor;
        SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    }
}
