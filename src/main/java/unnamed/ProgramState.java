/*
 * Mutable record of a program's phase, name, description and config, plus many lists that start
 * empty. The constructor also fills zones with one fresh ZoneRecord per ZoneCatalog entry, in
 * catalog order. Through ThreeListSource it exposes reminders, sessionSteps and alerts as the
 * first, second and third lists.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ProgramState implements ThreeListSource {
    public int phase;
    public String name;
    public String description;
    public ProgramConfig config;
    /**
     * The constructor arguments are only initial capacities, and every list starts empty.
     */
    public final ArrayList warmups = new ArrayList(0);
    public final ArrayList brushingSessions = new ArrayList(1);
    public final ArrayList sessionSteps = new ArrayList();
    public final ArrayList reminders = new ArrayList();
    public final ArrayList alerts;
    public final ArrayList badges;
    public final ArrayList goals;
    public final ArrayList zones;
    public final ArrayList milestones;
    public final ArrayList rewards;
    public final ArrayList achievements;
    public final ArrayList notices;
    public final ArrayList tips;
    public final ArrayList statistics;
    public final LinkedHashMap settings;

    public ProgramState() {
        this.alerts = new ArrayList(0);
        this.badges = new ArrayList(1);
        this.goals = new ArrayList(0);
        this.milestones = new ArrayList(0);
        this.rewards = new ArrayList(0);
        this.achievements = new ArrayList(0);
        this.notices = new ArrayList(0);
        this.tips = new ArrayList(0);
        this.statistics = new ArrayList(0);
        this.settings = new LinkedHashMap(0);
        Zone.Companion.getClass();
        final Iterable iterable = (Iterable) ZoneCatalog.entries();
        // Presized to the catalog size when known, otherwise 10.
        final ArrayList zones = new ArrayList<ZoneRecord>(CollectionExtensions.collectionSizeOrDefault(iterable, 10));
        for (final Zone zone : (Iterable<Zone>) iterable) {
            ((StandardZone) zone).getClass();
            // Each record gets its own empty entries list, so no two zones share one. The record
            // does not store which zone it belongs to.
            final ZoneRecord record = new ZoneRecord();
            record.entries = new ArrayList(0);
            VarHandle.storeStoreFence();
            zones.add(record);
        }
        this.zones = zones;
    }

    @Override 
    public final ArrayList getFirstList() {
        return this.reminders;
    }

    @Override 
    public final ArrayList getSecondList() {
        return this.sessionSteps;
    }

    @Override 
    public final ArrayList getThirdList() {
        return this.alerts;
    }
}
