/*
 * Counts progress toward a goal from a stream of BrushSession entries, with mode choosing the
 * rule. Mode 0 counts first-choice YES answers, and modes 1 and 2 count sessions inside fixed hour
 * windows. Mode 3 counts YES answers across periods, and any other mode counts scores of at least
 * 90. Each update changes the inherited count and lastEntry, sets completed when count equals the
 * goal intF, and reports whether count moved. The repository answers every time question.
 */
package unnamed;

public final class ModeCounter extends jra {
    public BadgeType badgeType;
    public int intA;
    public int intB;
    public int intC;
    public int intD;
    public int integerValue;
    public int intE;
    public int intF;
    /**
     * Fixed at construction; it picks the branch in update and in the leading and trailing
     * getters.
     */
    public final int mode;

    public ModeCounter(TrophyRepository repository, boolean enabled, int mode) {
        super(repository, enabled);
        this.mode = mode;
    }

    /**
     * A null set of answers counts as having no YES.
     */
    public static boolean hasAnyYes(YesNoAnswers choices) {
        if (choices != null) {
            if (choices.third == Choice.YES || choices.second == Choice.YES || choices.first == Choice.YES) {
                return true;
            }
        }
        return false;
    }

    @java.lang.Override
    public final int getLeadingValue() {
        // Mode 0 returns intD here and intC from getTrailingValue; every other mode returns the
        // opposite.
        switch (this.mode) {
            case 0:
                return this.intD;
            case 1:
                return this.intC;
            case 2:
                return this.intC;
            case 3:
                return this.intC;
            default:
                return this.intC;
        }
    }

    @java.lang.Override
    public final int getSecondaryValue() {
        switch (this.mode) {
            case 0:
                return this.intB;
            case 1:
                return this.intB;
            case 2:
                return this.intB;
            case 3:
                return this.intB;
            default:
                return this.intB;
        }
    }

