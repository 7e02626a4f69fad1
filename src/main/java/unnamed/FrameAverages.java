/*
 * Reduces lists of per-session brushing records to one BrushingScores by taking the plain mean of
 * each reading over all records. Each method returns emptyMetrics() for an empty list. The
 * BrushingScores arguments are positional: the total, six zone scores, three row groups (start,
 * middle, end), sixteen per-zone values, then the defaults mask. Each method fills only its own
 * slots and leaves the rest at 0. The "Raw" variants read rawValue fields instead of value().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FrameAverages {

    // The last argument marks which of the values are left at their defaults.
    public static BrushingScores emptyMetrics() {
        // All 26 score slots are zero. Callers get this for an empty list instead of the NaN that
        // 0.0 divided by a size of 0 would produce in the methods below.
        return new BrushingScores(0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 67108863);
    }

    /**
     * Fills the total and the six zone slots with the mean of each frame's value() readings, and
     * the group and per-zone slots stay 0. For example, two frames with totals 10 and 20 give a
     * total of 15.
     */
    public static BrushingScores averageTimings(List<BrushScoreInput> frames) {
        if (frames.isEmpty()) return emptyMetrics();

        // Each reading gets its own pass over the list: sum over all frames, then divide by the
        // frame count.
        double total = 0, first = 0, second = 0, third = 0, fourth = 0, fifth = 0, sixth = 0;
        for (BrushScoreInput frame : frames) total += frame.totalValue();
        // Dividing the double sum by the int size is floating-point division, so averages keep
        // fractions: totals 1 and 2 give 1.5.
        total = total / frames.size();
        for (BrushScoreInput frame : frames) first += frame.firstZone().value();
        first = first / frames.size();
        for (BrushScoreInput frame : frames) second += frame.secondZone().value();
        second = second / frames.size();
        for (BrushScoreInput frame : frames) third += frame.thirdZone().value();
        third = third / frames.size();
        for (BrushScoreInput frame : frames) fourth += frame.fourthZone().value();
        fourth = fourth / frames.size();
        for (BrushScoreInput frame : frames) fifth += frame.fifthZone().value();
        fifth = fifth / frames.size();
        for (BrushScoreInput frame : frames) sixth += frame.sixthZone().value();
        sixth = sixth / frames.size();

        // The mask passed here differs from the one in emptyMetrics(), since the total and six
        // zone slots now hold averages.
        return new BrushingScores(total, first, second, third, fourth, fifth, sixth, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 67108736);
    }

    // Averages each frame's three zone groups, then every zone on its own.
    public static BrushingScores averageDetailedTimings(List<PdSixteenZoneRecord> frames) {
        if (frames.isEmpty()) return emptyMetrics();

        double total = 0, firstStart = 0, firstMiddle = 0, firstEnd = 0, secondStart = 0, secondMiddle = 0,
                secondEnd = 0, thirdStart = 0, thirdMiddle = 0, thirdEnd = 0, fourthStart = 0, fourthMiddle = 0,
                fourthEnd = 0, fifthStart = 0, fifthEnd = 0, sixthStart = 0, sixthEnd = 0;
        double startGroup = 0, middleGroup = 0, endGroup = 0;

        // The total is averaged as in averageTimings, while the six coarse zone slots stay 0 in
        // this result.
        for (PdSixteenZoneRecord frame : frames) total += frame.totalValue();
        total = total / frames.size();

        // The six start readings of each frame are first reduced to their mean, and those
        // per-frame means are then averaged. Start values all 2 in one frame and all 4 in another
        // give (2 + 4) / 2 = 3.
        for (PdSixteenZoneRecord frame : frames)
            startGroup += (frame.firstRowStart().value() + frame.secondRowStart().value()
                    + frame.thirdRowStart().value() + frame.fourthRowStart().value()
                    + frame.fifthRowStart().value() + frame.sixthRowStart().value()) / 6;
        startGroup = startGroup / frames.size();

        // Only four rows have a middle reading, so this per-frame mean divides by 4 rather than 6.
        // The fifth and sixth rows supply only start and end, which is how 6 + 4 + 6 gives sixteen
        // per-zone slots.
        for (PdSixteenZoneRecord frame : frames)
            middleGroup += (frame.firstRowMiddle().value() + frame.secondRowMiddle().value()
                    + frame.thirdRowMiddle().value() + frame.fourthRowMiddle().value()) / 4;
        middleGroup = middleGroup / frames.size();

        for (PdSixteenZoneRecord frame : frames)
            endGroup += (frame.firstRowEnd().value() + frame.secondRowEnd().value()
                    + frame.thirdRowEnd().value() + frame.fourthRowEnd().value()
                    + frame.fifthRowEnd().value() + frame.sixthRowEnd().value()) / 6;
        endGroup = endGroup / frames.size();

        // Each per-zone slot is the mean of that single reading across frames, independent of the
        // group means above.
        for (PdSixteenZoneRecord frame : frames) firstStart += frame.firstRowStart().value();
        firstStart = firstStart / frames.size();
        for (PdSixteenZoneRecord frame : frames) firstMiddle += frame.firstRowMiddle().value();
        firstMiddle = firstMiddle / frames.size();
        for (PdSixteenZoneRecord frame : frames) firstEnd += frame.firstRowEnd().value();
        firstEnd = firstEnd / frames.size();
        for (PdSixteenZoneRecord frame : frames) secondStart += frame.secondRowStart().value();
        secondStart = secondStart / frames.size();
        for (PdSixteenZoneRecord frame : frames) secondMiddle += frame.secondRowMiddle().value();
        secondMiddle = secondMiddle / frames.size();
        for (PdSixteenZoneRecord frame : frames) secondEnd += frame.secondRowEnd().value();
        secondEnd = secondEnd / frames.size();
        for (PdSixteenZoneRecord frame : frames) thirdStart += frame.thirdRowStart().value();
        thirdStart = thirdStart / frames.size();
        for (PdSixteenZoneRecord frame : frames) thirdMiddle += frame.thirdRowMiddle().value();
        thirdMiddle = thirdMiddle / frames.size();
        for (PdSixteenZoneRecord frame : frames) thirdEnd += frame.thirdRowEnd().value();
        thirdEnd = thirdEnd / frames.size();
        for (PdSixteenZoneRecord frame : frames) fourthStart += frame.fourthRowStart().value();
        fourthStart = fourthStart / frames.size();
        for (PdSixteenZoneRecord frame : frames) fourthMiddle += frame.fourthRowMiddle().value();
        fourthMiddle = fourthMiddle / frames.size();
        for (PdSixteenZoneRecord frame : frames) fourthEnd += frame.fourthRowEnd().value();
        fourthEnd = fourthEnd / frames.size();
        for (PdSixteenZoneRecord frame : frames) fifthStart += frame.fifthRowStart().value();
        fifthStart = fifthStart / frames.size();
        for (PdSixteenZoneRecord frame : frames) fifthEnd += frame.fifthRowEnd().value();
        fifthEnd = fifthEnd / frames.size();
        for (PdSixteenZoneRecord frame : frames) sixthStart += frame.sixthRowStart().value();
        sixthStart = sixthStart / frames.size();
        for (PdSixteenZoneRecord frame : frames) sixthEnd += frame.sixthRowEnd().value();
        sixthEnd = sixthEnd / frames.size();

        // The total comes first, then six zeros for the coarse zones, then the three group means
        // and the sixteen per-zone means in row order.
        return new BrushingScores(total, 0, 0, 0, 0, 0, 0, startGroup, middleGroup, endGroup,
                firstStart, firstMiddle, firstEnd, secondStart, secondMiddle, secondEnd, thirdStart, thirdMiddle,
                thirdEnd, fourthStart, fourthMiddle, fourthEnd, fifthStart, fifthEnd, sixthStart, sixthEnd, 126);
    }

    /**
     * Same as averageTimings, but reads totalRawValue() and each zone's rawValue field instead of
     * value().
     */
    public static BrushingScores averageTimingsRaw(List<BrushScoreInput> frames) {
        if (frames.isEmpty()) return emptyMetrics();

        double total = 0, first = 0, second = 0, third = 0, fourth = 0, fifth = 0, sixth = 0;
        for (BrushScoreInput frame : frames) total += frame.totalRawValue();
        total = total / frames.size();
        for (BrushScoreInput frame : frames) first += frame.firstZone().rawValue;
        first = first / frames.size();
        for (BrushScoreInput frame : frames) second += frame.secondZone().rawValue;
        second = second / frames.size();
        for (BrushScoreInput frame : frames) third += frame.thirdZone().rawValue;
        third = third / frames.size();
        for (BrushScoreInput frame : frames) fourth += frame.fourthZone().rawValue;
        fourth = fourth / frames.size();
        for (BrushScoreInput frame : frames) fifth += frame.fifthZone().rawValue;
        fifth = fifth / frames.size();
        for (BrushScoreInput frame : frames) sixth += frame.sixthZone().rawValue;
        sixth = sixth / frames.size();

        return new BrushingScores(total, first, second, third, fourth, fifth, sixth, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 67108736);
    }

    // Same layout as averageDetailedTimings, using the sums of the raw values per group.
    public static BrushingScores averageDetailedRaw(List<PdSixteenZoneRecord> frames) {
        if (frames.isEmpty()) return emptyMetrics();

        double total = 0, firstStart = 0, firstMiddle = 0, firstEnd = 0, secondStart = 0, secondMiddle = 0,
                secondEnd = 0, thirdStart = 0, thirdMiddle = 0, thirdEnd = 0, fourthStart = 0, fourthMiddle = 0,
                fourthEnd = 0, fifthStart = 0, fifthEnd = 0, sixthStart = 0, sixthEnd = 0;
        double startGroup = 0, middleGroup = 0, endGroup = 0;

        for (PdSixteenZoneRecord frame : frames) total += frame.totalRawValue();
        total = total / frames.size();

        // Unlike averageDetailedTimings, each frame contributes the sum of its six raw start
        // readings, not their mean. Raw start values all 2 (sum 12) and all 4 (sum 24) give a
        // group value of 18, not 3.
        for (PdSixteenZoneRecord frame : frames)
            startGroup += frame.firstRowStart().rawValue + frame.secondRowStart().rawValue
                    + frame.thirdRowStart().rawValue + frame.fourthRowStart().rawValue
                    + frame.fifthRowStart().rawValue + frame.sixthRowStart().rawValue;
        startGroup = startGroup / frames.size();

        // The four middle readings of each frame are summed, then averaged over frames.
        for (PdSixteenZoneRecord frame : frames)
            middleGroup += frame.firstRowMiddle().rawValue + frame.secondRowMiddle().rawValue
                    + frame.thirdRowMiddle().rawValue + frame.fourthRowMiddle().rawValue;
        middleGroup = middleGroup / frames.size();

        for (PdSixteenZoneRecord frame : frames)
            endGroup += frame.firstRowEnd().rawValue + frame.secondRowEnd().rawValue
                    + frame.thirdRowEnd().rawValue + frame.fourthRowEnd().rawValue
                    + frame.fifthRowEnd().rawValue + frame.sixthRowEnd().rawValue;
        endGroup = endGroup / frames.size();

        // The per-zone slots are plain means of each raw reading, so they stay on the scale of one
        // zone, while the group slots above are on the scale of a row sum.
        for (PdSixteenZoneRecord frame : frames) firstStart += frame.firstRowStart().rawValue;
        firstStart = firstStart / frames.size();
        for (PdSixteenZoneRecord frame : frames) firstMiddle += frame.firstRowMiddle().rawValue;
        firstMiddle = firstMiddle / frames.size();
        for (PdSixteenZoneRecord frame : frames) firstEnd += frame.firstRowEnd().rawValue;
        firstEnd = firstEnd / frames.size();
        for (PdSixteenZoneRecord frame : frames) secondStart += frame.secondRowStart().rawValue;
        secondStart = secondStart / frames.size();
        for (PdSixteenZoneRecord frame : frames) secondMiddle += frame.secondRowMiddle().rawValue;
        secondMiddle = secondMiddle / frames.size();
        for (PdSixteenZoneRecord frame : frames) secondEnd += frame.secondRowEnd().rawValue;
        secondEnd = secondEnd / frames.size();
        for (PdSixteenZoneRecord frame : frames) thirdStart += frame.thirdRowStart().rawValue;
        thirdStart = thirdStart / frames.size();
        for (PdSixteenZoneRecord frame : frames) thirdMiddle += frame.thirdRowMiddle().rawValue;
        thirdMiddle = thirdMiddle / frames.size();
        for (PdSixteenZoneRecord frame : frames) thirdEnd += frame.thirdRowEnd().rawValue;
        thirdEnd = thirdEnd / frames.size();
        for (PdSixteenZoneRecord frame : frames) fourthStart += frame.fourthRowStart().rawValue;
        fourthStart = fourthStart / frames.size();
        for (PdSixteenZoneRecord frame : frames) fourthMiddle += frame.fourthRowMiddle().rawValue;
        fourthMiddle = fourthMiddle / frames.size();
        for (PdSixteenZoneRecord frame : frames) fourthEnd += frame.fourthRowEnd().rawValue;
        fourthEnd = fourthEnd / frames.size();
        for (PdSixteenZoneRecord frame : frames) fifthStart += frame.fifthRowStart().rawValue;
        fifthStart = fifthStart / frames.size();
        for (PdSixteenZoneRecord frame : frames) fifthEnd += frame.fifthRowEnd().rawValue;
        fifthEnd = fifthEnd / frames.size();
        for (PdSixteenZoneRecord frame : frames) sixthStart += frame.sixthRowStart().rawValue;
        sixthStart = sixthStart / frames.size();
        for (PdSixteenZoneRecord frame : frames) sixthEnd += frame.sixthRowEnd().rawValue;
        sixthEnd = sixthEnd / frames.size();

        return new BrushingScores(total, 0, 0, 0, 0, 0, 0, startGroup, middleGroup, endGroup,
                firstStart, firstMiddle, firstEnd, secondStart, secondMiddle, secondEnd, thirdStart, thirdMiddle,
                thirdEnd, fourthStart, fourthMiddle, fourthEnd, fifthStart, fifthEnd, sixthStart, sixthEnd, 126);
    }

    /**
     * Averages only highPressureTime into the total slot, and every other slot stays 0. Two
     * sessions with 3 and 5 give 4.
     */
    public static BrushingScores averageSamples(ArrayList<GuidedSessionData> frames) {
        if (frames.isEmpty()) return emptyMetrics();

        double total = 0;
        for (GuidedSessionData frame : frames) total += frame.highPressureTime;
        total = total / frames.size();

        return new BrushingScores(total, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 67108862);
    }
}
