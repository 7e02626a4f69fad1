/*
 * Computes an animated value for a given play time from a start key and an end key. When
 * e(playTime) reports false, d delegates to cache.a, and f fills the working vector in cache.b one
 * component at a time. f then turns that vector into the result through the function in easing.b.
 * When e(playTime) reports true, both methods return the stored valueVector or cachedValue
 * instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationValueSource implements gw {
    public z4c easing;
    public long duration;
    public ikc cache;
    public ww endKey;
    public ww startKey;
    public ww valueVector;
    public Object cachedValue;
    public Object startValue;

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final long b() {
        return duration;
    }

    @Override
    public final z4c c() {
        return easing;
    }

    @Override
    public final ww d(long playTime) {
        // When e reports true for this play time, the stored valueVector is returned and cache is
        // not consulted at all.
        if (!e(playTime)) {
            return cache.a(playTime, startKey, endKey);
        }
        return valueVector;
    }

    @Override
    public final Object f(long playTime) {
        if (!e(playTime)) {
            Function1 lambda = easing.b;
            ikc velocityVectorNegativeInfinity = cache;
            ww initialValue = startKey;
            ww targetValue = endKey;
            ww friction = velocityVectorNegativeInfinity.b;
            // The working vector in cache.b is created once from startKey.c() and then reused.
            // Each call overwrites the same instance instead of allocating a new one.
            if (friction == null) {
                friction = initialValue.c();
                velocityVectorNegativeInfinity.b = friction;
            }
            // One pass per component. For index i, cache.a.R blends component i of startKey and
            // endKey at playTime and writes the result back at index i.
            int frictionMultiplier = friction.b();
            for (int i = 0; i < frictionMultiplier; i = i + 1) {
                ww vectorComponent = velocityVectorNegativeInfinity.b;
                if (vectorComponent == null) {
                    b36.e0("valueVector");
                    throw null;
                }
                vectorComponent.e(velocityVectorNegativeInfinity.a.R(initialValue.a(i), targetValue.a(i), playTime), i);
            }
            ww vector = velocityVectorNegativeInfinity.b;
            if (vector == null) {
                b36.e0("valueVector");
                throw null;
            }
            // The filled vector goes through easing.b to produce the value object that callers
            // receive.
            return lambda.invoke(vector);
        }
        // Same value as g() returns.
        return cachedValue;
    }

    @Override
    public final Object g() {
        return cachedValue;
    }
}
