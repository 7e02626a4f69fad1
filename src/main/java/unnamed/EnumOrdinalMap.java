package unnamed;

public abstract class EnumOrdinalMap {
    // Maps VersionTag ordinals to switch case indices
    public static final int[] $SwitchMap$unnamed$VersionTag;

    static {
        // Indexed by VersionTag ordinal. Case indices start at 1, so a slot left at 0 matches no
        // case. Each store is guarded so that a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        int[] map = new int[VersionTag.values().length];
        try {
            map[VersionTag.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[VersionTag.V001.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[VersionTag.V002.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[VersionTag.V003.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[VersionTag.V004.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[VersionTag.V005.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[VersionTag.V006.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[VersionTag.V007.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[VersionTag.V008.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[VersionTag.V009.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$VersionTag = map;
    }
}
