/*
 * Provides one process-wide SDK object that owns the shared localization components and the steps
 * that connect them. init checks its input, makes sure settings are backed by a Context and
 * configures the logger once. It then stores the context, runs the init task on a worker thread or
 * on the calling thread, and waits on that task's monitor until the volatile initialized flag is
 * true. initialize builds app info, the interceptor chain, the database, the web services, the
 * reporter and a fully wired translation helper, then fills in the tab interceptor. The menu,
 * view, missing-string and resource-refresh methods read those fields afterwards, so they only
 * produce translations once init has run.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.LocaleList;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.sydalio.android.DatabaseNotInitException;
import com.sydalio.android.LibraryException;
import com.sydalio.android.ReadException;
import com.sydalio.android.WriteException;
import com.sydalio.android.MissingFileException;
import com.sydalio.android.TranslationException;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fields are public and read directly. Several of them (deviceUtil, database, stringFilter,
 * translator, appTranslator, uploader) stay null until a successful initialize assigns them.
 */
public final class SydalioSdk
{

    /**
     * Created lazily by getInstance, which synchronizes on the class. Nothing here resets it, so
     * the first instance lives for the whole process.
     */
    public static SydalioSdk instance;
    /**
     * Built in the constructor. init stores the Context into it through initContext, and
     * localizeMenu and fillMissingStrings read that Context back from its source field, so they
     * see null before init.
     */
    public final ComponentHolder contextHolder;
    /**
     * Null when the constructor detects a unit-test run; otherwise bound to the main looper.
     * initialize posts to it only behind a not-running-tests check.
     */
    public final Handler mainHandler;
    public SydalioWebService translator;
    /**
     * Filled with the application label and version name during initialize. The same object is
     * passed to both translation helpers and to the app-level web service.
     */
    public final SyncLock appInfo;
    /**
     * Not final because init swaps in a context-backed instance when the current one has no
     * context. Objects built in the constructor keep a reference to the earlier instance.
     */
    public SydalioSettings settings;
    /**
     * Starts as a helper with no database, locale manager or reporter. initialize replaces it with
     * a fully wired one, and every localize path uses whichever instance is current when it runs.
     */
    public ViewMatrixTransformer translationHelper;
    /**
     * Placed in the interceptor list in initialize before it is configured. Its database, helper,
     * context holder and styling flag are only assigned at the end of a successful initialize.
     */
    public final TabInflationInterceptor stateHolder;
    public AppDataManager database;
    public SydalioWebService appTranslator;
    public LocaleManager deviceUtil;
    public SydalioStringReporter uploader;
    public StringFilter stringFilter;
    /**
     * Weak references to the Resources and LocaleList last seen by refreshResources. They let the
     * next call skip work when nothing changed, without keeping either object alive.
     */
    public WeakReference lastResources;
    public WeakReference lastLocales;
    /**
     * Created lazily by postToBackground and reused afterwards, so posted tasks run one after
     * another on a single thread.
     */
    public HandlerThread workerThread;
    public Handler workerHandler;
    /**
     * Volatile because init reads it in its wait loop while initialize may set it on the worker
     * thread. initialize's normal returns set it on success, on handled failures and on the test
     * path that skips setup.
     */
    public volatile boolean initialized;
    /**
     * Cleared when the constructor detects unit tests. init then runs the init task on the calling
     * thread instead of posting it.
     */
    public boolean runInBackground;
    /**
     * Runnable that init either posts or runs directly. Its monitor is also the object init waits
     * on for the initialized flag.
     */
    public final TaskRunnable5 initTask;
    /**
     * Created once by getErrorReporter; later calls return this same instance whatever arguments
     * they pass.
     */
    public TaggedFactory errorReporter;

