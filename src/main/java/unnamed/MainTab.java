/*
 * Bottom navigation tabs. Each tab pairs the bottom nav graph resource with its start destination.
 * All three tabs use the same graph and differ only in the destination id.
 */
package unnamed;

import com.pg.oralb.oralbapp.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MainTab {
    DEVICES(R.navigation.bottom_nav_graph, R.id.devicesFragment),
    HOME(R.navigation.bottom_nav_graph, R.id.homeFragment),
    GOALS(R.navigation.bottom_nav_graph, R.id.nav_goal_main);

    /**
     * Built once from values() and returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int navGraph;
    private final int navDestination;

    public final int getNavDestination() {
        return this.navDestination;
    }

    public final int getNavGraph() {
        return this.navGraph;
    }

    private MainTab(int navGraph, int navDestination) {
        this.navGraph = navGraph;
        this.navDestination = navDestination;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
