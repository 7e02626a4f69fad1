/*
 * Wraps a Source so each provide call loads a payload and packages it with a clock and two timing
 * values multiplied by one million. equals and hashCode compare the source by value, the clock by
 * identity and the offset, so two mappers over equal inputs match.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TimedResultMapper implements TransformProvider
{
	public Source source;
	public Clock clock;
	public long offsetMillis;

	@Override
	public final Result provide(final Loader loader) {
		final Payload payload = this.source.provide(loader);
		final Clock clock = this.clock;
		final long offset = this.offsetMillis;

		final TimedResult result = new TimedResult();
		result.payload = payload;
		result.clock = clock;
		// The end time is start offset plus duration, scaled by 1_000_000; e.g. start 200 and
		// duration 300 give 500,000,000.
		result.elapsedNanos = (payload.getStartOffset() + payload.getDuration()) * 1_000_000L;
		result.offsetNanos = offset * 1_000_000L;
		VarHandle.storeStoreFence();
		return result;
	}

	@Override
	public final boolean equals(final Object other)
	{
		return other instanceof final TimedResultMapper that &&
			that.source.equals(this.source) &&
			that.clock == this.clock &&
			that.offsetMillis == this.offsetMillis;
	}

	@Override
	public final int hashCode() {
		int hash = this.source.hashCode();
		hash = hash * 31 + this.clock.hashCode();
		hash = hash * 31 + Long.hashCode(this.offsetMillis);
		return hash;
	}
}
