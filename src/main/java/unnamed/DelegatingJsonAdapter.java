/*
 * Forwards reading, writing and toString to a delegate JsonAdapter set through a public field.
 * Until the delegate is set, reading and writing report an illegal state that the adapter isn't
 * ready, and toString falls back to the default.
 */
package unnamed;

import java.lang.reflect.Type;

public final class DelegatingJsonAdapter extends JsonAdapter {
    public JsonAdapter delegate;
    public String fieldName;
    public Object fieldValue;
    public Type valueType;

    @Override
    public final Object fromJson(JsonReader reader) {
        JsonAdapter adapter = this.delegate;
        if (adapter != null) {
            return adapter.fromJson(reader);
        }
        CoroutineErrors.illegalState("JsonAdapter isn't ready");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        JsonAdapter adapter = this.delegate;
        if (adapter != null) {
            adapter.toJson(writer, obj);
        } else {
            CoroutineErrors.illegalState("JsonAdapter isn't ready");
        }
    }

    @Override
    public final String toString() {
        JsonAdapter adapter = this.delegate;
        // Lets a printed adapter show the delegate's text once one is set.
        return adapter != null ? adapter.toString() : super.toString();
    }
}
