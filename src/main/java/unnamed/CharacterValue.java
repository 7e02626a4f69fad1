/*
 * Wraps one char as a literal, boxing it in getValue and comparing and hashing instances only by
 * that char.
 */
package unnamed;

public final class CharacterValue extends LiteralValue {

    public char value;

    public CharacterValue() {
    }

    @Override
    public final Object getValue() {
        return Character.valueOf(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this test, so equals returns false.
        if (!(obj instanceof CharacterValue)) {
            return false;
        }
        return this.value == ((CharacterValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode(this.value);
    }
}
