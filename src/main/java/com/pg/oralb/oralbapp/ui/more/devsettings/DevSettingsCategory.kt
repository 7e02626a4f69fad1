/*
 * Arranges developer settings sections into a tree, each naming its parent with TOP_LEVEL as root;
 * the parent is a bare constructor parameter, so it is not kept as a property.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

enum class DevSettingsCategory(parent: DevSettingsCategory?) {
    TOP_LEVEL(null),
    RESET_GENERATE_DATA(TOP_LEVEL),
    DEVICE_PAIRING(TOP_LEVEL),
    LIVE_BRUSHING(TOP_LEVEL),
    POSITION_DETECTION(TOP_LEVEL),
    TEST_NOTIFICATIONS(TOP_LEVEL),
    INTERNATIONAL_SETTINGS(TOP_LEVEL),
    CHALLENGE_SETTINGS(TOP_LEVEL),
    FIREBASE_EVENTS(TOP_LEVEL),
    FIREBASE_REMOTE_CONFIG(TOP_LEVEL),

    // SUBMENUS
    MOCK_CHARGER_NETWORKS(DEVICE_PAIRING)
}
