/*
 * Protocol-buffer style message with two fields: an int at field 1 and a nested message at field
 * 2. Their presence is tracked by bits 1 and 2 of bitField0. The serialized size and the
 * initialization status are cached after they are first computed. Unknown fields are written after
 * the known ones.
 */
package unnamed;

public final class MessageProto extends MessageInput {
    public static final MessageProto DEFAULT_INSTANCE;
    public static final ProtoParser PARSER = new ProtoParser(0);
    public int bitField0;
    public NestedMessage enumValue;
    public ListItem unknownFields;
    public int value;
    /**
     * A value of -1 means not yet computed, 0 means known to lack required data, and 1 means known
     * to be complete.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    static {
        MessageProto messageProto = new MessageProto();
        DEFAULT_INSTANCE = messageProto;
        messageProto.value = 0;
        messageProto.enumValue = NestedMessage.DEFAULT_INSTANCE;
    }

    public MessageProto() {
        this.unknownFields = ListItem.EMPTY;
    }

    @Override
    public void writeTo(ProtoWriter writer) {
        // Fills the size cache before any field is written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            writer.writeInt(1, this.value);
        }
        if ((this.bitField0 & 2) == 2) {
            writer.writeMessage(2, this.enumValue);
        }
        writer.writeRaw(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: with only bit 1 set, the size is computeIntSize(1, value) plus
        // unknownFields.size(), and the nested message adds nothing.
        int size = (this.bitField0 & 1) == 1 ? 0 + ProtoWriter.computeIntSize(1, this.value) : 0;
        if ((this.bitField0 & 2) == 2) {
            size += ProtoWriter.computeMessageSize(2, this.enumValue);
        }
        int total = this.unknownFields.size() + size;
        // The cache is never reset, so it stays correct only while the fields keep the values they
        // had when it was first filled.
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Both fields are required: a missing value, a missing enumValue or an incomplete nested
        // message each cache 0.
        if ((this.bitField0 & 1) != 1) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if ((this.bitField0 & 2) != 2) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!this.enumValue.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public AbstractBuilder newBuilderForType() {
        MessageBuilder builder = new MessageBuilder(0);
        builder.nestedMessage = NestedMessage.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public AbstractBuilder toBuilder() {
        MessageBuilder builder = new MessageBuilder(0);
        builder.nestedMessage = NestedMessage.DEFAULT_INSTANCE;
        builder.mergeFrom(this);
        return builder;
    }
}
