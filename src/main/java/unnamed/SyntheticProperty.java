/*
 * Property descriptor that wraps a PropertyRef and delegates the return type and setter to it. For
 * everything else it gives fixed answers: not const, not external, not lateinit, arity 0, a null
 * name and Visibility.VALUE.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SyntheticProperty extends PropertyBase {
   public final PropertyRef property;

   public SyntheticProperty(PropertyRef property) {
      super();
      this.property = property;
   }

   @Override
   public final boolean isConst() {
      return false;
   }

   @Override
   public final Setter getSetterField() {
      PropertyRef property = this.property;
      // The property must implement SetterProvider and return a non-null Setter; otherwise the
      // cast or the null check throws.
      Invokable setter = ((SetterProvider) property).getSetter();
      Objects.requireNonNull(setter);
      return (Setter) setter;
   }

   @Override
   public final String getName() {
      return null;
   }

   @Override
   public final boolean isExternal() {
      return false;
   }

   @Override
   public final int getArity() {
      return 0;
   }

   @Override
   public final Visibility getVisibility() {
      return Visibility.VALUE;
   }

   @Override
   public final TypeRef getReturnType() {
      return this.property.getReturnType();
   }

   @Override
   public final boolean isLateinit() {
      return false;
   }

   @Override
   public final List getAnnotations() {
      // Throwing null raises NullPointerException, so annotations cannot be read from this
      // descriptor.
      throw null;
   }
}
