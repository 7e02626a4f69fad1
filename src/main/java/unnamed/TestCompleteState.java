/*
 * State reached when a test completes, holding an average calculation time and an error count,
 * with value equality over both.
 */
package unnamed;

public final class TestCompleteState extends BaseState {

    public long averageCalculationTime;

    public int errorCount;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestCompleteState)) {
            return false;
        }
        TestCompleteState state = (TestCompleteState) other;
        if (this.averageCalculationTime != state.averageCalculationTime) {
            return false;
        }
        return this.errorCount == state.errorCount;
    }

    @Override
    public final int hashCode() {
        int i3 = Long.hashCode(this.averageCalculationTime);
        // Example: an averageCalculationTime of 0 hashes to 0, so an errorCount of 2 gives 0 * 31
        // + 2 = 2.
        return i3 * 31 + Integer.hashCode(this.errorCount);
    }

    @Override
    public final String toString() {
        return "CominoTestComplete(averageCalculationTime=" + this.averageCalculationTime + ", errorCount=" + this.errorCount + ")";
    }
}
