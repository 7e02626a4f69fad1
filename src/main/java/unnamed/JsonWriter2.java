/*
 * Streaming JSON writer contract with chainable calls: callers write a name before each object
 * member and bracket containers with begin and end calls.
 */
package unnamed;

import java.io.Closeable;

public interface JsonWriter2 extends Closeable {
    JsonWriter2 name(String name);

    JsonWriter2 nullValue();

    JsonWriter2 value(double value);

    JsonWriter2 value(long value);

    JsonWriter2 value(String value);

    JsonWriter2 value(boolean value);

    JsonWriter2 valueFromToken(LabelHolder jsonToken);

    JsonWriter2 valueInt(int value);

    JsonWriter2 beginArray();

    JsonWriter2 beginObject();

    JsonWriter2 endArray();

    JsonWriter2 endObject();
    
}
