/*
 * Holds every argument of one BrushStateViews.brushState call as public fields and replays that
 * call when invoked as a two-argument function with a compose scope. The fields are passed on in
 * declaration order, followed by the scope and a changed-flags value.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BrushStateAction implements Function2 {
    public Brush $brush;
    public boolean $enabled;
    public boolean $visible;
    public ValueTransform $onSelected;
    public boolean $pressed;
    public ValueTransform $onChanged;
    public Function0 $onDismiss;
    public boolean $loading;
    public ValueTransform $onError;
    public String $title;
    public String $subtitle;
    public Function0 $onClick;
    public int $count;
    public ValueTransform $onLoad;
    public boolean $expanded;
    public ValueTransform $onSwipe;
    public boolean $focused;
    public ControlMode $controlMode;
    public ValueTransform $onCommit;
    public ValueTransform $onReset;
    public boolean $sticky;
    public boolean $dismissible;
    public ValueTransform $onSubmit;

    @Override
    public final Object invoke(Object scope, Object flags) {
        // The first argument must be a ComposeScope, or the cast throws ClassCastException.
        ComposeScope composeScope = (ComposeScope) scope;
        ((Integer) flags).getClass();
        // The second argument only has to be an Integer. The changed flags passed on are always
        // updateChangedFlags(1), whatever value arrived.
        BrushStateViews.brushState(this.$brush, this.$enabled, this.$visible, this.$onSelected, this.$pressed, this.$onChanged, this.$onDismiss, this.$loading, this.$onError, this.$title, this.$subtitle, this.$onClick, this.$count, this.$onLoad, this.$expanded, this.$onSwipe, this.$focused, this.$controlMode, this.$onCommit, this.$onReset, this.$sticky, this.$dismissible, this.$onSubmit, composeScope, BindingAdapterUtil.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
