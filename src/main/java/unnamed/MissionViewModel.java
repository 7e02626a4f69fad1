/*
 * Builds the ordered list of pending mission cards and tracks brushing-session state.
 * refreshMissions creates five missions from the charging state, the refill tracker and its start
 * date in preferences, and device and feature-flag support. It keeps those whose visibility check
 * passes and that are not completed or dismissed, then sorts them into missionHolder.
 * completeMission records a dismissal or completion and then calls refreshMissions, so the
 * published list reflects it. saveBrushingSession, locked on this instance, accepts a session only
 * when it is not older than the last stored one and posts its UUID and routine states.
 */
package unnamed;

import android.content.SharedPreferences;

import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder;
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateMinusOne;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;

public final class MissionViewModel extends BaseObservable {

    public WrappedObject syncHolder;
    /**
     * saveBrushingSession posts the accepted session's UUID here, or an empty string for a session
     * from another day.
     */
    public WrappedObject selectedBrushHolder;
    public WrappedObject filterHolder;
    public BrushStateObserver batteryObserver;
    public CoroutineJobHolder coroutineJobHolder;
    public BrushCard brushCard;
    public WrappedObject brushHeadHolder;
    public WrappedObject statusHolder;
    public JourneyCard journeyCard;
    public EnumMap cardsByType;
    public BrushStateEvent lastEvent;
    public EnumMap cardsByRoutine;
    public BrushSession currentSession;
    public BrushSession previousSession;
    public Integer pendingIndex;
    public BrushStateObserver pressureObserver;
    public ViewModelObserver viewModelObserver;
    public ConnectionStateObserver connectionObserver;
    public WrappedObject pressureHolder;
    public BrushStateObserver timerObserver;
    public String selectedBrushName;
    /**
     * Queried for tutorial support in createTutorialMission and for refill reminder support in
     * isEplatformRefillEligible.
     */
    public BrushSyncManager hostDeviceStore;
    public Navigator navigator;
    public ConfigHolder6 configHolder;
    public CalendarViewModel calendarViewModel;
    public SessionCardBuilder sessionCardBuilder;
    /**
     * Source of the refill tracker, the refill start date and the SharedPreferences that hold
     * completed mission ids.
     */
    public AppPreferenceStore appPreferenceStore;
    /**
     * The tutorial mission is eligible only when its tutorials-and-guides flag is on.
     */
    public FeatureFlagsAndValues featureFlags;
    public PressureSummary pressureSummary;
    public StateSyncer stateSyncer;
    /**
     * Supplies the active brush and the refill reminder read by isEplatformRefillEligible.
     */
    public ContentRepository contentRepository;
    public BrushAnalytics brushAnalytics;
    public UserManagementInteractor userManagementInteractor;
    public Client client;
    public boolean isLoaded;
    public WrappedObject batteryLevelHolder;
    public WrappedObject tipHolder;
    public WrappedObject refillHolder;
    public WrappedObject timerHolder;
    public WrappedObject durationHolder;
    public WrappedObject modeHolder;
    /**
     * Only an exactly LOW charging state makes the charge-battery mission visible.
     */
    public WrappedObject chargingStateHolder;
    /**
     * Receives the sorted pending missions on each refreshMissions call.
     */
    public WrappedObject missionHolder;
    public WrappedObject chargerHolder;
    public WrappedObject brushingSessionHolder;
    /**
     * The timestamp of its state is the minimum a new session's start time must reach; an empty
     * holder counts as 0.
     */
    public WrappedObject lastSessionHolder;
    public WrappedObject sessionIdHolder;

    /**
     * Builds the tutorial mission with IO_TUTORIAL's priority and id. It is eligible only when the
     * device store supports tutorials and the feature flag is on, and both the condition and the
     * mission carry that result. Each store-store fence keeps the field writes ordered before the
     * object is handed on.
     */
    public final BrushingTutorialMission createTutorialMission() {
        boolean isTutorialEligible;
        if (hostDeviceStore.supportsTutorials() && featureFlags.isTutorialsGuidesEnabled()) {
            isTutorialEligible = true;
        } else {
            isTutorialEligible = false;
        }
        MissionType missionType = MissionType.IO_TUTORIAL;
        int priority = missionType.getPriority();
        int id = missionType.getId();
        // The same TutorialRequest type, built with argument 1, serves as the refill-tracker
        // condition in refreshMissions.
        TutorialRequest condition = new TutorialRequest(0);
        condition.missionId = id;
        condition.eligible = isTutorialEligible;
        VarHandle.storeStoreFence();
        BrushingTutorialMission mission = new BrushingTutorialMission();
        mission.priority = priority;
        mission.id = id;
        mission.eligible = isTutorialEligible;
        mission.condition = condition;
        VarHandle.storeStoreFence();
        return mission;
    }

