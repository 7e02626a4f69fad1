/*
 * Holds a FieldMap of field values and supports freezing it, equality based on those values,
 * cloning, and writing a single field value with writeField. makeImmutable first freezes nested
 * LiteMessage values found among the indexed entries and those yielded by entrySet. It then swaps
 * the FieldMap's backing maps for read-only or empty maps and marks both the map and the holder
 * immutable. The static initializer builds an empty default holder and freezes it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class MessageHolder {
    public static final int INITIAL_STATE;
    public FieldMap fields;
    public boolean immutable;

    public final void makeImmutable() {
        // Once the holder is immutable, later calls return at once, so repeated calls cost
        // nothing.
        if (this.immutable) {
            return;
        }
        FieldMap fieldMap = this.fields;
        // Nested messages are frozen in two passes, one over the indexed entries up to size and
        // one over whatever entrySet yields, so values reachable either way are covered.
        int length = fieldMap.size;
        int i = 0;
        while (true) {
            if (!(i < length)) {
                break;
            }
            Object fieldData = fieldMap.getEntry(i).value;
            if (fieldData instanceof LiteMessage) {
                ((LiteMessage) fieldData).makeImmutable();
            }
            i++;
        }
        Iterator it = fieldMap.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object fieldData2 = ((Map.Entry) it.next()).getValue();
            if (fieldData2 instanceof LiteMessage) {
                ((LiteMessage) fieldData2).makeImmutable();
            }
        }
        if (!fieldMap.immutable) {
            // Any entry present aborts freezing without marking the holder immutable.
            if (fieldMap.size > 0) {
                fieldMap.getEntry(0).key.getClass();
                ThrowHelper.throwClassCastException();
                return;
            }
            Iterator keyIterator = fieldMap.entrySet().iterator();
            if (keyIterator.hasNext()) {
                ((Map.Entry) keyIterator.next()).getKey().getClass();
                ThrowHelper.throwClassCastException();
                return;
            }
        }
        if (!fieldMap.immutable) {
            // An empty map becomes Collections.emptyMap and a non-empty one becomes an
            // unmodifiable view over the same map. Later writes through the FieldMap's map fields
            // then throw UnsupportedOperationException.
            fieldMap.map = fieldMap.map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.map);
            fieldMap.overflowMap = fieldMap.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.overflowMap);
            fieldMap.immutable = true;
        }
        this.immutable = true;
    }

    public final boolean equals(Object o) {
        // Both equals and hashCode delegate to the FieldMap, so two holders match exactly when
        // their field maps do.
        return this == o || ((o instanceof MessageHolder) && this.fields.equals(((MessageHolder) o).fields));
    }

    public final int hashCode() {
        return this.fields.hashCode();
    }

    public final Object clone() {
        MessageHolder copy = new MessageHolder();
        copy.fields = new FieldMap();
        FieldMap fieldMap = this.fields;
        // A source with no entries yields the new holder with its own fresh FieldMap.
        if (fieldMap.size <= 0) {
            Iterator it = fieldMap.entrySet().iterator();
            if (!it.hasNext()) {
                return copy;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ThrowHelper.throwClassCastException();
            return null;
        }
        fieldMap.getEntry(0).key.getClass();
        ThrowHelper.throwClassCastException();
        return null;
    }

    static {
        INITIAL_STATE = 0;
        FieldMap defaultFields = new FieldMap();
        MessageHolder defaultHolder = new MessageHolder();
        defaultHolder.fields = defaultFields;
        defaultHolder.makeImmutable();
        defaultHolder.makeImmutable();
        // The store-store fence keeps the writes made while building and freezing the default
        // holder from being reordered after later stores.
        VarHandle.storeStoreFence();
    }

    /**
     * Writes a tag for field number i and then the value in the form its FieldType requires. obj
     * must have the Java type that the matching case casts to, otherwise a ClassCastException
     * follows.
     */
    public static void writeField(CodedOutput codedOutput, FieldType fieldType, int i, Object obj) throws OutOfSpaceException {
        // A GROUP value gets no length prefix: the nested message is written between an opening
        // tag and a closing tag that share the field number.
        if (fieldType == FieldType.GROUP) {
            MessageLike message = (MessageLike) obj;
            Charset charset = EncodingDefaults.CHARSET;
            codedOutput.writeTag(i, 3);
            ((LiteMessage) message).writeTo(codedOutput);
            codedOutput.writeTag(i, 4);
            return;
        }
        // Every other type gets a single tag carrying the wire type that the FieldType reports,
        // followed by a payload with no tag of its own.
        codedOutput.writeTag(i, fieldType.getWireType());
        JavaType javaType = JavaType.INT;
        switch (fieldType.ordinal()) {
            case 0:
                // Floating-point values are written as their raw bit patterns, 8 bytes for a
                // Double and 4 for a Float, so NaN payloads survive unchanged.
                codedOutput.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                codedOutput.writeFixed32NoTag(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                codedOutput.writeUInt64NoTag(((Long) obj).longValue());
                return;
            case 3:
                codedOutput.writeUInt64NoTag(((Long) obj).longValue());
                return;
            case 4:
                codedOutput.writeInt32NoTag(((Integer) obj).intValue());
                return;
            case 5:
                codedOutput.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case 6:
                codedOutput.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case 7:
                codedOutput.writeBoolNoTag(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                // This case accepts either an already-encoded ByteString or a String.
                if (obj instanceof ByteString) {
                    codedOutput.writeBytesNoTag((ByteString) obj);
                    return;
                } else {
                    codedOutput.writeStringNoTag((String) obj);
                    return;
                }
            case 9:
                ((LiteMessage) obj).writeTo(codedOutput);
                return;
            case 10:
                // The nested message's serialized size is written first as a varint, so a reader
                // can skip the message. Case 9 writes the message without any length.
                LiteMessage liteMessage = (LiteMessage) obj;
                codedOutput.writeUInt32NoTag(liteMessage.getSerializedSize());
                liteMessage.writeTo(codedOutput);
                return;
            case 11:
                if (obj instanceof ByteString) {
                    codedOutput.writeBytesNoTag((ByteString) obj);
                    return;
                }
                // A raw byte array is written as its length followed by exactly that many bytes.
                byte[] bArr = (byte[]) obj;
                int length = bArr.length;
                codedOutput.writeUInt32NoTag(length);
                codedOutput.writeRawBytes(bArr, length);
                return;
            case 12:
                codedOutput.writeUInt32NoTag(((Integer) obj).intValue());
                return;
            case 13:
                // An enum value may arrive either as an EnumLite or as a plain Integer number, and
                // both are written as int32.
                if (obj instanceof EnumLite) {
                    codedOutput.writeInt32NoTag(((EnumLite) obj).getNumber());
                    return;
                } else {
                    codedOutput.writeInt32NoTag(((Integer) obj).intValue());
                    return;
                }
            case 14:
                codedOutput.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case 15:
                codedOutput.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case 16:
                int intValue = ((Integer) obj).intValue();
                // Folds the sign into the low bit so that small negative numbers stay short: 0
                // maps to 0, -1 to 1, 1 to 2 and -2 to 3. For a negative number the arithmetic
                // shift yields all ones, which flips every bit of the doubled value.
                codedOutput.writeUInt32NoTag((intValue >> 31) ^ (intValue + intValue));
                return;
            case 17:
                long longValue = ((Long) obj).longValue();
                // The same fold for 64-bit values, shifting by 63 instead of 31.
                codedOutput.writeUInt64NoTag((longValue >> 63) ^ (longValue + longValue));
                return;
            // Ordinals outside 0 to 17 write nothing after the tag.
            default:
                return;
        }
    }
}
