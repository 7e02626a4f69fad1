/*
 * Protobuf lite message with two strings, a timestamp, a scale, a weight and a repeated list of
 * nested messages of the same type. bitField0_ tracks whether each scalar is present, one bit per
 * field. Setters set the bit, and clear methods reset both the bit and the value. The items list
 * stays shared and immutable until the first add swaps in a mutable copy. The runtime reaches
 * construction, builders and the default instance through dispatch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoMessage2 extends GeneratedMessageLite {
    private String title;

    private String subtitle;

    private long timestampMicros;

    private float scale;

    private double weight;

    private ProtobufList items;
    /**
     * Bits 1, 2, 4, 8 and 16 mark title, subtitle, timestampMicros, scale and weight as set.
     */
    private int bitField0_;
    /**
     * Registered in the static block, so the protobuf runtime can find the default instance for
     * this class.
     */
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage2() {
        title = "";
        subtitle = "";
        items = ProtobufArrayList.EMPTY;
    }

    public static ProtoMessage2Builder newBuilder() {
        return (ProtoMessage2Builder) (DEFAULT_INSTANCE.createBuilder());
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final void setTitle(String value) {
        // Throws NullPointerException for null before any state changes.
        value.getClass();
        this.bitField0_ |= 1;
        this.title = value;
    }


    public final void setSubtitle(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.subtitle = value;
    }


    public final void clearSubtitle() {
        // -3 has every bit set except 2, so only the subtitle presence bit is cleared.
        this.bitField0_ &= -3;
        this.subtitle = DEFAULT_INSTANCE.subtitle;
    }

    public final void setTimestampMicros(long value) {
        this.bitField0_ |= 4;
        this.timestampMicros = value;
    }


    public final void clearTimestampMicros() {
        // -5 clears bit 4 only.
        this.bitField0_ &= -5;
        this.timestampMicros = 0L;
    }




    public final void setWeight(double value) {
        this.bitField0_ |= 16;
        this.weight = value;
    }


    public final void clearWeight() {
        // -17 clears bit 16 only.
        this.bitField0_ &= -17;
        this.weight = 0.0;
    }


    public final void addItems(ProtoMessage2 value) {
        ProtobufList list = this.items;
        // Copy-on-write: a non-mutable list is replaced by a mutable copy with double the
        // capacity; for example, size 3 gives capacity 6.
        if (!((AbstractProtobufList) list).isMutable) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size + size);
            this.items = list;
        }

        list.add(value);
    }


    public final void addAllItems(ArrayList values) {
        ProtobufList list = this.items;
        // Same copy-on-write step as addItems, done before the bulk add.
        if (!((AbstractProtobufList) list).isMutable) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size + size);
            this.items = list;
        }

        Internal.addAll(values, list);
    }


    public final void clearItems() {
        // Resets to the shared empty list, so the next add copies again.
        this.items = ProtobufArrayList.EMPTY;
    }


    @Override
    public final Object dispatch(int method) {
        // Method codes are shifted down by one. Code 1 returns byte 1, 3 returns message info, 4 a
        // new instance, 5 a new builder and 6 the default instance. Code 2 and any other code
        // reach throw null, which throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ProtoMessage2.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * Presence reflects the bit, not whether the value differs from the default, so setting an
     * empty title still reports true.
     */
    public final boolean hasTitle() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getTitle() {
        return this.title;
    }


    public final boolean hasSubtitle() {
        return (this.bitField0_ & 2) != 0;
    }


    public final String getSubtitle() {
        return this.subtitle;
    }


    public final boolean hasTimestampMicros() {
        return (this.bitField0_ & 4) != 0;
    }


    public final long getTimestampMicros() {
        return this.timestampMicros;
    }


    public final boolean hasScale() {
        return (this.bitField0_ & 8) != 0;
    }


    public final float getScale() {
        return this.scale;
    }


    public final boolean hasWeight() {
        return (this.bitField0_ & 16) != 0;
    }


    public final double getWeight() {
        return this.weight;
    }


    public final List getItemsList() {
        return this.items;
    }



}
