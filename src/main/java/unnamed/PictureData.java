/*
 * Holds one embedded picture entry read from a binary metadata block: type, MIME type,
 * description, dimensions, colour information and raw image bytes. parse reads the fields in a
 * fixed sequence, and writeTo passes the bytes and the type to a MetadataBuilder. Equality covers
 * every field, including the byte contents.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureData
implements DecodedFrame {
    public int pictureType;
    public String mimeType;
    public String description;
    public int width;
    public int height;
    public int colorDepth;
    public int colorCount;
    public byte[] pictureBytes;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PictureData.class != object.getClass()) {
            return false;
        }
        PictureData other = (PictureData) object;
        return this.pictureType == other.pictureType && this.mimeType.equals(other.mimeType) && this.description.equals(other.description) && this.width == other.width && this.height == other.height && this.colorDepth == other.colorDepth && this.colorCount == other.colorCount && Arrays.equals(this.pictureBytes, other.pictureBytes);
    }

    @Override
    public int hashCode() {
        // 527 is 17 * 31, the usual seed. Each later field is folded in by multiply-by-31 steps,
        // ending with the array's content hash so that equal bytes hash equally.
        int n = (527 + this.pictureType) * 31;
        n = InlineHelpers.hashString(this.mimeType, n, 31);
        n = ((((InlineHelpers.hashString(this.description, n, 31) + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + this.colorCount) * 31;
        return Arrays.hashCode(this.pictureBytes) + n;
    }

    @Override
    public String toString() {
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    public static PictureData parse(ParsableByteArray parsableByteArray) {
        // Read order is type, MIME length and ASCII text, description length and UTF-8 text,
        // width, height, colour depth, colour count, then data length and bytes. Swapping any read
        // shifts every later field.
        int n = parsableByteArray.readInt();
        String mimeType = MimeTypes.normalizeMimeType(parsableByteArray.readString(parsableByteArray.readInt(), StandardCharsets.US_ASCII));
        String description = parsableByteArray.readString(parsableByteArray.readInt(), StandardCharsets.UTF_8);
        int n2 = parsableByteArray.readInt();
        int n3 = parsableByteArray.readInt();
        int n4 = parsableByteArray.readInt();
        int n5 = parsableByteArray.readInt();
        int n6 = parsableByteArray.readInt();
        // A negative data length throws NegativeArraySizeException before any bytes are read; a
        // length of zero gives an empty array.
        byte[] byArray = new byte[n6];
        parsableByteArray.readBytes(byArray, 0, n6);
        PictureData pictureData = new PictureData();
        pictureData.pictureType = n;
        pictureData.mimeType = mimeType;
        pictureData.description = description;
        pictureData.width = n2;
        pictureData.height = n3;
        pictureData.colorDepth = n4;
        pictureData.colorCount = n5;
        pictureData.pictureBytes = byArray;
        VarHandle.storeStoreFence();
        return pictureData;
    }

    @Override
    public void writeTo(MetadataBuilder metadataBuilder) {
        metadataBuilder.setIconBytes(this.pictureBytes, this.pictureType);
    }
}
