/*
 * Fixed set of constants identifying settings entries, in declaration order. getEntries exposes
 * them as a read-only list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsItem {
    PROFILE,
    NOTIFICATIONS,
    DEV,
    FEEDBACK,
    TERMS,
    LEGAL,
    GENERATE_SESSION_DATA,
    CREATE_SESSION,
    UNLOCK_ALL_MEDALS,
    CLEAR_ALL_MEDALS,
    EXPORT_ALL_DATA,
    OTA_UPDATE,
    COMINO_TEST,
    DASHBOARD_TEST,
    LICENSES,
    IMPRINT,
    PRIVACY,
    PG_TERMS_CONDITIONS,
    CONSUMER_HEALTH_DATA_PRIVACY_POLICY,
    YOUR_PRIVACY_CHOICES,
    ACCESSIBILITY_STATEMENT,
    IMPORT_DATA_TEST,
    BATTERY_LEVEL,
    DO_NOT_SELL,
    EU_DATA_ACT,
    APP_PRIVACY_SETTINGS,
    DEV_RESET_REFILL,
    DEV_REFILL_TIME_EXPIRED,
    DEV_SHOW_SNACKBAR,
    DEV_SHOW_NOTIFICATION,
    DEV_SHOW_DELAYED_NOTIFICATION,
    DEV_SCHEDULE_MODULE_REMINDER,
    DEV_SHOW_POWER_UP_NOTIFICATIONS,
    DEV_SHOW_TOAST,
    LIBRARY,
    CLEAR_CHINA_APP_VERSION,
    CLEAR_TERMS_SELECTION,
    CUSTOMER_SUPPORT,
    ACCESSIBILITY_SETTINGS,
    EXPORT_SIM_SESSIONS;

    /**
     * Ordinals follow declaration order, so inserting a constant mid-list shifts the ordinal of
     * every constant after it.
     */
    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    static {
        // values() returns a new array on each call; wrapping it once here spares getEntries that
        // copy.
        entries = EnumEntriesKt.enumEntries(values());
    }
}
