/*
 * Success marker whose equality depends only on its type.
 */
package unnamed;

public final class SuccessState extends NamedValue2 {
    public static final SuccessState SUCCESS = new SuccessState("success");

    public SuccessState(String str) {
        super(str);
    }

    /**
     * Any two SuccessState objects are equal whatever name their constructors got; the constant
     * hashCode and the fixed toString agree with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SuccessState;
    }

    @Override
    public final int hashCode() {
        return -256749498;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
