/*
 * Lookup table that lets a switch over ConnectionState use fixed case numbers 1 to 4 instead of
 * raw ordinals.
 */
package unnamed;

public abstract class ConnectionStateMap {
    public static final int[] $SwitchMap$unnamed$ConnectionState;

    // maps each ConnectionState ordinal to its switch case number
    static {
        int[] map = new int[ConnectionState.values().length];
        // Each store is guarded on its own, so a constant absent at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            map[ConnectionState.AwaitOpen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.AwaitAck.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.Connected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.ShutDown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConnectionState = map;
    }

    public ConnectionStateMap() {
    }
}
