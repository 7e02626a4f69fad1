/*
 * Immutable pair of an int code and a message string.
 */
package unnamed;

public final class TaggedValue {
    public final int code;
    public final String message;

    public TaggedValue(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
