/*
 * Property reference base whose delegate, getter and setter are all read from the reflected
 * property returned by getReflected. computeReflected builds that form through the platform
 * holder, and invoking the reference simply returns get().
 */
package unnamed;

public abstract class ReflectivePropertyBase extends AbstractPropertyBase implements ReflectiveProperty {
   public ReflectivePropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public Object invoke() {
      return this.get();
   }

   @Override
   public ReflectedProperty computeReflected() {
      return PlatformHolder.platform.reflect(this);
   }

   @Override
   public Object getDelegate() {
      // Each accessor casts the reflected form to ReflectiveProperty, so a reflected object of
      // another type fails with ClassCastException.
      return ((ReflectiveProperty)this.getReflected()).getDelegate();
   }

   @Override
   public ScopedFlowSource getGetter() {
      return ((ReflectiveProperty)this.getReflected()).getGetter();
   }

   @Override
   public ReflectiveSetter getSetter() {
      return ((ReflectiveProperty)this.getReflected()).getSetter();
   }
}
