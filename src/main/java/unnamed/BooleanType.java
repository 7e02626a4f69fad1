/*
 * Defines a ReturnTypeMatcher subclass whose shared BOOLEAN instance pairs the name "Boolean" with
 * the TO_BOOLEAN transform.
 */
package unnamed;

public final class BooleanType extends ReturnTypeMatcher {
    public static final BooleanType BOOLEAN = new BooleanType("Boolean", SelectorFunctions.TO_BOOLEAN);

    public BooleanType(String name, ValueTransform transform) {
        super(name, transform);
    }
}
