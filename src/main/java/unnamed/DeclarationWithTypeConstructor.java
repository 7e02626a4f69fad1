/*
 * A callable member that also exposes a type constructor.
 */
package unnamed;

public interface DeclarationWithTypeConstructor extends CallableMember {
    TypeConstructor getTypeConstructor();
}
