/*
 * Value of three longs and two floats with field-wise equality, convertible into a SampleBuilder.
 */
package unnamed;

public final class PaintSnapshot {
    public long sizeBits;
    public long offsetBits;
    public long flags;
    public float scaleX;
    public float scaleY;

    static {
        SqlStrings.registerIndices(0, 1, 2, 3, 4);
    }

    /**
     * Copies by position: sizeBits to startMillis, offsetBits to endMillis, flags to
     * elapsedMillis, scaleX to speed, scaleY to distance.
     */
    public final SampleBuilder toMutable() {
        SampleBuilder sampleBuilder = new SampleBuilder();
        sampleBuilder.startMillis = this.sizeBits;
        sampleBuilder.endMillis = this.offsetBits;
        sampleBuilder.elapsedMillis = this.flags;
        sampleBuilder.speed = this.scaleX;
        sampleBuilder.distance = this.scaleY;
        return sampleBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaintSnapshot)) {
            return false;
        }
        PaintSnapshot paintSnapshot = (PaintSnapshot) obj;
        if (this.sizeBits != paintSnapshot.sizeBits) {
            return false;
        }
        if (this.offsetBits != paintSnapshot.offsetBits) {
            return false;
        }
        if (this.flags != paintSnapshot.flags) {
            return false;
        }
        // Floats compare with ==, so 0.0f equals -0.0f, and an instance holding a NaN scale is not
        // equal even to itself.
        return this.scaleX == paintSnapshot.scaleX && this.scaleY == paintSnapshot.scaleY;
    }

    @Override
    public final int hashCode() {
        long j = this.sizeBits;
        // Each long is folded as in Long.hashCode, e.g. sizeBits 1 gives 1 ^ 0 = 1, times 31 = 31
        // before offsetBits is added.
        int hashCode = ((int) (j ^ (j >>> 32))) * 31;
        long j2 = this.offsetBits;
        long j3 = this.flags;
        // A zero float adds 0, and because -0.0f != 0.0f is false, -0.0f adds 0 too, matching
        // equals.
        int hashCode2 = ((((hashCode + (int) (j2 ^ (j2 >>> 32))) * 31) + ((int) ((j3 >>> 32) ^ j3))) * 31) + (this.scaleX != 0.0f ? Float.floatToIntBits(this.scaleX) : 0);
        float f = this.scaleY;
        return ((hashCode2 * 31) + (f != 0.0f ? Float.floatToIntBits(f) : 0));
    }
}