    /**
     * Rebuilds all five missions from current state on every call. Nothing from earlier calls is
     * kept here, beyond what preferences and MissionRegistries store.
     */
    public final void refreshMissions() {
        AppPreferenceStore preferences = this.appPreferenceStore;
        boolean batteryLow;
        if (this.chargingStateHolder.current() == ChargingState.LOW) {
            batteryLow = true;
        } else {
            batteryLow = false;
        }
        MissionType chargeType = MissionType.CHARGE_BATTERY;
        int chargePriority = chargeType.getPriority();
        int chargeId = chargeType.getId();
        ChargeBatteryCondition chargeCondition = new ChargeBatteryCondition();
        chargeCondition.batteryLow = batteryLow;
        VarHandle.storeStoreFence();
        ChargeBatteryMission chargeMission = new ChargeBatteryMission();
        chargeMission.priority = chargePriority;
        chargeMission.id = chargeId;
        chargeMission.visible = batteryLow;
        chargeMission.condition = chargeCondition;
        VarHandle.storeStoreFence();
        // refillTracker and currentTracker read the same preference holder, so the tracker, wear
        // and replace missions all test the same stored tracker.
        DrawingSurfaceHolder refillTracker = preferences.refillTracker;
        DrawingSurfaceHolder refillStartDate = preferences.refillStartDate;
        DrawingSurfaceHolder currentTracker = preferences.refillTracker;
        boolean trackerActive;
        if (refillTracker.current() != null) {
            trackerActive = true;
        } else {
            trackerActive = false;
        }
        MissionType trackerType = MissionType.REFILL_TRACKER;
        int trackerPriority = trackerType.getPriority();
        int trackerId = trackerType.getId();
        TutorialRequest trackerCondition = new TutorialRequest(1);
        trackerCondition.missionId = trackerId;
        trackerCondition.eligible = trackerActive;
        VarHandle.storeStoreFence();
        RefillTrackerMission trackerMission = new RefillTrackerMission();
        trackerMission.priority = trackerPriority;
        trackerMission.id = trackerId;
        trackerMission.visible = trackerActive;
        trackerMission.condition = trackerCondition;
        VarHandle.storeStoreFence();
        boolean hasRefillForWear;
        if (currentTracker.current() != null) {
            hasRefillForWear = true;
        } else {
            hasRefillForWear = false;
        }
        // With no stored start date, the window is measured from today's local midnight, so the
        // wear window then contains the current moment.
        ZonedDateTime startDate = (ZonedDateTime) refillStartDate.current();
        if (startDate == null) {
            // fall back to the start of today
            ZonedDateTime today = ZonedDateTime.now();
            ZoneId zoneId = ZoneId.systemDefault();
            startDate = ZonedDateTime.of(today.getYear(), today.getMonthValue(), today.getDayOfMonth(), 0, 0, 0, 0, zoneId);
        }
        // The window includes both ends. With a start at midnight on day D, a current time on D+10
        // is inside, exactly D+29 at midnight is still inside, and D+30 is outside.
        ZonedDateTime wearWindowEnd = startDate.plusDays(29L);
        ZonedDateTime now = ZonedDateTime.now();
        boolean withinWearWindow;
        if (now.compareTo(startDate) >= 0 && now.compareTo(wearWindowEnd) <= 0) {
            withinWearWindow = true;
        } else {
            withinWearWindow = false;
        }
        MissionType wearType = MissionType.CHECK_FOR_WEAR;
        int wearPriority = wearType.getPriority();
        int wearId = wearType.getId();
        CheckWearCondition wearCondition = new CheckWearCondition();
        wearCondition.missionId = wearId;
        wearCondition.hasRefill = hasRefillForWear;
        wearCondition.withinWearWindow = withinWearWindow;
        VarHandle.storeStoreFence();
        CheckWearMission wearMission = new CheckWearMission();
        wearMission.priority = wearPriority;
        wearMission.id = wearId;
        wearMission.hasRefill = hasRefillForWear;
        wearMission.withinWearWindow = withinWearWindow;
        wearMission.condition = wearCondition;
        VarHandle.storeStoreFence();
        boolean hasRefillForReplace;
        if (currentTracker.current() != null) {
            hasRefillForReplace = true;
        } else {
            hasRefillForReplace = false;
        }
        // The start date and its fallback are read again for the replace mission, which gives the
        // same date unless the preference changes in between.
        ZonedDateTime replaceStartDate = (ZonedDateTime) refillStartDate.current();
        if (replaceStartDate == null) {
            ZonedDateTime today = ZonedDateTime.now();
            ZoneId zoneId = ZoneId.systemDefault();
            replaceStartDate = ZonedDateTime.of(today.getYear(), today.getMonthValue(), today.getDayOfMonth(), 0, 0, 0, 0, zoneId);
        }
        // Expiry uses the same 29-day end but a strict isAfter. At the exact end instant the wear
        // window is still open and the refill is not yet expired; one moment later, expiry becomes
        // true.
        boolean refillExpired = ZonedDateTime.now().isAfter(replaceStartDate.plusDays(29L));
        MissionType replaceType = MissionType.REPLACE_REFILL;
        int replacePriority = replaceType.getPriority();
        int replaceId = replaceType.getId();
        ReplaceRefillCondition replaceCondition = new ReplaceRefillCondition();
        replaceCondition.missionId = replaceId;
        replaceCondition.hasRefill = hasRefillForReplace;
        replaceCondition.refillExpired = refillExpired;
        VarHandle.storeStoreFence();
        ReplaceRefillMission replaceMission = new ReplaceRefillMission();
        replaceMission.priority = replacePriority;
        replaceMission.id = replaceId;
        replaceMission.refillExpired = refillExpired;
        replaceMission.hasRefill = hasRefillForReplace;
        replaceMission.condition = replaceCondition;
        VarHandle.storeStoreFence();
        // The tutorial mission joins the four built above, giving five candidates in a fixed order
        // before filtering and sorting.
        Iterable missions = (Iterable) CollectionFactory.listOf(new RefillMission[]{chargeMission, trackerMission, wearMission, replaceMission, createTutorialMission()});
        ArrayList visibleMissions = new ArrayList<>();
        for (Object mission : missions) {
            // Only missions whose own visibility check returns true are kept.
            if ((Boolean) ((RefillMission) mission).visibilityCheck().invoke()) {
                visibleMissions.add(mission);
            }
        }
        ArrayList pendingMissions = new ArrayList<>();
        for (Object item : visibleMissions) {
            RefillMission mission = (RefillMission) item;
            SharedPreferences prefs = preferences.prefs;
            Set completedIds = EmptySetHolder.INSTANCE;
            // The completed-id set is reread from SharedPreferences for every visible mission; a
            // missing key yields the empty set.
            Set<String> stringSet = prefs.getStringSet("MISSION_CARD_COMPLETED_IDS", completedIds);
            if (stringSet != null) {
                completedIds = stringSet;
            }
            boolean notCompleted;
            if (mission instanceof ChargeBatteryMission) {
                // A charge mission stays pending unless it was dismissed today. No date, or a date
                // before today, keeps it, so a dismissal hides it only until the next local day.
                LocalDate value = (LocalDate) MissionRegistries.chargeDismissedOn.getValue();
                notCompleted = value == null || value.isBefore(LocalDate.now());
            } else {
                // Other missions are matched by their id as a decimal string; for example, id 3 is
                // hidden once "3" is in the completed set.
                notCompleted = !completedIds.contains(String.valueOf(mission.getId()));
            }
            if (notCompleted) {
                pendingMissions.add(item);
            }
        }
        List sortedMissions = CollectionOps.sortedWith(pendingMissions, new SortComparator(14));
        missionHolder.set(sortedMissions);
    }

