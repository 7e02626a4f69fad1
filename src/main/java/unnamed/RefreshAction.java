/*
 * A composable lambda that calls refreshContent again with the captured content, count and three
 * flags, passing the composer and the changed flags derived from 1; the Integer argument is
 * unboxed but not passed on.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RefreshAction implements Function2 {
    public ComposableContent content;
    public int count;
    public boolean enabled;
    public boolean expanded;
    public boolean selected;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).intValue();
        ResultCallback5.refreshContent(this.content, this.count, this.enabled, this.expanded, this.selected, composer, BindingAdapterUtil.changedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
