/*
 * Immutable pair of synced and failed counts, compared by value.
 */
package unnamed;

public final class PlatformSyncResult {
    public final int syncedCount;
    public final int failedCount;

    public PlatformSyncResult(int syncedCount, int failedCount) {
        this.syncedCount = syncedCount;
        this.failedCount = failedCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformSyncResult)) {
            return false;
        }
        PlatformSyncResult that = (PlatformSyncResult) other;
        if (this.syncedCount != that.syncedCount) {
            return false;
        }
        return this.failedCount == that.failedCount;
    }

    @Override
    public final int hashCode() {
        // Example: counts (2, 1) hash to 2 × 31 + 1 = 63, and equal pairs always match.
        int result = Integer.hashCode(this.syncedCount);
        return (result * 31) + Integer.hashCode(this.failedCount);
    }

    @Override
    public final String toString() {
        return StringConcat.concatTwoInts("PlatformSyncResult(syncedCount=", this.syncedCount, ", failedCount=", this.failedCount, ")");
    }
}
