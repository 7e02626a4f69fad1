/*
 * View model that keeps many collaborators and device-state values in public fields; its one
 * method here posts a test notification. The static helper builds a fixed title and body stamped
 * with the current wall-clock time. It then launches a coroutine in the view model's scope and
 * passes the view model and the config to MultiStateContinuation.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;

public final class TestNotificationViewModel extends BaseViewModel {

    /**
     * No constructor sets these collaborators, so they stay null until assigned from outside.
     */
    public Client pairingHelper;
    public Navigator dispatcher;
    public Lazy2 eventBus;
    public UserManagementInteractor resourceProvider;
    public UserPreferences userPreferences;
    public NotificationScheduler sessionManager;
    public ModelMapper mapper;
    public TrophyRepository profileRepository;
    public BrushSyncManager deviceRepository;
    public BrushSyncRepository appConfig;
    public SessionSyncManager brushRepository;
    public SyncRepository syncRepository;
    public AppPreferenceStore sessionStore;
    public ChallengeManager challengeManager;
    public RefillReminderScheduler settingsRepository;
    public ChallengeNotificationCanceller clock;
    public TypeResolver logger;
    public ConfigRepository bleManager;
    public ChannelRetirementCallback toothbrushState;
    public RemoteConfig remoteConfig;
    public AnalyticsTracker analyticsTracker;
    public StateSnapshotBuilder scheduler;
    public ChallengeNotificationScheduler timerRepository;
    public ChallengeUriTracker dataStore;
    public CrashReporterHolder connectivityMonitor;
    public FeatureFlagsAndValues featureFlags;
    public Dispatcher2 sectorState;
    public ImeDispatcher modeState;
    public ChangeDispatcher sensorState;
    public ChangeDispatcher cache;
    public Brush currentBrush;
    public boolean isBrushing;
    public boolean isPaused;
    public boolean isConnected;
    public boolean isCharging;
    public BrushingSession brushingSession;
    public WrappedObject wrappedState;
    public WrappedObject pressureLevel;
    public WrappedObject speedLevel;
    public WrappedObject temperatureState;
    public WrappedObject batteryLevel;
    public WrappedObject qualityState;
    public Integer lastErrorCode;
    public SonosMetadata sonosMetadata;
    public boolean isTimerRunning;
    public ClickDispatcher2 tracker;
    public CoroutineJobHolder progressFlow;
    public CoroutineJobHolder stateFlow;

    /**
     * getClass throws NullPointerException for a null view model before any work starts.
     */
    public static void sendTestNotification(TestNotificationViewModel viewModel) {
        viewModel.getClass();
        String title = "This is an Acme test notification";
        String text = "Acme began its journey in 1950 when Jordan P. Sample, a California dentist developed a toothbrush with nylon bristles that were gentle on the gums.\n\nThe first product was called \"Acme 60,\" as it had 60 tufts.";

        // The notification timestamp is in epoch milliseconds, taken from the wall clock.
        long timestamp = System.currentTimeMillis();

        // The two nulls and 65388 go to NotificationConfig unchanged, next to the title, text and
        // timestamp.
        NotificationConfig notificationConfig = new NotificationConfig(title, text, null, null, timestamp, 65388);

        // launch returns without waiting for the coroutine. The nulls, 12 and 3 are passed through
        // unchanged.
        ObjectUtils.launch(ArgumentFactory.scopeOf(viewModel), null, null,
                new MultiStateContinuation(viewModel, notificationConfig, null, 12), 3);
    }

}