    /**
     * Every call adds the mission id to one of two registries: recurringDismissedIds for recurring
     * missions, dismissedIds otherwise. The completed flag decides whether the id is also
     * persisted as completed.
     */
    public final void completeMission(boolean completed, RefillMission mission) {
        if (mission.isRecurring()) {
            int id = mission.getId();
            MissionRegistries.recurringDismissedIds.add(Integer.valueOf(id));
        } else {
            int id = mission.getId();
            MissionRegistries.dismissedIds.add(Integer.valueOf(id));
        }
        if (completed) {
            AppPreferenceStore preferences = this.appPreferenceStore;
            int id = mission.getId();
            SharedPreferences prefs = preferences.prefs;
            Set defaults = EmptySetHolder.INSTANCE;
            Set<String> stringSet = prefs.getStringSet("MISSION_CARD_COMPLETED_IDS", defaults);
            Set completedIds = stringSet != null ? stringSet : defaults;
            SharedPreferences.Editor editor = preferences.prefs.edit();
            // The set returned by getStringSet must not be modified, so it is copied into a
            // mutable set before the id is added. The result is written with apply, which is
            // asynchronous.
            Set updatedIds = CollectionOps.toMutableSet((Iterable) completedIds);
            updatedIds.add(String.valueOf(id));
            editor.putStringSet("MISSION_CARD_COMPLETED_IDS", CollectionOps.toSet(updatedIds)).apply();
        } else if (mission instanceof ChargeBatteryMission) {
            // A charge mission closed without completion records today's date, which
            // refreshMissions compares against to hide it for the rest of the day.
            MissionRegistries.chargeDismissedOn.update(LocalDate.now());
        }
        // Refreshing last means the rebuilt list already sees the new id or date, because apply
        // updates the in-memory preferences before the disk write finishes.
        refreshMissions();
    }

