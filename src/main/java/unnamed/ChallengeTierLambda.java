/*
 * Draws one of six Compose bodies picked by kind, reading owner, state and content as that kind's
 * inputs, and every path returns Unit. Kinds 0 and 2 provide locals around a Function2, kind 3
 * builds a ScrollableBox, kind 1 draws description text, kind 4 a remote picture, and any other
 * kind a challenge tier's award image and progress bar. The drawing kinds pass owner, Unit and a
 * MaterialTheme2 to AppUtils.touchState, then create constraint references and attach them to
 * modifiers with MaterialTheme2.constrain. Cached values are read with K() and only rebuilt and
 * stored with h0 when they equal ComposerHolder.EMPTY.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.d;
import androidx.compose.ui.platform.AndroidComposeView;

import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier;
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTierKt;

import java.lang.invoke.VarHandle;

public final class ChallengeTierLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object content;

    /**
     * Fixes kind at 0, so invoke takes the branch that provides view locals from this view and
     * launcher around the composable.
     */
    public ChallengeTierLambda(AndroidComposeView view, UrlLauncher urlLauncher, Function2 composable) {
        super(2);
        this.kind = 0;
        this.owner = view;
        this.state = urlLauncher;
        this.content = composable;
    }

    /**
     * Stores mutableValue2 as owner and materialTheme2 as state, the shape that kind 1, kind 4 and
     * the default branch cast back in invoke.
     */
    public ChallengeTierLambda(MutableValue2 mutableValue2, MaterialTheme2 materialTheme2, SimpleAction action, Object content, int kind) {
        super(2);
        this.kind = kind;
        this.owner = mutableValue2;
        this.state = materialTheme2;
        this.content = content;
    }

    /**
     * The first int is not kept; owner, state and content must match the casts of the chosen
     * kind's branch, or invoke throws ClassCastException.
     */
    public ChallengeTierLambda(int i, int kind, Object owner, Object state, Object content) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        // Example: kind 5 fails none of the five inequality checks and reaches the award-tier
        // branch, while kind 4 takes the picture branch.
        int i = this.kind;
        // Marker compared with K() results below; a match means nothing is cached yet and the
        // value must be created.
        ServiceFactory serviceFactory = ComposerHolder.EMPTY;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // Any kind other than 0 to 4 expects a MutableValue2 owner, a
                            // MaterialTheme2 state and a ThirtyDayChallengeTier content.
                            ComposeScope composeScope = (ComposeScope) scope;
                            int intValue = ((Number) flags).intValue();
                            ThirtyDayChallengeTier thirtyDayChallengeTier = (ThirtyDayChallengeTier) this.content;
                            MaterialTheme2 materialTheme3 = (MaterialTheme2) this.state;
                            // z() is consulted only when the low two bits of flags equal 2 (flags
                            // 2 or 6, not 3); if it returns true, Q() is called and nothing is
                            // drawn.
                            if ((intValue & 3) == 2) {
                                ga2 composer = (ga2) composeScope;
                                if (composer.z()) {
                                    composer.Q();
                                    return unit;
                                }
                            }
                            AppUtils.touchState((MutableValue2) this.owner, unit, materialTheme3);
                            ga2 composer = (ga2) composeScope;
                            composer.W(190054591);
                            // Both references come from the MaterialTheme2 held in the state's
                            // parent value rather than from state itself.
                            MaterialTheme2 materialTheme = (MaterialTheme2) materialTheme3.getParent().value;
                            ConstraintSetData imageRef = materialTheme.newReference();
                            ConstraintSetData progressRef = materialTheme.newReference();
                            Object K2 = composer.K();
                            // The image transform is a shared constant, so it is stored once and
                            // reused on later passes.
                            if (K2 == serviceFactory) {
                                K2 = SelectorFunctions.TRIM_LABEL;
                                composer.h0(K2);
                            }
                            Modifier2 a2 = MaterialTheme2.constrain(modifierCompanion, imageRef, (ValueTransform) K2);
                            Painter3 painter = DiffCallbackBase.loadPainter(ThirtyDayChallengeTierKt.getAwardImage(thirtyDayChallengeTier), composer, 0);
                            ImageScaleType.companion.getClass();
                            ImageScale imageScale = ImageScales.standard;
                            AppUtils2.IconWithLabel(painter, null, a2, null, imageScale, 0.0f, null, composer, 24624, 104);
                            // Rebuilt when f(imageRef) returns true or nothing is cached, so the
                            // progress bar's transform always carries the current image reference.
                            boolean f = composer.f(imageRef);
                            Object K3 = composer.K();
                            if (f || K3 == serviceFactory) {
                                PositionAnimator positionAnimator = new PositionAnimator(14);
                                K3 = positionAnimator;
                                positionAnimator.layout = imageRef;
                                // Orders the write of layout before h0 stores the object, so any
                                // thread that later reads the cached value sees layout set.
                                VarHandle.storeStoreFence();
                                composer.h0(K3);
                            }
                            Modifier2 a3 = MaterialTheme2.constrain(modifierCompanion, progressRef, (ValueTransform) K3);
                            AppUtils2.IconWithLabel(DiffCallbackBase.loadPainter(ThirtyDayChallengeTierKt.getAwardProgressBar(thirtyDayChallengeTier), composer, 0), null, a3, null, imageScale, 0.0f, null, composer, 24624, 104);
                            composer.p(false);
                            return unit;
                        } else {
                            ComposeScope composeScope = (ComposeScope) scope;
                            int intValue = ((Number) flags).intValue();
                            MaterialTheme2 materialTheme2 = (MaterialTheme2) this.state;
                            if ((intValue & 3) == 2) {
                                ga2 composer = (ga2) composeScope;
                                if (composer.z()) {
                                    composer.Q();
                                    return unit;
                                }
                            }
                            AppUtils.touchState((MutableValue2) this.owner, unit, materialTheme2);
                            ga2 composer = (ga2) composeScope;
                            composer.W(55159313);
                            ConstraintSetData reference = materialTheme2.newReference();
                            // Kind 4 expects a PictureCardModel; its remoteImageResource goes to
                            // ProvideValue with a painter loaded from a resource id and a cached
                            // constant transform.
                            String str = ((PictureCardModel) this.content).remoteImageResource;
                            Modifier2 sizedModifier = d.e(d.c(modifierCompanion, 0.8f), 1.0f);
                            Object K = composer.K();
                            if (K == serviceFactory) {
                                K = PainterLambdas.pictureBlock;
                                composer.h0(K);
                            }
                            ComposeUtils2.ProvideValue(str, MaterialTheme2.constrain(sizedModifier, reference, (ValueTransform) K), DiffCallbackBase.loadPainter(2131235554, composer, 6), composer, 48);
                            composer.p(false);
                            return unit;
                        }
                    } else {
                        ComposeScope composeScope = (ComposeScope) scope;
                        ((Number) flags).intValue();
                        // Kind 3 casts owner to Modifier2, state to ComposableLambda4 and content
                        // to ii7; flags are unboxed only to enforce the Number type.
                        UiUtils2.ScrollableBox((Modifier2) this.owner, (ComposableLambda4) this.state, (ii7) this.content, composeScope, BindingAdapterUtil.updateFlags(49));
                    }
                } else {
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Number) flags).intValue();
                    // kind 2 expects a ComposeOwner, a UrlLauncher and a Function2 in owner, state and
                    // content.
                    LocalDensityKey.ProvideOwnerLocals((ComposeOwner) this.owner, (UrlLauncher) this.state, (Function2) this.content, composeScope, BindingAdapterUtil.updateFlags(1));
                }
            } else {
                // Kind 1 expects a DescriptionHolder in content and uses the same skip rule as the
                // other drawing kinds.
                ComposeScope composeScope = (ComposeScope) scope;
                int intValue = ((Number) flags).intValue();
                MaterialTheme2 materialTheme = (MaterialTheme2) this.state;
                if ((intValue & 3) == 2) {
                    ga2 composer = (ga2) composeScope;
                    if (composer.z()) {
                        composer.Q();
                        return unit;
                    }
                }
                AppUtils.touchState((MutableValue2) this.owner, unit, materialTheme);
                ga2 composer = (ga2) composeScope;
                composer.W(-2113717237);
                // As in the award branch, the reference comes from the parent theme, while the
                // skip check and touchState use state directly.
                ConstraintSetData b3 = ((MaterialTheme2) materialTheme.getParent().value).newReference();
                // The string is looked up by description id on every drawing pass and is not
                // cached through K().
                String str = SydalioStrings.getString(((DescriptionHolder) this.content).getDescriptionId());
                Object K5 = composer.K();
                if (K5 == serviceFactory) {
                    K5 = ValueSwitchFunction.descriptionBlock;
                    composer.h0(K5);
                }
                Modifier2 a5 = MaterialTheme2.constrain(modifierCompanion, b3, (ValueTransform) K5);
                SpacingKey spacingKey = SpacingValues.DEFAULT;
                Modifier2 e2 = d.e(androidx.compose.foundation.layout.a.p(a5, 0.0f, 0.0f, 0.0f, 16.0f, 7), 0.9f);
                TextStyle3 textStyle3 = TextStyles.labelStyle;
                ComposeHelpersKt.RenderText(str, e2, ColorPalette.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 131064);
                composer.p(false);
            }
        } else {
            ComposeScope composeScope = (ComposeScope) scope;
            int intValue = ((Number) flags).intValue();
            // z is false only when the low two bits of flags are 2; N receives bit 0 of flags with
            // z, and a false result calls Q() instead of providing locals.
            boolean z = (intValue & 3) != 2;
            ga2 composer = (ga2) composeScope;
            if (composer.N(1 & intValue, z)) {
                LocalDensityKey.ProvideViewLocals((AndroidComposeView) this.owner, (UrlLauncher) this.state, (Function2) this.content, composer, 0);
            } else {
                composer.Q();
            }
        }
        return unit;
    }
}
