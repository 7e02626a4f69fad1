/*
 * Collects strings that differ from the known base and per-language texts and queues them, grouped
 * by language, in a timer that batches them for an uploader. logEvent and the three updateWidget
 * methods filter each string by runtime state, allow-list, collection settings and translation
 * status. They pass the remaining strings to storeMissingEntry, which validates the key and starts
 * the timer on the first new entry. storeExtras must run before any updateWidget call, because it
 * is the only place the three comparison maps are assigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Debug;

import java.io.UnsupportedEncodingException;
import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.Map;

public final class SydalioStringReporter implements WidgetUpdater {

    /**
     * Per-section map from key to the text recorded when no existing value was given; it is
     * replaced on each storeExtras call.
     */
    public HashMap pendingByLanguage;

    /**
     * Consulted for keys that already have a translation; when it is null, no key counts as
     * translated.
     */
    public ViewMatrixTransformer filter;

    public HashMap languageMap;

    public HashMap keyMap;

    public final LocaleManager utils;

    public final AppDataManager config;

    public final StoreTimer storeTimer;

    public final SydalioSettings settings;

    @Override
    public final boolean isSupported() {
        return true;
    }

    public SydalioStringReporter(final SydalioSettings settings, final AppDataManager config, final LocaleManager utils, final MissingStringUploader uploader) {
        this.settings = settings;
        this.config = config;
        this.utils = utils;
        filter = null;
        // The timer's pending map holds language to a map of key to value; queued becomes true
        // when storeMissingEntry starts the timer.
        final StoreTimer storeTimer = new StoreTimer(10000L, 1000L);
        storeTimer.pending = new HashMap<>();
        storeTimer.queued = false;
        storeTimer.uploader = uploader;
        // The fence orders the timer's field writes before it is published through the final
        // field.
        VarHandle.storeStoreFence();
        this.storeTimer = storeTimer;
    }

    @Override
    public final void logEvent(final String language, final String key, final String value) {
        if (isEnabled()) {
            final SydalioSettings settings = this.settings;
            final LocaleManager utils = this.utils;
            // When the translation cache is not loaded and a cross-platform framework module is
            // detected, the allow-list is turned off on the shared settings, for this string and
            // for all later ones.
            if (!LocaleManager.translationCache.loaded && (utils.checkReactNativeModule() || utils.checkFlutterPlugin())) {
                settings.skipAllowStrings = true;
                Logger3.info("Skipping allow strings because React Native or Flutter app");
            }
            // With skipAllowStrings set, every key passes; otherwise only keys accepted by the
            // allow-list pass.
            if (settings.skipAllowStrings || LocaleManager.isAllowedString(key)) {
                final AppDataManager config = this.config;
                if (config.collectMissingEnabled && config.isLanguageCollected(language)) {
                    this.storeMissingEntry(language, key, value);
                }
            }
        }
    }

    @Override
    public final void setConfig(final FilterOperatorInner listener) {
        final StoreTimer storeTimer = this.storeTimer;
        // While an upload is queued, the listener is kept on the timer; when nothing is queued,
        // the listener is told at once that no request was sent.
        if (storeTimer.queued) {
            final PreferenceHolder value = new PreferenceHolder(17);
            value.payload = listener;
            VarHandle.storeStoreFence();
            storeTimer.pendingHolder = value;
            return;
        }
        listener.onResult(ResultCode.NO_REQUEST_SENT);
    }

    @Override
    public final void updateWidgetWithConfig(final Context context, final String language, final String locale, final String section, final String existingValue, final String stringKey, final Integer resId, final String key, final Integer quantity, final Resources resources) {
        String baseValue = "";
        if (isEnabled()) {
            final ViewMatrixTransformer filter = this.filter;
            int translated;
            // A key translated for this locale is never stored when an existing value was
            // supplied. When no existing value was supplied, the key is only recorded in the
            // section map.
            if (filter != null && filter.hasTranslation(key, locale)) {
                translated = 1;
            } else {
                translated = 0;
            }
            if (translated != 0 && existingValue != null) {
                return;
            }
            String quantityString;
            try {
                // resId and quantity are unboxed, so both must be non-null. A missing resource is
                // logged and treated as the empty string.
                quantityString = resources.getQuantityString(resId.intValue(), quantity.intValue());
            } catch (Resources.NotFoundException e) {
                final Object[] args = new Object[4];
                args[0] = stringKey;
                args[1] = resId;
                args[2] = locale;
                Logger3.verbose(e.toString());
                args[3] = e.getMessage();
                Logger3.verbose("Exception trying to get String with key(5) : %s and id : %s for locale : %s - %s", args);
                quantityString = "";
            }
            final AppDataManager config = this.config;
            // A non-null translation from the cache replaces the resource text.
            final String translation = LocaleManager.lookupTranslation(locale, key, config.getBaseLanguage());
            if (translation != null) {
                quantityString = translation;
            }
            String keyValue = (String) keyMap.get(key);
            String languageValue = (String) languageMap.get(key);
            HashMap map = (HashMap) pendingByLanguage.get(section);
            String pendingValue;
            if (map == null) {
                map = new HashMap<>();
                pendingByLanguage.put(section, map);
                pendingValue = null;
            } else {
                pendingValue = (String) map.get(key);
            }
            if (pendingValue == null) {
                pendingValue = "";
            }
            if (keyValue == null) {
                keyValue = "";
            }
            if (languageValue == null) {
                languageValue = "";
            }
            // In the base locale both comparison texts become empty, so any non-empty text passes.
            // In other locales the text must differ from both the keyMap entry and the languageMap
            // entry. For example, with locale de, keyMap Hello and languageMap Hallo, a resolved
            // text of Hallo equals languageValue, so nothing is stored.
            if (locale.contentEquals(config.getBaseLanguage())) {
                languageValue = "";
            } else {
                baseValue = keyValue;
            }
            if (!quantityString.contentEquals(baseValue) && !quantityString.contentEquals(languageValue)) {
                // Without an existing value, the text is first recorded for the section. A
                // translated key stops there, and other keys go on to be stored.
                if (existingValue == null) {
                    if (!LocaleManager.isAllowedString(stringKey)) {
                        return;
                    }
                    map.put(key, quantityString);
                    if (translated != 0) {
                        return;
                    }
                } else {
                    // With an existing value, text equal to what was recorded for this section is
                    // skipped.
                    if (quantityString.contentEquals(pendingValue)) {
                        return;
                    }
                    if (!LocaleManager.isAllowedString(stringKey)) {
                        return;
                    }
                }
                this.storeMissingEntry(language, key, quantityString);
            }
        }
    }

    @Override
    public final void updateWidgetCompact(final Context context, final String language, final String locale, final String section, final String existingValue, final String key, final Integer resId, final Resources resources) {
        String baseValue = "";
        if (isEnabled()) {
            final ViewMatrixTransformer filter = this.filter;
            int translated;
            if (filter != null && filter.hasTranslation(key, locale)) {
                translated = 1;
            } else {
                translated = 0;
            }
            if (translated != 0 && existingValue != null) {
                return;
            }
            String string;
            try {
                // Follows the same flow as updateWidgetWithConfig but uses a plain string
                // resource, and the allow-list is checked against key instead of stringKey; resId
                // must be non-null.
                string = resources.getString(resId.intValue());
            } catch (Resources.NotFoundException e) {
                final Object[] args = new Object[4];
                args[0] = key;
                args[1] = resId;
                args[2] = locale;
                Logger3.verbose(e.toString());
                args[3] = e.getMessage();
                Logger3.verbose("Exception trying to get String with key(4) : %s and id : %s for locale : %s - %s", args);
                string = "";
            }
            final AppDataManager config = this.config;
            final String translation = LocaleManager.lookupTranslation(locale, key, config.getBaseLanguage());
            if (translation != null) {
                string = translation;
            }
            String keyValue = (String) keyMap.get(key);
            String languageValue = (String) languageMap.get(key);
            HashMap map = (HashMap) pendingByLanguage.get(section);
            String pendingValue;
            if (map == null) {
                map = new HashMap<>();
                pendingByLanguage.put(section, map);
                pendingValue = null;
            } else {
                pendingValue = (String) map.get(key);
            }
            if (pendingValue == null) {
                pendingValue = "";
            }
            if (keyValue == null) {
                keyValue = "";
            }
            if (languageValue == null) {
                languageValue = "";
            }
            if (locale.contentEquals(config.getBaseLanguage())) {
                languageValue = "";
            } else {
                baseValue = keyValue;
            }
            if (!string.contentEquals(baseValue) && !string.contentEquals(languageValue)) {
                if (existingValue == null) {
                    if (!LocaleManager.isAllowedString(key)) {
                        return;
                    }
                    map.put(key, string);
                    if (translated != 0) {
                        return;
                    }
                } else {
                    if (string.contentEquals(pendingValue)) {
                        return;
                    }
                    if (!LocaleManager.isAllowedString(key)) {
                        return;
                    }
                }
                this.storeMissingEntry(language, key, string);
            }
        }
    }

    @Override
    public final void updateWidgetFull(final Context context, final String language, final String locale, final String section, final String existingValue, final String stringKey, final String key, String value) {
        // Uses the same checks as the other updateWidget methods, but the text comes from the
        // cache translation or else from the value argument.
        if (isEnabled()) {
            final ViewMatrixTransformer filter = this.filter;
            int translated;
            if (filter != null && filter.hasTranslation(key, locale)) {
                translated = 1;
            } else {
                translated = 0;
            }
            if (translated != 0 && existingValue != null) {
                return;
            }
            String keyValue = (String) keyMap.get(key);
            String languageValue = (String) languageMap.get(key);
            HashMap map = (HashMap) pendingByLanguage.get(section);
            String pendingValue;
            if (map == null) {
                map = new HashMap<>();
                pendingByLanguage.put(section, map);
                pendingValue = null;
            } else {
                pendingValue = (String) map.get(key);
            }
            String baseValue = "";
            if (pendingValue == null) {
                pendingValue = "";
            }
            if (keyValue == null) {
                keyValue = "";
            }
            if (languageValue == null) {
                languageValue = "";
            }
            final AppDataManager config = this.config;
            if (locale.contentEquals(config.getBaseLanguage())) {
                languageValue = "";
            } else {
                baseValue = keyValue;
            }
            final String translation = LocaleManager.lookupTranslation(locale, key, config.getBaseLanguage());
            if (translation != null) {
                value = translation;
            }
            // value is still null when no translation exists and none was passed, and then nothing
            // is stored.
            if (value != null && !value.contentEquals(baseValue) && !value.contentEquals(languageValue)) {
                if (existingValue == null) {
                    if (!LocaleManager.isAllowedString(stringKey)) {
                        return;
                    }
                    map.put(key, value);
                    if (translated != 0) {
                        return;
                    }
                } else {
                    if (value.contentEquals(pendingValue)) {
                        return;
                    }
                    if (!LocaleManager.isAllowedString(stringKey)) {
                        return;
                    }
                }
                this.storeMissingEntry(language, key, value);
            }
        }
    }

    @Override
    public final void storeExtras(final HashMap languageMap, final HashMap keyMap) {
        // Assigning the comparison maps also discards all per-section values recorded so far.
        this.pendingByLanguage = new HashMap<>();
        this.languageMap = languageMap;
        this.keyMap = keyMap;
    }

    public final void storeMissingEntry(final String language, String key, final String value) {
        // A null key is ignored without any log.
        if (key != null) {
            // This check runs before newline stripping. Depending on crashOnEmptyStringUpload, an
            // empty key is either logged and skipped or reported through Assertions.crash.
            if (key.isEmpty()) {
                if (!settings.crashOnEmptyStringUpload) {
                    Logger3.warn("The key with the value: '%s' for the language '%s' is empty. Skipped for missing string upload.", value, language);
                    return;
                }
                Assertions.crash(AppUtils.concat("The key with the value: '", value, "' for the language '", language, "' is empty. Contact Sydalio support for more information."));
                return;
            }
            try {
                // The limit counts UTF-8 bytes, not characters. For example, 499 copies of ü take
                // 998 bytes and are rejected, while 997 ASCII characters pass.
                final int length = key.getBytes("UTF-8").length;
                if (length > 997) {
                    Logger3.error("You are using an ID that is to large to be uploaded to Sydalio since the maximum ID length is %d Bytes while yours is %d. Please shorten the ID: %s", 997, length, key);
                    return;
                }
                // This only logs a warning, and the entry is still stored. For example, a key and
                // value that are both "Press here to continue" (22 bytes) trigger it.
                if (key.equals(value) && length > 20) {
                    Logger3.warn("Key %s is the same as the source text and contains whitespace or is a longer string than recommended. This can lead to localisation errors. Please consider using a shorter key for this text", key);
                }
            } catch (UnsupportedEncodingException e) {
                // If UTF-8 is unavailable, the length checks are skipped and the key continues
                // unchecked.
                e.printStackTrace();
            }
            final String property = System.getProperty("line.separator");
            // Platform line separators are removed from the key, and a key made only of them is
            // dropped.
            if (key.contains(property)) {
                key = key.replace(property, "");
                if (key.isEmpty()) {
                    Logger3.warn("storeMissingEntry key %s only consists of a new line, this is not supported", key);
                    return;
                }
                Logger3.warn("storeMissingEntry key %s contains a new line, this is not supported, please use single line keys", key);
            }
            final StoreTimer storeTimer = this.storeTimer;
            Map entries = (Map) storeTimer.pending.get(language);
            if (entries == null) {
                entries = new HashMap<>();
                storeTimer.pending.put(language, entries);
            }
            // The first value stored for a language and key is kept; later values for the same
            // pair are ignored and do not touch the timer.
            if (!entries.containsKey(key)) {
                entries.put(key, value);
                Logger3.debug("storeMissingEntry storing now : language %s, key %s, value %s, collect : %s", language, key, value, config.collectMissingEnabled);
                // The lock makes the check-and-set on queued atomic, so concurrent first entries
                // start the timer only once; cancel is always called before start.
                synchronized (this) {
                    Logger3.debug("Queue send missing Translations.");
                    final StoreTimer storeTimer2 = this.storeTimer;
                    if (storeTimer2.queued) {
                        Logger3.verbose("Already queued...");
                    } else {
                        storeTimer2.queued = true;
                        storeTimer2.cancel();
                        this.storeTimer.start();
                    }
                }
            }
        }
    }

    public final boolean isEnabled() {
        boolean active;
        try {
            // A library exception while reading the runtime state disables reporting. An inactive
            // state is still treated as enabled while a debugger is attached.
            active = config.getRuntimeState().isActive();
        } catch (com.sydalio.android.LibraryException e) {
            return false;
        }
        if (!active) {
            if (!Debug.isDebuggerConnected()) {
                return false;
            }
        }
        return true;
    }
}
