/*
 * A lite protobuf-style message holding a name, two microsecond timestamps, a page count and a
 * repeated list of ProtoMessage2 items. Presence of the scalar fields is tracked in bitField0: bit
 * 1 for name, 2 for duration, 4 for creation time and 8 for page count. The item list is
 * copy-on-write: every mutator except clearItems first calls ensureItemsCapacity, which swaps a
 * frozen list for a mutable copy. dynamicMethod answers the runtime's requests for instances,
 * builders and message info, built around the single registered default instance.
 */
package unnamed;

import java.util.List;

public final class DeviceConfigMessage extends LiteMessage {

   private static final DeviceConfigMessage DEFAULT_INSTANCE;
   private int bitField0;
   private long durationMicros;
   private long createdAtMicros;
   private int pageCount;
   private ProtoList items;
    private String name;

    static {
        DeviceConfigMessage instance;
        // Registers the default instance for the class before any builder is made from it.
        LiteMessage.registerDefault(DeviceConfigMessage.class, instance = new DeviceConfigMessage());

        DEFAULT_INSTANCE = instance;
    }

    {
        this.items = ProtoArrayList.EMPTY;
        this.name = "";
    }

    public static DeviceConfigBuilder newBuilder() {
        return (DeviceConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setItem(int index, ProtoMessage2 item) {
        this.ensureItemsCapacity();
        this.items.set(index, item);
    }

    public final void addItem(ProtoMessage2 item) {
        // A null item is rejected here, because getClass throws NullPointerException.
        item.getClass();
        this.ensureItemsCapacity();
        this.items.add(item);
    }

    public final void addAllItems(Iterable values) {
        this.ensureItemsCapacity();
        MessageBase.addAll(values, this.items);
    }

    public final void clearItems() {
        // Going back to the shared empty list means the next mutation copies again.
        this.items = ProtoArrayList.EMPTY;
    }

    public final void removeItem(int index) {
        this.ensureItemsCapacity();
        this.items.remove(index);
    }

    public final void setName(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.name = value;
    }

    public final void setDurationMicros(long value) {
        this.bitField0 |= 2;
        this.durationMicros = value;
    }

    public final void setCreatedAtMicros(long value) {
        this.bitField0 |= 4;
        this.createdAtMicros = value;
    }

    public final void ensureItemsCapacity() {
        ProtoList current = this.items;
        // Only a frozen list is replaced. A size-3 list becomes a mutable copy with capacity 6,
        // and an empty one asks for capacity 0.
        if (!((ProtoListBase) current).isMutable) {
            int size = current.size();
            this.items = current.withCapacity(size + size);
        }
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object result;
        // The request code is offset by one: 1 returns byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the default instance. A code of 2 and any other code throw
        // NullPointerException.
        switch(method - 1) {
            case 0:
                result = (byte)1;
                break;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", ProtoMessage2.class, "", "", "", ""};
                result = LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new DeviceConfigMessage();
                break;
            case 4:
                result = new DeviceConfigBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
        }

        return result;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ProtoMessage2 getItem(int index) {
        return (ProtoMessage2)this.items.get(index);
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasDurationMicros() {
      return (this.bitField0 & 2) != 0;
   }

    public final long getDurationMicros() {
        return this.durationMicros;
    }

    public final boolean hasCreatedAtMicros() {
      return (this.bitField0 & 4) != 0;
   }

    public final long getCreatedAtMicros() {
        return this.createdAtMicros;
    }

    public final boolean hasPageCount() {
      return (this.bitField0 & 8) != 0;
   }

    public final int getPageCount() {
        return this.pageCount;
    }
}
