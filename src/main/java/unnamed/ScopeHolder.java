/*
 * A type constructor that is also a classifier owner and exposes its scope as a TypeProjection.
 */
package unnamed;

public interface ScopeHolder extends TypeConstructor, ClassifierOwner {
    TypeProjection getScope();
}
