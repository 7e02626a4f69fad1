/*
 * Composable bodies with four arguments, chosen by kind, that read change bits from the last
 * argument and run only when a change is flagged or the composer requires it; otherwise they skip
 * to the group end. Kind 0 draws a mode section, a metric row or a status row from a
 * DispatcherHolder and a Boolean. Kinds 1 and 2 draw one list row for an index into the List held
 * in state. Kind 2 also remembers a CapturedArgs per item, so the row callback stays stable across
 * recompositions.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork;

import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeLambdaContent implements ValueTransform4 {
    /**
     * Per kind: a DispatcherHolder for kind 0, or the List indexed by the row position for kinds 1
     * and 2.
     */
    public Object state;
    /**
     * Per kind: the Double passed to MetricRow, the MoreDevFragment that draws a WiFi row, or the
     * observable holding the currently selected item.
     */
    public Object extra;
    public final int kind;

    public ComposeLambdaContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        UnitValue result = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ContentScope contentScope = (ContentScope) o;
                    boolean b = (Boolean) o2;
                    ComposeScope composeScope = (ComposeScope) o3;
                    int n = ((Number) o4).intValue();
                    DispatcherHolder holder = (DispatcherHolder) this.state;
                    contentScope.getClass();
                    // Bits 0x30 hold the Boolean's change state. When the caller left them zero,
                    // the composer is asked, which sets 16 for unchanged or 32 for changed.
                    if ((n & 0x30) == 0x0) {
                        n |= !((ComposeScopeImpl) composeScope).changed(b) ? 16 : 32;
                    }
                    // Example: n = 0x90 masks to 0x90, so shouldRun is false. n = 0xA0 (changed
                    // bit 32) masks to 0x80, so shouldRun is true. shouldExecute also gets the low
                    // bit and can still force a run.
                    boolean shouldRun = (n & 0x91) != 0x90;
                    ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                    if (composer.shouldExecute(n & 0x1, shouldRun)) {
                        CleaningMode mode = holder.mode;
                        // The tongue-mode check comes before the Boolean, so that mode shows the
                        // mode section whatever the Boolean is.
                        if (mode != null && BrushMappings.isTongueMode(mode)) {
                            // Each branch opens a replaceable group with its own key, so Compose
                            // keeps the slot contents of different branches apart when the choice
                            // changes.
                            composer.startReplaceableGroup(2044134852);
                            ModeSections.ModeSection(holder, false, composer, 0, 2);
                            composer.endReplaceableGroup(false);
                        } else if (b) {
                            composer.startReplaceableGroup(2044339421);
                            ComposeUtils4.MetricRow(holder, (Double) this.extra, false, composer, 0, 4);
                            composer.endReplaceableGroup(false);
                        } else if (!b) {
                            composer.startReplaceableGroup(2044612469);
                            ComposeUtils4.StatusRow(holder, ModifierCompanion.INSTANCE, false, composer, 48, 4);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(2044839947);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    ValuePair valuePair = (ValuePair) o;
                    int n = ((Number) o2).intValue();
                    ComposeScope composeScope = (ComposeScope) o3;
                    int n2 = ((Number) o4).intValue();
                    int flags;
                    // Bits 0x6 track the ValuePair argument (2 unchanged, 4 changed) and bits 0x30
                    // the index (16 or 32). The composer is consulted only for bits the caller
                    // left zero.
                    if ((n2 & 0x6) == 0x0) {
                        flags = n2 | (!((ComposeScopeImpl) composeScope).changed(valuePair) ? 2 : 4);
                    } else {
                        flags = n2;
                    }
                    if ((n2 & 0x30) == 0x0) {
                        flags |= !((ComposeScopeImpl) composeScope).changed(n) ? 16 : 32;
                    }
                    // The mask also covers the ValuePair bit 2. For example, flags = 0x92 gives
                    // shouldRun false, and a changed ValuePair or index (bit 4 or 32) makes it
                    // true.
                    boolean shouldRun = (flags & 0x93) != 0x92;
                    ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                    if (composer.shouldExecute(flags & 0x1, shouldRun)) {
                        // The index must be within the list; otherwise get throws
                        // IndexOutOfBoundsException.
                        WifiNetwork wifiNetwork = (WifiNetwork) ((List) this.state).get(n);
                        composer.startReplaceableGroup(-1650772135);
                        MoreDevFragment fragment = (MoreDevFragment) this.extra;
                        fragment.settingRow(wifiNetwork, composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    ValuePair valuePair = (ValuePair) o;
                    int n = ((Number) o2).intValue();
                    ComposeScope composeScope = (ComposeScope) o3;
                    int n2 = ((Number) o4).intValue();
                    ObservableValue current = (MutableValue2) this.extra;
                    int flags;
                    if ((n2 & 0x6) == 0x0) {
                        flags = n2 | (!((ComposeScopeImpl) composeScope).changed(valuePair) ? 2 : 4);
                    } else {
                        flags = n2;
                    }
                    if ((n2 & 0x30) == 0x0) {
                        flags |= !((ComposeScopeImpl) composeScope).changed(n) ? 16 : 32;
                    }
                    boolean shouldRun = (flags & 0x93) != 0x92;
                    ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                    if (composer.shouldExecute(flags & 0x1, shouldRun)) {
                        ListItem listItem = (ListItem) ((List) this.state).get(n);
                        composer.startReplaceableGroup(42768548);
                        // The row is marked selected when the observable's current value equals
                        // this item; Intrinsics.areEqual also handles null on either side.
                        boolean b = Intrinsics.areEqual(current.getValue(), listItem);
                        boolean changed = composer.changedInstance(listItem);
                        Object invoke = composer.rememberedValue();
                        // A new CapturedArgs is built only when the item instance changed or
                        // nothing is remembered yet (the EMPTY sentinel). Otherwise the stored one
                        // is reused and passed to ItemRow.
                        if (changed || invoke == ComposerHolder.EMPTY) {
                            CapturedArgs args = new CapturedArgs(16);
                            invoke = args;
                            args.item = listItem;
                            args.supplier = current;
                            // Orders the writes of item and supplier before the object is stored
                            // in the composer.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(invoke);
                        }
                        ItemRow.render(listItem, b, (ValueProducer) invoke, composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
