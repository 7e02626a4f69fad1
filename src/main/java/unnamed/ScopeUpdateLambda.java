/*
 * Two-argument lambda that re-invokes one of four action button functions with the captured text,
 * callback, modifier, style, enabled state and flags. The kind set at construction picks the
 * button: 0 primary, 1 secondary, 2 tertiary, and any other value the text button. The first
 * argument is the compose scope; the second must be a non-null Integer and is otherwise unused.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdateLambda implements Function2
{
    /**
     * The captured values are public and assigned after construction, so they must be set before
     * invoke runs.
     */
    public Function0 colors;
    public ButtonStyle shapes;
    public Modifier2 typography;
    public String text;
    public int flags;
    public boolean enabled;
    /**
     * kind is the only value fixed at construction.
     */
    public final int kind;

    public ScopeUpdateLambda(final int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final String text = this.text;
                final Function0 colors = this.colors;
                final Modifier2 typography = this.typography;
                final ButtonStyle shapes = this.shapes;
                final boolean enabled = this.enabled;
                final int flags = this.flags;
                final ComposeScope composeScope = (ComposeScope)o;
                ((Integer)o2).getClass();
                // flags | 0x1 sets the lowest bit before updateFlags sees the value; for example,
                // flags 6 becomes 7 and flags 7 stays 7.
                FlowKt.ActionButton(text, colors, typography, shapes, enabled, composeScope, BindingAdapterUtil.updateFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final String text = this.text;
                final Function0 colors = this.colors;
                final Modifier2 typography = this.typography;
                final ButtonStyle shapes = this.shapes;
                final boolean enabled = this.enabled;
                final int flags = this.flags;
                final ComposeScope composeScope = (ComposeScope)o;
                ((Integer)o2).getClass();
                FlowKt.SecondaryActionButton(text, colors, typography, shapes, enabled, composeScope, BindingAdapterUtil.updateFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                final String text = this.text;
                final Function0 colors = this.colors;
                final Modifier2 typography = this.typography;
                final ButtonStyle shapes = this.shapes;
                final boolean enabled = this.enabled;
                final int flags = this.flags;
                final ComposeScope composeScope = (ComposeScope)o;
                ((Integer)o2).getClass();
                FlowKt.TertiaryActionButton(text, colors, typography, shapes, enabled, composeScope, BindingAdapterUtil.updateFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here, including negative values.
            default: {
                final String text = this.text;
                final Function0 colors = this.colors;
                final Modifier2 typography = this.typography;
                final ButtonStyle shapes = this.shapes;
                final boolean enabled = this.enabled;
                final int flags = this.flags;
                final ComposeScope composeScope = (ComposeScope)o;
                ((Integer)o2).getClass();
                FlowKt.TextActionButton(text, colors, typography, shapes, enabled, composeScope, BindingAdapterUtil.updateFlags(flags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
