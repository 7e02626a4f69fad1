package unnamed;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$EventType;

    static {
        // Only OnIterationFinish maps to 1. Every other ordinal stays 0.
        int[] map = new int[EventType.values().length];
        map[EventType.OnIterationFinish.ordinal()] = 1;
        $SwitchMap$unnamed$EventType = map;
    }
}
