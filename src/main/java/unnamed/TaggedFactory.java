/*
 * Holds three untyped slots, primary, secondary and extra, plus a fixed kind tag, and each
 * interface method casts those slots to the types its role needs. The constructor used therefore
 * decides which methods can run without a cast failure. The roles are a per-thread value store, a
 * recorder of an operation stream with a replayer in applyOperations, a timestamped sample writer,
 * a zip native-library extractor, a record builder and several provider factories. The kind tag
 * picks the branch in get(), clone() and provide(). Main-thread posting and error-dialog helpers
 * share the same slots.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.sydalio.android.R;
import com.sydalio.android.LibraryException;
import com.sydalio.android.WriteException;

import io.embrace.android.embracesdk.internal.config.remote.AnrRemoteConfig;
import io.flutter.embedding.engine.FlutterJNI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import kotlin.jvm.functions.Function2;

/**
 * The kind tag is set once in each constructor and is never changed afterwards. The three slots
 * take a different meaning for each kind, so a method only works on an instance whose slots hold
 * the types that method casts them to.
 */
public final class TaggedFactory implements RequestHandle, Provider, ValueSupplier, StreamSink, SlotCallbacks, ContextSupplier, ScopedValue, ComponentProvider2 {
    /**
     * Third slot. Depending on the role it holds the primary thread's value, a track output, a zip
     * file, a priority, a config, a buffer holder or a third provider.
     */
    public Object extra;
    public final int kind;
    /**
     * First slot. It holds an AtomicReference to the per-thread map, the recorded opcode list, the
     * current media format, the backend name, a set of extracted files, or a provider, depending
     * on the role.
     */
    public Object primary;
    /**
     * Second slot. It holds the lock object for per-thread writes, the recorded value list, a
     * timestamp adjuster, a split context, a byte array, a dialog-showing flag, or a provider.
     */
    public Object secondary;
    /**
     * Shared by both thread assertions below, which reach it through bound call references rather
     * than calling it directly.
     */
    public static final ThreadChecker threadChecker = new ThreadChecker();

    /**
     * Sets up the per-thread store for kind 22. The map starts as the empty array value, and a
     * plain Object serves as the monitor that serialises writes from non-primary threads.
     */
    public TaggedFactory() {
        this.kind = 22;
        this.primary = new AtomicReference(AppUtils4.emptyArray);
        this.secondary = new Object();
    }

    /**
     * Asks the shared checker whether the current thread is a background thread. When it is not,
     * the method only writes a debug message, and only if the tag is loggable at level 3
     * (Log.DEBUG); it never throws.
     */
    public static final void assertBackgroundThread() {
        ReceiverFunction threadCheck = new ReceiverFunction(0, threadChecker, ThreadChecker.class, "isBackgroundThread", "isBackgroundThread()Z", 0, 11);
        if (!((Boolean) threadCheck.invoke()).booleanValue()) {
            String message = "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".";
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
        }
    }

    /**
     * Same pattern as assertBackgroundThread, but it checks for a blocking thread through a
     * BoundCallReference. A failed check produces at most a debug log line and no exception.
     */
    public static final void assertBlockingThread() {
        BoundCallReference threadCheck = new BoundCallReference(0, threadChecker, ThreadChecker.class, "isBlockingThread", "isBlockingThread()Z", 0, 9);
        if (!((Boolean) threadCheck.invoke()).booleanValue()) {
            String message = "Must be called on a blocking thread, was called on " + Thread.currentThread().getName() + ".";
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
        }
    }

    /**
     * The thread whose id equals PrimaryThread.id writes straight into extra without locking.
     * Every other thread writes under the secondary monitor into the map held by primary. If the
     * thread already has an entry, its value slot is overwritten in place; otherwise the map
     * returned by put is stored back into the reference. get() under kind 22 reads the same two
     * places.
     */
    public void storeValue(Object value) {
        long threadId = ThreadIds.currentId();
        if (threadId == PrimaryThread.id) {
            this.extra = value;
            return;
        }
        synchronized (this.secondary) {
            LongMap store = (LongMap) ((AtomicReference) this.primary).get();
            // A negative index means this thread has no entry yet, so the put branch runs.
            int idx = store.indexOf(threadId);
            if (idx >= 0) {
                store.values[idx] = value;
            } else {
                ((AtomicReference) this.primary).set(store.put(threadId, value));
            }
        }
    }

    /**
     * A null name is rejected through NullErrors instead of being stored. build() later treats a
     * null primary as a missing backendName.
     */
    public void setBackendName(String backendName) {
        if (backendName != null) {
            this.primary = backendName;
            return;
        }
        NullErrors.raise("Null backendName");
    }

