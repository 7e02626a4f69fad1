/*
 * Writes and reads a JSON object whose only field is "sessions", a list handled by a null-safe
 * collection adapter built on SessionAdapter.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class SessionsAdapter implements JsonAdapter {
    public static final SessionsAdapter INSTANCE = new SessionsAdapter();
    public static final List<String> SESSIONS_NAME = AppUtils3.listOf("sessions");

    @Override
    public final void write(JsonWriter2 jsonWriter, AdapterContext adapterContext, Object value) {
        SessionsHolder sessionsHolder = (SessionsHolder) value;

        jsonWriter.getClass();
        adapterContext.getClass();
        sessionsHolder.getClass();

        jsonWriter.name("sessions");
        JsonAdapters.nullSafe(JsonAdapters.collectionAdapter(SessionAdapter.INSTANCE, false)).write(jsonWriter, adapterContext, sessionsHolder.sessions);
    }

    @Override
    public final Object read(JsonReader reader, AdapterContext context) {
        reader.getClass();
        context.getClass();

        Sessions sessions = null;

        // selectName returns 0 when the next name matches the single entry "sessions". If the
        // field repeats, the last value wins. If it is absent, sessions stays null.
        while (reader.selectName(SESSIONS_NAME) == 0) {
            sessions = (Sessions) JsonAdapters.nullSafe(JsonAdapters.collectionAdapter(SessionAdapter.INSTANCE, false)).read(reader, context);
        }

        SessionsHolder holder = new SessionsHolder();
        holder.sessions = sessions;
        // The fence orders the write to holder.sessions before the holder is returned.
        VarHandle.storeStoreFence();
        return holder;
    }
}
