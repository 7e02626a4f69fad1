/*
 * Builds client metadata and posts calls to a Handler. buildAppInfo fills a CallResult with the
 * context's class name, its package name and an empty set of request types. dispatchMessage wraps
 * a request in forwarder, wrapper and descriptor objects, and bundles these with messaging and a
 * completion helper into a task call. It sends that call to the sink's handler as message code 4,
 * tagged with the current call count. The caller gets taskSource back before the handler processes
 * the call. The context, messaging and sink fields must be set first.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.Set;

public final class MessageDispatcher {

    public static final PreferenceStorage DEFAULT_CONFIG;

    public Context context;

    public String instanceName;

    public PreferenceStorage bufferPool;

    public ClientCallbacks sessionStore;

    public SourceTargetKey clock;

    public int sequence;

    public Messaging messaging;

    public ServiceFactory sink;

    static {
        ServiceClientFactory clientFactory = new ServiceClientFactory();
        PreferenceStorage storage = new PreferenceStorage(13);
        storage.value = clientFactory;
        // Orders the value write before the storage becomes visible as DEFAULT_CONFIG.
        VarHandle.storeStoreFence();
        DEFAULT_CONFIG = storage;
    }

    public final CallResult buildAppInfo() {
        Context context = this.context;
        CallResult result = new CallResult(2);
        result.eventDetailsProvider = DefaultValues.INSTANCE;
        VarHandle.storeStoreFence();
        Set set = Collections.EMPTY_SET;
        SmallSet requestTypes = (SmallSet) result.requestTypes;
        // Creates the request-type set if the CallResult left it null. The empty set is then
        // added, so no types end up in it.
        if (requestTypes == null) {
            requestTypes = new SmallSet(0);
            result.requestTypes = requestTypes;
        }
        requestTypes.addAll(set);
        result.eventDispatcherClassName = context.getClass().getName();
        result.eventMessageBufferPackageName = context.getPackageName();
        return result;
    }

    public final HandlerQueue dispatchMessage(DispatchRequest message) {
        RequestWrapper wrapper = new RequestWrapper(10);
        FeatureSpec[] features = {DefaultFeatures.INSTANCE};
        RequestForwarder forwarder = new RequestForwarder(10);
        forwarder.request = message;
        VarHandle.storeStoreFence();
        wrapper.call = forwarder;
        CallDescriptor descriptor = new CallDescriptor(7);
        descriptor.executor = wrapper;
        descriptor.features = features;
        descriptor.autoResolve = false;
        VarHandle.storeStoreFence();
        TaskCompletionHelper settableFuture = new TaskCompletionHelper();
        Messaging messaging = this.messaging;
        ServiceFactory executor = this.sink;
        Handler handler = executor.handler;
        ConnectionTaskCall taskCall = new ConnectionTaskCall(2);
        taskCall.completion = settableFuture;
        taskCall.descriptor = descriptor;
        taskCall.messaging = messaging;
        VarHandle.storeStoreFence();
        // Only reads the counter; the sequence records the count seen at posting time without
        // changing it.
        int callCount = executor.callCounter.get();
        PostedMessage inputs = new PostedMessage();
        inputs.call = taskCall;
        inputs.sequence = callCount;
        inputs.dispatcher = this;
        VarHandle.storeStoreFence();
        // Posts message code 4 with the PostedMessage as its object. Processing happens later on
        // the handler's looper thread.
        handler.sendMessage(handler.obtainMessage(4, inputs));
        return settableFuture.taskSource;
    }
}
