/*
 * Provides two distinct shared FocusUtils instances, DEFAULT and COMPACT, created at class load.
 */
package unnamed;

public final class DefaultSpecs extends FocusUtils {
    public static final DefaultSpecs DEFAULT = new DefaultSpecs();
    public static final DefaultSpecs COMPACT = new DefaultSpecs();
}
