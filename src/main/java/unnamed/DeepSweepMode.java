/*
 * NamedValue2 constant for the deep_sweep mode. Every DeepSweepMode equals every other and shares
 * one fixed hash, whatever name it was built with.
 */
package unnamed;

public final class DeepSweepMode extends NamedValue2 {
    public static final DeepSweepMode DEEP_SWEEP = new DeepSweepMode("deep_sweep");

    public DeepSweepMode(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeepSweepMode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 565658359;
    }

    @Override
    public String toString() {
        // Prints DeepSweep, not the deep_sweep name passed to the base.
        return "DeepSweep";
    }
}
