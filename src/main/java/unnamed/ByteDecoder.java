/*
 * Decodes a raw BLE characteristic byte array into a model object, picking the decoder by the kind
 * fixed at construction. The caller must set the format descriptor and the source connection
 * before invoke runs. Decoding uses only the descriptor and the bytes; connection.parser is read
 * but not used, so an unset source still throws.
 */
package unnamed;

public final class ByteDecoder implements ValueTransform {
    /**
     * 0 uses decodeRecord, 1 and 4 use decodeValue, 2 parses inline, 3 uses decodeEntry, and any
     * other value uses decodeState.
     */
    public final int kind;
    public BleConnection source;
    public CharacteristicDescriptor format;

    public ByteDecoder(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        CharacteristicDescriptor descriptor = this.format;
        BleConnection connection = this.source;
        byte[] array = (byte[]) arg;
        switch (kind) {
            case 0:
                // A null array throws NullPointerException before any decoding.
                array.getClass();
                BleCharacteristicParser parser = connection.parser;
                return BleCharacteristicParser.decodeRecord(descriptor, array);
            case 1:
                array.getClass();
                BleCharacteristicParser bParser = connection.parser;
                return BleCharacteristicParser.decodeValue(descriptor, array);
            case 2:
                array.getClass();
                BleCharacteristicParser dataParser = connection.parser;
                // Only descriptors V005 through V008 have this layout. Any other descriptor logs a
                // warning and returns null instead of throwing.
                switch (descriptor) {
                    default:
                        Log2.warn("Not supported before protocol V005");
                        return null;
                    case V005:
                    case V006:
                    case V007:
                    case V008:
                        // Eight little-endian 16-bit values
                        int i = array[0] & 255;
                        // Each value is the low byte plus the high byte shifted left by 8, for
                        // example bytes 0x34, 0x12 give 0x1234 = 4660. Every result therefore
                        // falls in 0 to 65535. An array shorter than 16 bytes throws
                        // ArrayIndexOutOfBoundsException.
                        int value = ((array[1] & 255) << 8) + i;
                        int value2 = (array[2] & 255) + ((array[3] & 255) << 8);
                        int value3 = ((array[5] & 255) << 8) + (array[4] & 255);
                        int value4 = ((array[7] & 255) << 8) + (array[6] & 255);
                        int value5 = ((array[9] & 255) << 8) + (array[8] & 255);
                        int value6 = ((array[11] & 255) << 8) + (array[10] & 255);
                        int value7 = ((array[13] & 255) << 8) + (array[12] & 255);
                        return new codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataB(value, value2, value3, value4, value5, value6, value7, ((array[15] & 255) << 8) + (array[14] & 255));
                }
            case 3:
                array.getClass();
                BleCharacteristicParser sParser = connection.parser;
                return BleCharacteristicParser.decodeEntry(descriptor, array);
            case 4:
                array.getClass();
                BleCharacteristicParser fParser = connection.parser;
                return BleCharacteristicParser.decodeValue(descriptor, array);
            // Any kind outside 0 to 4 ends up here.
            default:
                array.getClass();
                BleCharacteristicParser eParser = connection.parser;
                return BleCharacteristicParser.decodeState(descriptor, array);
        }
    }
}
