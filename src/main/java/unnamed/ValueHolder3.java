/*
 * Subclass of BaseValueHolder that adds one public untyped value, built from a SimpleName.
 */
package unnamed;

public final class ValueHolder3 extends BaseValueHolder {
    public Object value;

    public ValueHolder3(SimpleName simpleName) {
        super(simpleName);
    }
}
