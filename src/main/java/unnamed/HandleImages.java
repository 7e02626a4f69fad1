/*
 * Holds three optional image resource ids as an immutable value. equals compares the fields in
 * order with null-aware equality. hashCode combines them with the multiplier 31, and toString
 * lists each field by name. Two instances with the same ids therefore behave as one key in hash
 * maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HandleImages {

    public final Integer smartRingImageRes;

    public final Integer brushModeImageRes;

    public final Integer brushDisplayImageRes;

    public HandleImages(Integer smartRingImageRes, Integer brushModeImageRes, Integer brushDisplayImageRes) {
        this.smartRingImageRes = smartRingImageRes;
        this.brushModeImageRes = brushModeImageRes;
        this.brushDisplayImageRes = brushDisplayImageRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HandleImages)) {
            return false;
        }

        HandleImages handleImages = (HandleImages) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.smartRingImageRes, handleImages.smartRingImageRes)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.brushModeImageRes, handleImages.brushModeImageRes)) {
            return false;
        }

        return Intrinsics.areEqual(this.brushDisplayImageRes, handleImages.brushDisplayImageRes);
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0 to the hash.

        // Hashcode for the first field
        int result = (this.smartRingImageRes == null) ? 0 : this.smartRingImageRes.hashCode();

        // Combine with the second field's hashcode
        result = (31 * result) + ((this.brushModeImageRes == null) ? 0 : this.brushModeImageRes.hashCode());

        // Combine with the third field's hashcode
        result = (31 * result) + ((this.brushDisplayImageRes == null) ? 0 : this.brushDisplayImageRes.hashCode());

        // Example: ids 1, 2 and null give (31 * 1 + 2) * 31 + 0 = 1023.
        return result;
    }

    @Override
    public final String toString() {
        // Example output: HandleImages(smartRingImageRes=1, brushModeImageRes=2,
        // brushDisplayImageRes=null).
        StringBuilder sb = new StringBuilder("HandleImages(smartRingImageRes=");
        sb.append(this.smartRingImageRes);
        sb.append(", brushModeImageRes=");
        sb.append(this.brushModeImageRes);
        sb.append(", brushDisplayImageRes=");
        sb.append(this.brushDisplayImageRes);
        sb.append(")");
        return sb.toString();
    }
}
