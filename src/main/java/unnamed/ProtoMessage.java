/*
 * Lite protocol buffer message with a registered default instance; the base class drives parsing
 * and building through the o dispatch method.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema
    private int zzb;
    private boolean zzf;
    private String zzd = "";
    private RepeatedField zze = RepeatedFieldList.EMPTY;

    static {
        ProtoMessage defaultMsg = new ProtoMessage();
        DEFAULT_INSTANCE = defaultMsg;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, defaultMsg);
    }

    @Override
    public final Object o(int i) {
        int idx = i - 1;
        if (idx == 0) {
            return (byte) 1;
        } else if (idx != 2) {
            if (idx == 3) {
                return new ProtoMessage();
            } else if (idx == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            } else if (idx == 5) {
                return DEFAULT_INSTANCE;
            } else {
                throw null;
            }
        } else {
            Object[] objs = new Object[]{"", "", "", ItemMessage.class, ""};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objs);
        }
    }

    /**
     * Returns the string field, which is empty until set.
     */
    public final String getLabel() {
        return zzd;
    }
}
