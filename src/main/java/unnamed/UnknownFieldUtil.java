/*
 * Helps manage protobuf-lite unknown fields. One method gives a message its own mutable
 * unknown-field set, in place of the shared empty one. The other copies a single field already
 * tagged on the input into a given set, choosing how to read it by wire type. For groups it
 * recurses, up to a nesting limit.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class UnknownFieldUtil {

    /**
     * The shared EMPTY set is replaced lazily by a fresh mutable set with room for 8, stored back
     * on the message. Later stores then never touch the shared instance.
     */
    public static UnknownFields getMutableUnknownFields(Object obj) {
        LiteMessage generatedMessageV3 = (LiteMessage) obj;
        UnknownFields unknownFields = generatedMessageV3.unknownFields;
        if (unknownFields == UnknownFields.EMPTY) {
            UnknownFields unknownFieldSetCreate2 = new UnknownFields(0, new int[8], new Object[8], true);
            generatedMessageV3.unknownFields = unknownFieldSetCreate2;
            return unknownFieldSetCreate2;
        }
        return unknownFields;
    }

    /**
     * In the tag, the low three bits are the wire type and the rest is the field number. For
     * example, tag 26 gives field 3 with wire type 2. The method returns true after storing a
     * field, and false on an end-group tag, which stops the caller's group loop.
     */
    public static boolean mergeFieldFrom(int depth, FieldReader input, Object unknownFields) throws IOException {
        int tag = input.tag;
        CodedInput stream = (CodedInput) input.codedInput;
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        // Wire types: 0 is a varint read as int64, 1 is fixed64, 2 is length-delimited bytes, 3
        // starts a group, 4 ends one and 5 is fixed32. Any other value throws.
        if (wireType != 0) {
            if (wireType == 1) {
                input.requireWireType(1);
                long fieldValue = stream.readFixed64();
                ((UnknownFields) unknownFields).store(wireType | (fieldNumber << 3), fieldValue);
                return true;
            }
            if (wireType == 2) {
                ByteChunk byteStringRequireUtf8Bytes = input.readBytes();
                ((UnknownFields) unknownFields).store(wireType | (fieldNumber << 3), byteStringRequireUtf8Bytes);
                return true;
            }
            if (wireType != 3) {
                if (wireType != 4) {
                    if (wireType != 5) {
                        throw InvalidProtocolBufferException.b();
                    }
                    input.requireWireType(5);
                    int fieldValue2 = stream.readFixed32();
                    ((UnknownFields) unknownFields).store(wireType | (fieldNumber << 3), fieldValue2);
                    return true;
                }
                // End-group tag: stop merging the current group.
                return false;
            } else {
                // A group gathers its fields into a new set until the matching end-group tag, for
                // example field 3 expects tag 28.
                UnknownFields unknownFieldSetCreate2 = new UnknownFields(0, new int[8], new Object[8], true);
                int endTag = (fieldNumber << 3) | 4;
                int nextDepth = depth + 1;
                // Top-level calls pass depth 0, so the 100th nested group level throws, which
                // bounds recursion on hostile input.
                if (nextDepth >= 100) {
                    throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                while (true) {
                    // The loop stops when readFieldNumber returns Integer.MAX_VALUE or when a
                    // nested call meets an end-group tag.
                    if (input.readFieldNumber() != Integer.MAX_VALUE) {
                        if (!mergeFieldFrom(nextDepth, input, unknownFieldSetCreate2)) {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Reaching the end of input, or an end tag for another field, leaves a tag that
                // does not match, and that is rejected.
                if (endTag != input.tag) {
                    throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                }
                // The nested set is frozen before it is stored as this group's value under the
                // start-group tag.
                if (unknownFieldSetCreate2.mutable) {
                    unknownFieldSetCreate2.mutable = false;
                }
                int fieldValue3 = 3 | (fieldNumber << 3);
                ((UnknownFields) unknownFields).store(fieldValue3, unknownFieldSetCreate2);
                return true;
            }
        } else {
            input.requireWireType(0);
            long fieldValue4 = stream.readInt64();
            ((UnknownFields) unknownFields).store(wireType | (fieldNumber << 3), fieldValue4);
            return true;
        }
    }
}
