/*
 * Holds four padding values and gives them value semantics: equals compares all four, hashCode
 * mixes them in a fixed order, and toString prints each by name.
 */
package unnamed;

public final class InitialPadding {
    public int bottom;
    public int left;
    public int right;
    public int top;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialPadding)) {
            return false;
        }
        InitialPadding initialPadding = (InitialPadding)obj;
        // Fields are compared one at a time, and the first mismatch returns false.
        if (left != initialPadding.left) {
            return false;
        }
        if (top != initialPadding.top) {
            return false;
        }
        if (right != initialPadding.right) {
            return false;
        }
        if (bottom != initialPadding.bottom) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from left * 31, mixes in top and then right through AppUtils.mixHash with
        // multiplier 31, and adds bottom last, so paddings that are equal under equals hash alike.
        return Integer.hashCode(bottom) + AppUtils.mixHash(right, AppUtils.mixHash(top, Integer.hashCode(left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int i = left;
        int i2 = top;
        int i3 = right;
        int i4 = bottom;
        // The helper writes the prefix with left and top, and the remaining fields are appended
        // here in the same style.
        StringBuilder x = DateTimeUtilsKt.startBuilder("InitialPadding(left=", i, ", top=", i2, ", right=");
        x.append(i3);
        x.append(", bottom=");
        x.append(i4);
        x.append(")");
        return x.toString();
    }
}
