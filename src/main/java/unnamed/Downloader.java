/*
 * Collects device, app and locale state for the Sydalio plugin and works out which language tags
 * to try for content. The constructor does this in order: it reads build and package data, gets or
 * creates a persisted device id, and sets the integrity flag. It then detects Flutter and React
 * Native and loads every matching sydalio_meta.xml asset into the shared static SydalioMeta. Last,
 * it applies any stored language override, reads the current locales and finds the packages that
 * hold generated string resources. updateCurrentLanguage turns a Locale into shortLanguage and
 * longLanguage. getLanguageFallbacks and getLanguages use those fields, plus the stored and device
 * locales, to build candidate tags, and the static helpers cache test-environment checks and
 * normalise codes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One instance is built per plugin and settings pair, and its constructor fills in the
 * per-instance locale fields. The static fields are shared by every instance and are written
 * lazily by the detection helpers.
 */
public final class Downloader {

    /**
     * Cached result of determineUnderTest; it stays null until the first call, after which the
     * detection never runs again.
     */
    public static AtomicBoolean underTest;

    /**
     * Written by updateCurrentLanguage with the toString of the last locale it processed, so it
     * reflects whichever instance ran last.
     */
    public static String currentLocaleString;

    /**
     * Cached result of isEspressoTest; it stays null until the first call.
     */
    public static AtomicBoolean espressoTest;

    /**
     * Shared metadata; each constructor run adds whatever sydalio_meta.xml assets it finds to this
     * object, and isAllowedString and getMetaValue read it.
     */
    public static final SydalioMeta sydalioMeta;

    /**
     * Tri-state cache for isRobolectric, where null means the build fingerprint has not been
     * checked yet.
     */
    public static Boolean robolectric;

    /**
     * Cached device id; getOrCreateDeviceId fills it from preferences or creates a new one.
     */
    public String deviceId;

    /**
     * Locale last passed to updateCurrentLanguage; updateLocales compares against it to skip work
     * when nothing changed.
     */
    public Locale currentLocale;

    /**
     * Bare language derived from currentLocale after legacy-code fixing and aliasing, for example
     * "pt" for pt-BR.
     */
    public String shortLanguage;

    /**
     * Normalised tag derived from currentLocale, for example "zh-Hans" or "pt-BR"; see
     * updateCurrentLanguage for the rules.
     */
    public String longLanguage;

    /**
     * Full locale list from the resources configuration, refreshed by updateLocales and used by
     * getLanguageFallbacks when no stored override exists.
     */
    public LocaleList currentLocales;

    /**
     * Package names for which a generated R$string class could be loaded, found by walking up the
     * names listed in the metadata.
     */
    public final HashSet resourcePackages = new HashSet<>();

    /**
     * Locale built from the stored SydalioLanguage preference, or null when no override is set;
     * when present it is put first in fallback lists.
     */
    public Locale storedLocale = null;

    /**
     * Tri-state detection cache, where null means not checked yet; the other three in-use flags
     * follow the same pattern.
     */
    public Boolean flutterInUse = null;

    public Boolean reactNativeInUse = null;

    public Boolean flutterSdkInUse = null;

    public Boolean reactNativeSdkInUse = null;

    public final SydalioPlugin plugin;

    public final SydalioSettings settings;

    public final PreferenceHolder preferenceHolder;

    public final AppSettingsHolder settingsHolder;

    /**
     * Device locale list captured once at construction and never refreshed; getLanguageFallbacks
     * appends it after the stored locale.
     */
    public final LocaleList deviceLocales;

    public final String deviceModel;

    public final String operatingSystem;

    public final String platform;

    /* "YES" unless the device looks rooted */
    public String deviceIntegrity;

    public final String bundleIdentifier;

    /**
     * Starts as an empty string and stays empty if the package info lookup fails.
     */
    public String bundleVersion;

    static {
        // The meta object and all its collections are created here, so later code can call size()
        // and add without null checks.
        SydalioMeta meta = new SydalioMeta(1);
        meta.metaMap = new HashMap<>();
        meta.allowStrings = new HashSet<>();
        meta.modules = new HashSet<>();
        meta.packageNames = new ArrayList<>();
        meta.lastLocation = new ArrayList<>();
        meta.audioDevice = new ArrayList<>();
        meta.layouts = new ArrayList<>();
        meta.active = false;
        // Orders the writes to meta's fields before the reference is stored into the static field,
        // so a reader that sees the reference also sees initialised collections.
        VarHandle.storeStoreFence();
        sydalioMeta = meta;
        robolectric = null;
    }

