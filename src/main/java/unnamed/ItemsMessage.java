/*
 * Message with a repeated list of ItemEntry values and two optional strings, name and label.
 * Whether name and label are present is tracked as bits in bitField0_. The items list starts as a
 * shared empty list, and every method that mutates items first calls ensureItemsMutable to swap in
 * a mutable copy. Builders come from the registered default instance, and dynamicMethod answers
 * the runtime's requests by number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemsMessage extends LiteMessage {
    private static final ItemsMessage DEFAULT_INSTANCE = new ItemsMessage();
    /**
     * Bit 1 marks that name was set and bit 2 marks that label was set; hasName and hasLabel read
     * these bits.
     */
    private int bitField0_;
    // Filled in through the message schema only.
    private int type_;
    /**
     * This starts as a shared empty list, so it must never be written to directly without
     * ensureItemsMutable first.
     */
    private ItemList items_ = EmptyLists.EMPTY;
    private String name_ = "";
    private String label_ = "";

    static {
        LiteMessage.registerDefaultInstance(ItemsMessage.class, DEFAULT_INSTANCE);
    }

    public static ItemsMessageBuilder newBuilder() {
        return (ItemsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemsMessageBuilder builderFrom(ItemsMessage prototype) {
        MessageBuilderBase builder = DEFAULT_INSTANCE.createBuilder();
        // The new builder starts from the default instance and then takes the prototype's fields
        // through mergeFrom.
        builder.mergeFrom(prototype);
        return (ItemsMessageBuilder) builder;
    }

    public final void addAllItems(ArrayList values) {
        this.ensureItemsMutable();
        MessageBuilderBase.addAll(values, this.items_);
    }

    public final void clearItems() {
        // Clearing puts back the shared empty list instead of emptying the current one, so the
        // next mutation copies again.
        this.items_ = EmptyLists.EMPTY;
    }

    public final void setName(String value) {
        // The getClass call throws NullPointerException for a null value before any bit or field
        // is changed.
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    public final void setLabel(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.label_ = value;
    }

    public final void ensureItemsMutable() {
        ItemList items = this.items_;
        // When the list is not mutable, it is copied with room for twice its size: 3 items give
        // capacity 6, and an empty list gives 0.
        if (!((ListFlags) items).isMutable) {
            int size = items.size();
            this.items_ = items.copyWithCapacity(size + size);
        }
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests 1, 3, 4, 5 and 6 return the initialised flag 1, the message info, a new
        // instance, a new builder and the default instance; any other number, 2 included, throws
        // NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        "",
                        ItemEntry.class,
                        "",
                        "",
                        "",
                        ItemKind.VERIFIER
                };
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemsMessage();
            case 4:
                return new ItemsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final ItemEntry getItem(int index) {
        return (ItemEntry) this.items_.get(index);
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final void setItem(int index, ItemEntry newValue) {
        ensureItemsMutable();
        this.items_.set(index, newValue);
    }

    public final void addItem(ItemEntry newValue) {
        ensureItemsMutable();
        this.items_.add(newValue);
    }
}
