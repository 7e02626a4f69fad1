/*
 * Exponential decay math driven by a friction and a velocity threshold. It gives the value and
 * position over time, the time taken to decay to the threshold, the final position, and a fling's
 * distance and duration. Time arguments are divided by 1,000,000 with integer division and then by
 * 1000, so they are cut to whole milliseconds before use. Both fields start at zero from either
 * constructor and must be set first; a zero friction divides by zero.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FlingDecay implements UnitConverter {
    public float absVelocityThreshold;
    public float friction;

    public FlingDecay() {
    }

    @Override
    public float scaleByUnit(final float n, final long lng) {
        return n * (float) Math.exp(lng / 1000000L / 1000.0f * this.friction);
    }

    @Override
    public float valueAtTime(final float n, final float n2, final long lng) {
        // Worked example: with friction -2, start 0, velocity 100 and one second elapsed, n4 is
        // -50 and the result is 0.135 * -50 + 50, about 43.2.
        final long ms = lng / 1000000L;

        final float n4 = n2 / this.friction;
        return (float) Math.exp((this.friction * ms) / 1000.0f) * n4 + (n - n4);
    }

    public FlingState createAnimationState(final float velocity) {
        final double ln = computeDecayLog(velocity);
        final double rate = DecayConstants.decelerationRate;
        final double rateMinusOne = rate - 1.0;
        final double baseline = this.absVelocityThreshold * this.friction;
        final float distance = (float) (Math.exp(rate / rateMinusOne * ln) * baseline);
        final long ms = (long) (Math.exp(ln / rateMinusOne) * 1000.0);

        final FlingState state = new FlingState();
        state.velocity = velocity;
        state.distance = distance;
        state.duration = ms;
        VarHandle.storeStoreFence();
        return state;
    }

    public double computeDecayLog(float velocity) {
        final float relaxedBaseline = absVelocityThreshold * friction;

        return Math.log((double) (Math.abs(velocity) * 0.35F) / relaxedBaseline);
    }

    @Override
    public long toPackedLong(final float n) {
        final float f = (float) Math.log(this.absVelocityThreshold / Math.abs(n));
        // Solves threshold = |n| * exp(friction * t) for t in milliseconds, truncates it to a
        // long, then scales it to nanoseconds.
        final long t = (long) ((f * 1000.0f) / this.friction);

        return t * 1_000_000L;
    }

    @Override
    public float combineFloats(final float n, final float n2) {
        final float abs = Math.abs(n2);
        // Speeds at or below the threshold return n unchanged.
        if (abs <= this.absVelocityThreshold) {
            return n;
        }

        final double log = Math.log(Math.abs(this.absVelocityThreshold / n2));

        // The exponent reduces to the log term, so the result is n + (n2 / friction) * (|threshold
        // / n2| - 1).
        return n2 / this.friction * (float) Math.exp(this.friction * (log / this.friction * 1000.0) / 1000.0)
                + (n - n2 / this.friction);
    }

    @Override
    public float getFontScale() {
        return this.absVelocityThreshold;
    }

    public FlingDecay(int variant) {
    }
}
