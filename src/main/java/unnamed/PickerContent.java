/*
 * Builds a float transition for a picker inside a composer: it reads the transition's boolean
 * current state and a derived target state and maps each to a float from the entries list. true
 * maps to the first item of the first entry, false to the last item of the last entry. Remembered
 * values sit in composer slots and are recomputed only when the transition changed or the slot is
 * empty. Every startGroup is paired with an endGroup so the slot layout stays the same between
 * calls.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class PickerContent extends ViewNodeFactory {
    @Override
    public final ValueSupplier3 createNode(Transition2 transition2, String str, int i, ComposeScope composeScope, int i2) {
        Composer composer = (Composer) composeScope;
        composer.startGroup(2006928772);
        PickerLookup pickerLookup = new PickerLookup();
        pickerLookup.owner = this;
        pickerLookup.label = i;
        VarHandle.storeStoreFence();
        // Bits 1 to 3 of i2 (mask 14) pass through unchanged into i3 and i4; e.g. i2 = 4 gives i3
        // = 4 and i4 = 4, so (i4 & 6) == 4 holds below and the remembered values are recomputed
        // without asking composer.changed.
        int i3 = i2 & 14 | i2 << 3 & 896;
        ValueConverter floatConverter = Converters.FLOAT;
        int i4 = i3 << 3 & 7168 | i3 & 14;
        boolean isAnimating = transition2.isAnimating();
        SlotMarker empty = ComposerSlots.EMPTY;
        Object value;
        // When not animating, the current state is remembered and read with the snapshot's read
        // observer detached; restoreSnapshot runs in finally, so it is restored even if
        // currentState throws.
        if (!isAnimating) {
            composer.startGroup(1666599280);
            // Flag field 0 gives 0 ^ 6 = 6, so composer.changed decides; field 2 gives 4, not
            // above 4, and (2 & 6) != 4, so no recompute is forced; field 4 forces a recompute.
            boolean z = (((i4 & 14) ^ 6) > 4 && composer.changed(transition2)) || (i4 & 6) == 4;
            value = composer.rememberedValue();
            if (z || value == empty) {
                Loader snapshot = SettingsSupplier.currentSnapshot();
                UnaryCallback readObserver = snapshot != null ? snapshot.getTransform() : null;
                Loader previous = SettingsSupplier.detachSnapshot(snapshot);
                try {
                    value = transition2.currentState();
                } finally {
                    SettingsSupplier.restoreSnapshot(snapshot, previous, readObserver);
                }
                composer.updateRememberedValue(value);
            }
            composer.endGroup(false);
        } else {
            composer.startGroup(1666853325);
            composer.endGroup(false);
            value = transition2.currentState();
        }
        boolean booleanValue = (Boolean) value;
        composer.startGroup(-1743438372);
        ArrayList entries = this.entries;
        // true takes the first entry's first item value, false the last entry's last item value;
        // the items must be Numbers.
        float f2 = booleanValue
                ? ((Number) ((ValueEntry) ListUtils.first(((ListBackedError) ((EntryHolder) ListUtils.first(entries)).content).items)).value).floatValue()
                : ((Number) ((ValueEntry) ListUtils.last(((ListBackedError) ((EntryHolder) ListUtils.last(entries)).content).items)).value).floatValue();
        composer.endGroup(false);
        Float initialValue = f2;
        int i5 = i4 & 14;
        int i6 = i5 ^ 6;
        boolean z2 = (i6 > 4 && composer.changed(transition2)) || (i4 & 6) == 4;
        Object rememberedValue2 = composer.rememberedValue();
        if (z2 || rememberedValue2 == empty) {
            LabelLambda labelLambda = new LabelLambda(1);
            labelLambda.state = transition2;
            VarHandle.storeStoreFence();
            // The target state is a derived state built over a LabelLambda bound to this
            // transition, remembered until the transition changes.
            rememberedValue2 = StateFactory.create(labelLambda);
            composer.updateRememberedValue(rememberedValue2);
        }
        boolean booleanValue2 = (Boolean) ((ValueSupplier3) rememberedValue2).getValue();
        composer.startGroup(-1743438372);
        float f = booleanValue2
                ? ((Number) ((ValueEntry) ListUtils.first(((ListBackedError) ((EntryHolder) ListUtils.first(entries)).content).items)).value).floatValue()
                : ((Number) ((ValueEntry) ListUtils.last(((ListBackedError) ((EntryHolder) ListUtils.last(entries)).content).items)).value).floatValue();
        composer.endGroup(false);
        Float targetValue = f;
        boolean z4 = (i6 > 4 && composer.changed(transition2)) || (i4 & 6) == 4;
        Object rememberedValue3 = composer.rememberedValue();
        if (z4 || rememberedValue3 == empty) {
            DelegatingSupplier delayedLambda = new DelegatingSupplier(1);
            delayedLambda.state = transition2;
            VarHandle.storeStoreFence();
            rememberedValue3 = StateFactory.create(delayedLambda);
            composer.updateRememberedValue(rememberedValue3);
        }
        // pickerLookup converts the value of the third remembered state into the fourth argument;
        // the flags keep the transition bits (i5) and move i4 left by 6 under mask 458752.
        StateHolder6 createTransition = Transitions.createTransition(transition2, initialValue, targetValue, (ChronologyProvider) pickerLookup.invoke(((ValueSupplier3) rememberedValue3).getValue(), composer, 0), floatConverter, composer, i5 | 458752 & i4 << 6);
        composer.endGroup(false);
        return createTransition;
    }
}
