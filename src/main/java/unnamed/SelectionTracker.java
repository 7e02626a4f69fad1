/*
 * Counts, through offer, the sessions whose record answers are all YES, using the repository's
 * same-day and consecutive-day checks against the current candidate session. matchCount, candidate
 * and reachedTarget come from TrackerBase. The remaining fields are plain values read through
 * getters, and reset clears the candidate, lastCandidate and count.
 */
package unnamed;

import java.util.Objects;

public final class SelectionTracker extends TrackerBase {
    public BadgeType parent;
    public int count;
    public int limit;
    public int size;
    public int capacity;
    public int tag;
    public int weight;
    public int target;
    public BrushSession lastCandidate;
    public boolean full;

    public SelectionTracker(TrophyRepository repository, boolean threeStarsOnly) {
        super(repository, threeStarsOnly);
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final int getLimit() {
        return limit;
    }

    @Override
    public final boolean isFull() {
        return full;
    }

    @Override
    public final int getCapacity() {
        return capacity;
    }

    @Override
    public final BadgeType getParent() {
        return parent;
    }

    @Override
    public final Integer getTag() {
        return tag;
    }

    @Override
    public final int getWeight() {
        return weight;
    }

    @Override
    public final int getTarget() {
        return target;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final void setTarget(int count) {
        target = count;
    }

    /**
     * Offers a new session. Returns {@code true} if the match count changed.
     */
    @Override
    public final boolean offer(BrushSession session) {
        Objects.requireNonNull(session);
        int previousCount = matchCount;

        final BrushRecord record = session.record;
        if (record != null) {
            // Sessions without a record, or with any answer other than YES, leave the count alone.
            if (record.second == Answer.YES &&
                    record.third == Answer.YES &&
                    record.first == Answer.YES) {

                BrushSession current = candidate;

                if (current == null) {
                    candidate = session;
                    matchCount = previousCount + 1;
                } else if (repository.isSameDay(current, session)) {
                    // A second session on the candidate's day adds one and is kept in
                    // lastCandidate, and further sessions that day add nothing.
                    if (lastCandidate == null) {
                        lastCandidate = session;
                        matchCount++;
                    }
                } else if (repository.isConsecutiveDay(candidate, session)) {
                    // The next day continues the count only if the previous day had a second
                    // session; otherwise the count starts again at 1. Example: A and B on day 1,
                    // then C on day 2, give 1, 2, 3. A alone on day 1, then C on day 2, give 1, 1.
                    if (lastCandidate != null) {
                        candidate = session;
                        lastCandidate = null;
                        matchCount++;
                    } else {
                        candidate = session;
                        lastCandidate = null;
                        matchCount = 1;
                    }
                } else {
                    candidate = session;
                    lastCandidate = null;
                    matchCount = 1;
                }
            }
        }

        // reachedTarget is true only when the count equals target exactly.
        reachedTarget = target == matchCount;
        return matchCount != previousCount;
    }

    @Override
    public final void reset() {
        candidate = null;
        lastCandidate = null;
        matchCount = 0;
    }
}
