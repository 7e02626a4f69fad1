/*
 * A no-argument Kotlin lambda whose kind selects a check on text and returns the result as a boxed
 * Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringCheckFunction extends kotlin.jvm.internal.Lambda implements Function0 {
   public final int kind;
   public final String text;

   public StringCheckFunction(String text, int kind) {
      super(0);
      this.kind = kind;
      this.text = text;
   }

   @Override
   public final Object invoke() {
      boolean result = false;
      String value = this.text;
      // Kinds 0, 1 and 2 all test that text is non-empty and throw NullPointerException on null
      // text; any other kind only tests that text is non-null.
      switch (this.kind) {
         case 0:
            result = value.length() > 0;
            break;
         case 1:
            result = value.length() != 0;
            break;
         case 2:
            result = value.length() != 0;
            break;
         default:
            if (value != null) {
               result = true;
            }
      }

      return result;
   }
}
