/*
 * Turns stored brushing sessions into coaching output: an advice summary, a brushing card,
 * averaged score summaries, a journey card and a detail view state. Each per-session method reads
 * one BrushSession and picks its data in a fixed order: a sixteen-zone record first, then a
 * six-zone score input, then the guided session alone. Each of them returns an empty or default
 * result when the guided session is null. Static helpers classify the brush, choose a
 * CoachingEventType from time, coverage and pressure scores, and map scores to an AdviceLevel. The
 * instance methods hand those results to the objects held in the four public fields, and each
 * method reads its field without a null check, so that field must be set before the call.
 */
package unnamed;

import timber.log.Timber;

import android.app.Application;
import android.content.Context;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath;
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare;
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter;
import com.pg.oralb.oralbapp.data.model.journeys.Whitening;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;

public final class SessionCardBuilder {
    /**
     * Supplies the date formatter, the application, the seed base time and the card builders used
     * by buildBrushingCard.
     */
    public BrushingCardFactory cardFactory;
    /**
     * Produces every AdviceResult returned by buildAdvice, including the default one for a session
     * without a guided session.
     */
    public SessionSummaryBuilder resultFactory;
    /**
     * Only its context is read, by buildJourneyCard, to resolve strings and resources.
     */
    public ReminderStore journeyResources;
    /**
     * Holds the date formatter and application used by buildSessionDetails.
     */
    public SessionResources sessionResources;

    // A missing brush is treated like a SONOS brush.
    public static BrushClass classifyBrush(Brush brush) {
        // A brush that reports position detection is SONOS for the listed device types and GENIUS
        // for any other type. Without position detection it is BASIC whatever its type, so a
        // HCB_G5 with position detection gives SONOS but gives BASIC without it.
        if (brush != null) {
            if (brush.usesPositionDetection()) {
                Brush.Type deviceType = brush.getDeviceType();
                switch (deviceType) {
                    case SONOS:
                    case SONOS_EPLATFORM:
                    case SONOS_X_MODE:
                    case SONOS_BIG_TI:
                    case SONOS_G5:
                    case HCB_EPLATFORM:
                    case HCB_G5:
                        return BrushClass.SONOS;
                    default:
                        return BrushClass.GENIUS;
                }
            }
            return BrushClass.BASIC;
        }
        return BrushClass.SONOS;
    }

    /**
     * Celebration advice: exactly 100 gets STRONG_ADVICE and 0 to 99 gets NORMAL_ADVICE. A
     * negative score or one above 100 is logged and yields null.
     */
    public static AdviceLevel getScoreAdvice(int brushingScore) {
        if (brushingScore == 100) {
            return AdviceLevel.STRONG_ADVICE;
        }
        // Because 100 was handled above, this test only matches negative scores and scores above
        // 100.
        if (brushingScore < 0 || brushingScore >= 100) {
            Log2.error(StringHelpers.concat("ERROR celebration AdviceLevel, brushingScore: ", brushingScore));
            return null;
        }
        return AdviceLevel.NORMAL_ADVICE;
    }

    /**
     * Worst-zone coverage is tested before overall coverage, so a worst zone from 0 to 49 decides
     * the level however high coverage is. The coverage bands apply only when the worst zone is
     * outside 0 to 49, and higher coverage there gives gentler advice. Example: worst zone 30 with
     * coverage 95 gives STRONG_ADVICE_50, and worst zone 60 with coverage 70 gives NORMAL_ADVICE.
     */
    public static AdviceLevel getZoneAdvice(int worstZoneCoverage, int coverage) {
        if (0 <= worstZoneCoverage && worstZoneCoverage < 10) {
            return AdviceLevel.STRONG_ADVICE_10;
        }
        if (10 <= worstZoneCoverage && worstZoneCoverage < 50) {
            return AdviceLevel.STRONG_ADVICE_50;
        }
        if (80 <= coverage && coverage < 101) {
            return AdviceLevel.GENTLE_ADVICE;
        }
        if (50 <= coverage && coverage < 80) {
            return AdviceLevel.NORMAL_ADVICE;
        }
        if (coverage >= 0 && coverage < 50) {
            return AdviceLevel.STRONG_ADVICE;
        }
        // Reached when coverage is negative or above 100 and the worst zone is outside 0 to 49;
        // the caller receives null.
        Log2.error(StringHelpers.concat("ERROR coverage AdviceLevel, coverage: ", coverage));
        return null;
    }

    /**
     * Same worst-zone bands as getZoneAdvice, but 50 to 100 maps straight to NORMAL_ADVICE without
     * looking at overall coverage. buildBrushingCard uses it for coverage cards, and values below
     * 0 or above 100 are logged and give null.
     */
    public static AdviceLevel getCoverageOnlyAdvice(int worstZoneCoverage) {
        if (0 <= worstZoneCoverage && worstZoneCoverage < 10) {
            return AdviceLevel.STRONG_ADVICE_10;
        }
        if (10 <= worstZoneCoverage && worstZoneCoverage < 50) {
            return AdviceLevel.STRONG_ADVICE_50;
        }
        if (50 <= worstZoneCoverage && worstZoneCoverage < 101) {
            return AdviceLevel.NORMAL_ADVICE;
        }
        Log2.error(StringHelpers.concat("ERROR coverage AdviceLevel, coverage: ", worstZoneCoverage));
        return null;
    }

    /**
     * Scores from 50 to 100 get NORMAL_ADVICE and scores from 0 to 49 get STRONG_ADVICE; anything
     * else is logged and gives null.
     */
    public static AdviceLevel getEncouragementAdvice(int brushingScore) {
        if (50 <= brushingScore && brushingScore < 101) {
            return AdviceLevel.NORMAL_ADVICE;
        }
        // After the first test this matches only negative scores and scores of 101 or more, so the
        // fall-through below covers exactly 0 to 49.
        if (brushingScore < 0 || brushingScore >= 50) {
            Log2.error(StringHelpers.concat("ERROR Encouragement AdviceLevel, brushingScore: ", brushingScore));
            return null;
        }
        return AdviceLevel.STRONG_ADVICE;
    }

    /**
     * Chooses the event for a session without zone data, for buildBrushingCard. Pressure is tested
     * first, so any pressure score of 95 or less wins over time. Otherwise 10 to 119 s and 300 s
     * or more ask for a time recommendation, and 120 to 299 s is a celebration. Example: 150 s
     * with pressure 100 gives CELEBRATION, but 150 s with pressure 90 gives
     * PRESSURE_RECOMMENDATION. Only these three events can be returned.
     */
    public static CoachingEventType selectRecommendationByTime(int brushingTime, int pressureScore) {
        if (pressureScore <= 95) {
            return CoachingEventType.PRESSURE_RECOMMENDATION;
        }
        if (10 <= brushingTime && brushingTime < 120) {
            return CoachingEventType.BRUSH_TIME_RECOMMENDATION;
        }
        if (120 <= brushingTime && brushingTime < 300) {
            return CoachingEventType.CELEBRATION;
        }
        if (brushingTime >= 300) {
            return CoachingEventType.BRUSH_TIME_RECOMMENDATION;
        }
        // Times under 10 s end here with pressure above 95; they are logged and still get a time
        // recommendation.
        Timber.d(LogMessages.format("ERROR SCENARIO, brush time: ", brushingTime, pressureScore, ", pressure: "));
        return CoachingEventType.BRUSH_TIME_RECOMMENDATION;
    }

