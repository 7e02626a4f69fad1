package unnamed;

/**
 * A callback that receives a single value.
 */
public interface ValueCallback {
    /**
     * Nothing here restricts the value, so null is possible.
     */
    void invoke(Object value);
}
