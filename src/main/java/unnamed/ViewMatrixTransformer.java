/*
 * Keeps seven untyped slots whose meaning depends on how the instance was filled, and each method
 * casts them to the types its role needs. The roles are: building a component registry from
 * component-to-supplier, single-provider and set-provider maps; resolving localized strings from a
 * translation store with Android resource fallbacks; driving a brush head auto-setup screen with
 * analytics and user identification; grouping chargers by a predicate; and mapping chart values to
 * pixels through three matrices. A method called on an instance filled for another role throws
 * ClassCastException. Only findProvider and getProvider synchronize on the instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Html;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.google.firebase.components.DependencyCycleException;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.data.UserKt;

import java.lang.invoke.VarHandle;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;

public final class ViewMatrixTransformer implements ServiceLocator, ScreenController {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    /**
     * Shared fallback that getProvider returns when a key has no set provider, so callers never
     * receive null.
     */
    public static final NoOpSupplier NO_OP = new NoOpSupplier(0);

    public ViewMatrixTransformer() {
    }

    /**
     * Chart setup: first is the value matrix, second the offset matrix, third the chart context
     * holding the content rect and touch matrix, fifth a scratch matrix for inversion and sixth a
     * two-float point buffer.
     */
    public ViewMatrixTransformer(ChartContext chartContext) {
        this.first = new Matrix();
        this.second = new Matrix();
        this.fourth = new float[1];
        this.fifth = new Matrix();
        this.sixth = new float[2];
        this.seventh = new Matrix();
        new Matrix();
        this.third = chartContext;
    }

    /**
     * Collects set suppliers from components of non-zero type, grouped by each interface they
     * provide. A key with no set provider yet gets a new LazyUnmodifiableSet seeded with its
     * suppliers. For a key that already has one, an update task is returned per supplier instead
     * of changing the set now. Example: two suppliers for key K give one new lazy set if K is
     * absent, or two SetUpdateTasks if K already exists.
     */
    public ArrayList processSetComponents() {
        Object setProviders = this.third;
        ArrayList tasks = new ArrayList();
        HashMap suppliersByKey = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.first).entrySet()) {
            ComponentSpec component = (ComponentSpec) entry.getKey();
            // Type 0 components provide single instances; processInstanceComponents handles them.
            if (component.type != 0) {
                ValueSupplier2 valueSupplier2 = (ValueSupplier2) entry.getValue();
                for (TypeKey typeKey : (Set<TypeKey>) component.providedInterfaces) {
                    // A HashSet per key drops a supplier listed twice for the same key.
                    if (!suppliersByKey.containsKey(typeKey)) {
                        suppliersByKey.put(typeKey, new HashSet());
                    }
                    ((Set) suppliersByKey.get(typeKey)).add(valueSupplier2);
                }
            }
        }
        for (Map.Entry keyEntry : (Set<Map.Entry>) suppliersByKey.entrySet()) {
            if (!((HashMap) setProviders).containsKey(keyEntry.getKey())) {
                TypeKey typeKey = (TypeKey) keyEntry.getKey();
                Set set = (Set) keyEntry.getValue();
                LazyUnmodifiableSet lazySet = new LazyUnmodifiableSet();
                lazySet.cachedSet = null;
                // The backing set comes from a ConcurrentHashMap, so suppliers can be added while
                // other threads iterate it.
                lazySet.sourceSuppliers = Collections.newSetFromMap(new ConcurrentHashMap());
                lazySet.sourceSuppliers.addAll(set);
                ((HashMap) setProviders).put(typeKey, lazySet);
            } else {
                LazyUnmodifiableSet existingSet = (LazyUnmodifiableSet) ((HashMap) setProviders).get(keyEntry.getKey());
                for (ValueSupplier2 valueSupplier2 : (Set<ValueSupplier2>) keyEntry.getValue()) {
                    SetUpdateTask task = new SetUpdateTask(4);
                    task.target = existingSet;
                    task.value = valueSupplier2;
                    // Orders the task's field stores before the list store that publishes it.
                    VarHandle.storeStoreFence();
                    tasks.add(task);
                }
            }
        }
        return tasks;
    }

    /**
     * For each type 0 component in the given list, registers its supplier under every interface it
     * provides. A key that is still free takes the supplier directly. A key that already has a
     * provider gets a task that pairs the new supplier with that provider.
     */
    public ArrayList processInstanceComponents(ArrayList components) {
        HashMap providers = (HashMap) this.second;
        ArrayList tasks = new ArrayList();
        Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
            ComponentSpec component = (ComponentSpec) iterator.next();
            if (component.type == 0) {
                ValueSupplier2 valueSupplier2 = (ValueSupplier2) ((HashMap) this.first).get(component);
                Iterator keyIterator = ((Set) component.providedInterfaces).iterator();
                while (keyIterator.hasNext()) {
                    TypeKey typeKey = (TypeKey) keyIterator.next();
                    if (!providers.containsKey(typeKey)) {
                        providers.put(typeKey, valueSupplier2);
                    } else {
                        // The key already has an optional provider; it gets filled in later.
                        ProviderUpdateTask task = new ProviderUpdateTask(6);
                        // The existing provider must be a SessionSink, such as the empty
                        // placeholder checkDependencies inserts, or this cast throws
                        // ClassCastException.
                        task.target = (SessionSink) ((ValueSupplier2) providers.get(typeKey));
                        task.value = valueSupplier2;
                        VarHandle.storeStoreFence();
                        tasks.add(task);
                    }
                }
            }
        }
        return tasks;
    }

    public String getTranslatedString(Object target, String key, String defaultValue, int id, boolean fallbackToKey,
            boolean styled, Object... args) {
        String resolvedKey = key;
        LanguageResolver languages = (LanguageResolver) this.third;
        ResourceStringSource resources = (ResourceStringSource) this.first;
        ((SyncLock) this.sixth).getClass();
        TranslationStore store = (TranslationStore) this.second;
        boolean useFormat = false;
        if (store != null && store.initialized && languages != null
                && (LoadState) languages.status.value instanceof LoadedState) {
            // A null key means the caller asked by resource id, so the key name is derived from
            // the id. If the id has no name, the plain resource string is returned with its
            // arguments.
            if (key == null) {
                resolvedKey = resources.getKeyName(id, target);
                if (resolvedKey == null) {
                    Logger3.warn("getString could not resolve id: %d", id);
                    return resources.getString(id, target, args);
                }
            }
            String fallback;
            if (defaultValue == null) {
                fallback = "";
            } else {
                fallback = defaultValue;
            }
            String translation = null;
            // Stops at the first non-empty translation. A failing language is logged and skipped
            // without clearing translation, so the value kept is the last one assigned. For
            // example, "" from one language followed by null from the next ends as null.
            for (String language : (ArrayList<String>) languages.getFallbackLanguages(store.getLanguage(), store, true)) {
                try {
                    translation = getDatabaseTranslation(resolvedKey, language, true);
                } catch (com.sydalio.android.LibraryException e) {
                    Logger3.error(ScreenId._701, e, "ALUserSettings is not initialised");
                }
                if (translation != null && !translation.isEmpty()) {
                    break;
                }
            }
            boolean missing;
            boolean notFound;
            // Null means no database entry (missing and not found), while an empty string means an
            // entry without text (missing only).
            if (translation != null) {
                if (!translation.isEmpty()) {
                    missing = false;
                    notFound = false;
                } else {
                    notFound = false;
                    missing = true;
                }
            } else {
                missing = true;
                notFound = true;
            }
            boolean fromResources;
            if (missing) {
                // A non-positive id, such as the -1 passed by getStringByKey, is replaced by a
                // lookup of the key name among string resources.
                if (id <= 0) {
                    id = resources.getIdentifier(resolvedKey, "string", resources.getPackageName(target));
                }
                if (id > 0) {
                    translation = resources.getRawString(id, target);
                    fromResources = true;
                } else {
                    fromResources = false;
                }
                // An empty resource string falls back to the default, but fromResources stays
                // true, so an empty result here survives the next empty-string check.
                if (translation == null || translation.isEmpty()) {
                    translation = fallback;
                }
                // The default is reported only when the key had no database entry at all, the
                // default is non-empty, and the chosen text equals it.
                if (notFound && !fallback.isEmpty() && fallback.equals(translation)) {
                    MissingTranslationReporter reporter = (MissingTranslationReporter) this.fourth;
                    if (reporter != null) {
                        reporter.report(store.getLanguage(), resolvedKey, fallback);
                    }
                }
            } else {
                fromResources = false;
            }
            // Example: a key with no text anywhere and no default returns the key when
            // fallbackToKey is set, otherwise null.
            if (translation.isEmpty() && !fromResources) {
                if (fallbackToKey) {
                    translation = resolvedKey;
                } else {
                    translation = null;
                }
            }
            // A value of "@string/<key>" refers to another translation key.
            if (translation != null && translation.startsWith("@string/")) {
                // substring(8) strips the eight-character prefix, so "@string/title" yields
                // "title".
                String referencedKey = translation.substring(8);
                // A different key is resolved through the full lookup without arguments. If that
                // lookup only echoed the key name back, the reference text is kept.
                if (!referencedKey.equals(resolvedKey)) {
                    String referenced = getStringByKey(target, referencedKey);
                    if (!referencedKey.equals(referenced)) {
                        translation = referenced;
                    }
                } else {
                    // A reference to itself would loop through getStringByKey, so the text is read
                    // straight from Android resources with no arguments. Any failure gives null.
                    Object[] noArgs = new Object[0];
                    resources.getClass();
                    try {
                        if (id <= 0) {
                            id = resources.getIdentifier(resolvedKey, "string", resources.getPackageName(target));
                        }
                        if (id > 0) {
                            translation = resources.getString(id, target, noArgs);
                        } else {
                            translation = null;
                        }
                    } catch (Exception e) {
                        translation = null;
                    }
                }
            }
            // HTML is parsed only when styling is requested and the text contains '>'.
            if (translation != null && styled && translation.contains(">")) {
                translation = Html.fromHtml(translation, 0).toString();
            }
            if (translation != null && args.length > 0) {
                Context context = (Context) resources.context;
                // A single Map argument fills named placeholders: each entry key marks a
                // placeholder that is replaced by its value. Values must be CharSequence or the
                // cast throws. An empty map, or any other arguments, use String.format with the
                // resources' locale.
                if (args.length == 1) {
                    Object arg = args[0];
                    if (arg != null && arg instanceof Map) {
                        Logger3.info("Warning 23 - The usage of named arguments are deprecated. Please use the normal android formatting or look at our documentation for placeholder conversion if you want to align placeholders on Android and iOS.");
                        Map map = (Map) arg;
                        if (map.size() > 0) {
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                StringBuilder builder = new StringBuilder("%{");
                                translation = translation.replace(TextJoiner.join((String) entry.getKey(), "}", builder),
                                        (CharSequence) entry.getValue());
                            }
                        } else {
                            useFormat = true;
                        }
                    } else {
                        useFormat = true;
                    }
                } else {
                    useFormat = true;
                }
                if (useFormat) {
                    try {
                        // On a format error the unformatted translation is logged and still
                        // returned.
                        translation = String.format(LanguageResolver.getLocale(context.getResources()), translation, args);
                    } catch (Exception e) {
                        Logger3.warn("Error formatting string. Key: '%s', Translation: '%s', Message: '%s'", resolvedKey,
                                translation, e.getLocalizedMessage(), e);
                    }
                }
            }
            return translation;
        }
        if ((Context) resources.context == null) {
            Logger3.warn("Can't get translation from sydalio, did you run Sydalio.init()?");
        }
        // Not-ready path: an id of zero or more goes straight to resources. A negative id, as from
        // getStringByKey, resolves the key name instead.
        if (id >= 0) {
            return resources.getString(id, target, args);
        }
        String result;
        try {
            if (id <= 0) {
                id = resources.getIdentifier(key, "string", resources.getPackageName(target));
            }
            if (id > 0) {
                result = resources.getString(id, target, args);
            } else {
                result = null;
            }
        } catch (Exception e) {
            result = null;
        }
        // With no resource, a non-empty default wins, then the key when fallbackToKey is set,
        // otherwise null.
        if (result == null) {
            if (defaultValue != null && !defaultValue.isEmpty()) {
                return defaultValue;
            }
            if (fallbackToKey) {
                return key;
            }
            return null;
        }
        return result;
    }

    public String getDatabaseTranslation(String key, String language, boolean lock) throws com.sydalio.android.DatabaseNotInitException,
            com.sydalio.android.FailureException, com.sydalio.android.ConfigException, com.sydalio.android.UserSettingsMissingException {
        TranslationStore store = (TranslationStore) this.second;
        if (lock) {
            ((SyncLock) this.sixth).getClass();
        }
        // Throws DatabaseNotInitException when there is no store or it is not initialized.
        if (store == null || !store.initialized) {
            throw new com.sydalio.android.DatabaseNotInitException();
        }
        // In draft mode a key without an entry gives null. With drafts shown the order is draft,
        // override, source, then the entry value. Without drafts it is override, then the entry
        // value. Outside draft mode the store's own lookup decides.
        if (store.getSettings().isDraftModeEnabled()) {
            TranslationEntry entry = store.findEntry(key, language);
            if (entry != null) {
                String sourceValue = (String) entry.sourceValue;
                String draftValue = (String) entry.draftValue;
                String overrideValue = (String) entry.overrideValue;
                if (((SydalioSettings) this.seventh).showDrafts) {
                    if (draftValue != null && !draftValue.isEmpty()) {
                        return draftValue;
                    }
                    if (overrideValue != null && !overrideValue.isEmpty()) {
                        return overrideValue;
                    }
                    if (sourceValue != null && !sourceValue.isEmpty()) {
                        return sourceValue;
                    }
                } else if (overrideValue != null && !overrideValue.isEmpty()) {
                    return overrideValue;
                }
                return (String) entry.value;
            }
            return null;
        }
        return store.getTranslation(key, language);
    }

    /**
     * Calls get() on each supplier whose component has instantiation 1, and also on those with
     * instantiation 2 when z is true. The results are discarded. Pending events are then drained
     * once.
     */
    public void disposeEntries(Map map, boolean z) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ComponentSpec component = (ComponentSpec) entry.getKey();
            ValueSupplier2 valueSupplier2 = (ValueSupplier2) entry.getValue();
            int instantiation = component.instantiation;
            if (instantiation == 1 || (instantiation == 2 && z)) {
                valueSupplier2.get();
            }
        }
        PendingEventQueue queue = (PendingEventQueue) this.fifth;
        Collection pending;
        // The pending collection is taken and the field cleared under the queue's lock, so only
        // one caller sees it.
        synchronized (queue) {
            pending = queue.pendingEvents;
            if (pending != null) {
                queue.pendingEvents = null;
            } else {
                pending = null;
            }
        }
        if (pending != null) {
            Iterator iterator = pending.iterator();
            // Any pending event makes this method throw the exception that
            // DateTimeUtilsKt.unexpectedEvent builds from the iterator.
            if (iterator.hasNext()) {
                throw DateTimeUtilsKt.unexpectedEvent(iterator);
            }
        }
    }

    @Override
    public synchronized ValueSupplier2 findProvider(TypeKey key) {
        // A null key fails with "Null interface requested.".
        Intrinsics2.checkNotNull(key, "Null interface requested.");
        return (ValueSupplier2) ((HashMap) this.second).get(key);
    }

    @Override
    public synchronized ValueSupplier2 getProvider(TypeKey key) {
        // Returns the set provider for the key, or NO_OP when none was registered.
        LazyUnmodifiableSet lazySet = (LazyUnmodifiableSet) ((HashMap) this.third).get(key);
        if (lazySet != null) {
            return lazySet;
        }
        return NO_OP;
    }

    @Override
    public SessionSink getRegistration(TypeKey key) {
        // A missing provider yields a fresh empty SessionSink. A SessionSink is returned as is,
        // and any other provider is wrapped with a null handler.
        ValueSupplier2 provider = findProvider(key);
        if (provider == null) {
            return new SessionSink(SessionSink.EMPTY_HANDLER, SessionSink.EMPTY_PROVIDER);
        }
        return provider instanceof SessionSink ? (SessionSink) provider : new SessionSink(null, provider);
    }

    @Override
    public Object resolve(LambdaSuspend lambdaSuspend) {
        // Passes 0 and 90 days in milliseconds (90 × 86,400,000 = 7,776,000,000).
        return ((RefillReminderScheduler) this.second).scheduleRefillReminder(0, TimeUnit.DAYS.toMillis(90), lambdaSuspend);
    }

    public boolean hasTranslation(String key, String language) {
        TranslationStore store = (TranslationStore) this.second;
        // True only when the store is initialized, has the language, and holds non-empty text for
        // the key. Library exceptions are logged and give false.
        if (store != null && store.initialized) {
            try {
                if (store.hasLanguage(language)) {
                    String translation = getDatabaseTranslation(key, language, false);
                    if (translation != null && !translation.isEmpty()) {
                        return true;
                    }
                }
            } catch (com.sydalio.android.LibraryException e) {
                Logger3.error(ScreenId._701b, e, "ALUserSettings is not initialised");
            }
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        // Enabled only when a brush is present in the brush flow and no brush head type has been
        // stored yet.
        boolean hasBrush = ((BrushSyncManager) this.fifth).brushFlow.getValue() != null;
        boolean noHeadType = ((AppPreferenceStore) this.first).brushHeadTypeFlow.getValue() == null;
        return hasBrush && noHeadType;
    }

    public String getLocalizedString(int i, Object obj, Object... objArr) {
        // A non-positive id skips translation and goes straight to resources, after a warning.
        if (i <= 0) {
            Logger3.warn("getString was called with an invalid id: %d", Integer.valueOf(i));
            return ((ResourceStringSource) this.first).getString(i, obj, objArr);
        }
        // The key is null here, so getTranslatedString derives it from the id. Styling follows the
        // nativeAndroidStyling setting.
        return getTranslatedString(obj, null, null, i, true, ((SydalioSettings) this.seventh).nativeAndroidStyling, objArr);
    }

    public String getStringByKey(Object obj, String str, Object... objArr) {
        if (str == null) {
            Logger3.warn("getString was called with a null key");
            return null;
        }
        if (str.isEmpty()) {
            Logger3.warn("getString was called with an empty key");
            return null;
        }
        // An id of -1 makes getTranslatedString look the resource up by the key name.
        return getTranslatedString(obj, str, null, -1, true, ((SydalioSettings) this.seventh).nativeAndroidStyling, objArr);
    }

    @Override
    public void setEnabled(boolean z) {
        BrushSyncManager brushSyncManager = (BrushSyncManager) this.fifth;
        // Builds midnight of today's date in the system zone; for example, 14:30 local time
        // becomes 00:00 of the same date.
        ZonedDateTime now = ZonedDateTime.now();
        now.getClass();
        ZoneId systemDefault = ZoneId.systemDefault();
        systemDefault.getClass();
        ZonedDateTime startOfDay = ZonedDateTime.of(now.getYear(), now.getMonthValue(), now.getDayOfMonth(), 0, 0, 0, 0, systemDefault);
        startOfDay.getClass();
        BrushAnalytics analytics = (BrushAnalytics) this.seventh;
        LiveValue brushFlow = brushSyncManager.brushFlow;
        Brush brush = (Brush) brushFlow.getValue();
        String macAddress = brush != null ? brush.getMacAddress() : null;
        Brush brush1 = (Brush) brushFlow.getValue();
        // MAC address, display name and model name are each null when no brush is present.
        String displayName = brush1 != null
                ? BrushMappings.getDisplayName(brush1, (SonosMetadata) brushSyncManager.metadataFlow.getValue())
                : null;
        Brush brush2 = (Brush) brushFlow.getValue();
        // Records a disabled event for an UNKNOWN head type with source "AutoSetup", today's start
        // and a 90-day period.
        analytics.trackBrushHeadTrackerDisabled(macAddress, displayName, brush2 != null ? BrushMappings.getModelName(brush2) : null,
                BrushHeadType.UNKNOWN, "AutoSetup", startOfDay, Periods.ofDays(90));
    }

    @Override
    public void start() {
        BrushHeadTrackerState trackerState = (BrushHeadTrackerState) this.third;
        BrushHeadType headType = BrushHeadType.UNKNOWN;
        headType.getClass();
        // Resets the tracker to an UNKNOWN head type with the (90, 0) interval before any
        // user-dependent work.
        trackerState.selection.setBrushHeadType(headType);
        trackerState.setInterval(90, 0);
        User user = (User) ((UserManagementInteractor) this.fourth).profileFlow.state.getValue();
        // A profile value that UserKt.exists rejects counts as no user, so identification is
        // skipped.
        if (!UserKt.exists(user)) {
            user = null;
        }
        if (user != null) {
            Brush brush = (Brush) ((BrushSyncManager) this.fifth).brushFlow.getValue();
            String displayName = brush != null ? BrushMappings.getDisplayName(brush, null) : null;
            if (displayName == null) {
                displayName = "";
            }
            // The timestamp is the current instant in UTC as an ISO string, sent with the brush
            // display name or "" when there is none.
            String instant = ZonedDateTime.now().minusDays(0L).withZoneSameInstant(ZoneOffset.UTC).toString();
            instant.getClass();
            ((RudderStackIdentifier) (ConsumerIdentifier) this.sixth).identifyConsumer(user, instant, displayName);
        }
        ((AppPreferenceStore) this.first).setHasSeenAutoSetupModal(true);
    }

    @Override
    public void stop() {
        // The disabled event is recorded before the tracker reset, reading the current brush.
        setEnabled(false);
        ((BrushHeadTrackerState) this.third).reset();
        User user = (User) ((UserManagementInteractor) this.fourth).profileFlow.state.getValue();
        if (!UserKt.exists(user)) {
            user = null;
        }
        if (user != null) {
            ((RudderStackIdentifier) (ConsumerIdentifier) this.sixth).identifyConsumer(user, "", "");
        }
    }

    /**
     * Makes every component dependency resolvable. A set dependency (type 2) with no set provider
     * gets an empty lazy set. A missing type 1 dependency throws with the component and key. Any
     * other missing type gets an empty SessionSink placeholder in the single-provider map.
     */
    public void checkDependencies() {
        HashMap providers = (HashMap) this.second;
        HashMap setProviders = (HashMap) this.third;
        for (ComponentSpec component : (Set<ComponentSpec>) ((HashMap) this.first).keySet()) {
            for (ComponentDependency dependency : (Set<ComponentDependency>) component.dependencies) {
                boolean isSet = dependency.type == 2;
                TypeKey key = dependency.qualifier;
                if (isSet && !setProviders.containsKey(key)) {
                    // Set dependencies without any provider resolve to an empty set.
                    Set set = (Set) Collections.EMPTY_SET;
                    LazyUnmodifiableSet lazySet = new LazyUnmodifiableSet();
                    lazySet.cachedSet = null;
                    lazySet.sourceSuppliers = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    lazySet.sourceSuppliers.addAll(set);
                    setProviders.put(key, lazySet);
                    continue;
                }
                if (!providers.containsKey(key)) {
                    int type = dependency.type;
                    if (type == 1) {
                        throw new DependencyCycleException("Unsatisfied dependency for component " + component + ": " + key);
                    }
                    // A set dependency whose set provider exists needs no single provider.
                    if (type == 2) {
                        continue;
                    }
                    providers.put(key, new SessionSink(SessionSink.EMPTY_HANDLER, SessionSink.EMPTY_PROVIDER));
                }
            }
        }
    }

    @Override
    public void confirm() {
        ZonedDateTime now = ZonedDateTime.now();
        now.getClass();
        ZoneId systemDefault = ZoneId.systemDefault();
        systemDefault.getClass();
        ZonedDateTime startOfDay = ZonedDateTime.of(now.getYear(), now.getMonthValue(), now.getDayOfMonth(), 0, 0, 0, 0, systemDefault);
        startOfDay.getClass();
        // Mirrors setEnabled but records a confirmed event, passing null for the extra argument.
        BrushAnalytics analytics = (BrushAnalytics) this.seventh;
        BrushSyncManager brushSyncManager = (BrushSyncManager) this.fifth;
        LiveValue brushFlow = brushSyncManager.brushFlow;
        Brush brush = (Brush) brushFlow.getValue();
        String macAddress = brush != null ? brush.getMacAddress() : null;
        Brush brush1 = (Brush) brushFlow.getValue();
        String displayName = brush1 != null
                ? BrushMappings.getDisplayName(brush1, (SonosMetadata) brushSyncManager.metadataFlow.getValue())
                : null;
        Brush brush2 = (Brush) brushFlow.getValue();
        analytics.trackBrushHeadTrackerConfirmed(macAddress, displayName, brush2 != null ? BrushMappings.getModelName(brush2) : null,
                BrushHeadType.UNKNOWN, "AutoSetup", null, startOfDay, Periods.ofDays(90));
    }

    /**
     * Reverse-translates text by looking up its value in the current language. It returns the
     * input unchanged when value localization is off, the text is blank, or the store, languages
     * or reporter are unavailable.
     */
    public CharSequence localizeText(CharSequence sequence) {
        UnknownValueReporter reporter = (UnknownValueReporter) this.fifth;
        LanguageResolver languages = (LanguageResolver) this.third;
        TranslationStore store = (TranslationStore) this.second;
        if (!((SydalioSettings) this.seventh).localizeByValue) {
            return sequence;
        }
        if (sequence == null) {
            return null;
        }
        if (sequence.toString().trim().isEmpty() || store == null || !store.initialized || languages == null || reporter == null) {
            return sequence;
        }
        String text = sequence.toString();
        TranslationEntry entry;
        try {
            entry = store.findEntryByValue(sequence.toString(), store.getLanguage());
        } catch (com.sydalio.android.LibraryException e) {
            Logger3.error(ScreenId._703, e, "localizedStringForMatchingValue: Database not initialised.");
            entry = null;
        }
        // Text with no matching entry is reported with a null key and returned as is.
        if (entry == null) {
            reporter.report(store.getLanguage(), null, sequence.toString());
        } else {
            String entryKey = (String) entry.key;
            // Only entries whose key starts with "GenID" are rewritten. Other matches return the
            // original text.
            if (entryKey != null && entryKey.startsWith("GenID")) {
                // If the first fallback language is the current one, the stored value is used.
                // Otherwise the key is translated with the value as default and no key fallback,
                // so the result can be null.
                text = ((String) languages.getFallbackLanguages(store.getLanguage(), store, true).get(0)).equals(store.getLanguage())
                        ? (String) entry.value
                        : getTranslatedString(null, (String) entry.key, (String) entry.value, -1, false, false);
            }
        }
        return text;
    }

    public void pixelsToPoint(float x, float y, ChartPoint point) {
        // The shared two-float buffer means concurrent calls on one instance overwrite each
        // other's coordinates.
        float[] buffer = (float[]) this.sixth;
        buffer[0] = x;
        buffer[1] = y;
        pixelsToValue(buffer);
        point.x = buffer[0];
        point.y = buffer[1];
    }

    public void addCharger(Charger charger) {
        ArrayList others = (ArrayList) this.fourth;
        ArrayList matching = (ArrayList) this.second;
        charger.getClass();
        // The predicate's Boolean result decides the list. A null result throws when it is
        // unboxed.
        if ((Boolean) ((Callback1) this.seventh).invoke(charger)) {
            matching.add(charger);
        } else {
            others.add(charger);
        }
        // Publishes a new ChargerGroups built from the four lists, with matching and others in the
        // second and fourth positions.
        FlowUtils.update((MutableFlow) this.sixth, new ChargerGroups((ArrayList) this.first, matching, (ArrayList) this.third, others));
    }

    public void pathValueToPixel(Path path) {
        // Value matrix, then touch matrix, then offset: matrix products do not commute, so this
        // order must match pointValuesToPixel.
        path.transform((Matrix) this.first);
        path.transform(((ChartContext) this.third).touchMatrix);
        path.transform((Matrix) this.second);
    }

    /**
     * Undoes pointValuesToPixel by applying inverses in reverse order: offset, then touch, then
     * value. The scratch matrix is reset first so it starts as identity.
     */
    public void pixelsToValue(float[] points) {
        Matrix temp = (Matrix) this.fifth;
        temp.reset();
        ((Matrix) this.second).invert(temp);
        temp.mapPoints(points);
        ((ChartContext) this.third).touchMatrix.invert(temp);
        temp.mapPoints(points);
        ((Matrix) this.first).invert(temp);
        temp.mapPoints(points);
    }

    public void pointValuesToPixel(float[] points) {
        ((Matrix) this.first).mapPoints(points);
        ((ChartContext) this.third).touchMatrix.mapPoints(points);
        ((Matrix) this.second).mapPoints(points);
    }

    public void prepareMatrixOffset() {
        ChartContext chartContext = (ChartContext) this.third;
        Matrix offsetMatrix = (Matrix) this.second;
        offsetMatrix.reset();
        RectF contentRect = chartContext.contentRect;
        float left = contentRect.left;
        float chartHeight = chartContext.chartHeight;
        // The y term simplifies to contentRect.bottom. For example, height 500 and bottom 460
        // translate by (left, 460), placing the value origin at the content's bottom-left.
        offsetMatrix.postTranslate(left, chartHeight - (chartHeight - contentRect.bottom));
    }

    /**
     * Maps values into the content rect: translate by the minimums, then scale. The y scale is
     * negated because screen y grows downward. Example: width 300, deltaX 50, xMin 10 gives scale
     * 6, so x = 35 maps to 150 before the offset adds left.
     */
    public void prepareMatrixValuePx(float xMin, float deltaX, float deltaY, float yMin) {
        Matrix valueMatrix = (Matrix) this.first;
        ChartContext chartContext = (ChartContext) this.third;
        float scaleX = chartContext.contentRect.width() / deltaX;
        float scaleY = chartContext.contentRect.height() / deltaY;
        // A zero delta makes the scale infinite, so the scale becomes 0 instead.
        float safeScaleX = Float.isInfinite(scaleX) ? 0.0F : scaleX;
        float safeScaleY = Float.isInfinite(scaleY) ? 0.0F : scaleY;
        valueMatrix.reset();
        valueMatrix.postTranslate(-xMin, -yMin);
        valueMatrix.postScale(safeScaleX, -safeScaleY);
    }
}
