/*
 * Gives a named attribute key value semantics: two keys are equal when their names are equal,
 * including when both names are null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AttributeKey2 {
   public String name;

   @Override
   public final boolean equals(Object other) {
      String name = this.name;
      return other instanceof AttributeKey2 && Intrinsics.areEqual(name, ((AttributeKey2)other).name);
   }

   @Override
   public final int hashCode() {
      // hashCode needs a non-null name and throws NullPointerException otherwise, even though
      // equals accepts two null names.
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      return DateTimeUtilsKt.wrapClosing(')', "EmbraceAttributeKey(name=", this.name);
   }
}
