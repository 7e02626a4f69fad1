/*
 * Defines a fixed tree of feature nodes in which each constant names its parent, with TOP_LEVEL as
 * the single root whose parent is null. Callers can walk upward with getParent until they reach
 * null. Each node also exposes a link id made by passing its constant name through UiUtils.toSlug.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureNode {
    TOP_LEVEL(null),
    APP_DATA(TOP_LEVEL),
    RESET_GENERATE_DATA(APP_DATA),
    EXPORT_DATA(APP_DATA),
    DEVICE_PAIRING(TOP_LEVEL),
    MOCK_CHARGER_NETWORKS(DEVICE_PAIRING),
    LIVE_BRUSHING(TOP_LEVEL),
    POSITION_DETECTION(TOP_LEVEL),
    TEST_NOTIFICATIONS(TOP_LEVEL),
    DEVICE_NOTIFICATIONS(TEST_NOTIFICATIONS),
    INTERNATIONAL_SETTINGS(TOP_LEVEL),
    CHALLENGE_SETTINGS(TOP_LEVEL),
    /**
     * REMOTE_DATA's children, both here and later at EMBRACE_EVENTS, can reference it only because
     * an enum constant must be declared before it is used as another constant's argument.
     */
    REMOTE_DATA(APP_DATA),
    FIREBASE_EVENTS(REMOTE_DATA),
    FIREBASE_REMOTE_CONFIG(REMOTE_DATA),
    FIREBASE_INSTALLATION_ID(REMOTE_DATA),
    RUDDERSTACK_EVENTS(REMOTE_DATA),
    TUTORIALS_GUIDES(TOP_LEVEL),
    FEATURE_FLAGS(TOP_LEVEL),
    APP_KILL_SWITCH(TOP_LEVEL),
    SURVEYS(TOP_LEVEL),
    SURVEY_SETTINGS(SURVEYS),
    SURVEY_EVENTS(SURVEYS),
    SURVEY_PARAMETERS(SURVEY_EVENTS),
    REFILL_SETTINGS(TOP_LEVEL),
    EMBRACE_EVENTS(REMOTE_DATA),
    CONTENTFUL_MODELS(TOP_LEVEL),
    OAUTH_TENANT_CONFIG(TOP_LEVEL),
    USER_EXPERIENCE_TYPE(TOP_LEVEL),
    USER_INFO(TOP_LEVEL);

    /**
     * Built once from values(), so getEntries returns the same list on every call instead of
     * copying the values array each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final FeatureNodeCompanion Companion = new FeatureNodeCompanion();

    // Parent node; null for TOP_LEVEL
    private final FeatureNode parent;

    FeatureNode(FeatureNode parent) {
        this.parent = parent;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLinkId() {
        return UiUtils.toSlug(name());
    }

    public final FeatureNode getParent() {
        return parent;
    }
}
