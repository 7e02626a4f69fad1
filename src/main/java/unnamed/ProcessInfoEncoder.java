/*
 * Serializes a ProcessDetails object by adding its process name, pid, importance and
 * default-process flag to the encoder context under four named field descriptors, using one shared
 * stateless instance.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ProtoEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor PROCESS_NAME_KEY = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID_KEY = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS_KEY = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if a different value or context type is passed in.
        ProcessDetails processDetails = (ProcessDetails) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(PROCESS_NAME_KEY, processDetails.processName);
        objectEncoderContext.add(PID_KEY, processDetails.pid);
        objectEncoderContext.add(IMPORTANCE_KEY, processDetails.importance);
        objectEncoderContext.add(DEFAULT_PROCESS_KEY, processDetails.isDefaultProcess);
    }
}
