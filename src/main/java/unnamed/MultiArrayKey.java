/*
 * Key whose equality covers three ints and two int arrays compared by content, with a hash built
 * from the same fields; the name given to the constructor goes to tr5 and plays no part in either.
 */
package unnamed;

import java.util.Arrays;

public final class MultiArrayKey extends tr5 {
    public int first;
    public int second;
    public int third;
    public int[] firstArray;
    public int[] secondArray;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        MultiArrayKey multiArrayKey = (MultiArrayKey) other;
        if (first != multiArrayKey.first ||
                second != multiArrayKey.second ||
                third != multiArrayKey.third) {
            return false;
        }
        // Arrays.equals counts two null arrays as equal and a null against a non-null array as
        // unequal.
        if (Arrays.equals(firstArray, multiArrayKey.firstArray) &&
                Arrays.equals(secondArray, multiArrayKey.secondArray)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, and a null array hashes to 0;
        // for example first=1, second=third=0 and both arrays null give 487619088.
        int result = 17;
        result = 31 * result + first;
        result = 31 * result + second;
        result = 31 * result + third;
        result = 31 * result + Arrays.hashCode(firstArray);
        result = 31 * result + Arrays.hashCode(secondArray);
        return result;
    }

    public MultiArrayKey(String name) {
        super(name);
    }
}
