/*
 * Accepts a packet when any filter in predicates accepts it. It stops at the first match, and an
 * empty list rejects every packet.
 */
package unnamed;

import java.util.List;

public final class CompositePredicate implements PacketFilter {
    public List predicates;

    @Override
    public final boolean accept(Packet packet) {
        for (PacketFilter filterInstance : (List<PacketFilter>) this.predicates) {
            if (filterInstance.accept(packet)) {
                return true;
            }
        }
        return false;
    }

}
