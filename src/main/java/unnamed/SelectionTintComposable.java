/*
 * Builds an animated color state for a boolean transition. The true color is the first value of
 * the first entry's slot, and the false color is the last value of the last entry's slot. A loader
 * is remembered, keyed on the paint style of the current-state color. The current value is
 * snapshotted while the transition is idle, and a derived boolean picks the second color. Start
 * color, second color, a spec from the node lambda and the loader all go to createTransition.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class SelectionTintComposable extends ViewNodeFactory {
    @Override
    public final StateHolder6 createNode(Transition2 transition, String start, int spacing, ComposeScope composer, int padding) {
        Composer composer2 = (Composer) composer;
        composer2.startReplaceGroup(-2133734837);
        NodeLambda nodeLambda = new NodeLambda();
        nodeLambda.owner = this;
        nodeLambda.id = spacing;
        VarHandle.storeStoreFence();
        // Keeps bits 1-3 of padding and moves bits 4-6 up by three. For example, padding 0x16
        // gives 6 | 0x80 = 0x86.
        int flags = padding & 0xe | padding << 3 & 0x380;
        boolean booleanValue = (Boolean) transition.currentState.getValue();
        composer2.startReplaceGroup(1880460593);
        ArrayList arrayList = this.entries;
        long value2 = booleanValue ? ((ShapeUtils) ((ValueHolder) ListUtils.first(((SlotHolder) ((NodeEntry) ListUtils.first(arrayList)).slot).values)).value).colorValue : ((ShapeUtils) ((ValueHolder) ListUtils.last(((SlotHolder) ((NodeEntry) ListUtils.last(arrayList)).slot).values)).value).colorValue;
        composer2.endGroup(false);
        PaintStyle paintStyleOf = ShapeUtils.paintStyleOf(value2);
        boolean changed = composer2.changed(paintStyleOf);
        Object rememberedValue = composer2.rememberedValue();
        ServiceFactory factory = ComposerHolder.EMPTY;
        // The loader is rebuilt only when the paint style changes or nothing has been remembered
        // yet; otherwise the cached pair is reused.
        if (changed || rememberedValue == factory) {
            rememberedValue = PairConstants.createPair(vm.j, new DispatchLambda2(9, paintStyleOf));
            composer2.updateRememberedValue(rememberedValue);
        }
        Loader loader = (Loader) rememberedValue;
        // For example, flags 0x86 give (0x430 & 0x1c00) | 6 = 0x406.
        int stateFlags = flags << 3 & 0x1c00 | flags & 0xe;
        boolean animating = transition.isAnimating();
        Object rememberedValue2;
        if (!animating) {
            composer2.startReplaceGroup(1666599280);
            // With transition bits 6, the first test gives 6 ^ 6 = 0, which is not above 4, and 6
            // & 6 is not 4. So the cached value is reused unless nothing has been remembered.
            boolean changedInstance = (stateFlags & 0xe ^ 6) > 4 && composer2.changed(transition) || (stateFlags & 6) == 4;
            rememberedValue2 = composer2.rememberedValue();
            if (changedInstance || rememberedValue2 == factory) {
                ResourceHandle restartableSnapshot = SettingsSupplier.currentSnapshot();
                ValueTransform transform = restartableSnapshot != null ? restartableSnapshot.getTransform() : null;
                ResourceHandle closeHandle = SettingsSupplier.closeHandle(restartableSnapshot);
                // The finally block restores the saved snapshot and transform even if
                // getCurrentValue throws.
                try {
                    rememberedValue2 = transition.getCurrentValue();
                } finally {
                    SettingsSupplier.setValueTransform(restartableSnapshot, closeHandle, transform);
                }
                composer2.updateRememberedValue(rememberedValue2);
            }
            composer2.endGroup(false);
        } else {
            // An empty group with its own key stands in for the idle branch, and the current value
            // is read fresh on every composition while animating.
            composer2.startReplaceGroup(1666853325);
            composer2.endGroup(false);
            rememberedValue2 = transition.getCurrentValue();
        }
        boolean currentValue = (Boolean) rememberedValue2;
        composer2.startReplaceGroup(1880460593);
        long value3 = currentValue ? ((ShapeUtils) ((ValueHolder) ListUtils.first(((SlotHolder) ((NodeEntry) ListUtils.first(arrayList)).slot).values)).value).colorValue : ((ShapeUtils) ((ValueHolder) ListUtils.last(((SlotHolder) ((NodeEntry) ListUtils.last(arrayList)).slot).values)).value).colorValue;
        composer2.endGroup(false);
        ShapeUtils wrap = ShapeUtils.wrap(value3);
        // transitionBits feeds both remember checks below and the final flags.
        int transitionBits = stateFlags & 0xe;
        int flippedBits = transitionBits ^ 6;
        boolean changed2 = flippedBits > 4 && composer2.changed(transition) || (stateFlags & 6) == 4;
        Object startColor2 = composer2.rememberedValue();
        // The derived state is created once per transition change, so its lambda is not rebuilt on
        // every composition.
        if (changed2 || startColor2 == factory) {
            TransitionLambda transitionLambda = new TransitionLambda(0);
            transitionLambda.transition = transition;
            VarHandle.storeStoreFence();
            startColor2 = DerivedStateFactory.derivedStateOf(transitionLambda);
            composer2.updateRememberedValue(startColor2);
        }
        boolean value4 = (Boolean) ((StateHolder6) startColor2).getValue();
        composer2.startReplaceGroup(1880460593);
        long value5 = value4 ? ((ShapeUtils) ((ValueHolder) ListUtils.first(((SlotHolder) ((NodeEntry) ListUtils.first(arrayList)).slot).values)).value).colorValue : ((ShapeUtils) ((ValueHolder) ListUtils.last(((SlotHolder) ((NodeEntry) ListUtils.last(arrayList)).slot).values)).value).colorValue;
        composer2.endGroup(false);
        ShapeUtils wrap2 = ShapeUtils.wrap(value5);
        boolean changed3 = (flippedBits > 4 && composer2.changed(transition)) || (stateFlags & 6) == 4;
        Object startColor3 = composer2.rememberedValue();
        if (changed3 || startColor3 == factory) {
            DelegatingSupplier delegatingSupplier = new DelegatingSupplier(0);
            delegatingSupplier.state = transition;
            VarHandle.storeStoreFence();
            startColor3 = DerivedStateFactory.derivedStateOf(delegatingSupplier);
            composer2.updateRememberedValue(startColor3);
        }
        // For example, stateFlags 0x406 give 6 | (0x10180 & 0x70000) = 0x10006 as the flags for
        // createTransition.
        StateHolder6 createTransition = Transitions.createTransition(transition, wrap, wrap2, (ChronologyProvider) nodeLambda.invoke(((StateHolder6) startColor3).getValue(), composer2, 0), loader, composer2, transitionBits | 0x70000 & stateFlags << 6);
        composer2.endGroup(false);
        return createTransition;
    }
}
