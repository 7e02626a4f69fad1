package unnamed;

/** Switch table mapping {@link ShareCommand} constants to case indices. */
public abstract class ShareCommandSwitchMapping {
    public static final int[] $SwitchMap$unnamed$ShareCommand;

    static {
        // Slots for unlisted constants stay 0, a value no case uses.
        int[] map = new int[ShareCommand.values().length];
        // Each guard lets the table still load if a constant is missing at run time; that entry
        // then stays 0.
        try {
            map[ShareCommand.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShareCommand.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShareCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ShareCommand = map;
    }
}
