/*
 * Pointer modifier node for the stylus hover icon. It treats event types 3 and 4 as hover, and it
 * hands a new icon to the pointer icon holder found in the node's locals.
 */
package unnamed;

public final class StylusHoverIconModifier
extends PointerModifierNode {
    @Override
    public final boolean isHoverEvent(int type) {
        if (type == 3 || type == 4) {
            return true;
        }
        return false;
    }

    @Override
    public final void setIcon(HoverIcon icon) {
        // With no holder in the locals the icon is dropped. A holder that is not a PointerIconImpl
        // makes the cast throw.
        PointerIconHolder pointerIconHolder = (PointerIconHolder) NodeLocals.currentValueOf(this, LocalKeys.POINTER_ICON_HOLDER);
        if (pointerIconHolder != null) {
            ((PointerIconImpl) pointerIconHolder).icon = icon;
        }
    }

    @Override
    public final Object getTypeName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconModifier(IconDescriptor icon, HoverConfig config) {
        super(icon, config);
    }
}