    /**
     * True only when an active brush exists, isEplatform returns true for it, it reports protocol
     * version V008, the stored refill reminder state is RefillStateMinusOne, a refill tracker is
     * stored, and the host device store supports refill reminders. A null at any step yields
     * false.
     */
    public final boolean isEplatformRefillEligible() {
        ContentRepository repository = this.contentRepository;
        AppPreferenceStore preferences = repository.preferences;
        BrushSyncManager deviceStore = repository.deviceStore;
        Brush brush = (Brush) deviceStore.activeBrush.current();
        if (brush != null ? brush.isEplatform() : false) {
            Brush brush1 = (Brush) deviceStore.activeBrush.current();
            RefillReminder.State state = null;
            // The version is compared with BrushPressure.V008 using ==, so a missing brush or any
            // other version ends the check.
            if ((brush1 != null ? brush1.getProtocolVersion() : null) == BrushPressure.V008) {
                RefillReminder reminder = (RefillReminder) preferences.refillReminder.current();
                if ((reminder != null ? reminder.getState() : state) instanceof RefillStateMinusOne
                        && preferences.refillTracker.current() != null && hostDeviceStore.supportsRefillReminders()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The instance lock makes reading the last timestamp and posting the new state one step, so
     * two concurrent calls of this method cannot interleave their checks and writes.
     */
    public final void saveBrushingSession(SessionData s) {
        synchronized (this) {
            BrushingSessionState lastState = (BrushingSessionState) lastSessionHolder.current();
            long startTime = 0L;
            // Missing stored state counts as timestamp 0 and a missing start time counts as 0. A
            // session without a start time is therefore accepted only when the stored timestamp is
            // also 0, and it is then treated as a session from another day.
            long lastTimestamp = lastState != null ? lastState.timestamp : 0L;
            Long sessionStart = s.getStartTime();
            if (sessionStart != null) {
                startTime = sessionStart;
            }
            String sessionUuid = s.getSessionUuid();
            // A null UUID throws before any holder changes.
            if (sessionUuid == null) {
                throw new IllegalStateException("Brushing session UUID is NULL.");
            }
            Answers answers = s.getAnswers();
            // Sessions older than the stored one are ignored entirely; an equal start time is
            // accepted.
            if (startTime >= lastTimestamp) {
                sessionIdHolder.set(s.getSessionId());
                ZonedDateTime now = ZonedDateTime.now();
                ZoneId zoneId = ZoneId.systemDefault();
                ZonedDateTime localNow = now.withZoneSameInstant(zoneId);
                ZonedDateTime sessionTime = Instant.ofEpochMilli(startTime).atZone(zoneId);
                ZonedDateTime sessionDay = ByteArrayFormatter.startOfDay(sessionTime, zoneId);
                // Both instants are reduced to the start of their day in the system zone, so a
                // session at 23:50 and a call at 00:10 the next day count as different days.
                boolean sameDay = sessionDay.equals(ByteArrayFormatter.startOfDay(localNow, zoneId));
                DrawingSurfaceHolder uuidHolder = selectedBrushHolder;
                // For a session from today, the UUID is posted and the routines come from the
                // session's answers; the fence orders the state's field writes before it is
                // posted.
                if (sameDay) {
                    uuidHolder.post(sessionUuid);
                    DrawingSurfaceHolder stateHolder = this.brushingSessionHolder;
                    List routines = ByteArrayFormatter.toRoutineList(answers);
                    BrushingSessionState sessionState = new BrushingSessionState();
                    sessionState.timestamp = startTime;
                    sessionState.routines = routines;
                    VarHandle.storeStoreFence();
                    stateHolder.post(sessionState);
                } else {
                    // a session from another day starts with every routine unanswered
                    uuidHolder.post("");
                    DrawingSurfaceHolder stateHolder = this.brushingSessionHolder;
                    // One RoutineWithStatus is built per Screen entry, in entry order, each marked
                    // UNANSWERED.
                    Iterable entries = Screen.getEntries();
                    int size = CollectionSizes.sizeOrDefault(entries, 10);
                    ArrayList routines = new ArrayList<>(size);
                    for (Screen step : (Iterable<Screen>) entries) {
                        Answer answer = Answer.UNANSWERED;
                        routines.add(new RoutineWithStatus(step, answer));
                    }
                    BrushingSessionState sessionState = new BrushingSessionState();
                    sessionState.timestamp = startTime;
                    sessionState.routines = routines;
                    VarHandle.storeStoreFence();
                    stateHolder.post(sessionState);
                }
            }
        }
    }
}
