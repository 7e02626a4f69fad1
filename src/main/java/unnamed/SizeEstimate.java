package unnamed;

/**
 * Plain counters in public fields that callers update directly; nothing here checks their values.
 */
public final class SizeEstimate {
	public long totalTicks;
	public long lastTicks;
	public long pendingTicks;
	public int retryCount;

	// A quarter of the first value plus three quarters of the second; the first alone when the second is zero.
	public static long combineRatios(long base, long divisor) {
		// Each part is divided before it is multiplied, so remainders are lost: base 10 and
		// divisor 9 give 2 + 2 * 3 = 8.
		return divisor == 0 ? base : base / 4 + (divisor / 4) * 3;
	}
}
