/*
 * Decodes run-length coded 2-bit palette indices into an int pixel array and fills every other row
 * of a rectangle. Variable-length codes are read a nibble at a time from a bit reader, the palette
 * turns each index into a color, and each finished row is followed by a byte alignment. The
 * helpers fetch a color with a fallback to the first entry, and merge a 4-bit alpha into a color.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class PaletteDecoder {
    public int[] palette;
    public boolean isGrayscale;
    public boolean hasTransparency;
    public int[] pixelBuffer;
    public int bitDepth;
    public int rowStride;
    public Rect clipRect;
    public int rowOffset;
    public int colorType;

    public static int safeColorAt(int[] colors, int index) {
        // An index that is negative or too large falls back to colors[0]; an empty array still
        // throws.
        if (index >= 0 && index < colors.length) {
            return colors[index];
        }
        return colors[0];
    }

    public static int withAlpha(int color, int alpha) {
        // The 4-bit alpha is scaled by 17 into the top byte, so 0 to 15 spans 0 to 255 and 8
        // becomes 0x88. The color's own alpha is dropped.
        return color & 0xFFFFFF | alpha * 17 << 24;
    }

    // Decodes run-length encoded 2-bit color indices into every second row of the output.
    public final void decodeRows(BitReader2 reader, boolean rowsRead, Rect output, int[] rawData) {
        int width = output.width();
        int height = output.height();
        // Rows start at 1 when rowsRead is false and at 0 when it is true, then advance by 2.
        // rawData must hold width times height entries.
        int row = !rowsRead ? 1 : 0;
        int offset = row * width;
        while (true) {
            int x = 0;
            while (true) {
                int limit = 1;
                int code = 0;
                int colorIndex;
                int runLength;
                while (true) {
                    // Nibbles are appended until the code reaches limit, which grows 1, 4, 16, 64,
                    // or until a fourth nibble is read. Nibble 9 gives color 1 with run 2, and
                    // nibbles 0, 5, C give 92, which is color 0 with run 23.
                    if (code >= limit || limit > 64) {
                        colorIndex = code & 3;
                        // A run length of zero fills the rest of the row
                        runLength = code < 4 ? width : code >> 2;
                        break;
                    }
                    // Fewer than four bits left ends decoding, even in the middle of a row.
                    if (reader.bitsLeft() < 4) {
                        colorIndex = -1;
                        runLength = 0;
                        break;
                    }
                    code = code << 4 | reader.readBits(4);
                    limit <<= 2;
                }
                if (colorIndex < 0) {
                    return;
                }
                // Runs are clipped at the end of the row, so a run never spills into the next row.
                int count = Math.min(runLength, width - x);
                if (count > 0) {
                    int end = offset + count;
                    Arrays.fill(rawData, offset, end, palette[colorIndex]);
                    x += count;
                    offset = end;
                }
                if (x >= width) {
                    row += 2;
                    if (row >= height) {
                        return;
                    }
                    offset = row * width;
                    // Each row starts on a byte boundary in the input.
                    reader.byteAlign();
                    break;
                }
            }
        }
    }
}
