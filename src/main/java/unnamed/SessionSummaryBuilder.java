/*
 * Turns a finished brushing session into an AdviceResult of display strings: duration as m:ss and
 * as a label, a seconds value and text, a distance text, two counters and a coaching message. Both
 * builders return defaultSummary when the advice level asks for none; otherwise the coaching event
 * type picks one message getter, which chooses by advice level and often picks at random among
 * several string resources. All strings are resolved against the shared application, and all
 * random picks draw from the shared random source.
 */
package unnamed;

import timber.log.Timber;

import android.app.Application;

import java.util.Arrays;
import java.util.Collection;

public final class SessionSummaryBuilder {
    /**
     * Used both to resolve string resources and as the context for the time and distance
     * formatting.
     */
    public Application application;
    /**
     * Shared by every random pick, so one seeded source makes the chosen messages repeatable.
     */
    public RandomSource random;

    /**
     * Static and takes the builder as its first argument; bits 64, 128 and 256 of the last
     * argument replace the two counters with null and the excellence flag with false, whatever was
     * passed for them.
     */
    public static AdviceResult buildSummary(SessionSummaryBuilder sessionSummaryBuilder, CoachingEventType coachingEventType, BrushClass brushClass, int i, double d, AdviceLevel adviceLevel, long j, Integer num, Integer num2, boolean z, int i2) {
        if ((i2 & 64) != 0) {
            num = null;
        }
        Integer num3 = num;
        if ((i2 & 128) != 0) {
            num2 = null;
        }
        Integer num4 = num2;
        boolean z2 = false;
        // With bit 256 clear the passed flag is kept; with it set the flag stays false, so
        // EXCELLENT cannot be chosen.
        if ((i2 & 256) == 0) {
            z2 = z;
        }
        Application application = sessionSummaryBuilder.application;
        // Both levels skip the rating, the message lookup and all formatting and give the all-zero
        // summary.
        if (adviceLevel == AdviceLevel.NO_ADVICE || adviceLevel == AdviceLevel.SESSION_NOT_RECORDED) {
            return sessionSummaryBuilder.defaultSummary();
        }
        // Pick the rating whose time range contains the duration.
        SessionRating sessionRating = SessionRating.NO_SESSION;
        // Ratings are tried in order from NO_SESSION to VERY_GOOD, and the first whose inclusive
        // first..last range holds the duration wins. Inside the VERY_GOOD range the flag upgrades
        // it to EXCELLENT. A duration no range holds falls to the fixed bands below, and one
        // outside all of these keeps NO_SESSION.
        if (i > sessionRating.getTimeRange().last || sessionRating.getTimeRange().first > i) {
            SessionRating sessionRating2 = SessionRating.VERY_BAD;
            if (i > sessionRating2.getTimeRange().last || sessionRating2.getTimeRange().first > i) {
                sessionRating2 = SessionRating.BAD;
                if (i > sessionRating2.getTimeRange().last || sessionRating2.getTimeRange().first > i) {
                    SessionRating sessionRating3 = SessionRating.GOOD;
                    if (i <= sessionRating3.getTimeRange().last && sessionRating3.getTimeRange().first <= i) {
                        sessionRating = sessionRating3;
                    } else {
                        SessionRating sessionRating4 = SessionRating.VERY_GOOD;
                        if (i <= sessionRating4.getTimeRange().last && sessionRating4.getTimeRange().first <= i) {
                            if (z2) {
                                sessionRating = SessionRating.EXCELLENT;
                            } else {
                                sessionRating = sessionRating4;
                            }
                        } else if (241 <= i && i < 301) {
                            sessionRating = sessionRating3;
                        } else if (301 <= i && i <= Integer.MAX_VALUE) {
                            sessionRating = sessionRating2;
                        }
                    }
                } else {
                    sessionRating = sessionRating2;
                }
            } else {
                sessionRating = sessionRating2;
            }
        }
        Timber.d("Session Rating: " + sessionRating);
        String message;
        switch (coachingEventType) {
            // A celebration always picks from the normal-advice song messages here, whatever level
            // was passed.
            case CELEBRATION:
                message = sessionSummaryBuilder.getSongMessage(brushClass, AdviceLevel.NORMAL_ADVICE);
                break;
            case ENCOURAGEMENT:
                message = sessionSummaryBuilder.getEncouragementMessage(adviceLevel);
                break;
            case PRESSURE_RECOMMENDATION:
                message = sessionSummaryBuilder.getPressureMessage(adviceLevel);
                break;
            case BRUSH_TIME_RECOMMENDATION:
                message = sessionSummaryBuilder.getBrushTimeMessage(adviceLevel);
                break;
            case COVERAGE_RECOMMENDATION:
                message = sessionSummaryBuilder.getCoverageMessage(adviceLevel);
                break;
            default:
                Logger2.reportUnreachable();
                return null;
        }
        // Duration times 100, e.g. 125 seconds gives 12500; int arithmetic wraps for durations
        // above Integer.MAX_VALUE / 100.
        int i4 = i * 100;
        // Splits seconds into minutes and two-digit seconds, e.g. 125 gives 2 and 5, formatted as
        // 2:05.
        Object[] copyOf = Arrays.copyOf(new Object[]{Integer.valueOf(i / 60), Integer.valueOf(i % 60)}, 2);
        String format = String.format("%d:%02d", Arrays.copyOf(copyOf, copyOf.length));
        String formatTimeLabel = CursorUtils.formatTimeLabel(application, i);
        // Adding 0.5 before the int cast rounds halves up for positive values, e.g. 2.6 gives 3
        // and 2.4 gives 2.
        int roundedSeconds = (int) (0.5d + d);
        // Values strictly between 0 and 1 read as < 1s, while the int field still holds the
        // rounded value, e.g. 0.7 gives 1; 0 itself reads 0s.
        String format2 = d > 0.0d && d < 1.0d ? "< 1s" : String.format("%ds", Arrays.copyOf(new Object[]{Integer.valueOf(roundedSeconds)}, 1));
        String formatDistance = CursorUtils.formatDistance(d, application);
        // A missing second counter stays null in the result, unlike the first, which falls back to
        // "0".
        String valueOf = num4 == null ? null : String.valueOf(num4.intValue());
        String str;
        // The assignment inside the condition yields the text of the counter when one is present;
        // only a null counter leaves "0".
        if (num3 == null || (str = String.valueOf(num3.intValue())) == null) {
            str = "0";
        }
        return new AdviceResult(str, i4, format, formatTimeLabel, roundedSeconds, format2, formatDistance, valueOf, j, message);
    }

