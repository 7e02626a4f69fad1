/*
 * Mutable key of six long values, compared as unsigned longs with ULong.isEqual and hashed through
 * a chain of mixHash steps. equals and hashCode both read all six fields, so changing any field
 * while the key sits in a hash-based collection changes its hash.
 */
package unnamed;

public final class SixPartLongKey {
    public long sequence;
    public long offset;
    public long length;
    public long position;
    public long limit;
    public long capacity;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof SixPartLongKey) {
            long sequence = this.sequence;
            SixPartLongKey key = (SixPartLongKey)other;
            // Touches ValueClass's static state before comparing.
            int stability = ValueClass.STABILITY;
            // All six fields must match; evaluation stops at the first field that differs.
            if (ULong.isEqual(sequence, key.sequence) && ULong.isEqual(this.offset, key.offset) && ULong.isEqual(this.length, key.length) && ULong.isEqual(this.position, key.position) && ULong.isEqual(this.limit, key.limit) && ULong.isEqual(this.capacity, key.capacity)) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode() {
        long sequence = this.sequence;
        int stability = ValueClass.STABILITY;
        int sequenceHash = Long.hashCode(sequence);
        // The chain starts from the sequence hash times 31, and each mixHash call takes the next
        // field, the running hash and 31. For example, sequence 5 hashes to 5, so 155 is passed in
        // with offset.
        int hash = DateTimeUtilsKt.mixHash(this.offset, sequenceHash * 31, 31);
        hash = DateTimeUtilsKt.mixHash(this.length, hash, 31);
        hash = DateTimeUtilsKt.mixHash(this.position, hash, 31);
        hash = DateTimeUtilsKt.mixHash(this.limit, hash, 31);
        // capacity is added directly with no further multiply or mix step.
        return hash + Long.hashCode(this.capacity);
    }
}