    /**
     * Builds the state that exists before init. Helper objects are linked back to this instance
     * and published to final fields behind store fences. It also empties the logger buffer and
     * detects test environments, which remove the main handler and turn off background init.
     */
    public SydalioSdk()
    {
        SyncLock lock = new SyncLock();
        lock.enabled = false;
        appInfo = lock;
        settings = new SydalioSettings(null);
        TabInflationInterceptor interceptor = new TabInflationInterceptor();
        interceptor.nativeAndroidStyling = false;
        interceptor.initialized = false;
        stateHolder = interceptor;
        lastResources = new WeakReference(null);
        lastLocales = new WeakReference(null);
        workerThread = null;
        workerHandler = null;
        initialized = false;
        runInBackground = true;
        errorReporter = null;
        final MultiplexHandler multiplex = new MultiplexHandler(2, false);
        multiplex.target = this;
        // The store-store fence keeps the writes into multiplex ordered before it is stored in
        // ctxHolder, so a reader that reaches it through the holder sees its fields set. The later
        // fences do the same for ctxHolder, task and transformer.
        VarHandle.storeStoreFence();
        final ComponentHolder ctxHolder = new ComponentHolder(21, false);
        ctxHolder.source = null;
        ctxHolder.target = null;
        ctxHolder.payload = multiplex;
        ctxHolder.extra = new SettingsSupplier(18);
        VarHandle.storeStoreFence();
        contextHolder = ctxHolder;
        final TaskRunnable5 task = new TaskRunnable5(0);
        task.target = this;
        VarHandle.storeStoreFence();
        initTask = task;
        // Captures the settings created above. The pre-init transformer keeps this object even if
        // init later replaces this.settings, while the helper built in initialize gets the
        // replacement.
        final SydalioSettings settings = this.settings;
        final ViewMatrixTransformer transformer = new ViewMatrixTransformer();
        transformer.baseMatrix = ctxHolder;
        transformer.scratchPoint = appInfo;
        transformer.tmpMatrix = settings;
        transformer.inverseMatrix = null;
        transformer.viewBounds = null;
        transformer.scratchScale = null;
        transformer.scratchMatrix = null;
        VarHandle.storeStoreFence();
        translationHelper = transformer;
        // Each new SDK instance starts with an empty log buffer. The clear runs while holding the
        // buffer's own monitor.
        Logger3 bufferOwner = Logger3.getInstance();
        synchronized (bufferOwner.buffer)
        {
            bufferOwner.buffer.clear();
        }
        // Under unit tests there is no main handler and init runs inline. Debug logging is
        // switched on, and the level is logged only when the logger has not yet been marked ready.
        if (LocaleManager.isRunningTests())
        {
            mainHandler = null;
            runInBackground = false;
            Logger3 logger3 = Logger3.getInstance();
            FocusTraversal.debugLogging = true;
            if (!logger3.ready)
            {
                Logger3.logVerbose("LogLevel: %d", new Object[] {
                    Integer.valueOf(logger3.level)
                });
            }
            if (LocaleManager.isRobolectric())
            {
                Logger3.logInfo("Robolectric in use.");
            }
        } else
        {
            boolean espressoRunning;
            // The instrumentation-test check runs while holding the LocaleManager class lock. When
            // it is true, debug logging is enabled, but a main handler is still created and
            // background init stays on.
            synchronized (LocaleManager.class)
            {
                espressoRunning = LocaleManager.isEspressoTest(new AppServiceHub(18));
            }
            if (espressoRunning)
            {
                Logger3 logger3 = Logger3.getInstance();
                FocusTraversal.debugLogging = true;
                if (!logger3.ready)
                {
                    Logger3.logVerbose("LogLevel: %d", new Object[] {
                        Integer.valueOf(logger3.level)
                    });
                }
                Logger3.logInfo("Instrumentation tests running.");
            }
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * First caller constructs the SDK; later callers get the same object. The static method is
     * synchronized on the class, so two first calls cannot create two instances.
     */
    public static synchronized SydalioSdk getInstance()
    {
        if (instance == null)
        {
            instance = new SydalioSdk();
        }
        return instance;
    }

    /**
     * Synchronized lazy creation. Only the first call's holder and locale manager are stored; the
     * AtomicBoolean starts false. initialize calls this on its failure paths, passing whatever
     * deviceUtil holds at that moment.
     */
    public final synchronized TaggedFactory getErrorReporter(ComponentHolder componentholder, LocaleManager localemanager)
    {
        if (errorReporter == null)
        {
            TaggedFactory taggedfactory = new TaggedFactory(0);
            taggedfactory.secondary = new AtomicBoolean(false);
            taggedfactory.primary = componentholder;
            taggedfactory.extra = localemanager;
            VarHandle.storeStoreFence();
            errorReporter = taggedfactory;
        }
        return errorReporter;
    }

    /**
     * Performs the real setup, normally from the init task. Because the method is synchronized,
     * concurrent calls run one at a time, and a call made after initialized is true only logs and
     * returns. The early failure returns still set the flag so init's wait can finish.
     */
    public final synchronized void initialize(Context context)
    {
        Logger3.logDebug("Sydalio _init");
        if (this.initialized)
        {
            Logger3.logVerbose((new StringBuilder()).append("Sydalio.init").append(" called twice.").toString());
            return;
        }
        boolean robolectricEnabled = settings.robolectricEnabled;
        // Full setup runs outside unit tests, and in the simulated-Android test runtime only when
        // settings.robolectricEnabled is true. In every other case control jumps to the end, which
        // only sets the flag and logs that local strings are used.
        if ((!LocaleManager.isRunningTests() || LocaleManager.isRobolectric()) && (!LocaleManager.isRobolectric() || robolectricEnabled))
        {
            deviceUtil = new LocaleManager(contextHolder, settings);
            try
            {
                // labelRes 0 means the label is not a resource, so nonLocalizedLabel is used;
                // otherwise the label is resolved by resource id. Any exception, such as a null
                // nonLocalizedLabel, is logged and appName stays unset.
                ApplicationInfo applicationinfo = context.getApplicationInfo();
                int labelRes = applicationinfo.labelRes;
                if (labelRes == 0)
                {
                    appInfo.appName = applicationinfo.nonLocalizedLabel.toString();
                } else
                {
                    appInfo.appName = context.getString(labelRes);
                }
            }
            catch (Exception exception)
            {
                Logger3.getInstance().logCoded(LogCode._17, exception, "Error trying to read the Application name.");
            }
            try
            {
                // Failures such as the package not being found are logged under their own code and
                // do not stop setup; versionName then stays unset.
                appInfo.versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
            catch (Exception exception1)
            {
                Logger3.getInstance().logCoded(LogCode._18, exception1, "Error trying to read the Application version name.");
            }
            List extensions = ExtensionRegistry.getInstance().extensions;
            // The chain always has this fixed order: three built-in factory instances, a simple
            // interceptor, a fourth factory, the tab state holder, then each registered extension
            // in registry order.
            ArrayList interceptors = new ArrayList();
            interceptors.add(new ViewModelFactoryInner(1));
            interceptors.add(new ViewModelFactoryInner(2));
            interceptors.add(new SimpleInterceptor());
            interceptors.add(new ViewModelFactoryInner(3));
            interceptors.add(stateHolder);
            for (int index = 0; index < extensions.size(); index++)
            {
                ViewModelFactory viewmodelfactory = (ViewModelFactory) extensions.get(index);
                interceptors.add(viewmodelfactory);
            }

            // The immutable list and a filtered copy are published together as
            // ServiceConfig.current. The fence makes sure the config's fields are written before
            // the static reference points to it.
            List allInterceptors = ListUtils.immutableCopy(interceptors);
            ServiceConfig serviceconfig = new ServiceConfig();
            serviceconfig.all = allInterceptors;
            serviceconfig.strict = true;
            serviceconfig.lenient = true;
            serviceconfig.filtered = new ArrayList(ListUtils.filterList((Collection) allInterceptors, new ViewModelFactoryInner(0)));
            VarHandle.storeStoreFence();
            ServiceConfig.current = serviceconfig;
            Logger3.logInfo("Version: %s", new Object[] {
                "4.0.239"
            });
            // Bit value 1 of ApplicationInfo.flags is FLAG_SYSTEM; it only triggers a log line
            // here.
            if ((context.getApplicationInfo().flags & 1) != 0)
            {
                Logger3.logInfo("Running as system app.");
            }
            // Bit value 2 is FLAG_DEBUGGABLE. The web-view task is posted only for a debuggable
            // system app that has web-view translation enabled and is not under unit tests.
            if (!LocaleManager.isRunningTests() && settings.translateWebViews && (context.getApplicationInfo().flags & 2) != 0 && (context.getApplicationInfo().flags & 1) != 0 && !LocaleManager.isRunningTests())
            {
                ToothSegment segment = new ToothSegment();
                mainHandler.postDelayed(segment, 0L);
            }
            // A configured log level is passed to the logger's setTag before the effective numeric
            // level is logged; with no setting, the current level is kept.
            String logLevel = settings.logLevel;
            if (logLevel != null)
            {
                Logger3.getInstance().setTag(logLevel);
            }
            Logger3 logger3 = Logger3.getInstance();
            int level = logger3.level;
            Logger3.logVerbose("LogLevel: %d", new Object[] {
                Integer.valueOf(level)
            });
            UserSettings userSettings;
            // The database and both web services are built in one try block. A LibraryException
            // from any of them ends setup, leaving uploader null and the pre-init
            // translationHelper in place.
            try
            {
                database = new AppDataManager(context, settings, deviceUtil);
                userSettings = database.getUserSettings();
                userSettings.isInDraftMode();
                stringFilter = new StringFilter(18);
                // translator gets the string filter and serves as the base service. appTranslator
                // adds appInfo and wraps translator, and it is the service handed to the uploader
                // and the accessor below.
                translator = new SydalioWebService(settings, database.getUserSettings(), database, deviceUtil, stringFilter);
                appTranslator = new SydalioWebService(appInfo, settings, database.getUserSettings(), database, deviceUtil, translator);
            }
            catch (LibraryException libraryexception)
            {
                // Only WriteException and library errors other than a missing file are logged
                // here, each with its own code.
                if (libraryexception instanceof WriteException)
                {
                    Logger3.getInstance().logCoded(LogCode._1a, libraryexception, "Error settings file no memory left.");
                } else
                if (!(libraryexception instanceof MissingFileException))
                {
                    Logger3.getInstance().logCoded(LogCode._1, libraryexception, "Error initialising Sydalio database.");
                }
                // Failures still mark the sdk initialized, so init's wait loop can end and later
                // calls do not retry. An MissingFileException reaches the error reporter without being logged here.
                getErrorReporter(contextHolder, deviceUtil).showInitError(libraryexception);
                initialized = true;
                return;
            }
            // A database that was built but reports itself not initialized is treated as a
            // failure. The reporter is called with a null exception and the flag is still set.
            if (database == null || !database.initialized)
            {
                Logger3.getInstance().logCoded(LogCode._195, null, "Database is not initialised.");
                getErrorReporter(contextHolder, deviceUtil).showInitError(null);
                initialized = true;
                return;
            }
            // The uploader and accessor share the database, the locale manager and appTranslator.
            // The new helper then links everything, and the uploader's filter points back at that
            // helper, so both assignments happen before the lookup below.
            uploader = new SydalioStringReporter(settings, database, deviceUtil, appTranslator);
            DatabaseAccessor databaseaccessor = new DatabaseAccessor(userSettings, database, deviceUtil, appTranslator);
            ViewMatrixTransformer helper = new ViewMatrixTransformer();
            helper.baseMatrix = contextHolder;
            helper.inverseMatrix = deviceUtil;
            helper.viewBounds = database;
            helper.scratchPoint = appInfo;
            helper.tmpMatrix = settings;
            helper.scratchScale = uploader;
            helper.scratchMatrix = databaseaccessor;
            translationHelper = helper;
            uploader.filter = helper;
            // Runs one lookup of a fixed key through the fully wired helper, with the real
            // context, before returning from setup. The returned string is discarded.
            translationHelper.getStringByKey(context, "Sydalio_DBTest_1337");
            // Logs the version and name of each plugin module from the project metadata. A null
            // set skips the loop.
            HashSet modules = (HashSet) LocaleManager.metadata.pluginModules;
            if (modules != null)
            {
                for (Iterator iterator = modules.iterator(); iterator.hasNext();)
                {
                    ProjectModule projectmodule = (ProjectModule) iterator.next();
                    Logger3.logInfo("Plugin version: %s Module: '%s'", new Object[] {
                        projectmodule.version, projectmodule.name
                    });
                }

            }
            // With no locale manager the platform defaults to plain Android. Otherwise the checks
            // run in order and the first one that reports true decides the type.
            LocaleManager platformSource = deviceUtil;
            PlatformType platformType;
            if (platformSource != null)
            {
                if (platformSource.isFlutter())
                {
                    platformType = PlatformType.AL_PLATFORM_TYPE_FLUTTER;
                } else
                if (platformSource.isReactNative())
                {
                    platformType = PlatformType.AL_PLATFORM_TYPE_RN;
                } else
                {
                    platformType = PlatformType.AL_PLATFORM_TYPE_ANDROID;
                }
            } else
            {
                platformType = PlatformType.AL_PLATFORM_TYPE_ANDROID;
            }
            // The version check applies only to plain Android. The block exits quietly only when
            // the module set is non-empty, every module shares one version and that version equals
            // the SDK's. A non-null set in any other case logs both warnings; a null set logs only
            // the second one.
            checkVersions:
            {
                if (platformType == PlatformType.AL_PLATFORM_TYPE_ANDROID)
                {
                    HashSet moduleSet = (HashSet) LocaleManager.metadata.pluginModules;
                    if (moduleSet != null)
                    {
                        String version = "";
                        boolean sameVersion = true;
                        for (Iterator iterator = moduleSet.iterator(); iterator.hasNext();)
                        {
                            ProjectModule projectmodule = (ProjectModule) iterator.next();
                            // The first module's version becomes the reference. Each later module
                            // is compared to it, and the loop stops at the first mismatch, so
                            // {A:4.0.239, B:4.0.200} ends with sameVersion false.
                            if (version.equals(""))
                            {
                                version = projectmodule.version;
                            }
                            if (!projectmodule.version.equals(version))
                            {
                                sameVersion = false;
                                break;
                            }
                        }
                        if (sameVersion)
                        {
                            // all modules agree; no warning only if they also match the SDK version
                            ProjectMetadata metadata = LocaleManager.metadata;
                            HashSet sdkModules = (HashSet) metadata.pluginModules;
                            // An empty module set falls through to both warnings even though no
                            // module disagrees.
                            if (sdkModules != null && sdkModules.size() >= 1)
                            {
                                boolean matchesSdk = true;
                                for (Iterator iterator = ((HashSet) metadata.pluginModules).iterator(); iterator.hasNext();)
                                {
                                    if (!((ProjectModule) iterator.next()).version.equals("4.0.239"))
                                    {
                                        matchesSdk = false;
                                        break;
                                    }
                                }
                                if (matchesSdk)
                                {
                                    break checkVersions;
                                }
                            }
                        }
                    }
                    if ((HashSet) LocaleManager.metadata.pluginModules != null)
                    {
                        Logger3.logWarning("All Modules should use the same Sydalio plugin version!");
                    }
                    Logger3.logWarning("Sydalio SDK version and Sydalio plugin version should be equal!");
                }
            }
            if (database != null && database.initialized)
            {
                Object packageName = LocaleManager.metadata.packageName;
                // The no-upload notice is logged only when the app is neither in draft mode nor
                // running with an attached debugger.
                if (!userSettings.isInDraftMode())
                {
                    if (!Debug.isDebuggerConnected())
                    {
                        Logger3.logInfo("Strings will NOT be uploaded. Neither the debugger is connected nor the app is in draft mode!");
                    }
                }
                Logger3.logDebug("App is in debug mode: %s", new Object[] {
                    Boolean.valueOf(Debug.isDebuggerConnected())
                });
                Logger3.logDebug("App is in showIdMode: %s", new Object[] {
                    Boolean.FALSE
                });
                Logger3.logDebug("App is in draftMode: %s", new Object[] {
                    Boolean.valueOf(userSettings.isInDraftMode())
                });
                // A false setting leaves the logger's current logPrintError value unchanged; the
                // setting can only switch it on.
                boolean logPrintError = settings.logPrintError;
                if (logPrintError)
                {
                    Logger3.logPrintError = logPrintError;
                }
                Logger3.logDebug("Current Language: %s", new Object[] {
                    deviceUtil.longLanguageTag
                });
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously. The flag may therefore not be on disk when initialize returns.
                SharedPreferences.Editor editor = userSettings.preferences.edit();
                editor.putBoolean("SydalioInitHasRun", true);
                editor.apply();
            }
            if (LocaleManager.isEmulator())
            {
                new KeySpec(1);
            } else
            {
                new KeySpec(2);
            }
            // The tab interceptor, already in the published chain, gets its references only after
            // every earlier step has passed. Its initialized flag is written after the other
            // fields.
            TabInflationInterceptor interceptor = stateHolder;
            interceptor.database = database;
            interceptor.translationHelper = translationHelper;
            interceptor.contextHolder = contextHolder;
            interceptor.nativeAndroidStyling = settings.nativeAndroidStyling;
            interceptor.initialized = true;
            Logger3.logDebug("_init done");
            // Marks success. A thread blocked in init's wait loop sees the change through the
            // volatile field once it wakes and rechecks.
            initialized = true;
            return;
        }
        // Test path that skips setup. database, deviceUtil and the other services stay null, so
        // later calls such as fillMissingStrings only log an error.
        initialized = true;
        Logger3.logInfo("Unit tests are running! Sydalio returns local strings only.");
    }

    /**
     * Translates each item's texts and recurses into submenus with logStart false, so the start
     * message appears once per top-level call. Items are matched by resource entry name to menu
     * metadata, preferring an entry from the given layout. Without a stored context, only a
     * warning is logged.
     */
    public final void localizeMenu(String layoutName, Menu menu, boolean logStart)
    {
        if (logStart)
        {
            Logger3.logInfo("localize Menu!");
        }
        ComponentHolder componentholder = contextHolder;
        // The context is stored by init; before that, contextHolder.source is null and the whole
        // menu is skipped.
        if ((Context) componentholder.source != null)
        {
            int size = menu.size();
            for (int index = 0; index < size; index++)
            {
                MenuItem menuitem = menu.getItem(index);
                // Only positive ids are resolved to entry names. Id 0 or negative ids go to the
                // branch that treats the item as having no key.
                if (menuitem.getItemId() > 0)
                {
                    String menuId = componentholder.getResourceEntryName(menuitem.getItemId(), null);
                    // When the id has no entry name, title and condensed title are translated by
                    // matching their current text, and any submenu is still visited.
                    if (menuId == null)
                    {
                        Logger3.logWarn("Could not find menuId!");
                        menuitem.setTitle(translationHelper.localizeMatch(menuitem.getTitle()));
                        menuitem.setTitleCondensed(translationHelper.localizeMatch(menuitem.getTitleCondensed()));
                        if (menuitem.hasSubMenu())
                        {
                            localizeMenu(layoutName, menuitem.getSubMenu(), false);
                        }
                        continue;
                    }
                    ArrayList menuModels = (ArrayList) LocaleManager.metadata.menuModels;
                    MenuModel menumodel = null;
                    // A null layout name skips the layout-specific pass, so the first metadata
                    // entry with the same id in any layout is used.
                    if (layoutName != null)
                    {
                        for (Iterator iterator = menuModels.iterator(); iterator.hasNext();)
                        {
                            MenuModel candidate = (MenuModel) iterator.next();
                            if (layoutName.equals(candidate.layoutName) && menuId.equals(candidate.id))
                            {
                                menumodel = candidate;
                                break;
                            }
                        }
                    }
                    // The warning below is logged whenever the layout pass found nothing, even
                    // when the global pass that follows does find a match.
                    if (menumodel == null)
                    {
                        for (Iterator iterator = menuModels.iterator(); iterator.hasNext();)
                        {
                            MenuModel candidate = (MenuModel) iterator.next();
                            if (menuId.equals(candidate.id))
                            {
                                menumodel = candidate;
                                break;
                            }
                        }

                        Logger3.logWarning(AppUtils.joinStrings("Warning 32 - MenuModel not found for id: ", menuId, " in layout: ", layoutName, " - searching through all menu files. Please contact Sydalio support."));
                    }
                    // Without metadata, the item's current title and condensed title are
                    // translated by text match. Any submenu is still visited below.
                    if (menumodel == null)
                    {
                        Logger3.logWarn(AppUtils.concatStrings("Could not find menu metadata for: ", layoutName, " with id: ", menuId));
                        menuitem.setTitle(translationHelper.localizeMatch(menuitem.getTitle()));
                        menuitem.setTitleCondensed(translationHelper.localizeMatch(menuitem.getTitleCondensed()));
                    } else
                    {
                        String title = menumodel.title;
                        String titleCondensed = menumodel.titleCondensed;
                        String tooltipText = menumodel.tooltipText;
                        ViewMatrixTransformer viewmatrixtransformer = translationHelper;
                        // Each of the three texts is resolved on its own: a metadata key is looked
                        // up by key, and a missing key falls back to matching the item's current
                        // text. For example, a model with only a title key leaves the condensed
                        // title and tooltip on text matching.
                        menuitem.setTitle(title == null ? viewmatrixtransformer.localizeMatch(menuitem.getTitle()) : viewmatrixtransformer.getStringByKey(null, title));
                        viewmatrixtransformer = translationHelper;
                        menuitem.setTitleCondensed(titleCondensed == null ? viewmatrixtransformer.localizeMatch(menuitem.getTitleCondensed()) : viewmatrixtransformer.getStringByKey(null, titleCondensed));
                        viewmatrixtransformer = translationHelper;
                        menuitem.setTooltipText(tooltipText == null ? viewmatrixtransformer.localizeMatch(menuitem.getTooltipText()) : viewmatrixtransformer.getStringByKey(null, tooltipText));
                    }
                    if (menuitem.hasSubMenu())
                    {
                        localizeMenu(layoutName, menuitem.getSubMenu(), false);
                    }
                } else
                if (!settings.translateKeylessStrings)
                {
                    // With keyless translation off, the item keeps its text and only this warning
                    // is logged. With it on, the next branch translates its texts by matching.
                    Logger3.logWarning("Menu item with title : '%s' has no id! Sydalio can translate menus only if each item has a different id - rebuild your project and review your gradle logs or Sydalio documentation.", new Object[] {
                        menuitem.getTitle()
                    });
                } else
                {
                    menuitem.setTitle(translationHelper.localizeMatch(menuitem.getTitle()));
                    menuitem.setTitleCondensed(translationHelper.localizeMatch(menuitem.getTitleCondensed()));
                }
            }

        } else
        {
            Logger3.logWarning("can't localize menu, did you run Sydalio.init()?");
        }
    }

    /**
     * For each resource package and each asset locale whose language the database knows, reads
     * string, plural and array resources and passes every value to every updater on the calling
     * thread. Each updater is then given an operator sharing one latch and one result reference,
     * and a new thread is started with them and the listener that wraps callback.
     */
    public final void fillMissingStrings(ArrayList updaters, SharedHelpers callback)
    {
        LocaleManager localemanager = deviceUtil;
        // Nothing is done before init has created the locale manager and the database.
        if (localemanager == null || database == null)
        {
            // Both are created only by a successful initialize, so this also covers the test path
            // and init failures.
            Logger3.logCodedError(LogCode._160, null, "DeviceUtil is not initialized. Please call Sydalio.init() first.");
            return;
        }
        AppDataManager appdatamanager = database;
        HashSet resourcePackages = localemanager.resourcePackages;
        ComponentHolder componentholder = contextHolder;
        // This Resources' configuration is the template copied for every locale below, so each
        // locale differs from the app's configuration only in its locale.
        Resources resources = ((Context) componentholder.source).getResources();
        ListenerHolder listenerholder = new ListenerHolder(1, false);
        listenerholder.owner = this;
        listenerholder.callback = callback;
        VarHandle.storeStoreFence();
        Context context = (Context) componentholder.source;
        if (context == null)
        {
            Logger3.logCodedError(LogCode._185, null, "No context set. Can't loop through local strings.");
            return;
        }
        Logger3.logVerbose("fillMissingStringsFromLocalStrings");
        Logger3.logVerbose("base language %s", new Object[] {
            appdatamanager.getBaseLanguage()
        });
        // Without known resource packages the method stops here. Updaters then get no config and
        // no thread is started, so callback is never handed on.
        if (resourcePackages == null)
        {
            Logger3.logVerbose("fillMissingStringsFromLocalStrings aborting - debugger connected %s ", new Object[] {
                Boolean.valueOf(Debug.isDebuggerConnected())
            });
            return;
        }
        for (String packageName : (HashSet<String>) resourcePackages)
        {
            // Two reference maps are built for each package: one for the database's base language
            // and a default one. Every updater stores both before the per-locale walk begins.
            String baseLanguage = appdatamanager.getBaseLanguage();
            String currentTag = LocaleManager.currentLocaleTag;
            // Underscores become hyphens so that a tag such as pt_BR parses as pt-BR. A null base
            // language gives a null locale.
            Locale baseLocale = baseLanguage == null ? null : Locale.forLanguageTag(baseLanguage.replaceAll("_", "-"));
            // Each locale's Resources comes from a configuration context built on a copy of the
            // configuration. The app's own Resources therefore keep their locale.
            Configuration baseConfiguration = new Configuration(resources.getConfiguration());
            baseConfiguration.setLocale(baseLocale);
            Context baseContext = (Context) componentholder.source;
            baseContext.getResources();
            Resources baseResources = baseContext.createConfigurationContext(baseConfiguration).getResources();
            GraphicsContext baseStrings = new GraphicsContext(localemanager, packageName);
            baseStrings.loadStrings(componentholder, baseResources);
            baseStrings.loadPlurals(componentholder, baseResources);
            baseStrings.loadArrays(componentholder, baseResources);
            HashMap baseMap = (HashMap) baseStrings.strings;
            Locale defaultLocale = Locale.forLanguageTag("".replaceAll("_", "-"));
            Configuration defaultConfiguration = new Configuration(resources.getConfiguration());
            defaultConfiguration.setLocale(defaultLocale);
            Context defaultContext = (Context) componentholder.source;
            defaultContext.getResources();
            Resources defaultResources = defaultContext.createConfigurationContext(defaultConfiguration).getResources();
            GraphicsContext defaultStrings = new GraphicsContext(localemanager, packageName);
            defaultStrings.loadStrings(componentholder, defaultResources);
            defaultStrings.loadPlurals(componentholder, defaultResources);
            defaultStrings.loadArrays(componentholder, defaultResources);
            HashMap defaultMap = (HashMap) defaultStrings.strings;
            for (WidgetUpdater updater : (ArrayList<WidgetUpdater>) updaters)
            {
                updater.storeExtras(baseMap, defaultMap);
            }

            // getLocales lists every locale the app's assets provide. Locales whose long language
            // the database does not know are skipped entirely.
            for (String localeTag : resources.getAssets().getLocales())
            {
                // Index 0 is the language, index 1 the long language and index 2 the region. A
                // null region builds the locale with the Locale constructor; otherwise the tag is
                // parsed after hyphen normalisation.
                String[] parts = LocaleManager.splitLanguageTag(localeTag);
                String language = parts[0];
                String longLanguage = parts[1];
                String region = parts[2];
                if (!appdatamanager.isLanguageKnown(longLanguage))
                {
                    continue;
                }
                Resources localeResources;
                if (region == null)
                {
                    Locale locale = new Locale(localeTag);
                    Configuration configuration = new Configuration(resources.getConfiguration());
                    configuration.setLocale(locale);
                    Context localeContext = (Context) componentholder.source;
                    localeContext.getResources();
                    localeResources = localeContext.createConfigurationContext(configuration).getResources();
                } else
                {
                    Locale locale = localeTag == null ? null : Locale.forLanguageTag(localeTag.replaceAll("_", "-"));
                    Configuration configuration = new Configuration(resources.getConfiguration());
                    configuration.setLocale(locale);
                    Context localeContext = (Context) componentholder.source;
                    localeContext.getResources();
                    localeResources = localeContext.createConfigurationContext(configuration).getResources();
                }
                Logger3.logVerbose(AppUtils.concatStrings("going over local strings for locale : ", localeTag, " lang long: ", longLanguage));
                // Resource names come from the fields of the resource class found for the package,
                // read by reflection. A missing class skips that resource type for this locale.
                Class stringClass = localemanager.findResourceClass(packageName, ResourceType.STRING);
                if (stringClass != null)
                {
                    for (Field field : stringClass.getFields())
                    {
                        String name = field.getName();
                        // allowed only decides whether updaters without support log the name.
                        // supported becomes true if any updater reports support, and then every
                        // updater, including unsupported ones, receives the value.
                        boolean allowed = LocaleManager.isAllowedString(name);
                        boolean supported = false;
                        for (WidgetUpdater updater : (ArrayList<WidgetUpdater>) updaters)
                        {
                            if (updater.isSupported())
                            {
                                supported = true;
                            } else
                            if (allowed)
                            {
                                updater.logEvent(localeTag, name, null);
                            }
                        }
                        if (supported)
                        {
                            int identifier;
                            try
                            {
                                // An override resource named ID_SYDALIO_OVERRIDE_<name> takes
                                // precedence over the field's own id.
                                identifier = localeResources.getIdentifier("ID_SYDALIO_OVERRIDE_" + name, ResourceType.STRING.resourceType, context.getPackageName());
                                if (identifier == 0)
                                {
                                    // The field's id is kept only if it resolves back to the same
                                    // entry name in this Resources. Otherwise the string is
                                    // skipped.
                                    identifier = field.getInt(stringClass);
                                    if (!name.equals(localeResources.getResourceEntryName(identifier)))
                                    {
                                        identifier = 0;
                                    }
                                }
                            }
                            catch (IllegalAccessException illegalaccessexception)
                            {
                                // When the field cannot be read, the id is looked up by name in
                                // this package. Any other exception skips the string.
                                identifier = localeResources.getIdentifier(name, ResourceType.STRING.resourceType, context.getPackageName());
                            }
                            catch (Exception exception)
                            {
                                identifier = 0;
                            }
                            if (identifier == 0)
                            {
                                continue;
                            }
                            for (WidgetUpdater updater : (ArrayList<WidgetUpdater>) updaters)
                            {
                                updater.updateWidgetCompact(context, localeTag, longLanguage, language, region, name, identifier, localeResources);
                            }
                        }
                    }
                }
                Class pluralsClass = localemanager.findResourceClass(packageName, ResourceType.PLURALS);
                if (pluralsClass != null)
                {
                    // For plurals, every updater without support logs the name with no
                    // allowed-name filter, and there is no override lookup.
                    for (Field field : pluralsClass.getFields())
                    {
                        String name = field.getName();
                        boolean supported = false;
                        for (WidgetUpdater updater : (ArrayList<WidgetUpdater>) updaters)
                        {
                            if (updater.isSupported())
                            {
                                supported = true;
                                continue;
                            }
                            updater.logEvent(localeTag, name, null);
                        }
                        if (supported)
                        {
                            int identifier;
                            try
                            {
                                identifier = field.getInt(pluralsClass);
                                if (!name.equals(localeResources.getResourceEntryName(identifier)))
                                {
                                    identifier = 0;
                                }
                            }
                            catch (IllegalAccessException illegalaccessexception)
                            {
                                identifier = localeResources.getIdentifier(name, ResourceType.PLURALS.resourceType, context.getPackageName());
                            }
                            catch (Exception exception)
                            {
                                identifier = 0;
                            }
                            if (identifier == 0)
                            {
                                continue;
                            }
                            // sample quantities that cover the plural categories of all languages
                            int[] counts = {
                                0, 1, 2, 3, 4, 5, 10, 11, 12, 13,
                                14, 15, 50, 100, 101, 1000, 1001, 9999, -1
                            };
                            HashSet seenKeys = new HashSet();
                            // Each sample count resolves to a plural key for the language.
                            // seenKeys allows one call per distinct key, using the first count
                            // that produces it: if 0 and 2 give the same key, only the call for 0
                            // is made, and it carries that count.
                            for (int countIndex = 0; countIndex < counts.length; countIndex++)
                            {
                                int count = counts[countIndex];
                                PluralKey pluralkey = PluralRules.resolveKey(longLanguage, count, language);
                                if (!seenKeys.contains(pluralkey))
                                {
                                    seenKeys.add(pluralkey);
                                    StringBuilder builder = new StringBuilder().append(name).append("[");
                                    // The entry name is the resource name followed by the key's
                                    // text in brackets, for example name[key], where key is the
                                    // keyMap entry for the resolved key.
                                    String pluralName = StringHelper.appendWithSuffix((String) PluralRules.keyMap.get(pluralkey), "]", builder);
                                    for (WidgetUpdater updater : (ArrayList<WidgetUpdater>) updaters)
                                    {
                                        updater.updateWidgetWithConfig(context, localeTag, longLanguage, language, region, name, identifier, pluralName, count, localeResources);
                                    }
                                }
                            }
                        }
                    }
                }
                Class arrayClass = localemanager.findResourceClass(packageName, ResourceType.ARRAY);
                if (arrayClass != null)
                {
                    // Arrays must also pass the allowed-name check, which runs after unsupported
                    // updaters have already logged the name.
                    for (Field field : arrayClass.getFields())
                    {
                        String name = field.getName();
                        boolean supported = false;
                        for (WidgetUpdater updater : (ArrayList<WidgetUpdater>) updaters)
                        {
                            if (updater.isSupported())
                            {
                                supported = true;
                                continue;
                            }
                            updater.logEvent(localeTag, name, null);
                        }
                        if (supported && LocaleManager.isAllowedString(name))
                        {
                            int identifier;
                            try
                            {
                                identifier = field.getInt(arrayClass);
                                if (!name.equals(localeResources.getResourceEntryName(identifier)))
                                {
                                    identifier = 0;
                                }
                            }
                            catch (IllegalAccessException illegalaccessexception)
                            {
                                identifier = localeResources.getIdentifier(name, ResourceType.ARRAY.resourceType, context.getPackageName());
                            }
                            catch (Exception exception)
                            {
                                identifier = 0;
                            }
                            if (identifier != 0)
                            {
                                String[] stringArray;
                                try
                                {
                                    // An array missing for this locale is logged verbosely and
                                    // skipped. Other arrays and locales continue.
                                    stringArray = localeResources.getStringArray(identifier);
                                }
                                catch (Resources.NotFoundException notfoundexception)
                                {
                                    Logger3.logVerbose(notfoundexception.toString());
                                    Logger3.logVerbose("Exception trying to get StringArray with key(6) : %s and id : %s for locale : %s - %s", new Object[] {
                                        name, Integer.valueOf(identifier), LocaleManager.getPrimaryLocale(localeResources).getLanguage(), notfoundexception.getMessage()
                                    });
                                    stringArray = null;
                                }
                                if (stringArray != null)
                                {
                                    // Each element is passed by value with an indexed name; for
                                    // example, element 2 of colors becomes colors[2].
                                    for (int position = 0; position < stringArray.length; position++)
                                    {
                                        String itemName = name + "[" + position + "]";
                                        for (WidgetUpdater updater : (ArrayList<WidgetUpdater>) updaters)
                                        {
                                            updater.updateWidgetFull(context, localeTag, longLanguage, language, region, name, itemName, stringArray[position]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs after every package has been walked. The latch is counted to the number of
        // updaters, so an empty list gives a latch that is already open.
        int size = updaters.size();
        CountDownLatch countdownlatch = new CountDownLatch(size);
        AtomicReference reference = new AtomicReference();
        for (WidgetUpdater updater : (ArrayList<WidgetUpdater>) updaters)
        {
            FilterOperatorInner operator = new FilterOperatorInner(21);
            operator.reference = reference;
            operator.latch = countdownlatch;
            VarHandle.storeStoreFence();
            updater.setConfig(operator);
        }

        // The holder carries the latch, listener and shared reference into a new plain thread, so
        // this method returns without waiting for the updaters.
        AtomicRefHolder holder = new AtomicRefHolder(5);
        holder.latch = countdownlatch;
        holder.listener = listenerholder;
        holder.reference = reference;
        VarHandle.storeStoreFence();
        (new Thread(holder)).start();
    }

    /**
     * Creates the worker thread and handler when either is missing, then posts the runnable with
     * zero delay. Tasks posted here therefore run in posting order on one thread.
     */
    public final void postToBackground(Runnable runnable)
    {
label0:
        {
            if (workerThread != null)
            {
                Handler handler = workerHandler;
                if (handler != null)
                {
                    break label0;
                }
            }
            // getLooper waits until the started thread has prepared its looper, so the handler is
            // bound to a live looper.
            workerThread = new HandlerThread("Sydalio", -4);
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }
        workerHandler.postDelayed(runnable, 0L);
    }

    /**
     * Public entry point. It rejects a null context, makes settings context-backed and configures
     * the logger once. It then stores the context and runs the init task, posted or inline, and
     * blocks until initialized is true. A call after success only checks for changed resources.
     */
    public final void init(Context context)
    {
        Logger3.logDebug("Sydalio init");
        if (initialized)
        {
            Logger3.logDebug("Sydalio already initialized");
            refreshResources(context);
            return;
        }
        if (context == null)
        {
            Logger3.getInstance().logCoded(LogCode._162, null, "Context can not be null.");
            return;
        }
        synchronized (this)
        {
            // The swap happens under this instance's lock, the same lock initialize holds while it
            // reads settings.
            if (settings == null || !settings.hasContext)
            {
                settings = new SydalioSettings(context);
            }
        }
        // Under tests the logger gets a fixed tag; otherwise it gets the configured level. The
        // ready flag makes each branch configure the logger only once per logger instance.
        if (LocaleManager.isRunningTests())
        {
            Logger3 logger3 = Logger3.getInstance();
            FocusTraversal.debugLogging = true;
            if (!logger3.ready)
            {
                logger3.ready = true;
                logger3.setTag("i");
                Logger3.logVerbose("LogLevel: %d", new Object[] {
                    Integer.valueOf(logger3.level)
                });
            }
        } else
        {
            Logger3 logger3 = Logger3.getInstance();
            String logLevel = settings.logLevel;
            if (!logger3.ready)
            {
                logger3.ready = true;
                logger3.setTag(logLevel);
                Logger3.logVerbose("LogLevel: %d", new Object[] {
                    Integer.valueOf(logger3.level)
                });
            }
        }
        // The context is stored before the task is posted or run, so code reading contextHolder
        // during setup finds it.
        contextHolder.initContext(context, false);
        boolean background = runInBackground;
        TaskRunnable5 task = initTask;
        if (background)
        {
            postToBackground(task);
        } else
        {
            task.run();
        }
        // Waits on initTask's monitor and rechecks the flag after each wake-up. When the task ran
        // inline and set the flag, the loop does not wait at all.
        synchronized (initTask)
        {
            try
            {
                while (!initialized)
                {
                    initTask.wait();
                }
            }
            catch (InterruptedException interruptedexception)
            {
                Logger3.logInfo("Init interrupted: " + interruptedexception.getMessage());
                // If interrupted before setup finished, initialize is run directly on this thread.
                // Its own synchronization makes it wait for, or skip after, any run already in
                // progress.
                if (!initialized)
                {
                    try
                    {
                        // initialize can raise LibraryException without declaring it; this keeps the catch below legal
                        if (false)
                        {
                            throw (LibraryException) null;
                        }
                        initialize(context);
                    }
                    catch (LibraryException initexception)
                    {
                        // Read errors, uninitialized-database errors and other library errors get
                        // separate log codes but the same message.
                        if (initexception instanceof ReadException)
                        {
                            Logger3.getInstance().logCoded(LogCode._173a, initexception, "Sydalio initialization went wrong.");
                        } else
                        if (initexception instanceof DatabaseNotInitException)
                        {
                            Logger3.getInstance().logCoded(LogCode._173b, initexception, "Sydalio initialization went wrong.");
                        } else
                        {
                            Logger3.getInstance().logCoded(LogCode._173c, initexception, "Sydalio initialization went wrong.");
                        }
                    }
                }
            }
            catch (Exception exception)
            {
                // Any other failure while waiting or in the fallback is logged, and init returns,
                // possibly with initialized still false.
                Logger3.getInstance().logCoded(LogCode._173, exception, "Sydalio initialization went wrong.");
            }
        }
    }

    /**
     * Builds a controller for the view with its flag false, then localizes either a resource id or
     * a text; other value types do nothing. Translation errors are logged under their own code and
     * not rethrown.
     */
    public final void localizeViewUncached(View view, Object value)
    {
        ComponentHolder componentholder = contextHolder;
        ViewMatrixTransformer viewmatrixtransformer = translationHelper;
        AppDataManager appdatamanager = database;
        // Read on each call, so a settings swap made by init is picked up by later calls.
        boolean nativeStyling = settings.nativeAndroidStyling;
        try
        {
            ActionBarDelegate actionbardelegate = new ToolbarTitleController(appdatamanager, viewmatrixtransformer, view, false);
            if (value instanceof Integer)
            {
                actionbardelegate.localizeResource(componentholder, nativeStyling, ((Integer) value).intValue());
            } else
            if (value instanceof CharSequence)
            {
                actionbardelegate.localizeText((CharSequence) value, null);
                return;
            }
        }
        catch (TranslationException exception)
        {
            Logger3.logCodedError(LogCode._813, exception, exception.getMessage());
        }
    }

    /**
     * Same flow as localizeViewUncached, but the controller is created with its flag true and
     * errors use a separate log code.
     */
    public final void localizeViewCached(View view, Object value)
    {
        ComponentHolder componentholder = contextHolder;
        ViewMatrixTransformer viewmatrixtransformer = translationHelper;
        AppDataManager appdatamanager = database;
        boolean nativeStyling = settings.nativeAndroidStyling;
        try
        {
            ActionBarDelegate actionbardelegate = new ToolbarTitleController(appdatamanager, viewmatrixtransformer, view, true);
            if (value instanceof Integer)
            {
                actionbardelegate.localizeResource(componentholder, nativeStyling, ((Integer) value).intValue());
            } else
            if (value instanceof CharSequence)
            {
                actionbardelegate.localizeText((CharSequence) value, null);
                return;
            }
        }
        catch (TranslationException exception)
        {
            Logger3.logCodedError(LogCode._814, exception, exception.getMessage());
        }
    }

    /**
     * Skips work when both the Resources object and its LocaleList are the same instances as last
     * time. Otherwise the locale manager, if present, refreshes and both objects are remembered
     * weakly.
     */
    public final void refreshResources(Context context)
    {
        Resources resources = context.getResources();
        Resources previousResources = (Resources) lastResources.get();
        LocaleList localelist = resources.getConfiguration().getLocales();
        Object previousLocales = lastLocales.get();
        // The comparison checks identity, not equality, so a distinct but equal LocaleList still
        // triggers a refresh, and a collected weak reference always does.
        if (resources == previousResources && localelist == previousLocales)
        {
            return;
        }
        LocaleManager localemanager = deviceUtil;
        if (localemanager != null)
        {
            localemanager.refreshLocaleIfChanged(resources);
        }
        // Stored even when deviceUtil is null. A refresh before initialize still records these
        // objects, and a later call with the same objects is then skipped.
        lastResources = new WeakReference(resources);
        lastLocales = new WeakReference(localelist);
    }
}
