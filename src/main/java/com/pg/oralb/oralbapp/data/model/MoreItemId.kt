/*
 * Supplies the fixed set of identifiers a MoreItemDisplay may carry. Its id field is nullable, so
 * an item may also have none.
 */
package com.pg.oralb.oralbapp.data.model

/** Identifies each item shown through [MoreItemDisplay].*/
enum class MoreItemId {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes anything that relies
     * on ordinals.
     */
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
    YOUR_PRIVACY_CHOICES,
    IMPORT_DATA_TEST,
    BATTERY_LEVEL,
    DO_NOT_SELL,
    APP_PRIVACY_SETTINGS,
    DEV_RESET_REFILL,
    DEV_REFILL_TIME_EXPIRED,
    DEV_SHOW_SNACKBAR,
    DEV_SHOW_TOAST,
    LANGUAGE,
    WHATS_NEW,
    CLEAR_CHINA_APP_VERSION,
    CLEAR_TERMS_SELECTION,
    ACCESSIBILITY_SETTINGS
}
