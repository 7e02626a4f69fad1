/*
 * Tracks progress toward a brushing trophy, with the counting rule chosen by the variant passed to
 * the constructor. update folds one session into the inherited count and lastSession, sets
 * achieved when count equals targetCount, and returns whether the count changed. Variant 0 counts
 * one session once both user states hold values. Variant 1 counts consecutive sessions with rising
 * scores. Any other variant counts sessions one week apart, up to two. Sessions are compared
 * through the repository's isConsecutive, isAfter and isConsecutiveWeek checks.
 */
package unnamed;

import java.util.Calendar;

public final class StreakTracker extends TrophyProgress {
    public int bestCount;
    public int currentCount;
    public int targetCount;
    public boolean reached;
    public int startCount;
    public BadgeType lastEvent;
    public int previousCount;
    public int minimumCount;
    public int threshold;
    /**
     * Selects which counting rule {@link #update} applies.
     */
    public final int variant;

    public StreakTracker(TrophyRepository a, boolean b, int r) {
        super(a, b);
        this.variant = r;
    }

    @Override
    public int getCurrentCount() {
        return this.currentCount;
    }

    @Override
    public int getBestCount() {
        return this.bestCount;
    }

    @Override
    public boolean isReached() {
        return this.reached;
    }

    @Override
    public int getPreviousCount() {
        return this.previousCount;
    }

    @Override
    public BadgeType getLastEvent() {
        return this.lastEvent;
    }

    @Override
    public Integer getThreshold() {
        return this.threshold;
    }

    @Override
    public int getMinimumCount() {
        return this.minimumCount;
    }

    @Override
    public int getTargetCount() {
        return this.targetCount;
    }

    @Override
    public int getStartCount() {
        return this.startCount;
    }

    @Override
    public void setTargetCount(int l) {
        this.targetCount = l;
    }

    /**
     * Counts the given session and reports whether the count changed.
     */
    @Override
    public final boolean update(BrushSession session) {
        int variant = this.variant;
        TrophyRepository repository = this.repository;
        switch (variant) {
            case 0: {
                // Variant 0: the count rises at most once, on the first session seen while both
                // the primary and secondary states hold values. Once lastSession is set, later
                // sessions change nothing.
                int previous = this.count;
                if (this.lastSession == null) {
                    UserDataSource dataSource = repository.dataSource;
                    if (dataSource.primaryState.getValue() != null && dataSource.secondaryState.getValue() != null) {
                        this.count++;
                        this.lastSession = session;
                    }
                }
                int target = this.targetCount;
                int current = this.count;
                this.achieved = target == current;
                // The result is true only when the count moved and is non-zero, for example from 0
                // to 1.
                return current != previous && current != 0;
            }
            case 1: {
                BrushingResult result = session.result;
                int previous = this.count;
                DetailedBrushingResult detailedResult = session.detailedResult;
                // The score comes from the detailed result if present, then from the plain result,
                // then 0.0. The last session's score is derived the same way, and it is 0.0 when
                // there is no last session.
                double score;
                if (detailedResult != null) {
                    score = detailedResult.getScore();
                } else if (result != null) {
                    score = result.getScore();
                } else {
                    score = 0.0;
                }
                BrushSession last = this.lastSession;
                double lastScore;
                if (last != null && last.detailedResult != null) {
                    lastScore = last.detailedResult.getScore();
                } else if (last != null && last.result != null) {
                    lastScore = last.result.getScore();
                } else {
                    lastScore = 0.0;
                }
                // A higher score than the last extends the streak when there is no last session or
                // the new one is consecutive. For example, scores 60 then 70 on consecutive
                // sessions take the count from 1 to 2.
                if (score > lastScore && (this.lastSession == null || isConsecutiveToLast(session))) {
                    this.count++;
                    this.lastSession = session;
                } else {
                    BrushSession earlier;
                    // A higher score on a session that is not consecutive restarts the streak at
                    // 1, but only when repository.isAfter holds for the last and new sessions. A
                    // lower score in the same situation clears the count to 0 and drops the last
                    // session. Equal scores change nothing.
                    if (score > lastScore && (earlier = this.lastSession) != null && repository.isAfter(earlier, session) && !isConsecutiveToLast(session)) {
                        this.count = 1;
                        this.lastSession = session;
                    } else if (score < lastScore) {
                        BrushSession lower = this.lastSession;
                        if (lower != null && repository.isAfter(lower, session) && !isConsecutiveToLast(session)) {
                            this.count = 0;
                            this.lastSession = null;
                        }
                    }
                }
                int target = this.targetCount;
                int current = this.count;
                this.achieved = target == current;
                return current != previous;
            }
            default: {
                int previous = this.count;
                int current;
                // Other variants: from a zero count, a session on the same calendar day exactly
                // one week after the last session starts the streak at 1. For example, a session
                // on the following Monday after a Monday gives 1.
                if (previous == 0) {
                    BrushSession last = this.lastSession;
                    if (last != null) {
                        Calendar calendar = repository.calendar;
                        SessionInfo lastInfo = last.info;
                        // The repository's shared calendar is moved to the last session's day plus
                        // seven. A missing session info reads as epoch time 0.
                        calendar.setTimeInMillis(lastInfo != null ? lastInfo.timestampMillis : 0L);
                        calendar.add(Calendar.DATE, 7);
                        Calendar instance = Calendar.getInstance();
                        SessionInfo info = session.info;
                        instance.setTimeInMillis(info != null ? info.timestampMillis : 0L);
                        // Session falls exactly one week after the last one
                        if (calendar.get(Calendar.YEAR) == instance.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == instance.get(Calendar.DAY_OF_YEAR)) {
                            current = 1;
                            this.count = current;
                            this.lastSession = session;
                            this.achieved = this.targetCount == current;
                            return current != previous;
                        }
                    }
                }
                BrushSession last;
                // Otherwise a count of 1 followed by a consecutive week becomes 2, and anything
                // else resets to 0, so this rule never counts past 2. The new session always
                // becomes lastSession, which is how the very first session is remembered with a
                // count of 0.
                if (this.count == 1 && (last = this.lastSession) != null && repository.isConsecutiveWeek(last, session)) {
                    current = 2;
                } else {
                    current = 0;
                }
                this.count = current;
                this.lastSession = session;
                this.achieved = this.targetCount == current;
                return current != previous;
            }
        }
    }

    /**
     * Returns false when there is no last session; otherwise it defers to
     * repository.isConsecutive, with the last session passed first.
     */
    public boolean isConsecutiveToLast(BrushSession other) {
        BrushSession last = this.lastSession;
        if (last != null) {
            if (repository.isConsecutive(last, other)) {
                return true;
            }
        }
        return false;
    }
}
