/*
 * Gathers static helpers that share no state. Parcel writers frame each field with a header int,
 * and sized payloads get their size patched in once they are written. The protocol-buffer wire
 * readers take a byte array and an index, return the index just past what they read, and leave
 * decoded values in a shared ParserState, where state.depth bounds nesting. Compose render
 * functions merge the caller's changed bits with their own comparisons into a dirty mask, then run
 * or skip their group, close nested node groups in order, and register a restart object holding
 * their arguments. Other helpers build serial descriptors, place a text handle, move the
 * WorkManager database, parse GraphQL responses and rethrow exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.apollographql.apollo.exception.JsonDataException;
import com.google.android.gms.internal.measurement.zzmq;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Has only static members, so it is used without instances. Every call passes in the Parcel, byte
 * buffer or composer it works on.
 */
abstract public class WireCodecUtil {
    /**
     * A null list writes nothing at all, not even a header, so the field is absent. Otherwise the
     * payload sits inside a sized header. It holds the count and then, for each element, either 0
     * for null or the element's byte length followed by its bytes. Elements are written with flags
     * 0.
     */
    public static void writeParcelableList(Parcel p, int id, List list) {
        if (list == null) {
            return;
        }
        int before = beginSizedHeader(p, id);
        int count = list.size();
        p.writeInt(count);
        for (int i = 0; i < count; i++) {
            Parcelable item = (Parcelable) list.get(i);
            if (item == null) {
                p.writeInt(0);
            } else {
                // The 1 written at slot is only a placeholder. After writeToParcel the position
                // moves back to slot, and the 1 is overwritten with end - start, for example 12
                // for an item that wrote 12 bytes. The position is then restored to end so later
                // writes append.
                int slot = p.dataPosition();
                p.writeInt(1);
                int start = p.dataPosition();
                item.writeToParcel(p, 0);
                int end = p.dataPosition();
                p.setDataPosition(slot);
                p.writeInt(end - start);
                p.setDataPosition(end);
            }
        }
        // Patches the payload size, counted from just after the placeholder. It covers the count
        // int and every element's prefix and bytes.
        finishSizedHeader(p, before);
    }

    /**
     * Decodes an unsigned base-128 varint. Each byte carries 7 bits, least significant group
     * first, and a byte with a clear high bit ends it. The value goes to state.value, and the
     * return is the index just after the varint. Example: 0x05 gives 5 and returns pos + 1.
     */
    public static int readVarint32(byte[] buf, int pos, ParserState state) {
        int i = pos + 1;
        int b = buf[pos];
        // Java bytes are signed, so b >= 0 means the continuation bit 0x80 is clear and this one
        // byte is the whole value.
        if (b >= 0) {
            state.value = b;
            return i;
        }
        // Example: bytes 0xAC 0x02 arrive here with b = -84, and the rest of the decode yields
        // 0x2C | 2 << 7 = 300.
        return readVarint32Rest(b, buf, i, state);
    }

    // Field id in the low 16 bits, size in the high 16 bits.
    public static void writeHeader(Parcel p, int id, int size) {
        // The id must fit in 16 bits and the size must stay below 0xffff. A larger id spills into
        // the size half. A size of 0xffff makes the same high half that beginSizedHeader writes as
        // its marker. Example: id 3 and size 8 give 0x00080003.
        p.writeInt(id | size << 16);
    }

    /**
     * Continues a varint whose first byte the caller has already read and passes as first; pos
     * points at the second byte. Each step masks off the previous byte's continuation bit and ORs
     * in the next 7 bits at shifts 7, 14, 21 and 28.
     */
    public static int readVarint32Rest(int first, byte[] buf, int pos, ParserState state) {
        int i = pos + 1;
        int b = buf[pos];
        int v = first & 0x7f;
        // In each ending branch b is non-negative, so it is shifted without masking.
        if (b >= 0) {
            state.value = v | (b << 7);
            return i;
        }
        v |= (b & 0x7f) << 7;
        pos = i + 1;
        b = buf[i];
        if (b >= 0) {
            state.value = v | (b << 14);
            return pos;
        }
        v |= (b & 0x7f) << 14;
        i = pos + 1;
        b = buf[pos];
        if (b >= 0) {
            state.value = v | (b << 21);
            return i;
        }
        v |= (b & 0x7f) << 21;
        pos = i + 1;
        b = buf[i];
        if (b >= 0) {
            // Bits of the fifth byte above its low four are shifted out of the 32-bit int. Only
            // the low 32 bits of the value survive.
            state.value = v | (b << 28);
            return pos;
        }
        // A fifth byte with its high bit set means a 64-bit encoding, such as a negative int32
        // written in ten bytes. The extra bytes are scanned to their end and their bits dropped.
        // For nine 0xFF bytes followed by 0x01, the result is 0xFFFFFFFF = -1 and the return is
        // the index after the tenth byte.
        v |= (b & 0x7f) << 28;
        i = pos;
        do {
            pos = i + 1;
            if (buf[i] >= 0) {
                state.value = v;
                return pos;
            }
            i = pos;
        } while (true);
    }

    // Writes a header whose size is patched in by finishSizedHeader.
    public static int beginSizedHeader(Parcel p, int id) {
        // Putting 0xffff in the high half replaces an inline size and marks that a full int
        // holding the size follows. The zero written next is that placeholder. The returned
        // position is just after it, where the payload starts.
        p.writeInt(id | 0xffff0000);
        p.writeInt(0);
        // Callers keep this value and pass it to finishSizedHeader once the payload is written.
        // For example, with the header at 100 the placeholder sits at 104 and the return is 108.
        return p.dataPosition();
    }

    /**
     * Uses the same varint layout as readVarint32 but builds a long for state.longValue. There is
     * no five-byte cutoff: bytes are consumed until one has its high bit clear.
     */
    public static int readVarint64(byte[] buf, int pos, ParserState state) {
        // The byte is sign-extended into the long, so v >= 0 again tests the continuation bit.
        long v = buf[pos];
        int next = pos + 1;
        if (v >= 0L) {
            state.longValue = v;
            return next;
        }
        // i starts two past pos because the second byte is read right here. For 0xAC 0x02 the
        // result is 0x2C | 2 << 7 = 300, and the return is pos + 2.
        int i = pos + 2;
        byte b = buf[next];
        long result = v & 0x7fL | (long) (b & 0x7f) << 7;
        int shift = 7;
        // A further byte is read only while the previous one had its high bit set, and the shift
        // grows by 7 for each byte.
        while (b < 0) {
            b = buf[i];
            shift += 7;
            result |= (long) (b & 0x7f) << shift;
            i++;
        }
        state.longValue = result;
        return i;
    }

    /**
     * start is the value beginSizedHeader returned, and the placeholder sits in the four bytes
     * before it. The payload length end - start is written there, then the position goes back to
     * end so later writes append. Example: start 108 and end 140 write 32 at 104.
     */
    public static void finishSizedHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    /**
     * Reads little-endian, so the byte at pos is least significant. Masking with 255 stops sign
     * extension. Bytes 0x78 0x56 0x34 0x12 give 0x12345678.
     */
    public static int readFixed32(byte[] buf, int pos) {
        return (((buf[pos] & 255) | ((buf[pos + 1] & 255) << 8)) | ((buf[pos + 2] & 255) << 16)) | ((buf[pos + 3] & 255) << 24);
    }

    /**
     * The eight-byte form of readFixed32. Each byte is widened to long before shifting, so shifts
     * of 32 to 56 keep their bits.
     */
    public static long readFixed64(byte[] buf, int pos) {
        return (((((((((long) buf[pos]) & 255) | ((((long) buf[pos + 1]) & 255) << 8)) | ((((long) buf[pos + 2]) & 255) << 16)) | ((((long) buf[pos + 3]) & 255) << 24)) | ((((long) buf[pos + 4]) & 255) << 32)) | ((((long) buf[pos + 5]) & 255) << 40)) | ((((long) buf[pos + 6]) & 255) << 48)) | ((255 & ((long) buf[pos + 7])) << 56);
    }

