/*
 * Reports a newly earned trophy. For a non-legacy badge type it logs a line and sends an
 * achievement_unlocked analytics event naming the trophy. When a string argument is given, it also
 * runs a MultiStateContinuation built from the history repository, the badge id and that string on
 * the IO dispatcher. Legacy badge types skip all of this. syncTrophy follows the suspend calling
 * convention: it returns COROUTINE_SUSPENDED when the repository step suspends, and Unit
 * otherwise.
 */
package unnamed;

import android.os.Bundle;

public final class MedalSyncer {
    /**
     * Receives the badge id and the string in the IO step of syncTrophy.
     */
    public HistoryRepository achievementRepository;
    public BrushAnalytics analytics;
    public UserManagementInteractor trophyMapper;
    public CoroutineScope3 dispatcher;
    public CoroutineDispatcher3 scope;
    public LoadingFlag sessionStore;

    /**
     * badgeType must be non-null. str is optional and only decides whether the repository step
     * runs. continuation is the caller's coroutine continuation, resumed by withContext when it
     * suspends.
     */
    public final Object syncTrophy(BadgeType badgeType, String str, kotlin.coroutines.Continuation continuation) {
        // Legacy badges skip logging, analytics and storage, and resolve to Unit at once.
        if (!badgeType.isLegacy()) {
            Log2.instance.log("Medal sync sending achievement_unlocked for trophy " + badgeType);
            BrushAnalytics brushAnalytics = this.analytics;
            if (!badgeType.isLegacy()) {
                Bundle bundle = new Bundle();
                String trackingName;
                // Maps each badge to the achievement_name sent to analytics. Most names are
                // camelCase forms of the constant, but some differ: ORTHO_HEALTH becomes
                // orthoCare, WELCOME_IO becomes ioWelcome, MASTER_OF_BRUSHING becomes
                // masterBrusher, and THE_HUNDRED becomes the100.
                switch (badgeType) {
                    case WELCOME:
                        trackingName = "welcome";
                        break;
                    case CAPTAIN_GUM_GUARD:
                        trackingName = "captainGumGuard";
                        break;
                    case LUNCH_TIME_BRUSHER:
                        trackingName = "lunchtimeBrusher";
                        break;
                    case MIDNIGHT_BRUSHER:
                        trackingName = "midnightBrusher";
                        break;
                    case EARLY_RISER:
                        trackingName = "earlyRiser";
                        break;
                    case KISSABLE:
                        trackingName = "kissable";
                        break;
                    case FRESH_BREATH:
                        trackingName = "freshBreath";
                        break;
                    case PLAQUE_FIGHTER:
                        trackingName = "plaqueFighter";
                        break;
                    case WHITENING:
                        trackingName = "whitening";
                        break;
                    case GUM_HEALTH:
                        trackingName = "gumHealth";
                        break;
                    case ORTHO_HEALTH:
                        trackingName = "orthoCare";
                        break;
                    case POWER_USER:
                        trackingName = "powerUser";
                        break;
                    case MOST_CONSISTENT1:
                        trackingName = "mostConsistent1";
                        break;
                    case MOST_CONSISTENT2:
                        trackingName = "mostConsistent2";
                        break;
                    case HIGH_MILEAGE:
                        trackingName = "highMileage";
                        break;
                    case HAPPY_ANNIVERSARY:
                        trackingName = "happyAnniversary";
                        break;
                    case OVER_ACHIEVER:
                        trackingName = "overAchiever";
                        break;
                    case SPARKLING_STAR:
                        trackingName = "sparklingStar";
                        break;
                    case WELCOME_IO:
                        trackingName = "ioWelcome";
                        break;
                    case ORAL_CARE_REMINDERS:
                        trackingName = "oralCareReminders";
                        break;
                    case WELCOME_BACK:
                        trackingName = "welcomeBack";
                        break;
                    case MOST_IMPROVED:
                        trackingName = "mostImproved";
                        break;
                    case MASTER_OF_BRUSHING:
                        trackingName = "masterBrusher";
                        break;
                    case WEEKEND_READY:
                        trackingName = "weekendReady";
                        break;
                    case ALWAYS_FRESH_CLEAN:
                        trackingName = "alwaysFreshClean";
                        break;
                    case THE_HUNDRED:
                        trackingName = "the100";
                        break;
                    case PLAQUE_BUSTER:
                        trackingName = "plaqueBuster";
                        break;
                    // These constants all share the name legacy_trophy. Since legacy badges are
                    // filtered out above, they are reached only if isLegacy returns false for one
                    // of them.
                    case POWER_USER_LEGACY:
                    case SEVEN_DAY_BRUSH:
                    case SEVEN_DAY_FLOSS:
                    case SEVEN_DAY_RINSE:
                    case SEVEN_DAY_TONGUE:
                    case FOURTEEN_DAY_BRUSH:
                    case FOURTEEN_DAY_FLOSS:
                    case FOURTEEN_DAY_RINSE:
                    case FOURTEEN_DAY_TONGUE:
                    case THIRTY_DAY_BRUSH:
                    case THIRTY_DAY_FLOSS:
                    case THIRTY_DAY_RINSE:
                    case THIRTY_DAY_TONGUE:
                    case SIXTY_DAY_BRUSH:
                    case SIXTY_DAY_FLOSS:
                    case SIXTY_DAY_RINSE:
                    case SIXTY_DAY_TONGUE:
                    case NINETY_DAY_BRUSH:
                    case NINETY_DAY_FLOSS:
                    case NINETY_DAY_RINSE:
                    case NINETY_DAY_TONGUE:
                    case ONE_EIGHTY_DAY_BRUSH:
                    case ONE_EIGHTY_DAY_FLOSS:
                    case ONE_EIGHTY_DAY_RINSE:
                    case ONE_EIGHTY_DAY_TONGUE:
                    case YEAR_BRUSH:
                    case YEAR_FLOSS:
                    case YEAR_RINSE:
                    case YEAR_TONGUE:
                    case FOCUSED_CARE:
                    case COMPLETE_CARE:
                    case PROFESSIONAL_APPROVED:
                    case TIME_CONSISTENT:
                    case TIME_IMPROVED:
                    case FUN_OVER_ACHIEVER:
                    case FUN_WELCOME_BACK:
                    case FUN_AIRPORT:
                    case FUN_JET_SETTER:
                    case FUN_BOAT:
                    case FUN_CLOCKWORK:
                    case FUN_ADVENTURER:
                    case FUN_MILEAGE:
                    case FUN_ANNIVERSARY:
                    case CAPTAIN_GUM_GUARD_LEGACY:
                    case LUNCH_TIME_BRUSHER_LEGACY:
                    case MIDNIGHT_BRUSHER_LEGACY:
                    case EARLY_RISER_LEGACY:
                    case KISSABLE_LEGACY:
                    case PLAQUE_FIGHTER_LEGACY:
                    case WHITENING_LEGACY:
                    case GUM_HEALTH_LEGACY:
                    case ORTHO_HEALTH_LEGACY:
                    case FRESH_BREATH_LEGACY:
                        trackingName = "legacy_trophy";
                        break;
                    // A badge with no case here calls Logger2.unexpectedCase and returns null
                    // instead of Unit, skipping both the event and the repository step.
                    default:
                        Logger2.unexpectedCase();
                        return null;
                }
                // For example, MIDNIGHT_BRUSHER puts achievement_name = midnightBrusher into the
                // bundle.
                bundle.putString("achievement_name", trackingName);
                // The event is logged before the repository step, so it is sent even when str is
                // null or that step later suspends.
                BrushAnalytics.logEvent2(brushAnalytics, "achievement_unlocked", bundle, 4);
            }
            HistoryRepository historyRepository = this.achievementRepository;
            // The repository step gets the numeric badge id, not the enum constant.
            int id = badgeType.getId();
            // With a null str only the log line and the event happen, and Unit is returned.
            if (str != null) {
                CoroutineContextElement defaultDispatcher = DispatcherHolder.defaultDispatcher;
                // withContext runs the step on DefaultValues.ioDispatcher and resumes continuation
                // when the step completes.
                Object result = CoroutineLauncher.withContext(DefaultValues.ioDispatcher, new MultiStateContinuation(historyRepository, id, str, null), continuation);
                // COROUTINE_SUSPENDED is returned as is so the caller suspends; a completed result
                // is dropped and Unit is returned below.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
