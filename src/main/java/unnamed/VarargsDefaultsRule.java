/*
 * Checks that a function declares no parameter with a default value and no parameter with a
 * non-null outType. The first such parameter makes the check fail. The fixed description states
 * the rule, and the message for a failing function is built by m7a.R.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class VarargsDefaultsRule implements RuleValidator {
    public static final VarargsDefaultsRule INSTANCE = new VarargsDefaultsRule();

    @Override
    public final boolean check(FunctionInfo function) {
        List list = function.getParameters();
        // Throws NullPointerException when the function has no parameter list, rather than
        // treating it as empty.
        list.getClass();
        Iterable<PropertyCopy> iterable = list;
        // An empty Collection passes at once. Other iterables are walked, and with no parameters
        // they also reach true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (PropertyCopy propertyCopy : iterable) {
                propertyCopy.getClass();
                if (ParameterUtils.hasDefaultValue(propertyCopy) || propertyCopy.outType != null) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public final String getDescription() {
        return "should not have varargs or parameters with default values";
    }

    @Override
    public final String invalidMessage(FunctionInfo function) {
        return m7a.R(this, function);
    }
}
