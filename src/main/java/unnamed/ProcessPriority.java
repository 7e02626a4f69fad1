/*
 * Two-value flag telling whether the process runs in the foreground or in the background.
 */
package unnamed;

public enum ProcessPriority {
    FOREGROUND,
    BACKGROUND
}
