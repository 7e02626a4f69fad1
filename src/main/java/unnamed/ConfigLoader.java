/*
 * Acts as many small adapters in one class: the kind fixed at construction and the object stored
 * in target decide what each interface method does, and each method casts target to the type it
 * expects. The no-arg constructor pairs kind 13 with a one-count latch, which onFailure, signal
 * and the non-12 branch of onSuccess count down. load returns configuration in one of two ways: as
 * a key/value map read from a content provider, or, for kind 14, as a result parsed from a local
 * XML file in a directory supplied by another loader. On read or parse errors it falls back to
 * defaults. The other methods forward events to pager, brush sync, measurement, logging and digest
 * objects held in target.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class ConfigLoader implements DigestConsumer, ResponseHandler, IndexedProvider, ViewCommand, IndexedGetter, TranslationCallback, ResultCallback2, Signalable, FailureListener, SuccessCallback, CloseableState, ValueCallback, ComponentProvider2, Resettable, ErrorConsumer {
    /**
     * Chooses the branch in get, load, onUpdateResult and onSuccess; the other methods ignore it
     * and assume target's type.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast made by whichever method is called; a mismatch fails
     * with ClassCastException.
     */
    public Object target;

    @Override
    public void onResponse(ResponseEvent event) {
    }

    /**
     * With a count of one, the first countDown from onFailure, signal or onSuccess opens the
     * latch; later calls have no further effect.
     */
    public ConfigLoader() {
        this.kind = 13;
        this.target = new CountDownLatch(1);
    }

    /**
     * Leaves target null, so the caller must assign it before calling any method that casts it.
     */
    public ConfigLoader(int kind) {
        this.kind = kind;
    }

    /**
     * The proxy carries the callback's dispatch mode and a fresh animation map. A null callback
     * passes null to the view, which removes any callback already installed.
     */
    public static void setInsetsAnimationCallback(View view, InsetsAnimationCallback callback) {
        InsetsAnimationCallbackProxy proxy;
        if (callback != null) {
            proxy = new InsetsAnimationCallbackProxy(callback.dispatchMode);
            proxy.animations = new HashMap<>();
            proxy.callback = callback;
        } else {
            proxy = null;
        }
        view.setWindowInsetsAnimationCallback(proxy);
    }

    public static ConfigLoader fromCode(String code) {
        // Only a non-empty code of exactly one character is looked up. Null, empty or longer
        // strings give UNINITIALIZED; for example "ab" yields UNINITIALIZED without calling
        // fromChar.
        StateCode state = !TextUtils.isEmpty(code) && code.length() <= 1 ? StateCodes.fromChar(code.charAt(0)) : StateCode.UNINITIALIZED;
        ConfigLoader loader = new ConfigLoader(15);
        loader.target = state;
        return loader;
    }

    @Override
    public ExtendedDataSource get(int index) {
        // index is not used. Kind 1 casts target to DataSource, and every other kind casts it to
        // ExtendedDataSource.
        switch (this.kind) {
            default:
                return (ExtendedDataSource) this.target;
            case 1:
                return (DataSource) this.target;
        }
    }

    @Override
    public Object load() {
        try {
            // Every kind other than 14 reads from the content provider whose resolver and uri are
            // held in target.
            switch (this.kind) {
                default: {
                    ContentConfigSource contentConfigSource = (ContentConfigSource) this.target;
                    ContentResolver resolver = contentConfigSource.resolver;
                    Uri uri = contentConfigSource.uri;
                    ContentProviderClient client = resolver.acquireUnstableContentProviderClient(uri);
                    // A null client means the provider could not be reached, so callers get an
                    // empty map and use their defaults.
                    if (client == null) {
                        Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
                        return Collections.EMPTY_MAP;
                    }
                    // try-with-resources closes the cursor, and the finally block releases the
                    // client, both on success and on every early return inside.
                    try (Cursor cursor = client.query(uri, ContentConfigSource.PROJECTION, null, null, null)) {
                        if (cursor == null) {
                            Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                            return Collections.EMPTY_MAP;
                        }
                        int count = cursor.getCount();
                        if (count == 0) {
                            return Collections.EMPTY_MAP;
                        }
                        Map map;
                        // small result sets use the compact map
                        if (count <= 256) {
                            map = new ArrayBackedMap(count);
                        } else {
                            // Setting the initial capacity to the row count with a load factor of
                            // 1.0 sizes the table for every row up front, so it never resizes
                            // during the loop.
                            map = new HashMap(count, 1.0F);
                        }
                        while (cursor.moveToNext()) {
                            // Column 0 is the key and column 1 the value, following PROJECTION's
                            // order. In the HashMap case, a repeated key keeps the later row's
                            // value.
                            map.put(cursor.getString(0), cursor.getString(1));
                        }
                        // If moveToNext stopped before the end, some rows were lost mid-read. The
                        // partial map is dropped and an empty map returned instead.
                        if (!cursor.isAfterLast()) {
                            Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                            return Collections.EMPTY_MAP;
                        }
                        return map;
                    } catch (RemoteException remoteException) {
                        Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", remoteException);
                        return Collections.EMPTY_MAP;
                    } finally {
                        client.release();
                    }
                }
                // Kind 14: target supplies a directory, and local_testing_config.xml inside it is
                // parsed as XML.
                case 14: {
                    File file = (File) ((ComponentProvider2) this.target).load();
                    if (file == null) {
                        // A missing directory returns null, while a missing file inside it returns
                        // ConfigResult.DEFAULT; callers see these two cases differently.
                        return null;
                    }
                    PlayLogger playLogger = LocalConfigParser.LOGGER;
                    File configFile = new File(file, "local_testing_config.xml");
                    if (!configFile.exists()) {
                        return ConfigResult.DEFAULT;
                    }
                    try {
                        FileReader fileReader = new FileReader(configFile);
                        ConfigResult result;
                        try {
                            XmlPullParser xmlPullParser = XmlPullParserFactory.newInstance().newPullParser();
                            xmlPullParser.setInput(fileReader);
                            LocalConfigParser localConfigParser = new LocalConfigParser();
                            localConfigParser.parser = xmlPullParser;
                            ConfigResult configResult = ConfigResult.DEFAULT;
                            // handle is given the root tag name and a handler for it; afterwards
                            // the registry's build produces the result from what was recorded
                            // during parsing.
                            ListenerRegistry listenerRegistry = new ListenerRegistry(22);
                            listenerRegistry.parser = new HashMap<>();
                            localConfigParser.registry = listenerRegistry;
                            LocalTestingConfigHandler configHandler = new LocalTestingConfigHandler();
                            configHandler.parser = localConfigParser;
                            localConfigParser.handle("local-testing-config", configHandler);
                            result = listenerRegistry.build();
                        }
                        catch (Throwable throwable) {
                            // The reader is closed before the original throwable is rethrown, so
                            // the file handle is not left open when parsing fails.
                            try {
                                fileReader.close();
                            }
                            catch (Throwable closeError) {
                                // attach the close failure when the runtime supports it
                                try {
                                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, closeError);
                                }
                                catch (Exception ignored) {
                                }
                            }
                            throw throwable;
                        }
                        fileReader.close();
                        return result;
                    }
                    catch (IOException | XmlPullParserException | RuntimeException parseError) {
                        PlayLogger logger = LocalConfigParser.LOGGER;
                        Object[] messageArgs = new Object[]{"local_testing_config.xml", parseError.getMessage()};
                        if (Log.isLoggable("PlayCore", 5)) {
                            Log.w("PlayCore", PlayLogger.format(logger.tag, "%s can not be parsed, using default. Error: %s", messageArgs));
                        }
                        return ConfigResult.DEFAULT;
                    }
                }
            }
        }
        catch (Throwable throwable) {
            // Any other throwable, including a checked one, is rethrown unchanged rather than
            // wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onUpdateResult(ResultCode resultCode) {
        handled : {
            // Kind 7 falls through to the code after the switch. On success it clears the
            // StoreTimer translations while holding that set's monitor, and it always passes the
            // result code to the holder's filter. Every other kind only clears the keyless store,
            // and only on success.
            switch (this.kind) {
                default: {
                    if (resultCode != ResultCode.SUCCESS) break handled;
                    Logger3.i("Updated missing keyless translations.");
                    ((KeylessTranslationStore) this.target).entries.clear();
                    break handled;
                }
                case 7: 
            }
            if (resultCode == ResultCode.SUCCESS) {
                synchronized (((StoreTimer) this.target).translations) {
                    Logger3.i("Updated missing Translations.");
                    ((StoreTimer) this.target).translations.clear();
                }
            }
            ResultHolder holder = ((StoreTimer) this.target).holder;
            // The code is forwarded whether it is a success or a failure, but only when a holder
            // is attached.
            if (holder != null) {
                ((FilterOperatorInner) holder.filter).onResult(resultCode);
            }
        }
    }

    public Object fromJson(JsonElement element, Type type) {
        Gson gson = ((TreeTypeAdapter) this.target).c;
        TypeToken token = TypeToken.get(type);
        // A null element returns null before anything is read. Otherwise the tree is read through
        // a JsonTreeReader by the Gson taken from the adapter in target.
        if (element == null) {
            return null;
        }
        return gson.fromJson(new JsonTreeReader(element), token);
    }

    @Override
    public void recordFile(ZipEntryHolder zipEntryHolder, File file, boolean valid) {
        // Every file is added to the shared set. One invalid file sets the flag to false, and
        // nothing here sets it back to true.
        ComponentHolder holder = (ComponentHolder) this.target;
        ((HashSet) holder.target).add(file);
        if (!valid) {
            ((AtomicBoolean) holder.payload).set(false);
        }
    }

    /**
     * When measurement is not disabled, the bundle's values become query parameters on path, and
     * the resulting URI text is stored as a user property together with the current time. For
     * example, an empty path with key k and value v gives "auto?k=v". An empty bundle turns path
     * into null, so nothing is stored.
     */
    public void trackEvent(Bundle bundle, String path) {
        AppMeasurementSystem system = (AppMeasurementSystem) this.target;
        ExceptionContext exceptionContext = system.exceptionContext;
        ConfigHolder configHolder = system.config;
        // Both checks and ensureStarted run before the disabled test, so they happen even when
        // tracking is off.
        AppMeasurementSystem.checkMonitor(exceptionContext);
        exceptionContext.ensureStarted();
        if (!system.isDisabled()) {
            if (bundle.isEmpty()) {
                path = null;
            } else {
                // An empty path is replaced by auto before the parameters are added.
                if (true == path.isEmpty()) {
                    path = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                Iterator iterator = bundle.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                path = builder.build().toString();
            }
            if (!TextUtils.isEmpty(path)) {
                AppMeasurementSystem.checkConfig(configHolder);
                configHolder.userProperty.setValue(path);
                // This timestamp records when the value was last stored; hasTimestamp and
                // shouldRefresh read it later.
                TimestampHolder lastEventTime = configHolder.lastEventTime;
                lastEventTime.setTimestamp(System.currentTimeMillis());
            }
        }
    }

    public void postEvent(UiEvent event) {
        BrushSyncManager manager = ((BrushSessionController) this.target).brushListener;
        // When no sync manager is attached, the event is dropped without error; reportError and
        // onCharacteristicChanged follow the same rule.
        if (manager != null) {
            manager.uiEvents.postEvent(event);
        }
    }

    /**
     * This method ignores kind and always casts target to a latch, as set by the no-arg
     * constructor.
     */
    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void parseXml() throws IOException, XmlPullParserException {
        // Scans the current element's attributes for defaultErrorCode and stores its mapped
        // integer in the registry. An unknown name is reported and ends the method before the
        // nested split-install-error handler is registered.
        LocalConfigParser configParser = (LocalConfigParser) this.target;
        int index = 0;
        while (index < configParser.parser.getAttributeCount()) {
            if ("defaultErrorCode".equals(configParser.parser.getAttributeName(index))) {
                ListenerRegistry listenerRegistry = configParser.registry;
                String value = configParser.parser.getAttributeValue(index);
                Integer code = (Integer) ErrorCodes.CODES.get(value);
                if (code == null) {
                    Logger2.reportError(String.valueOf(value).concat(" is unknown error."));
                    return;
                }
                listenerRegistry.value = code;
            }
            ++index;
        }
        SplitErrorHandler splitErrorHandler = new SplitErrorHandler();
        splitErrorHandler.parser = configParser;
        configParser.handle("split-install-error", splitErrorHandler);
    }

    @Override
    public boolean onClickPrevious(View view) {
        ViewPager2 pager = (ViewPager2) view;
        PagerAccessibilityHelper helper = (PagerAccessibilityHelper) this.target;
        // When the current page is 0 the item is -1, and it is passed on unchanged. The owner's c
        // call is guarded by its r field, and the method returns true either way.
        int item = pager.getCurrentItem() - 1;
        ViewPager2 owner = (ViewPager2) helper.pager;
        if (owner.r) {
            owner.c(item);
        }
        return true;
    }

    /**
     * level counts from 1. Level 1 uses levelOneLogger, 2 a level-two logger, 4 levelFourLogger
     * and 5 a level-five logger; any other level, including 3, uses the default logger. For levels
     * 2 and 5, primary takes precedence over secondary, and when neither is set the plain logger
     * for that level is used.
     */
    public void logEvent(int level, String message, List args, boolean primary, boolean secondary) {
        DatabaseLogger databaseLogger;
        AppMeasurementSystem system = (AppMeasurementSystem) ((AnalyticsHolder) this.target).system;
        switch (level - 1) {
            default: {
                DatabaseMonitor monitor = system.databaseMonitor;
                AppMeasurementSystem.checkMonitor(monitor);
                databaseLogger = monitor.defaultLogger;
                break;
            }
            case 3: {
                DatabaseMonitor monitor = system.databaseMonitor;
                AppMeasurementSystem.checkMonitor(monitor);
                databaseLogger = monitor.levelFourLogger;
                break;
            }
            case 4: {
                if (primary) {
                    DatabaseMonitor monitor = system.databaseMonitor;
                    AppMeasurementSystem.checkMonitor(monitor);
                    databaseLogger = monitor.levelFivePrimaryLogger;
                    break;
                }
                if (!secondary) {
                    DatabaseMonitor monitor = system.databaseMonitor;
                    AppMeasurementSystem.checkMonitor(monitor);
                    databaseLogger = monitor.levelFiveLogger;
                    break;
                }
                DatabaseMonitor monitor = system.databaseMonitor;
                AppMeasurementSystem.checkMonitor(monitor);
                databaseLogger = monitor.levelFiveSecondaryLogger;
                break;
            }
            case 1: {
                if (primary) {
                    DatabaseMonitor monitor = system.databaseMonitor;
                    AppMeasurementSystem.checkMonitor(monitor);
                    databaseLogger = monitor.levelTwoPrimaryLogger;
                    break;
                }
                if (!secondary) {
                    DatabaseMonitor monitor = system.databaseMonitor;
                    AppMeasurementSystem.checkMonitor(monitor);
                    databaseLogger = monitor.levelTwoLogger;
                    break;
                }
                DatabaseMonitor monitor = system.databaseMonitor;
                AppMeasurementSystem.checkMonitor(monitor);
                databaseLogger = monitor.levelTwoSecondaryLogger;
                break;
            }
            case 0: {
                DatabaseMonitor monitor = system.databaseMonitor;
                AppMeasurementSystem.checkMonitor(monitor);
                databaseLogger = monitor.levelOneLogger;
            }
        }
        // The argument count picks the call. For example, [a, b] calls log2(message, a, b), while
        // zero or more than three arguments log the message alone.
        switch (args.size()) {
            default: {
                databaseLogger.log(message);
                return;
            }
            case 3: {
                databaseLogger.log3(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            case 2: {
                databaseLogger.log2(message, args.get(0), args.get(1));
                return;
            }
            case 1: 
        }
        // Reached only for exactly one argument. Note this call takes the argument before the
        // message.
        databaseLogger.logWithArg(args.get(0), message);
    }

    @Override
    public void signal() {
        ((CountDownLatch) this.target).countDown();
    }

    public void reportError(Throwable throwable) {
        BrushSyncManager manager = ((BrushSessionController) this.target).brushListener;
        if (manager != null) {
            manager.handleSyncError(throwable);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 12 completes the task source reached through the target loader's own target; every
        // other kind counts down the latch.
        switch (this.kind) {
            default: {
                ((CountDownLatch) this.target).countDown();
                return;
            }
            case 12: 
        }
        ((TaskCompletionHelper) ((ConfigLoader) this.target).target).taskSource.complete();
    }

    public void onCharacteristicChanged(OTAStatus status) {
        BrushSyncManager manager = ((BrushSessionController) this.target).brushListener;
        if (manager != null) {
            manager.characteristicHolder.postEvent(status);
        }
    }

    /**
     * Returns true only when a positive last-event time exists and more than the configured
     * interval has passed since then. For example, last event 1000, now 5000 and interval 3000
     * gives 4000 > 3000, so true; a difference exactly equal to the interval gives false.
     */
    public boolean shouldRefresh() {
        boolean refresh = this.hasTimestamp();
        boolean expired = false;
        if (!refresh) {
            return false;
        }
        AppMeasurementSystem system = (AppMeasurementSystem) this.target;
        long now = System.currentTimeMillis();
        ConfigHolder config = system.config;
        AppMeasurementSystem.checkConfig(config);
        long lastEvent = config.lastEventTime.getTimestamp();
        long interval = system.options.getLong((String) null, FeatureConfig.refreshInterval);
        refresh = expired;
        if (now - lastEvent > interval) {
            refresh = true;
        }
        return refresh;
    }

    public boolean hasTimestamp() {
        ConfigHolder configHolder = ((AppMeasurementSystem) this.target).config;
        AppMeasurementSystem.checkConfig(configHolder);
        // A stored time of zero or less counts as never recorded.
        return configHolder.lastEventTime.getTimestamp() > 0L;
    }

    @Override
    public void selectPage(int page) {
        ((PagerController) this.target).selectPage(page);
    }

    /**
     * The lock covers setting the limit and position and taking the slice, because those steps
     * change the shared buffer. The slice has its own position, so hashing runs outside the lock.
     * offset is cast to int, so offset plus length must fit in an int.
     */
    @Override
    public void updateDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer slice;
        synchronized ((ByteBuffer) this.target) {
            ByteBuffer byteBuffer = (ByteBuffer) this.target;
            int start = (int) offset;
            ((ByteBuffer) this.target).limit(start + length);
            byteBuffer.position(start);
            slice = ((ByteBuffer) this.target).slice();
        }
        for (MessageDigest digest : digests) {
            // Each digest needs the slice rewound, because update consumes it up to its limit; all
            // digests then see the same bytes, from offset to offset+length.
            slice.position(0);
            digest.update(slice);
        }
    }

    @Override
    public void reload() {
        ((PagerController) this.target).reload();
    }

    @Override
    public long getSize() {
        // This is the buffer's full capacity, not the limit updateDigests last set.
        return ((ByteBuffer) this.target).capacity();
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
