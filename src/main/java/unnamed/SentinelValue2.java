/*
 * Four distinct singleton instances with no state, told apart only by reference identity.
 */
package unnamed;

public final class SentinelValue2 extends Tasks {
    public static final SentinelValue2 first = new SentinelValue2();
    public static final SentinelValue2 second = new SentinelValue2();
    public static final SentinelValue2 third = new SentinelValue2();
    public static final SentinelValue2 fourth = new SentinelValue2();
}
