/*
 * Decodes raw BLE characteristic bytes into typed values, with one decoder per caseIndex. Cases 0,
 * 6 and the default call static parsers on BleCharacteristicParser, and cases 1 and 4 delegate to
 * connection.c. Case 2 maps each byte to a statistics configuration entry, and case 3 reads a
 * one-byte duration in seconds. Case 5 decodes a two-byte session header followed by fixed 8-byte
 * timing records. Every case dereferences connection before decoding.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.PostBrushingStatisticsConfiguration;

import java.util.ArrayList;
import java.util.Iterator;

public final class ByteArrayMapper implements ValueTransform {
    /**
     * Assigned after construction; it must be non-null before invoke, since each case reads its b
     * or c field.
     */
    public BleConnection connection;
    public final int $caseIndex;

    public ByteArrayMapper(int caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.$caseIndex;
        int index = 0;
        BleConnection bleConnection = this.connection;
        switch (i) {
            case 0:
                byte[] byteArray = (byte[]) p1;
                BleCharacteristicParser bleCharacteristicParser = bleConnection.b;
                return BleCharacteristicParser.parseModePair(byteArray);
            case 1:
                byte[] byteArray2 = (byte[]) p1;
                return bleConnection.c.g(byteArray2);
            case 2:
                byte[] byteArray3 = (byte[]) p1;
                BleCharacteristicParser bleCharacteristicParser2 = bleConnection.b;
                ArrayList arrayList = new ArrayList();
                int length = byteArray3.length;
                while (index < length) {
                    byte by = byteArray3[index];
                    // Marker bytes are dropped wherever they occur, not only at the end: [0x01,
                    // marker, 0x02] yields two entries.
                    if (by != PostBrushingStatisticsConfiguration.Marker.END_MARKER.getValue()) {
                        arrayList.add(Byte.valueOf(by));
                    }
                    index++;
                }
                Iterable<Number> iterable = arrayList;
                ArrayList arrayList2 = new ArrayList(CollectionExtensions.j0(arrayList, 10));
                for (Number number : iterable) {
                    byte value = number.byteValue();
                    arrayList2.add(PostBrushingStatisticsConfiguration.Companion.a(value));
                }
                return arrayList2;
            case 3:
                byte[] byteArray4 = (byte[]) p1;
                BleCharacteristicParser bleCharacteristicParser3 = bleConnection.b;
                if (byteArray4.length != 0) {
                    // Only the first byte is read, as unsigned, so 0xF0 gives 240 seconds rather
                    // than -16; any further bytes are ignored.
                    int seconds = byteArray4[0] & 0xFF;
                    PreferencesSerializer preferencesSerializer = Duration2.b;
                    long duration = Modifiers.c0(seconds, DurationUnit.SECONDS);
                    return Duration2.c(duration);
                }
                // An empty array has no duration byte and is rejected with this exception rather
                // than returning a default.
                throw new ArrayIndexOutOfBoundsException("TongueTimer should have one element, but was empty");
            case 4:
                byte[] byteArray5 = (byte[]) p1;
                return bleConnection.c.g(byteArray5);
            case 5:
                byte[] byteArray6 = (byte[]) p1;
                BleCharacteristicParser bleCharacteristicParser4 = bleConnection.b;
                // Any length with remainder 2 modulo 8 passes, such as 2, 10 or 18; a length of 17
                // fails here before any header byte is read.
                if (byteArray6.length % 8 != 2) {
                    ArgumentErrors.fail(DateTimeUtilsKt.p("The byte array size should be 2 + num_records * 8, but it was ", byteArray6.length));
                    return null;
                }
                // Linear search for the entry whose value equals header byte 0; if none matches,
                // the method ends through CoroutineErrors.noSuchElement and no batch is built.
                Iterator<PackageSessionCode> it = PackageSessionCode.getEntries().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        CoroutineErrors.noSuchElement("Collection contains no element matching the predicate.");
                        return null;
                    }
                    PackageSessionCode next = it.next();
                    if (next.getValue() == byteArray6[0]) {
                        PackageSessionCode packageSessionCode = next;
                        // Header byte 1 is read unsigned, giving 0 to 255, and is passed to the
                        // batch unchanged.
                        int by3 = byteArray6[1] & 0xFF;
                        // Initial capacity is length / 8, which for valid input equals the record
                        // count: 18 / 8 = 2.
                        ArrayList records = new ArrayList(byteArray6.length / 8);
                        // Records of 8 bytes each follow the 2-byte header.
                        IntRange progression = MathUtils2.W(MathUtils2.a0(2, byteArray6.length), 8);
                        // The walk visits offset, offset + step and so on up to and including
                        // lastOffset, breaking only when it equals lastOffset. The outer test
                        // picks the branch for a positive or a negative step and runs neither loop
                        // when the range is empty.
                        int offset = progression.a;
                        int lastOffset = progression.b;
                        int step = progression.c;
                        if (step <= 0 || offset > lastOffset) {
                            if (step < 0 && lastOffset <= offset) {
                                while (true) {
                                    byte[] bArr = ArrayUtil.Q0(byteArray6, MathUtils2.a0(offset, offset + 8));
                                    // Bytes 0 and 1 form an unsigned little-endian 16-bit value,
                                    // so 0x34 then 0x12 gives 0x1234 = 4660; bytes 2 to 7 are
                                    // passed on as signed bytes.
                                    Timing timing = new Timing((bArr[0] & 0xFF) + ((bArr[1] & 0xFF) << 8), bArr[2], bArr[3], bArr[4], bArr[5], bArr[6], bArr[7]);
                                    records.add(timing);
                                    if (offset == lastOffset) {
                                        break;
                                    }
                                    offset += step;
                                }
                            }
                        } else {
                            while (true) {
                                byte[] bArr2 = ArrayUtil.Q0(byteArray6, MathUtils2.a0(offset, offset + 8));
                                // Same 8-byte record layout as in the negative-step branch.
                                Timing timing2 = new Timing((bArr2[0] & 0xFF) + ((bArr2[1] & 0xFF) << 8), bArr2[2], bArr2[3], bArr2[4], bArr2[5], bArr2[6], bArr2[7]);
                                records.add(timing2);
                                if (offset == lastOffset) {
                                    break;
                                }
                                offset += step;
                            }
                        }
                        return new RecordBatch(packageSessionCode, by3, records);
                    }
                }
            case 6:
                byte[] byteArray7 = (byte[]) p1;
                BleCharacteristicParser bleCharacteristicParser5 = bleConnection.b;
                return BleCharacteristicParser.parsePair(byteArray7);
            default:
                byte[] byteArray8 = (byte[]) p1;
                BleCharacteristicParser bleCharacteristicParser6 = bleConnection.b;
                return BleCharacteristicParser.parseModePair(byteArray8);
        }
    }
}
