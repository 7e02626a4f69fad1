/*
 * Two reset modes: manual, or reset in the background.
 */
package unnamed;

public enum ResetMode {
    manual,
    resetInBackground
}
