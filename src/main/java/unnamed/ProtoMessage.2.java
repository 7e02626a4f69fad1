/*
 * A protocol buffer message with two string fields that default to empty, plus a bit field. o(i)
 * answers runtime requests by i minus 1: 0 gives the byte 1, 2 the message info, 3 a new instance,
 * 4 a builder, and 5 the default instance.
 */
package unnamed;

public final class ProtoMessage extends iid {
    private int bitField;
    private String firstValue = "";
    private String secondValue = "";

    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance with the base class, keyed by this class.
        iid.l(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object o(int i) {
        int kind = i - 1;
        if (kind == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (kind == 2) {
            return iid.m(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (kind == 3) {
            return new ProtoMessage();
        }
        if (kind != 4) {
            if (kind == 5) {
                return DEFAULT_INSTANCE;
            }
            // Any other request value throws NullPointerException.
            throw null;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
    }
}
