/*
 * Wraps a display name and compares it either with another ShortCode or with a plain String of the
 * same text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShortCode {
    /**
     * The pattern accepts zero to four characters, each an ASCII letter, a digit or a hyphen.
     */
    public static final KClassType codePattern = new KClassType("([0-9A-Za-z]|-){0,4}");
    public String displayName;

    public boolean equals(Object other) {
        if (other instanceof ShortCode) {
            return Intrinsics.areEqual(this.displayName, ((ShortCode) other).displayName);
        }
        // The String case lets a ShortCode equal its raw text. String.equals still returns false
        // when given a ShortCode.
        if (other instanceof String) {
            return Intrinsics.areEqual(this.displayName, other);
        }
        return false;
    }

    public int hashCode() {
        // The hash comes only from displayName, so equal codes hash alike. A null name throws
        // here.
        return this.displayName.hashCode();
    }
}
