/*
 * Reads and writes JSON values typed only as Object. Reading dispatches on the token from x() to
 * the matching list, map, string, number or boolean adapter. Writing looks up an adapter for the
 * value's runtime type through moshi.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class ObjectJsonAdapter extends da6 {
    public px7 moshi;

    public da6 listAdapter;

    public da6 mapAdapter;

    public da6 stringAdapter;

    public da6 doubleAdapter;

    public da6 booleanAdapter;

    @Override
    public final Object a(hc6 reader) {
        switch (reader.x()) {
            case BEGIN_ARRAY:
                return listAdapter.a(reader);
            case BEGIN_OBJECT:
                return mapAdapter.a(reader);
            case STRING:
                return stringAdapter.a(reader);
            case NUMBER:
                return doubleAdapter.a(reader);
            case BOOLEAN:
                return booleanAdapter.a(reader);
            case NULL:
                // A NULL token calls L() on the reader and yields null.
                reader.L();
                return null;
            default:
                throw new IllegalStateException("Expected a value but was " + reader.x() + " at path " + reader.s());
        }
    }

    @Override
    public final void e(ed6 jsonWriter, Object obj) {
        // A null obj throws NullPointerException here.
        Class cls = obj.getClass();
        if (cls == Object.class) {
            jsonWriter.g();
            jsonWriter.j();
        } else {
            // Map is tested before Collection, so a HashMap is written as Map, an ArrayList as
            // Collection, and a String keeps its own class.
            Class cls3 = Map.class;
            if (!cls3.isAssignableFrom(cls)) {
                cls3 = Collection.class;
                if (cls3.isAssignableFrom(cls)) {
                    cls = cls3;
                }
            } else {
                cls = cls3;
            }
            this.moshi.b(cls, Annotations.NONE, null).e(jsonWriter, obj);
        }
    }

    @Override
    public final String toString() {
        return "JsonAdapter(Object)";
    }
}
