/*
 * Two background sync choices, NONE and ON_BACKGROUND, that carry no data.
 */
package unnamed;

public enum BackgroundSyncMode {
    NONE,
    ON_BACKGROUND
}
