/*
 * Draws one device tile for a ComposeAppUtils item by choosing a branch on its concrete type and
 * passing type-specific arguments to DeviceTile. It first combines the caller's change bits with
 * per-argument composer checks into dirty, and it runs the body only when composer.N returns true.
 * It then keeps or creates a MeshIconState and, for a SpeakerItem, picks an icon resource from the
 * metadata color. At the end it stores the arguments in a DeviceIconRestart on the object returned
 * by composer.r(), when that object is not null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;

import java.lang.invoke.VarHandle;

public abstract class DeviceIconKt {

    /**
     * Renders the item; for a {@link SpeakerItem} the color resource is picked from its metadata color.
     *
     * @param item The item to render
     * @param selected Whether the item is currently selected
     * @param onClick Click handler
     * @param modifier Modifier for the root layout
     * @param meshIconState Icon state, created anew when the default is used
     */
    public static final void DeviceIcon(
            ComposeAppUtils item,
            boolean selected,
            Function0 onClick,
            ir7 modifier,
            MeshIconState meshIconState,
            y92 scope,
            final int changePtr) {
        // Throws NullPointerException at once when onClick is null, before any composer call.
        onClick.getClass();
        ga2 composer = (ga2) scope;
        composer.Y(-336868265);
        int dirty;
        // Each argument has a three-bit group in changePtr (item 0x6, selected 0x30, onClick
        // 0x180, modifier 0xc00, state 0x6000). A zero group is filled from a composer check with
        // the high or low value, such as 4 or 2 for item; a nonzero group is kept as passed. Item
        // is checked with h instead of f when bit 3 is set.
        if ((changePtr & 6) == 0) {
            dirty = (((changePtr & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2) | changePtr;
        } else {
            dirty = changePtr;
        }
        if ((changePtr & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changePtr & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changePtr & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // The state's group is always set to 0x2000 when unset and is never compared.
        if ((changePtr & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        MeshIconState newMeshIconState;
        // The second argument is false only when bit 0 is clear and every group holds its low
        // value. For example, changePtr 0 with all checks false gives 2|16|128|1024|0x2000 =
        // 0x2492 = 9362.
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.S();
            int masked;
            // The passed state is kept only when bit 0 of changePtr is set and composer.x() is
            // false; otherwise a fresh MeshIconState replaces it.
            if ((changePtr & 1) != 0 && !composer.x()) {
                composer.Q();
                masked = dirty & ~0xe000;
                newMeshIconState = meshIconState;
            } else {
                newMeshIconState = new MeshIconState();
                masked = dirty & ~0xe000;
            }
            composer.q();
            if (item instanceof SpeakerItem) {
                composer.W(1696488101);
                SpeakerItem itemSpeaker = (SpeakerItem) item;
                SonosMetadata.Color color = itemSpeaker.metadata.getColor();
                newMeshIconState.getClass();
                Integer iconRes;
                // A null color maps to -1 and lands in default, so the tile gets a null icon;
                // several ordinals share one resource, such as 2 to 6.
                switch (color == null ? -1
                        : ColorWhenMappings.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Color[color.ordinal()]) {
                    case 1:
                        iconRes = 2131100730;
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        iconRes = 2131100671;
                        break;
                    case 7:
                    case 8:
                    case 9:
                        iconRes = 2131100724;
                        break;
                    case 10:
                    case 11:
                        iconRes = 2131100729;
                        break;
                    case 12:
                    case 13:
                        iconRes = 2131100728;
                        break;
                    case 14:
                    case 15:
                        iconRes = 2131100726;
                        break;
                    case 16:
                        iconRes = 2131100727;
                        break;
                    case 17:
                        iconRes = 2131100725;
                        break;
                    default:
                        iconRes = null;
                        break;
                }
                // Each shift moves a caller group to the slot of the same argument in the
                // DeviceTile call. For example, selected's bits 4–6 shifted by 6 land at bits
                // 10–12, and onClick's bits 7–9 shifted by 12 land at bits 19–21; 0x30008 adds
                // fixed bits for the literal arguments.
                int flags = ((masked & 0xe) | 0x30008 | (masked << 6 & 7168) | (masked << 3 & 57344) | (masked << 12 & 3670016));
                DeviceTileKt.DeviceTile(itemSpeaker, iconRes, itemSpeaker.info, selected, modifier, true, onClick, composer, flags, 0);
                composer.p(false);
            } else if (item instanceof OtaPlusItem) {
                composer.W(1696983512);
                OtaPlusItem itemOtaPlus = (OtaPlusItem) item;
                // Same argument remapping as the speaker branch, but with no icon, false in place
                // of true, the constant 0x38 and a last argument of 0x20.
                int flags = (((masked & 0xe) | (masked << 6 & 7168) | (masked << 3 & 57344) | (masked << 12 & 3670016)) | 0x38);
                DeviceTileKt.DeviceTile(itemOtaPlus, null, itemOtaPlus.info, selected, modifier, false, onClick, composer, flags, 0x20);
                composer.p(false);
            } else if (item instanceof OpenItem) {
                composer.W(1697369400);
                OpenItem itemOpen = (OpenItem) item;
                int flags = (((masked & 0xe) | (masked << 6 & 7168) | (masked << 3 & 57344) | (masked << 12 & 3670016)) | 0x38);
                DeviceTileKt.DeviceTile(itemOpen, null, itemOpen.info, selected, modifier, false, onClick, composer, flags, 0x20);
                composer.p(false);
            } else if (item instanceof VasItem) {
                composer.W(1697768184);
                VasItem itemVas = (VasItem) item;
                int flags = (((masked & 0xe) | (masked << 6 & 7168) | (masked << 3 & 57344) | (masked << 12 & 3670016)) | 0x38);
                DeviceTileKt.DeviceTile(itemVas, null, itemVas.info, selected, modifier, false, onClick, composer, flags, 0x20);
                composer.p(false);
            } else {
                // An item of any other type draws nothing; it only calls W and then p(false).
                composer.W(1698091235);
                composer.p(false);
            }
        } else {
            composer.Q();
            // When the body is skipped, the passed state is what gets stored for the restart.
            newMeshIconState = meshIconState;
        }
        at9 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            DeviceIconRestart update = new DeviceIconRestart(0);
            update.item = item;
            update.selected = selected;
            update.onClick = onClick;
            update.modifier = modifier;
            update.meshIconState = newMeshIconState;
            update.changed = changePtr;
            // Makes sure the writes to update's fields are ordered before update is published
            // through endRestartGroup.d.
            VarHandle.storeStoreFence();
            endRestartGroup.d = update;
        }
    }

}
