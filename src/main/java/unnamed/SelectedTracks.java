/*
 * Immutable wrapper over a list of track-selection groups that answers whether any selected track
 * has a given type. Equality and hash come from the wrapped list.
 */
package unnamed;

public final class SelectedTracks {
    public final ByteReader groups;
    public static final SelectedTracks EMPTY;

    public SelectedTracks(RoutePolicy groups) {
        this.groups = ByteReader.of(groups);
    }

    /**
     * Scans each group's selection flags and returns true at the first selected flag in a group of
     * trackType. Empty groups, or no selected track of that type, give false.
     */
    public final boolean containsTrack(int trackType) {
        int index = 0;

        for (int size = this.groups.size(); index < size; ++index) {
            TrackSelectionState trackSelectionState = (TrackSelectionState) this.groups.get(index);

            for (boolean selected : trackSelectionState.trackSelected) {
                if (selected && trackSelectionState.trackGroup.type == trackType) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Requires the exact same class rather than an instanceof match, so subclasses never
            // compare equal.
            return this.getClass() == other.getClass() ? this.groups.equals(((SelectedTracks) other).groups) : false;
        }
    }

    @Override
    public final int hashCode() {
        return ((Object)this.groups).hashCode();
    }

    static {
        RouteSettings emptyReader = ByteReader.EMPTY;
        EMPTY = new SelectedTracks(RoutePolicy.DEFAULT);
        Constants2.requireValid(0);
    }
}
