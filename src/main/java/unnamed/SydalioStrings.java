/*
 * Static entry points that fetch localized text through the translation helper of the SDK
 * singleton, from resource ids, typed-array entries, plural resources or raw text, and that set
 * that text on a TextView or a tab. Each call reads the singleton afresh, so the SDK state at call
 * time decides the result. The setters build a label target from the SDK's database and
 * translation helper and apply a resource or text; a translation exception there is logged under a
 * per-method error code and not rethrown. getPluralString falls back to platform resources when
 * the id is not positive, the SDK is not ready or the entry name cannot be found.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.invoke.VarHandle;

public abstract class SydalioStrings {
    /**
     * Turns a plural resource id into a key from its entry name and the locale's plural category,
     * and tries that key before the bare entry name.
     */
    public static String getPluralString(Resources resources, int resId, int quantity, Object... formatArgs) {
        ViewMatrixTransformer translationHelper = SydalioSdk.getInstance().translationHelper;
        ComponentHolder componentHolder = (ComponentHolder) translationHelper.componentHolder;
        SydalioSettings settings = (SydalioSettings) translationHelper.settings;
        // A non-positive id never reaches the translation store: a warning is logged and the
        // fallback quantity string is returned.
        if (resId <= 0) {
            SydalioLog.warn("getPluralString was called with an invalid id: %d", Integer.valueOf(resId));
            return componentHolder.getFallbackQuantityString(resId, resources, quantity, formatArgs);
        }
        LocaleManager localeManager = (LocaleManager) translationHelper.localeManager;
        AppDataManager appDataManager = (AppDataManager) translationHelper.appDataManager;
        // Both managers must exist and the data manager must report itself initialized; otherwise
        // a warning is logged and the platform path below is taken.
        if (appDataManager != null && appDataManager.initialized && localeManager != null) {
            String resourceEntryName = componentHolder.getResourceEntryName(resId, resources);
            if (resourceEntryName == null) {
                SydalioLog.warn("getPluralString could not resolve key: %d", Integer.valueOf(resId));
                return componentHolder.getQuantityString(resId, quantity, resources, formatArgs);
            }
            PluralNameMap pluralNames = PluralRules.pluralNames;
            // The category depends on the quantity and on both language tags of the current
            // locale, so one quantity can give different keys in different languages.
            PluralCategory category = PluralRules.select(localeManager.longLanguageTag, quantity, localeManager.shortLanguage);
            // The key is built from the entry name, the bracket strings and the category's mapped
            // name; an entry named items with a category mapped to one gives items[one].
            StringBuilder builder = SqlStrings.startBuilder(resourceEntryName, "[");
            String pluralKey = SqlStrings.appendAndBuild((String) pluralNames.get(category), "]", builder);
            Preconditions preconditions = (Preconditions) translationHelper.preconditions;
            // getClass here throws NullPointerException if preconditions is null, before any
            // lookup runs.
            preconditions.getClass();
            String resolveString = translationHelper.resolveString(resources, pluralKey, null, -1, true, settings.nativeAndroidStyling, formatArgs);
            // A null result, or one equal to the key itself, counts as a miss and leads to a
            // second lookup with the bare entry name.
            if (resolveString != null && !resolveString.equals(pluralKey)) {
                return resolveString;
            }
            return translationHelper.resolveString(resources, resourceEntryName, null, -1, true, settings.nativeAndroidStyling, formatArgs);
        }
        SydalioLog.warn("Can't get quantity string from sydalio, did you run Sydalio.init()?");
        if (resId >= 0) {
            return componentHolder.getQuantityString(resId, quantity, resources, formatArgs);
        }
        componentHolder.getClass();
        String fallback = null;
        String quantityString;
        try {
            if (resId <= 0) {
                resId = componentHolder.getIdentifier(null, "plurals", componentHolder.getPackageName(resources));
            }
            if (resId > 0) {
                quantityString = componentHolder.getQuantityString(resId, quantity, resources, formatArgs);
            } else {
                quantityString = null;
            }
        } catch (Exception ignored) {
            quantityString = null;
        }
        return quantityString != null ? quantityString : fallback;
    }

    /**
     * Same as getString(resId, null).
     */
    public static String getString(int resId) {
        SydalioSdk instance = SydalioSdk.getInstance();
        return instance.translationHelper.localizeString(resId, null);
    }

    public static String getStringFromArray(TypedArray typedArray, int index) {
        ViewMatrixTransformer viewMatrixTransformer = SydalioSdk.getInstance().translationHelper;
        viewMatrixTransformer.getClass();
        // getResourceId returns the default -1 when the attribute holds no resource reference;
        // then the raw string at the index is returned, otherwise the text is looked up by the
        // resource's entry name.
        int resourceId = typedArray.getResourceId(index, -1);
        if (resourceId != -1) {
            return viewMatrixTransformer.getStringByKey(null, ((ComponentHolder) viewMatrixTransformer.componentHolder).getResourceEntryName(resourceId, null));
        }
        return typedArray.getString(index);
    }

    public static void setTabTextFromResource(TabLayout.Tab tab, int resId) {
        SydalioSdk instance = SydalioSdk.getInstance();
        AppDataManager database = instance.database;
        ViewMatrixTransformer translationHelper = instance.translationHelper;
        ComponentHolder contextHolder = instance.contextHolder;
        boolean nativeAndroidStyling = instance.settings.nativeAndroidStyling;
        try {
            // Keeps the catch clause below legal for the checked exception.
            if (false) {
                throw (com.sydalio.android.TranslationException) null;
            }
            new TabLabelTarget(database, translationHelper, tab).applyResource(contextHolder, nativeAndroidStyling, resId);
        } catch (com.sydalio.android.TranslationException t) {
            // The exception is logged, not rethrown, so the caller sees no failure and the tab
            // keeps whatever text it had.
            SydalioLog.error(SydalioError._817, t, t.getMessage());
        }
    }

    public static DentitionLabel wrapContext(Context context) {
        ContextDelegate contextDelegate = new ContextDelegate(context);
        // The lazy delegate is created with the delegate itself as input and stored before the
        // fence, so the wrapper never sees it unset.
        contextDelegate.lazyDelegate = LazyHelpers.lazy(LazyMode.NONE, new DeferredFactory(21, contextDelegate));
        VarHandle.storeStoreFence();
        DentitionLabel dentitionLabel = new DentitionLabel(contextDelegate);
        SydalioLog.info("ALContextWrapper wrapped");
        // The SDK is initialized with the original context only after the wrapper has been built.
        SydalioSdk.getInstance().init(context);
        return dentitionLabel;
    }

    public static String getString(int resId, Object obj) {
        SydalioSdk instance = SydalioSdk.getInstance();
        return instance.translationHelper.localizeString(resId, obj);
    }

    public static CharSequence getCharSequence(CharSequence charSequence) {
        SydalioSdk instance = SydalioSdk.getInstance();
        return instance.translationHelper.localizeMatch(charSequence);
    }

    public static void setTabTextValue(TabLayout.Tab tab, String text) {
        SydalioSdk instance = SydalioSdk.getInstance();
        AppDataManager database = instance.database;
        ViewMatrixTransformer translationHelper = instance.translationHelper;
        try {
            // Keeps the catch clause below legal for the checked exception.
            if (false) {
                throw (com.sydalio.android.TranslationException) null;
            }
            new TabLabelTarget(database, translationHelper, tab).applyText(text, null);
        } catch (com.sydalio.android.TranslationException t) {
            SydalioLog.error(SydalioError._818, t, t.getMessage());
        }
    }

    public static void setTextFromResource(TextView textView, int resId) {
        SydalioSdk instance = SydalioSdk.getInstance();
        ViewMatrixTransformer translationHelper = instance.translationHelper;
        AppDataManager database = instance.database;
        ComponentHolder contextHolder = instance.contextHolder;
        boolean nativeAndroidStyling = instance.settings.nativeAndroidStyling;
        try {
            new TextLabelTarget(database, translationHelper, textView, false).applyResource(contextHolder, nativeAndroidStyling, resId);
        } catch (com.sydalio.android.TranslationException t) {
            SydalioLog.error(SydalioError._816, t, t.getMessage());
        }
    }

    /**
     * Same as getString(resId, null, formatArgs).
     */
    public static String getString(int resId, Object[] formatArgs) {
        SydalioSdk instance = SydalioSdk.getInstance();
        return instance.translationHelper.localizeString(resId, null, formatArgs);
    }

    public static String getString(int resId, Object obj, Object... formatArgs) {
        SydalioSdk instance = SydalioSdk.getInstance();
        return instance.translationHelper.localizeString(resId, obj, formatArgs);
    }

    public static void setTextValue(TextView textView, CharSequence charSequence) {
        SydalioSdk instance = SydalioSdk.getInstance();
        // A null text becomes empty text, so the view is cleared rather than given null.
        if (charSequence == null) {
            charSequence = "";
        }
        AppDataManager database = instance.database;
        ViewMatrixTransformer translationHelper = instance.translationHelper;
        try {
            new TextLabelTarget(database, translationHelper, textView, false).applyText(charSequence, null);
        } catch (com.sydalio.android.TranslationException t) {
            SydalioLog.error(SydalioError._815, t, t.getMessage());
        }
    }
}
