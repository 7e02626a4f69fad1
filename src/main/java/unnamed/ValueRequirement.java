/*
 * Holds a value checked by a predicate. withLabel returns this holder when the predicate accepts
 * the value. Otherwise it returns a ValidationFailure carrying the value, the label, the rule and
 * a prepared exception.
 */
package unnamed;

import androidx.window.core.WindowStrictModeException;

import java.lang.invoke.VarHandle;
import java.util.Collection;

public final class ValueRequirement extends UiHelpers {
	public ViolationPolicy rule;
	public ArrangementProvider source;
	public Object value;

	@Override
	public final Object getValue() {
		return this.value;
	}

	@Override
	public final UiHelpers withLabel(String label, ValueTransform other) {
		Object obj = this.value;
		if (((Boolean) other.invoke(obj)).booleanValue()) {
			return this;
		}
		ViolationPolicy violationPolicy = this.rule;
		ValidationFailure validationFailure = new ValidationFailure();
		validationFailure.value = obj;
		validationFailure.label = label;
		validationFailure.rule = violationPolicy;
		// The message is the label, then " value: ", then the value, for example "width value: 0".
		validationFailure.exception = new WindowStrictModeException(new StringBuilder(label).append(" value: ").append(obj).toString());
		Exception exception = validationFailure.exception;
		// Removes the first two frames from the captured stack trace before it is stored back on
		// the exception.
		exception.setStackTrace((StackTraceElement[]) ((Collection) ArrayUtil.dropFirst(2, exception.getStackTrace())).toArray(new StackTraceElement[0]));
		// The store-store fence keeps the writes to the failure's fields ordered before the object
		// is returned and published.
		VarHandle.storeStoreFence();
		return validationFailure;
	}
}
