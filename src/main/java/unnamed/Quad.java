/*
 * Holds four immutable long values and provides a copy-with-changes method, field-by-field
 * equality and a hash that chains the four fields in order.
 */
package unnamed;

public final class Quad {

    /** The first element. */
    public final long alpha;

    /** The second element. */
    public final long beta;

    /** The third element. */
    public final long gamma;

    /** The fourth element. */
    public final long delta;

    public Quad(long alpha, long beta, long gamma, long delta) {
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
        this.delta = delta;
    }

    /**
     * Example: new Quad(1, 2, 3, 4).withDefaults(16, 9, 16, 16) gives (1, 9, 3, 4). Because 16 is
     * the marker, this method can never set a field to 16; only the constructor can.
     */
    public final Quad withDefaults(long newAlpha, long newBeta, long newGamma, long newDelta) {
        // 16 marks an unset argument; unset arguments keep this instance's value
        long finalAlpha = newAlpha != 16L ? newAlpha : alpha;
        long finalBeta = newBeta != 16L ? newBeta : beta;
        long finalGamma = newGamma != 16L ? newGamma : gamma;
        long finalDelta = newDelta != 16L ? newDelta : delta;
        return new Quad(finalAlpha, finalBeta, finalGamma, finalDelta);
    }

    @Override
    public final boolean equals(Object other) {
        int shapeHash;

        // The fields are compared in the order alpha, beta, gamma, delta through
        // LongValue.isEqual, stopping at the first mismatch.
        if(this != other) {
            if(other == null) {
                return false;
            } else if(!(other instanceof Quad)) {
                return false;
            } else {
                var q = (Quad)other;
                long otherAlpha = q.alpha;
                long thisAlpha = this.alpha;
                shapeHash = ShapeUtils.h;

                if(!LongValue.isEqual(thisAlpha, otherAlpha)) {
                    return false;
                } else if(!LongValue.isEqual(this.beta, q.beta)) {
                    return false;
                } else if(!LongValue.isEqual(this.gamma, q.gamma)) {
                    return false;
                } else {
                    return !LongValue.isEqual(this.delta, q.delta)? false: true;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int shapeHash = ShapeUtils.h;

        // Long.hashCode folds the upper 32 bits into the lower, so an alpha of 1 gives 1 and a
        // seed of 31. That seed and beta go to mix, and its result seeds the gamma mix. Delta's
        // Long.hashCode is then added last, with no multiplier.
        int h = Long.hashCode(this.alpha) * 31;
        long betaValue = this.beta;
        int betaSeed = h;
        int betaHash = DateTimeUtilsKt.mix(betaValue, betaSeed, 31);
        long gammaValue = this.gamma;
        int gammaSeed = betaHash;
        int gammaHash = DateTimeUtilsKt.mix(gammaValue, gammaSeed, 31);
        return Long.hashCode(this.delta) + gammaHash;
    }
}
