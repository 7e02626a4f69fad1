/*
 * Pairs each mouth zone with a numeric index and a ToothPosition. The static initialiser builds
 * two lookup maps, from index to position and from position to index, for code elsewhere to
 * convert between the two. The declared indices run 0 to 19 in declaration order, so each one
 * equals the constant's ordinal.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.LinkedHashMap;
import java.util.Map;

public enum MouthZone {
    OUT_OF_MOUTH(0, ToothPosition.OUT_OF_MOUTH),
    TOP_RIGHT_OUTSIDE(1, ToothPosition.TOP_RIGHT_OUTSIDE),
    TOP_RIGHT_ONSIDE(2, ToothPosition.TOP_RIGHT_ONSIDE),
    BOTTOM_RIGHT_ONSIDE(3, ToothPosition.BOTTOM_RIGHT_ONSIDE),
    TOP_RIGHT_INSIDE(4, ToothPosition.TOP_RIGHT_INSIDE),
    TOP_LEFT_OUTSIDE(5, ToothPosition.TOP_LEFT_OUTSIDE),
    TOP_LEFT_ONSIDE(6, ToothPosition.TOP_LEFT_ONSIDE),
    BOTTOM_LEFT_ONSIDE(7, ToothPosition.BOTTOM_LEFT_ONSIDE),
    TOP_LEFT_INSIDE(8, ToothPosition.TOP_LEFT_INSIDE),
    TOP_CENTER_OUTSIDE(9, ToothPosition.TOP_CENTER_OUTSIDE),
    BOTTOM_CENTER_OUTSIDE(10, ToothPosition.BOTTOM_CENTER_OUTSIDE),
    TOP_CENTER_INSIDE(11, ToothPosition.TOP_CENTER_INSIDE),
    BOTTOM_CENTER_INSIDE(12, ToothPosition.BOTTOM_CENTER_INSIDE),
    BOTTOM_RIGHT_OUTSIDE(13, ToothPosition.BOTTOM_RIGHT_OUTSIDE),
    BOTTOM_RIGHT_INSIDE(14, ToothPosition.BOTTOM_RIGHT_INSIDE),
    BOTTOM_LEFT_OUTSIDE(15, ToothPosition.BOTTOM_LEFT_OUTSIDE),
    BOTTOM_LEFT_INSIDE(16, ToothPosition.BOTTOM_LEFT_INSIDE),
    CENTER_OUTSIDE(17, ToothPosition.CENTER_OUTSIDE),
    RIGHT_OUTSIDE(18, ToothPosition.RIGHT_OUTSIDE),
    LEFT_OUTSIDE(19, ToothPosition.LEFT_OUTSIDE);
    
    private static final EnumEntries<MouthZone> $ENTRIES;
    public static final MouthZoneCompanion Companion;
    /**
     * Built once in the static block, keyed by index. For example, 9 maps to
     * ToothPosition.TOP_CENTER_OUTSIDE.
     */
    static final Map<Integer, ToothPosition> indexMap;
    /**
     * The reverse of indexMap. For example, ToothPosition.TOP_CENTER_OUTSIDE maps to 9.
     */
    static final Map<ToothPosition, Integer> zoneMap;
    private final int index;
    private final ToothPosition zone;

    static {
        // Smallest capacity allowed for either map.
        int i = 16;
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new MouthZoneCompanion();
        MouthZone[] zones = values();
        int indexCapacity = Dimensions.mapCapacity(zones.length);
        // Both maps hold all 20 constants. Their capacity comes from mapCapacity, but is never
        // below 16.
        int indexMapSize = indexCapacity < 16 ? 16 : indexCapacity;
        Map<Integer, ToothPosition> indexLinkedHashMap = new LinkedHashMap<>(indexMapSize);
        for (MouthZone mouthZone : zones) {
            // If two constants shared an index, the later one would overwrite the earlier in this
            // map.
            indexLinkedHashMap.put(mouthZone.index, mouthZone.zone);
        }
        indexMap = indexLinkedHashMap;
        MouthZone[] zones2 = values();
        int zoneCapacity = Dimensions.mapCapacity(zones2.length);
        int zoneMapSize = zoneCapacity >= 16 ? zoneCapacity : i;
        Map<ToothPosition, Integer> linkedHashMap = new LinkedHashMap<>(zoneMapSize);
        for (MouthZone mouthZone : zones2) {
            // If two constants shared a ToothPosition, only the later one's index would remain.
            linkedHashMap.put(mouthZone.zone, mouthZone.index);
        }
        zoneMap = linkedHashMap;
    }

    MouthZone(int i, ToothPosition toothPosition) {
        this.index = i;
        this.zone = toothPosition;
    }

    public static EnumEntries<MouthZone> getEntries() {
        return $ENTRIES;
    }

    public final int getIndex() {
        return this.index;
    }

    public final ToothPosition getZone() {
        return this.zone;
    }
}
