/*
 * Wraps a property reference so that it reads as a float and compares by delegate; equality and
 * hashing both come from the wrapped reference.
 */
package unnamed;

public final class FloatStateFunction implements FunctionWrapper {
   public final PropertyReferenceBase valueState;

   public FloatStateFunction(PropertyReferenceBase valueState) {
      this.valueState = valueState;
   }

   public final float getFloatValue() {
      // Unboxes through Number, so any numeric value works, but a non-number throws
      // ClassCastException.
      return ((Number) this.valueState.get()).floatValue();
   }

   @Override
   public final boolean equals(Object other) {
      // Only another FloatStateFunction can be equal, and only when its delegate equals this
      // reference.
      if (other instanceof FloatStateFunction) {
         kotlin.Function functionDelegate = ((FunctionWrapper) other).getFunctionDelegate();
         return this.valueState.equals(functionDelegate);
      }
      return false;
   }

   @Override
   public final kotlin.Function getFunctionDelegate() {
      return this.valueState;
   }

   @Override
   public final int hashCode() {
      return this.valueState.hashCode();
   }
}
