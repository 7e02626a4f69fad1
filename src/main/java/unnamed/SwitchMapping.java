package unnamed;

import com.pg.oralb.oralbapp.util.TextValidatorRule;

public abstract class SwitchMapping {
   public static final int[] $SwitchMap$com$pg$oralb$oralbapp$util$TextValidatorRule$ValidationState;

   static {
      // Maps each ValidationState ordinal to case 1, 2 or 3. A constant that is not found leaves 0,
      // which matches no case.
      int[] mapping = new int[TextValidatorRule.ValidationState.values().length];

      try {
         mapping[TextValidatorRule.ValidationState.EMPTY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TextValidatorRule.ValidationState.INVALID.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TextValidatorRule.ValidationState.VALID.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$pg$oralb$oralbapp$util$TextValidatorRule$ValidationState = mapping;
   }
}
