package unnamed;

public final class PositionRange {
    public long endPositionUs;
    public long startPositionUs;

    public PositionRange() {
        // Both positions start at the library's unset-time value. The int constructor leaves them
        // at 0.
        this.startPositionUs = -9223372036854775807L;
        this.endPositionUs = -9223372036854775807L;
    }

    public PositionRange(int ignored) {
    }
}
