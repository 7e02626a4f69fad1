/*
 * Encodes a dropped-event record as two fields: the dropped count under tag 1 and the reason under
 * tag 3. The descriptors are built once in the static initializer and shared by the singleton
 * encoder.
 */
package unnamed;

import java.io.IOException;

public final class DroppedEventEncoder implements Disposable3 {
    public static final FieldSpec reasonDescriptor;
    public static final FieldSpec eventsDroppedCountDescriptor;
    public static final DroppedEventEncoder INSTANCE;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        DroppedEvent event = (DroppedEvent)value;
        EncoderContext context = (EncoderContext)target;
        // The count is added before the reason, each through its own descriptor so it carries the
        // tag bound below.
        context.addLong(eventsDroppedCountDescriptor, event.eventsDroppedCount);
        context.add(reasonDescriptor, event.reason);
    }

    static {
        INSTANCE = new DroppedEventEncoder();
        // Each descriptor is a named field with a single tag binding; the wire numbers are 1 and
        // 3, and no field here uses 2.
        FieldSpecBuilder builder = FieldSpec.of("eventsDroppedCount");
        ProtoTagBuilder tagBuilder = ProtoTagBuilder.builder();
        tagBuilder.tag = 1;
        builder.putBinding(tagBuilder.build());
        eventsDroppedCountDescriptor = builder.buildConfig();
        FieldSpecBuilder builder2 = FieldSpec.of("reason");
        ProtoTagBuilder tagBuilder2 = ProtoTagBuilder.builder();
        tagBuilder2.tag = 3;
        builder2.putBinding(tagBuilder2.build());
        reasonDescriptor = builder2.buildConfig();
    }
}
