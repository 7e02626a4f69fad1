/*
 * Protocol buffer message whose single default instance is created and registered in the static
 * initializer; runMethod answers the base class's generated operations by index.
 */
package unnamed;

public final class ProtoSettings extends ProtoMessageBase {
    private static final ProtoSettings DEFAULT_INSTANCE;

    private int zzd;
    private int zze;

    private int zzb;

    // Dispatches the generated message operations by their index.
    @Override
    public final Object runMethod(
            int method) {
        // The index is shifted by one: method 1 returns byte 1, 3 the message info, 4 a new
        // message, 5 a builder and 6 the default; any other value reaches throw null, raising
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ProtoEnumVerifier.INSTANCE;
                objects[3] = "";
                objects[4] = ProtoEnumVerifier.INSTANCE;
                return ProtoMessageBase.createMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoSettings();
            }
            case 4: {
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        throw null;
    }

    public final int getFirstValue() {
        // A mapped value of 0 is reported as 1, and any other mapped value passes through
        // unchanged.
        int defaultValue = WindowUtils.mapValue(zzd);
        return defaultValue == 0 ? 1 : defaultValue;
    }

    public final int getSecondValue() {
        int defaultValue = WindowUtils.mapValue(zze);
        return defaultValue == 0 ? 1 : defaultValue;
    }

    static {
        DEFAULT_INSTANCE = new ProtoSettings();
        ProtoMessageBase.registerDefaultMessage(ProtoSettings.class, DEFAULT_INSTANCE);
    }
}
