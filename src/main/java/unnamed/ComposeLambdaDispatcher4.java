/*
 * One Function2 class stands for several composable calls, chosen by kind. Cases 0 to 5 and
 * default cast the captured arg1 and arg2 to that call's parameter types. They then call it again
 * with the scope taken from the first argument and changedFlags with bit value 1 set. Case 6
 * builds an action button inline instead. It reads the incoming int to choose between building and
 * composer.Q, remembers a click lambda keyed on the captured function, and passes an inner lambda
 * that carries changedFlags.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher4 implements Function2 {
    /**
     * Fixed at construction. Any value other than 0 to 6, negative ones included, takes the
     * default branch and renders a Badge.
     */
    public final int kind;
    /**
     * The runtime types of arg1 and arg2 depend on kind; a mismatch throws ClassCastException at
     * the cast inside invoke.
     */
    public Object arg1;
    public Object arg2;
    public int changedFlags;

    public ComposeLambdaDispatcher4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                PagerSlot _pagerSlot = (PagerSlot) this.arg1;
                List _list = (List) this.arg2;
                int _changedFlags = this.changedFlags;
                ComposeScope scope = (ComposeScope) arg0;
                ((Integer) arg1).intValue();
                PagerSlotViews.PagerSlots(_pagerSlot, _list, scope, BindingAdapterUtil.updateChangedFlags(_changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                BrushConnectUiState _brushConnectUiState = (BrushConnectUiState) this.arg1;
                Modifier2 _modifier = (Modifier2) this.arg2;
                int _changedFlags = this.changedFlags;
                ComposeScope scope = (ComposeScope) arg0;
                ((Integer)arg1).intValue();
                DeviceStatusComposables.renderIcon(_brushConnectUiState, _modifier, scope, BindingAdapterUtil.updateChangedFlags(_changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier2 _modifier = (Modifier2) this.arg1;
                ValueTransform _valueTransform = (ValueTransform) this.arg2;
                int _changedFlags = this.changedFlags;
                ComposeScope scope = (ComposeScope) arg0;
                ((Integer)arg1).intValue();
                // This call takes its arguments in a different order: flags first, then scope,
                // transform and modifier.
                ThrowableUtils.DrawWithModifier(BindingAdapterUtil.updateChangedFlags(_changedFlags | 1), scope, _valueTransform, _modifier);
                return Unit.INSTANCE;
            }
            case 3: {
                ChallengeProgressBarInfo _challengeProgressBarInfo = (ChallengeProgressBarInfo) this.arg1;
                Modifier2 _modifier = (Modifier2) this.arg2;
                int _changedFlags = this.changedFlags;
                ComposeScope scope = (ComposeScope) arg0;
                ((Integer)arg1).intValue();
                ChallengeProgressBars.ChallengeProgressBar(_challengeProgressBarInfo, _modifier, scope, BindingAdapterUtil.updateChangedFlags(_changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                CheckedTextTintHelper _helper = (CheckedTextTintHelper) this.arg1;
                Function2 _content = (Function2) this.arg2;
                int _changedFlags = this.changedFlags;
                ComposeScope scope = (ComposeScope) arg0;
                ((Integer)arg1).intValue();
                InternalUtils.rememberProvidedState(_helper, _content, scope, BindingAdapterUtil.updateChangedFlags(_changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                DisplayItem _item = (DisplayItem) this.arg1;
                ValueTransform _valueTransform = (ValueTransform) this.arg2;
                int _changedFlags = this.changedFlags;
                ComposeScope scope = (ComposeScope) arg0;
                ((Integer)arg1).intValue();
                MiscUtils2.DisplayItemView(_item, _valueTransform, scope, BindingAdapterUtil.updateChangedFlags(_changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 _preference = (Function0) this.arg1;
                FloatProvider _preference1 = (FloatProvider) this.arg2;
                int _changedFlags = this.changedFlags;
                ComposeScope scope = (ComposeScope) arg0;
                // Only case 6 reads the incoming int. The other cases just unbox it.
                int int2 = (Integer) arg1;
                // True unless the low two bits equal 2. Example: 6 has low bits 2, so it gives
                // false, while 0, 1 and 3 give true.
                boolean shouldExecute = (int2 & 3) != 2;
                int changedBits = int2 & 1;

                Composer composer = (Composer) scope;
                // When composer.N returns false, no button is built and composer.Q runs instead.
                if (composer.N(changedBits, shouldExecute)) {
                    CornerSize shape = ShapeCorners.DEFAULT_CORNERS;
                    PaddingValuesImpl contentPadding = ButtonStyles.contentPadding;
                    TimingRecord timingRecord = ButtonStyles.colors(ResourceColors.colorResource(composer, 2131100628), 0L, 0L, 0L, composer, 14);
                    // A new ActionLambda is made only when composer.f(_preference) is true or
                    // composer.K() returned ComposerHolder.EMPTY. It is then stored with
                    // composer.h0; otherwise the value from K is reused.
                    boolean needsInit = composer.f(_preference);
                    Object lambda = composer.K();
                    if (needsInit || lambda == ComposerHolder.EMPTY) {
                        ActionLambda action = new ActionLambda(7);
                        action.target = _preference;
                        // Keeps the store to action.target ordered before the lambda is published
                        // to the composer.
                        VarHandle.storeStoreFence();
                        lambda = action;
                        composer.h0(lambda);
                    }
                    Function0 contentLambda = (Function0) lambda;

                    ComposableLambda3 composableContent = new ComposableLambda3(1);
                    // The inner content lambda receives this dispatcher's stored changedFlags, not
                    // the incoming int.
                    composableContent.extra = _changedFlags;
                    VarHandle.storeStoreFence();

                    // Only the remembered click lambda, the shape, the colours and _preference1
                    // vary; the other slots get null or fixed values.
                    AppUtils2.ActionButton(contentLambda, null, true, shape, timingRecord, null, null, _preference1, ComposableLambdaFactory.create(511564202, composableContent, composer), composer, 805306368, 354);
                } else {
                    composer.Q();
                }

                return Unit.INSTANCE;
            }
            default: {
                BadgeModel _model = (BadgeModel) this.arg1;
                Modifier2 _modifier = (Modifier2) this.arg2;
                ComposableLambda4 _defaultContent = LambdaSingletons.defaultContent;
                int _changedFlags = this.changedFlags;
                ComposeScope scope = (ComposeScope) arg0;
                ((Integer)arg1).intValue();
                // The composer scope and adjusted flags follow the badge model and modifier here.
                BadgeViews.Badge(_model, _modifier, scope, BindingAdapterUtil.updateChangedFlags(_changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
