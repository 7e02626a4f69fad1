/*
 * Callback run for each zip extra-field record with its header id and data size; it reads
 * timestamps from a shared reader into three captured holders. Kind 0 handles the extended
 * timestamp record, whose flag byte says which 32-bit little-endian times follow. Any other kind
 * handles the NTFS attribute record, which holds three 64-bit times. It returns VoidResult for
 * records it skips or parses, and null after logging a malformed one, so callers can tell failure
 * apart.
 */
package unnamed;

public final class ZipExtraTimestampParser implements BinaryFunction {
    public final int kind;
    public SerializableValue modifiedTime;
    public ByteSearchSource reader;
    public SerializableValue accessTime;
    public SerializableValue createTime;

    public ZipExtraTimestampParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object headerIdValue, Object dataSizeValue) {
        // Both arguments arrive boxed, and the casts require an Integer and a Long.
        int headerId = (Integer) headerIdValue;
        long dataSize = (Long) dataSizeValue;
        Object result;
        parse: {
            switch(this.kind) {
                case 0:
                    // Extended timestamp extra field (header id 0x5455)
                    if (headerId != 21589) {
                        result = VoidResult.INSTANCE;
                        break parse;
                    }

                    // At least the flag byte must be present before it is read.
                    if (dataSize < 1L) {
                        Log2.warn("bad zip: extended timestamp extra too short");
                        result = null;
                        break parse;
                    }

                    // Bit 0 flags a modified time, bit 1 an access time and bit 2 a create time;
                    // other bits are ignored.
                    int flags = this.reader.readByte();
                    boolean hasModifiedTime;
                    if ((flags & 1) == 1) {
                        hasModifiedTime = true;
                    } else {
                        hasModifiedTime = false;
                    }

                    boolean hasAccessTime;
                    if ((flags & 2) == 2) {
                        hasAccessTime = true;
                    } else {
                        hasAccessTime = false;
                    }

                    boolean hasCreateTime;
                    if ((flags & 4) == 4) {
                        hasCreateTime = true;
                    } else {
                        hasCreateTime = false;
                    }

                    // The required size counts the flag byte plus four bytes per flagged time. For
                    // example, flags 5 (modified and create) gives 1+4+4=9, so a dataSize of 8 is
                    // rejected.
                    long requiredLength;
                    if (hasModifiedTime) {
                        requiredLength = 5L;
                    } else {
                        requiredLength = 1L;
                    }

                    long lengthWithAccess = requiredLength;
                    if (hasAccessTime) {
                        lengthWithAccess = requiredLength + 4L;
                    }

                    requiredLength = lengthWithAccess;
                    if (hasCreateTime) {
                        requiredLength = lengthWithAccess + 4L;
                    }

                    // This check runs before any time is read, so a short record leaves all three
                    // holders unchanged.
                    if (dataSize < requiredLength) {
                        Log2.warn("bad zip: extended timestamp extra too short");
                        result = null;
                        break parse;
                    }

                    // Times are read in modified, access, create order to match the byte layout,
                    // and holders for unflagged times keep their earlier values.
                    if (hasModifiedTime) {
                        this.modifiedTime.value = this.reader.readIntLe();
                    }

                    if (hasAccessTime) {
                        this.accessTime.value = this.reader.readIntLe();
                    }

                    if (hasCreateTime) {
                        this.createTime.value = this.reader.readIntLe();
                    }

                    result = VoidResult.INSTANCE;
                    break;
                default:
                    // NTFS extra field, attribute tag 0x0001
                    if (headerId != 1) {
                        result = VoidResult.INSTANCE;
                        break parse;
                    }

                    // A modified time that is already set means this tag was seen before, so the
                    // repeat is rejected without reading.
                    if (this.modifiedTime.value != null) {
                        Log2.warn("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        result = null;
                        break parse;
                    }

                    // The tag must carry exactly three 8-byte times, 24 bytes in all.
                    if (dataSize != 24L) {
                        Log2.warn("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        result = null;
                        break parse;
                    }

                    // Read as 64-bit little-endian values in modified, access, create order.
                    this.modifiedTime.value = this.reader.readLongLe();
                    this.accessTime.value = this.reader.readLongLe();
                    this.createTime.value = this.reader.readLongLe();
                    result = VoidResult.INSTANCE;
                    break;
            }
        }

        return result;
    }
}
