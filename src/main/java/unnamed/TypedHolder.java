/*
 * A BaseHolder built from a SimpleName that adds a mutable valueType Class field.
 */
package unnamed;

public final class TypedHolder extends BaseHolder {

    public Class valueType;


    public TypedHolder(SimpleName source) {
        super(source);
    }
}
