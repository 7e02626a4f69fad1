/*
 * Forwards random number calls to the Random returned by getRandom().
 */
package unnamed;

import java.util.Random;

public abstract class RandomSourceBase extends RandomBase {

    public abstract Random getRandom();

    @Override
    public final int nextBits(int bits) {
        // Returns the top bits of a random int; for bits = 0 the mask is 0, giving 0, and bits = 8
        // gives 0 to 255.
        return (-bits) >> 31 & (getRandom().nextInt() >>> (32 - bits));
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextInt(int bound) {
        return getRandom().nextInt(bound);
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }

    public RandomSourceBase() {
        super(0);
    }
}
