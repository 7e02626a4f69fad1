/*
 * Gathers a fixed set of collaborators into one immutable container and, while it is being built,
 * registers a worker with the client. The short constructor maps its arguments by position onto
 * the full one, fills several slots with constants and picks gate and serializer from bits of its
 * mask. The full constructor checks the required arguments and assigns every field. Only then does
 * it create the worker and register it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ServiceContainer {

    public final CallbackHost client;

    public final ModuleDescriptor store;

    public final TimeSource scheduler;

    public final LogWriter logger;

    public final ValueAccessor policy;

    public final TreeLayoutDelegate sink;

    public final DeviceEventListener factory;

    public final EmptyTracker executor;

    public final TransactionFactory channel;

    public final Iterable events;

    public final CallResult options;

    public final HandlerRegistry registry;

    public final UpdateListener listener;

    public final ResultRegistry codec;

    public final SettingsHolder gate;

    public final List interceptors;

    public final ValueSerializer serializer;

    public final TimeSource timer;

    public final TimeSource clockSource;

    public final ContainerWorker worker;

    // Bits of i mark the arguments that were left at their defaults.
    public ServiceContainer(CallbackHost client, ModuleDescriptor store, MultiActionHandler2 sink, AnchorRef factory, TreeLayoutDelegate channel, Iterable iterable, CallResult commandInterceptors, HandlerRegistry commandPoster, UpdateListener eventLogger, ResultRegistry schedulerFactory, SettingsHolder defaultSchedulerId, ItemNode schedulerFallbackId, int i) {

        // Arguments shift by position: sink becomes logger, factory becomes policy and channel
        // becomes sink. The factory and channel slots get DeviceEventListener.DEFAULT and
        // SharedInstances.CHANNEL, and interceptors becomes a one-item DefaultInterceptor list.
        // Only bits 65536 and 524288 of i are read. Example: i = 65536 gives gate
        // SettingsHolderCompanion.DEFAULT with serializer TimeSource.SERIALIZER, and i = 524288
        // keeps defaultSchedulerId and uses MediaDecoderFactory.DEFAULT_SERIALIZER.
        this(client, store, sink, factory, channel, DeviceEventListener.DEFAULT, SharedInstances.CHANNEL, iterable, commandInterceptors, commandPoster, eventLogger, schedulerFactory, (65536 & i) != 0 ? SettingsHolderCompanion.DEFAULT : defaultSchedulerId, schedulerFallbackId, CollectionsKt.listOf(DefaultInterceptor.INSTANCE), (i & 524288) != 0 ? MediaDecoderFactory.DEFAULT_SERIALIZER : TimeSource.SERIALIZER);
    }

    public ServiceContainer(
        CallbackHost client,
        ModuleDescriptor store,
        LogWriter logger,
        ValueAccessor policy,
        TreeLayoutDelegate sink,
        DeviceEventListener factory,
        TransactionFactory channel,
        Iterable events,
        CallResult options,
        HandlerRegistry registry,
        UpdateListener listener,
        ResultRegistry codec,
        SettingsHolder gate,
        ItemNode subscriptionProvider,
        List interceptors,
        ValueSerializer serializer
        ) {

        // These four are constants, so scheduler, executor, timer and clockSource never depend on
        // the arguments.
        TimeSource destination = TimeSource.SCHEDULER;
        EmptyTracker executorService = EmptyTracker.INSTANCE;
        TimeSource fallback = TimeSource.TIMER;
        TimeSource defaultSourceId = SharedInstances.CLOCK;

        // The checks run before any field is written, so a null store, codec, gate or serializer
        // leaves nothing half-assigned. A null client is not checked here and fails later at
        // register.
        if (store == null) throw new NullPointerException();

        if (codec == null) throw new NullPointerException();

        if (gate == null) throw new NullPointerException();

        if (serializer == null) throw new NullPointerException();

        this.client = client;
        this.store = store;
        this.scheduler = destination;
        this.logger = logger;
        this.policy = policy;
        this.sink = sink;
        this.factory = factory;
        this.executor = executorService;
        this.channel = channel;
        this.events = events;
        this.options = options;
        this.registry = registry;
        this.listener = listener;
        this.codec = codec;
        this.gate = gate;
        this.interceptors = interceptors;
        this.serializer = serializer;
        this.timer = fallback;
        this.clockSource = defaultSourceId;

        ContainerWorker containerWorker = new ContainerWorker();

        containerWorker.container = this;

        SwitchAction action = new SwitchAction(7);

        action.receiver = containerWorker;

        // Orders the writes that link worker and action before the action is handed to the client.
        VarHandle.storeStoreFence();

        // Runs before this.worker is assigned, so anything reached from register sees worker as
        // null; the returned registration is kept on the worker.
        containerWorker.registration = client.register(action);

        VarHandle.storeStoreFence();

        this.worker = containerWorker;
    }
}
