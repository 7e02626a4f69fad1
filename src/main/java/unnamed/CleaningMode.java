/*
 * Lists brushing modes, each carrying a byte code read through getValue. The codes overlap: the
 * V006_ constants reuse 0 to 7, and UNKNOWN uses -1.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CleaningMode {
   UNKNOWN((byte)-1),
   OFF((byte)0),
   DAILY_CLEAN((byte)1),
   SENSITIVE((byte)2),
   MASSAGE((byte)3),
   WHITENING((byte)4),
   DEEP_CLEAN((byte)5),
   TONGUE_CLEAN((byte)6),
   PRO_CLEAN((byte)7),
   /**
    * From here on, codes repeat those of the earlier modes, so a byte alone does not identify one
    * constant.
    */
   V006_CLEAN((byte)0),
   V006_SOFT((byte)1),
   V006_MASSAGE((byte)2),
   V006_POLISH((byte)3),
   V006_TURBO((byte)4),
   V006_SOFT_PLUS((byte)5),
   V006_TONGUE((byte)6),
   V006_OFF((byte)7),
   V006_SETTINGS((byte)8),
   SMART_ADAPT_MODE((byte)11),
   GENTLE_WHITE((byte)12);

   private static final EnumEntries ENTRIES;
   private final byte value;

   private CleaningMode(byte value) {
      this.value = value;
   }

   public final byte getValue() {
      return this.value;
   }

   static {
      // The entries list is built once from values(), in declaration order.
      ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
