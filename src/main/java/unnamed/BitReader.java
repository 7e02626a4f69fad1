/*
 * Reads bits from a byte array between bytePosition and byteLimit, taking each byte's most
 * significant bit first and stepping over any 0x03 that follows two zero bytes. It builds
 * Exp-Golomb decoding on top of its single-bit and multi-bit reads. Other methods reuse the same
 * three int fields and the data object with different meanings: view coordinates in
 * restoreViewPosition, slot indices in getNumberAt and getObjectAt, a chart's visible entry
 * indices in updateVisibleRange, and a selection range in toString. The reading methods move
 * bytePosition and bitOffset together, and most then call checkBounds, which asserts that the
 * position stays within the limit.
 */
package unnamed;

import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BitReader {
    /**
     * 3 marks a byte-array reader; toString gives 1 and 4 their own text and uses the default text
     * for any other value.
     */
    public final int kind;
    public int bitOffset;
    public int byteLimit;
    public int bytePosition;
    public Object data;

    /**
     * position is the first byte to read and limit is exclusive; the bounds check asserts right
     * away that the start lies in that range.
     */
    public BitReader(byte[] bytes, int position, int limit) {
        this.kind = 3;
        this.data = bytes;
        this.bytePosition = position;
        this.byteLimit = limit;
        this.bitOffset = 0;
        checkBounds();
    }

    public BitReader(int kind) {
        this.kind = kind;
    }

    public SelectionAnchor getOffsetAt(int offset) {
        SliceModel sliceModel = (SliceModel) this.data;
        return new SelectionAnchor(SelectionUtils.valueAt(sliceModel, offset), offset, 1L);
    }

    /**
     * Moves the view so its top ends at byteLimit + bitOffset and its left at bytePosition; each
     * offset is the target minus the current edge, e.g. a target top of 50 with getTop 30 offsets
     * by 20.
     */
    public void restoreViewPosition() {
        View view = (View) this.data;
        int top = this.bitOffset - (view.getTop() - this.byteLimit);
        WeakHashMap weakHashMap = AccessibilityViewCompat.viewInfoCache;
        view.offsetTopAndBottom(top);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.bytePosition));
    }

    /**
     * bytePosition may equal byteLimit only with bitOffset 0, which means the data was consumed
     * exactly; a negative position or any bit past the limit fails the assertion.
     */
    public void checkBounds() {
        ComposeUtils4.requireAssertion(this.bytePosition >= 0 && (this.bytePosition < this.byteLimit || (this.bytePosition == this.byteLimit && this.bitOffset == 0)));
    }

    /**
     * Splits bits into whole bytes and leftover bits and carries into the next byte past bit 7,
     * e.g. bitOffset 6 plus 12 bits gives byteCount 1 and bitOffset 10, so the target is two bytes
     * ahead at bit 2. The walk then pushes the target one byte further for each escape byte before
     * it, without moving the reader.
     */
    public boolean canSkipBits(int bits) {
        int position = this.bytePosition;
        int byteCount = bits / 8;
        int bitOffset = this.bitOffset + (bits - (byteCount * 8));
        int limit = position + byteCount;
        if (bitOffset > 7) {
            limit++;
            bitOffset -= 8;
        }
        while (true) {
            position++;
            if (position > limit || limit >= this.byteLimit) {
                break;
            }
            if (isEscapeByte(position)) {
                limit++;
                position += 2;
            }
        }
        return limit < this.byteLimit || (limit == this.byteLimit && bitOffset == 0);
    }

    /**
     * Counts the zero bits before the next 1, which is an Exp-Golomb prefix, then rewinds; the
     * code fits only if 2 × zeros + 1 bits remain, e.g. 3 zeros need 7 bits. Reaching the limit
     * before any 1 bit returns false.
     */
    public boolean hasMoreBits() {
        int savedPosition = this.bytePosition;
        int savedBitOffset = this.bitOffset;
        int zeroCount = 0;
        while (this.bytePosition < this.byteLimit && !readBit()) {
            zeroCount++;
        }
        boolean exhausted = this.bytePosition == this.byteLimit;
        this.bytePosition = savedPosition;
        this.bitOffset = savedBitOffset;

        if (!exhausted && canSkipBits((zeroCount * 2) + 1)) {
            return true;
        }
        return false;
    }

    public int getBitDelta() {
        return this.bitOffset - this.bytePosition;
    }

    /**
     * bytePosition and bitOffset serve here as base indices into the SlotStore int and object
     * arrays, so the offsets count from them.
     */
    public int getNumberAt(int offset) {
        SlotStore table = (SlotStore) this.data;
        return table.intSlots[this.bytePosition + offset];
    }

    public Object getObjectAt(int offset) {
        SlotStore table = (SlotStore) this.data;
        return table.objectSlots[this.bitOffset + offset];
    }

    /**
     * The mask 128 >> bitOffset makes bit offset 0 the byte's highest bit.
     */
    public boolean readBit() {
        boolean bitSet = (((byte[]) this.data)[this.bytePosition] & (128 >> this.bitOffset)) != 0;
        advanceBit();
        return bitSet;
    }

    /**
     * Adds bitCount to bitOffset, so remaining is the end position counted from the current byte's
     * start. Whole bytes before that end are shifted into the accumulator. The top remaining bits
     * of the final byte are then added, and the result is masked to bitCount bits to drop bits
     * that lie before the start. E.g. bitOffset 5 reading 6 bits gives remaining 11, which takes
     * byte0 << 3, then the top 3 bits of byte1, masked with 0x3F.
     */
    public int readBits(int bitCount) {
        this.bitOffset += bitCount;
        int accumulator = 0;
        int remaining = this.bitOffset;

        while (true) {
            if (remaining <= 8) {
                byte[] buf = (byte[]) this.data;
                int idx = this.bytePosition;
                int low = (buf[idx] & 0xFF) >> (8 - remaining);
                int result = -1 >>> (32 - bitCount);
                int value = result & (accumulator | low);
                // A read that ends exactly on a byte boundary moves to the next byte and skips an
                // escape byte, as advanceBit does.
                if (remaining == 8) {
                    this.bitOffset = 0;
                    this.bytePosition = isEscapeByte(idx + 1) ? idx + 2 : idx + 1;
                }
                checkBounds();
                return value;
            }
            remaining -= 8;
            this.bitOffset = remaining;
            byte[] buf2 = (byte[]) this.data;
            int idx2 = this.bytePosition;
            accumulator |= (buf2[idx2] & 0xFF) << remaining;
            this.bytePosition = isEscapeByte(idx2 + 1) ? idx2 + 2 : idx2 + 1;
        }
    }

    /**
     * After n zeros and a 1, the value is 2^n − 1 plus the next n bits; e.g. bits 00101 give n =
     * 2, base 3, suffix 1, result 4.
     */
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        int base = (1 << leadingZeros) - 1;
        return base + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    /**
     * Maps odd codes to positive and even codes to negative values: 0→0, 1→1, 2→−1, 3→2, 4→−2.
     */
    public int readSignedExpGolomb() {
        int unsigned = readUnsignedExpGolomb();
        int sign = unsigned % 2 == 0 ? -1 : 1;
        return ((unsigned + 1) / 2) * sign;
    }

    /**
     * Stores in byteLimit the index of the entry found at or below the lowest visible x, and in
     * bytePosition the entry at or above the highest visible x, using 0 when no entry is found.
     * phase evaluates to 1, so bitOffset becomes the index span, e.g. 10 − 3 = 7.
     */
    public void updateVisibleRange(BarLineChartBase<?> chartView, ShapeGroup shapeGroup) {
        ((AbstractChartRenderer) this.data).viewPortHandler.getClass();
        float phase = Math.max(0.0f, Math.min(1.0f, 1.0f));

        float lowBound = chartView.getLowestVisibleX();
        float highBound = chartView.getHighestVisibleX();
        PointParcelable lowPoint = shapeGroup.findEntry(lowBound, Float.NaN, RoundDirection.DOWN);
        ArrayList points = shapeGroup.entries;
        PointParcelable highPoint = shapeGroup.findEntry(highBound, Float.NaN, RoundDirection.UP);

        this.byteLimit = lowPoint == null ? 0 : points.indexOf(lowPoint);
        this.bytePosition = highPoint == null ? 0 : points.indexOf(highPoint);
        this.bitOffset = (int) ((this.bytePosition - this.byteLimit) * phase);
    }

    // Detects an emulation prevention byte: 0x03 preceded by two zero bytes.
    public boolean isEscapeByte(int pos) {
        // pos must be at least 2 so that both preceding bytes exist, and below byteLimit so that
        // only bytes inside the readable range count.
        if (2 <= pos && pos < this.byteLimit) {
            byte[] buf = (byte[]) this.data;
            if (buf[pos] == 3 && buf[pos - 2] == 0 && buf[pos - 1] == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Crossing a byte boundary skips an escape byte, so reads never return the 0x03 that follows
     * two zeros.
     */
    public void advanceBit() {
        this.bitOffset++;
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.bytePosition = isEscapeByte(this.bytePosition + 1) ? this.bytePosition + 2 : this.bytePosition + 1;
        }
        checkBounds();
    }

    /**
     * Uses the same byte and bit arithmetic as canSkipBits but moves the reader; the loop then
     * scans each byte newly passed and adds one byte for each escape byte it finds.
     */
    public void skipBits(int bits) {
        int start = this.bytePosition;
        int byteAdvance = bits / 8;
        this.bytePosition = start + byteAdvance;
        int bitAdvance = bits - (byteAdvance * 8);
        this.bitOffset += bitAdvance;
        if (this.bitOffset > 7) {
            this.bytePosition++;
            this.bitOffset -= 8;
        }

        for (int i = start + 1; i <= this.bytePosition; i++) {
            if (isEscapeByte(i)) {
                this.bytePosition++;
                i += 2;
            }
        }
        checkBounds();
    }

    @Override
    public String toString() {
        // kind 4 treats byteLimit and bytePosition as the selection's start and end offsets and
        // prints each with its SliceModel value; bitOffset is printed as the previous offset.
        switch (kind) {
            case 1:
                return "";
            case 4:
                SliceModel model = (SliceModel) data;
                Object startValue = SelectionUtils.valueAt(model, byteLimit);
                Object endValue = SelectionUtils.valueAt(model, this.bytePosition);
                return "SelectionInfo(id=1, range=(" + byteLimit + '-' + startValue + ',' + this.bytePosition + '-' + endValue + "), prevOffset=" + this.bitOffset + ')';
            default:
                return super.toString();
        }
    }
}