    /**
     * Reads a varint length and then that many bytes of UTF-8, stores the String in state.object,
     * and returns the index after them. Malformed sequences, overlong forms, encoded surrogates
     * and code points above U+10FFFF all reach ParseErrors.fail.
     */
    public static int readStringUtf8(byte[] buf, int pos, ParserState state) throws zzmq {
        pos = readVarint32(buf, pos, state);
        int len = state.value;
        if (len >= 0) {
            // A zero length gives the empty literal without allocating a char buffer.
            if (len == 0) {
                state.object = "";
                return pos;
            }
            int limit = Utf8Constants.LIMIT;
            int length = buf.length;
            // ORing the three values sets the sign bit when any of them is negative. One test
            // therefore catches a negative pos, a negative len, and a run past the buffer end.
            // Example: buffer length 10, pos 3 and len 8 give 10 - 3 - 8 = -1, which throws.
            if ((length - pos - len | (pos | len)) < 0) {
                throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                        Integer.valueOf(length), Integer.valueOf(pos), Integer.valueOf(len)));
            }
            int end = pos + len;
            // len chars are always enough, because no UTF-8 sequence yields more UTF-16 chars than
            // it has bytes (four bytes make two chars). count tracks how many chars are used.
            char[] resultArr = new char[len];
            int count = 0;
            // ASCII fast path.
            while (pos < end) {
                byte c1 = buf[pos];
                // The first negative byte ends the fast path without being consumed, so the
                // general loop starts at that lead byte.
                if (c1 < 0) {
                    break;
                }
                pos++;
                resultArr[count] = (char) c1;
                count++;
            }
            // The general loop handles one sequence per pass, chosen by the signed value of its
            // lead byte. After an ASCII byte it drops back into a tight ASCII run.
            while (pos < end) {
                int next = pos + 1;
                byte c1 = buf[pos];
                if (c1 >= 0) {
                    resultArr[count] = (char) c1;
                    count++;
                    pos = next;
                    while (pos < end) {
                        byte c2 = buf[pos];
                        if (c2 < 0) {
                            break;
                        }
                        pos++;
                        resultArr[count] = (char) c2;
                        count++;
                    }
                    continue;
                }
                // c1 < -32 covers lead bytes 0x80 to 0xDF.
                if (c1 < -32) {
                    // Two-byte sequence.
                    if (next < end) {
                        pos += 2;
                        byte c2 = buf[next];
                        // c1 >= -62 accepts only leads 0xC2 to 0xDF. That rejects stray
                        // continuation bytes (0x80 to 0xBF) and the overlong leads 0xC0 and 0xC1.
                        // Example: 0xC3 0xA9 gives 0x29 | 3 << 6 = 0xE9.
                        if (c1 >= -62 && !ViewUtilsKt.isNotTrailingByte(c2)) {
                            resultArr[count] = (char) (c2 & 0x3f | (c1 & 0x1f) << 6);
                            count++;
                            continue;
                        }
                        ParseErrors.fail("Protocol message had invalid UTF-8.");
                        return 0;
                    }
                    ParseErrors.fail("Protocol message had invalid UTF-8.");
                    return 0;
                }
                // c1 < -16 covers leads 0xE0 to 0xEF. The test next < end - 1 makes sure both
                // trailing bytes lie inside the string.
                if (c1 < -16) {
                    // Three-byte sequence.
                    if (next < end - 1) {
                        byte c2 = buf[next];
                        byte c3 = buf[pos + 2];
                        pos += 3;
                        if (!ViewUtilsKt.isNotTrailingByte(c2)) {
                            // A lead of 0xE0 with a second byte below 0xA0 would encode a value
                            // under 0x800, which is an overlong form.
                            if (c1 == -32 && c2 < -96) {
                                ParseErrors.fail("Protocol message had invalid UTF-8.");
                                return 0;
                            }
                            // A lead of 0xED with a second byte of 0xA0 or more would encode a
                            // UTF-16 surrogate from U+D800 to U+DFFF, which UTF-8 does not allow.
                            if (c1 == -19 && c2 >= -96) {
                                ParseErrors.fail("Protocol message had invalid UTF-8.");
                                return 0;
                            }
                            if (!ViewUtilsKt.isNotTrailingByte(c3)) {
                                // Example: 0xE2 0x82 0xAC gives 2 << 6 | 2 << 12 | 0x2C = 0x20AC.
                                resultArr[count] = (char) ((c2 & 0x3f) << 6 | (c1 & 0xf) << 12 | c3 & 0x3f);
                                count++;
                                continue;
                            }
                        }
                        ParseErrors.fail("Protocol message had invalid UTF-8.");
                        return 0;
                    }
                    ParseErrors.fail("Protocol message had invalid UTF-8.");
                    return 0;
                }
                // Four-byte sequence, decoded into a surrogate pair.
                if (next < end - 2) {
                    byte c2 = buf[next];
                    byte c3 = buf[pos + 2];
                    byte c4 = buf[pos + 3];
                    pos += 4;
                    // The test computes ((c2 + 112) + (c1 << 28)) >> 30. That is zero only for
                    // leads 0xF0 to 0xF4 with a second byte that keeps the code point between
                    // U+10000 and U+10FFFF. So 0xF0 needs c2 of at least 0x90, 0xF4 needs c2 of at
                    // most 0x8F, and leads from 0xF5 up give a non-zero result.
                    if (!ViewUtilsKt.isNotTrailingByte(c2) && c2 + 112 + (c1 << 28) >> 30 == 0
                            && !ViewUtilsKt.isNotTrailingByte(c3) && !ViewUtilsKt.isNotTrailingByte(c4)) {
                        int codePoint = (c2 & 0x3f) << 12 | (c1 & 7) << 18 | (c3 & 0x3f) << 6 | c4 & 0x3f;
                        // 55232 is 0xD800 - 0x40, so adding it to codePoint >>> 10 also removes
                        // the 0x10000 offset. Example: 0xF0 0x9F 0x98 0x80 is U+1F600. The high
                        // surrogate is 0x7D + 0xD7C0 = 0xD83D and the low is 0x200 + 0xDC00 =
                        // 0xDE00.
                        resultArr[count] = (char) ((codePoint >>> 10) + 55232);
                        resultArr[count + 1] = (char) ((codePoint & 0x3ff) + 56320);
                        count += 2;
                        continue;
                    }
                    ParseErrors.fail("Protocol message had invalid UTF-8.");
                    return 0;
                }
                ParseErrors.fail("Protocol message had invalid UTF-8.");
                return 0;
            }
            // Only the first count chars become the string. The index returned is end, which was
            // computed before decoding.
            state.object = new String(resultArr, 0, count);
            return end;
        }
        // Reached when the varint length is negative, for example a five-byte length with bit 31
        // set.
        ParseErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        return 0;
    }

    /**
     * Reads a varint length, copies that many bytes into a new ByteChunk in state.object, and
     * returns the index after them. The length is checked against the whole buffer, not against an
     * enclosing message's limit.
     */
    public static int readBytesField(byte[] buf, int pos, ParserState state) throws zzmq {
        int pos2 = readVarint32(buf, pos, state);
        int len = state.value;
        if (len >= 0) {
            if (len <= buf.length - pos2) {
                if (len == 0) {
                    // Empty fields share ByteChunk.EMPTY instead of getting a fresh zero-length
                    // copy.
                    state.object = ByteChunk.EMPTY;
                    return pos2;
                }
                state.object = ByteChunk.copyFrom(buf, pos2, len);
                return pos2 + len;
            }
            ParseErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
        ParseErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        return 0;
    }

    /**
     * Parses a length-prefixed sub-message into target with schema, bounded by limit. It returns
     * the index after the sub-message and also leaves target in state.object.
     */
    public static int readNestedMessage(Object target, MessageSchema schema, byte[] buf, int pos, int limit, ParserState state) throws zzmq {
        // The first length byte is read inline. readVarint32Rest finishes it only when its high
        // bit is set, which saves a call for lengths under 128.
        int pos2 = pos + 1;
        int len = buf[pos];
        if (len < 0) {
            pos2 = readVarint32Rest(len, buf, pos2, state);
            len = state.value;
        }
        // The length must fit before limit, the caller's end for the enclosing message, so a
        // sub-message cannot claim bytes beyond its parent.
        if (len >= 0 && len <= limit - pos2) {
            // state.depth counts open nesting levels across recursive calls. The pre-increment
            // lets at most 99 levels proceed. Depth drops again after the sub-message is parsed,
            // so siblings start at the same depth.
            if (++state.depth < 100) {
                int end = pos2 + len;
                schema.parseFrom(target, buf, pos2, end, state);
                state.depth--;
                state.object = target;
                // Returns end rather than anything the parser reports, so the next read starts
                // exactly after the declared length.
                return end;
            }
            ParseErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            return 0;
        }
        ParseErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        return 0;
    }

    /**
     * Parses a group, which has no length prefix, into target. It passes the start tag and endPos
     * to MessageSchemaImpl.parseGroupFrom and returns the index that call gives back. The schema
     * must be a MessageSchemaImpl, or the cast throws ClassCastException.
     */
    public static int readGroupField(Object target, MessageSchema schema, byte[] buf, int pos, int endPos, int tag, ParserState state) throws zzmq {
        MessageSchemaImpl messageSchemaImpl = (MessageSchemaImpl) schema;
        if (++state.depth < 100) {
            pos = messageSchemaImpl.parseGroupFrom(target, buf, pos, endPos, tag, state);
            state.depth--;
            state.object = target;
            return pos;
        }
        ParseErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        return 0;
    }

    /**
     * Reads consecutive unpacked varint elements of one repeated int32 field into target, which
     * must be an IntCollector. The caller has already consumed the first tag, so pos sits at the
     * first value. After that, each following tag is peeked, and reading continues only while it
     * equals wantedTag.
     */
    public static int readRepeatedInt32(int wantedTag, byte[] buf, int pos, int limit, ListCollector target, ParserState state) {
        IntCollector ints = (IntCollector) target;
        pos = readVarint32(buf, pos, state);
        ints.addInt(state.value);
        while (pos < limit) {
            int posAfterTag = readVarint32(buf, pos, state);
            // On a different tag the method returns pos, the index before that tag, not
            // posAfterTag, so the caller reads the tag again. Example: 08 01 08 02 10 05 with
            // wantedTag 8 collects 1 and 2 and returns the index of 0x10.
            if (wantedTag != state.value) {
                break;
            }
            pos = readVarint32(buf, posAfterTag, state);
            ints.addInt(state.value);
        }
        return pos;
    }

    /**
     * Reads a packed run: a varint byte length, then varints until that many bytes are used.
     * Example: length 3 followed by 01 AC 02 adds 1 and 300.
     */
    public static int readPackedInt32s(byte[] buf, int pos, ListCollector target, ParserState state) throws zzmq {
        IntCollector ints = (IntCollector) target;
        pos = readVarint32(buf, pos, state);
        // A negative length makes endPos smaller than pos. The loop is then skipped and the
        // exact-end check below fails.
        int endPos = state.value + pos;
        while (pos < endPos) {
            pos = readVarint32(buf, pos, state);
            ints.addInt(state.value);
        }
        // A last varint that runs past endPos leaves pos beyond it. Only landing exactly on endPos
        // is accepted.
        if (pos == endPos) {
            return pos;
        }
        ParseErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        return 0;
    }

    /**
     * Reads consecutive length-prefixed elements of one repeated message field. Each element goes
     * into a fresh instance from schema.newInstance and is passed to makeImmutable before being
     * added to target. Tags work as in readRepeatedInt32: the first tag is already consumed, and a
     * differing tag is left unread.
     */
    public static int readRepeatedMessage(MessageSchema schema, int wantedTag, byte[] buf, int pos, int limit, ListCollector target, ParserState state) throws zzmq {
        ProtoMessage msg = schema.newInstance();
        pos = readNestedMessage(msg, schema, buf, pos, limit, state);
        schema.makeImmutable(msg);
        // After the call, state.object holds the last element added.
        state.object = msg;
        target.add(msg);
        while (pos < limit) {
            int posAfterTag = readVarint32(buf, pos, state);
            if (wantedTag != state.value) {
                break;
            }
            msg = schema.newInstance();
            pos = readNestedMessage(msg, schema, buf, posAfterTag, limit, state);
            schema.makeImmutable(msg);
            state.object = msg;
            target.add(msg);
        }
        return pos;
    }

    /**
     * Reads one field the schema does not know and stores its raw value in unknownFields under the
     * full tag, then returns the index after it. The low three bits of tag give the wire type, and
     * tag >>> 3 is the field number, which must be non-zero.
     */
    public static int readUnknownField(int tag, byte[] buf, int pos, int endPos, UnknownFields unknownFields, ParserState state) throws zzmq {
        int pos2;
        if (tag >>> 3 != 0) {
            switch (tag & 7) {
                case 0:
                    // Wire type 0 is a varint, kept as a Long so that 64-bit values survive.
                    pos2 = readVarint64(buf, pos, state);
                    unknownFields.addField(tag, Long.valueOf(state.longValue));
                    return pos2;
                case 1:
                    // Wire type 1 is eight little-endian bytes, stored as a Long; pos moves by
                    // exactly 8.
                    unknownFields.addField(tag, Long.valueOf(readFixed64(buf, pos)));
                    return pos + 8;
                case 2:
                    // Wire type 2 is length-delimited bytes, checked against the buffer end just
                    // as in readBytesField.
                    pos2 = readVarint32(buf, pos, state);
                    int length = state.value;
                    if (length >= 0) {
                        if (length <= buf.length - pos2) {
                            if (length == 0) {
                                unknownFields.addField(tag, ByteChunk.EMPTY);
                            } else {
                                unknownFields.addField(tag, ByteChunk.copyFrom(buf, pos2, length));
                            }
                            return pos2 + length;
                        }
                        ParseErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                        return 0;
                    }
                    ParseErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                    return 0;
                case 3:
                    // Wire type 3 opens a group. Its end tag has the same field number with wire
                    // type 4; for example, start tag 0x1B (field 3) gives end tag 0x1C.
                    int endTag = (tag & -8) | 4;
                    UnknownFields subFields = UnknownFields.newInstance();
                    // Groups nest through recursion, so they share the 99-level depth limit with
                    // sub-messages.
                    if (++state.depth < 100) {
                        int lastTag = 0;
                        // Each pass reads one tag. A tag that is not the end tag goes to the
                        // recursive call in the loop update, which stores that field in subFields
                        // and moves pos past it.
                        for (; pos < endPos; pos = readUnknownField(lastTag, buf, pos, endPos, subFields, state)) {
                            pos = readVarint32(buf, pos, state);
                            lastTag = state.value;
                            if (lastTag == endTag) {
                                break;
                            }
                        }
                        state.depth--;
                        // The end tag must actually have been read; reaching endPos with lastTag
                        // still some other tag fails. The sub-fields are added as one entry only
                        // after the whole group has been read.
                        if (pos <= endPos && lastTag == endTag) {
                            unknownFields.addField(tag, subFields);
                            return pos;
                        }
                        ParseErrors.fail("Failed to parse the message.");
                        return 0;
                    }
                    ParseErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    return 0;
                // Wire type 5 is four little-endian bytes, stored as an Integer.
                case 5:
                    unknownFields.addField(tag, Integer.valueOf(readFixed32(buf, pos)));
                    return pos + 4;
                // Wire type 4 (a stray end-group tag) and the unused types 6 and 7 land here, with
                // the same message as a zero field number.
                default:
                    ParseErrors.fail("Protocol message contained an invalid tag (zero).");
                    return 0;
            }
        }
        ParseErrors.fail("Protocol message contained an invalid tag (zero).");
        return 0;
    }

    /**
     * Moves past one field without storing it, using the same wire-type dispatch as
     * readUnknownField, and returns the index after it.
     */
    public static int skipField(int tag, byte[] buf, int pos, int endPos, ParserState state) throws zzmq {
        if (tag >>> 3 != 0) {
            int endTag;
            switch (tag & 7) {
                case 0:
                    // Varints are read as 64-bit so that an encoding of any length is consumed.
                    // The value left in state.longValue is not used.
                    pos = readVarint64(buf, pos, state);
                    break;
                case 1:
                    pos += 8;
                    break;
                case 2:
                    // Skips the length varint plus the number of bytes it gives.
                    pos = readVarint32(buf, pos, state) + state.value;
                    break;
                case 3:
                    endTag = (tag & -8) | 4;
                    int lastTag = 0;
                    // Uses the same end-tag scan as the group case of readUnknownField, with
                    // nested fields skipped recursively.
                    for (; pos < endPos; pos = skipField(lastTag, buf, pos, endPos, state)) {
                        pos = readVarint32(buf, pos, state);
                        lastTag = state.value;
                        if (lastTag == endTag) {
                            break;
                        }
                    }
                    if (pos <= endPos && lastTag == endTag) {
                        break;
                    }
                    ParseErrors.fail("Failed to parse the message.");
                    return 0;
                case 5:
                    pos += 4;
                    break;
                default:
                    ParseErrors.fail("Protocol message contained an invalid tag (zero).");
                    return 0;
            }
            return pos;
        }
        ParseErrors.fail("Protocol message contained an invalid tag (zero).");
        return 0;
    }

    /**
     * Compose function that draws a centred column holding the string for labelRes, a spacer, and
     * the status icon for timestampMillis. It builds dirty from the caller's changed bits plus its
     * own comparison, then runs or skips the body. Finally it registers a restart object that
     * captures its arguments.
     */
    public static final void RenderStatusRow(int labelRes, int changed, long timestampMillis, ComposeScope scope, UiModifier modifier) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(-632384421);
        // Each parameter owns a 3-bit slot above bit 0. The values 16 and 32 in bits 4-6 record
        // timestampMillis as unchanged or changed, and 0x180 marks the third slot, modifier, as
        // static. labelRes is never compared here, so its slot comes only from changed.
        int dirty = changed | (composer.changedLong(timestampMillis) ? 32 : 16) | 0x180;
        UiModifier result;
        // shouldExecute gets bit 0 and whether the masked bits differ from 146 (0x92), the pattern
        // for all three slots unchanged. With changed at 0, bit 1 stays clear, so the masked value
        // is at most 0x90 and the comparison is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            HorizontalAlign horizontal = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.centerVertical, horizontal, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, root);
            NodeConstructor constructor = UiNodeSetters.constructor;
            // startNode comes before createNode or useNode. While the composer is inserting, a new
            // node is made with the constructor; otherwise the existing node is reused. The
            // setters below then apply to that node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value. The measure policy, local map and modifier setters run on every pass.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setModifier, materialized);
            String label = AppStrings.getString(labelRes);
            TextStyleSpec labelStyle = AppTypography.statusLabel;
            ComposeHelpersKt.renderLayout(label, null, ColorPalette2.PRIMARY, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            Spacers.add(composer, androidx.compose.foundation.layout.d.m(root, 4.0F));
            result = root;
            // dirty >> 3 & 0xe moves the timestampMillis slot from bits 4-6 down to bits 1-3,
            // where RenderStatusIcon keeps its first parameter. defaults 6 sets bits 1 and 2, so
            // the icon uses its default modifier and dimmed false.
            RenderStatusIcon(timestampMillis, null, false, composer, dirty >> 3 & 0xe, 6);
            // Closes the column node opened by startNode above.
            composer.endGroup(true);
        } else {
            // When the body is skipped, the passed modifier is kept for the restart object instead
            // of root.
            composer.skipToGroupEnd();
            result = modifier;
        }
        // When endRestartGroup returns a scope, its block gets an object that holds this call's
        // arguments, so the function can be run again with them.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            StatusRowRestart restart = new StatusRowRestart(1);
            restart.labelRes = labelRes;
            restart.timestampMillis = timestampMillis;
            restart.modifier = result;
            // The fence orders the field stores before the store that publishes the object through
            // restartScope.block.
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Draws a card whose content is an InfoCardBody carrying title, description and
     * timestampMillis. The body is wrapped by ComposableLambdaFactory.create and passed to
     * CardContainer.render.
     */
    public static final void RenderInfoCard(String title, String description, long timestampMillis, UiModifier modifier, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(-844278405);
        // title, description and timestampMillis fill the slots at bits 1-3, 4-6 and 7-9, and
        // 0xc00 marks modifier in bits 10-11 as static. With nothing changed, dirty is 2 | 16 |
        // 128 | 0xc00. Masked with 0x493 that is 1170 (0x492), so only a set bit 0 forces the body
        // to run.
        int dirty = (composer.changedObject(title) ? 4 : 2) | changed | (composer.changedObject(description) ? 32 : 16)
                | (composer.changedLong(timestampMillis) ? 256 : 128) | 0xc00;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            UiModifier fillWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            BoxAlign center = Alignments.center;
            // A new body object is made on every run of the body, and the fence publishes its
            // fields before the lambda factory receives it.
            InfoCardBody body = new InfoCardBody();
            body.description = description;
            body.title = title;
            body.timestampMillis = timestampMillis;
            VarHandle.storeStoreFence();
            CardContainer.render(fillWidth, center, ComposableLambdaFactory.create(-1062665243, body, composer), composer, 3120, 4);
            // After the body runs, the restart object captures root instead of the passed
            // modifier.
            modifier = root;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            InfoCardRestart restart = new InfoCardRestart(1);
            restart.title = title;
            restart.description = description;
            restart.timestampMillis = timestampMillis;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Draws text in a style chosen by screen height, with a remembered semantics block holding
     * description attached to it.
     */
    public static final void RenderHeadline(String text, String description, UiModifier modifier, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(958655813);
        int dirty = changed | (composer.changedObject(text) ? 4 : 2) | (composer.changedObject(description) ? 32 : 16) | 0x180;
        UiModifier result;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TextStyleSpec style;
            // Screens taller than 480 dp use AppTypography.hintLarge. Shorter ones get a bold 23
            // sp style in the app font family, built anew on each run.
            if (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp > 480) {
                style = AppTypography.hintLarge;
            } else {
                long fontSize = TextUnits.sp(23);
                FontFamilySpec family = AppTypography.fontFamily;
                FontWeightSpec weight = FontWeightSpec.bold;
                style = new TextStyleSpec(0L, fontSize, weight, null, family, 0L, 0, 0L, 16777177);
            }
            long color = ColorPalette2.PRIMARY;
            // (dirty & 0x70) == 32 means the description slot reads changed, so the semantics
            // object is rebuilt. It is also built on first composition, when rememberedValue
            // returns RememberSentinel.EMPTY.
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == RememberSentinel.EMPTY) {
                TextSemantics semantics = new TextSemantics(18);
                remembered = semantics;
                semantics.text = description;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            ValueTransform semanticsBlock = (ValueTransform) remembered;
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            // dirty & 0xe passes the text slot on as the first-slot bits of renderLayout's changed
            // argument.
            ComposeHelpersKt.renderLayout(text, SemanticsModifiers.semantics(root, false, semanticsBlock), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty & 0xe, 0, 131064);
            result = root;
        } else {
            composer.skipToGroupEnd();
            result = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            HeadlineRestart restart = new HeadlineRestart(1);
            restart.text = text;
            restart.description = description;
            restart.modifier = result;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Draws a column: first a row with the percent number and a smaller % sign, then an upper-case
     * caption. The column carries one description built from the number, applied through
     * SemanticsModifiers.clearAndSetSemantics.
     */
    public static final void RenderPercent(String percent, UiModifier modifier, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(284901667);
        int dirty = changed | (composer.changedObject(percent) ? 4 : 2) | 0x30;
        UiModifier result;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // percent must parse as a decimal int, or Integer.parseInt throws
            // NumberFormatException. The description uses the parsed value, so "007" is drawn as
            // given but described as "7%".
            String description = AppStrings.format(2132018670, new Object[]{Integer.parseInt(percent) + "%"});
            int large;
            // large is decided once from screenHeightDp and picks all three text styles together.
            if (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp > 480) {
                large = 1;
            } else {
                large = 0;
            }
            TextStyleSpec numberStyle;
            if (large != 0) {
                numberStyle = AppTypography.percentLarge;
            } else {
                long fontSize = TextUnits.sp(50);
                FontFamilySpec family = AppTypography.fontFamily;
                FontWeightSpec weight = FontWeightSpec.bold;
                numberStyle = new TextStyleSpec(0L, fontSize, weight, null, family, 0L, 0, 0L, 16777177);
            }
            TextStyleSpec signStyle = large != 0 ? AppTypography.percentSignLarge : AppTypography.percentSignCompact;
            TextStyleSpec captionStyle = large != 0 ? AppTypography.captionLarge : AppTypography.captionCompact;
            HorizontalAlign horizontal = Alignments.centerHorizontally;
            VerticalArrangement arrangement = Arrangements.topVertical;
            IntrinsicSizeMode max = IntrinsicSizeMode.Max;
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            UiModifier intrinsic = androidx.compose.foundation.layout.a.r(root, max);
            // The description is compared on every run, and the remembered semantics block is
            // replaced whenever it changes.
            boolean descriptionChanged = composer.changedObject(description);
            Object remembered = composer.rememberedValue();
            if (descriptionChanged || remembered == RememberSentinel.EMPTY) {
                TextSemantics semantics = new TextSemantics(19);
                remembered = semantics;
                semantics.text = description;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            UiModifier columnModifier = SemanticsModifiers.clearAndSetSemantics(intrinsic, (ValueTransform) remembered);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, horizontal, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ViewUtilsKt.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            ViewUtilsKt.setNodeValue(composer, setLocalMap, localMap);
            NodeUpdater setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = UiNodeSetters.setModifier;
            ViewUtilsKt.setNodeValue(composer, setModifier, materialized);
            // The row is a second node nested inside the column and reuses the column's setter
            // objects. Its own key hash and local map are read after the column's node has been
            // started.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.startHorizontal, Alignments.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, root);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setNodeValue(composer, setMeasurePolicy, rowPolicy);
            ViewUtilsKt.setNodeValue(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ViewUtilsKt.setNodeValue(composer, setModifier, rowMaterialized);
            long color = ColorPalette2.PRIMARY;
            ComposeHelpersKt.renderLayout(percent, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, composer, dirty & 0xe, 0,
                    131066);
            ComposeHelpersKt.renderLayout("%", androidx.compose.foundation.layout.a.p(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), color, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, signStyle, composer, 6, 0, 131064);
            // Closes the row. The caption below is a child of the column, which the following
            // endGroup closes.
            composer.endGroup(true);
            String caption = AppStrings.getString(2132017914).toUpperCase(Locale.ROOT);
            ComposeHelpersKt.renderLayout(caption, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
            result = root;
        } else {
            composer.skipToGroupEnd();
            result = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            PercentRestart restart = new PercentRestart(0);
            restart.percent = percent;
            restart.modifier = result;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Draws a row with an icon and the short date for timestampMillis. Both use
     * ColorPalette2.DISABLED when dimmed and ColorPalette2.PRIMARY otherwise. Bit 1 of defaults
     * selects the root modifier, and bit 2 selects dimmed false.
     */
    public static final void RenderStatusIcon(long timestampMillis, UiModifier modifier, boolean dimmed, ComposeScope scope, int changed, int defaults) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(-1847482974);
        int dirty;
        // A non-zero slot in bits 1-2 of changed means the caller already knows the state of
        // timestampMillis, so no comparison is made.
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(timestampMillis) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        UiModifier result;
        // A defaulted parameter is marked static (0x30 or 0x180) because its value is fixed here
        // rather than taken from the caller.
        if (defaultModifier != 0) {
            dirty |= 0x30;
            result = modifier;
        } else if ((changed & 0x30) == 0) {
            result = modifier;
            dirty |= composer.changedObject(modifier) ? 32 : 16;
        } else {
            result = modifier;
        }
        int defaultDimmed = defaults & 4;
        if (defaultDimmed != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(dimmed) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            // Defaults are applied only inside the running branch. The restart object gets
            // modifier and dimmed as they stand, plus the original changed and defaults, so a
            // re-run applies the same defaults again.
            if (defaultModifier != 0) {
                result = root;
            }
            if (defaultDimmed != 0) {
                dimmed = false;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // A new LocalizedDateFormatter is built from the composition's Context on every run of
            // the body.
            String formattedTime = new LocalizedDateFormatter(context).formatShortDate(timestampMillis);
            VerticalAlign vertical = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(4.0F), vertical, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, result);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setModifier, materialized);
            int iconRes;
            // The icon resource depends on what SignalUtils.isOnline reports for the timestamp.
            if (SignalUtils.isOnline(timestampMillis)) {
                iconRes = 2131235319;
            } else {
                SignalUtils.isOnline(timestampMillis);
                iconRes = 2131235326;
            }
            PainterHandle painter = PainterLoader.load(iconRes, composer, 0);
            long tint = !dimmed ? ColorPalette2.PRIMARY : ColorPalette2.DISABLED;
            IconBox.render(painter, null, androidx.compose.foundation.layout.d.m(root, 12.0F), tint, composer, 432, 0);
            ComposeHelpersKt.renderLayout(formattedTime, null, !dimmed ? ColorPalette2.PRIMARY : ColorPalette2.DISABLED, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.statusTime,
                    composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            StatusIconRestart restart = new StatusIconRestart();
            restart.timestampMillis = timestampMillis;
            restart.modifier = result;
            restart.dimmed = dimmed;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Has the same structure as RenderInfoCard but uses a DetailCardBody carrying value,
     * description and timestampMillis. The slot layout and skip test are identical, and after the
     * body runs the restart object captures root instead of the passed modifier.
     */
    public static final void RenderDetailRow(String value, String description, long timestampMillis, UiModifier modifier, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(533857844);
        int dirty = (composer.changedObject(value) ? 4 : 2) | changed | (composer.changedObject(description) ? 32 : 16)
                | (composer.changedLong(timestampMillis) ? 256 : 128) | 0xc00;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            UiModifier fillWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            BoxAlign center = Alignments.center;
            DetailCardBody body = new DetailCardBody();
            body.description = description;
            body.value = value;
            body.timestampMillis = timestampMillis;
            VarHandle.storeStoreFence();
            CardContainer.render(fillWidth, center, ComposableLambdaFactory.create(1447020426, body, composer), composer, 3120, 4);
            modifier = root;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            DetailCardRestart restart = new DetailCardRestart();
            restart.value = value;
            restart.description = description;
            restart.timestampMillis = timestampMillis;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Draws a centred box holding the chart for advice.brushTimeSeries and an info card built from
     * advice's headline fields and timestamp.
     */
    public static final void RenderCardContent(AdviceResult advice, UiModifier modifier, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(438323268);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller has not fixed the advice slot, bit 3 of changed selects
            // changedInstance (identity) over changedObject (equality).
            dirty = (((changed & 8) == 0 ? composer.changedObject(advice) : composer.changedInstance(advice)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        UiModifier result;
        // Only bit 0 and the advice slot are tested. The body is skipped when bits 0-1 equal 2,
        // meaning not forced and advice unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoxPolicy boxPolicy = BoxMeasure.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, root);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setModifier, materialized);
            ChartRenderer.render(null, advice.brushTimeSeries, false, null, false, null, true, 12000, false, composer, 114847110, 32);
            // Passing 0 as changed makes RenderInfoCard compare its arguments itself.
            RenderInfoCard(advice.headline, advice.headlineDescription, advice.timestampMillis, null, composer, 0);
            composer.endGroup(true);
            result = root;
        } else {
            composer.skipToGroupEnd();
            result = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            AdviceSectionRestart restart = new AdviceSectionRestart(0);
            restart.advice = advice;
            restart.modifier = result;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Picks the section for chartMode inside a box. COVERAGE shows RenderChartSection. PRESSURE
     * shows RenderMessageSection for PlatformState.NON_PD and RenderSummarySection otherwise.
     * BRUSH_TIME shows RenderCardContent. Each branch has its own replace-group key, which keeps
     * the branches' composition state apart.
     */
    public static final void RenderModeContent(ChartMode chartMode, PlatformState platformState, AdviceResult advice, EnumMap coverage, EnumMap alerts, EnumMap pressureLevels, EnumMap pressureZones, UiModifier modifier, ComposeScope scope, int changed,
            int defaults) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(-1673869685);
        // Enums are compared by ordinal with changedInt, and the four maps by identity with
        // changedInstance, so a map changed in place counts as unchanged. The slots run from bits
        // 1-3 (chartMode) up to bits 19-21 (pressureZones).
        int dirtyBase = changed | (composer.changedInt(chartMode.ordinal()) ? 4 : 2) | (composer.changedInt(platformState.ordinal()) ? 32 : 16) | (composer.changedObject(advice) ? 256 : 128)
                | (composer.changedInstance(coverage) ? 2048 : 1024) | (composer.changedInstance(alerts) ? 16384 : 8192) | (composer.changedInstance(pressureLevels) ? 131072 : 65536)
                | (composer.changedInstance(pressureZones) ? 1048576 : 524288);
        // Bit 7 of defaults marks modifier as defaulted. Its slot in bits 22-23 is then set
        // static, and the root modifier is used.
        int defaultModifier = defaults & 0x80;
        int dirty;
        UiModifier result;
        if (defaultModifier != 0) {
            dirty = dirtyBase | 0xc00000;
            result = modifier;
        } else {
            result = modifier;
            dirty = dirtyBase | (composer.changedObject(modifier) ? 8388608 : 4194304);
        }
        // With all eight slots unchanged, dirty has bits 1, 4, 7 and so on up to 22 set. Under the
        // mask that is 0x492492, which is 4793490.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            if (defaultModifier != 0) {
                result = UiModifierRoot.INSTANCE;
            }
            BoxAlign center = Alignments.center;
            UiModifier fillWidth = androidx.compose.foundation.layout.d.d(result, 1.0F);
            BoxPolicy boxPolicy = BoxMeasure.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setModifier, materialized);
            switch (chartMode) {
                case COVERAGE:
                    composer.startReplaceGroup(641747325);
                    // The child's changed is rebuilt from this dirty. coverage and alerts move
                    // from bits 10-15 down to bits 1-6 with >> 9 & 0x7e. advice already sits in
                    // bits 7-9, as it does in the child, so 0x380 passes it straight through.
                    RenderChartSection(coverage, alerts, advice, composer, dirty & 0x380 | dirty >> 9 & 0x7e);
                    composer.endGroup(false);
                    break;
                case PRESSURE:
                    composer.startReplaceGroup(642034757);
                    if (platformState == PlatformState.NON_PD) {
                        composer.startReplaceGroup(642080327);
                        // dirty >> 6 & 0xe moves the advice slot from bits 7-9 to bits 1-3, the
                        // first slot of RenderMessageSection.
                        RenderMessageSection(advice, null, composer, dirty >> 6 & 0xe);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(642227484);
                        // pressureLevels and pressureZones move from bits 16-21 to bits 1-6 with
                        // >> 15 & 0x7e, and advice keeps bits 7-9.
                        RenderSummarySection(pressureLevels, pressureZones, advice, null, composer, dirty >> 15 & 0x7e | dirty & 0x380);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    break;
                case BRUSH_TIME:
                    composer.startReplaceGroup(642550938);
                    // Uses the same shift as the NON_PD case, so advice becomes the first slot of
                    // RenderCardContent.
                    RenderCardContent(advice, null, composer, dirty >> 6 & 0xe);
                    composer.endGroup(false);
                    break;
                default:
                    // Any other mode opens and closes an empty replace group and calls
                    // ErrorLogger.logUnreachable.
                    composer.startReplaceGroup(-1641867527);
                    composer.endGroup(false);
                    ErrorLogger.logUnreachable();
                    return;
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ModeContentRestart restart = new ModeContentRestart(4);
            restart.chartMode = chartMode;
            restart.platformState = platformState;
            restart.advice = advice;
            restart.coverage = coverage;
            restart.alerts = alerts;
            restart.pressureLevels = pressureLevels;
            restart.pressureZones = pressureZones;
            restart.modifier = result;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Draws a column, spaced 8 dp apart and centred horizontally, with a fixed title string above
     * advice.subtitle.
     */
    public static final void RenderSubtitleBlock(AdviceResult advice, UiModifier modifier, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(-1462117401);
        int dirty = changed | (composer.changedObject(advice) ? 4 : 2) | 0x30;
        UiModifier result;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SpacedArrangement spacing = Arrangements.spacedBy(8.0F);
            HorizontalAlign horizontal = Alignments.centerHorizontally;
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            UiModifier fill = androidx.compose.foundation.layout.d.e(root, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(spacing, horizontal, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setModifier, materialized);
            String title = AppStrings.getString(2132017617);
            TextStyleSpec headingStyle = AppTypography.subtitleHeading;
            long color = ColorPalette2.PRIMARY;
            ComposeHelpersKt.renderLayout(title, null, color, 0L, null, null, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 130042);
            // The subtitle sits in its own replace group, which is closed before the column's node
            // is closed.
            composer.startReplaceGroup(1604181019);
            String subtitle = advice.subtitle;
            TextStyleSpec bodyStyle = AppTypography.subtitleBody;
            ComposeHelpersKt.renderLayout(subtitle, null, color, 0L, null, null, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042);
            composer.endGroup(false);
            composer.endGroup(true);
            result = root;
        } else {
            composer.skipToGroupEnd();
            result = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            SubtitleRestart restart = new SubtitleRestart(4);
            restart.advice = advice;
            restart.modifier = result;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Draws a box with the status chart for coverageStatus and alertStatus, plus a column split
     * into two halves. The top half holds RenderPercent when advice.percent is present. A divider
     * follows, and the bottom half holds the headline.
     */
    public static final void RenderChartSection(EnumMap coverageStatus, EnumMap alertStatus, AdviceResult advice, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(-1658347972);
        int dirty;
        // A slot is compared only when the caller left it empty. The maps are compared by
        // identity, and advice by equality unless bit 9 of changed asks for identity.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(coverageStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(alertStatus) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changedObject(advice) : composer.changedInstance(advice)) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BoxAlign center = Alignments.center;
            Object boxSemantics = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            // These semantics objects capture no arguments, so they are built only on first
            // composition and reused afterwards.
            if (boxSemantics == empty) {
                boxSemantics = new SectionSemantics(14);
                composer.updateRememberedValue(boxSemantics);
            }
            ValueTransform boxSemanticsBlock = (ValueTransform) boxSemantics;
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            UiModifier boxModifier = androidx.compose.foundation.layout.d.d(SemanticsModifiers.semantics(root, false, boxSemanticsBlock), 1.0F);
            BoxPolicy boxPolicy = BoxMeasure.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ViewUtilsKt.setNodeValue(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            ViewUtilsKt.setNodeValue(composer, setLocalMap, localMap);
            NodeUpdater setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = UiNodeSetters.setModifier;
            ViewUtilsKt.setNodeValue(composer, setModifier, materialized);
            Object chartSemantics = composer.rememberedValue();
            if (chartSemantics == empty) {
                chartSemantics = new ChartSemantics(15);
                composer.updateRememberedValue(chartSemantics);
            }
            // StatusChart gets the coverage and alert slots unchanged in bits 1-3 and 4-6, plus
            // 0xc00 for its fourth parameter.
            StatusChart.render(coverageStatus, alertStatus, androidx.compose.foundation.layout.d.d(SemanticsModifiers.semantics(root, false, (ValueTransform) chartSemantics), 1.0F), true, false, false,
                    composer, dirty & 0xe | 0xc00 | dirty & 0x70, 48);
            HorizontalAlign horizontal = Alignments.centerHorizontally;
            UiModifier columnBase = androidx.compose.foundation.layout.a.r(androidx.compose.foundation.layout.d.f(root, 450.0F),
                    IntrinsicSizeMode.Max);
            Object columnSemantics = composer.rememberedValue();
            if (columnSemantics == empty) {
                columnSemantics = new SectionSemantics(15);
                composer.updateRememberedValue(columnSemantics);
            }
            UiModifier columnModifier = SemanticsModifiers.semantics(columnBase, false, (ValueTransform) columnSemantics);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.centerVertical, horizontal, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            ViewUtilsKt.setNodeValue(composer, setLocalMap, columnLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ViewUtilsKt.setNodeValue(composer, setModifier, columnMaterialized);
            UiModifier topHalf = androidx.compose.foundation.layout.d.c(root, 0.5F);
            BoxPolicy topPolicy = BoxMeasure.boxMeasurePolicy(Alignments.bottomCenter, false);
            int topKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap topLocalMap = composer.currentLocalMap();
            UiModifier topMaterialized = ModifierMaterializer.materialize(composer, topHalf);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setNodeValue(composer, setMeasurePolicy, topPolicy);
            ViewUtilsKt.setNodeValue(composer, setLocalMap, topLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), topKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(topKeyHash, composer, topKeyHash, setKeyHash);
            }
            ViewUtilsKt.setNodeValue(composer, setModifier, topMaterialized);
            String percent = advice.percent;
            // A null percent leaves an empty group. The two branches use different replace keys,
            // so the composer can tell which branch was there before.
            if (percent == null) {
                composer.startReplaceGroup(-382704180);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-382704179);
                // Passing 0 as changed makes RenderPercent compare percent itself.
                RenderPercent(percent, null, composer, 0);
                composer.endGroup(false);
            }
            // Closes the top half box. The divider and the bottom half are further children of the
            // column.
            composer.endGroup(true);
            Dividers.horizontal(androidx.compose.foundation.layout.a.n(root, 0.0F, 12.0F, 1), composer, 0, 0);
            UiModifier bottomHalf = androidx.compose.foundation.layout.d.c(root, 0.5F);
            BoxPolicy bottomPolicy = BoxMeasure.boxMeasurePolicy(Alignments.topCenter, false);
            int bottomKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap bottomLocalMap = composer.currentLocalMap();
            UiModifier bottomMaterialized = ModifierMaterializer.materialize(composer, bottomHalf);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setNodeValue(composer, setMeasurePolicy, bottomPolicy);
            ViewUtilsKt.setNodeValue(composer, setLocalMap, bottomLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), bottomKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(bottomKeyHash, composer, bottomKeyHash, setKeyHash);
            }
            ViewUtilsKt.setNodeValue(composer, setModifier, bottomMaterialized);
            RenderHeadline(advice.headline, advice.headlineDescription, null, composer, 0);
            // At this point the bottom box, the column and the outer box are all still open, and
            // all three must be closed before endRestartGroup.
            GroupAndTextUtils.endGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ChartSectionRestart restart = new ChartSectionRestart(15);
            restart.coverageStatus = coverageStatus;
            restart.alertStatus = alertStatus;
            restart.advice = advice;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Draws a box with the status chart for pmStatus and weatherStatus, plus a column. The column
     * holds a value column (advice.value in the accent colour over a fixed unit string), then a
     * divider and the headline.
     */
    public static final void RenderSummarySection(EnumMap pmStatus, EnumMap weatherStatus, AdviceResult advice, UiModifier modifier, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(-572125108);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(pmStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(weatherStatus) ? 32 : 16;
        }
        // modifier is never compared, and 0xc00 marks its slot as static. advice uses bits 7-9
        // under the same rules as in RenderChartSection.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (((changed & 0x200) == 0 ? composer.changedObject(advice) : composer.changedInstance(advice)) ? 256 : 128) : dirty) | 0xc00;
        UiModifier result;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            BoxAlign center = Alignments.center;
            Object boxSemantics = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (boxSemantics == empty) {
                boxSemantics = new SectionSemantics(12);
                composer.updateRememberedValue(boxSemantics);
            }
            ValueTransform boxSemanticsBlock = (ValueTransform) boxSemantics;
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            UiModifier boxModifier = SemanticsModifiers.semantics(root, false, boxSemanticsBlock);
            BoxPolicy boxPolicy = BoxMeasure.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ViewUtilsKt.setNodeValue(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            ViewUtilsKt.setNodeValue(composer, setLocalMap, localMap);
            NodeUpdater setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = UiNodeSetters.setModifier;
            ViewUtilsKt.setNodeValue(composer, setModifier, materialized);
            Object chartSemantics = composer.rememberedValue();
            if (chartSemantics == empty) {
                chartSemantics = new ChartSemantics(13);
                composer.updateRememberedValue(chartSemantics);
            }
            StatusChart.render(pmStatus, weatherStatus, androidx.compose.foundation.layout.d.d(SemanticsModifiers.semantics(root, false, (ValueTransform) chartSemantics), 1.0F), true, false, false,
                    composer, dirtyAll & 0xe | 0xc00 | dirtyAll & 0x70, 48);
            HorizontalAlign horizontal = Alignments.centerHorizontally;
            SpacedArrangement spacing = Arrangements.spacedByAligned(12.0F, Alignments.centerVertically);
            Object columnSemantics = composer.rememberedValue();
            if (columnSemantics == empty) {
                columnSemantics = new SectionSemantics(13);
                composer.updateRememberedValue(columnSemantics);
            }
            ValueTransform columnSemanticsBlock = (ValueTransform) columnSemantics;
            // From here result holds root. The column modifiers below start from it, and the
            // restart object captures it.
            result = root;
            UiModifier columnModifier = androidx.compose.foundation.layout.a.r(SemanticsModifiers.semantics(result, false, columnSemanticsBlock), IntrinsicSizeMode.Max);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(spacing, horizontal, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            ViewUtilsKt.setNodeValue(composer, setLocalMap, columnLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ViewUtilsKt.setNodeValue(composer, setModifier, columnMaterialized);
            Object valueColumnSemantics = composer.rememberedValue();
            if (valueColumnSemantics == empty) {
                valueColumnSemantics = new ChartSemantics(14);
                composer.updateRememberedValue(valueColumnSemantics);
            }
            UiModifier valueColumnModifier = SemanticsModifiers.semantics(result, true, (ValueTransform) valueColumnSemantics);
            ColumnPolicy valueColumnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.centerVertical, horizontal, composer, 48);
            int valueKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap valueLocalMap = composer.currentLocalMap();
            UiModifier valueMaterialized = ModifierMaterializer.materialize(composer, valueColumnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setNodeValue(composer, setMeasurePolicy, valueColumnPolicy);
            ViewUtilsKt.setNodeValue(composer, setLocalMap, valueLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), valueKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(valueKeyHash, composer, valueKeyHash, setKeyHash);
            }
            ViewUtilsKt.setNodeValue(composer, setModifier, valueMaterialized);
            String value = advice.value;
            TextStyleSpec valueStyle = AppTypography.metricValue;
            long valueLineHeight = TextUnits.sp(36);
            long accent = ColorPalette2.ACCENT;
            // The value semantics depend on advice. They are rebuilt when its slot reads changed
            // (256 in bits 7-9), or when bit 9 is set and changedInstance reports a new instance.
            int invalid = (dirtyAll & 0x380) != 256 && ((dirtyAll & 0x200) == 0 || !composer.changedInstance(advice)) ? 0 : 1;
            Object valueSemantics = composer.rememberedValue();
            if (invalid != 0 || valueSemantics == empty) {
                ValueSemantics semantics = new ValueSemantics(9);
                valueSemantics = semantics;
                semantics.advice = advice;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(valueSemantics);
            }
            ComposeHelpersKt.renderLayout(value, SemanticsModifiers.semantics(result, false, (ValueTransform) valueSemantics), accent, 0L, null, null, null, 0L, null, null, valueLineHeight, 0, false, 0, 0, null, valueStyle,
                    composer, 0, 48, 129016);
            String unit = AppStrings.getString(2132018438);
            TextStyleSpec unitStyle = AppTypography.metricLabel;
            long unitLineHeight = TextUnits.sp(26);
            ComposeHelpersKt.renderLayout(unit, null, ColorPalette2.PRIMARY, 0L, null, null, null, 0L, null, null, unitLineHeight, 0, false, 0, 0, null, unitStyle, composer, 0, 48,
                    129018);
            // Closes the value column. The divider and headline follow inside the outer column,
            // and then two more endGroup calls close that column and the box.
            composer.endGroup(true);
            Dividers.horizontal(null, composer, 0, 1);
            RenderHeadline(advice.headline, advice.headlineDescription, null, composer, 0);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            result = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            SummarySectionRestart restart = new SummarySectionRestart(9);
            restart.pmStatus = pmStatus;
            restart.weatherStatus = weatherStatus;
            restart.advice = advice;
            restart.modifier = result;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Draws a box with the chart for advice.pressureSeries and a detail row showing the value, its
     * description and the timestamp. modifier is marked static with 0x30 and is never compared.
     */
    public static final void RenderMessageSection(AdviceResult advice, UiModifier modifier, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(-2031116673);
        int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changedObject(advice) : composer.changedInstance(advice)) ? 4 : 2) | changed : changed) | 0x30;
        UiModifier result;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BoxPolicy boxPolicy = BoxMeasure.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            result = UiModifierRoot.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, result);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ViewUtilsKt.setNodeValue(composer, UiNodeSetters.setModifier, materialized);
            ChartRenderer.render(null, advice.pressureSeries, true, null, false, null, true, 10, false, composer, 114847110, 32);
            RenderDetailRow(advice.value, advice.valueDescription, advice.timestampMillis, null, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            result = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            AdviceSectionRestart restart = new AdviceSectionRestart(1);
            restart.advice = advice;
            restart.modifier = result;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Draws a ModeToggle between the labels of transitionChip.first and transitionChip.second. The
     * START side is marked when current is first, and END otherwise. The toggle action is
     * remembered and rebuilt when transitionChip or onModeChange changes.
     */
    public static final void RenderTransitionChip(ComparisonValue transitionChip, ChartMode current, ValueTransform onModeChange, UiModifier modifier, ComposeScope scope, int changed) {
        // first is read before the group starts, so transitionChip must be non-null even when the
        // body is skipped.
        Object from = transitionChip.first;
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(1315214947);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(transitionChip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(current.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onModeChange) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // first and second are cast to ChartMode, and the int each one's getString returns is
            // passed as its label.
            int fromLabel = ((ChartMode) from).getString();
            int toLabel = ((ChartMode) transitionChip.second).getString();
            ChipSide side = current == from ? ChipSide.START : ChipSide.END;
            // The action is rebuilt when the chip slot reads changed (4) or the onModeChange slot
            // reads changed (256). current does not affect the remembered action.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == RememberSentinel.EMPTY) {
                ModeToggleAction toggle = new ModeToggleAction(11);
                remembered = toggle;
                toggle.transition = transitionChip;
                toggle.onModeChange = onModeChange;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            ModeToggle.render(side, fromLabel, toLabel, (ValueTransform) remembered, null, 0, composer, 0);
            modifier = UiModifierRoot.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            TransitionChipRestart restart = new TransitionChipRestart(8);
            restart.transition = transitionChip;
            restart.current = current;
            restart.onModeChange = onModeChange;
            restart.modifier = modifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Draws content inside a border from BorderFactory.drawBorder, with the body held by a
     * FramedBoxBody built on each run. The icon modifier is remembered once, with no keys, and
     * reused for the life of the composition.
     */
    public static final void RenderFramedBox(String title, int frameColor, int primaryContainerColor, UiModifier modifier, String subtitle, ComponentSpec style, boolean selected, FrameContent content, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(2059910941);
        // Seven parameters are compared. content, in bits 22-24, is not, so mask bit 22 can come
        // only from changed.
        int dirty = changed | (composer.changedObject(title) ? 4 : 2) | (composer.changedInt(frameColor) ? 32 : 16) | (composer.changedInt(primaryContainerColor) ? 256 : 128) | (composer.changedObject(modifier) ? 2048 : 1024)
                | (composer.changedObject(subtitle) ? 16384 : 8192) | (composer.changedObject(style) ? 131072 : 65536) | (composer.changedBoolean(selected) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object remembered = composer.rememberedValue();
            if (remembered == RememberSentinel.EMPTY) {
                remembered = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.m(UiModifierRoot.INSTANCE, 100.0F), 0.0F,
                        0.0F, 0.0F, 12.0F, 7);
                composer.updateRememberedValue(remembered);
            }
            UiModifier iconModifier = (UiModifier) remembered;
            FramedBoxBody body = new FramedBoxBody();
            body.selected = selected;
            body.iconModifier = iconModifier;
            body.primaryContainerColor = primaryContainerColor;
            body.style = style;
            body.frameColor = frameColor;
            body.content = content;
            body.title = title;
            body.subtitle = subtitle;
            VarHandle.storeStoreFence();
            // dirty >> 9 & 0xe passes the modifier slot as drawBorder's first slot, and 0x180
            // marks its third argument, the lambda, as static.
            BorderFactory.drawBorder(modifier, null, ComposableLambdaFactory.create(-1702186721, body, composer), composer, dirty >> 9 & 0xe | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            FramedBoxRestart restart = new FramedBoxRestart(4);
            restart.title = title;
            restart.frameColor = frameColor;
            restart.primaryContainerColor = primaryContainerColor;
            restart.modifier = modifier;
            restart.subtitle = subtitle;
            restart.style = style;
            restart.selected = selected;
            restart.content = content;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Builds a descriptor after builderAction has added elements to a fresh SerialBuilder, then
     * reads the element count from builder.elementNames. Blank names and the CLASS kind are
     * refused through ErrorLogger.logError, after which null is returned.
     */
    public static final BuiltSerialDescriptor buildSerialDescriptorWithBuilder(String serialName, DescriptorKind kind, DescriptorRef[] typeParameters, ValueTransform builderAction) {
        if (!TextChecks.isBlank(serialName)) {
            if (!kind.equals(StructureKinds.CLASS)) {
                SerialBuilder builder = new SerialBuilder(serialName);
                builderAction.invoke(builder);
                return new BuiltSerialDescriptor(serialName, kind, builder.elementNames.size(), ArrayUtil.asList(typeParameters), builder);
            }
            ErrorLogger.logError("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        ErrorLogger.logError("Blank serial names are prohibited");
        return null;
    }

    /**
     * Applies the same checks as buildSerialDescriptorWithBuilder but runs no action. The element
     * count is whatever a newly built SerialBuilder holds.
     */
    public static BuiltSerialDescriptor createSerialDescriptor(String serialName, DescriptorKind kind, DescriptorRef[] typeParameters) {
        if (!TextChecks.isBlank(serialName)) {
            if (!kind.equals(StructureKinds.CLASS)) {
                SerialBuilder builder = new SerialBuilder(serialName);
                return new BuiltSerialDescriptor(serialName, kind, builder.elementNames.size(), ArrayUtil.asList(typeParameters), builder);
            }
            ErrorLogger.logError("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        ErrorLogger.logError("Blank serial names are prohibited");
        return null;
    }

    /**
     * An empty source gives the shared ElementList.EMPTY, so every empty result is one and the
     * same object. Otherwise source.elements is wrapped in a new ElementList.
     */
    public static ElementList toListOrEmpty(ElementSource source) {
        if (source.elements.size() == 0) {
            return ElementList.EMPTY;
        }
        return new ElementList(Objects.requireNonNull(source.elements));
    }

    /**
     * Computes a handle rectangle 2 dp wide at offset, taking its top and bottom from the bounds
     * found for that offset. When trailing is set, x is mirrored across width. Example: left 10,
     * handle 3 px and width 100 give 87 to 90 when trailing, and 10 to 13 otherwise.
     */
    public static final FloatRect computeHandleRect(LayoutScope layoutScope, int offset, SliceLayout layout, SliceModel model, boolean trailing, int width) {
        FloatRect handleRectPx;
        if (model != null) {
            // offset is mapped through layout.mapping.toTransformed before lookup. With no model,
            // a zero rectangle is used, which puts the handle at x 0, or at width minus the handle
            // width when trailing.
            handleRectPx = model.boundsFor(layout.mapping.toTransformed(offset));
        } else {
            handleRectPx = FloatRect.ZERO;
        }
        int handleWidthPx = layoutScope.roundToPx(2.0F);
        float rectLeft = handleRectPx.left;
        float left = trailing ? width - rectLeft - handleWidthPx : rectLeft;
        float right = trailing ? width - rectLeft : handleWidthPx + rectLeft;
        float top = handleRectPx.top;
        float bottom = handleRectPx.bottom;
        return new FloatRect(left, top, right, bottom);
    }

    /**
     * Moves the WorkManager database and its companion files from the default database directory
     * into the no-backup directory. Nothing happens unless the default database file exists.
     */
    public static final void migrateWorkDatabaseToNoBackup(Context context) {
        File defaultDatabasePath = context.getDatabasePath("androidx.work.workdb");
        if (defaultDatabasePath.exists()) {
            WorkLogger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
            File defaultDatabasePath2 = context.getDatabasePath("androidx.work.workdb");
            File databasePath = new File(NoBackupDirs.INSTANCE.directoryFor(context), "androidx.work.workdb");
            String[] suffixes = WorkDatabasePaths.EXTRA_FILE_SUFFIXES;
            int expectedSize = MapSizing.capacityFor(suffixes.length);
            // The capacity from MapSizing.capacityFor is raised to at least 16.
            int capacity = expectedSize < 16 ? 16 : expectedSize;
            Map<File, File> extraPaths = new LinkedHashMap<>(capacity);
            for (String suffix : suffixes) {
                // Each suffix from EXTRA_FILE_SUFFIXES is appended to both paths, pairing each
                // companion source file with its destination.
                extraPaths.put(new File(defaultDatabasePath2.getPath() + suffix), new File(databasePath.getPath() + suffix));
            }
            Map<File, File> migrationPaths;
            if (extraPaths.isEmpty()) {
                migrationPaths = Collections.singletonMap(defaultDatabasePath2, databasePath);
            } else {
                // LinkedHashMap keeps insertion order, so the companion files are renamed before
                // the main database file, which is added last.
                LinkedHashMap<File, File> withDatabase = new LinkedHashMap<>(extraPaths);
                migrationPaths = withDatabase;
                withDatabase.put(defaultDatabasePath2, databasePath);
            }
            for (Map.Entry<File, File> entry : migrationPaths.entrySet()) {
                File sourceFile = entry.getKey();
                File destinationFile = entry.getValue();
                // Missing source files are skipped, so a database without companion files still
                // moves.
                if (sourceFile.exists()) {
                    // An existing destination only produces a warning; renameTo is attempted
                    // anyway.
                    if (destinationFile.exists()) {
                        WorkLogger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of " + destinationFile);
                    }
                    // A failed rename is only logged at debug level. Nothing is thrown, and the
                    // loop goes on with the remaining files.
                    String message = sourceFile.renameTo(destinationFile) ? "Migrated " + sourceFile + "to " + destinationFile
                            : "Renaming " + sourceFile + " to " + destinationFile + " failed";
                    WorkLogger.get().debug(WorkDatabasePaths.TAG, message);
                }
            }
        }
    }

    /**
     * Reads a GraphQL response object with the top-level keys data, errors and extensions into a
     * GraphQlResult. Any other key throws JsonDataException unless the reader is lenient, in which
     * case it is skipped. A result that is returned carries a request UUID and a non-null
     * extensions map, with exception null and isLast false.
     */
    public static GraphQlResult parseGraphQlResponse(JsonStreamReader reader, GraphQlOperation operation, UUID id, ParseContext adapterContext, Set trackedFiles) {
        reader.beginObject();
        ResultData data = null;
        List errors = null;
        Map extensionMap = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "data": {
                    MapWriter mapWriter = new MapWriter();
                    mapWriter.beginObject();
                    // The operation's variables are written into an in-memory MapWriter, with true
                    // passed to serializeVariables, so their values can be inspected below.
                    operation.serializeVariables(mapWriter, adapterContext, true);
                    mapWriter.endObject();
                    // mapWriter.closed must be true after endObject; otherwise CheckFailures.fail
                    // is called.
                    if (!mapWriter.closed) {
                        CheckFailures.fail("Check failed.");
                        return null;
                    }
                    // Variables serialized as false mark fields the response leaves out.
                    Set set = null;
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) mapWriter.root).entrySet()) {
                        String key = (String) entry.getKey();
                        if (Equality.areEqual(entry.getValue(), Boolean.FALSE)) {
                            if (set == null) {
                                set = new LinkedHashSet<>();
                            }
                            set.add(key);
                        }
                    }
                    // When no such variable exists, the shared EmptySets.INSTANCE is used instead
                    // of a new set.
                    if (set == null) {
                        set = EmptySets.INSTANCE;
                    }
                    // The context gets errors as parsed so far. If the errors key appears after
                    // data in the JSON, the data adapter sees null.
                    ParseContext dataContext = new ParseContext(adapterContext.variables, set, trackedFiles, errors);
                    // A JSON null for data is consumed and leaves data null without calling the
                    // adapter.
                    if (reader.peek() == JsonTokenType.NULL) {
                        reader.skipValue();
                        data = null;
                    } else {
                        data = (ResultData) operation.adapter().fromJson(reader, dataContext);
                    }
                    break;
                }
                case "errors": {
                    // A null errors value becomes the shared EmptyLists.INSTANCE, while a missing
                    // key leaves errors null, so the two cases differ in the result.
                    if (reader.peek() == JsonTokenType.NULL) {
                        reader.nextNull();
                        errors = EmptyLists.INSTANCE;
                        break;
                    }
                    reader.beginArray();
                    List parsedErrors = new ArrayList<>();
                    errors = parsedErrors;
                    while (reader.hasNext()) {
                        reader.beginObject();
                        List locations = null;
                        List path = null;
                        Map errorExtensions = null;
                        Map nonStandardFields = null;
                        String message = "";
                        while (reader.hasNext()) {
                            String field = reader.nextName();
                            switch (field) {
                                case "extensions": {
                                    Object value = BorderFactory.readValue(reader);
                                    // Extensions that are not a JSON object are dropped to null.
                                    errorExtensions = value instanceof Map ? (Map) value : null;
                                    break;
                                }
                                case "locations": {
                                    if (reader.peek() == JsonTokenType.NULL) {
                                        reader.nextNull();
                                        locations = null;
                                        break;
                                    }
                                    locations = new ArrayList<>();
                                    reader.beginArray();
                                    while (reader.hasNext()) {
                                        reader.beginObject();
                                        // line and column stay -1 when absent, and any other key
                                        // inside a location is skipped.
                                        int line = -1;
                                        int column = -1;
                                        while (reader.hasNext()) {
                                            String locationField = reader.nextName();
                                            if (Equality.areEqual(locationField, "line")) {
                                                line = reader.nextInt();
                                            } else if (Equality.areEqual(locationField, "column")) {
                                                column = reader.nextInt();
                                            } else {
                                                reader.skipValue();
                                            }
                                        }
                                        reader.endObject();
                                        SourceLocation location = new SourceLocation(0);
                                        location.line = line;
                                        location.column = column;
                                        VarHandle.storeStoreFence();
                                        locations.add(location);
                                    }
                                    reader.endArray();
                                    break;
                                }
                                case "path": {
                                    if (reader.peek() == JsonTokenType.NULL) {
                                        reader.nextNull();
                                        path = null;
                                        break;
                                    }
                                    path = new ArrayList<>();
                                    reader.beginArray();
                                    while (reader.hasNext()) {
                                        JsonTokenType token = reader.peek();
                                        // Numeric path elements become Integers, and all other
                                        // elements are read as strings.
                                        switch (token) {
                                            case NUMBER:
                                            case LONG:
                                                path.add(Integer.valueOf(reader.nextInt()));
                                                break;
                                            default:
                                                path.add(reader.nextString());
                                                break;
                                        }
                                    }
                                    reader.endArray();
                                    break;
                                }
                                case "message":
                                    message = reader.nextString();
                                    // message defaults to the empty string both when the key is
                                    // absent and when the reader returns null.
                                    if (message == null) {
                                        message = "";
                                    }
                                    break;
                                default:
                                    // In strict mode an unknown error key throws, with a message
                                    // naming the key and the reader path joined with dots. In
                                    // lenient mode such keys are kept in nonStandardFields in the
                                    // order they appear.
                                    if (!reader.isLenient()) {
                                        throw new JsonDataException(GroupAndTextUtils.finish(ComposeSupport.builderOf("Unknown key '", field,
                                                "' found at path: '"), CollectionText.joinToString(reader.path(), ".", null, null, null, 62),
                                                '\''), null);
                                    }
                                    if (nonStandardFields == null) {
                                        nonStandardFields = new LinkedHashMap<>();
                                    }
                                    nonStandardFields.put(field, BorderFactory.readValue(reader));
                                    break;
                            }
                        }
                        reader.endObject();
                        // Each error is added after its object closes, so errors keeps the order
                        // of the response.
                        GraphQlError error = new GraphQlError();
                        error.message = message;
                        error.locations = locations;
                        error.path = path;
                        error.extensions = errorExtensions;
                        error.nonStandardFields = nonStandardFields;
                        VarHandle.storeStoreFence();
                        parsedErrors.add(error);
                    }
                    reader.endArray();
                    break;
                }
                case "extensions": {
                    Object value = BorderFactory.readValue(reader);
                    extensionMap = value instanceof Map ? (Map) value : null;
                    break;
                }
                default:
                    if (!reader.isLenient()) {
                        throw new JsonDataException(GroupAndTextUtils.finish(ComposeSupport.builderOf("Unknown key '", name, "' found at path: '"),
                                CollectionText.joinToString(reader.path(), ".", null, null, null, 62), '\''), null);
                    }
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        UUID requestUuid;
        if (id == null) {
            // Without a caller id a random UUID is made, so two parses of the same response get
            // different ids.
            requestUuid = UUID.randomUUID();
        } else {
            requestUuid = id;
        }
        // A missing or non-object extensions value becomes EmptyMaps.INSTANCE.
        Map extensions = extensionMap == null ? EmptyMaps.INSTANCE : extensionMap;
        GraphQlResult response = new GraphQlResult();
        response.requestUuid = requestUuid;
        response.operation = operation;
        response.data = data;
        response.errors = errors;
        response.exception = null;
        response.extensions = extensions;
        response.executionContext = EmptyExecutionContexts.INSTANCE;
        response.isLast = false;
        VarHandle.storeStoreFence();
        return response;
    }

    /**
     * Never returns normally; the RuntimeException return type lets callers write throw
     * propagate(e). InvocationTargetException is unwrapped recursively to its cause, so a failure
     * wrapped by reflection surfaces as the underlying throwable, wrapped once.
     */
    public static final RuntimeException propagate(Throwable e) {
        if (e instanceof InvocationTargetException) {
            propagate(e.getCause());
            // Not reached, because the recursive call always throws.
            throw null;
        }
        if (e instanceof InterruptedException) {
            // Restores the thread's interrupt flag, which is cleared when InterruptedException is
            // thrown, so code further up can still see the interruption.
            Thread.currentThread().interrupt();
        }
        // A null cause coming from an InvocationTargetException arrives here as null and becomes a
        // RuntimeException with no cause.
        throw new RuntimeException(e);
    }

    /**
     * A null Bundle writes nothing, not even a header, so the reader sees the field as absent.
     * Otherwise the Bundle is framed by a sized header.
     */
    public static void writeBundleField(Parcel p, int id, Bundle v)
    {
        if (v == null)
            return;
        int before = beginSizedHeader(p, id);
        p.writeBundle(v);
        finishSizedHeader(p, before);
    }

    /**
     * Frames a strong binder reference the same way; null writes nothing.
     */
    public static void writeBinderField(Parcel p, int id, IBinder v)
    {
        if (v == null)
            return;
        int before = beginSizedHeader(p, id);
        p.writeStrongBinder(v);
        finishSizedHeader(p, before);
    }

    /**
     * flags go to writeToParcel unchanged; null writes nothing.
     */
    public static void writeParcelableField(Parcel p, int id, Parcelable v, int flags)
    {
        if (v == null)
            return;
        int before = beginSizedHeader(p, id);
        v.writeToParcel(p, flags);
        finishSizedHeader(p, before);
    }

    /**
     * Puts the same sized framing around Parcel.writeString; null writes nothing.
     */
    public static void writeStringField(Parcel p, int id, String v)
    {
        if (v == null)
            return;
        int before = beginSizedHeader(p, id);
        p.writeString(v);
        finishSizedHeader(p, before);
    }

    /**
     * The array form of writeParcelableList: a count, then for each element either 0 for null or
     * the element's byte length followed by its bytes. Here flags are passed to each writeToParcel
     * instead of 0.
     */
    public static void writeParcelableArrayField(Parcel p, int id, Parcelable[] items, int flags)
    {
        if (items == null)
            return;
        int before = beginSizedHeader(p, id);
        int count = items.length;
        p.writeInt(count);
        for (int i = 0; i < count; ++i)
        {
            Parcelable item = items[i];
            if (item == null)
            {
                p.writeInt(0);
                continue;
            }
            // As in writeParcelableList, the 1 is a placeholder that is overwritten with the
            // element's byte length once the element has been written.
            int slot = p.dataPosition();
            p.writeInt(1);
            int start = p.dataPosition();
            item.writeToParcel(p, flags);
            int end = p.dataPosition();
            p.setDataPosition(slot);
            p.writeInt(end - start);
            p.setDataPosition(end);
        }

        finishSizedHeader(p, before);
    }
}
