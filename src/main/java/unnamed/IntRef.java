package unnamed;

import kotlin.text.CharsKt;

/**
 * Mutable int box. toString prints the value and then this object's hash code in hex, for example
 * IntRef(element = 3)@ followed by the hex hash.
 */
public final class IntRef {
    public int value = 0;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IntRef(element = ");
        sb.append(this.value);
        int hashCode = hashCode();
        // checkRadix throws for a radix outside the allowed range; 16 always passes.
        CharsKt.checkRadix(16);
        String s = Integer.toString(hashCode, 16);
        sb.append(")@".concat(s));
        return sb.toString();
    }
}
