package unnamed;

public abstract class PackedFloats {
    public static final PropertyKey SELECTION_HANDLE_INFO = new PropertyKey("SelectionHandleInfo");

    /**
     * Returns the packed (x, y) float pair with y decreased by one; x is kept.
     */
    public static final long packedMinusOne(long packedFloats) {
        float x = Float.intBitsToFloat((int) (packedFloats >> 32));
        float y = Float.intBitsToFloat((int) (packedFloats & 0xFFFFFFFFL)) - 1.0F;
        long xBits = Float.floatToRawIntBits(x);
        // x goes in the high 32 bits and y in the low 32. The mask stops y's sign extension from
        // overwriting x.
        return Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
    }

}
