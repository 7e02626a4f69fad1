/*
 * Converts values to and from JSON through an optional binding for each direction, falling back to
 * delegateAdapter when that direction's binding is null. fromJson and toJson follow the same
 * pattern. A binding that is not null-safe never sees JSON null, because null is handled here. An
 * InvocationTargetException from the binding is unwrapped: an IOException cause is rethrown as is,
 * and any other cause becomes a JsonDataException naming the current path. sneakyThrow then
 * rethrows every throwable unchecked.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Set;

public final class AnnotatedJsonAdapter extends BaseJsonAdapter {
    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            JsonBinding jsonBinding = fromJsonBinding;
            if (jsonBinding == null) {
                return delegateAdapter.fromJson(reader);
            }
            // A binding that is not null-safe is skipped for JSON null. The null token is consumed
            // so the reader moves past it, and null is returned.
            if (!jsonBinding.nullSafe && reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                return null;
            }
            try {
                return jsonBinding.read(reader);
            } catch (InvocationTargetException e) {
                Throwable throwable = e.getCause();
                if (throwable instanceof IOException)
                    throw (IOException) throwable;
                else {
                    // A null cause still works: String.valueOf gives "null", so the message reads
                    // "null at" followed by the path.
                    String s = String.valueOf(throwable);
                    throw new JsonDataException(s + " at " + reader.getPath(), throwable);
                }
            }
        } catch (Throwable thrown) {
            // Lets the IOException or JsonDataException escape as is, even though fromJson
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        try {
            JsonBinding jsonBinding = toJsonBinding;
            if (jsonBinding == null) {
                delegateAdapter.toJson(writer, value);
                return;
            }
            // Same null shortcut as in fromJson: a binding that is not null-safe is never called
            // with null, and a JSON null is written instead.
            if (!jsonBinding.nullSafe && value == null) {
                writer.nullValue();
                return;
            }
            try {
                jsonBinding.write(writer, value);
                return;
            } catch (InvocationTargetException e) {
                Throwable throwable = e.getCause();
                if (throwable instanceof IOException)
                    throw (IOException) throwable;
                else {
                    String s = String.valueOf(throwable);
                    throw new JsonDataException(s + " at " + writer.getPath(), throwable);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        Set set = annotations;
        Type type1 = type;
        return "JsonAdapter" + set + "(" + type1 + ")";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter does nothing at runtime, so the original throwable
        // propagates unchanged and the return type is never produced.
        throw (T) thrown;
    }

    public Set annotations;
    /**
     * The two bindings are independent. Either may be null, in which case only that direction uses
     * delegateAdapter.
     */
    public JsonBinding fromJsonBinding;
    public JsonBinding toJsonBinding;
    public BaseJsonAdapter delegateAdapter;
    public Type type;

}
