/*
 * Holds a candidate source with its list of DeviceRecord entries and computes, once at
 * construction, the highest config rank among them. An empty list gives maxRank 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class RankedCandidates {
    public final CandidateSource source;
    public final ArrayList candidates;
    public final int maxRank;

    public RankedCandidates(CandidateSource source, ArrayList candidates) {
        this.source = source;
        this.candidates = candidates;
        Iterator it = candidates.iterator();
        boolean nonEmpty = it.hasNext();
        DeviceRecord best = nonEmpty ? (DeviceRecord) it.next() : null;
        if (nonEmpty) {
            int bestRank = best.config.rank();
            while (it.hasNext()) {
                DeviceRecord next = (DeviceRecord) it.next();
                int rank = next.config.rank();
                // Strict less-than keeps the first record on ties; e.g. ranks [2, 5, 5] pick the
                // first 5 and maxRank is 5.
                if (bestRank < rank) {
                    best = next;
                    bestRank = rank;
                }
            }
        }
        DeviceConfig deviceConfig = best != null ? best.config : null;
        this.maxRank = deviceConfig == null ? 0 : deviceConfig.rank();
    }
}
