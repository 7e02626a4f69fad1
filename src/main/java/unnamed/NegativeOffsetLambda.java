package unnamed;

/**
 * Function that returns an offset whose x part is the negated, rounded amount.
 */
public final class NegativeOffsetLambda implements ValueTransform {

    public float amount;

    @Override
    public final Object invoke(Object receiver) {
        float dim = this.amount;
        int px = -KeyHolder.roundToPx(dim);
        // x sits in the high 32 bits and y is 0. For example, a rounded amount of 12 gives -12 <<
        // 32.
        return PackedPoint.of(((long) px) << 32);
    }
}
