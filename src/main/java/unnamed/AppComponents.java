/*
 * Groups app-wide dependencies as public mutable fields: providers, buffer and value holders,
 * preference storage, a Context and an event sink. It has no logic of its own, so whoever builds
 * an instance must assign each field before anything reads it.
 */
package unnamed;

import android.content.Context;

public final class AppComponents {
    public ServiceHub serviceHub;
    public AlignmentKeys alignmentKeys;
    public Provider notificationProvider;
    public Provider repositoryProvider;
    /**
     * Points to another instance of this same class, which lets instances form a chain; this class
     * itself never reads it.
     */
    public AppComponents parent;
    public AnchorRef anchorRef;
    public Provider bluetoothProvider;
    public ValueHolder4 flagHolder;
    public BufferHolder queueHolder;
    public PreferenceStorage preferenceStorage;
    public ProviderFactory5 providerFactory;
    public ProviderFactory5 componentHolder;
    public Provider clockProvider;
    public Provider settingsProvider;
    public ObserverHolder stateObserver;
    public Context context;
    public EventHolder eventHolder;
    public Provider loggerProvider;
    public EventSink eventSink;
    public Provider remoteProvider;
    public Provider cacheProvider;
    public BufferHolder pendingHolder;
    public Provider dispatcherProvider;
    public MediaDecoderFactory mediaFactory;
    public Provider schedulerProvider;
    public PagerSlot pagerSlot;
    public BufferHolder cacheHolder;
    public Provider resourceProvider;
    public CallResult callResult;
    public Provider dataProvider;
    public Provider sessionProvider;
}
