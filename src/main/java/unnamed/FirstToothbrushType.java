/*
 * A single answer value for a first-toothbrush choice. Every FirstToothbrushType equals every
 * other one, so hashCode returns one fixed constant to stay consistent with equals.
 */
package unnamed;

public final class FirstToothbrushType extends NamedValue2 {
    public static final FirstToothbrushType INSTANCE = new FirstToothbrushType("yes_this_is_my_first_electric_toothbrush");
    public FirstToothbrushType(String value) {
        super(value);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirstToothbrushType)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        return -1014731785;
    }
    @Override
    public final String toString() {
        return "FirstElectricToothbrush";
    }
}
