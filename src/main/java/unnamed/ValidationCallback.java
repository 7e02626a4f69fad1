/*
 * One callback type whose switchValue selects among three handlers, each of which recomputes a
 * flag from DeviceState and pushes it into target. target and state are public fields and must be
 * set before invoke is called. Case 0 expects a Boolean argument, case 1 a String, and any other
 * value ignores the argument.
 */
package unnamed;

public final class ValidationCallback implements ValueTransform
{
	public final int switchValue;
	public MergeSourceBase target;
	public DeviceState state;

	public ValidationCallback(int switchValue)
	{
		this.switchValue = switchValue;
	}

	@Override
	public final Object invoke(Object p0)
	{
		final int switchValue = this.switchValue;
		final Unit unitInstance = Unit.INSTANCE;
		MergeSourceBase mergeSourceBase;
		DeviceState deviceState;
		boolean newValue;
		String trimmedInput;

		switch (switchValue)
		{
			case 0:
				mergeSourceBase = this.target;
				deviceState = this.state;
				// The argument must be a non-null Boolean, or the cast or unboxing throws before
				// target is touched.
				newValue = ((Boolean) p0).booleanValue() && DeviceState.isConfigured(deviceState)
						&& DeviceState.hasText(deviceState) && deviceState.isReady();
				mergeSourceBase.setValue(newValue);
				return unitInstance;

			case 1:
				final String string = (String) p0;
				mergeSourceBase = this.target;
				deviceState = this.state;
				CharSequence trimmedCharSequence;
				trimmedCharSequence = StringUtils.trim(string);
				trimmedInput = trimmedCharSequence.toString();
				final boolean isBlank = StringUtils.isBlank(trimmedInput);
				// inputPresent is updated before the combined check, so it tracks whether the
				// trimmed text is non-blank even when the other conditions fail.
				deviceState.inputPresent.setValue(!isBlank);
				newValue = (!isBlank && DeviceState.isConfigured(deviceState) && deviceState.options.accepted && deviceState.isReady());
				mergeSourceBase.setValue(newValue);
				return unitInstance;

			default:
				mergeSourceBase = this.target;
				deviceState = this.state;
				newValue = deviceState.options.confirmed && deviceState.isComplete();
				// Unlike the other cases, this one calls setEnabled rather than setValue.
				mergeSourceBase.setEnabled(newValue);
				break;
		}

		return unitInstance;
	}
}
