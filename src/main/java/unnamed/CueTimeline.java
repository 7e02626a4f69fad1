/*
 * Serves cue lists by time. timestamps[i] is the time for cues.get(i), so the two must line up
 * index for index. getCuesAt uses the floor search over timestamps, and getIndexForTime uses the
 * ceiling search.
 */
package unnamed;

import java.util.List;

public final class CueTimeline implements TimedTextSource {
    public static final ValueOrder ORDER;
    public ReadOnlyList cues;
    public long[] timestamps;

    static {
        Logger2 selector = new Logger2(28);
        ORDER = DefaultOrder.instance.by(selector);
    }

    @Override // unnamed.TimedTextSource
    public int getCount() {
        return this.cues.size();
    }

    @Override // unnamed.TimedTextSource
    public long getTimeForIndex(int i) {
        // The index is checked against the cue count before timestamps is read.
        ComposeUtils4.requireTrue(i < this.cues.size());
        return this.timestamps[i];
    }

    @Override // unnamed.TimedTextSource
    public List getCuesAt(long j) {
        int indexOfNextLessOrEqualElement = Constants2.searchFloor(this.timestamps, j, false);
        // -1 means no timestamp is at or before j, so an empty list is returned.
        if (indexOfNextLessOrEqualElement == -1) {
            ReadOnlyListIterator emptyIterator = ReadOnlyList.emptyIterator;
            return ArrayReadOnlyList.empty;
        }
        return (ReadOnlyList) this.cues.get(indexOfNextLessOrEqualElement);
    }

    @Override // unnamed.TimedTextSource
    public int getIndexForTime(long j) {
        int indexOfNextGreaterOrEqualElement = Constants2.searchCeil(this.timestamps, j, false);
        // A result equal to the cue count means no timestamp is at or after j, and that maps to
        // -1.
        if (indexOfNextGreaterOrEqualElement < this.cues.size()) {
            return indexOfNextGreaterOrEqualElement;
        }
        return -1;
    }
}
