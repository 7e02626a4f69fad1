/*
 * Holds the collaborators of a scan session: the session, analytics and data sources, a listener
 * and a callback, and a timer flow with a derived trigger for each of start, stop, pause, resume
 * and error.
 */
package unnamed;

public final class ScanSessionState extends SessionStateBase {
    public UserManagementInteractor session;
    public BrushAnalytics clock;
    public EmbraceAnalyticsReporter sensorSource;
    public RetryingFetcher sampleBuffer;
    public SessionListener listener;
    public MutableTimerFlow startTimer;
    public DerivedStateFlow startTrigger;
    public MutableTimerFlow stopTimer;
    public DerivedStateFlow stopTrigger;
    public MutableTimerFlow pauseTimer;
    public DerivedStateFlow pauseTrigger;
    public MutableTimerFlow resumeTimer;
    public DerivedStateFlow resumeTrigger;
    public MutableTimerFlow errorTimer;
    public DerivedStateFlow errorTrigger;
    public SydalioWebService callback;
}
