/*
 * A Function2 used as a composable lambda: variant picks which composable receives the three
 * fields and the composer. The incoming int is ignored. The fields must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TimedCallback implements Function2 {
    public final int variant;
    public int positionOffsetPixels;
    public long elapsedSinceLastSlide;
    public int index;

    public TimedCallback(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 0 sets bit 0 of index before converting it to changed bits.
                TimedEffects.run(this.positionOffsetPixels, BindingAdapterUtil.changedBits(this.index | 1), this.elapsedSinceLastSlide, composer);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here index goes through unchanged as the last argument, and the changed bits are
                // fixed at 1.
                LocaleSectionComposables.SectionTitle(this.positionOffsetPixels, this.elapsedSinceLastSlide, composer2, BindingAdapterUtil.changedBits(1), this.index);
                return Unit.INSTANCE;
        }
    }
}