    /**
     * Order matters here: preferences must exist before the device id and stored language are
     * read, and the meta assets are loaded before locales are resolved. Then applyStoredLanguage
     * runs before updateLocales, so a stored override is not replaced by the resource locale.
     */
    public Downloader(SydalioPlugin plugin, SydalioSettings settings) {
        this.plugin = plugin;
        this.settings = settings;
        Context context = (Context) plugin.context;
        PreferenceHolder holder = new PreferenceHolder(18);
        holder.prefs = new AppLocalizationPrefs(context);
        this.preferenceHolder = holder;
        this.settingsHolder = new AppSettingsHolder(18);
        Locale.getDefault();
        this.deviceLocales = ((Context) plugin.context).getResources().getConfiguration().getLocales();
        // Holds the four values for the single debug log call below; the same values are also kept
        // in fields.
        Object[] deviceInfo = new Object[4];
        this.deviceModel = Build.DEVICE + "/" + Build.MODEL;
        deviceInfo[0] = this.deviceModel;
        this.operatingSystem = "Android " + Build.VERSION.RELEASE + " " + Build.VERSION.INCREMENTAL;
        deviceInfo[1] = this.operatingSystem;
        deviceInfo[2] = "android";
        this.platform = "android";
        this.deviceIntegrity = "YES";
        this.bundleIdentifier = ((Context) plugin.context).getPackageName();
        deviceInfo[3] = this.bundleIdentifier;
        this.bundleVersion = "";
        Logger3.debug("DeviceModel : %s, OperatingSystem : %s, Platform : %s, bundleIdentifier : %s", deviceInfo);
        // Logs a reminder when a language override is stored in preferences, since that override
        // will replace the device locale below.
        if (((AppLocalizationPrefs) this.preferenceHolder.prefs).preferences.getString("SydalioLanguage", null) != null) {
            Logger3.info("Sydalio.setLanguage is active with the following language: %s. To turn it off use Sydalio.setLanguage(null).", ((AppLocalizationPrefs) this.preferenceHolder.prefs).preferences.getString("SydalioLanguage", null));
        }
        try {
            // Reads versionName from the app's own package info; a NameNotFoundException is only
            // logged, and bundleVersion stays empty.
            this.bundleVersion = ((Context) plugin.context).getPackageManager().getPackageInfo(((Context) plugin.context).getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger3.error(ScreenId._158, e, "Could not read packageInfo. " + e.getLocalizedMessage());
        }
        Logger3.debug("BundleVersion: %s", this.bundleVersion);
        Logger3.debug("SdkVersion: %s", "4.0.239");
        Logger3.verbose("did: %s", getOrCreateDeviceId());
        // A build tag containing "test-keys", or the presence of the Superuser.apk file, sets the
        // flag to "NO"; in all other cases it is "YES".
        String tags = Build.TAGS;
        if (tags == null || !tags.contains("test-keys")) {
            boolean superuserFound = false;
            try {
                superuserFound = new File("/system/app/Superuser.apk").exists();
            } catch (Exception ignored) {
                // an unreadable path counts as not rooted
            }
            if (!superuserFound) {
                this.deviceIntegrity = "YES";
            } else {
                this.deviceIntegrity = "NO";
            }
        } else {
            this.deviceIntegrity = "NO";
        }
        // Each call fills its cache and logs once when it finds a match; the later calls in this
        // constructor then return the cached value.
        isFlutterInUse();
        isReactNativeInUse();
        isFlutterSdkInUse();
        isReactNativeSdkInUse();
        isRobolectric();
        Context appContext = (Context) plugin.context;
        PlatformType platformType;
        // Flutter is checked before React Native, so an app where both are detected is treated as
        // Flutter.
        if (isFlutterInUse()) {
            platformType = PlatformType.AL_PLATFORM_TYPE_FLUTTER;
        } else if (isReactNativeInUse()) {
            platformType = PlatformType.AL_PLATFORM_TYPE_RN;
        } else {
            platformType = PlatformType.AL_PLATFORM_TYPE_ANDROID;
        }
        SydalioMeta meta = sydalioMeta;
        // The labelled block lets the null-asset branches skip both the asset scan and the
        // missing-entry warnings below.
        metaCheck:
        {
            try {
                // Lists the root of the APK assets; when the list is null, the message depends on
                // whether a cross-platform framework was detected.
                String[] assets = appContext.getAssets().list("");
                if (assets == null) {
                    if (platformType != PlatformType.AL_PLATFORM_TYPE_FLUTTER && platformType != PlatformType.AL_PLATFORM_TYPE_RN) {
                        Logger3.warn("No sydalio_meta.xml found. Are you using the Sydalio Plugin?");
                        break metaCheck;
                    }
                    Logger3.notice("No sydalio_meta.xml found. If your app is vanilla react native or flutter you can ignore this message else you need to use the Sydalio Plugin.");
                    break metaCheck;
                }
                for (String asset : assets) {
                    // Every root asset whose name ends with sydalio_meta.xml is loaded into the
                    // shared meta. Only the exact name "sydalio_meta.xml" is flagged as the
                    // default file, so prefixed variants are merged in too.
                    if (asset.endsWith("sydalio_meta.xml")) {
                        boolean isDefaultMeta = asset.equals("sydalio_meta.xml");
                        meta.active = true;
                        Logger3.info("sydalio_meta found : " + asset);
                        meta.loadFromAssets(appContext, asset, isDefaultMeta);
                    }
                }
            } catch (Exception e) {
                // A parse failure is only logged; the code after the try still runs, so the
                // missing-entry warnings can follow a failed parse.
                Logger3.error(ScreenId._301, e, "Parsing of sydalio_meta.xml failed. Please clean and build your project again.");
            }
            // Missing allow strings, plugin versions or package name are reported only for plain
            // Android apps, since Flutter and React Native builds may lack the meta file.
            if (platformType == PlatformType.AL_PLATFORM_TYPE_ANDROID) {
                if (((HashSet) meta.allowStrings).size() == 0) {
                    Logger3.notice("%s not found! Is the sydalio plugin running correctly?", "allow strings");
                }
                if (((HashSet) meta.modules).size() == 0) {
                    Logger3.notice("%s not found! Is the sydalio plugin running correctly?", "plugin versions");
                }
                if ((String) meta.packageName == null) {
                    Logger3.notice("%s not found! Is the sydalio plugin running correctly?", "package name");
                }
            }
        }
        applyStoredLanguage();
        updateLocales(((Context) plugin.context).getResources());
        // walk up each package name until a generated R$string class is found
        for (String packageName : (ArrayList<String>) meta.packageNames) {
            String resourcePackage = null;
            if (packageName != null) {
                String candidate = packageName;
                boolean searching = true;
                while (searching) {
                    try {
                        Class.forName(candidate + ".R$string");
                        searching = false;
                        resourcePackage = candidate;
                    } catch (ClassNotFoundException e) {
                        // An empty candidate ends the search without the notice.
                        if (!candidate.isEmpty()) {
                            int lastIndexOf = candidate.lastIndexOf(".");
                            if (lastIndexOf != -1) {
                                candidate = candidate.substring(0, lastIndexOf);
                                continue;
                            }
                            Logger3.notice("Could not determine package name for android resource class! Please check proguard settings regarding to the Sydalio documentation.");
                        }
                        searching = false;
                    }
                }
            }
            if (resourcePackage != null) {
                this.resourcePackages.add(resourcePackage);
            }
        }
    }

    /* Returns the fixed language, the full tag and the last tag part. */
    public static String[] parseLanguage(String code) {
        String suffix = null;
        if (code == null) {
            return null;
        }
        String[] parts = code.split("-|_");
        String language = applyLanguageFix(parts[0].toLowerCase());
        String tag;
        if (parts.length > 1) {
            suffix = parts[1].toUpperCase();
            if (suffix.length() > 2) {
                suffix = suffix.substring(0, 1).toUpperCase() + suffix.substring(1).toLowerCase();
            }
            tag = language + "-" + suffix;
            if (parts.length > 2) {
                suffix = parts[2].toUpperCase();
                tag = StringHelper.join(tag, "-", suffix);
            }
        } else {
            tag = language;
        }
        return new String[]{language, tag, suffix};
    }

    /**
     * True only for non-empty text that exactly equals one of the meta allow strings after that
     * entry is trimmed; blank entries never match.
     */
    public static boolean isAllowedString(String text) {
        if (text != null && !text.isEmpty()) {
            SydalioMeta meta = sydalioMeta;
            if (meta != null) {
                HashSet allowStrings = (HashSet) meta.allowStrings;
                if (allowStrings != null) {
                    for (String allowed : (HashSet<String>) allowStrings) {
                        String trimmed = allowed.trim();
                        if (trimmed.length() > 0 && text.contentEquals(trimmed)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the current time with an ISO-8601 pattern in UTC, so the zone part prints as "Z", as in
     * 2000-01-01T12:00:00Z. A fixed UK locale keeps the digits and separators independent of the
     * device locale.
     */
    public static String getUtcTimestamp() {
        Date date = new Date();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * True only when the build fingerprint is exactly "robolectric"; the result is cached in the
     * static field after the first check.
     */
    public static boolean isRobolectric() {
        Boolean cached = robolectric;
        if (cached != null) {
            return cached;
        }
        boolean isRobolectric = "robolectric".equals(Build.FINGERPRINT);
        robolectric = isRobolectric;
        return isRobolectric;
    }

    /**
     * The first group requires all six properties of a Google sdk_gphone image at once. Each later
     * clause is a single match on a known emulator marker in the fingerprint, model, manufacturer,
     * brand or product, and any one match is enough.
     */
    public static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        return fingerprint.startsWith("google/sdk_gphone_") && fingerprint.endsWith(":user/release-keys") && Build.MANUFACTURER.equals("Google") && Build.PRODUCT.startsWith("sdk_gphone_") && Build.BRAND.equals("google") && Build.MODEL.startsWith("sdk_gphone_") || fingerprint.startsWith("generic") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion") || fingerprint.contains("sdk_google_atv") || fingerprint.contains("sdk_gphone_arm64") || fingerprint.contains("sdk_gphone_x86_arm") || fingerprint.contains("sdk_gphone64_arm64/emu") || fingerprint.contains("sdk_gphone64_x86_64/emulator64") || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || "google_sdk".equals(Build.PRODUCT);
    }

    public static synchronized boolean isRunningTests() {
        return determineUnderTest();
    }

    /**
     * Returns the HMAC-SHA256 of data under key, both encoded as UTF-8, as lowercase hex; a
     * 32-byte digest gives 64 characters. Any crypto or encoding failure returns an empty string
     * instead of throwing.
     */
    public static String hmacSha256Hex(String data, String key) {
        byte[] digest = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(secretKeySpec);
            digest = mac.doFinal(data.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException ignored) {
        }
        if (digest == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte value : digest) {
            // Masking with 255 turns the signed byte into 0 to 255, so -1 becomes "ff". A single
            // digit is padded with '0', so the byte 10 becomes "0a".
            String hexString = Integer.toHexString(value & 255);
            if (hexString.length() == 1) {
                builder.append('0');
            }
            builder.append(hexString);
        }
        return builder.toString();
    }

    public static String getMetaValue(String language, String key, String baseLanguage) {
        SydalioMeta meta = sydalioMeta;
        // Values for the base language are stored under the "baselanguage" key in metaMap, not
        // under their own code. Returns null when the meta has no map for that language.
        String metaLanguage = language.equals(baseLanguage) ? "baselanguage" : language;
        Map values = (Map) ((HashMap) meta.metaMap).get(metaLanguage);
        if (values != null) {
            return (String) values.get(key);
        }
        return null;
    }

    /**
     * Returns the mapped value only when it exists and is non-empty; a null map or a missing or
     * empty alias returns the input unchanged.
     */
    public static String applyLanguageAlias(String language, Map aliases) {
        if (aliases != null) {
            String alias = (String) aliases.get(language);
            if (alias != null && !alias.isEmpty()) {
                return alias;
            }
        }
        return language;
    }

    public static Locale getPrimaryLocale(Resources resources) {
        // First entry of the configuration's locale list, which is the primary user locale.
        return resources.getConfiguration().getLocales().get(0);
    }

    /**
     * Ignores null and keeps only the first occurrence, so earlier entries keep their priority in
     * fallback lists.
     */
    public static void addIfAbsent(String language, ArrayList list) {
        if (language != null && !list.contains(language)) {
            list.add(language);
        }
    }

    /**
     * Like addIfAbsent, but also skips languages the DataManager does not report as known.
     */
    public static void addIfKnown(String language, ArrayList list, DataManager dataManager) {
        if (language != null && dataManager.isLanguageKnown(language)) {
            addIfAbsent(language, list);
        }
    }

    /**
     * Returns false whenever determineUnderTest is true, so a local unit test run never counts as
     * Espresso. Otherwise the result is true if any of the listed Espresso, runner or UiAutomator
     * classes can be found, and it is cached for every later call.
     */
    public static synchronized boolean isEspressoTest(AppSettingsHolder holder) {
        AtomicBoolean cached = espressoTest;
        if (cached != null) {
            return cached.get();
        }
        boolean runningTests = determineUnderTest();
        boolean isEspresso = false;
        if (!runningTests && (AppSettingsHolder.classExists("androidx.test.espresso.Espresso.onView") || AppSettingsHolder.classExists("androidx.test.espresso.Espresso")
                || AppSettingsHolder.classExists("android.support.test.runner.AndroidJUnitRunner")
                || AppSettingsHolder.classExists("android.support.test.uiautomator.UiObject")
                || AppSettingsHolder.classExists("androidx.test.internal.runner.junit4.AndroidJUnit4ClassRunner"))) {
            isEspresso = true;
        }
        espressoTest = new AtomicBoolean(isEspresso);
        return isEspresso;
    }

    /**
     * Walks up the superclass chain and returns true when cls or any ancestor has the given simple
     * name; the chain ends after Object, whose superclass is null.
     */
    public static boolean hasClassNamed(Class cls, String simpleName) {
        if (cls.getSimpleName().equals(simpleName)) {
            return true;
        }
        if (cls.getSuperclass() == null) {
            return false;
        }
        if (cls.getSuperclass().getSimpleName().equals(simpleName)) {
            return true;
        }
        return hasClassNamed(cls.getSuperclass(), simpleName);
    }

    /* Maps legacy ISO codes to their current form. */
    public static String applyLanguageFix(String language) {
        // Null passes through as null, and codes other than the three cases are returned
        // unchanged.
        if (language == null) {
            return null;
        }
        switch (language) {
            case "in":
                return "id";
            case "iw":
                return "he";
            case "ji":
                return "yi";
            default:
                return language;
        }
    }

    /**
     * True only when org.junit.Test is on the classpath and the fingerprint is either Robolectric
     * or missing. The result is computed once, under the class lock, and cached in underTest.
     */
    public static synchronized boolean determineUnderTest() {
        AtomicBoolean cached = underTest;
        if (cached != null) {
            return cached.get();
        }
        boolean junitPresent = AppSettingsHolder.classExists("org.junit.Test");
        String fingerprint = Build.FINGERPRINT;
        boolean isUnderTest = false;
        boolean noFingerprint = fingerprint == null;
        if (junitPresent && (isRobolectric() || noFingerprint)) {
            isUnderTest = true;
        }
        underTest = new AtomicBoolean(isUnderTest);
        return isUnderTest;
    }

    /**
     * Reads the private activity map of the current ActivityThread through reflection and returns
     * an activity whose record is not paused. If several are unpaused, the last one in map
     * iteration order wins; if none are, it returns null. Reflection failures propagate to the
     * caller.
     */
    public static Activity findCurrentActivity() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException,
            NoSuchMethodException, InvocationTargetException {
        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
        Activity activity = null;
        Object activityThread = activityThreadClass.getMethod("currentActivityThread", new Class[0]).invoke(null, new Object[0]);
        Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
        activitiesField.setAccessible(true);
        activitiesField.get(activityThread);
        for (Object record : ((Map) activitiesField.get(activityThread)).values()) {
            Class<?> recordClass = record.getClass();
            Field activityField = recordClass.getDeclaredField("activity");
            activityField.setAccessible(true);
            Activity recordActivity = (Activity) activityField.get(record);
            Field pausedField = recordClass.getDeclaredField("paused");
            pausedField.setAccessible(true);
            if (!pausedField.getBoolean(record)) {
                activity = recordActivity;
            }
        }
        return activity;
    }

    /**
     * Wraps findCurrentActivity so that any reflection failure is logged at debug level and turned
     * into null.
     */
    public static Activity getCurrentActivity() {
        try {
            return findCurrentActivity();
        } catch (Exception e) {
            Logger3.debug("Error in getCurrentActivity %s", e);
            return null;
        }
    }

    /**
     * The fast path returns the cached id without locking. Otherwise, under the class lock, it
     * reads the persisted id, and if there is none it creates a random UUID, falling back to 7
     * random bytes decoded as UTF-8. The new id is saved with apply(), which writes
     * asynchronously, so later calls return the same id.
     */
    public final String getOrCreateDeviceId() {
        String id = this.deviceId;
        if (id != null && !id.isEmpty()) {
            return this.deviceId;
        }
        synchronized (Downloader.class) {
            String string = ((AppLocalizationPrefs) this.preferenceHolder.prefs).preferences.getString("device_id_2022", null);
            this.deviceId = string;
            if (string == null || string.isEmpty()) {
                try {
                    this.deviceId = UUID.randomUUID().toString();
                } catch (Exception e) {
                    byte[] bytes = new byte[7];
                    new Random().nextBytes(bytes);
                    this.deviceId = new String(bytes, Charset.forName("UTF-8"));
                    Logger3.error(ScreenId._191, e, "UUID generation failed. New DID: " + this.deviceId);
                }
                AppLocalizationPrefs appLocalizationPrefs = (AppLocalizationPrefs) this.preferenceHolder.prefs;
                String newId = this.deviceId;
                appLocalizationPrefs.preferences.edit().putString("device_id_2022", newId).apply();
            }
        }
        return this.deviceId;
    }

    /**
     * Checks once whether the Sydalio Flutter plugin class can be loaded, and caches and logs a
     * positive result; the React Native SDK check below works the same way.
     */
    public final boolean isFlutterSdkInUse() {
        Boolean cached = this.flutterSdkInUse;
        if (cached != null) {
            return cached;
        }
        Boolean found;
        try {
            Class.forName("com.sydalio.sydalio_flutter.SydalioFlutterPlugin");
            found = Boolean.TRUE;
            this.flutterSdkInUse = found;
        } catch (ClassNotFoundException e) {
            found = Boolean.FALSE;
            this.flutterSdkInUse = found;
        }
        if (found) {
            Logger3.info("Sydalio Flutter SDK in use.");
        }
        return this.flutterSdkInUse;
    }

    public final boolean isReactNativeSdkInUse() {
        Boolean cached = this.reactNativeSdkInUse;
        if (cached != null) {
            return cached;
        }
        Boolean found;
        try {
            Class.forName("com.sydalio.android.react.SydalioModule");
            found = Boolean.TRUE;
            this.reactNativeSdkInUse = found;
        } catch (ClassNotFoundException e) {
            found = Boolean.FALSE;
            this.reactNativeSdkInUse = found;
        }
        if (found) {
            Logger3.info("Sydalio React-Native SDK in use.");
        }
        return this.reactNativeSdkInUse;
    }

    /**
     * Flutter is detected by a "flutter_assets" entry in the APK asset root; an IOException while
     * listing is cached as false.
     */
    public final boolean isFlutterInUse() {
        Boolean cached = this.flutterInUse;
        if (cached != null) {
            return cached;
        }
        try {
            this.flutterInUse = Arrays.asList(((Context) this.plugin.context).getAssets().list("")).contains("flutter_assets");
        } catch (IOException e) {
            this.flutterInUse = Boolean.FALSE;
            e.printStackTrace();
        }
        if (this.flutterInUse) {
            Logger3.info("Flutter in use.");
        }
        return this.flutterInUse;
    }

    /**
     * React Native is detected by the presence of the SoLoader class, and the result is cached
     * after the first check.
     */
    public final boolean isReactNativeInUse() {
        Boolean cached = this.reactNativeInUse;
        if (cached != null) {
            return cached;
        }
        boolean found = AppSettingsHolder.classExists("com.facebook.soloader.SoLoader");
        this.reactNativeInUse = found;
        if (found) {
            Logger3.info("React-Native in use.");
        }
        return this.reactNativeInUse;
    }

    /**
     * Turns the SydalioLanguage preference into storedLocale, which is set to null when no
     * preference exists. If that locale differs from the JVM default, it sets the JVM default and
     * gives the plugin an app context reconfigured to the locale, flagged true. It then gives an
     * activity context, flagged false, when a current activity is found, and updates the language
     * fields. Without a plugin context it only logs an error, but the language fields are still
     * updated.
     */
    public final void applyStoredLanguage() {
        SharedPreferences preferences = ((AppLocalizationPrefs) this.preferenceHolder.prefs).preferences;
        Resources resources = null;
        String storedLanguage = preferences.getString("SydalioLanguage", null);
        String tag;
        Locale locale;
        // Uses the normalised full tag (index 1) from parseLanguage. For example, "pt_br" becomes
        // "pt-BR" before Locale.forLanguageTag parses it.
        if (storedLanguage != null && (tag = parseLanguage(storedLanguage)[1]) != null) {
            locale = Locale.forLanguageTag(tag.replaceAll("_", "-"));
        } else {
            locale = null;
        }
        this.storedLocale = locale;
        if (locale != null && !locale.equals(Locale.getDefault())) {
            Logger3.debug("Sydalio stored language preference found, setting locale to %s from %s.", locale,
                    Locale.getDefault());
            SydalioPlugin plugin = this.plugin;
            if (plugin != null && (Context) plugin.context != null) {
                Locale.setDefault(locale);
                Configuration configuration = new Configuration(((Context) plugin.context).getResources().getConfiguration());
                configuration.setLocale(locale);
                Context context = (Context) plugin.context;
                context.getResources();
                plugin.initContext(context.createConfigurationContext(configuration), true);
                Activity activity = getCurrentActivity();
                if (activity != null) {
                    resources = activity.getBaseContext().getResources();
                    Configuration activityConfiguration = new Configuration(resources.getConfiguration());
                    activityConfiguration.setLocale(locale);
                    plugin.initContext(activity.createConfigurationContext(activityConfiguration), false);
                }
                Logger3.debug(new StringBuilder("setDeviceLocale :  defLocale ").append(Locale.getDefault())
                        .append(" activity locale ")
                        .append(resources != null ? (Object) getPrimaryLocale(resources) : " failed to access ")
                        .append(" appCxt locale ").append(getPrimaryLocale(((Context) plugin.context).getResources())).toString());
            } else {
                Logger3.error(ScreenId._184, null, "Could not find a Context: Set device locale failed.");
            }
            updateCurrentLanguage(locale);
        }
    }

    /**
     * Builds names like a.b.R$string for a type name of "string"; returns null when that class
     * cannot be loaded.
     */
    public final Class findResourceClass(String packageName, ResourceType resourceType) {
        String className = "R$" + resourceType.typeName;
        String fullName = packageName + "." + className;
        try {
            return Class.forName(fullName);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Builds an ordered, duplicate-free list of language tags to try. With a stored override, the
     * stored locale comes first, followed by the device locales not already listed; otherwise the
     * current resource locales are used. The base language is always appended last and is never
     * checked against the DataManager. When onlyKnown is true, every other candidate must be known
     * to dataManager.
     */
    public final ArrayList getLanguageFallbacks(String baseLanguage, DataManager dataManager, boolean onlyKnown) {
        Locale stored = this.storedLocale;
        int index = 0;
        LocaleListWrapper wrapper;
        if (stored != null) {
            Locale firstLocale = this.storedLocale;
            ArrayList locales = new ArrayList<>();
            locales.add(firstLocale);
            int deviceIndex = 0;
            while (true) {
                LocaleList localeList = this.deviceLocales;
                if (deviceIndex >= localeList.size()) {
                    break;
                }
                if (!locales.contains(localeList.get(deviceIndex))) {
                    locales.add(localeList.get(deviceIndex));
                }
                deviceIndex++;
            }
            Locale[] localeArray = new Locale[locales.size()];
            locales.toArray(localeArray);
            wrapper = LocaleListWrapper.of(new LocaleList(localeArray));
        } else {
            wrapper = LocaleListWrapper.of(this.currentLocales);
        }
        LocaleEntries localeEntries = wrapper.localeList;
        ArrayList result = new ArrayList<>();
        SydalioSettings settings = this.settings;
        LocaleSource localeSource = settings.localeSource;
        ParameterMap parameterMap = settings.parameterMap;
        HashMap aliases = settings.languageAliases;
        // SYSTEM mode expands each locale. For example, zh-Hant-TW with no mapping adds
        // "zh-Hant-TW", "zh-Hant", "zh-TW" and "zh", each aliased. When the parameter map has an
        // entry for the lowercased tag, only the mapped languages are added for that locale.
        if (localeSource == LocaleSource.SYSTEM && !localeEntries.locales.isEmpty()) {
            for (; index < localeEntries.locales.size(); index++) {
                Locale locale = localeEntries.locales.get(index);
                String languageTag = applyLanguageAlias(locale.toLanguageTag(), aliases);
                List mapped;
                if (parameterMap != null && (mapped = (List) parameterMap.entries.get(languageTag.toLowerCase())) != null) {
                    for (String mappedLanguage : (List<String>) mapped) {
                        if (onlyKnown) {
                            addIfKnown(mappedLanguage, result, dataManager);
                            continue;
                        }
                        addIfAbsent(mappedLanguage, result);
                    }
                } else {
                    if (onlyKnown) {
                        addIfKnown(languageTag, result, dataManager);
                    } else {
                        addIfAbsent(languageTag, result);
                    }
                    String language = applyLanguageFix(locale.getLanguage());
                    String script = locale.getScript();
                    String country = locale.getCountry();
                    if (!script.isEmpty()) {
                        String withScript = applyLanguageAlias(language + "-" + script, aliases);
                        if (onlyKnown) {
                            addIfKnown(withScript, result, dataManager);
                        } else {
                            addIfAbsent(withScript, result);
                        }
                    }
                    if (!country.isEmpty()) {
                        String withCountry = applyLanguageAlias(language + "-" + country, aliases);
                        if (onlyKnown) {
                            addIfKnown(withCountry, result, dataManager);
                        } else {
                            addIfAbsent(withCountry, result);
                        }
                    }
                    String plainLanguage = applyLanguageAlias(language, aliases);
                    if (onlyKnown) {
                        addIfKnown(plainLanguage, result, dataManager);
                    } else {
                        addIfAbsent(applyLanguageAlias(plainLanguage, aliases), result);
                    }
                }
            }
        } else {
            // Outside SYSTEM mode, or when the locale list is empty, only longLanguage is used. If
            // the parameter map has an entry for it, the mapped languages plus the base language
            // are returned at once. Otherwise it adds longLanguage, then "zh-Hant" for zh-Hant-HK,
            // then shortLanguage.
            if (parameterMap != null) {
                String current = this.longLanguage;
                List mapped = (List) parameterMap.entries.get(current.toLowerCase());
                if (mapped != null) {
                    for (String mappedLanguage : (List<String>) mapped) {
                        if (onlyKnown) {
                            addIfKnown(mappedLanguage, result, dataManager);
                            continue;
                        }
                        addIfAbsent(mappedLanguage, result);
                    }
                    addIfAbsent(baseLanguage, result);
                    return result;
                }
            }
            String current = this.longLanguage;
            if (onlyKnown) {
                addIfKnown(current, result, dataManager);
            } else {
                addIfAbsent(current, result);
            }
            if (this.longLanguage.equals("zh-Hant-HK")) {
                String traditionalChinese = applyLanguageAlias("zh-Hant", aliases);
                if (onlyKnown) {
                    addIfKnown(traditionalChinese, result, dataManager);
                } else {
                    addIfAbsent(traditionalChinese, result);
                }
            }
            String shortLanguage = this.shortLanguage;
            if (onlyKnown) {
                addIfKnown(shortLanguage, result, dataManager);
            } else {
                addIfAbsent(shortLanguage, result);
            }
        }
        addIfAbsent(baseLanguage, result);
        return result;
    }

    /**
     * Merges the fallback list with normalised extra languages and returns them as an unordered
     * set. With a DataManager, its own base language replaces the argument. Without onlyKnown, the
     * preferences must be BranchPreferences, or UserSettingsMissingException is thrown, and
     * languages deleted for branchId are dropped.
     */
    public final HashSet getLanguages(DataManager dataManager, String branchId, String baseLanguage, boolean onlyKnown, HashSet extraLanguages) throws com.sydalio.android.UserSettingsMissingException {
        ArrayList languages = new ArrayList<>();
        languages.addAll(dataManager == null ? getLanguageFallbacks(baseLanguage, null, false) : getLanguageFallbacks(dataManager.getBaseLanguage(), dataManager, true));
        if (extraLanguages != null && extraLanguages.size() > 0) {
            for (String extraLanguage : (HashSet<String>) extraLanguages) {
                // Each extra code is normalised by parseLanguage and aliased. If its bare
                // language, after aliasing, differs ignoring case, that is added too, so "de_at"
                // adds both "de-AT" and "de".
                String tag = extraLanguage == null ? null : parseLanguage(extraLanguage)[1];
                SydalioSettings settings = this.settings;
                String aliased = applyLanguageAlias(tag, settings.languageAliases);
                addIfAbsent(aliased, languages);
                String language = (aliased == null ? null : Locale.forLanguageTag(aliased.replaceAll("_", "-"))).getLanguage();
                if (!language.isEmpty()) {
                    String aliasedLanguage = applyLanguageAlias(language, settings.languageAliases);
                    if (!aliasedLanguage.equalsIgnoreCase(aliased)) {
                        addIfAbsent(aliasedLanguage, languages);
                    }
                }
            }
        }
        HashSet filtered = new HashSet<>();
        for (String language : (ArrayList<String>) languages) {
            if (onlyKnown) {
                if (!dataManager.isLanguageKnown(language)) {
                    continue;
                }
            } else {
                AppLocalizationPrefs prefs = (AppLocalizationPrefs) this.preferenceHolder.prefs;
                if (!(prefs instanceof BranchPreferences)) {
                    throw new com.sydalio.android.UserSettingsMissingException();
                }
                if (((BranchPreferences) prefs).isLanguageDeleted(branchId, language)) {
                    continue;
                }
            }
            filtered.add(language);
        }
        return filtered;
    }

    /**
     * Shortcut for getLanguages with the DataManager's branch and base language, keeping only
     * known languages; a null extra list means no extras.
     */
    public final HashSet getKnownLanguages(DataManager dataManager, List extraLanguages) throws com.sydalio.android.UserSettingsMissingException {
        return getLanguages(dataManager, dataManager.getBranchId(), dataManager.getBaseLanguage(), true, extraLanguages == null ? null : new HashSet<>(extraLanguages));
    }

    /**
     * Builds language[-script][-country] from the locale, applies aliases, and then normalises the
     * result. sr-Latn and zh-Hant-HK keep their script, and zh-Hant-HK keeps all three parts.
     * Other Hant or Hans tags drop the country, while everything else becomes language-country or
     * just the language. Examples: zh-Hans-CN gives "zh-Hans", sr-Latn-RS gives "sr-Latn", and
     * iw-IL gives "he-IL". shortLanguage is the aliased bare language.
     */
    public final void updateCurrentLanguage(Locale locale) {
        currentLocaleString = locale.toString();
        this.currentLocale = locale;
        String tag = applyLanguageFix(locale.getLanguage());
        if (!locale.getScript().isEmpty()) {
            tag = tag + "-" + locale.getScript();
        }
        if (!locale.getCountry().isEmpty()) {
            tag = tag + "-" + locale.getCountry();
        }
        this.longLanguage = tag;
        SydalioSettings settings = this.settings;
        this.longLanguage = applyLanguageAlias(tag, settings.languageAliases);
        Locale aliasedLocale = Locale.forLanguageTag(this.longLanguage);
        String script = aliasedLocale.getScript();
        String country = aliasedLocale.getCountry();
        String language = applyLanguageFix(aliasedLocale.getLanguage());
        if (!language.equals("sr") || !script.equals("Latn")) {
            if (language.equals("zh") && country.equals("HK") && script.equals("Hant")) {
                this.longLanguage = StringConcat.join(language, "-", script, "-", country);
            } else if (!script.equals("Hant") && !script.equals("Hans")) {
                if (!country.isEmpty()) {
                    this.longLanguage = StringHelper.join(language, "-", country);
                } else {
                    this.longLanguage = language;
                }
            } else {
                this.longLanguage = StringHelper.join(language, "-", script);
            }
        } else {
            this.longLanguage = StringHelper.join(language, "-", script);
        }
        this.shortLanguage = applyLanguageAlias(language, settings.languageAliases);
        Logger3.debug("updateCurrentLanguage called with locale: %s ; short: %s ; long:%s", currentLocaleString, this.shortLanguage, this.longLanguage);
        Logger3.debug("updateCurrentLanguage locale toString %s", locale.toString());
        Logger3.debug("updateCurrentLanguage locale toLanguageTag %s", locale.toLanguageTag());
    }

    /**
     * Does nothing while an active stored override equals currentLocale, so resource changes
     * cannot replace the chosen language. Otherwise it refreshes currentLocales and calls
     * updateCurrentLanguage only when the primary locale's string form has changed.
     */
    public final void updateLocales(Resources resources) {
        Locale current = this.currentLocale;
        if (current == null || this.storedLocale == null || !current.toString().equals(this.storedLocale.toString())) {
            this.currentLocales = resources.getConfiguration().getLocales();
            Locale primaryLocale = this.currentLocales.get(0);
            if (this.currentLocale == null || !this.currentLocale.toString().equals(primaryLocale.toString())) {
                Logger3.debug("language has changed from %s to %s", this.currentLocale, primaryLocale.toString());
                updateCurrentLanguage(primaryLocale);
            }
        }
    }
}
