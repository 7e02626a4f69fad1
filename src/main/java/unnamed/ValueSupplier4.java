package unnamed;

/**
 * Single-method supplier. Callers receive an Object and must cast it themselves.
 */
public interface ValueSupplier4 {
    /**
     * Gets the value supplied.
     *
     * @return the value supplied
     */
    Object get();
}
