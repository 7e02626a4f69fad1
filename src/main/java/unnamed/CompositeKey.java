/*
 * Holds key parts, but hashing uses only separator, label and name, and a null name is treated as
 * an empty string.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeKey {
    public ArrayList items;
    public char separator;
    public double weight;
    public String name;
    public String label;

    public static int combineHash(char c, String head, String tail) {
        // The char is scaled by 31 before mixing, so 'a' (97) becomes 3007.
        int mixed = DateTimeUtilsKt.mixHash(head, c * 31, 31);
        return tail.hashCode() + mixed;
    }

    @Override
    public final int hashCode() {
        return combineHash(separator, label, name == null ? "" : name);
    }
}
