/*
 * Abstract base that forwards receiver, owner, name, signature and flags unchanged to
 * ReflectivePropertyBase.
 */
package unnamed;

public abstract class NamedReflectiveReference extends ReflectivePropertyBase {

  public NamedReflectiveReference(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }
}
