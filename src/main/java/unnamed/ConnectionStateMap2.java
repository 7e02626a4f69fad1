/*
 * Builds a table that turns ConnectionState ordinals into switch case numbers 1 to 5, in the order
 * GATT_CONNECTED, ADVERTISEMENT_CONNECTED, CONNECTING, DISCONNECTED, DISCONNECTING. Ordinals that
 * are not mapped stay 0.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.client.ConnectionState;

public abstract class ConnectionStateMap2 {
    public static final int[] $SwitchMap$codes$alchemy$oralb$blesdk$client$ConnectionState;

    static {
        int[] map = new int[ConnectionState.values().length];
        // Each entry sits in its own try, so a constant missing from the runtime enum only leaves
        // its slot at 0 instead of failing class initialization.
        try {
            map[ConnectionState.GATT_CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.ADVERTISEMENT_CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.DISCONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.DISCONNECTING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$codes$alchemy$oralb$blesdk$client$ConnectionState = map;
    }
}