    @java.lang.Override
    public final boolean isFlagged() {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            default:
                return false;
        }
    }

    @java.lang.Override
    public final int getTrailingValue() {
        switch (this.mode) {
            case 0:
                return this.intC;
            case 1:
                return this.intD;
            case 2:
                return this.intD;
            case 3:
                return this.intD;
            default:
                return this.intD;
        }
    }

    @java.lang.Override
    public final BadgeType getBadgeType() {
        switch (this.mode) {
            case 0:
                return this.badgeType;
            case 1:
                return this.badgeType;
            case 2:
                return this.badgeType;
            case 3:
                return this.badgeType;
            default:
                return this.badgeType;
        }
    }

    @java.lang.Override
    public final Integer getOptionalValue() {
        switch (this.mode) {
            case 0:
                return this.integerValue;
            case 1:
                return this.integerValue;
            case 2:
                return this.integerValue;
            case 3:
                return this.integerValue;
            default:
                return this.integerValue;
        }
    }

    @java.lang.Override
    public final int getExtraValue() {
        switch (this.mode) {
            case 0:
                return this.intE;
            case 1:
                return this.intE;
            case 2:
                return this.intE;
            case 3:
                return this.intE;
            default:
                return this.intE;
        }
    }

    @java.lang.Override
    public final int getGoal() {
        switch (this.mode) {
            case 0:
                return this.intF;
            case 1:
                return this.intF;
            case 2:
                return this.intF;
            case 3:
                return this.intF;
            default:
                return this.intF;
        }
    }

    @java.lang.Override
    public final int getPrimaryValue() {
        switch (this.mode) {
            case 0:
                return this.intA;
            case 1:
                return this.intA;
            case 2:
                return this.intA;
            case 3:
                return this.intA;
            default:
                return this.intA;
        }
    }

    @java.lang.Override
    public final void setGoal(int i) {
        // Every mode stores the goal in intF, which update compares with count.
        switch (this.mode) {
            case 0:
                this.intF = i;
                return;
            case 1:
                this.intF = i;
                return;
            case 2:
                this.intF = i;
                return;
            case 3:
                this.intF = i;
                return;
            default:
                this.intF = i;
                return;
        }
    }

    @java.lang.Override
    public final boolean update(BrushSession answer) {
        TrophyRepository repository = this.repository;
        switch (this.mode) {
            case 0: {
                int before = this.count;
                YesNoAnswers choices = answer.choices;
                Choice first = choices != null ? choices.first : null;
                // A YES counts when nothing has been counted yet, or when it falls in the same
                // period as the last counted entry.
                if (first == Choice.YES && (this.lastEntry == null || isSameRun(answer))) {
                    this.count++;
                    this.lastEntry = answer;
                } else {
                    BrushSession last;
                    // A YES in a consecutive but different period restarts the count at 1: a count
                    // of 2 becomes 1, and the call returns true.
                    if ((choices != null ? choices.first : null) == Choice.YES && (last = this.lastEntry) != null && repository.isConsecutive(last, answer) && !isSameRun(answer)) {
                        this.count = 1;
                        this.lastEntry = answer;
                    } else if ((choices != null ? choices.first : null) != Choice.YES) {
                        BrushSession current = this.lastEntry;
                        if (current != null && repository.isConsecutive(current, answer) && !isSameRun(answer)) {
                            this.count = 0;
                            this.lastEntry = null;
                        }
                    }
                }
                // completed uses equality, so once count goes past the goal, completed is false
                // again.
                this.completed = this.intF == this.count;
                return this.count != before;
            }
            case 1: {
                int hour = repository.hourOf(answer);
                int before = this.count;
                BrushSession last = this.lastEntry;
                // Hours 12, 13 and 14 count and 15 does not; the entry must also be the first one
                // or consecutive to the last counted one.
                if ((last == null || repository.isConsecutive(last, answer)) && 12 <= hour && hour < 15) {
                    this.count++;
                    this.lastEntry = answer;
                }
                this.completed = this.count == this.intF;
                return this.count != before;
            }
            case 2: {
                int hour = repository.hourOf(answer);
                int before = this.count;
                BrushSession last = this.lastEntry;
                // Only hours 0 to 2 count, under the same consecutive rule as mode 1.
                if ((last == null || repository.isConsecutive(last, answer)) && hour >= 0 && hour < 3) {
                    this.count++;
                    this.lastEntry = answer;
                }
                this.completed = this.intF == this.count;
                return this.count != before;
            }
            case 3: {
                YesNoAnswers choices = answer.choices;
                int before = this.count;
                // The first YES in any of the three choices starts the count.
                if (this.lastEntry == null && hasAnyYes(choices)) {
                    this.count++;
                    this.lastEntry = answer;
                } else {
                    BrushSession last = this.lastEntry;
                    // When the previous entry lies inside the period, or there is no YES at all,
                    // nothing is counted. The last entry is dropped only when there is no YES and
                    // the answer lies outside that period.
                    if (last != null && repository.isWithinPeriod(last, answer) || !hasAnyYes(choices)) {
                        BrushSession current = this.lastEntry;
                        if ((current == null || !repository.isWithinPeriod(current, answer)) && !hasAnyYes(choices)) {
                            this.lastEntry = null;
                        }
                    } else {
                        // Reached only with a previous entry outside the period and at least one
                        // YES, so each new period with a YES adds one; this mode never resets
                        // count.
                        this.count++;
                        this.lastEntry = answer;
                    }
                }
                this.completed = this.count == this.intF;
                return this.count != before;
            }
            default: {
                WrittenAnswer written = answer.writtenAnswer;
                double score;
                // The written answer's score takes precedence over the scored answer's; with
                // neither, the score is 0 and nothing counts.
                if (written != null) {
                    score = written.getScore();
                } else {
                    ScoredAnswer scored = answer.scoredAnswer;
                    score = scored != null ? scored.getScore() : 0.0d;
                }
                int before = this.count;
                BrushSession last = this.lastEntry;
                boolean continuing = last == null || repository.isConsecutive(last, answer);
                BrushSession current = this.lastEntry;
                // A continuing entry in a new period calls resetProgress first, before the score
                // is tested.
                if (current != null && continuing && !repository.isSamePeriod(current, answer)) {
                    resetProgress();
                }
                // A score of 90.0 counts and 89.9 does not; an entry that is not consecutive never
                // counts.
                if (continuing && score >= 90.0d) {
                    this.count++;
                    this.lastEntry = answer;
                }
                this.completed = this.count == this.intF;
                return this.count != before;
            }
        }
    }

    /**
     * False while nothing has been counted; otherwise true when the answer shares the period of
     * the last counted entry.
     */
    public boolean isSameRun(BrushSession answer) {
        BrushSession last = this.lastEntry;
        return last != null && this.repository.isSamePeriod(last, answer);
    }
}
