/*
 * Wraps a Class for use where no reflection support is available, comparing and hashing by the
 * wrapped class and marking its string form to say so.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference2 implements ClassProvider {
   public Class referencedClass;

   @Override
   public final boolean equals(Object other) {
      return other instanceof ClassReference2 && Intrinsics.areEqual(this.referencedClass, ((ClassReference2) other).referencedClass);
   }

   @Override
   public final int hashCode() {
      // A null referencedClass makes this throw NullPointerException, while equals tolerates null
      // through areEqual.
      return this.referencedClass.hashCode();
   }

   @Override
   public final Class getTargetClass() {
      return this.referencedClass;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.referencedClass.toString());
      builder.append(" (Kotlin reflection is not available)");
      return builder.toString();
   }
}
