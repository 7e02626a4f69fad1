/*
 * Holds a set of fields in a FieldMap, freezes them together with their nested message values,
 * compares by the map's contents, and writes single field values to a CodedOutput as a tag
 * followed by a payload. makeImmutable walks the map's indexed entries first and flags the map and
 * then the set itself only at the end. equals and hashCode both delegate to the map, so two sets
 * match exactly when their maps do. writeField is static and shares no state with instances.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSetMessage {
    public static final int DEFAULT_TAG;
    /**
     * Assigned directly by callers; clone and the static block give it a fresh map from
     * FieldMap.create().
     */
    public FieldMap fields;
    /**
     * Becomes true only at the end of a makeImmutable call that gets past its map checks; once
     * true, makeImmutable returns at once.
     */
    public boolean isImmutable;

    static {
        DEFAULT_TAG = 0;
        FieldMap newMap = FieldMap.create();
        FieldSetMessage emptySet = new FieldSetMessage();
        emptySet.fields = newMap;
        emptySet.makeImmutable();
        emptySet.makeImmutable();
        // The fence orders the field stores made above before any stores that follow it.
        VarHandle.storeStoreFence();
    }

    /**
     * Freezes nested message values, then the map, then this set, in that order, so isImmutable is
     * never set while the map is still mutable.
     */
    public final void makeImmutable() {
        FieldMap fields = this.fields;
        if (isImmutable) {
            return;
        }
        // Freeze every message value first, then the map itself.
        int size = fields.entries.size();
        // Only the indexed entries are visited by this loop; values in the overflow map are not
        // frozen here.
        for (int i = 0; i < size; i++) {
            Map.Entry entry = fields.entryAt(i);
            if (entry.getValue() instanceof LiteMessageBase) {
                LiteMessageBase value = (LiteMessageBase) entry.getValue();
                value.getClass();
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                registry.getClass();
                // Each nested message is frozen in two steps: the schema registered for its class
                // makes its contents immutable, then markImmutable flags the object itself.
                registry.schemaFor(value.getClass()).makeImmutable(value);
                value.markImmutable();
            }
        }
        // While the map is still mutable, a key in either the indexed entries or the overflow set
        // sends the call to ProtoErrors.fail and an early return, so neither the map nor
        // isImmutable is flagged; only an empty map reaches the freezing step below.
        if (!fields.immutable) {
            if (fields.entries.size() > 0) {
                fields.entryAt(0).getKey().getClass();
                ProtoErrors.fail();
                return;
            }
            Iterator iterator = fields.overflowEntrySet().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                ProtoErrors.fail();
                return;
            }
        }
        if (!fields.immutable) {
            // Empty overflow maps are replaced with the shared Collections.EMPTY_MAP and others
            // are wrapped in unmodifiable views; both the ascending and descending maps are
            // treated so neither can change afterwards.
            fields.overflowMap = fields.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflowMap);
            fields.descendingOverflowMap = fields.descendingOverflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.descendingOverflowMap);
            fields.immutable = true;
        }
        isImmutable = true;
    }

    @Override
    public final Object clone() {
        // Always starts from a new set with its own FieldMap. When the source has no indexed
        // entries and no overflow entries, that empty set is returned; otherwise the first entry
        // found ends the call, with a throw when its key is null or through ProtoErrors.fail and a
        // null result.
        FieldSetMessage fieldSet = new FieldSetMessage();
        fieldSet.fields = FieldMap.create();
        FieldMap fields = this.fields;
        if (fields.entries.size() <= 0) {
            Iterator iterator = fields.overflowEntrySet().iterator();
            if (!iterator.hasNext()) {
                return fieldSet;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ProtoErrors.fail();
            return null;
        }
        Map.Entry entry = fields.entryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        ProtoErrors.fail();
        return null;
    }

    @Override
    public final boolean equals(Object obj2) {
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof FieldSetMessage)) {
            return false;
        }
        FieldSetMessage other = (FieldSetMessage) obj2;
        return this.fields.equals(other.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Writes one field as a tag built from number and a wire type, then the value encoded by type;
     * value must already be the boxed or message type that type expects, or its cast throws
     * ClassCastException.
     */
    public static void writeField(CodedOutput output, FieldType type, int number, Object value) throws IOException {
        // Groups are delimited, not length-prefixed: a start tag with wire type 3, the message
        // body, then an end tag with wire type 4 and the same number.
        if (type == FieldType.GROUP) {
            MessageLite messageLite = (MessageLite) value;
            output.writeTag(number, 3);
            messageLite.writeTo(output);
            output.writeTag(number, 4);
            return;
        }
        output.writeTag(number, type.getWireType());
        switch (type) {
            case DOUBLE:
                // Doubles and floats are written as their raw IEEE bit patterns, so NaN payload
                // bits are kept as they are.
                output.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case FLOAT:
                output.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case INT64:
                // INT64 and UINT64 share the same unsigned varint write, so a negative long is
                // written by its full 64-bit pattern.
                output.writeUInt64(((Long) value).longValue());
                return;
            case UINT64:
                output.writeUInt64(((Long) value).longValue());
                return;
            case INT32:
                output.writeInt32(((Integer) value).intValue());
                return;
            case FIXED64:
                output.writeFixed64(((Long) value).longValue());
                return;
            case FIXED32:
                output.writeFixed32(((Integer) value).intValue());
                return;
            case BOOL:
                // A boolean takes exactly one byte, 1 for true and 0 for false.
                output.writeRawByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case GROUP:
                ((MessageLite) value).writeTo(output);
                return;
            case MESSAGE:
                MessageLite messageLite2 = (MessageLite) value;
                // Embedded messages are length-prefixed: the size from serializedSize(null) goes
                // first as a varint, then the body, so that size must match what writeTo emits.
                output.writeUInt32(((LiteMessageBase) messageLite2).serializedSize(null));
                messageLite2.writeTo(output);
                return;
            case STRING:
                // A STRING value may be either a ByteStringReadOnly, written as bytes, or a
                // String.
                if (value instanceof ByteStringReadOnly) {
                    output.writeBytes((ByteStringReadOnly) value);
                    return;
                } else {
                    output.writeString((String) value);
                    return;
                }
            case BYTES:
                if (value instanceof ByteStringReadOnly) {
                    output.writeBytes((ByteStringReadOnly) value);
                    return;
                }
                // A plain byte array gets its length as a varint, then all of its bytes.
                byte[] bArr = (byte[]) value;
                output.writeUInt32(bArr.length);
                output.writeRawBytes(bArr, 0, bArr.length);
                return;
            case UINT32:
                output.writeUInt32(((Integer) value).intValue());
                return;
            case SFIXED32:
                output.writeFixed32(((Integer) value).intValue());
                return;
            case SFIXED64:
                output.writeFixed64(((Long) value).longValue());
                return;
            case SINT32:
                int intValue = ((Integer) value).intValue();
                // ZigZag maps signed values to unsigned so small magnitudes stay short: -1 becomes
                // (-1) ^ (-2) = 1, 1 becomes 0 ^ 2 = 2, and -2 becomes 3.
                output.writeUInt32((intValue >> 31) ^ (intValue << 1));
                return;
            case SINT64:
                long longValue = ((Long) value).longValue();
                // Same ZigZag mapping for longs, with a 63-bit shift to spread the sign bit across
                // the word.
                output.writeUInt64((longValue >> 63) ^ (longValue << 1));
                return;
            case ENUM:
                output.writeInt32(((Integer) value).intValue());
                return;
            default:
                return;
        }
    }
}
