/*
 * Combines three element interfaces and adds a string signature accessor.
 */
package unnamed;

public interface HasSignature extends CallableElement, FunctionElement, DeclarationElement {
    String getSignature();
}
