/*
 * Property reference base that forwards receiver, owner, name, signature and flags to its
 * superclass unchanged.
 */
package unnamed;

public abstract class AbstractPropertyBase extends CallablePropertyReference implements PropertyAccessor {
   public AbstractPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
