/*
 * Map entry with a public key and value that callers assign directly. The getters return those
 * fields, and setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;

public final class SimpleEntry extends BaseEntry implements Serializable {
    private static final long serialVersionUID = 0;
    public Object key;
    public Object value;

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object v) {
        throw new UnsupportedOperationException();
    }

    public SimpleEntry() {
        super(0);
    }
}
