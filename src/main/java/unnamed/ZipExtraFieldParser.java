/*
 * Callback invoked for each extra field of a zip entry with its header id and data length. It
 * updates the sizes, offset and NTFS timestamps held in shared boxes. A null return signals a
 * malformed field after a warning; UnitResult.INSTANCE means the field was accepted. Other header
 * ids read nothing and return UnitResult.INSTANCE.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ZipExtraFieldParser implements Lambda2 {
  public VillainHandler ntfsCreated;
  public LongBox uncompressedSize;
  /**
   * Shared across calls for one entry, so a second zip64 field is rejected.
   */
  public BooleanBox zip64Seen;
  public LongBox localHeaderOffset;
  /**
   * Minimum data length a zip64 field must have for this entry.
   */
  public long zip64MinLength;
  public ByteSearchSource input;
  public LongBox compressedSize;
  public VillainHandler ntfsModified;
  public VillainHandler ntfsAccessed;

  @Override
  public Object invoke(Object p1, Object p2) {
    final BooleanBox zip64Seen = this.zip64Seen;
    final long zip64MinLength = this.zip64MinLength;
    final LongBox uncompressedSize = this.uncompressedSize;
    final ByteSearchSource input = this.input;
    final LongBox compressedSize = this.compressedSize;
    final LongBox localHeaderOffset = this.localHeaderOffset;
    final VillainHandler ntfsModified = this.ntfsModified;
    final VillainHandler ntfsAccessed = this.ntfsAccessed;
    final VillainHandler ntfsCreated = this.ntfsCreated;
    final int headerId = (Integer) p1;
    final long number = (Long) p2;
    // Header 1 is the zip64 extended information field, header 10 the NTFS timestamp field.
    switch (headerId) {
      case 1:
        if (zip64Seen.element) {
          Listener.warn("bad zip: zip64 extra repeated");
          return null;
        }
        // Set before the length check, so a zip64 field that is too short still counts as seen.
        zip64Seen.element = true;
        if (number < zip64MinLength) {
          Listener.warn("bad zip: zip64 extra too short");
          return null;
        }
        // 0xFFFFFFFF marks a value that is stored in the zip64 extra field.
        final long size = uncompressedSize.element;
        // Values are read in the fixed order uncompressed size, compressed size, header offset,
        // and only for fields that are marked, so an entry with only the offset marked reads a
        // single 8-byte value.
        uncompressedSize.element = size == 4294967295L ? input.readLongLe() : size;
        final long compressed = compressedSize.element;
        compressedSize.element = compressed == 4294967295L ? input.readLongLe() : compressed;
        localHeaderOffset.element = localHeaderOffset.element == 4294967295L ? input.readLongLe() : localHeaderOffset.element;
        break;
      case 10:
        if (number < 4L) {
          Listener.warn("bad zip: NTFS extra too short");
          return null;
        }
        // Skips the 4 reserved bytes before the timestamp attributes; a length of 20 leaves a
        // 16-byte block for parseBlock.
        input.skip(4L);
        final ZipExtraTimestampParser zipExtraTimestampParser = new ZipExtraTimestampParser(1);
        zipExtraTimestampParser.modifiedTime = ntfsModified;
        zipExtraTimestampParser.reader = input;
        zipExtraTimestampParser.accessTime = ntfsAccessed;
        zipExtraTimestampParser.createTime = ntfsCreated;
        // Orders the parser's field writes before it is passed on.
        VarHandle.storeStoreFence();
        EventSenderKt.parseBlock(input, (int) (number - 4L), zipExtraTimestampParser);
        break;
    }
    return UnitResult.INSTANCE;
  }
}
