/*
 * Value holding three ToothPosition zones, each rejected if null at construction. equals compares
 * the zones by reference, and hashCode folds their hashes, which stays consistent because
 * identical references have equal hashes.
 */
package unnamed;

public final class OutsideZones extends ContextHelper {
    public final ToothPosition zone;
    public final ToothPosition topZone;
    public final ToothPosition bottomZone;

    public OutsideZones(ToothPosition toothPosition,
                        ToothPosition topPosition,
                        ToothPosition bottomPosition) {
        // getClass() throws NullPointerException on a null argument, so none of the three fields
        // is ever null. This is why hashCode and toString call them without checks.
        toothPosition.getClass();
        topPosition.getClass();
        bottomPosition.getClass();
        zone = toothPosition;
        topZone = topPosition;
        bottomZone = bottomPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutsideZones)) {
            return false;
        }
        OutsideZones outsideZones = (OutsideZones) obj;
        // This is a reference comparison: two distinct ToothPosition objects that are equal by
        // equals still make the zones unequal.
        if (zone != outsideZones.zone) {
            return false;
        }

        if (topZone != outsideZones.topZone) {
            return false;
        }

        if (bottomZone != outsideZones.bottomZone) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as 31*(31*zone + top) + bottom. For zone, top and bottom hashes of
        // 1, 2 and 3, that gives 31*33 + 3 = 1026.
        return bottomZone.hashCode() + ((topZone.hashCode() + (zone.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Outside(zone=" + zone + ", topZone=" + topZone + ", bottomZone=" +
               bottomZone + ")";
    }
}
