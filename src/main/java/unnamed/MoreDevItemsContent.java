/*
 * Renders one row of a lazily composed developer-settings list, reading the row's data from items
 * by index. Both branches compute change flags and let the composer skip the row when it allows.
 * Otherwise they draw a divider and the row inside a group: kind 0 draws a device card, and other
 * kinds draw a titled entry through the fragment with a remembered click listener.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * Item-content lambda: scopeArg is the item scope, indexArg the index into items, composerArg the composer and
 * changedArg the change flags. Kind 0 draws DeviceItem cards; other kinds draw titled entries.
 */
public final class MoreDevItemsContent implements Function4 {
    /**
     * Kind 0 casts it to a ValueTransform passed to the device card; other kinds cast it to the
     * MoreDevFragment that renders entries.
     */
    public Object screenRef;
    public List items;
    /**
     * For kind 0, the selected key string compared with each device key; otherwise, the Function0
     * captured by the click listener.
     */
    public Object argument;
    public ValueTransform onSelect;
    public final int kind;

    public MoreDevItemsContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ValuePair valuePair = (ValuePair) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposeScope composeScope = (ComposeScope) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits 2 and 4 describe the scope argument and bits 16 and 32 the index; they are
                // computed from the composer only when the caller left them unset.
                int flags;
                // Compose change flags: recompose only when an input changed
                if ((changed & 6) == 0) {
                    flags = changed | (((Composer) composeScope).changed(valuePair) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((Composer) composeScope).changedInt(index) ? 32 : 16;
                }
                Composer composer = (Composer) composeScope;
                // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is
                // clear; e.g. changed 128 with neither input changed gives flags 146.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    DeviceItem deviceItem = (DeviceItem)this.items.get(index);
                    composer.startGroup(-869906524);
                    UiUtils.drawDivider(null, composer, 0);
                    // The fourth argument is whether this device's key matches the argument
                    // string.
                    UiUtils.drawDeviceCard(deviceItem, null, this.onSelect, CoroutineLauncher.matches(deviceItem.key, (String)this.argument), (ValueTransform)this.screenRef, composer, 8, 2);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ValuePair valuePair = (ValuePair) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposeScope composeScope = (ComposeScope) composerArg;
                int changed = ((Number) changedArg).intValue();
                Function0 action = (Function0) this.argument;
                ValueTransform valueTransform = this.onSelect;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (((Composer) composeScope).changed(valuePair) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((Composer) composeScope).changedInt(index) ? 32 : 16;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    ValuePair3 entry = (ValuePair3) this.items.get(index);
                    composer.startGroup(-563114194);
                    UiUtils.drawDivider(null, composer, 0);
                    MoreDevFragment moreDevFragment = (MoreDevFragment) this.screenRef;
                    String string = (String) entry.first;
                    // Rebuilds the listener only when onSelect, the entry or the action changed,
                    // or when nothing is remembered yet, so recomposition otherwise reuses it.
                    boolean invalid = composer.changed(valueTransform) | composer.changed(entry) | composer.changed(action);
                    Object object = composer.rememberedValue();
                    if (invalid || object == ComposerHolder.EMPTY) {
                        ListenerCapture listener = new ListenerCapture(3);
                        object = listener;
                        listener.onSelect = valueTransform;
                        listener.entry = entry;
                        listener.action = action;
                        // Orders the listener's field writes before it is stored in the composer
                        // for reuse.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(object);
                    }
                    Function0 onClick = (Function0) object;
                    MoreDevFragmentCompanion companion = MoreDevFragment.Companion;
                    moreDevFragment.renderItem(string, onClick, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
