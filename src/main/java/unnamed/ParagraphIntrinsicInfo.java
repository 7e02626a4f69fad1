/*
 * Value holder for an Intrinsics object and a start and end index, with field-by-field equality,
 * hashing and text form.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public Intrinsics intrinsics;
    public int startIndex;
    public int endIndex;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ParagraphIntrinsicInfo) {
                ParagraphIntrinsicInfo other = (ParagraphIntrinsicInfo) o;
                // intrinsics is compared by reference, not with equals. hashCode stays consistent
                // with this, because equal instances share the same intrinsics object.
                if (intrinsics != other.intrinsics) {
                    return false;
                }
                if (startIndex == other.startIndex && this.endIndex == other.endIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // intrinsics must not be null here, since hashCode is called on it.
        int result = intrinsics.hashCode() * 31;
        int withStart = DataClassUtils.hashStep(this.startIndex, result, 31);
        return Integer.hashCode(endIndex) + withStart;
    }

    @Override
    public final String toString() {
        return DataClassUtils.appendAndClose(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(intrinsics)
                .append(", startIndex=").append(startIndex).append(", endIndex="), endIndex, ')');
    }
}
