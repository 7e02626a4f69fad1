/*
 * Message class with three int fields defaulting to 14, 11 and 60, plus an int zzb starting at
 * zero. One default instance is built at class load and registered with iid.l, and o(i) returns
 * objects for each operation number i.
 */
package unnamed;

public final class BrushSettingsMessage extends iid {
    private static final BrushSettingsMessage DEFAULT_INSTANCE;

    static {
        BrushSettingsMessage b = new BrushSettingsMessage();
        DEFAULT_INSTANCE = b;
        iid.l(BrushSettingsMessage.class, b);
    }

    private int zzb;
    private int zzd = 14;
    private int zze = 11;
    private int zzf = 60;

    @Override
    public final Object o(int i) {
        // Subtracting one maps i=1 to case 0. An i of 2, or any i outside 1 to 6, reaches default,
        // where throw null raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return iid.m(
                        DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BrushSettingsMessage();
            case 4:
                return new dad(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
