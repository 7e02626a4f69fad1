package unnamed;

import java.util.Map;

public final class ImmutableEntry implements Map.Entry, SetMarker {
    public Object key;
    public Object value;

    @Override
    public Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
