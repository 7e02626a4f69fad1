/*
 * Holds a single mutable Config reference with no behaviour.
 */
package unnamed;

public final class ConfigHolder3 {
    public Config config;
}
