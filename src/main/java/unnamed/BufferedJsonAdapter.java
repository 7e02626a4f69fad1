/*
 * Wraps a delegate adapter that handles only an object's members, adding the surrounding
 * beginObject and endObject calls. When buffered is set, writing goes through an in-memory
 * MapJsonWriter that is then copied to the real writer. Reading first loads the whole object into
 * a Map and replays it through a MapJsonReader.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class BufferedJsonAdapter implements JsonAdapter {

    public JsonAdapter delegate;
    public boolean buffered;

    @Override
    public void write(JsonWriter2 writer, AdapterContext context, Object value) {
        final var delegate = this.delegate;

        // A writer that is already a MapJsonWriter is used directly, so nested buffered adapters
        // do not buffer twice.
        if (buffered && !(writer instanceof MapJsonWriter)) {
            final var bufferedWriter = new MapJsonWriter();

            bufferedWriter.beginObject();
            delegate.write(bufferedWriter, context, value);
            bufferedWriter.endObject();

            // If the buffered writer never got a root, Checks.fail is called and nothing reaches
            // the real writer.
            if (!bufferedWriter.rootSet) {
                Checks.fail("Check failed.");
                return;
            }

            Object root = bufferedWriter.root;
            // getClass() here throws NullPointerException if the buffered root is null.
            root.getClass();

            AppUtils4.writeJsonValue(writer, root);
        } else {
            writer.beginObject();
            delegate.write(writer, context, value);
            writer.endObject();
        }
    }

    @Override
    public Object read(JsonReader reader, AdapterContext context) {
        JsonReader bufferedReader;

        if (buffered) {
            if (reader instanceof MapJsonReader) {
                bufferedReader = reader;
            } else {
                bufferedReader = null;

                JsonToken2 token = reader.peek();

                // Buffering needs an object. On any other token, illegalState is called and
                // bufferedReader stays null.
                if (token != JsonToken2.BEGIN_OBJECT) {
                    Logger2.illegalState("Failed to buffer json reader, expected `BEGIN_OBJECT` but found `", token, "` json token");
                } else {
                    // The reader's stack is taken before readValue consumes the object and is
                    // passed to the MapJsonReader.
                    ArrayList stack = reader.getStack();

                    Object value = BorderFactory.readValue(reader);
                    value.getClass();

                    Map obj = (Map) value;

                    MapJsonReader mapReader = new MapJsonReader(stack, obj);
                    mapReader.position = mapReader.position;
                    bufferedReader = mapReader;
                }
            }
        } else {
            bufferedReader = reader;
        }

        // Returns null only when buffering failed on a non-object token.
        if(bufferedReader == null) return null;

        bufferedReader.beginObject();

        Object value = delegate.read(bufferedReader, context);

        bufferedReader.endObject();

        return value;
    }
}
