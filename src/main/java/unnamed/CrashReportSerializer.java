/*
 * Encodes an execution report into an object encoder context as five named fields. It uses one
 * shared stateless instance, and the static initializer builds the descriptors once. encode casts
 * both arguments, so it accepts only an ExecutionReportImpl report and an ObjectEncoderContext.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CrashReportSerializer implements Disposable3 {
    public static final CrashReportSerializer INSTANCE;
    public static final FieldDescriptor THREADS_FIELD;
    public static final FieldDescriptor EXCEPTION_FIELD;
    public static final FieldDescriptor APP_EXIT_INFO_FIELD;
    public static final FieldDescriptor SIGNAL_FIELD;
    public static final FieldDescriptor BINARIES_FIELD;
    
    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // The report is cast to ExecutionReportImpl so its fields can be read directly. Any other
        // ExecutionReport implementation fails here with a ClassCastException.
        final ExecutionReport report = (ExecutionReport)value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        final List threads = ((ExecutionReportImpl)report).threads;
        // Fields are added in a fixed sequence: threads, exception, appExitInfo, signal, then
        // binaries.
        objectEncoderContext.add(CrashReportSerializer.THREADS_FIELD, threads);
        objectEncoderContext.add(CrashReportSerializer.EXCEPTION_FIELD, (Object)((ExecutionReportImpl)report).exception);
        objectEncoderContext.add(CrashReportSerializer.APP_EXIT_INFO_FIELD, (Object)((ExecutionReportImpl)report).appExitInfo);
        objectEncoderContext.add(CrashReportSerializer.SIGNAL_FIELD, (Object)((ExecutionReportImpl)report).signal);
        objectEncoderContext.add(CrashReportSerializer.BINARIES_FIELD, (Object)((ExecutionReportImpl)report).binaries);
    }
    
    static {
        INSTANCE = new CrashReportSerializer();
        // These names are the keys under which each field is encoded. Renaming one changes the
        // encoded output.
        THREADS_FIELD = FieldDescriptor.of("threads");
        EXCEPTION_FIELD = FieldDescriptor.of("exception");
        APP_EXIT_INFO_FIELD = FieldDescriptor.of("appExitInfo");
        SIGNAL_FIELD = FieldDescriptor.of("signal");
        BINARIES_FIELD = FieldDescriptor.of("binaries");
    }
}
