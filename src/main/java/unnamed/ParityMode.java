/*
 * Wraps an int mode that is compared by value, and equals and hashCode use only mode. toString
 * names 0 "NonZero", 1 "EvenOdd" and any other value "Unknown".
 */
package unnamed;

public final class ParityMode {
    public int mode;

    @Override
    public final boolean equals(Object obj) {
        int current = this.mode;
        return (obj instanceof ParityMode) && current == ((ParityMode) obj).mode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        int mode = this.mode;
        return mode == 0 ? "NonZero" : mode == 1 ? "EvenOdd" : "Unknown";
    }
}
