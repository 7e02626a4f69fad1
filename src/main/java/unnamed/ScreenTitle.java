/*
 * Four screen kinds, each carrying the integer resource id of its title, with a cached entry list
 * and a companion mapper created once at class load.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenTitle {
    TIMER(2132017523),
    PRESSURE(2132017513),
    BATTERY(2132017501),
    BRUSH_HEAD(2132017502);

    public static final PostBrushingCategoryMapper Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final int screenTitleResource;

    private static final EnumEntries $ENTRIES;

    static {
        // The entries list is built from values() once and returned by getEntries on every call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new PostBrushingCategoryMapper();
    }

    ScreenTitle(int screenTitleResource) {
        this.screenTitleResource = screenTitleResource;
    }

    public final int getScreenTitleResource() {
        return this.screenTitleResource;
    }
}
