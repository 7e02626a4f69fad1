/*
 * Composable lambda with two modes chosen by the constructor. Mode 0 lays out a card in a layout
 * scope as an image plus three constrained bars. Mode 1 forwards a stats collection and a rating
 * map to ChartRenderer. Both constructors store their two arguments in first and second, and
 * invoke casts them back according to mode. In mode 0 the constraint lambdas are cached in
 * composer slots and rebuilt only when the refs they capture change, so the order of
 * rememberedValue reads must stay fixed across recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class CardLayoutComposable extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Mode 0 constructor; the callback is not stored, only state, scope and flags are kept.
     */
    public CardLayoutComposable(MeasureState state, LayoutScope layoutScope, ChangeCallback callback, int flags) {
        super(2);
        this.mode = 0;
        this.first = state;
        this.second = layoutScope;
        this.flags = flags;
    }

    /**
     * Mode 1 constructor for the chart path; flags are later combined into the chart call.
     */
    public CardLayoutComposable(ItemCollection statsMap, Map themeRatingMap, int flags) {
        super(2);
        this.mode = 1;
        this.first = statsMap;
        this.second = themeRatingMap;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                ComposeScope scope = (ComposeScope) o;
                int changed = ((Number) o1).intValue();
                LayoutScope layoutScope = (LayoutScope) second;
                // When the low two bits of changed equal 2 and the composer reports it is
                // skipping, the body is skipped and the group end is reached without drawing
                // anything.
                if ((changed & 3) == 2) {
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The state is bound before the replace group opens, so this call sits outside the
                // slots read inside the group.
                LayoutEffects.bindState((MeasureState) first, unit, layoutScope);
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                composer.startReplaceGroup(-652241070);
                // All four refs come from the scope held by layoutScope.refs() and are created in
                // a fixed order on every pass.
                LayoutScope refScope = (LayoutScope) layoutScope.refs().scope;
                LayoutRef imageRef = refScope.createRef();
                LayoutRef firstBarRef = refScope.createRef();
                LayoutRef secondBarRef = refScope.createRef();
                LayoutRef thirdBarRef = refScope.createRef();
                ImagePainter painter = PainterLoader.load(flags, composer, 0);
                // First slot read: the image constraints capture nothing, so the shared lambda is
                // stored only while the slot is still EMPTY.
                Object imageConstraints = composer.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                if (imageConstraints == empty) {
                    imageConstraints = SharedLambdas.imageConstraints;
                    composer.updateRememberedValue(imageConstraints);
                }
                Function1 imageBlock = (Function1) imageConstraints;
                RootModifier modifier = RootModifier.INSTANCE;
                ImageComposable.image(painter, null, LayoutScope.constrainAs(modifier, imageRef, imageBlock), null, null, 0.0F, null, composer, 48, 120);
                long barColor = Palette.barColor;
                // Non-short-circuit | makes both changed calls run every time; each one consumes a
                // composer slot, and skipping one would shift every slot read after it.
                boolean refsChanged = composer.changed(imageRef) | composer.changed(secondBarRef);
                Object firstBarConstraints = composer.rememberedValue();
                if (refsChanged || firstBarConstraints == empty) {
                    RefPairLambda pairLambda = new RefPairLambda(1);
                    firstBarConstraints = pairLambda;
                    pairLambda.first = imageRef;
                    pairLambda.second = secondBarRef;
                    // The fence makes the captured refs visible before the lambda is published
                    // into the slot table.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(firstBarConstraints);
                }
                // The bars differ only in their arguments: the first uses 120 and factor 0.5, the
                // second 82 and 0.25, the third 22 and 0.5 in the last bar colour, all with 10 as
                // the second size.
                ShapeBox.render(ModifierExt.withFactor(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(LayoutScope.constrainAs(modifier,
                        firstBarRef, (Function1) firstBarConstraints), 120.0F), 10.0F), 0.5F), barColor, composer, 0);
                // The second bar's constraints capture only the first bar's ref, so they are
                // rebuilt only when that ref changes or the slot is empty.
                boolean firstBarChanged = composer.changed(firstBarRef);
                Object secondBarConstraints = composer.rememberedValue();
                if (firstBarChanged || secondBarConstraints == empty) {
                    RefLambda refLambda = new RefLambda(8);
                    secondBarConstraints = refLambda;
                    refLambda.ref = firstBarRef;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(secondBarConstraints);
                }
                ShapeBox.render(ModifierExt.withFactor(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(LayoutScope.constrainAs(modifier,
                        secondBarRef, (Function1) secondBarConstraints), 82.0F), 10.0F), 0.25F), barColor, composer, 0);
                long lastBarColor = Palette.lastBarColor;
                Object thirdBarConstraints = composer.rememberedValue();
                // Like the image, the third bar uses a shared constant lambda, stored only on the
                // first composition.
                if (thirdBarConstraints == empty) {
                    thirdBarConstraints = LayoutLambdas.lastBarConstraints;
                    composer.updateRememberedValue(thirdBarConstraints);
                }
                ShapeBox.render(ModifierExt.withFactor(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(LayoutScope.constrainAs(modifier,
                        thirdBarRef, (Function1) thirdBarConstraints), 22.0F), 10.0F), 0.5F), lastBarColor, composer, 0);
                // Closes the replace group opened before the refs were created; every path that
                // does not skip must reach it.
                composer.endGroup(false);
                return unit;
            }
            default: {
                ComposeScope scope = (ComposeScope) o;
                ((Number) o1).intValue();
                // Mode 1 ignores the changed value and always sets the lowest bit in the flags
                // passed to createFlags.
                ChartRenderer.render((ItemCollection) first, (Map) second, scope, ArgumentFactory.createFlags(1 | flags));
                return unit;
            }
        }
    }
}
