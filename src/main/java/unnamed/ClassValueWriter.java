/*
 * Passes each value to the sink's registry together with the stored valueClass.
 */
package unnamed;

public final class ClassValueWriter extends ValueAdapter {
	public Class<?> valueClass;

	@Override
	public final void readValue(final ValueSink context, final Object obj) {
		final Class<?> valueClass = this.valueClass;
		context.registry.writeByClass(valueClass, obj);
	}
}
