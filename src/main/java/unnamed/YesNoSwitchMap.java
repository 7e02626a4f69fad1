/*
 * Built once at class load, this table maps each YesNoAnswer ordinal to a switch case number: NO
 * to 1, YES to 2 and UNANSWERED to 3. Any slot left unmapped keeps 0.
 */
package unnamed;

public abstract class YesNoSwitchMap {
   public static final int[] $SwitchMap$unnamed$YesNoAnswer;

   static {
      int[] ordinals = new int[YesNoAnswer.values().length];
      // A constant missing at runtime leaves its slot unmapped.
      try {
         ordinals[YesNoAnswer.NO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[YesNoAnswer.YES.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[YesNoAnswer.UNANSWERED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$YesNoAnswer = ordinals;
   }
}
