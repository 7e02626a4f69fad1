/*
 * Produces a value from card when invoked. Kind 0 wraps card.value() through CollectionUtils.of,
 * and any other kind returns resolve(false) when MathUtils.matches accepts the card, or
 * defaultValue() otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue implements Function0 {
    /**
     * The constructor never sets this, so it must be assigned before invoke is called.
     */
    public CdmpCard card;
    public final int kind;

    public LazyValue(final int state) {
        this.kind = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                final CdmpCard cdmpCard = this.card;

                if (MathUtils.matches(cdmpCard)) {
                    return cdmpCard.resolve(false);
                } else {
                    return cdmpCard.defaultValue();
                }
            case 0:
                return CollectionUtils.of(this.card.value());
        }
    }
}
