/*
 * Calls TypologyReporter.ButtonLayout again with the values captured in its public fields, passing
 * the composer given as the first argument.
 */
package unnamed;

public final class LayoutCallbackInvoker implements BinaryTransform {
    public int $selected;
    public UiModifier $whichHanded;
    public Integer $buttonSize;
    public Integer $border;
    public boolean $end;
    public boolean $centered;
    public int $circleColor;
    public int $glowColor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.$selected;
        UiModifier whichHanded = this.$whichHanded;
        Integer buttonSize = this.$buttonSize;
        Integer border = this.$border;
        boolean end = this.$end;
        boolean centered = this.$centered;
        int circleColor = this.$circleColor;
        int glowColor = this.$glowColor;
        ComposeScope composeScope = (ComposeScope) obj;
        // $circleColor is or-ed with 1 and passed through updateChangedFlags, while $glowColor
        // goes through unchanged as the last argument; the second invoke argument is ignored.
        TypologyReporter.ButtonLayout(selected, whichHanded, buttonSize, border, end, centered, composeScope, BindingAdapterUtil.updateChangedFlags(circleColor | 1), glowColor);
        return UnitValue.INSTANCE;
    }
}
