/*
 * Bundles several unrelated roles behind six untyped fields, each cast by the method that uses it,
 * so an instance works only for the methods that match the constructor that filled it. Built with
 * the five-argument constructor it is a request worker: enqueue runs or posts requests on its own
 * HandlerThread, and executeRequest checks app state before buildFullRequest assembles the HTTP
 * call. Built with the six-argument constructor it is a front end whose upload, update and
 * error-report methods assemble request bodies and hand them to the worker stored in executor.
 * Other methods expose byte lookups, start or stop a data flow, and handle a brush action.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelUuid;
import android.util.SparseArray;
import android.view.View;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.google.android.material.tabs.TabLayout;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class SydalioWebService implements ActionHandler, ByteSource, WebServiceContract {

    public static boolean debugMode = true;
    /**
     * Each slot's type depends on the constructor and the calling method; e.g. thread is a
     * HandlerThread for the worker, a ToolbarBinding for the binding constructor, a List in
     * getGroups, a SyncLock in buildErrorReport and a Context in start.
     */
    public Object thread;
    public Object settings;
    public Object session;
    public Object requestSink;
    public Object executor;
    public Object handler;

    /**
     * Worker setup: settings, session and requestSink keep the app data, locale and HTTP client,
     * executor holds a host helper carrying the settings and preferences, and handler posts onto a
     * dedicated HandlerThread.
     */
    public SydalioWebService(SydalioSettings sydalioSettings, UserPreferences userPreferences, AppDataManager appDataManager, LocaleManager localeManager, HttpClient httpClient) {
        settings = appDataManager;
        session = localeManager;
        requestSink = httpClient;
        IncludedLayouts hostnameProvider = new IncludedLayouts(18, (byte) 0);
        hostnameProvider.secondary = sydalioSettings;
        hostnameProvider.userPreferences = userPreferences;
        hostnameProvider.tertiary = new ArrayList();
        // The store-store fence keeps the helper's field writes ahead of publishing it in
        // executor, so a thread that sees the helper also sees its fields; later fences in this
        // class serve the same purpose for the objects built before them.
        VarHandle.storeStoreFence();
        executor = hostnameProvider;

        // The thread must be started before getLooper, since a HandlerThread that is not alive
        // yields no looper for the Handler.
        thread = new HandlerThread("WebServiceHandlerThread");
        ((HandlerThread) thread).start();
        handler = new Handler(((HandlerThread) thread).getLooper());
    }

    /**
     * Bit i&1 drops toolbarBinding, i&2 drops abstractScreenBinding and i&4 drops activityBinding;
     * e.g. i = 5 keeps only abstractScreenBinding. The chosen tab layout, action button and root
     * view go into session, requestSink and executor, and each is null when no binding provides
     * it.
     */
    public SydalioWebService(ToolbarBinding toolbarBinding, AbstractScreenBinding abstractScreenBinding, ActivityBinding activityBinding, int i) {
        toolbarBinding = (i & 1) != 0 ? null : toolbarBinding;
        abstractScreenBinding = (i & 2) != 0 ? null : abstractScreenBinding;
        activityBinding = (i & 4) != 0 ? null : activityBinding;
        thread = toolbarBinding;
        handler = abstractScreenBinding;
        settings = activityBinding;

        // Each view is taken from the first binding that provides it
        TabLayout tabLayout;
        if (toolbarBinding == null || (tabLayout = toolbarBinding.tabLayout) == null) {
            tabLayout = abstractScreenBinding != null ? abstractScreenBinding.tabLayout : null;
            if (tabLayout == null) {
                tabLayout = activityBinding != null ? activityBinding.tabLayout : null;
            }
        }
        session = tabLayout;

        ActionButtonBinding actionButton;
        if (toolbarBinding == null || (actionButton = toolbarBinding.actionButton) == null) {
            actionButton = abstractScreenBinding != null ? abstractScreenBinding.actionButton : null;
            if (actionButton == null) {
                actionButton = activityBinding != null ? activityBinding.actionButton : null;
            }
        }
        requestSink = actionButton;

        View root;
        if (toolbarBinding == null || (root = toolbarBinding.root) == null) {
            root = abstractScreenBinding != null ? abstractScreenBinding.root : null;
            if (root == null) {
                root = activityBinding != null ? activityBinding.root : null;
            }
        }
        executor = root;
    }

    /**
     * Stores the six values as given, in slot order thread, handler, settings, session,
     * requestSink, executor; nothing is checked until a method casts them.
     */
    public SydalioWebService(Object object, Object object2, Object object3, Object object4, Object object5, Object object6) {
        thread = object;
        handler = object2;
        settings = object3;
        session = object4;
        requestSink = object5;
        executor = object6;
    }

    @Override
    public String getName() {
        return "Comino Test";
    }

    /**
     * These getters read slots as plain values, so they need an instance whose requestSink holds a
     * String and whose handler and thread hold Lists.
     */
    @Override
    public String getAppId() {
        return (String) this.requestSink;
    }

    @Override
    public List getLanguages() {
        return (List) this.handler;
    }

    @Override
    public List getGroups() {
        return (List) this.thread;
    }

    /**
     * Runs the request inline when already on the worker's looper thread; otherwise a PostRunnable
     * holding this service and the request is posted to the handler bound to that thread.
     */
    public void enqueue(ApiRequest request) {
        if (((HandlerThread) this.thread).getLooper().getThread() == Thread.currentThread()) {
            executeRequest(request);
            return;
        }
        Handler handler = (Handler) this.handler;
        PostRunnable task = new PostRunnable(28);
        task.owner = this;
        task.request = request;
        VarHandle.storeStoreFence();
        handler.post(task);
    }

    /**
     * Both precondition failures report NO_REQUEST_SENT to the callback before throwing, and the
     * outer catches only log a warning, so the caller never sees these exceptions.
     */
    public void executeRequest(ApiRequest request) {
        ResultCallback2 callback = request.errorHandler;
        try {
            AppDataManager appDataManager = (AppDataManager) this.settings;
            if (!appDataManager.initialized) {
                callback.onResult(ResultCode.NO_REQUEST_SENT);
                throw new com.sydalio.android.DatabaseNotInitException();
            }
            if (appDataManager.getAppId() == null) {
                callback.onResult(ResultCode.NO_REQUEST_SENT);
                throw new com.sydalio.android.GenericException("Sydalio AppId is missing.");
            }

            ((IncludedLayouts) this.executor).buildHostList();
            // MessageException and ServerException from building or executing the call are
            // reported as NO_REQUEST_SENT without logging.
            try {
                ApiRequestHandler getFullUrl$default = buildFullRequest(request);
                getFullUrl$default.execute();
            } catch (com.sydalio.android.MessageException messageException) {
                callback.onResult(ResultCode.NO_REQUEST_SENT);
            } catch (com.sydalio.android.ServerException serverException) {
                callback.onResult(ResultCode.NO_REQUEST_SENT);
            }
        } catch (com.sydalio.android.DatabaseNotInitException databaseNotInitException) {
            Logger3.warn("Web request has failed: %s", databaseNotInitException.getMessage());
        } catch (com.sydalio.android.GenericException genericException) {
            Logger3.warn("Web request has failed: %s", genericException.getMessage());
        }
    }

    /**
     * The URL is the base, a slash, then the body content type; the base is request.body when set,
     * else the resolved host, e.g. base "h" and type "t" give "h/t". buildHostList in
     * executeRequest runs before this, since resolveHost may be needed here. A null request gives
     * the host followed by a bare slash.
     */
    public ApiRequestHandler buildFullRequest(ApiRequest request) {
        IncludedLayouts executor = (IncludedLayouts) this.executor;
        String baseUrl;
        String string2;
        if (request == null) {
            Logger3.debug("ALWebService.getFullUrl: request is null");
            Logger3.debug("This request has to be refactored!");
            baseUrl = executor.resolveHost();
            string2 = "";
        } else {
            String body = request.body;
            baseUrl = body != null ? body : executor.resolveHost();
            string2 = request.getBodyContentType();
        }
        String string3 = baseUrl + "/" + string2;
        AppDataManager appDataManager = (AppDataManager) this.settings;
        LocaleManager localeManager = (LocaleManager) this.session;
        HttpClient httpClient = (HttpClient) this.requestSink;
        ApiRequestHandler apiRequestHandler = new ApiRequestHandler();
        apiRequestHandler.baseUrl = string3;
        apiRequestHandler.request = request;
        apiRequestHandler.packageName = appDataManager;
        apiRequestHandler.platformInfo = localeManager;
        apiRequestHandler.httpClient = httpClient;
        apiRequestHandler.connectionFactory = new HttpConnectionHolder();
        VarHandle.storeStoreFence();

        // The ServiceHub listener keeps this service and the request, so results can be routed
        // back to both.
        ServiceHub serviceHub = new ServiceHub(24, false);
        serviceHub.secondary = this;
        serviceHub.primary = request;
        VarHandle.storeStoreFence();

        apiRequestHandler.listener = serviceHub;
        return apiRequestHandler;
    }

    /**
     * A blank or whitespace-only tag sends nothing and reports NO_REQUEST_SENT. Otherwise a JSON
     * POST with tagName, keys and the cumulative flag, stamped with the current time in
     * milliseconds, is queued on the worker in executor; here session is read as the app data and
     * requestSink as the locale manager.
     */
    public void uploadKeysWithTag(ArrayList list, String str, boolean z, ResultCallback2 errorHandler) {
        AppDataManager settings = (AppDataManager) this.session;
        if (str.trim().length() > 0) {
            Logger3.debug("uploadKeysWithTag");
            String appId = settings.getAppId();
            String branchId = settings.getBranchId();
            AutofillWrapper autofillWrapper = new AutofillWrapper((LocaleManager) this.requestSink);
            String timestamp = String.valueOf(System.currentTimeMillis());
            HashMap body = new HashMap();
            body.put("tagName", str);
            body.put("keys", list);
            body.put("cumulative", z);
            UploadKeysRequest uploadKeysRequest = new UploadKeysRequest(appId, branchId, timestamp, HttpMethod.POST, BodyFormat.JSON, body, autofillWrapper, null, null, errorHandler);
            ((SydalioWebService) this.executor).enqueue(uploadKeysRequest);
            return;
        }
        errorHandler.onResult(ResultCode.NO_REQUEST_SENT);
    }

    /**
     * Expects handler to hold SydalioSettings, settings UserPreferences, requestSink
     * LocaleManager, session AppDataManager and executor the worker service.
     */
    public void executeUpdate(String str, ArrayList languages, Map keylessStrings, boolean translateWebViews, TranslationCallback callback) throws com.sydalio.android.FailureException, com.sydalio.android.ConfigException, com.sydalio.android.UserSettingsMissingException {
        SydalioSettings webSettings = (SydalioSettings)this.handler;
        UserPreferences appPreferences = (UserPreferences)this.settings;
        LocaleManager localeManager = (LocaleManager)this.requestSink;
        AppDataManager appData = (AppDataManager)this.session;
        ArrayList groups = new ArrayList();
        if(webSettings.updateGroups != null) {
            groups.addAll(webSettings.updateGroups);
        }

        // "main" is always appended after the configured groups; e.g. configured ["a"] gives ["a",
        // "main"]. A configured "main" appears twice in the list but collapses to one key in each
        // version map below.
        groups.add("main");
        Set languages2;
        // An explicit non-empty language list wins over the configured update languages; either is
        // filtered through getValidLanguagesFor.
        if(languages != null && !languages.isEmpty()) {
            languages2 = localeManager.getValidLanguagesFor(appData, languages);
        } else {
            languages2 = localeManager.getValidLanguagesFor(appData, webSettings.updateLanguages);
        }

        Logger3.debug("update will execute with groups: %s and languages: %s", groups, languages2);
        AtomicBoolean sendMau = new AtomicBoolean(false);
        HashMap<String, Object> requestBody = new HashMap<>();
        if(appData.shouldAddInvisibleId()) {
            requestBody.put("addInvisibleId", Boolean.TRUE);
        }

        // Builds language to key to value JSON, turning null values into empty strings. Languages
        // found here but not requested are added to the request set, so the returned set must be
        // mutable. A JSONException is logged and whatever was built so far is still sent; any
        // missing strings force a POST.
        if(keylessStrings != null && keylessStrings.size() > 0) {
            JSONObject missingStrings = new JSONObject();
            try {
                Set<Map.Entry> eachLang = keylessStrings.entrySet();
                Iterator it_lang = eachLang.iterator();
                while(it_lang.hasNext()) {
                    Map.Entry entry_lang = (Map.Entry)it_lang.next();
                    Map entry_lang_value = (Map)entry_lang.getValue();
                    JSONObject json_obj_strings = new JSONObject();
                    Set<Map.Entry> eachString = entry_lang_value.entrySet();
                    Iterator it_string = eachString.iterator();
                    while(it_string.hasNext()) {
                        Map.Entry entry_string = (Map.Entry)it_string.next();
                        Object value;
                        if(entry_string.getValue() != null) {
                            value = entry_string.getValue();
                        } else {
                            value = "";
                        }
                        json_obj_strings.put((String)entry_string.getKey(), value);
                    }

                    missingStrings.put((String)entry_lang.getKey(), json_obj_strings);
                    if(!languages2.contains(entry_lang.getKey())) {
                        languages2.add((String)entry_lang.getKey());
                        Logger3.debug("Add missing string lang which was not requested = " + (String)entry_lang.getKey());
                    }
                }
            } catch(JSONException exception) {
                Logger3.getInstance().error(ScreenId._209, exception, "Error preparing Missing Strings", new Object[0]);
            }

            requestBody.put("missingEntries", missingStrings);
            Logger3.debug("missing json %s", missingStrings);
            sendMau.set(true);
        }

        // Builds language to group to version; e.g. languages {x} and groups [g, main] give {x:
        // {g: v1, main: v2}} from stored versions, while draft mode puts 0 for every pair.
        HashMap requestedVersions = new HashMap();
        Iterator it_requested = languages2.iterator();
        while(it_requested.hasNext()) {
            String currentLang = (String)it_requested.next();
            HashMap versions = new HashMap();
            Iterator it_group = groups.iterator();
            while(it_group.hasNext()) {
                String group = (String)it_group.next();
                Integer version = 0;
                if(!appPreferences.isInDraftMode()) {
                    version = appData.getGroupVersion(group, currentLang);
                }

                versions.put(group, version);
            }

            requestedVersions.put(currentLang, versions);
        }

        requestBody.put("requestedData", requestedVersions);
        boolean sendMauNow = false;
        // No stored SydalioLastMAU (read as -1) sends at once; otherwise it sends when the month
        // or year differs from now, so the same month number a year later still sends.
        long lastMauTime = appPreferences.preferences.getLong("SydalioLastMAU", -1L);
        if(lastMauTime < 0l) {
            sendMauNow = true;
        } else {
            Calendar lastMAU = Calendar.getInstance();
            lastMAU.setTimeInMillis(lastMauTime);
            Calendar currentTime = Calendar.getInstance();
            if(currentTime.get(Calendar.MONTH) != lastMAU.get(Calendar.MONTH) || currentTime.get(Calendar.YEAR) != lastMAU.get(Calendar.YEAR)) {
                sendMauNow = true;
            }

            Logger3.debug("should send Mau now month: %s last month: %s , result : %s", currentTime.get(Calendar.MONTH), lastMAU.get(Calendar.MONTH), sendMauNow);
        }

        if(sendMauNow) {
            sendMau.set(true);
        }

        // Draft mode always forces a POST and asks the server to return draft content.
        if(appPreferences.isInDraftMode()) {
            sendMau.set(true);
            requestBody.put("returnDraft", Boolean.TRUE);
        }

        String appId = appData.getAppId();
        String version = Integer.toString(appData.version);
        String branchId = null;
        // A branch id is sent only when branching is enabled; otherwise it stays null.
        if(appData.isBranchingEnabled()) {
            branchId = appData.getBranchId();
        }

        HttpMethod method = null;
        // POST is used whenever missing strings, a due monthly report or draft mode set the flag;
        // otherwise a GET.
        if(sendMau.get()) {
            method = HttpMethod.POST;
        } else {
            method = HttpMethod.GET;
        }

        AutofillWrapper autofillWrapper = new AutofillWrapper(localeManager);
        // The task carries the flag, the caller's language list, the expanded language set, the
        // str argument and the callback, and is passed as the request's final argument.
        TranslationUpdateTask updateTask = new TranslationUpdateTask();
        updateTask.context = this;
        updateTask.mauFlag = sendMau;
        updateTask.checkLanguages = translateWebViews;
        updateTask.knownLanguages = languages;
        updateTask.cachedLanguages = languages2;
        updateTask.locale = str;
        updateTask.callback = callback;
        VarHandle.storeStoreFence();

        UpdateRequest request = new UpdateRequest(appId, branchId, "213374411", method, BodyFormat.JSON, requestBody, autofillWrapper, str, null, updateTask);
        request.version = version;
        VarHandle.storeStoreFence();

        // The request is queued through the worker's enqueue, which runs it inline only when
        // already on the worker thread.
        Logger3.info("Starting Sydalio update.");
        ((SydalioWebService) this.executor).enqueue(request);
    }

    /**
     * With a proxy host set, that host becomes the str argument and the callback is wrapped in an
     * AppUtils4 holding this service, the callback and the missing-strings map; otherwise str is
     * null and the callback is passed unchanged. Both paths request the configured languages and
     * pass translateWebViews as true.
     */
    public void updateAll(HashMap hashMap, TranslationCallback callback) throws com.sydalio.android.FailureException, com.sydalio.android.ConfigException, com.sydalio.android.UserSettingsMissingException {
        String proxyHost = ((SydalioSettings) this.handler).proxyHost;

        if (proxyHost != null) {
            AppUtils4 appUtils4 = new AppUtils4(5);
            appUtils4.owner = this;
            appUtils4.callback = callback;
            appUtils4.missing = hashMap;
            VarHandle.storeStoreFence();

            executeUpdate(proxyHost, null, hashMap, true, appUtils4);
        } else {
            executeUpdate(null, null, hashMap, true, callback);
        }
    }

    /**
     * Builds a nested map of app info, config flags, error details, stack trace, device info, SDK
     * info and log trails, and queues it as a JSON POST on the worker in executor. Here thread is
     * read as a SyncLock, handler as SydalioSettings, settings as UserPreferences, session as the
     * app data and requestSink as the locale manager.
     */
    public void buildErrorReport(ErrorReport errorReport, ListenerRegistry listenerRegistry) {
        AppDataManager appData = (AppDataManager) this.session;

        // Build the errorReport map
        Map<String, Object> errorReportMap = new HashMap<>();

        // Build the appInfo map
        Map<String, Object> appInfoMap = new HashMap<>();
        appInfoMap.put("name", ((SyncLock) this.thread).appName);
        LocaleManager localeManager = (LocaleManager) this.requestSink;
        appInfoMap.put("packageName", (String) LocaleManager.appInfo.packageName);
        appInfoMap.put("isDebuggerConnected", Debug.isDebuggerConnected());
        appInfoMap.put("version", ((SyncLock) this.thread).appVersion);

        errorReportMap.put("appInfo", appInfoMap);
        Map<String, Object> appConfigInfoMap = new HashMap<>();
        appConfigInfoMap.put("convertPlaceholdersEnabled", ((SydalioSettings) this.handler).convertPlaceholders);
        appConfigInfoMap.put("translateKeylessStrings", ((SydalioSettings) this.handler).translateKeylessStrings);
        appConfigInfoMap.put("isInitialUpdate", ((SydalioSettings) this.handler).initialUpdate);
        appConfigInfoMap.put("isDraftMode", ((SydalioSettings) this.handler).draftModeEnabled);
        appConfigInfoMap.put("isTranslateWebViews", ((SydalioSettings) this.handler).translateWebViews);
        UserPreferences userPreferences = (UserPreferences) this.settings;
        SharedPreferences preferences = userPreferences.preferences;
        // settingsFileVersion reads -1 and the conversion flag reads false when the preferences
        // lack them.
        appConfigInfoMap.put("settingsFileVersion", preferences.getInt("settingsFileVersion" + userPreferences.settingsKeySuffix, -1));
        appConfigInfoMap.put("readIfInitialPlaceholderConversionHasRun", preferences.getBoolean("isLocalConverted", false));
        // Branch id and name are added only when a current branch exists.
        if (userPreferences.getCurrentBranch() != null) {
            appConfigInfoMap.put("branchId", userPreferences.getCurrentBranch().branchId);
            appConfigInfoMap.put("branchName", userPreferences.getCurrentBranch().branchName);
        }
        appConfigInfoMap.put("isSydalioUpdateCallFinishedSuccessfully", ((SyncLock) this.thread).updateFinished);
        appConfigInfoMap.put("isInShowIdMode", false);

        errorReportMap.put("appConfigInfo", appConfigInfoMap);

        errorReportMap.put("errorCode", errorReport.getErrorCode());
        List logTrails = errorReport.entries;
        errorReportMap.put("errorMessage", errorReport.message);
        errorReportMap.put("errorTimestamp", errorReport.timestamp);

        // Build the errorStackTrace string
        StringWriter sw = new StringWriter();
        // errorReport.throwable must be non-null, since its stack trace is printed directly.
        errorReport.throwable.printStackTrace(new PrintWriter(sw));
        errorReportMap.put("errorStackTrace", sw.toString());

        // Build the deviceInfo map
        Map<String, Object> deviceInfoMap = new HashMap<>();
        deviceInfoMap.put("model", localeManager.model);
        deviceInfoMap.put("osVersion", localeManager.osVersion);

        errorReportMap.put("deviceInfo", deviceInfoMap);

        // Build the sdk map
        Map<String, Object> sdkMap = new HashMap<>();
        sdkMap.put("name", "Android SDK");
        sdkMap.put("platform", "Java");
        sdkMap.put("version", "4.0.239");

        errorReportMap.put("sdk", sdkMap);

        // Build the logTrails list
        List<Map<String, Object>> logTrailsList = new ArrayList<>();

        for (int i = 0; i < logTrails.size(); i++) {
            LogTrail logTrail = (LogTrail) logTrails.get(i);
            Map<String, Object> logTrailMap = new HashMap<>();
            logTrailMap.put("message", logTrail.message);
            logTrailMap.put("timestamp", logTrail.timestamp);
            // DEBUG and VERBOSE both map to "debug", WARN to "warning" and ASSERT to "fatal"; any
            // other level becomes "unknown".
            switch (logTrail.level) {
                case DEBUG:
                case VERBOSE:
                    logTrailMap.put("level", "debug");
                    break;
                case INFO:
                    logTrailMap.put("level", "info");
                    break;
                case WARN:
                    logTrailMap.put("level", "warning");
                    break;
                case ERROR:
                    logTrailMap.put("level", "error");
                    break;
                case ASSERT:
                    logTrailMap.put("level", "fatal");
                    break;
                default:
                    logTrailMap.put("level", "unknown");
            }
            logTrailsList.add(logTrailMap);
        }

        errorReportMap.put("logTrails", logTrailsList);

        // Build the ApiRequest object
        String appId = appData.getAppId();
        String lastVersion = Integer.toString(appData.version);
        AutofillWrapper autofillWrapper = new AutofillWrapper(localeManager);
        // LiveState keeps this service and the listener registry and is passed as the request's
        // final argument; sdkId and lastVersion are set after construction.
        LiveState liveState = new LiveState(24);
        liveState.owner = this;
        liveState.registry = listenerRegistry;
        VarHandle.storeStoreFence();
        String timestamp = String.valueOf(System.currentTimeMillis());
        LogUploadRequest logUploadRequest = new LogUploadRequest(
                appId,
                null,
                timestamp,
                HttpMethod.POST,
                BodyFormat.JSON,
                errorReportMap,
                autofillWrapper,
                null,
                null,
                liveState);
        logUploadRequest.sdkId = appId;
        logUploadRequest.lastVersion = lastVersion;
        VarHandle.storeStoreFence();

        ((SydalioWebService) this.executor).enqueue(logUploadRequest);
    }

    /**
     * These return slots read as byte data: executor as one array, settings as a SparseArray
     * looked up by key, which gives null for a missing key, and session as a Map keyed by
     * ParcelUuid, with a null uuid returning null before any lookup.
     */
    @Override
    public byte[] getBytes() {
        return (byte[]) this.executor;
    }

    @Override
    public byte[] getBytesByKey(int key) {
        return (byte[]) ((SparseArray) this.settings).get(key);
    }

    @Override
    public byte[] getBytesForUuid(ParcelUuid parcelUuid) {
        return parcelUuid == null ? null : (byte[]) ((Map) this.session).get(parcelUuid);
    }

    /**
     * Reads thread as a Context and handler as a BatchProcessor. Creates a live processor, feeds
     * it through a FlowSource, combines that flow with the FlagStateFlow in executor, and pairs
     * the result; the same processor instance is handed to the ShutdownTask returned alongside the
     * flow.
     */
    @Override
    public DataFlow start() {
        SensorWindowProcessor createAndStartProcessor = MediaDecoderFactory.createPredictor((Context) this.thread, SyncMode.LIVE_FULL_HIGH_PERFORMANCE);
        ProcessorWrapper processorWrapper = new ProcessorWrapper(createAndStartProcessor, null, 0);
        BatchProcessor processor = (BatchProcessor) this.handler;
        FlowSource process = new FlowSource(0);
        process.channel = processor;
        process.owner = this;
        process.wrapper = processorWrapper;
        VarHandle.storeStoreFence();

        AbortableFlow create = ComposeAppUtils.createPairedFlow(
                FlowCombiner.combine(
                        UpdateState.newUpdateState(process, new UpdateFunction(2, null, 1)),
                        UpdateState.newUpdateState((FlagStateFlow) this.executor, new SuspendDispatchLambda(this, null, 6)),
                        new MergeFunction(3, null, 0)),
                new PairFunction(2, null, 2));

        SuspendInvokerHolder holder = new SuspendInvokerHolder(0);
        holder.flow = create;
        VarHandle.storeStoreFence();

        CoroutineStepDispatcher suspendInvokeHolder = new CoroutineStepDispatcher(7);
        suspendInvokeHolder.delegate = holder;
        VarHandle.storeStoreFence();

        return UpdateState.newPairState(suspendInvokeHolder, new ShutdownTask(createAndStartProcessor, null, 0));
    }

    /**
     * Sets TRUE on the FlagStateFlow in executor, the flow that start combines; getClass throws
     * NullPointerException when executor is null.
     */
    @Override
    public void stop() {
        FlagStateFlow stateFlow = (FlagStateFlow) this.executor;
        Boolean abortOutput = Boolean.TRUE;
        stateFlow.getClass();
        stateFlow.updateState(null, abortOutput);
    }

    /**
     * Launches a ResumableLambda in the requestSink scope without waiting for it, then immediately
     * returns a BrushResult wrapping the Brush in handler.
     */
    @Override
    public Object handle(SwitchingSuspendAction switchingSuspendAction, kotlin.coroutines.Continuation resumableContinuation2) {
        CoroutineLauncher.launch((CoroutineScope3) this.requestSink, null, null, new ResumableLambda(this, null, 4), 3);

        Brush driveableBrush = (Brush) this.handler;
        driveableBrush.getClass();
        BrushResult brushResult = new BrushResult();
        brushResult.brush = driveableBrush;
        VarHandle.storeStoreFence();
        return brushResult;
    }

    /**
     * Leaves all six slots null.
     */
    public SydalioWebService() {}
}
