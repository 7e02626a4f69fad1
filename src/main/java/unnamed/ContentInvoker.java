/*
 * Function2 that stores every argument of owner.render in its fields and replays them when
 * invoked. It casts the first argument to the composition scope, ignores the second and returns
 * Unit. All fields must be set before invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public ClassMembers owner;
    public String  label;
    public Function2 border;
    public boolean enabled;
    public boolean  checked;
    public ColorPalette typography;
    public q08 shadow;
    public boolean visible;
    public Function2  trailing;
    public Function2 colors;
    public Function2  prefix;
    public ShapeSpec insets;
    public vpb textColor;
    public FloatProvider shape;
    public Function2 content;
    public int width;
    public int height;
    public int flags;

    public Object invoke(Object obj, Object obj2) {
        ComposeScope scope = (ComposeScope) obj;
        // width has its lowest bit set before it goes through updateChangedFlags. height goes
        // through unchanged, and flags is passed raw.
        owner.render(label, border, enabled, checked, typography, shadow, visible, trailing, colors, prefix, insets, textColor, shape, content, scope, BindingAdapterUtil.updateChangedFlags(width | 1), BindingAdapterUtil.updateChangedFlags(height), flags);
        return Unit.INSTANCE;
    }
}
