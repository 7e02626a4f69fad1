/*
 * A stateless singleton subclass of SingletonBase, reached through INSTANCE.
 */
package unnamed;

public final class EmptyModifierSpec extends SingletonBase {
    public EmptyModifierSpec() {
    }

    public static final EmptyModifierSpec INSTANCE = new EmptyModifierSpec();
}
