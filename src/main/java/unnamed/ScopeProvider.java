/*
 * AttributeHolder that also exposes a ModelInfo through getScope.
 */
package unnamed;

public interface ScopeProvider extends AttributeHolder {

    ModelInfo getScope();
}
