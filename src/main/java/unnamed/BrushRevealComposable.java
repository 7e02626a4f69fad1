/*
 * Draws a brush image inside a box and animates it through three phases, Start, Peak and End, held
 * in a remembered transition state. invoke launches two effects. One is built from visible and the
 * state and is keyed on visible. The other is built from the transition, the state and
 * onRevealFinished and is keyed on whether the transition is running. From the transition's
 * current and target phases it animates two floats, a reveal amount and a scale, each with its own
 * tween per segment. The image comes from the brush type and, for a SonosDevice, from its model
 * and color metadata. highlighted chooses the fallback image, the reveal values and a tinted or
 * plain draw.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;

/**
 * Composable lambda taking the box scope, the composer and the changed flags; the public fields
 * are the values it closes over and are copied into locals once at the start of invoke.
 */
public final class BrushRevealComposable implements Function3 {
    public boolean visible;
    public Function0 onRevealFinished;
    public Brush brush;
    public ComposeAppUtils device;
    /**
     * Switches the fallback image, the reveal targets and the tinted draw path.
     */
    public boolean highlighted;
    /**
     * Color resource for the tinted draw; null selects a default resource.
     */
    public Integer tintColorRes;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        boolean visible = this.visible;
        Function0 onRevealFinished = this.onRevealFinished;
        Brush brush = this.brush;
        ComposeAppUtils device = this.device;
        boolean highlighted = this.highlighted;
        Integer tintColorRes = this.tintColorRes;
        androidx.compose.foundation.layout.c boxScope = (androidx.compose.foundation.layout.c) p0;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        // Packed constraints of the enclosing box; maxWidth and maxHeight are read from them
        // before the image is scaled.
        long constraints = boxScope.b;
        // When neither bit 2 nor bit 4 is set, the caller has not said whether boxScope changed,
        // so the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerHost) scope).changed(boxScope) ? 4 : 2;
        }
        // The body may be skipped only when the flags masked by 0x13 equal 18, meaning bit 2
        // (unchanged) and bit 16 are set and bit 1 is clear; bit 1 is passed on as the force flag.
        boolean shouldRun = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        ComposerHost composer = (ComposerHost) scope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // Each rememberedValue call reads the next slot in order, so the sequence of remember
            // calls below must stay the same on every recomposition; the empty sentinel marks a
            // slot that was never filled.
            Object stateHolder = composer.rememberedValue();
            EmptyMarker empty = ComposeSentinel.empty;
            if (stateHolder == empty) {
                // Created once, on first composition, starting in Phase.Start; later passes reuse
                // the same holder, so the phase survives recomposition.
                stateHolder = new SmsOptStatusHolder(Phase.Start);
                composer.updateRememberedValue(stateHolder);
            }
            SmsOptStatusHolder transitionState = (SmsOptStatusHolder) stateHolder;
            Boolean visibleKey = visible;
            // The non-short-circuit | makes both changed calls run, so each records its current
            // value in its slot even when the first already reports a change.
            boolean visibleChanged = composer.changedBoolean(visible) | composer.changedInstance(transitionState);
            Object targetEffect = composer.rememberedValue();
            if (visibleChanged || targetEffect == empty) {
                targetEffect = new RevealTargetEffect(visible, transitionState, null);
                composer.updateRememberedValue(targetEffect);
            }
            // The effect restarts whenever visible changes, because visible is its key.
            CoroutineLauncher.launchEffect(composer, (Function2) targetEffect, visibleKey);
            StateTransition transition = TransitionFactory.rememberTransition(transitionState, "revealScaleTransition",
                    composer, 48);
            // Keying the second effect on isRunning restarts it each time the transition starts or
            // stops running.
            Boolean runningKey = transition.isRunning();
            boolean transitionChanged = composer.changed(transition) | composer.changedInstance(transitionState)
                    | composer.changed(onRevealFinished);
            Object finishEffect = composer.rememberedValue();
            if (transitionChanged || finishEffect == empty) {
                finishEffect = new FirmwareSyncCoroutine(transition, transitionState, onRevealFinished, null, 5);
                composer.updateRememberedValue(finishEffect);
            }
            CoroutineLauncher.launchEffect(composer, (Function2) finishEffect, runningKey);
            float maxWidth = ConstraintsUtil.maxWidth(constraints);
            float maxHeight = ConstraintsUtil.maxHeight(constraints);
            // width in the upper 32 bits, height in the lower 32 bits
            long widthBits = Float.floatToRawIntBits(maxWidth);
            // Example: a 300 by 500 box stores the raw bits of 300f in the upper half and those of
            // 500f in the lower half.
            long size = Float.floatToRawIntBits(maxHeight) & 0xffffffffL | widthBits << 32;
            int imageRes;
            // Only a SonosDevice supplies a model and color; every other device maps with both set
            // to UNDEFINED.
            if (device instanceof SonosDevice) {
                Brush.Type deviceType = brush.getDeviceType();
                SonosMetadata metadata = ((SonosDevice) device).sonosMetadata;
                imageRes = BrushMappings.imageResFor(deviceType, metadata.getModel(), metadata.getColor(), null);
            } else {
                imageRes = BrushMappings.imageResFor(brush.getDeviceType(), SonosMetadata.Model.UNDEFINED,
                        SonosMetadata.Color.UNDEFINED, null);
            }
            int fallbackRes = highlighted ? 2131234666 : 2131234636;
            // A mapping result of 0 means no resource was found, so the fallback chosen by
            // highlighted is used.
            if (imageRes == 0) {
                imageRes = fallbackRes;
            }
            IconPainter painter = DiffCallbackBase.painterResource(imageRes, composer, 0);
            Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.c);
            ThreadLocal resourceCache = ResourceCache.localValue;
            // The drawable is loaded only for its intrinsic size, which sets the base scale.
            Drawable drawable = resources.getDrawable(imageRes, null);
            // scale so that the image spans twice the smaller side of the available space
            float baseScale;
            if (drawable != null) {
                float intrinsicWidth = drawable.getIntrinsicWidth();
                float intrinsicHeight = drawable.getIntrinsicHeight();
                // Example: a 300 by 500 box and a 100 by 200 drawable give 300 × 2 / 200 = 3.0; a
                // drawable with a missing or non-positive intrinsic size keeps scale 1.
                if (!(intrinsicWidth <= 0.0F) && !(intrinsicHeight <= 0.0F)) {
                    baseScale = SizeUtil.minDimension(size) * 2.0F / Math.max(intrinsicWidth, intrinsicHeight);
                } else {
                    baseScale = 1.0F;
                }
            } else {
                baseScale = 1.0F;
            }
            float peakReveal;
            if (highlighted) {
                // The 0x7fffffff masks clear the sign bit, so each half is read back as an
                // absolute float; for a 300 by 500 box, peakReveal is 500.
                peakReveal = Math.max(Float.intBitsToFloat((int) (size >> 32 & 0x7fffffffL)),
                        Float.intBitsToFloat((int) (size & 0x7fffffffL)));
            } else {
                peakReveal = 1.0F;
            }
            float endReveal;
            if (highlighted) {
                endReveal = 0.9F;
            } else {
                endReveal = 1.0F;
            }
            // With baseScale 3.0, the image grows to 7.5 at Peak and settles at 6.0 at End.
            float peakScale = 2.5F * baseScale;
            float endScale = baseScale * 2.0F;
            ValueConverter converter = VectorConverters.floatConverter;
            Object currentPhase;
            // While not seeking, the current phase is remembered and read inside a non-observable
            // snapshot, so reading it does not subscribe this composition to the state; while
            // seeking it is read fresh on every pass. Both branches open and close a replace group
            // so that group start and end calls stay balanced.
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666599280);
                boolean changedForCurrent = composer.changed(transition);
                currentPhase = composer.rememberedValue();
                if (changedForCurrent || currentPhase == empty) {
                    ResourceHandle snapshot = SettingsSupplier.currentSnapshot();
                    ValueTransform readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    ResourceHandle previous = SettingsSupplier.makeCurrentNonObservable(snapshot);
                    try {
                        currentPhase = transition.getCurrentState();
                    } finally {
                        SettingsSupplier.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(currentPhase);
                }
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1666853325);
                composer.endReplaceGroup(false);
                currentPhase = transition.getCurrentState();
            }
            Phase initialPhase = (Phase) currentPhase;
            composer.startReplaceGroup(-262999092);
            float initialReveal;
            // Maps the current phase to the reveal value the animation starts from: Start 0, Peak
            // peakReveal, End endReveal.
            switch (initialPhase) {
                case Start:
                    initialReveal = 0.0F;
                    break;
                case Peak:
                    initialReveal = peakReveal;
                    break;
                case End:
                    initialReveal = endReveal;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composer.endReplaceGroup(false);
            Float initialRevealValue = initialReveal;
            boolean changedForTarget = composer.changed(transition);
            Object targetHolder = composer.rememberedValue();
            // The target phase is exposed as derived state built from a reader bound to this
            // transition; it is rebuilt only when the transition instance changes.
            if (changedForTarget || targetHolder == empty) {
                TransitionStateReader reader = new TransitionStateReader(3);
                reader.transition = transition;
                // Orders the write of reader.transition before the reader is handed to
                // derivedStateOf.
                VarHandle.storeStoreFence();
                targetHolder = DerivedStates.derivedStateOf(reader);
                composer.updateRememberedValue(targetHolder);
            }
            Phase targetPhase = (Phase) ((ValueSupplier3) targetHolder).getValue();
            composer.startReplaceGroup(-262999092);
            float targetReveal;
            switch (targetPhase) {
                case Start:
                    targetReveal = 0.0F;
                    break;
                case Peak:
                    targetReveal = peakReveal;
                    break;
                case End:
                    targetReveal = endReveal;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composer.endReplaceGroup(false);
            Float targetRevealValue = targetReveal;
            boolean changedForSegment = composer.changed(transition);
            Object segmentHolder = composer.rememberedValue();
            // The active segment (initial and target phase) is exposed as derived state in the
            // same way, so the animation spec can depend on which edge is running.
            if (changedForSegment || segmentHolder == empty) {
                TransitionSegmentReader reader = new TransitionSegmentReader(3);
                reader.transition = transition;
                VarHandle.storeStoreFence();
                segmentHolder = DerivedStates.derivedStateOf(reader);
                composer.updateRememberedValue(segmentHolder);
            }
            TransitionSegment segment = (TransitionSegment) ((ValueSupplier3) segmentHolder).getValue();
            composer.startReplaceGroup(-434743220);
            Phase start = Phase.Start;
            Phase peak = Phase.Peak;
            // Start→Peak uses a tween with 1000 as its first argument and Peak→End uses one with
            // 800; any other segment, including a move back toward Start, jumps at once.
            AnimSpec revealSpec = segment.matches(start, peak) ? AnimationSpecs.tween(1000, 6, null)
                    : segment.matches(peak, Phase.End) ? AnimationSpecs.tween(800, 6, null)
                            : new InstantAnimationSpec();
            composer.endReplaceGroup(false);
            // The resulting animation's valueState follows the transition from initialRevealValue
            // to targetRevealValue using the converter for plain floats.
            TransitionAnimation revealAnimation = TransitionFactory.createAnimation(transition, initialRevealValue,
                    targetRevealValue, revealSpec, converter, composer, 196608);
            // The scale animation repeats the reveal steps with its own remember slots and group
            // keys, mapping Start, Peak and End to baseScale, peakScale and endScale.
            Object currentScalePhase;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666599280);
                boolean changedForCurrent = composer.changed(transition);
                currentScalePhase = composer.rememberedValue();
                if (changedForCurrent || currentScalePhase == empty) {
                    ResourceHandle snapshot = SettingsSupplier.currentSnapshot();
                    ValueTransform readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    ResourceHandle previous = SettingsSupplier.makeCurrentNonObservable(snapshot);
                    try {
                        currentScalePhase = transition.getCurrentState();
                    } finally {
                        SettingsSupplier.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(currentScalePhase);
                }
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1666853325);
                composer.endReplaceGroup(false);
                currentScalePhase = transition.getCurrentState();
            }
            Phase initialScalePhase = (Phase) currentScalePhase;
            composer.startReplaceGroup(1904899383);
            float initialScale;
            switch (initialScalePhase) {
                case Start:
                    initialScale = baseScale;
                    break;
                case Peak:
                    initialScale = peakScale;
                    break;
                case End:
                    initialScale = endScale;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composer.endReplaceGroup(false);
            Float initialScaleValue = initialScale;
            boolean changedForScaleTarget = composer.changed(transition);
            Object scaleTargetHolder = composer.rememberedValue();
            if (changedForScaleTarget || scaleTargetHolder == empty) {
                TransitionStateReader reader = new TransitionStateReader(4);
                reader.transition = transition;
                VarHandle.storeStoreFence();
                scaleTargetHolder = DerivedStates.derivedStateOf(reader);
                composer.updateRememberedValue(scaleTargetHolder);
            }
            Phase targetScalePhase = (Phase) ((ValueSupplier3) scaleTargetHolder).getValue();
            composer.startReplaceGroup(1904899383);
            float targetScale;
            switch (targetScalePhase) {
                case Start:
                    targetScale = baseScale;
                    break;
                case Peak:
                    targetScale = peakScale;
                    break;
                case End:
                    targetScale = endScale;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composer.endReplaceGroup(false);
            Float targetScaleValue = targetScale;
            boolean changedForScaleSegment = composer.changed(transition);
            Object scaleSegmentHolder = composer.rememberedValue();
            if (changedForScaleSegment || scaleSegmentHolder == empty) {
                TransitionSegmentReader reader = new TransitionSegmentReader(4);
                reader.transition = transition;
                VarHandle.storeStoreFence();
                scaleSegmentHolder = DerivedStates.derivedStateOf(reader);
                composer.updateRememberedValue(scaleSegmentHolder);
            }
            TransitionSegment scaleSegment = (TransitionSegment) ((ValueSupplier3) scaleSegmentHolder).getValue();
            composer.startReplaceGroup(123355319);
            // The scale tweens are shorter than the reveal tweens (500 and 400 against 1000 and
            // 800), so the scale settles before the reveal finishes.
            AnimSpec scaleSpec = scaleSegment.matches(start, peak) ? AnimationSpecs.tween(500, 6, null)
                    : scaleSegment.matches(peak, Phase.End) ? AnimationSpecs.tween(400, 6, null)
                            : new InstantAnimationSpec();
            composer.endReplaceGroup(false);
            TransitionAnimation scaleAnimation = TransitionFactory.createAnimation(transition, initialScaleValue,
                    targetScaleValue, scaleSpec, converter, composer, 196608);
            UiModifier modifier = androidx.compose.foundation.layout.d.d(EmptyModifier.instance, 1.0F);
            // Both animated values are read here, during composition, so a change in either
            // recomposes this lambda.
            if (highlighted) {
                composer.startReplaceGroup(-11304583);
                BrushRevealImage.tinted(
                        MiscUtils.colorResource(composer, tintColorRes != null ? tintColorRes.intValue() : 2131100666),
                        ((Number) revealAnimation.valueState.getValue()).floatValue(),
                        ((Number) scaleAnimation.valueState.getValue()).floatValue(), painter, modifier, composer,
                        24576);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-10887664);
                BrushRevealImage.plain(((Number) revealAnimation.valueState.getValue()).floatValue(),
                        ((Number) scaleAnimation.valueState.getValue()).floatValue(), painter, modifier, composer,
                        3072);
                composer.endReplaceGroup(false);
            }
        } else {
            // No inputs changed, so all of the remembered slots and groups are skipped unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
