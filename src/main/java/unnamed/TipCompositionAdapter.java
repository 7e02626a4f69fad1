/*
 * Two-argument callback that dispatches on kind to one of three tip-related composable calls,
 * passing its captured fields as arguments. The Object fields are cast differently per kind, so
 * each kind needs fields of the matching types or the cast fails. Kinds 0 and 1 ignore $changed1
 * and return Unit; the default kind forwards $changed1 as an Integer and returns recomposeTip's
 * result.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.compose.TipKt;
import kotlin.jvm.functions.Function2;

public final class TipCompositionAdapter implements Function2 {
    public Modifier2 scope;
    public int changed;
    public int changedFlags;
    public Object content;
    public Object style;
    public Object onDismiss;
    public ItemSource onClick;
    public final int kind;

    public TipCompositionAdapter(int kind2) {
        this.kind = kind2;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // changed | 1 sets the lowest bit before the value passes through
                // updateChangedFlags.
                Intrinsics.composeContent((Function3) this.content, this.scope, (ValueTransform) this.style, (ValueTransform) this.onDismiss, (ValueTransform) this.onClick, (ComposeScope) $composer, ArgumentFactory.updateChangedFlags(this.changed | 1), this.changedFlags);
                return unit;
            case 1:
                CoroutineLauncher.drawTipCard(this.scope, (HorizontalArrangement2) this.content, (PreScrollDispatcher) this.style, (TipActions) this.onDismiss, this.changed, this.changedFlags, (SliderSource) this.onClick, (ComposeScope) $composer, ArgumentFactory.updateChangedFlags(1597489));
                return unit;
            default:
                return TipKt.recomposeTip((HorizontalArrangement2) this.content, (TipActions) this.style, (Function2) this.onDismiss, (Function2) this.onClick, this.scope, this.changed, this.changedFlags, (ComposeScope) $composer, (Integer) $changed1);
        }
    }
}
