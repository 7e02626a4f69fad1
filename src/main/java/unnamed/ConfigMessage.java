/*
 * Message class built on GeneratedMessageLite with presence bits in bitField0, a numeric code, an
 * enabled flag, a name and an item list. Its shared default instance is registered when the class
 * loads, and o is the hook that supplies instances, builders and message info.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0;
    private int codeValue;
    private boolean enabled;
    private String name = "";
    private MessageList items = MessageLists.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object o(int i) {
        // Dispatches on i - 1: 0 returns the byte 1, 2 returns message info built from the default
        // instance, 3 a new message, 4 a builder and 5 the default instance. Any other code,
        // including i - 1 = 1, throws NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ConfigKind.VERIFIER, "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final boolean hasFirstFlag() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasSecondFlag() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasThirdFlag() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final MessageList getItemList() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final int getKind() {
        // Maps a stored code of 0 to 6 onto 1 to 7; for example, codeValue 3 gives 4. 0 and any
        // unknown number fall back to 1.
        int i = 1;
        switch (this.codeValue) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 0:
            default:
                return i;
        }
    }
}
