/*
 * Five distinct singleton instances with no state of their own, told apart by identity.
 */
package unnamed;

public final class SentinelValues2 extends SentinelBase {
	/**
	 * Each constant is a separate object, and the class declares no other members.
	 */
	public static final SentinelValues2 ALPHA = new SentinelValues2();
	public static final SentinelValues2 BETA = new SentinelValues2();
	public static final SentinelValues2 DELTA = new SentinelValues2();
	public static final SentinelValues2 EPSILON = new SentinelValues2();
	public static final SentinelValues2 GAMMA = new SentinelValues2();
}
