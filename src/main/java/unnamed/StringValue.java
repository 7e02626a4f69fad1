/*
 * Wraps a String as a ValueBase; equality and hash follow the wrapped string. A null value makes
 * hashCode, and equals against another instance, throw NullPointerException.
 */
package unnamed;

public final class StringValue extends ValueBase {

    public String value;

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof StringValue)) return false;
            StringValue that = (StringValue) o;
            return this.value.equals(that.value);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
