package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value transform function which is composed from two given functions.
 *
 * @property first The function that is applied first to a value
 * @property second The function that is applied second to a value
 */
public final class ComposedTransform implements Modifier2 {
	public Modifier2 first;
	public Modifier2 second;

	@Override
	public Object apply(TransformContext context, Object value) {
		// Order matters: second receives the output of first.
		return second.apply(context, first.apply(context, value));
	}

	@Override
	public boolean accepts(ValueTransform value) {
		// Accepted only when both parts accept the same value.
		return first.accepts(value) && second.accepts(value);
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof ComposedTransform) {
			ComposedTransform o = (ComposedTransform) other;
			if (first.equals(o.first) && Intrinsics.areEqual(second, o.second)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		return first.hashCode() + (second.hashCode() * 31);
	}

	@Override
	public String toString() {
		// Renders the composition applied to "" with the default context. The result must be a
		// String.
		return '[' + ((String) apply(CommonConstants.DEFAULT_CONTEXT, "")) + ']';
	}
}
