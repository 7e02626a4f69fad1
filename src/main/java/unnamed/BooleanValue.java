/*
 * Wraps one boolean as a script value. A null input becomes false, and equality and hashing follow
 * the boolean. It converts to the text true or false, or to the number 1.0 or 0.0. Only toString
 * can be called on it as a method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements JsValue {
   public final boolean value;

   public BooleanValue(Boolean input) {
      boolean result;
      if(input == null) {
         result = false;
      } else {
         result = input.booleanValue();
      }

      this.value = result;
   }

   /**
    * Booleans have no keys, so callers get null rather than an empty iterator.
    */
   @Override
   public final Iterator keyIterator() {
      return null;
   }

   @Override
   public final Boolean asBoolean() {
      return Boolean.valueOf(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof BooleanValue)) {
         return false;
      } else {
         BooleanValue that = (BooleanValue)other;
         if(this.value != that.value) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final String asString() {
      return Boolean.toString(this.value);
   }

   @Override
   public final int hashCode() {
      // Uses Boolean.hashCode, so two equal values always hash alike.
      return Boolean.valueOf(this.value).hashCode();
   }

   @Override
   public final JsValue invokeMethod(String name, JsScope scope, ArrayList args) {
      // Any other method name throws; for example, calling foo on true gives the message true.foo
      // is not a function.
      boolean isToString = "toString".equals(name);
      boolean current = this.value;
      if(isToString) {
         return new JsString(Boolean.toString(current));
      } else {
         throw new IllegalArgumentException(Boolean.toString(current) + "." + name + " is not a function.");
      }
   }

   @Override
   public final Double serialize() {
      short number;
      if(!this.value) {
         number = 0;
      } else {
         number = 1;
      }

      return Double.valueOf((double)number);
   }

   @Override
   public final JsValue copy() {
      // Returns a new, separate instance with the same value.
      return new BooleanValue(Boolean.valueOf(this.value));
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
