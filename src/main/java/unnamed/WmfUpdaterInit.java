/*
 * Loading the class calls LogTags.tagWithPrefix with WMFgUpdater and discards the returned value.
 */
package unnamed;

public final class WmfUpdaterInit {
    static {
        LogTags.tagWithPrefix("WMFgUpdater");
    }
}