    /**
     * Same result shape as buildSummary but from stored stats: only NO_ADVICE short-circuits, so
     * SESSION_NOT_RECORDED still gets a message, and a celebration uses the passed level instead
     * of normal advice.
     */
    public final AdviceResult buildSummaryFromStats(CoachingEventType coachingEventType, int i, int i2, UiHelpers uiHelpers, AdviceLevel adviceLevel, BrushClass brushClass, long j) {
        Application application = this.application;
        if (adviceLevel == AdviceLevel.NO_ADVICE) {
            return defaultSummary();
        }
        String message;
        switch (coachingEventType) {
            case CELEBRATION:
                message = getSongMessage(brushClass, adviceLevel);
                break;
            case ENCOURAGEMENT:
                message = getEncouragementMessage(adviceLevel);
                break;
            case PRESSURE_RECOMMENDATION:
                message = getPressureMessage(adviceLevel);
                break;
            case BRUSH_TIME_RECOMMENDATION:
                message = getBrushTimeMessage(adviceLevel);
                break;
            case COVERAGE_RECOMMENDATION:
                message = getCoverageMessage(adviceLevel);
                break;
            default:
                Logger2.reportUnreachable();
                return null;
        }
        int i4 = i * 100;
        Object[] copyOf = Arrays.copyOf(new Object[]{Integer.valueOf(i / 60), Integer.valueOf(i % 60)}, 2);
        String format = String.format("%d:%02d", Arrays.copyOf(copyOf, copyOf.length));
        String formatTimeLabel = CursorUtils.formatTimeLabel(application, i);
        // Rounded and labeled as in buildSummary, e.g. 0.3 gives < 1s and 5.5 gives 6s; distance
        // is formatted from the same end value.
        double endValue = uiHelpers.getEndValue();
        String format2 = endValue > 0.0d && endValue < 1.0d ? "< 1s" : String.format("%ds", Arrays.copyOf(new Object[]{Integer.valueOf((int) (endValue + 0.5d))}, 1));
        String formatDistance = CursorUtils.formatDistance(uiHelpers.getEndValue(), application);
        // The start value is truncated toward zero, e.g. 3.9 gives 3.
        String valueOf = String.valueOf((int) uiHelpers.getStartValue());
        String valueOf2 = String.valueOf(i2);
        // The rounded-seconds slot is always 0 here, and the first counter is the passed count as
        // text.
        return new AdviceResult(valueOf2, i4, format, formatTimeLabel, 0, format2, formatDistance, valueOf, j, message);
    }