    /**
     * Builds a BleSessionState from the EventWriter in primary, a fresh default config, and an
     * attribute holder carrying the given level and empty value and group maps. It then copies
     * every entry of the LinkedHashMap in extra through putAttribute, in that map's insertion
     * order, so extra must hold string keys and values. A null writer fails in requireNonNull
     * before anything is built.
     */
    public BleSessionState createLogEvent(AppUtils4 logLevel, String eventName, EventMetadata eventMetadata, DelegatingHandler handler) {
        EventWriter writer = (EventWriter) this.primary;
        LogConfigSource config = LogConfigSource.DEFAULT.create();
        Objects.requireNonNull(writer);
        BleSessionState eventBuilder = new BleSessionState();
        eventBuilder.eventName = eventName;
        eventBuilder.writer = writer;
        eventBuilder.metadata = eventMetadata;
        eventBuilder.handler = handler;
        eventBuilder.config = config;
        BleLoggingAttributes attributes = new BleLoggingAttributes(21);
        attributes.level = logLevel;
        attributes.values = new LinkedHashMap();
        attributes.groups = new LinkedHashMap();
        // Orders the stores to the attribute fields before the store that attaches the attributes
        // to the builder. Anything that sees the reference then also sees the filled fields.
        VarHandle.storeStoreFence();
        eventBuilder.attributes = attributes;
        VarHandle.storeStoreFence();
        LinkedHashMap extraAttributes = (LinkedHashMap) this.extra;
        ArrayList arrayList = new ArrayList(extraAttributes.size());
        for (Map.Entry entry : (Set<Map.Entry>) extraAttributes.entrySet()) {
            eventBuilder.putAttribute((String) entry.getKey(), (String) entry.getValue());
            arrayList.add(eventBuilder);
        }
        return eventBuilder;
    }

    /**
     * Writes the whole remaining buffer as one sample, stamped with a time derived from the
     * adjuster in secondary. For example, a last unadjusted timestamp of 1000 and an offset of 500
     * give first90kUs = 1500. When no unadjusted timestamp has been recorded (it equals the
     * sentinel), the adjuster's last adjusted timestamp is used instead. init must have run first,
     * because secondary and extra are set there.
     */
    @Override
    public void consume(ParsableByteArray data) {
        ComposeUtils4.checkInitialized((TimestampAdjuster) this.secondary);
        String tag = AppUtils2.DEFAULT_TAG;
        TimestampAdjuster timestampAdjuster = (TimestampAdjuster) this.secondary;
        long first90kUs;
        synchronized (timestampAdjuster) {
            long lastTimestamp = timestampAdjuster.lastUnadjustedTimestamp;
            // The long constant compared here is a sentinel. Each of the two timestamp reads takes
            // the adjuster's own monitor, so each value is consistent on its own.
            if (lastTimestamp != -9223372036854775807L) {
                first90kUs = lastTimestamp + timestampAdjuster.timestampOffset;
            } else {
                first90kUs = timestampAdjuster.getLastAdjustedTimestamp();
            }
        }
        TimestampAdjuster offsetSource = (TimestampAdjuster) this.secondary;
        long offsetUs;
        synchronized (offsetSource) {
            offsetUs = offsetSource.timestampOffset;
        }
        // No sample is written while either the time or the offset still equals the sentinel, and
        // the buffer is then left unread.
        if (first90kUs != -9223372036854775807L) {
            if (offsetUs != -9223372036854775807L) {
                // The format is rebuilt and re-announced to the track only when the offset has
                // changed. That way the output receives the new subsample offset before any sample
                // that depends on it, and an unchanged offset costs no rebuild.
                if (offsetUs != ((MediaFormat2) this.primary).subsampleOffsetUs) {
                    FormatBuilder formatBuilder = ((MediaFormat2) this.primary).toBuilder();
                    formatBuilder.subsampleOffsetUs = offsetUs;
                    MediaFormat2 format = formatBuilder.build();
                    this.primary = format;
                    ((TrackOutput) this.extra).format(format);
                }
                // Reads the byte count before sampleData consumes the buffer, because the same
                // count must be passed to sampleMetadata as the sample size, along with flags
                // value 1.
                int i = data.bytesLeft();
                ((TrackOutput) this.extra).sampleData(data, i, 0);
                ((TrackOutput) this.extra).sampleMetadata(first90kUs, 1, i, 0, null);
            }
        }
    }

    /**
     * Records opcode 5 followed by the slot as an inline int, and puts the value in the value
     * list. applyOperations replays this as onSlotChanged(slot, value).
     */
    @Override
    public void onSlotChanged(int slot, Object value) {
        IntList intList = (IntList) this.primary;
        intList.add(5);
        intList.add(slot);
        ((CompareSentinel) this.secondary).add(value);
    }

