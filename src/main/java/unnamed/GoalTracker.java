/*
 * Tracks progress toward an achievement count, and mode chooses the rule that update applies to
 * each brushing session. update reads the inherited count, lastSession and repository. It changes
 * count, records the session involved, sets reached against targetCount and returns whether count
 * changed. Modes 0 and 2 and the default rule need count to equal targetCount exactly, while modes
 * 1 and 3 accept any count at or above it. The getters and setTargetCount only expose fields, and
 * reached reflects the target as it stood at the last update call.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class GoalTracker extends ProgressTracker {
    /**
     * Fixed at construction. Values 0 to 3 select a rule in update, and any other value falls to
     * the default rule.
     */
    public final int mode;
    public BadgeType snapshot;
    public int previousCount;
    public int threshold;
    public int baseline;
    public int streakCount;
    public int maxCount;
    public int minCount;
    public int targetCount;
    public boolean satisfied;

    public GoalTracker(TrophyRepository trophyRepository, boolean z, int i) {
        super(trophyRepository, z);
        this.mode = i;
    }

    @Override
    public final int getBaseline() {
        // Every branch returns the same field, so mode changes nothing for any getter here or for
        // setTargetCount.
        switch (this.mode) {
            case 0:
                return this.baseline;
            case 1:
                return this.baseline;
            case 2:
                return this.baseline;
            case 3:
                return this.baseline;
            default:
                return this.baseline;
        }
    }

    @Override
    public final int getThreshold() {
        switch (this.mode) {
            case 0:
                return this.threshold;
            case 1:
                return this.threshold;
            case 2:
                return this.threshold;
            case 3:
                return this.threshold;
            default:
                return this.threshold;
        }
    }

    @Override
    public final boolean isSatisfied() {
        switch (this.mode) {
            case 0:
                return this.satisfied;
            case 1:
                return this.satisfied;
            case 2:
                return this.satisfied;
            case 3:
                return this.satisfied;
            default:
                return this.satisfied;
        }
    }

    @Override
    public final int getStreakCount() {
        switch (this.mode) {
            case 0:
                return this.streakCount;
            case 1:
                return this.streakCount;
            case 2:
                return this.streakCount;
            case 3:
                return this.streakCount;
            default:
                return this.streakCount;
        }
    }

    @Override
    public final BadgeType getSnapshot() {
        switch (this.mode) {
            case 0:
                return this.snapshot;
            case 1:
                return this.snapshot;
            case 2:
                return this.snapshot;
            case 3:
                return this.snapshot;
            default:
                return this.snapshot;
        }
    }

    @Override
    public final Integer getMaxCount() {
        switch (this.mode) {
            case 0:
                return this.maxCount;
            case 1:
                return this.maxCount;
            case 2:
                return this.maxCount;
            case 3:
                return this.maxCount;
            default:
                return this.maxCount;
        }
    }

    @Override
    public final int getMinCount() {
        switch (this.mode) {
            case 0:
                return this.minCount;
            case 1:
                return this.minCount;
            case 2:
                return this.minCount;
            case 3:
                return this.minCount;
            default:
                return this.minCount;
        }
    }

    @Override
    public final int getTargetCount() {
        switch (this.mode) {
            case 0:
                return this.targetCount;
            case 1:
                return this.targetCount;
            case 2:
                return this.targetCount;
            case 3:
                return this.targetCount;
            default:
                return this.targetCount;
        }
    }

    @Override
    public final int getPreviousCount() {
        switch (this.mode) {
            case 0:
                return this.previousCount;
            case 1:
                return this.previousCount;
            case 2:
                return this.previousCount;
            case 3:
                return this.previousCount;
            default:
                return this.previousCount;
        }
    }

    @Override
    public final void setTargetCount(int i) {
        switch (this.mode) {
            case 0:
                this.targetCount = i;
                return;
            case 1:
                this.targetCount = i;
                return;
            case 2:
                this.targetCount = i;
                return;
            case 3:
                this.targetCount = i;
                return;
            default:
                this.targetCount = i;
                return;
        }
    }

    @Override
    public final boolean update(BrushSession brushSession) {
        int i = this.mode;
        TrophyRepository trophyRepository = this.repository;
        switch (i) {
            case 0: {
                // A session without sessionData, or a repository with no first unlock, leaves
                // count unchanged. Midnight is taken in the system default zone, so the cut-off
                // follows the device's zone.
                int i3 = this.count;
                Long l2 = trophyRepository.firstUnlockTime;
                GuidedSessionData guidedSessionData = brushSession.sessionData;
                if (guidedSessionData != null) {
                    long j2 = guidedSessionData.startTime;
                    // Counts sessions that start at least 365 days after the day of the first unlock.
                    if (l2 != null && j2 >= LocalDateTime.ofInstant(Instant.ofEpochMilli(l2), ZoneId.systemDefault())
                            .toLocalDate().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000L
                            + 31536000000L) {
                        this.count++;
                        this.lastSession = brushSession;
                    }
                }
                int current = this.count;
                // An exact match: a count that moves past targetCount without equalling it never
                // sets reached here.
                this.reached = this.targetCount == current;
                return current != i3;
            }
            case 1: {
                // Mode 1 sums positive session durations, so count 100 plus duration 120 gives
                // 220. Missing sessionData or a duration of zero or less adds nothing and keeps
                // the old lastSession.
                int i4 = this.count;
                GuidedSessionData guidedSessionData2 = brushSession.sessionData;
                int duration = guidedSessionData2 != null ? guidedSessionData2.duration : 0;
                int current;
                if (duration > 0) {
                    current = duration + i4;
                    this.count = current;
                    this.lastSession = brushSession;
                } else {
                    current = i4;
                }
                // Unlike modes 0 and 2, both reaching and passing the target set reached.
                this.reached = current >= this.targetCount;
                return current != i4;
            }
            case 2: {
                int i5 = this.count;
                // Pressure comes from the sixteen-zone record when present, else from the six-zone
                // record, else 0.0. A value of 0.0 fails the 90.0 test and resets the streak.
                PdSixteenZoneRecord pdSixteenZoneRecord = brushSession.pdSixteenZoneRecord;
                double pressure;
                if (pdSixteenZoneRecord != null) {
                    pressure = pdSixteenZoneRecord.getPressure();
                } else {
                    PdSixZoneRecord pdSixZoneRecord = brushSession.pdSixZoneRecord;
                    pressure = pdSixZoneRecord != null ? pdSixZoneRecord.getPressure() : 0.0d;
                }
                int i6;
                if (pressure >= 90.0d) {
                    GuidedSessionData guidedSessionData3 = brushSession.sessionData;
                    Long valueOf = guidedSessionData3 != null ? Long.valueOf(guidedSessionData3.startTime) : null;
                    // Start time of the previously stored session, or null when there is none or
                    // it lacks sessionData.
                    Object lastStartTime = null;
                    BrushSession brushSession3 = this.lastSession;
                    if (brushSession3 != null) {
                        GuidedSessionData guidedSessionData4 = brushSession3.sessionData;
                        if (guidedSessionData4 != null) {
                            lastStartTime = guidedSessionData4.startTime;
                        }
                    }
                    // The same session seen again resets the streak.
                    if (!Intrinsics.areEqual(valueOf, lastStartTime) || this.lastSession == null) {
                        i6 = this.count + 1;
                        this.count = i6;
                    } else {
                        this.count = 0;
                        i6 = 0;
                    }
                } else {
                    this.count = 0;
                    i6 = 0;
                }
                // Stored on every call, including resets, so the next call compares against this
                // session.
                this.lastSession = brushSession;
                // Example: with target 3 and count 2, a session at pressure 95 with a new start
                // time gives count 3, sets reached to true and returns true.
                this.reached = this.targetCount == i6;
                return i6 != i5;
            }
            case 3: {
                // Same summing rule as mode 1, with reached set once count is at or above
                // targetCount.
                int i7 = this.count;
                GuidedSessionData guidedSessionData5 = brushSession.sessionData;
                int duration = guidedSessionData5 != null ? guidedSessionData5.duration : 0;
                int current;
                if (duration > 0) {
                    current = duration + i7;
                    this.count = current;
                    this.lastSession = brushSession;
                } else {
                    current = i7;
                }
                this.reached = current >= this.targetCount;
                return current != i7;
            }
            default: {
                BrushRecord brushRecord6 = brushSession.brushRecord;
                int i8 = this.count;
                // The repository's shared Calendar is overwritten here and is left holding this
                // session's start time, or 0 when sessionData is missing.
                Calendar calendar = trophyRepository.calendar;
                GuidedSessionData sessionData = brushSession.sessionData;
                calendar.setTimeInMillis(sessionData != null ? sessionData.startTime : 0L);
                // A fresh Calendar set to the current time in the default zone, used only for the
                // date comparison.
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(System.currentTimeMillis());
                // Only a session from today (same YEAR and DAY_OF_YEAR) that falls on a Friday counts.
                if (calendar.get(1) == calendar2.get(1) && calendar.get(6) == calendar2.get(6)) {
                    calendar.setTimeInMillis(sessionData != null ? sessionData.startTime : 0L);
                    if (calendar.get(7) == 6) {
                        BrushSession brushSession4 = this.lastSession;
                        BrushRecord lastRecord = brushSession4 != null ? brushSession4.brushRecord : null;
                        Answer lastFirst = lastRecord != null ? lastRecord.first : null;
                        // Both answers must be YES, each taken from either the stored lastSession
                        // record or this session's record. A first answer of YES from an earlier
                        // session and a second answer of YES now complete the pair.
                        if (lastFirst == Answer.YES || (brushRecord6 != null ? brushRecord6.first : null) == Answer.YES) {
                            Answer lastSecond = lastRecord != null ? lastRecord.second : null;
                            if (lastSecond == Answer.YES || (brushRecord6 != null ? brushRecord6.second : null) == Answer.YES) {
                                // Counting also replaces lastSession, so the next qualifying
                                // session is paired against this one.
                                this.count++;
                                this.lastSession = brushSession;
                                int current = this.count;
                                this.reached = this.targetCount == current;
                                return current != i8 && current != 0;
                            }
                        }
                        // When no session is stored yet, a session with either answer YES is kept,
                        // so a later session can supply the other answer.
                        if (brushSession4 == null && ((brushRecord6 != null ? brushRecord6.first : null) == Answer.YES || (brushRecord6 != null ? brushRecord6.second : null) == Answer.YES)) {
                            this.lastSession = brushSession;
                        }
                    }
                }
                int current = this.count;
                this.reached = this.targetCount == current;
                // Returns false when count is unchanged or is still 0.
                return current != i8 && current != 0;
            }
        }
    }
}
