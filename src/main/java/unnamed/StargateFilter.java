/*
 * Matches packets of at least 10 bytes whose byte at index 5 maps to Charger.Type.STARGATE;
 * shorter packets always fail. STARGATE_FILTER is a shared instance.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

import java.util.List;

public final class StargateFilter implements PacketFilter {

    public static final StargateFilter STARGATE_FILTER = new StargateFilter();

    public static final List stargateTypes = AppUtils3.listOf(Charger.Type.STARGATE);

    @Override
    public final boolean matches(Packet packet) {
        byte[] data = packet.data;

        if (data.length > 9) {
            Charger.Type type = Charger.Type.Companion.valueOf(data[5]);
            return stargateTypes.contains(type);
        } else {
            return false;
        }
    }

}