    /**
     * Used whenever no advice applies; every number is zero, so the times read 0:00 and 0s.
     */
    public final AdviceResult defaultSummary() {
        Application application = this.application;
        String string = SydalioStrings.getString(2132019378, application);
        Object[] objArr = {0, 0};
        String format = String.format("%d:%02d", Arrays.copyOf(objArr, objArr.length));
        String formatTimeLabel = CursorUtils.formatTimeLabel(application, 0);
        Object[] objArr2 = {0};
        String format2 = String.format("%ds", Arrays.copyOf(objArr2, objArr2.length));
        String formatDistance = CursorUtils.formatDistance(0.0d, application);
        return new AdviceResult("0", 0, format, formatTimeLabel, 0, format2, formatDistance, "0", 0L, string);
    }

    /**
     * Brush classes SONOS and GENIUS choose by advice level; BASIC ignores the level and always
     * picks among its own three messages.
     */
    public final String getSongMessage(BrushClass brushClass, AdviceLevel adviceLevel) {
        RandomSource randomSource = this.random;
        Application application = this.application;
        switch (brushClass) {
            case SONOS:
            case GENIUS:
                String str;
                switch (adviceLevel) {
                    // Levels that say no session ran get a single fixed string, not a random pick.
                    case NO_ADVICE:
                    case SESSION_NOT_RECORDED:
                        str = SydalioStrings.getString(2132018078, application);
                        break;
                    case GENTLE_ADVICE:
                    case NORMAL_ADVICE:
                        // Builds the candidate strings fresh on each call and lets the shared
                        // random source pick one, so repeated calls can return different messages.
                        Object pickRandom2 = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132019377, application), SydalioStrings.getString(2132019379, application), SydalioStrings.getString(2132019378, application), SydalioStrings.getString(2132019376, application), SydalioStrings.getString(2132019375, application)}), randomSource);
                        str = (String) pickRandom2;
                        break;
                    case STRONG_ADVICE:
                    case STRONG_ADVICE_50:
                    case STRONG_ADVICE_10:
                        Object pickRandom3 = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132019382, application), SydalioStrings.getString(2132019386, application), SydalioStrings.getString(2132019384, application), SydalioStrings.getString(2132019381, application), SydalioStrings.getString(2132019380, application)}), randomSource);
                        str = (String) pickRandom3;
                        break;
                    default:
                        Logger2.reportUnreachable();
                        return null;
                }
                return str;
            case BASIC:
                Object pickRandom = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132019383, application), SydalioStrings.getString(2132019387, application), SydalioStrings.getString(2132019385, application)}), randomSource);
                return (String) pickRandom;
            default:
                Logger2.reportUnreachable();
                return null;
        }
    }

    public final String getCoverageMessage(AdviceLevel adviceLevel) {
        RandomSource randomSource = this.random;
        Application application = this.application;
        // Each coaching level has its own pool: three choices for gentle, normal and strong, four
        // for the two lower strong levels.
        switch (adviceLevel) {
            case NO_ADVICE:
            case SESSION_NOT_RECORDED:
                String string = SydalioStrings.getString(2132018078, application);
                return string;
            case GENTLE_ADVICE:
                Object pickRandom = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132017686, application), SydalioStrings.getString(2132017688, application), SydalioStrings.getString(2132017687, application)}), randomSource);
                return (String) pickRandom;
            case NORMAL_ADVICE:
                Object pickRandom2 = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132017689, application), SydalioStrings.getString(2132017691, application), SydalioStrings.getString(2132017690, application)}), randomSource);
                return (String) pickRandom2;
            case STRONG_ADVICE:
                Object pickRandom3 = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132017692, application), SydalioStrings.getString(2132017694, application), SydalioStrings.getString(2132017693, application)}), randomSource);
                return (String) pickRandom3;
            case STRONG_ADVICE_50:
                Object pickRandom4 = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132019402, application), SydalioStrings.getString(2132019404, application), SydalioStrings.getString(2132019403, application), SydalioStrings.getString(2132019401, application)}), randomSource);
                return (String) pickRandom4;
            case STRONG_ADVICE_10:
                Object pickRandom5 = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132019398, application), SydalioStrings.getString(2132019400, application), SydalioStrings.getString(2132019399, application), SydalioStrings.getString(2132019397, application)}), randomSource);
                return (String) pickRandom5;
            default:
                Logger2.reportUnreachable();
                return null;
        }
    }

    public final String getEncouragementMessage(AdviceLevel adviceLevel) {
        RandomSource randomSource = this.random;
        Application application = this.application;
        // Gentle and normal share one pool of five, and all three strong levels share one pool of
        // four.
        switch (adviceLevel) {
            case NO_ADVICE:
            case SESSION_NOT_RECORDED:
                String string = SydalioStrings.getString(2132018078, application);
                return string;
            case GENTLE_ADVICE:
            case NORMAL_ADVICE:
                Object pickRandom2 = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132019407, application), SydalioStrings.getString(2132019409, application), SydalioStrings.getString(2132019408, application), SydalioStrings.getString(2132019406, application), SydalioStrings.getString(2132019405, application)}), randomSource);
                return (String) pickRandom2;
            case STRONG_ADVICE:
            case STRONG_ADVICE_50:
            case STRONG_ADVICE_10:
                Object pickRandom = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132019411, application), SydalioStrings.getString(2132019413, application), SydalioStrings.getString(2132019412, application), SydalioStrings.getString(2132019410, application)}), randomSource);
                return (String) pickRandom;
            default:
                Logger2.reportUnreachable();
                return null;
        }
    }

    public final String getPressureMessage(AdviceLevel adviceLevel) {
        RandomSource randomSource = this.random;
        Application application = this.application;
        // The strong levels all return one fixed string, so only gentle and normal advice vary
        // between calls.
        switch (adviceLevel) {
            case NO_ADVICE:
            case SESSION_NOT_RECORDED:
                String string = SydalioStrings.getString(2132018079, application);
                return string;
            case GENTLE_ADVICE:
                Object pickRandom = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132017695, application), SydalioStrings.getString(2132017696, application)}), randomSource);
                return (String) pickRandom;
            case NORMAL_ADVICE:
                Object pickRandom2 = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132017697, application), SydalioStrings.getString(2132017698, application)}), randomSource);
                return (String) pickRandom2;
            case STRONG_ADVICE:
            case STRONG_ADVICE_50:
            case STRONG_ADVICE_10:
                String str = SydalioStrings.getString(2132017699, application);
                return str;
            default:
                Logger2.reportUnreachable();
                return null;
        }
    }

    public final String getBrushTimeMessage(AdviceLevel adviceLevel) {
        RandomSource randomSource = this.random;
        Application application = this.application;
        // Unlike the other getters, NO_ADVICE and SESSION_NOT_RECORDED give two different strings
        // here.
        switch (adviceLevel) {
            case NO_ADVICE:
                String str = SydalioStrings.getString(2132018075, application);
                return str;
            case SESSION_NOT_RECORDED:
                String string = SydalioStrings.getString(2132018076, application);
                return string;
            case GENTLE_ADVICE:
                Object pickRandom = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132019427, application), SydalioStrings.getString(2132019428, application)}), randomSource);
                return (String) pickRandom;
            case NORMAL_ADVICE:
                Object pickRandom2 = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132019429, application), SydalioStrings.getString(2132019430, application)}), randomSource);
                return (String) pickRandom2;
            // The three strong levels share one pool of two choices.
            case STRONG_ADVICE:
            case STRONG_ADVICE_50:
            case STRONG_ADVICE_10:
                Object pickRandom3 = ListUtils.pickRandom((Collection) CollectionsKt.listOf((Object[]) new String[]{SydalioStrings.getString(2132019431, application), SydalioStrings.getString(2132019432, application)}), randomSource);
                return (String) pickRandom3;
            default:
                Logger2.reportUnreachable();
                return null;
        }
    }
}
