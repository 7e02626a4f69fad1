/*
 * One Function2 class whose opcode picks its behaviour, with shared constants for opcodes 0 to 4.
 * Opcode 0 looks up a member signature in a table, opcodes 1 to 3 run the same composable body,
 * and any other opcode, including SIZE_CHECK, converts a packed colour.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MultiplexFunction implements Function2 {
   public static final MultiplexFunction CACHE_LOOKUP = new MultiplexFunction(0);
   public static final MultiplexFunction FRAME_COLLECT_1 = new MultiplexFunction(1);
   public static final MultiplexFunction FRAME_COLLECT_2 = new MultiplexFunction(2);
   public static final MultiplexFunction FRAME_COLLECT_3 = new MultiplexFunction(3);
   public static final MultiplexFunction SIZE_CHECK = new MultiplexFunction(4);
   public final int opcode;

   public MultiplexFunction(int opcode) {
      this.opcode = opcode;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.opcode) {
         case 0:
            LookupTables tables = (LookupTables)first;
            MemberSignature signature = (MemberSignature)second;
            // Returns whatever byTag maps the signature to, null included; both arguments are
            // cast, so the wrong types throw ClassCastException.
            return tables.byTag.get(signature);
         case 1:
            return this.invoke((ComposeScope)first, ((Number)second).intValue());
         case 2:
            return this.invoke((ComposeScope)first, ((Number)second).intValue());
         case 3:
            return this.invoke((ComposeScope)first, ((Number)second).intValue());
         default:
            return this.invoke((wca)first, (ColorValue)second);
         }
   }

   /**
    * Passes bit 0 of changed, and whether its low two bits equal 2, to composer.N; composer.Q runs
    * only when N returns false. The result is always Unit.
    */
   private final kotlin.Unit invoke(ComposeScope scope, int changed) {
      ga2 composer = (ga2)scope;
      if (!composer.N(changed & 1, (changed & 3) != 2)) {
         composer.Q();
      }

      return kotlin.Unit.INSTANCE;
   }

   private final Object invoke(wca scope, ColorValue color) {
      long packed = color.value;
      // A packed value of 16 yields Boolean.FALSE, and any other value is converted by
      // MathUtils2.toColorInt and boxed, so callers receive either a Boolean or an Integer.
      return packed == 16L ? Boolean.FALSE : Integer.valueOf(MathUtils2.toColorInt(packed));
   }
}
