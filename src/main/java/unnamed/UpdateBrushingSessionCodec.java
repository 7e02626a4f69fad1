/*
 * JSON adapter for a request whose only field, updateBrushingSession, holds a nullable brushing
 * session. The session is encoded and decoded through BrushingSessionAdapter wrapped as a nullable
 * object adapter.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class UpdateBrushingSessionCodec implements JsonAdapter {
    public static final UpdateBrushingSessionCodec INSTANCE = new UpdateBrushingSessionCodec();
    public static final List FIELD_NAMES = AppUtils3.listOf("updateBrushingSession");

    @Override
    public final void encode(JsonWriter2 writer, AdapterContext context, Object obj) {
        UpdateBrushingSessionRequest value = (UpdateBrushingSessionRequest) obj;
        writer.getClass();
        context.getClass();
        value.getClass();
        writer.name("updateBrushingSession");
        JsonAdapters.nullable(JsonAdapters.objectAdapter(BrushingSessionAdapter.INSTANCE, true)).encode(writer, context, value.session);
    }

    @Override
    public final Object decode(JsonReader reader, AdapterContext context) {
        reader.getClass();
        context.getClass();
        UpdateBrushingSession updateBrushingSession = null;
        // Reads fields while the next name matches the single entry in FIELD_NAMES. If the field
        // repeats, the last value wins. If it is absent, the session stays null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            updateBrushingSession = (UpdateBrushingSession) JsonAdapters.nullable(JsonAdapters.objectAdapter(BrushingSessionAdapter.INSTANCE, true)).decode(reader, context);
        }
        UpdateBrushingSessionRequest request = new UpdateBrushingSessionRequest();
        request.session = updateBrushingSession;
        // The fence orders the session write before the request is returned.
        VarHandle.storeStoreFence();
        return request;
    }
}
