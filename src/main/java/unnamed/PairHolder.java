/*
 * Mutable pair linking a BrushSyncManager with a WriteCallbacks instance; both fields start null.
 */
package unnamed;

public final class PairHolder {
    public BrushSyncManager primary;
    public WriteCallbacks secondary;
}
