/*
 * Mutable holder for a single ConfigLoader reference, which is null until assigned.
 */
package unnamed;

public final class StateHolder {
    public ConfigLoader state;
}