    /**
     * Chooses the event for buildAdvice from zone scores, and the order of the tests is the
     * priority. A worst zone under 50 always means a coverage recommendation. Next, a score that
     * differs from referenceScore by 10 or more means ENCOURAGEMENT. Then high scores celebrate,
     * or get a time recommendation at 300 s or more, and only after that is the weaker of pressure
     * and coverage named. Example: worst zone 60, score 85 and reference 70 give ENCOURAGEMENT,
     * because the difference is 15.
     */
    public static CoachingEventType selectZoneRecommendation(int worstZoneCoverage, int coverage, int brushingTime, int brushingScore, int referenceScore, int pressureScore) {
        if (worstZoneCoverage < 50) {
            return CoachingEventType.COVERAGE_RECOMMENDATION;
        }
        // Math.abs makes a rise and a drop of the same size count alike, and referenceScore is
        // used nowhere else in this method.
        if (Math.abs(brushingScore - referenceScore) >= 10) {
            return CoachingEventType.ENCOURAGEMENT;
        }
        if (brushingScore == 100 && 120 <= brushingTime && brushingTime < 300) {
            return CoachingEventType.CELEBRATION;
        }
        // A score of 90 or more celebrates under 300 s; at 300 s or more the next test recommends
        // brushing time instead.
        if (brushingScore >= 90 && brushingTime < 300) {
            return CoachingEventType.CELEBRATION;
        }
        if (brushingScore >= 90 && brushingTime >= 300) {
            return CoachingEventType.BRUSH_TIME_RECOMMENDATION;
        }
        // Pressure is named only if it is at least 50 and below coverage, and coverage only if it
        // is at least 50 and below pressure. A lower value under 50 is left to the later tests.
        if (50 <= pressureScore && pressureScore < coverage) {
            return CoachingEventType.PRESSURE_RECOMMENDATION;
        }
        if (50 <= coverage && coverage < pressureScore) {
            return CoachingEventType.COVERAGE_RECOMMENDATION;
        }
        if (coverage == pressureScore) {
            // Equal scores: pick one of the two recommendations at random.
            return (CoachingEventType) ListUtils.randomElement((Collection) CoreHelpers.listOf(new CoachingEventType[]{CoachingEventType.PRESSURE_RECOMMENDATION, CoachingEventType.COVERAGE_RECOMMENDATION}),
                    RandomBase.defaultRandom);
        }
        // Names pressure when it is under 50 and was not caught above. Example: pressure 40 with
        // coverage 30 gives PRESSURE_RECOMMENDATION even though coverage is lower.
        if (pressureScore < 50) {
            return CoachingEventType.PRESSURE_RECOMMENDATION;
        }
        // Reached when coverage is below 50 and pressure is 50 or more, for example coverage 40
        // with pressure 70. Both comparisons above need their lower value to be at least 50, so
        // this case is logged and gets a coverage recommendation.
        Timber.d(LogMessages.format("ERROR SCENARIO, worstZoneCoverage: ", worstZoneCoverage, pressureScore, ", pressure: "));
        return CoachingEventType.COVERAGE_RECOMMENDATION;
    }

    /**
     * Card variant of selectZoneRecommendation, used by buildBrushingCard. It takes no reference
     * score, so it never returns ENCOURAGEMENT, and it compares coverage and pressure with no
     * lower bound of 50. After the worst-zone and high-score tests, whichever of coverage and
     * pressure is lower is recommended. Example: worst zone 70, score 80, 150 s, coverage 85 and
     * pressure 60 give PRESSURE_RECOMMENDATION.
     */
    public static CoachingEventType selectWorstZoneRecommendation(int worstZoneCoverage, int coverage, int brushingTime, int brushingScore, int pressureScore) {
        if (worstZoneCoverage < 50) {
            return CoachingEventType.COVERAGE_RECOMMENDATION;
        }
        if (brushingScore == 100 && 120 <= brushingTime && brushingTime < 300) {
            return CoachingEventType.CELEBRATION;
        }
        if (brushingScore >= 90 && brushingTime < 300) {
            return CoachingEventType.CELEBRATION;
        }
        if (brushingScore >= 90 && brushingTime >= 300) {
            return CoachingEventType.BRUSH_TIME_RECOMMENDATION;
        }
        if (coverage < pressureScore) {
            return CoachingEventType.COVERAGE_RECOMMENDATION;
        }
        if (pressureScore < coverage) {
            return CoachingEventType.PRESSURE_RECOMMENDATION;
        }
        if (coverage == pressureScore) {
            // Equal scores: pick one of the two recommendations at random.
            return (CoachingEventType) ListUtils.randomElement((Collection) CoreHelpers.listOf(new CoachingEventType[]{CoachingEventType.PRESSURE_RECOMMENDATION, CoachingEventType.COVERAGE_RECOMMENDATION}),
                    RandomBase.defaultRandom);
        }
        Timber.d(LogMessages.format("ERROR SCENARIO, worstZoneCoverage: ", worstZoneCoverage, pressureScore, ", pressure: "));
        return CoachingEventType.COVERAGE_RECOMMENDATION;
    }

    /**
     * Pressure bands: 80 to 100 gives GENTLE_ADVICE, 50 to 79 NORMAL_ADVICE and 0 to 49
     * STRONG_ADVICE. A negative score or one above 100 is logged and returns null.
     */
    public static AdviceLevel getPressureAdvice(int pressure) {
        if (80 <= pressure && pressure < 101) {
            return AdviceLevel.GENTLE_ADVICE;
        }
        if (50 <= pressure && pressure < 80) {
            return AdviceLevel.NORMAL_ADVICE;
        }
        if (pressure >= 0 && pressure < 50) {
            return AdviceLevel.STRONG_ADVICE;
        }
        Log2.error(StringHelpers.concat("ERROR pressure AdviceLevel, pressure: ", pressure));
        return null;
    }

