/*
 * Fills a reusable vector with friction.O applied to each target component and the elapsed
 * nanoseconds.
 */
package unnamed;

public final class VelocityVectorCalculator {
    public uo4 friction;
    public float velocityThreshold;
    public ww velocityBuffer;
    public ww targetVector;
    public ww velocityVector;

    public final ww updateVelocity(long deltaTimeNanos,
                                   ww current,
                                   ww target) {
        // Built once from current.c() and then reused, so every call returns and overwrites the
        // same instance.
        velocityVector = velocityVector != null ? velocityVector : current.c();
        int length = velocityVector.b();
        for (int i = 0; i < length; i++) {
            velocityVector.e(friction.O(target.a(i), deltaTimeNanos), i);
        }
        return velocityVector;
    }
}
