/*
 * Builds two lookup tables that turn the ordinal of a DevAction or a DevMenuScreen constant into a
 * small case number starting at 1, so that a switch can branch on the table entry. Both tables are
 * filled once, in the static initializer, when the class is first loaded, and nothing in this
 * class writes to them afterwards. An entry stays 0 when its constant is not listed or does not
 * exist at run time, so 0 matches no case. The action table is fully built and published before
 * the screen table is started.
 */
package unnamed;

public abstract class ActionTypeMapping {
    /**
     * Indexed by DevAction.ordinal(). It holds 1 to 19 for the nineteen listed actions and 0 for
     * any other constant.
     */
    public static final int[] $SwitchMap$unnamed$DevAction;
    /**
     * Indexed by DevMenuScreen.ordinal(). It holds 1 to 30 for the thirty listed screens and 0 for
     * any other constant.
     */
    public static final int[] $SwitchMap$unnamed$DevMenuScreen;

    static {
        // The size comes from values().length, so every ordinal of the enum is a valid index,
        // including constants that get no case number below.
        int[] actionMap = new int[DevAction.values().length];
        // Each assignment has its own try block. A constant missing from the enum at run time then
        // leaves only its own slot at 0, instead of aborting the initializer and leaving every
        // later constant unmapped.
        try {
            // For example, if GENERATE_SESSION_DATA has ordinal 3, actionMap[3] becomes 1, and a
            // switch that reads the table takes case 1 for that action.
            actionMap[DevAction.GENERATE_SESSION_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.CREATE_SESSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.UNLOCK_ALL_MEDALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.CLEAR_ALL_MEDALS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.OTA_UPDATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.COMINO_TEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.DASHBOARD_TEST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.EXPORT_ALL_DATA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.BATTERY_LEVEL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.DEV_RESET_REFILL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.DEV_REFILL_TIME_EXPIRED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.DEV_SHOW_TOAST.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.DEV_SHOW_SNACKBAR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.DEV_SHOW_NOTIFICATION.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.DEV_SHOW_DELAYED_NOTIFICATION.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.DEV_SCHEDULE_MODULE_REMINDER.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.DEV_SHOW_POWER_UP_NOTIFICATIONS.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.CLEAR_CHINA_APP_VERSION.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[DevAction.CLEAR_TERMS_SELECTION.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all nineteen entries are set, so code that reads it
        // never sees a half-filled table.
        $SwitchMap$unnamed$DevAction = actionMap;
        // Same scheme as the action table: the case numbers follow the listing order, from
        // TOP_LEVEL = 1 to USER_INFO = 30.
        int[] screenMap = new int[DevMenuScreen.values().length];
        try {
            screenMap[DevMenuScreen.TOP_LEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.RESET_GENERATE_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.DEVICE_PAIRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.LIVE_BRUSHING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.POSITION_DETECTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.TEST_NOTIFICATIONS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.DEVICE_NOTIFICATIONS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.INTERNATIONAL_SETTINGS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.CHALLENGE_SETTINGS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.FIREBASE_EVENTS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.FIREBASE_REMOTE_CONFIG.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.APP_KILL_SWITCH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.FIREBASE_INSTALLATION_ID.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.MOCK_CHARGER_NETWORKS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.RUDDERSTACK_EVENTS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.EMBRACE_EVENTS.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.TUTORIALS_GUIDES.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.REMOTE_DATA.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.APP_DATA.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.FEATURE_FLAGS.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.EXPORT_DATA.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.USER_EXPERIENCE_TYPE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.SURVEYS.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.SURVEY_SETTINGS.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.SURVEY_EVENTS.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.SURVEY_PARAMETERS.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.REFILL_SETTINGS.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.CONTENTFUL_MODELS.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.OAUTH_TENANT_CONFIG.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            screenMap[DevMenuScreen.USER_INFO.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        // Published last, after all thirty screen entries are written.
        $SwitchMap$unnamed$DevMenuScreen = screenMap;
    }
}