    /**
     * Keeps the adjuster for consume, validates and prepares the config, then opens a track of the
     * config's type with argument 5 from the extractor output. The initial format from primary is
     * announced on that track immediately, so the output knows the format before any sample
     * arrives.
     */
    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackOutputConfig trackOutputConfig) {
        this.secondary = timestampAdjuster;
        trackOutputConfig.validate();
        trackOutputConfig.prepare();
        TrackOutput output = extractorOutput.trackForType(trackOutputConfig.trackType, 5);
        this.extra = output;
        output.format((MediaFormat2) this.primary);
    }

    /**
     * Forwards cancellation to the RequestHandle held in primary.
     */
    @Override
    public void cancel() {
        ((RequestHandle) this.primary).cancel();
    }

    /**
     * Kind 25 makes a deep copy. primary is cloned, the copy's secondary is a further clone of
     * that cloned primary, and every element of the extra list is cloned into a new list in the
     * same order. Every other kind defers to Object.clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 25:
                CloneableState source = ((CloneableState) this.primary).clone();
                TaggedFactory taggedFactory = new TaggedFactory(25);
                taggedFactory.primary = source;
                taggedFactory.secondary = source.clone();
                taggedFactory.extra = new ArrayList();
                for (CloneableState element : (ArrayList<CloneableState>) this.extra) {
                    ((ArrayList) taggedFactory.extra).add(element.clone());
                }
                return taggedFactory;
            default:
                return super.clone();
        }
    }

    /**
     * Records opcode 1 with no inline ints and one value.
     */
    @Override
    public void onValue(Object value) {
        ((IntList) this.primary).add(1);
        ((CompareSentinel) this.secondary).add(value);
    }

    /**
     * Records opcode 8 only. On replay the node to release comes from the applier's current
     * object, not from the recorded data.
     */
    @Override
    public void release() {
        ((IntList) this.primary).add(8);
    }

    /**
     * Returns the ByteSearchSource held in secondary, which must be of that type or the cast
     * fails.
     */
    @Override
    public SourceStream getSource() {
        return (ByteSearchSource) this.secondary;
    }

    /**
     * Records opcode 3 followed by three inline ints in the order index, count, size, which
     * matches the three reads the replay makes.
     */
    @Override
    public void onRange(int index, int count, int size) {
        IntList intList = (IntList) this.primary;
        intList.add(3);
        intList.add(index);
        intList.add(count);
        intList.add(size);
    }

    /**
     * Each kind builds its product from the three slots, treated as providers or holders. The
     * VarHandle store-store fences keep every field store ahead of the point where the built
     * object is returned or handed on.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            // Uses the Boolean in the primary holder to choose which provider to call. Only the
            // chosen provider's get() runs.
            case 9: {
                boolean enabled = ((Boolean) ((ValueHolder) this.primary).value).booleanValue();
                EnabledProvider enabledProvider = (EnabledProvider) this.secondary;
                DisabledProvider disabledProvider = (DisabledProvider) this.extra;
                return enabled ? (ProvidedValue) enabledProvider.get() : (ProvidedValue) disabledProvider.get();
            }
            case 10: {
                ConfigHolder config = (ConfigHolder) ((Provider) this.primary).get();
                ScanController controller = (ScanController) ((MultiActionHandler2) this.secondary).get();
                Scheduler scheduler = (Scheduler) ((Provider) this.extra).get();
                ProviderBundle vw = new ProviderBundle();
                vw.config = config;
                vw.controller = controller;
                vw.scheduler = scheduler;
                VarHandle.storeStoreFence();
                return vw;
            }
            // All three inputs are checked for null before anything is built. The storage is
            // wrapped into a function and binder, the dispatcher source becomes a coroutine scope,
            // and the context is bound, before all four are passed to ClassMembers.create.
            case 12: {
                Context context = (Context) ((ContextHolder) this.primary).context;
                DispatcherSource dispatcherSource = (DispatcherSource) ((ContextHolder) this.secondary).context;
                Storage storage = (Storage) ((ValueSupplier) this.extra).get();
                Objects.requireNonNull(context);
                Objects.requireNonNull(dispatcherSource);
                Objects.requireNonNull(storage);
                MultiActionFunction multiActionFunction = new MultiActionFunction(21);
                multiActionFunction.target = storage;
                VarHandle.storeStoreFence();
                Binder2 binder2 = new Binder2();
                binder2.function = multiActionFunction;
                CoroutineScope coroutineScope = CloseUtils.scopeOf(dispatcherSource);
                ContextBinding contextBinding = new ContextBinding(1);
                contextBinding.context = context;
                VarHandle.storeStoreFence();
                return ClassMembers.create(storage, binder2, coroutineScope, contextBinding);
            }
            case 20: {
                Context context = (Context) ((ContextSupplier) this.primary).get();
                WorkDispatcher dispatcher = (WorkDispatcher) ((ContextSupplier) this.secondary).get();
                ResourceLoader loader = (ResourceLoader) ((SettingKey) this.extra).get();
                ParamsHolder vw2 = new ParamsHolder(19);
                vw2.context = context;
                vw2.dispatcher = dispatcher;
                vw2.loader = loader;
                VarHandle.storeStoreFence();
                return vw2;
            }
            // Builds a GattSession whose operation state owns a fresh read/write lock pair from
            // one ReentrantReadWriteLock. The observers reference starts at the EMPTY value and
            // the current and pending references start empty. start() runs before the session is
            // returned, so callers receive a session that has already started.
            case 21: {
                ConnectionOperationQueue queue = (ConnectionOperationQueue) ((Provider) this.primary).get();
                BluetoothGatt gatt = (BluetoothGatt) ((Provider) this.secondary).get();
                BleConnection connection = (BleConnection) ((TranslationEntry) this.extra).get();
                GattSession gattSession = new GattSession();
                ReadWriteState readWriteState = new ReadWriteState();
                ReentrantReadWriteLock rwl = new ReentrantReadWriteLock();
                readWriteState.readLock = rwl.readLock();
                readWriteState.writeLock = rwl.writeLock();
                readWriteState.observers = new AtomicReference(ReadWriteState.EMPTY);
                readWriteState.current = new AtomicReference();
                readWriteState.pendingValue = new AtomicReference();
                VarHandle.storeStoreFence();
                OperationState operationState = new OperationState();
                operationState.locks = readWriteState;
                VarHandle.storeStoreFence();
                gattSession.state = operationState;
                gattSession.terminated = false;
                gattSession.queue = queue;
                gattSession.gatt = gatt;
                gattSession.connection = connection;
                gattSession.start();
                VarHandle.storeStoreFence();
                return gattSession;
            }
            // Mirror of storeValue. The primary thread reads extra, and other threads read the
            // current map snapshot without locking. A thread with no entry gets null.
            case 22: {
                long threadId = ThreadIds.currentId();
                if (threadId == PrimaryThread.id) {
                    return this.extra;
                }
                LongMap store = (LongMap) ((AtomicReference) this.primary).get();
                int idx = store.indexOf(threadId);
                return idx >= 0 ? store.values[idx] : null;
            }
            // Besides building the returned bundle, this branch submits a TaskDispatcher targeting
            // the CallResult to that result's own executor. The task can therefore run before or
            // after the caller receives the bundle.
            default: {
                Lock2 lock = new Lock2(17);
                ItemNode item = new ItemNode(16);
                ResultHandler resultHandler = (ResultHandler) ((TranslationEntry) this.primary).get();
                TaskConfig taskConfig = (TaskConfig) ((FieldHolder) this.secondary).get();
                CallResult callResult = (CallResult) ((ComponentHolder) this.extra).get();
                CallbackBundle wrapper = new CallbackBundle();
                wrapper.lock = lock;
                wrapper.item = item;
                wrapper.handler = resultHandler;
                wrapper.config = taskConfig;
                Executor executor = (Executor) callResult.executor;
                TaskDispatcher taskDispatcher = new TaskDispatcher(15);
                taskDispatcher.target = callResult;
                VarHandle.storeStoreFence();
                executor.execute(taskDispatcher);
                VarHandle.storeStoreFence();
                return wrapper;
            }
        }
    }

    /**
     * Records opcode 2 followed by start and length as inline ints.
     */
    @Override
    public void onSpan(int start, int length) {
        IntList intList = (IntList) this.primary;
        intList.add(2);
        intList.add(start);
        intList.add(length);
    }

    /**
     * Records opcode 7 with no inline ints and two values, the handler first and then its
     * argument. The replay checks the handler's arity before casting it.
     */
    @Override
    public void dispatch(Function2 handler, Object value) {
        ((IntList) this.primary).add(7);
        CompareSentinel compareSentinel = (CompareSentinel) this.secondary;
        compareSentinel.add(handler);
        compareSentinel.add(value);
    }

    /**
     * Records opcode 0 with no inline ints and no values.
     */
    @Override
    public void onClear() {
        ((IntList) this.primary).add(0);
    }

    /**
     * Every entry file is added to the primary set, even when its directory was already extracted
     * and the method returns early. When extraction is needed, it logs the source and target,
     * deletes any existing file, and copies the zip entry's bytes in 4096-byte chunks until read
     * returns zero or less. Both streams are closed on success and failure, and a close error is
     * attached as suppressed to the error that caused it.
     */
    @Override
    public void extract(ZipEntryHolder entry, File entryFile, boolean dirWasExtracted) throws IOException {
        ((HashSet) this.primary).add(entryFile);
        if (dirWasExtracted) {
            return;
        }
        SplitContext splitContext = (SplitContext) this.secondary;
        String name = splitContext.name;
        String entryName = entry.name;
        ZipEntry zipEntry = entry.zipEntry;
        String nativeLibraryDir = splitContext.nativeLibraryDir.getAbsolutePath();
        String zipEntryName = zipEntry.getName();
        String absolutePath = entryFile.getAbsolutePath();
        StringBuilder message = SqlStrings.newBuilder("NativeLibraryExtractor: split '", name, "' has native library '", entryName, "' that does not exist; extracting from '");
        SqlStrings.appendAll(message, nativeLibraryDir, "!", zipEntryName, "' to '");
        Log.i("SplitCompat", message.append(absolutePath).append("'").toString());
        ZipFile zipFile = (ZipFile) this.extra;
        byte[] bytes = new byte[4096];
        if (entryFile.exists()) {
            entryFile.delete();
        }
        InputStream is = zipFile.getInputStream(zipEntry);
        try {
            FileOutputStream fos = new FileOutputStream(entryFile);
            try {
                entryFile.setWritable(false, true);
                entryFile.setWritable(false, false);
                while (true) {
                    int read = is.read(bytes);
                    if (read <= 0) {
                        break;
                    }
                    fos.write(bytes, 0, read);
                }
            } catch (Throwable th) {
                try {
                    fos.close();
                } catch (Throwable th2) {
                    BodyTextSource.addSuppressed(th, th2);
                }
                throw th;
            }
            fos.close();
        } catch (Throwable th3) {
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable th4) {
                    BodyTextSource.addSuppressed(th3, th4);
                }
            }
            throw th3;
        }
        is.close();
    }

    /**
     * Records opcode 6 followed by the event as an inline int, and puts the value in the value
     * list.
     */
    @Override
    public void onEvent(int event, Object value) {
        IntList intList = (IntList) this.primary;
        intList.add(6);
        intList.add(event);
        ((CompareSentinel) this.secondary).add(value);
    }

    /**
     * Returns extra as is. This is also the value kind 22 keeps for the primary thread.
     */
    @Override
    public Object current() {
        return this.extra;
    }

    /**
     * Returns the BufferHolder held in extra.
     */
    @Override
    public Sink getSink() {
        return (BufferHolder) this.extra;
    }

    /**
     * The error is shown as a dialog only when the application's flags have the debuggable bit (2)
     * set. In that case a ShowErrorRunnable is queued for the main thread, or run at once if
     * already on it with no delay. Otherwise the error is only logged as a warning, and its
     * message is logged when the error is non-null.
     */
    public void showInitError(LibraryException error) {
        SdkLog.debug("showNotInitializedErrorIfAppIsDebuggable");
        if ((((Context) ((ComponentHolder) this.primary).source).getApplicationInfo().flags & 2) != 0) {
            SdkLog.debug("showNotInitializedError");
            Object[] args = new Object[1];
            ShowErrorRunnable runnable = new ShowErrorRunnable(27);
            runnable.factory = this;
            runnable.error = error;
            args[0] = runnable;
            VarHandle.storeStoreFence();
            SdkLog.debug("postToUI runnable %s", args);
            postToMainThread(runnable, 0);
            return;
        }
        SdkLog.warn("Something went wrong while initialising Sydalio.");
        if (error != null) {
            SdkLog.warn(error.getMessage());
        }
    }

    /**
     * Collects the names of the missing required fields into one string. For example, if both are
     * missing it becomes " backendName priority" and the method raises "Missing required
     * properties: backendName priority". The bytes in secondary are not checked and may be null.
     */
    public AuthRecord1 build() {
        String missing;
        if ((String) this.primary == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if ((Priority) this.extra == null) {
            missing = missing.concat(" priority");
        }
        if (missing.isEmpty()) {
            String backendName = (String) this.primary;
            byte[] bytes = (byte[]) this.secondary;
            Priority priority = (Priority) this.extra;
            AuthRecord1 record = new AuthRecord1();
            record.backendName = backendName;
            record.bytes = bytes;
            record.priority = priority;
            VarHandle.storeStoreFence();
            return record;
        }
        StateErrors.raise("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * Returns the remote config's timeout field b when both the config and that field are present,
     * and 100 otherwise.
     */
    public long getAnrTimeoutMs() {
        AnrRemoteConfig config = (AnrRemoteConfig) this.extra;
        if (config != null) {
            Long timeout = config.b;
            if (timeout != null) {
                return timeout;
            }
        }
        return 100L;
    }

    /**
     * System.mapLibraryName turns "flutter" into the platform file name (libflutter.so on
     * Android). The file sits in the app's private "lib" directory from Context.getDir, and the
     * method does not check whether the file exists.
     */
    public File getNativeLibraryFile(Context context) {
        Objects.requireNonNull((ValueHolder4) this.primary);
        String libraryFileName = System.mapLibraryName("flutter");
        File nativeLibraryDir = context.getDir("lib", 0);
        File nativeLibraryFile = new File(nativeLibraryDir, libraryFileName);
        return nativeLibraryFile;
    }

    /**
     * The integer rollout percent in field a is widened to a float and passed to the handler. A
     * missing config, a missing percent or a null answer from the handler all count as enabled.
     * For example, with a = 25, the result is whatever isInRollout(25.0f) returns.
     */
    public boolean isEnabledByConfig() {
        Boolean isInRollout;
        DelegatingHandler handler = (DelegatingHandler) this.primary;
        AnrRemoteConfig config = (AnrRemoteConfig) this.extra;
        Integer percent = config != null ? config.a : null;
        Float rolloutPercentage = percent != null ? Float.valueOf(percent.intValue()) : null;
        return (rolloutPercentage == null || (isInRollout = handler.isInRollout(rolloutPercentage.floatValue())) == null) ? true : isInRollout.booleanValue();
    }

    public void logFlutterMessage(String message, Object... args) {
        // The message is formatted with the US locale so that number formatting does not depend on
        // the device locale. It is forwarded to the native side only when extra is non-null.
        String formattedMessage = String.format(Locale.US, message, args);
        if (((Log2) this.extra) != null) {
            FlutterJNI.a(formattedMessage);
        }
    }

    /**
     * Replays the opcode list from primary against the applier, taking values in order from the
     * value list in secondary. Each opcode reads as many inline ints and values as its recorder
     * wrote: 0 and 4 read none, 1 reads one value, 2 reads two ints, 3 reads three ints, 5 and 6
     * read one int and one value, 7 reads two values, and 8 reads none. For example, ints
     * [2,4,2,1] with values [x] give onSpan(4,2) and then onValue(x). On success both lists are
     * cleared. endChanges runs in all cases.
     */
    public void applyOperations(Applier applier, ExecutionFrame executionFrame) {
        try {
            IntList operations = (IntList) this.primary;
            int operationsCount = operations.size;
            CompareSentinel values = (CompareSentinel) this.secondary;
            // Gathers every node seen by opcode 8 so that a failure can report them in the thrown
            // exception.
            CompareSentinel objects = new CompareSentinel();
            try {
                int index = 0;
                int valueIndex = 0;
                Exception failure;
                while (true) {
                    // All opcodes have run. Every recorded value must have been used exactly once,
                    // or the replay fails. After that the values are finished and the opcode list
                    // is emptied by resetting its size, so the same recording cannot be replayed
                    // twice.
                    if (index >= operationsCount) {
                        try {
                            if (valueIndex != values.count) {
                                ApplierChecks.fail("Applier operation size mismatch");
                            }
                            values.finish();
                            operations.size = 0;
                            return;
                        } catch (Exception e) {
                            failure = e;
                        }
                        break;
                    }
                    int start = index;
                    // index always tracks the position reached, so a failure reports where it happened
                    index = start + 1;
                    try {
                        switch (operations.get(start)) {
                            case 0:
                                applier.onClear();
                                break;
                            case 1:
                                applier.onValue(values.get(valueIndex));
                                valueIndex++;
                                break;
                            case 2: {
                                index = start + 2;
                                int first = operations.get(start + 1);
                                index = start + 3;
                                applier.onSpan(first, operations.get(start + 2));
                                break;
                            }
                            case 3: {
                                index = start + 2;
                                int first = operations.get(start + 1);
                                index = start + 3;
                                int second = operations.get(start + 2);
                                index = start + 4;
                                applier.onRange(first, second, operations.get(start + 3));
                                break;
                            }
                            case 4:
                                applier.onEnd();
                                break;
                            case 5:
                                index = start + 2;
                                applier.onSlotChanged(operations.get(start + 1), values.get(valueIndex));
                                valueIndex++;
                                break;
                            case 6:
                                index = start + 2;
                                applier.onEvent(operations.get(start + 1), values.get(valueIndex));
                                valueIndex++;
                                break;
                            // The first value must be a non-null two-argument function. valueIndex
                            // moves past both values before the second is read at valueIndex - 1.
                            case 7: {
                                Object value = values.get(valueIndex);
                                Objects.requireNonNull(value);
                                TypeChecks.checkFunctionArity(2, value);
                                Function2 function = (Function2) value;
                                valueIndex += 2;
                                applier.dispatch(function, values.get(valueIndex - 1));
                                break;
                            }
                            case 8: {
                                // A Releasable current node is released only when the frame's
                                // tracker agrees. The node is recorded, and the applier's release
                                // runs, whether or not it was released.
                                Object node = applier.current;
                                if (node instanceof Releasable) {
                                    Releasable releasable = (Releasable) node;
                                    if (executionFrame.tracker.shouldRelease(releasable)) {
                                        releasable.release();
                                    }
                                }
                                objects.add(node);
                                applier.release();
                                break;
                            }
                            // An unknown opcode is skipped as a single int with no operands, which
                            // would misalign any inline ints that follow it.
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                }
                // Any exception from a callback or the size check is wrapped together with both
                // value lists, the opcode list and the index reached. This lets the caller see how
                // far the replay got.
                PausableCompositionException pce = new PausableCompositionException(failure);
                pce.firstOp = values;
                pce.lastOp = objects;
                pce.operations = operations;
                pce.operationCount = index;
                VarHandle.storeStoreFence();
                throw pce;
            } finally {
                applier.endChanges();
            }
        } catch (Throwable thrown) {
            // Goes through sneakyThrow so that checked throwables pass out unchanged without being
            // declared. The result is the same exception, not a new wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 27 wraps each of the three providers in a ProviderWrapper, reusing one that is already
     * a wrapper so it is not wrapped twice. It then returns them as a ProviderTriple in slot
     * order. Any other kind builds a ComponentGraph from the file and package-info providers, but
     * only when the AppModule config value is non-null; otherwise it raises through NullErrors.
     */
    @Override
    public Object provide() {
        ProviderWrapper v0;
        ProviderWrapper v1;
        ProviderWrapper v2;
        switch (this.kind) {
            case 27:
                ComponentProvider2 firstProvider = (ComponentProvider2) this.primary;
                if (firstProvider instanceof ProviderWrapper) {
                    v0 = (ProviderWrapper) firstProvider;
                } else {
                    v0 = new ProviderWrapper(firstProvider);
                }
                ComponentProvider2 secondProvider = (ComponentProvider2) this.secondary;
                if (secondProvider instanceof ProviderWrapper) {
                    v1 = (ProviderWrapper) secondProvider;
                } else {
                    v1 = new ProviderWrapper(secondProvider);
                }
                ComponentProvider2 thirdProvider = (ComponentProvider2) this.extra;
                if (thirdProvider instanceof ProviderWrapper) {
                    v2 = (ProviderWrapper) thirdProvider;
                } else {
                    v2 = new ProviderWrapper(thirdProvider);
                }
                ProviderTriple vw = new ProviderTriple();
                vw.first = v0;
                vw.second = v1;
                vw.third = v2;
                VarHandle.storeStoreFence();
                return vw;
            default:
                ComponentGraph componentGraph;
                if (((AppModule) this.primary).config.value != null) {
                    File file = (File) ((ComponentProvider2) this.secondary).provide();
                    PackageInfoHolder packageInfo = (PackageInfoHolder) ((ComponentProvider2) this.extra).provide();
                    ThreadPoolExecutor cachedPool = DecimalFormatter.createExecutor();
                    componentGraph = new ComponentGraph();
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper);
                    new AtomicReference();
                    componentGraph.syncSet = Collections.synchronizedSet(new HashSet());
                    Collections.synchronizedSet(new HashSet());
                    new AtomicBoolean(false);
                    componentGraph.packageInfo = packageInfo;
                    componentGraph.executor = cachedPool;
                    PreferenceHolder preferences = new PreferenceHolder(29);
                    preferences.entries = new HashSet();
                    VarHandle.storeStoreFence();
                    componentGraph.preferences = preferences;
                    new HashSet();
                    MarkerObject marker = MarkerObject.INSTANCE;
                    VarHandle.storeStoreFence();
                } else {
                    NullErrors.raise("Cannot return null from a non-@Nullable @Provides method");
                    componentGraph = null;
                }
                return componentGraph;
        }
    }

    /**
     * Leaves all three slots null, so the caller must fill them to match the role this kind plays.
     */
    public TaggedFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 15 starts with a format whose container type is video/mp2t and whose sample mime type
     * comes from mimeType.
     */
    public TaggedFactory(String mimeType) {
        this.kind = 15;
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = MimeTypes.normalizeMimeType("video/mp2t");
        builder.sampleMimeType = MimeTypes.normalizeMimeType(mimeType);
        this.primary = builder.build();
    }

    /**
     * Kind 8 keeps the URL, the batched request and the multipart boundary in slot order.
     */
    public TaggedFactory(URL url, BatchedLogRequest batchedLogRequest, String boundary) {
        this.kind = 8;
        this.primary = url;
        this.secondary = batchedLogRequest;
        this.extra = boundary;
    }

    /**
     * Kind 13 rejects a null listener or scope, but the creation context may be null.
     */
    public TaggedFactory(NavigationEventListener listener, Scope2 graphicsLayerScope, CreationContext context) {
        this.kind = 13;
        Objects.requireNonNull(listener);
        Objects.requireNonNull(graphicsLayerScope);
        this.primary = listener;
        this.secondary = graphicsLayerScope;
        this.extra = context;
    }

    /**
     * Kind 24 requires a non-null stack, while invokePath and the extra method may be null.
     */
    public TaggedFactory(IntProgression stack, Method[] invokePath, Method customPeopleClazz) {
        this.kind = 24;
        Objects.requireNonNull(stack);
        this.primary = stack;
        this.secondary = invokePath;
        this.extra = customPeopleClazz;
    }

    /**
     * Replaces any list already stored under page with a new one, then adds the trimmed
     * "eventName" of each map in list order, skipping empty results. Because String.valueOf(null)
     * yields "null", a map without that key adds the string "null".
     */
    public static void collectEventNames(String page, List languages, Map appLocales) {
        appLocales.put(page, new ArrayList());
        for (Map localeInfo : (List<Map>) languages) {
            String localeName = String.valueOf(localeInfo.get("eventName")).trim();
            if (!TextUtils.isEmpty(localeName)) {
                ((List) appLocales.get(page)).add(localeName);
            }
        }
    }

    /**
     * Runs the runnable inline only when there is no delay and the caller is already on the main
     * thread. An Exception from that inline run is reported rather than thrown. In every other
     * case it is wrapped in a TaskRunnable and posted to a main-looper Handler, with the delay in
     * milliseconds.
     */
    public static void postToMainThread(Runnable runnable, int delay) {
        SdkLog.debug("postToUI runnable %s, delay %s", runnable, Integer.valueOf(delay));
        if (delay == 0 && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            try {
                runnable.run();
                return;
            } catch (Exception e) {
                ErrorCode errorCode = ErrorCode.UI_RUNNABLE_ERROR;
                Object[] args = new Object[0];
                SdkLog.get().report(errorCode, e, "Error executing runnable on UI thread", args);
                return;
            }
        }
        Handler handler = new Handler(Looper.getMainLooper());
        TaskRunnable task = new TaskRunnable(13);
        task.target = runnable;
        VarHandle.storeStoreFence();
        handler.postDelayed(task, delay);
    }

    /**
     * The static synchronized modifier serialises callers on the class, so the showing flag in
     * secondary is checked and set without a race. Once set to true it is never cleared here, so
     * at most one dialog is shown for each factory. With no current activity it re-posts itself
     * after 2 ms while attempt is 3 or less, and beyond that it reports the failure.
     */
    public static synchronized void showInitErrorDialog(TaggedFactory factory, LibraryException error, int attempt) {
        SdkLog.debug("showNotInitializedErrorWithoutThreadCheck called, count: " + attempt);
        if (((AtomicBoolean) factory.secondary).get()) {
            SdkLog.debug("showNotInitializedErrorWithoutThreadCheck called but dialog is already showing, count: " + attempt);
            return;
        }
        // Only the tracker's presence is checked. The current activity comes from a static lookup
        // on ActivityTracker.
        Objects.requireNonNull((ActivityTracker) factory.extra);
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity == null) {
            SdkLog.warn("Failed to show error dialog! Count: " + attempt);
            if (attempt <= 3) {
                DeferredCall retry = new DeferredCall(3);
                retry.first = factory;
                retry.second = error;
                retry.count = attempt;
                VarHandle.storeStoreFence();
                postToMainThread(retry, 2);
            } else {
                ErrorCode errorCode = ErrorCode.ERROR_DIALOG_FAILURE;
                String message = "Failed to show error dialog! Count: " + attempt;
                Object[] args = new Object[0];
                SdkLog.get().report(errorCode, error, message, args);
            }
            return;
        }
        ComponentHolder strings = (ComponentHolder) factory.primary;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // An WriteException error gets a dialog the user can dismiss, with an OK button. Any other error gets
        // a dialog that cannot be cancelled and has no button.
        if (error instanceof WriteException) {
            builder.setCancelable(true);
            builder.setMessage(strings.getString(R.string.ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR, activity));
            builder.setTitle(strings.getString(R.string.ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE, activity));
            builder.setPositiveButton("OK", null);
        } else {
            builder.setCancelable(false);
            builder.setMessage(strings.getString(R.string.ID_SYDALIO_SETTINGS_FILE_OUTDATED, activity));
            builder.setTitle(strings.getString(R.string.ID_SYDALIO_TITLE_ERROR, activity));
        }
        // The flag is set only after show() returns, so a failure while building or showing the
        // dialog leaves later attempts free to retry.
        builder.show();
        ((AtomicBoolean) factory.secondary).set(true);
    }

    /**
     * The cast to T is unchecked after erasure, which lets any throwable leave the method without
     * a throws clause. The RuntimeException return type lets callers write "throw
     * sneakyThrow(...)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
