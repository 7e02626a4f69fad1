/*
 * Exposes ConfigDefaults.DEFAULT as a constant to every class that implements this interface.
 */
package unnamed;

public interface ConfigDefaultsHolder {
    ConfigDefaults DEFAULT = ConfigDefaults.DEFAULT;
}
