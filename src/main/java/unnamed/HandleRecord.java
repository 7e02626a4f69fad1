/*
 * Mutable record holding a track selection handle, a count and a label.
 */
package unnamed;

public final class HandleRecord {
    public TrackSelectionState handle;
    public int count;
    public String label;
}
