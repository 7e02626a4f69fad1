/*
 * Builds, in the static initializer, a fixed list of ValidationRule entries exposed as RULES. Each
 * entry pairs an operator or convention function name, a collection of names, or a name pattern
 * with the RuleValidator checks it must pass. Some entries also carry an extra RuleOption or
 * message.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ValidationRules {
   public static final List RULES;

   static {
      // The check's text says exactly 2 value parameters, and the count field is set to 2
      // separately after construction.
      ExactValueCountCheck exactlyTwoParameters = new ExactValueCountCheck("must have exactly 2 value parameters", 1);
      exactlyTwoParameters.count = 2;
      // Makes the count store visible before the check is placed in the shared list.
      VarHandle.storeStoreFence();
      // All entries except EQUALS start with AnyCheck. Minimum value-parameter counts differ by
      // name: get needs 1, set and getValue need 2, and setValue needs 3, while provideDelegate
      // uses the exactly-two check. iterator, next, hasNext and the unary operators require
      // NonNullCheck, and contains and hasNext add BooleanType. SET and the inc/dec pair carry a
      // RuleOption, EQUALS carries a TypeMapper message, and the last entry matches names by
      // COMPONENT_REGEX.
      RULES = AppUtils3.listOf(new ValidationRule[]{
         new ValidationRule(StandardNames.GET, new RuleValidator[]{AnyCheck.INSTANCE, new MinValueParameterCheck(1)}),
         new ValidationRule(StandardNames.SET, new RuleValidator[]{AnyCheck.INSTANCE, new MinValueParameterCheck(2)}, RuleOption.SET_CHECK),
         new ValidationRule(StandardNames.GET_VALUE, new RuleValidator[]{AnyCheck.INSTANCE, VarargsDefaultsRule.INSTANCE, new MinValueParameterCheck(2), KPropertyParamChecker.INSTANCE}),
         new ValidationRule(StandardNames.SET_VALUE, new RuleValidator[]{AnyCheck.INSTANCE, VarargsDefaultsRule.INSTANCE, new MinValueParameterCheck(3), KPropertyParamChecker.INSTANCE}),
         new ValidationRule(StandardNames.PROVIDE_DELEGATE, new RuleValidator[]{AnyCheck.INSTANCE, VarargsDefaultsRule.INSTANCE, exactlyTwoParameters, KPropertyParamChecker.INSTANCE}),
         new ValidationRule(StandardNames.INVOKE, new RuleValidator[]{AnyCheck.INSTANCE}),
         new ValidationRule(StandardNames.CONTAINS, new RuleValidator[]{AnyCheck.INSTANCE, SingleValueParameterCheck.SINGLE_VALUE, VarargsDefaultsRule.INSTANCE, BooleanType.BOOLEAN}),
         new ValidationRule(StandardNames.ITERATOR, new RuleValidator[]{AnyCheck.INSTANCE, NonNullCheck.INSTANCE}),
         new ValidationRule(StandardNames.NEXT, new RuleValidator[]{AnyCheck.INSTANCE, NonNullCheck.INSTANCE}),
         new ValidationRule(StandardNames.HAS_NEXT, new RuleValidator[]{AnyCheck.INSTANCE, NonNullCheck.INSTANCE, BooleanType.BOOLEAN}),
         new ValidationRule(StandardNames.RANGE_TO, new RuleValidator[]{AnyCheck.INSTANCE, SingleValueParameterCheck.SINGLE_VALUE, VarargsDefaultsRule.INSTANCE}),
         new ValidationRule(StandardNames.RANGE_UNTIL, new RuleValidator[]{AnyCheck.INSTANCE, SingleValueParameterCheck.SINGLE_VALUE, VarargsDefaultsRule.INSTANCE}),
         new ValidationRule(StandardNames.EQUALS, new RuleValidator[]{FunctionCheck.INSTANCE}, TypeMapper.OVERRIDE_MESSAGE),
         new ValidationRule(StandardNames.COMPARE_TO, new RuleValidator[]{AnyCheck.INSTANCE, ContextCheck.INSTANCE, SingleValueParameterCheck.SINGLE_VALUE, VarargsDefaultsRule.INSTANCE}),
         new ValidationRule((Collection)StandardNames.BINARY_OPERATION_NAMES, new RuleValidator[]{AnyCheck.INSTANCE, SingleValueParameterCheck.SINGLE_VALUE, VarargsDefaultsRule.INSTANCE}),
         new ValidationRule((Collection)StandardNames.SIMPLE_UNARY_OPERATION_NAMES, new RuleValidator[]{AnyCheck.INSTANCE, NonNullCheck.INSTANCE}),
         new ValidationRule((Collection)AppUtils3.listOf(new SimpleName[]{StandardNames.INC, StandardNames.DEC}), new RuleValidator[]{AnyCheck.INSTANCE}, RuleOption.INC_DEC_CHECK),
         new ValidationRule((Collection)StandardNames.ASSIGNMENT_OPERATIONS, new RuleValidator[]{AnyCheck.INSTANCE, ValueCheck.INSTANCE, SingleValueParameterCheck.SINGLE_VALUE, VarargsDefaultsRule.INSTANCE}),
         new ValidationRule(null, StandardNames.COMPONENT_REGEX, null, ValueSwitchFunction.DEFAULT, Arrays.copyOf(new RuleValidator[]{AnyCheck.INSTANCE, NonNullCheck.INSTANCE}, 2))
      });
   }
}