    /**
     * Builds the coaching advice for one session, and a missing guided session gives the factory's
     * default summary. Zone data is used when present, sixteen-zone before six-zone. Each zone
     * branch derives a pressure score and a combined brushing score, picks the event with
     * selectZoneRecommendation and maps it to an AdviceLevel with the matching helper. Without
     * zone data, the pressure score and the event come from the guided session alone.
     */
    public final AdviceResult buildAdvice(Brush brush, BrushSession session, int referenceScore) {
        SessionSummaryBuilder resultFactory = this.resultFactory;
        BrushScoreInput scoreInput = session.scoreInput;
        PdSixteenZoneRecord sixteenZone = session.sixteenZone;
        GuidedSessionData guidedSession = session.guidedSession;
        if (guidedSession == null) {
            return resultFactory.defaultSummary();
        }
        int brushingTime = guidedSession.brushingTime;
        Integer pressurePercent = guidedSession.pressurePercent;
        // The SONOS result is passed as a flag to computePressureScore. In the guided-only branch
        // it also decides whether pressurePercent or highPressureTime drives the pressure score.
        BrushClass brushClass = classifyBrush(brush);
        boolean defaultFlag = false;
        // Sixteen-zone data takes precedence, so a session with both records never reaches the
        // six-zone branch.
        if (sixteenZone != null) {
            int pressureScore = SharedHelpers.computePressureScore(sixteenZone.getPressure(), pressurePercent, brushClass == BrushClass.SONOS ? true : defaultFlag);
            // Coverage is cast to int before scoring, so a fraction such as 79.9 is dropped and
            // counts as 79.
            int brushingScore = SharedHelpers.calculateScore((int) sixteenZone.getCoverage(), pressureScore);
            int sessionTime = guidedSession.brushingTime;
            int coverage = (int) sixteenZone.getCoverage();
            CoachingEventType eventType = selectZoneRecommendation(sixteenZone.getWorstZoneCoverage(), coverage, sessionTime, brushingScore, referenceScore, pressureScore);
            AdviceLevel adviceLevel;
            // Each event has its own level helper. A time recommendation is always GENTLE_ADVICE
            // here, because selectZoneRecommendation returns it only for a score of 90 or more at
            // 300 s or more.
            switch (eventType) {
                case ENCOURAGEMENT:
                    adviceLevel = getEncouragementAdvice(brushingScore);
                    break;
                case CELEBRATION:
                    adviceLevel = getScoreAdvice(brushingScore);
                    break;
                case COVERAGE_RECOMMENDATION:
                    adviceLevel = getZoneAdvice(sixteenZone.getWorstZoneCoverage(), coverage);
                    break;
                case PRESSURE_RECOMMENDATION:
                    adviceLevel = getPressureAdvice(pressureScore);
                    break;
                case BRUSH_TIME_RECOMMENDATION:
                    adviceLevel = AdviceLevel.GENTLE_ADVICE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            long startTime = guidedSession.startTime;
            CoachingEventType timeRecommendation = CoachingEventType.BRUSH_TIME_RECOMMENDATION;
            int duration = guidedSession.brushingTime;
            // Time recommendations go through the generic summary builder with high-pressure time
            // and coverage. Every other event builds a zone summary around the sixteen-zone record
            // itself.
            if (eventType == timeRecommendation) {
                double highPressureTime = guidedSession.highPressureTime;
                int coverageValue = (int) sixteenZone.getCoverage();
                return SessionSummaryBuilder.buildSummary$default(resultFactory, eventType, brushClass, duration, highPressureTime, adviceLevel, startTime, brushingScore, coverageValue, false, 256);
            }
            return resultFactory.buildZoneSummary(eventType, duration, brushingScore, session.sixteenZone, adviceLevel, brushClass, startTime);
        }
        // Same steps as the sixteen-zone branch, fed from the six-zone score input, and the zone
        // summary carries session.scoreInput instead.
        if (scoreInput != null) {
            int pressureScore = SharedHelpers.computePressureScore(scoreInput.getPressure(), pressurePercent, brushClass == BrushClass.SONOS ? true : defaultFlag);
            int brushingScore = SharedHelpers.calculateScore((int) scoreInput.getCoverage(), pressureScore);
            int sessionTime = guidedSession.brushingTime;
            int coverage = (int) scoreInput.getCoverage();
            CoachingEventType eventType = selectZoneRecommendation(scoreInput.getWorstZoneCoverage(), coverage, sessionTime, brushingScore, referenceScore, pressureScore);
            AdviceLevel adviceLevel;
            switch (eventType) {
                case ENCOURAGEMENT:
                    adviceLevel = getEncouragementAdvice(brushingScore);
                    break;
                case CELEBRATION:
                    adviceLevel = getScoreAdvice(brushingScore);
                    break;
                case COVERAGE_RECOMMENDATION:
                    adviceLevel = getZoneAdvice(scoreInput.getWorstZoneCoverage(), coverage);
                    break;
                case PRESSURE_RECOMMENDATION:
                    adviceLevel = getPressureAdvice(pressureScore);
                    break;
                case BRUSH_TIME_RECOMMENDATION:
                    adviceLevel = AdviceLevel.GENTLE_ADVICE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            long startTime = guidedSession.startTime;
            CoachingEventType timeRecommendation = CoachingEventType.BRUSH_TIME_RECOMMENDATION;
            int duration = guidedSession.brushingTime;
            if (eventType == timeRecommendation) {
                double highPressureTime = guidedSession.highPressureTime;
                int coverageValue = (int) scoreInput.getCoverage();
                return SessionSummaryBuilder.buildSummary$default(resultFactory, eventType, brushClass, duration, highPressureTime, adviceLevel, startTime, brushingScore, coverageValue, false, 256);
            }
            return resultFactory.buildZoneSummary(eventType, duration, brushingScore, session.scoreInput, adviceLevel, brushClass, startTime);
        }
        // Guided-only path: no coverage exists, so the event depends only on a pressure score and
        // the brushing time.
        double highPressureTime = guidedSession.highPressureTime;
        int sonosFlag = brushClass == BrushClass.SONOS ? 1 : 0;
        int pressureScore = 100;
        // A SONOS brush with a reported percentage scores 100 minus it, so 30 gives 70, and any
        // value outside 0 to 99 gives 0. Otherwise each 0.1 s of high pressure costs one point,
        // with the cast truncating: 3.5 s gives 100 - 35 = 65. Ten seconds or more gives 0, and a
        // negative time leaves the score at 100. A SONOS brush with a null percentage also takes
        // the time route.
        if (sonosFlag != 0 && pressurePercent != null) {
            if (pressurePercent.intValue() >= 0 && pressurePercent.intValue() < 100) {
                pressureScore = 100 - pressurePercent.intValue();
            } else {
                pressureScore = 0;
            }
        } else if (!(highPressureTime < 0.0)) {
            if (!(highPressureTime >= 10.0)) {
                pressureScore = (int) (100.0 - highPressureTime / 0.1);
            } else {
                pressureScore = 0;
            }
        }
        CoachingEventType eventType;
        // Pressure and time bands are interleaved: pressure under 50 first, then under 90 s of
        // brushing, then pressure 50 to 79, then 90 to 119 s, then pressure 80 to 94. Example: 60
        // s with pressure 70 gives a time recommendation, while 100 s with pressure 70 gives a
        // pressure recommendation. Sessions of 120 to 300 s with pressure 95 or more celebrate.
        if (pressureScore < 50) {
            eventType = CoachingEventType.PRESSURE_RECOMMENDATION;
        } else if (10 <= brushingTime && brushingTime < 90) {
            eventType = CoachingEventType.BRUSH_TIME_RECOMMENDATION;
        } else if (50 <= pressureScore && pressureScore < 80) {
            eventType = CoachingEventType.PRESSURE_RECOMMENDATION;
        } else if (90 <= brushingTime && brushingTime < 120) {
            eventType = CoachingEventType.BRUSH_TIME_RECOMMENDATION;
        } else if (80 <= pressureScore && pressureScore < 95) {
            eventType = CoachingEventType.PRESSURE_RECOMMENDATION;
        } else if (120 <= brushingTime && brushingTime < 301) {
            eventType = CoachingEventType.CELEBRATION;
        } else if (brushingTime >= 10 && brushingTime <= 300) {
            Timber.d(LogMessages.format("ERROR SCENARIO, brush time: ", brushingTime, pressureScore, ", pressure: "));
            eventType = CoachingEventType.BRUSH_TIME_RECOMMENDATION;
        } else {
            eventType = CoachingEventType.BRUSH_TIME_RECOMMENDATION;
        }
        AdviceLevel adviceLevel;
        // CELEBRATION is the only other event this chain produces, and it gets NORMAL_ADVICE from
        // the default branch.
        switch (eventType) {
            case PRESSURE_RECOMMENDATION:
                adviceLevel = getPressureAdvice(pressureScore);
                break;
            case BRUSH_TIME_RECOMMENDATION:
                // Time bands for guided-only advice: over 300 s gives GENTLE_ADVICE, 120 to 300 s
                // NO_ADVICE, 90 to 119 s NORMAL_ADVICE, 30 to 89 s STRONG_ADVICE and 0 to 29 s
                // SESSION_NOT_RECORDED. A negative time is logged, and the whole method returns
                // null.
                if (brushingTime > 300) {
                    adviceLevel = AdviceLevel.GENTLE_ADVICE;
                    break;
                }
                if (120 <= brushingTime && brushingTime < 301) {
                    adviceLevel = AdviceLevel.NO_ADVICE;
                    break;
                }
                if (90 <= brushingTime && brushingTime < 120) {
                    adviceLevel = AdviceLevel.NORMAL_ADVICE;
                    break;
                }
                if (30 <= brushingTime && brushingTime < 90) {
                    adviceLevel = AdviceLevel.STRONG_ADVICE;
                    break;
                }
                if (brushingTime >= 0 && brushingTime < 30) {
                    adviceLevel = AdviceLevel.SESSION_NOT_RECORDED;
                    break;
                }
                Log2.error(StringHelpers.concat("ERROR brushing time AdviceLevel, brushing time: ", brushingTime));
                return null;
            default:
                adviceLevel = AdviceLevel.NORMAL_ADVICE;
                break;
        }
        int duration = guidedSession.brushingTime;
        double totalHighPressureTime = guidedSession.highPressureTime;
        // This is double division: 20 s of high pressure over 120 s gives 0.167, so the flag is
        // true. A zero duration gives infinity or NaN, which fails the test for any non-negative
        // high-pressure time.
        boolean mostlyGentle = totalHighPressureTime / duration < 0.25;
        // Unlike the zone branches, no brushing score or coverage is passed on this path.
        return SessionSummaryBuilder.buildSummary$default(resultFactory, eventType, brushClass, duration, totalHighPressureTime, adviceLevel, guidedSession.startTime, null, null, mostlyGentle, 192);
    }

    /**
     * Builds the brushing card for one session, using the same data order as buildAdvice. Events
     * come from selectWorstZoneRecommendation, or from selectRecommendationByTime when there is no
     * zone data. Zone cards show a coverage or pressure chart with the coverage or the pressure
     * time as their value. Guided-only cards show the brushing time or high-pressure time with an
     * empty chart. Body text is drawn with a random generator seeded from the factory's baseTime
     * plus the session start time.
     */
    public final BrushCard buildBrushingCard(BrushSession session, Brush brush) {
        BrushingCardFactory cardFactory = this.cardFactory;
        LocalizedDateFormatter dateFormatter = cardFactory.dateFormatter;
        Application application = cardFactory.application;
        long baseTime = cardFactory.baseTime;
        BrushScoreInput scoreInput = session.scoreInput;
        PdSixteenZoneRecord sixteenZone = session.sixteenZone;
        GuidedSessionData guidedSession = session.guidedSession;
        // Without a guided session an empty card is returned, and its flag is true when no brush
        // was passed.
        if (guidedSession == null) {
            return cardFactory.buildEmptyCard(brush == null);
        }
        double highPressureTime = guidedSession.highPressureTime;
        Integer pressurePercent = guidedSession.pressurePercent;
        int brushingTime = guidedSession.brushingTime;
        long startTime = guidedSession.startTime;
        BrushClass brushClass = classifyBrush(brush);
        UnitValue unitValue = UnitValue.INSTANCE;
        // These values are shared by every card below: the unit value for both card values, the
        // label for sub-second pressure and the empty secondary button.
        String oneSecondLabel = "1s";
        CardButton emptyButton = CardButton.EMPTY;
        if (sixteenZone != null) {
            int pressureScore = SharedHelpers.computePressureScore(sixteenZone.getPressure(), pressurePercent, brushClass == BrushClass.SONOS);
            int brushingScore = SharedHelpers.calculateScore((int) sixteenZone.getCoverage(), pressureScore);
            int coverage = (int) sixteenZone.getCoverage();
            CoachingEventType eventType = selectWorstZoneRecommendation(sixteenZone.getWorstZoneCoverage(), coverage, brushingTime, brushingScore, pressureScore);
            // ENCOURAGEMENT and CELEBRATION share one celebration card whose advice level comes
            // from the brushing score.
            switch (eventType) {
                case ENCOURAGEMENT:
                case CELEBRATION:
                    {
                        AdviceLevel adviceLevel = getScoreAdvice(brushingScore);
                        // The seed is baseTime plus the session start time, and every card kind
                        // below uses this same expression.
                        SeededRandom random = CoreHelpers.seededRandom(baseTime + startTime);
                        SixteenZoneCoverageChart chart = new SixteenZoneCoverageChart(ChartTheme.LIGHT, sixteenZone);
                        // The card value is the overall coverage cast to int, while the chart is
                        // drawn from the whole sixteen-zone record.
                        String value = cardFactory.getCoverageLabel((int) sixteenZone.getCoverage());
                        String label = SydalioStrings.getString(2132018567, application);
                        String dateText = dateFormatter.formatMonthDay(startTime);
                        IconStyle iconStyle = IconStyle.TRANSPARENT;
                        TrackingStatus trackingStatus = TrackingStatus.NONE;
                        String title = SydalioStrings.getString(2132020193, application);
                        switch (adviceLevel) {
                            case NO_ADVICE:
                                Timber.d(SydalioStrings.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice, application));
                                return cardFactory.buildEmptyCard(false);
                            default:
                                {
                                    // The body text depends on the brush class, the advice level
                                    // and the seeded random.
                                    String body = cardFactory.getCelebrationText(brushClass, adviceLevel, random);
                                    String buttonText = SydalioStrings.getString(2132017643, application);
                                    ButtonAction action = ButtonAction.BRUSH_NOW;
                                    CardButton button = new CardButton(buttonText, true, action);
                                    ActionCard actionCard = new ActionCard();
                                    actionCard.title = title;
                                    actionCard.body = body;
                                    actionCard.primaryValue = unitValue;
                                    actionCard.secondaryValue = unitValue;
                                    actionCard.trackingStatus = trackingStatus;
                                    actionCard.button = button;
                                    actionCard.secondaryButton = emptyButton;
                                    // The fence keeps the writes to actionCard above from being
                                    // reordered after later stores, such as the one that publishes
                                    // the new BrushCard.
                                    VarHandle.storeStoreFence();
                                    return new BrushCard(2131234532, value, label, startTime, dateText, false, iconStyle, 0, chart, actionCard);
                                }
                        }
                    }
                case COVERAGE_RECOMMENDATION:
                    {
                        // Coverage cards use only the worst-zone bands, so overall coverage
                        // changes the shown value but not the advice.
                        AdviceLevel adviceLevel = getCoverageOnlyAdvice(sixteenZone.getWorstZoneCoverage());
                        SeededRandom random = CoreHelpers.seededRandom(baseTime + startTime);
                        SixteenZoneCoverageChart chart = new SixteenZoneCoverageChart(ChartTheme.LIGHT, sixteenZone);
                        String value = cardFactory.getCoverageLabel((int) sixteenZone.getCoverage());
                        String label = SydalioStrings.getString(2132018567, application);
                        String dateText = dateFormatter.formatMonthDay(startTime);
                        IconStyle iconStyle = IconStyle.TRANSPARENT;
                        TrackingStatus trackingStatus = TrackingStatus.NONE;
                        String title = SydalioStrings.getString(2132020193, application);
                        switch (adviceLevel) {
                            case NO_ADVICE:
                                Timber.d(SydalioStrings.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice, application));
                                return cardFactory.buildEmptyCard(false);
                            default:
                                {
                                    String body = cardFactory.getCoverageText(adviceLevel, random);
                                    String buttonText = SydalioStrings.getString(2132017643, application);
                                    ButtonAction action = ButtonAction.BRUSH_NOW;
                                    CardButton button = new CardButton(buttonText, true, action);
                                    ActionCard actionCard = new ActionCard();
                                    actionCard.title = title;
                                    actionCard.body = body;
                                    actionCard.primaryValue = unitValue;
                                    actionCard.secondaryValue = unitValue;
                                    actionCard.trackingStatus = trackingStatus;
                                    actionCard.button = button;
                                    actionCard.secondaryButton = emptyButton;
                                    VarHandle.storeStoreFence();
                                    return new BrushCard(2131234532, value, label, startTime, dateText, false, iconStyle, 0, chart, actionCard);
                                }
                        }
                    }
                case PRESSURE_RECOMMENDATION:
                    {
                        // Pressure cards use NORMAL_ADVICE whatever the pressure score is.
                        AdviceLevel adviceLevel = AdviceLevel.NORMAL_ADVICE;
                        SeededRandom random = CoreHelpers.seededRandom(baseTime + startTime);
                        // The chart's record is set by a field write, and the fence that follows
                        // orders that write like the action card's fields.
                        SixteenZonePressureChart chart = new SixteenZonePressureChart();
                        chart.record = sixteenZone;
                        VarHandle.storeStoreFence();
                        // Pressure times between 0 and 1 second are shown as one second.
                        String value = !(sixteenZone.getPressure() > 0.0) || !(sixteenZone.getPressure() < 1.0) ? (int) (sixteenZone.getPressure() + 0.5) + "s" : oneSecondLabel;
                        String label = SydalioStrings.getString(2132019507, application);
                        String dateText = dateFormatter.formatMonthDay(startTime);
                        IconStyle iconStyle = IconStyle.TRANSPARENT;
                        TrackingStatus trackingStatus = TrackingStatus.NONE;
                        String title = SydalioStrings.getString(2132020193, application);
                        switch (adviceLevel) {
                            case NO_ADVICE:
                                Timber.d(SydalioStrings.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice, application));
                                return cardFactory.buildEmptyCard(false);
                            default:
                                {
                                    String body = cardFactory.getPressureText(brushClass, adviceLevel, random);
                                    String buttonText = SydalioStrings.getString(2132017643, application);
                                    ButtonAction action = ButtonAction.BRUSH_NOW;
                                    CardButton button = new CardButton(buttonText, true, action);
                                    ActionCard actionCard = new ActionCard();
                                    actionCard.title = title;
                                    actionCard.body = body;
                                    actionCard.primaryValue = unitValue;
                                    actionCard.secondaryValue = unitValue;
                                    actionCard.trackingStatus = trackingStatus;
                                    actionCard.button = button;
                                    actionCard.secondaryButton = emptyButton;
                                    VarHandle.storeStoreFence();
                                    return new BrushCard(2131234532, value, label, startTime, dateText, false, iconStyle, 0, chart, actionCard);
                                }
                        }
                    }
                case BRUSH_TIME_RECOMMENDATION:
                    // A time recommendation comes from this selector only at a score of 90 or more
                    // and 300 s or more, and its card is built with GENTLE_ADVICE.
                    return BrushingCardFactory.buildTimeCard(cardFactory, startTime, brushingTime, AdviceLevel.GENTLE_ADVICE);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Six-zone branch: the same card kinds as above, with the six-zone charts built from the
        // score input.
        if (scoreInput != null) {
            int pressureScore = SharedHelpers.computePressureScore(scoreInput.getPressure(), pressurePercent, brushClass == BrushClass.SONOS);
            int brushingScore = SharedHelpers.calculateScore((int) scoreInput.getCoverage(), pressureScore);
            int coverage = (int) scoreInput.getCoverage();
            CoachingEventType eventType = selectWorstZoneRecommendation(scoreInput.getWorstZoneCoverage(), coverage, brushingTime, brushingScore, pressureScore);
            switch (eventType) {
                case ENCOURAGEMENT:
                case CELEBRATION:
                    {
                        AdviceLevel adviceLevel = getScoreAdvice(brushingScore);
                        SeededRandom random = CoreHelpers.seededRandom(baseTime + startTime);
                        SixZoneCoverageChart chart = new SixZoneCoverageChart(ChartTheme.LIGHT, scoreInput);
                        String value = cardFactory.getCoverageLabel((int) scoreInput.getCoverage());
                        String label = SydalioStrings.getString(2132018567, application);
                        String dateText = dateFormatter.formatMonthDay(startTime);
                        IconStyle iconStyle = IconStyle.TRANSPARENT;
                        TrackingStatus trackingStatus = TrackingStatus.NONE;
                        String title = SydalioStrings.getString(2132020193, application);
                        switch (adviceLevel) {
                            case NO_ADVICE:
                                Timber.d(SydalioStrings.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice, application));
                                return cardFactory.buildEmptyCard(false);
                            default:
                                {
                                    String body = cardFactory.getCelebrationText(brushClass, adviceLevel, random);
                                    String buttonText = SydalioStrings.getString(2132017643, application);
                                    ButtonAction action = ButtonAction.BRUSH_NOW;
                                    CardButton button = new CardButton(buttonText, true, action);
                                    ActionCard actionCard = new ActionCard();
                                    actionCard.title = title;
                                    actionCard.body = body;
                                    actionCard.primaryValue = unitValue;
                                    actionCard.secondaryValue = unitValue;
                                    actionCard.trackingStatus = trackingStatus;
                                    actionCard.button = button;
                                    actionCard.secondaryButton = emptyButton;
                                    VarHandle.storeStoreFence();
                                    return new BrushCard(2131234532, value, label, startTime, dateText, false, iconStyle, 0, chart, actionCard);
                                }
                        }
                    }
                case COVERAGE_RECOMMENDATION:
                    {
                        // As above, only the worst-zone coverage from the score input sets the
                        // advice.
                        AdviceLevel adviceLevel = getCoverageOnlyAdvice(scoreInput.getWorstZoneCoverage());
                        SeededRandom random = CoreHelpers.seededRandom(baseTime + startTime);
                        SixZoneCoverageChart chart = new SixZoneCoverageChart(ChartTheme.LIGHT, scoreInput);
                        String value = cardFactory.getCoverageLabel((int) scoreInput.getCoverage());
                        String label = SydalioStrings.getString(2132018567, application);
                        String dateText = dateFormatter.formatMonthDay(startTime);
                        IconStyle iconStyle = IconStyle.TRANSPARENT;
                        TrackingStatus trackingStatus = TrackingStatus.NONE;
                        String title = SydalioStrings.getString(2132020193, application);
                        switch (adviceLevel) {
                            case NO_ADVICE:
                                Timber.d(SydalioStrings.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice, application));
                                return cardFactory.buildEmptyCard(false);
                            default:
                                {
                                    String body = cardFactory.getCoverageText(adviceLevel, random);
                                    String buttonText = SydalioStrings.getString(2132017643, application);
                                    ButtonAction action = ButtonAction.BRUSH_NOW;
                                    CardButton button = new CardButton(buttonText, true, action);
                                    ActionCard actionCard = new ActionCard();
                                    actionCard.title = title;
                                    actionCard.body = body;
                                    actionCard.primaryValue = unitValue;
                                    actionCard.secondaryValue = unitValue;
                                    actionCard.trackingStatus = trackingStatus;
                                    actionCard.button = button;
                                    actionCard.secondaryButton = emptyButton;
                                    VarHandle.storeStoreFence();
                                    return new BrushCard(2131234532, value, label, startTime, dateText, false, iconStyle, 0, chart, actionCard);
                                }
                        }
                    }
                case PRESSURE_RECOMMENDATION:
                    {
                        AdviceLevel adviceLevel = AdviceLevel.NORMAL_ADVICE;
                        SeededRandom random = CoreHelpers.seededRandom(baseTime + startTime);
                        SixZonePressureChart chart = new SixZonePressureChart();
                        chart.record = scoreInput;
                        VarHandle.storeStoreFence();
                        // Pressure times between 0 and 1 second are shown as one second.
                        String value = !(scoreInput.getPressure() > 0.0) || !(scoreInput.getPressure() < 1.0) ? (int) (scoreInput.getPressure() + 0.5) + "s" : oneSecondLabel;
                        String label = SydalioStrings.getString(2132019507, application);
                        String dateText = dateFormatter.formatMonthDay(startTime);
                        IconStyle iconStyle = IconStyle.TRANSPARENT;
                        TrackingStatus trackingStatus = TrackingStatus.NONE;
                        String title = SydalioStrings.getString(2132020193, application);
                        switch (adviceLevel) {
                            case NO_ADVICE:
                                Timber.d(SydalioStrings.getString(R.string.error_coaching_logic_coverage_reinforcement_no_advice, application));
                                return cardFactory.buildEmptyCard(false);
                            default:
                                {
                                    String body = cardFactory.getPressureText(brushClass, adviceLevel, random);
                                    String buttonText = SydalioStrings.getString(2132017643, application);
                                    ButtonAction action = ButtonAction.BRUSH_NOW;
                                    CardButton button = new CardButton(buttonText, true, action);
                                    ActionCard actionCard = new ActionCard();
                                    actionCard.title = title;
                                    actionCard.body = body;
                                    actionCard.primaryValue = unitValue;
                                    actionCard.secondaryValue = unitValue;
                                    actionCard.trackingStatus = trackingStatus;
                                    actionCard.button = button;
                                    actionCard.secondaryButton = emptyButton;
                                    VarHandle.storeStoreFence();
                                    return new BrushCard(2131234532, value, label, startTime, dateText, false, iconStyle, 0, chart, actionCard);
                                }
                        }
                    }
                case BRUSH_TIME_RECOMMENDATION:
                    // As in the sixteen-zone branch, time cards here get GENTLE_ADVICE.
                    return BrushingCardFactory.buildTimeCard(cardFactory, startTime, brushingTime, AdviceLevel.GENTLE_ADVICE);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Guided-only pressure score, with the same results as the formula in buildAdvice but the
        // tests inverted. A SONOS brush with a percentage p from 0 to 99 gets 100 - p, and any
        // other percentage gives 0. Otherwise 0.1 s of high pressure costs one point, down to 0 at
        // 10 s, and a negative time keeps 100.
        BrushClass sonosClass = BrushClass.SONOS;
        int pressureScore = 100;
        if (brushClass == sonosClass && pressurePercent != null) {
            if (pressurePercent.intValue() < 0 || pressurePercent.intValue() >= 100) {
                pressureScore = 0;
            } else {
                pressureScore = 100 - pressurePercent.intValue();
            }
        } else if (!(highPressureTime < 0.0)) {
            if (highPressureTime >= 10.0) {
                pressureScore = 0;
            } else {
                pressureScore = (int) (100.0 - highPressureTime / 0.1);
            }
        }
        // This selector returns only pressure, time or celebration events; ENCOURAGEMENT shares
        // the celebration layout.
        CoachingEventType eventType = selectRecommendationByTime(brushingTime, pressureScore);
        switch (eventType) {
            case ENCOURAGEMENT:
                {
                    SeededRandom random = CoreHelpers.seededRandom(baseTime + startTime);
                    // Brushing time is shown as minutes and zero-padded seconds: 135 s gives 2:15,
                    // and 59 s gives 0:59.
                    String value = String.format("%d:%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(brushingTime / 60), Integer.valueOf(brushingTime % 60)}, 2));
                    String label = SydalioStrings.getString(2132018859, application);
                    // Guided-only cards use formatDate, while the zone cards above use
                    // formatMonthDay.
                    String dateText = dateFormatter.formatDate(startTime);
                    IconStyle iconStyle = IconStyle.BRUSHING_TIME;
                    // Progress is seconds times 100, so 150 s gives 15000.
                    int progress = brushingTime * 100;
                    TrackingStatus trackingStatus = TrackingStatus.NONE;
                    String title = SydalioStrings.getString(2132020193, application);
                    String body = cardFactory.getBrushingTimeText(brushClass, random);
                    String buttonText = SydalioStrings.getString(2132017643, application);
                    ButtonAction action = ButtonAction.BRUSH_NOW;
                    CardButton button = new CardButton(buttonText, true, action);
                    ActionCard actionCard = new ActionCard();
                    actionCard.title = title;
                    actionCard.body = body;
                    actionCard.primaryValue = unitValue;
                    actionCard.secondaryValue = unitValue;
                    actionCard.trackingStatus = trackingStatus;
                    actionCard.button = button;
                    actionCard.secondaryButton = emptyButton;
                    VarHandle.storeStoreFence();
                    // Time-based cards pass a different first id from the zone cards, and an empty
                    // chart in place of a zone chart.
                    return new BrushCard(2131234537, value, label, startTime, dateText, false, iconStyle, progress, new EmptyChart(), actionCard);
                }
            case CELEBRATION:
                {
                    SeededRandom random = CoreHelpers.seededRandom(baseTime + startTime);
                    String value = String.format("%d:%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(brushingTime / 60), Integer.valueOf(brushingTime % 60)}, 2));
                    String label = SydalioStrings.getString(2132018859, application);
                    String dateText = dateFormatter.formatDate(startTime);
                    IconStyle iconStyle = IconStyle.BRUSHING_TIME;
                    int progress = brushingTime * 100;
                    TrackingStatus trackingStatus = TrackingStatus.NONE;
                    String title = SydalioStrings.getString(2132020193, application);
                    String body = cardFactory.getBrushingTimeText(brushClass, random);
                    String buttonText = SydalioStrings.getString(2132017643, application);
                    ButtonAction action = ButtonAction.BRUSH_NOW;
                    CardButton button = new CardButton(buttonText, true, action);
                    ActionCard actionCard = new ActionCard();
                    actionCard.title = title;
                    actionCard.body = body;
                    actionCard.primaryValue = unitValue;
                    actionCard.secondaryValue = unitValue;
                    actionCard.trackingStatus = trackingStatus;
                    actionCard.button = button;
                    actionCard.secondaryButton = emptyButton;
                    VarHandle.storeStoreFence();
                    return new BrushCard(2131234537, value, label, startTime, dateText, false, iconStyle, progress, new EmptyChart(), actionCard);
                }
            case PRESSURE_RECOMMENDATION:
                // A pressure score outside 0 to 100 skips the card, and the method logs and
                // returns null.
                if (pressureScore >= 0 && pressureScore < 101) {
                    AdviceLevel adviceLevel = AdviceLevel.NORMAL_ADVICE;
                    SeededRandom random = CoreHelpers.seededRandom(baseTime + startTime);
                    // Pressure times between 0 and 1 second are shown as one second.
                    String value = !(highPressureTime > 0.0) || !(highPressureTime < 1.0) ? (int) (highPressureTime + 0.5) + "s" : oneSecondLabel;
                    String label = SydalioStrings.getString(2132019507, application);
                    String dateText = dateFormatter.formatDate(startTime);
                    IconStyle iconStyle = IconStyle.PRESSURE;
                    // Progress scales high-pressure time by 1200, and the cast truncates: 2.5 s
                    // gives 3000.
                    int progress = (int) (highPressureTime * 1200.0);
                    TrackingStatus trackingStatus = TrackingStatus.NONE;
                    String title = SydalioStrings.getString(2132020193, application);
                    switch (adviceLevel) {
                        case NO_ADVICE:
                            Timber.d(SydalioStrings.getString(R.string.error_coaching_logic_pressure_reinforcement_no_advice, application));
                            return cardFactory.buildEmptyCard(false);
                        default:
                            {
                                String body = cardFactory.getPressureText(brushClass, adviceLevel, random);
                                String buttonText = SydalioStrings.getString(2132017643, application);
                                ButtonAction action = ButtonAction.BRUSH_NOW;
                                CardButton button = new CardButton(buttonText, true, action);
                                ActionCard actionCard = new ActionCard();
                                actionCard.title = title;
                                actionCard.body = body;
                                actionCard.secondaryValue = actionCard.primaryValue = unitValue;
                                actionCard.trackingStatus = trackingStatus;
                                actionCard.button = button;
                                actionCard.secondaryButton = emptyButton;
                                VarHandle.storeStoreFence();
                                return new BrushCard(2131234537, value, label, startTime, dateText, false, iconStyle, progress, new EmptyChart(), actionCard);
                            }
                    }
                }
                // Reached only for a pressure score outside 0 to 100.
                Log2.error(StringHelpers.concat("ERROR pressure AdviceLevel, pressure: ", pressureScore));
                return null;
            case BRUSH_TIME_RECOMMENDATION:
                {
                    AdviceLevel adviceLevel;
                    // These bands differ from buildAdvice. Here 30 to 119 s is NORMAL_ADVICE with
                    // no STRONG band, so 60 s gives NORMAL_ADVICE on the card but STRONG_ADVICE in
                    // buildAdvice.
                    if (brushingTime > 300) {
                        adviceLevel = AdviceLevel.GENTLE_ADVICE;
                    } else if (120 <= brushingTime && brushingTime < 301) {
                        adviceLevel = AdviceLevel.NO_ADVICE;
                    } else if (30 <= brushingTime && brushingTime < 120) {
                        adviceLevel = AdviceLevel.NORMAL_ADVICE;
                    } else {
                        // Only a negative time reaches the error, and 0 to 29 s is reported as
                        // SESSION_NOT_RECORDED.
                        if (brushingTime < 0 || brushingTime >= 30) {
                            Log2.error(StringHelpers.concat("ERROR brushing time AdviceLevel, brushing time: ", brushingTime));
                            return null;
                        }
                        adviceLevel = AdviceLevel.SESSION_NOT_RECORDED;
                    }
                    // The time card gets the session start, the raw brushing time and the level
                    // chosen above.
                    return BrushingCardFactory.buildTimeCard(cardFactory, startTime, brushingTime, adviceLevel);
                }
            default:
                // Any other event is reported through WhenFailures, and null is returned if that
                // call comes back.
                WhenFailures.noBranchMatched();
                return null;
        }
    }

    /**
     * Averages brushing time over the sessions that have a guided session; the others are skipped,
     * not counted as zero. Example: times 100 and 125 give 225 / 2 = 112 after integer division.
     * Only the first value of the result is filled, and the rest are 0.0.
     */
    public final BrushingScores buildAverageSummary(List sessions) {
        Iterable iterable = sessions;
        ArrayList guidedSessions = new ArrayList<>();
        for (BrushSession session : (Iterable<BrushSession>) iterable) {
            GuidedSessionData guidedSession = session.guidedSession;
            if (guidedSession != null) {
                guidedSessions.add(guidedSession);
            }
        }
        // An empty input or no guided sessions gives empty metrics, which also keeps the division
        // below from dividing by zero.
        if (sessions.isEmpty()) {
            return FrameAverages.emptyMetrics();
        }
        if (guidedSessions.isEmpty()) {
            return FrameAverages.emptyMetrics();
        }
        int totalTime = 0;
        for (GuidedSessionData guidedSession : (ArrayList<GuidedSessionData>) guidedSessions) {
            totalTime += guidedSession.brushingTime;
        }
        int averageTime = totalTime / guidedSessions.size();
        return new BrushingScores(averageTime, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 67108862);
    }

    /**
     * Averages zone timings and prefers sixteen-zone records. When any session has one, six-zone
     * inputs are ignored, even those from sessions that have only a six-zone input. Sessions with
     * neither record add nothing.
     */
    public final BrushingScores buildZoneSummary(List sessions) {
        Iterable iterable = sessions;
        ArrayList sixteenZoneRecords = new ArrayList<>();
        for (BrushSession session : (Iterable<BrushSession>) iterable) {
            PdSixteenZoneRecord sixteenZone = session.sixteenZone;
            if (sixteenZone != null) {
                sixteenZoneRecords.add(sixteenZone);
            }
        }
        ArrayList scoreInputs = new ArrayList<>();
        for (BrushSession session : (Iterable<BrushSession>) iterable) {
            BrushScoreInput scoreInput = session.scoreInput;
            if (scoreInput != null) {
                scoreInputs.add(scoreInput);
            }
        }
        // The lists are built before this test, but an empty input returns here before either is
        // used.
        if (sessions.isEmpty()) {
            return FrameAverages.emptyMetrics();
        }
        // A mixed list therefore averages only its sixteen-zone sessions.
        if (!sixteenZoneRecords.isEmpty()) {
            return FrameAverages.averageDetailedTimings(sixteenZoneRecords);
        }
        if (!scoreInputs.isEmpty()) {
            // Reached only when no session has a sixteen-zone record.
            return FrameAverages.averageTimings(scoreInputs);
        }
        return FrameAverages.emptyMetrics();
    }

    /**
     * Like buildZoneSummary, but it uses the raw averaging helpers, includes guided sessions and
     * lets the platform pick the data source.
     */
    public final BrushingScores buildSummaryForZoneType(List sessions, PlatformState platform) {
        Iterable iterable = sessions;
        ArrayList sixteenZoneRecords = new ArrayList<>();
        for (BrushSession session : (Iterable<BrushSession>) iterable) {
            PdSixteenZoneRecord sixteenZone = session.sixteenZone;
            if (sixteenZone != null) {
                sixteenZoneRecords.add(sixteenZone);
            }
        }
        ArrayList scoreInputs = new ArrayList<>();
        for (BrushSession session : (Iterable<BrushSession>) iterable) {
            BrushScoreInput scoreInput = session.scoreInput;
            if (scoreInput != null) {
                scoreInputs.add(scoreInput);
            }
        }
        ArrayList guidedSessions = new ArrayList<>();
        for (BrushSession session : (Iterable<BrushSession>) iterable) {
            GuidedSessionData guidedSession = session.guidedSession;
            if (guidedSession != null) {
                guidedSessions.add(guidedSession);
            }
        }
        if (sessions.isEmpty()) {
            return FrameAverages.emptyMetrics();
        }
        // An explicit platform selects its list even if that list is empty, so a six-zone platform
        // with only sixteen-zone sessions passes an empty list on.
        if (platform == PlatformState.PD_SIXTEEN_ZONE) {
            return FrameAverages.averageDetailedRaw(sixteenZoneRecords);
        }
        if (platform == PlatformState.PD_SIX_ZONE) {
            return FrameAverages.averageTimingsRaw(scoreInputs);
        }
        if (platform == PlatformState.NON_PD) {
            return FrameAverages.averageSamples(guidedSessions);
        }
        // For any other platform value, including null, the first non-empty list wins in the order
        // sixteen-zone, six-zone, guided. The guided list is passed on even when it is empty.
        if (!sixteenZoneRecords.isEmpty()) {
            return FrameAverages.averageDetailedRaw(sixteenZoneRecords);
        }
        if (!scoreInputs.isEmpty()) {
            return FrameAverages.averageTimingsRaw(scoreInputs);
        }
        return FrameAverages.averageSamples(guidedSessions);
    }

    /**
     * Builds the journey card. With no journey it returns a start-today prompt at zero progress.
     * Otherwise the title, type, image, icon, progress and body come from the journey and its
     * subclass.
     */
    public final JourneyCard buildJourneyCard(Journey journey) {
        Context context = this.journeyResources.context;
        UnitValue unitValue = UnitValue.INSTANCE;
        CardButton emptyButton = CardButton.EMPTY;
        if (journey == null) {
            String title = SydalioStrings.getString(2132018196, context);
            String progressText = SydalioStrings.getString(2132018195, context);
            JourneyType2 journeyType = JourneyType2.UNKNOWN;
            TrackingStatus trackingStatus = TrackingStatus.NONE;
            String cardTitle = SydalioStrings.getString(2132018233, context);
            String body = SydalioStrings.getString(2132018308, context);
            String buttonText = SydalioStrings.getString(2132018305, context);
            ButtonAction action = ButtonAction.START_TODAY;
            CardButton button = new CardButton(buttonText, true, action);
            ActionCard actionCard = new ActionCard();
            actionCard.title = cardTitle;
            actionCard.body = body;
            actionCard.primaryValue = unitValue;
            actionCard.secondaryValue = unitValue;
            actionCard.trackingStatus = trackingStatus;
            actionCard.button = button;
            actionCard.secondaryButton = emptyButton;
            VarHandle.storeStoreFence();
            // The placeholder shows zero days of progress out of 5, and its button starts a
            // journey today.
            return new JourneyCard(title, 0, progressText, journeyType, 2131234742, 0, 5, 2131235256, actionCard);
        }
        boolean isFreshBreath = journey instanceof FreshBreath;
        // The order of the subclass tests decides the type, and a journey of any unlisted subclass
        // is shown as FRESH_BREATH.
        JourneyType2 journeyType = isFreshBreath ? JourneyType2.FRESH_BREATH
                : journey instanceof PlaqueFighter ? JourneyType2.PLAQUE_FIGHTER
                : journey instanceof Whitening ? JourneyType2.WHITENING
                : journey instanceof GumHealth ? JourneyType2.GUM_HEALTH
                : journey instanceof OrthoCare ? JourneyType2.ORTHO_HEALTH : JourneyType2.FRESH_BREATH;
        // This default is the image kept for FreshBreath journeys and for any subclass not listed
        // below.
        int imageResourceId = 2131234742;
        if (!isFreshBreath) {
            if (journey instanceof PlaqueFighter) {
                imageResourceId = 2131234741;
            } else if (journey instanceof Whitening) {
                imageResourceId = 2131234749;
            } else if (journey instanceof GumHealth) {
                imageResourceId = 2131234751;
            } else if (journey instanceof OrthoCare) {
                imageResourceId = 2131234750;
            }
        }
        String title = SydalioStrings.getString(journey.getTitleResourceId(), context);
        // The progress text is formatted from the days done and the selected length of the
        // journey.
        String progressText = SydalioStrings.getFormattedString(2132018307, context, journey.getProgressDays(), journey.getSelectedLengthInDays());
        int progressDays = journey.getProgressDays();
        int selectedLengthInDays = journey.getSelectedLengthInDays();
        int iconImageResourceId = journey.getIconImageResourceId();
        TrackingStatus trackingStatus = TrackingStatus.NONE;
        String cardTitle = SydalioStrings.getString(2132018233, context);
        int currentProgressDays = journey.getProgressDays();
        String body;
        // Completion is tested first, so a one-day journey at day one shows the completed text
        // rather than the day-one text.
        if (currentProgressDays == journey.getSelectedLengthInDays()) {
            body = SydalioStrings.getString(journey.getCarouselTextCompletedResourceId(), context);
        } else if (currentProgressDays == 1) {
            body = SydalioStrings.getString(2132018232, context);
        } else {
            // The remaining days are passed twice, once as the quantity and once as the format
            // argument: a 14-day journey at day 5 gives 9.
            body = SydalioStrings.getQuantityString(context.getResources(), journey.getCarouselTextResourceId(),
                    journey.getSelectedLengthInDays() - journey.getProgressDays(),
                    journey.getSelectedLengthInDays() - journey.getProgressDays());
        }
        // Every card for an existing journey gets the same button, which opens the journey
        // details.
        String buttonText = SydalioStrings.getString(2132019713, context);
        ButtonAction action = ButtonAction.JOURNEY_SEE_DETAILS;
        CardButton button = new CardButton(buttonText, true, action);
        ActionCard actionCard = new ActionCard();
        actionCard.title = cardTitle;
        actionCard.body = body;
        actionCard.primaryValue = unitValue;
        actionCard.secondaryValue = unitValue;
        actionCard.trackingStatus = trackingStatus;
        actionCard.button = button;
        actionCard.secondaryButton = emptyButton;
        VarHandle.storeStoreFence();
        return new JourneyCard(title, journey.getTitleResourceId(), progressText, journeyType, imageResourceId, progressDays, selectedLengthInDays,
                iconImageResourceId, actionCard);
    }

    /**
     * Builds the session detail state, and a missing guided session gives a zero-filled state with
     * no answers. Zone sessions report score, pressure, coverage and two averaged views of their
     * single record. Guided-only sessions leave the score text empty and coverage null. In each
     * non-empty case the answers in session.record become yes flags, and the fourth answer is
     * passed through, with UNANSWERED when missing.
     */
    public final SummaryUiState buildSessionDetails(BrushSession session, Brush brush) {
        SessionResources sessionResources = this.sessionResources;
        LocalizedDateFormatter dateFormatter = sessionResources.dateFormatter;
        Application application = sessionResources.application;
        BrushScoreInput scoreInput = session.scoreInput;
        BrushRecord record = session.record;
        PdSixteenZoneRecord sixteenZone = session.sixteenZone;
        GuidedSessionData guidedSession = session.guidedSession;
        if (guidedSession == null) {
            // Every figure in this placeholder is zero, the score text is "0", and both score
            // views are null.
            String duration = DecimalFormatter.formatDuration(0);
            String durationLabel = CursorUtils.formatDurationLabel(application, 0);
            String pressureText = DecimalFormatter.formatDecimal(0.0);
            String pressureLabel = CursorUtils.formatPressureLabel(0.0, application);
            String coverageText = DecimalFormatter.formatPercent(0);
            Answer unanswered = Answer.UNANSWERED;
            return new SummaryUiState("Jan 1 1970, 13:37", "0", 0, duration, durationLabel, 0, pressureText, pressureLabel, coverageText, null, null, false, false, false, unanswered);
        }
        Integer pressurePercent = guidedSession.pressurePercent;
        long startTime = guidedSession.startTime;
        int brushingTime = guidedSession.brushingTime;
        // The class only matters here for the SONOS flag passed to computePressureScore.
        BrushClass brushClass = classifyBrush(brush);
        if (sixteenZone != null) {
            int pressureScore = SharedHelpers.computePressureScore(sixteenZone.getPressure(), pressurePercent, brushClass == BrushClass.SONOS);
            int brushingScore = SharedHelpers.calculateScore((int) sixteenZone.getCoverage(), pressureScore);
            // Progress uses the same seconds-times-100 scale as the brushing card.
            int progress = brushingTime * 100;
            String duration = DecimalFormatter.formatDuration(brushingTime);
            String durationLabel = CursorUtils.formatDurationLabel(application, brushingTime);
            // Pressure time is rounded half up, so 2.5 s gives 3.
            int roundedPressure = (int) (sixteenZone.getPressure() + 0.5);
            String pressureText = DecimalFormatter.formatDecimal(sixteenZone.getPressure());
            String pressureLabel = CursorUtils.formatPressureLabel(sixteenZone.getPressure(), application);
            String coverageText = DecimalFormatter.formatPercent((int) sixteenZone.getCoverage());
            // Wrapping the single record in a list lets the list averaging helpers produce this
            // session's two score views.
            BrushingScores zoneScores = FrameAverages.averageDetailedTimings(CoreHelpers.listOfSingle(sixteenZone));
            BrushingScores rawScores = FrameAverages.averageDetailedRaw(CoreHelpers.listOfSingle(sixteenZone));
            String dateText = dateFormatter.formatDateTime(startTime);
            String scoreText = String.valueOf(brushingScore);
            // Each flag is true only for YES, and any other answer or a missing record gives
            // false.
            Answer firstAnswer = record != null ? record.firstAnswer : null;
            Answer yes = Answer.YES;
            boolean firstYes = firstAnswer == yes;
            boolean secondYes = (record != null ? record.secondAnswer : null) == yes;
            boolean thirdYes = (record != null ? record.thirdAnswer : null) == yes;
            Answer fourthAnswer;
            // The fourth answer is kept as the enum itself, falling back to UNANSWERED for a
            // missing record or answer.
            if (record == null || (fourthAnswer = record.fourthAnswer) == null) {
                fourthAnswer = Answer.UNANSWERED;
            }
            return new SummaryUiState(dateText, scoreText, progress, duration, durationLabel, roundedPressure, pressureText, pressureLabel, coverageText, zoneScores, rawScores, firstYes, secondYes, thirdYes, fourthAnswer);
        }
        // Six-zone branch, with the same steps except that the scores and averages come from the
        // score input.
        if (scoreInput != null) {
            int pressureScore = SharedHelpers.computePressureScore(scoreInput.getPressure(), pressurePercent, brushClass == BrushClass.SONOS);
            int brushingScore = SharedHelpers.calculateScore((int) scoreInput.getCoverage(), pressureScore);
            int progress = brushingTime * 100;
            String duration = DecimalFormatter.formatDuration(brushingTime);
            String durationLabel = CursorUtils.formatDurationLabel(application, brushingTime);
            int roundedPressure = (int) (scoreInput.getPressure() + 0.5);
            String pressureText = DecimalFormatter.formatDecimal(scoreInput.getPressure());
            String pressureLabel = CursorUtils.formatPressureLabel(scoreInput.getPressure(), application);
            String coverageText = DecimalFormatter.formatPercent((int) scoreInput.getCoverage());
            BrushingScores zoneScores = FrameAverages.averageTimings(CoreHelpers.listOfSingle(scoreInput));
            BrushingScores rawScores = FrameAverages.averageTimingsRaw(CoreHelpers.listOfSingle(scoreInput));
            String dateText = dateFormatter.formatDateTime(startTime);
            String scoreText = String.valueOf(brushingScore);
            Answer firstAnswer = record != null ? record.firstAnswer : null;
            Answer yes = Answer.YES;
            boolean firstYes = firstAnswer == yes;
            boolean secondYes = (record != null ? record.secondAnswer : null) == yes;
            boolean thirdYes = (record != null ? record.thirdAnswer : null) == yes;
            Answer fourthAnswer;
            if (record == null || (fourthAnswer = record.fourthAnswer) == null) {
                fourthAnswer = Answer.UNANSWERED;
            }
            return new SummaryUiState(dateText, scoreText, progress, duration, durationLabel, roundedPressure, pressureText, pressureLabel, coverageText, zoneScores, rawScores, firstYes, secondYes, thirdYes, fourthAnswer);
        }
        int progress = brushingTime * 100;
        // Guided-only duration is formatted as m:ss here rather than by DecimalFormatter, so 95 s
        // gives 1:35.
        String duration = String.format("%d:%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(brushingTime / 60), Integer.valueOf(brushingTime % 60)}, 2));
        String durationLabel = CursorUtils.formatDurationLabel(application, brushingTime);
        double highPressureTime = guidedSession.highPressureTime;
        int roundedPressure = (int) (highPressureTime + 0.5);
        // Sub-second pressure shows as "< 1s" here, unlike the cards' 1s, and other times show the
        // rounded seconds, so 3.6 s gives 4s.
        String pressureText = highPressureTime > 0.0 && highPressureTime < 1.0 ? "< 1s"
                : String.format("%ds", Arrays.copyOf(new Object[]{Integer.valueOf(roundedPressure)}, 1));
        String pressureLabel = CursorUtils.formatPressureLabel(highPressureTime, application);
        // Starts true and is cleared unless the first answer is YES, which gives the same flag as
        // the other branches.
        boolean firstYes = true;
        String dateText = dateFormatter.formatDateTime(startTime);
        Answer firstAnswer = record != null ? record.firstAnswer : null;
        Answer yes = Answer.YES;
        if (firstAnswer != yes) {
            firstYes = false;
        }
        boolean secondYes = (record != null ? record.secondAnswer : null) == yes;
        boolean thirdYes = (record != null ? record.thirdAnswer : null) == yes;
        Answer fourthAnswer;
        if (record == null || (fourthAnswer = record.fourthAnswer) == null) {
            fourthAnswer = Answer.UNANSWERED;
        }
        // The score text is empty, and coverage and both score views are null, because this
        // session has no zone data.
        return new SummaryUiState(dateText, "", progress, duration, durationLabel, roundedPressure, pressureText, pressureLabel, null, null, null, firstYes, secondYes, thirdYes, fourthAnswer);
    }
}
