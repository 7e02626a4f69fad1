/*
 * Recomposition callback that repeats one KeyHolder.render call with the captured arguments when
 * Compose invokes it with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableCall implements Function2 {
    public String label;
    public String description;
    public ConstraintTracker style;
    public Modifier2 shape;
    public boolean enabled;
    public ColorSet colors;
    public TextStyling typography;
    public IconSpec icon;
    public TintSpec iconTint;
    public ServiceTask modifier;
    public boolean checked;
    public ValueTransform onClick;
    public int updatedSlots;
    public int changed1;
    public int changed2;

    @Override
    public Object invoke(Object composer, Object slotTable) {
        ComposeScope scope = (ComposeScope) composer;
        ((Integer) slotTable).getClass();
        // updatedSlots is ORed with 1 before conversion, changed1 is converted as is, and changed2
        // is passed through unchanged.
        KeyHolder.render(this.label, this.description, this.style, this.shape, this.enabled, this.colors, this.typography, this.icon, this.iconTint, this.modifier, this.checked, this.onClick, scope, BindingAdapterUtil.updateFlags(this.updatedSlots | 1), BindingAdapterUtil.updateFlags(this.changed1), this.changed2);
        return Unit.INSTANCE;
    }
}
