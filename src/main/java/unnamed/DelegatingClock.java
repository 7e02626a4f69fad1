/*
 * Forwards each Clock3 call to source unchanged, so assigning a new source redirects every later
 * call; source must be set before any call.
 */
package unnamed;

public final class DelegatingClock implements Clock3 {

	public Clock3 source;

	public ByteReader cache;

	@Override
	public final long getPosition() { return this.source.getPosition(); }

	@Override
	public final boolean isReady() { return this.source.isReady(); }

	@Override
	public final boolean advance(final SampleKey key) { return this.source.advance(key); }

	@Override
	public final long getDuration() { return this.source.getDuration(); }

	@Override
	public final void setLimit(final long limit) { this.source.setLimit(limit); }
}
