/*
 * Holds one shared DefaultConfig instance, created when the class first loads.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultConfig DEFAULT = new DefaultConfig();
}
