/*
 * Mutable pair of a track selection state and an index.
 */
package unnamed;

public final class AxisEntry {
   public TrackSelectionState axis;
   public int index;
}
