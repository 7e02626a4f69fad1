/*
 * Pull-style JSON reader contract: callers open and close arrays and objects, peek at tokens, and
 * read names and typed values. The adapters here use selectName to match the next name against a
 * list of options, reading index 0 as the first option.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public interface JsonReader extends Closeable {
    JsonReader beginArray();

    JsonReader beginObject();

    JsonReader endArray();

    JsonReader endObject();

    ArrayList getStack();

    boolean hasNext();

    boolean isLenient();

    boolean nextBoolean();

    double nextDouble();

    int nextInt();

    long nextLong();

    String nextName();

    String nextString();

    JsonToken2 peek();

    LabelHolder peekValueType();

    int selectName(List options);

    void skipName();

    void skipValue();

    void rewind();

}
