/*
 * Holds one shared TimeSource constant, DEFAULT_LIMIT, built with the argument 27.
 */
package unnamed;

public interface SharedConstants {
    public static final TimeSource DEFAULT_LIMIT = new TimeSource(27);
}
