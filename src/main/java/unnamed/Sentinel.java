package unnamed;

/** References to two distinct sentinel values. */
public final class Sentinel extends BaseLoader {
	/**
	 * The two instances differ only by identity.
	 */
	public static final Sentinel primary = new Sentinel();

	public static final Sentinel secondary = new Sentinel();
}
