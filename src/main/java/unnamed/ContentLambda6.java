/*
 * Captures a full set of arguments for one BindingAdapters.render call and replays them when
 * invoked as a two-argument Kotlin function with a composer, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda6 implements Function2 {
    public ThemeSpec themeSpec;
    public StyleSpec styleSpec;
    public LayoutSpec layoutSpec;
    public String title;
    public String subtitle;
    public int value;
    public ValueChangeHandler onValueChange;
    public ActionHandler onPrimaryAction;
    public ActionHandler onSecondaryAction;
    public ActionHandler onTertiaryAction;
    public boolean enabled;
    public ActionHandler onCloseAction;
    public int changedFlags;
    public int changedFlags1;
    public int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changedFlags is ORed with 1 before being wrapped, so a stored 4 is passed as 5 and a
        // stored 5 stays 5; the composer must be a ComposeScope2, or the cast throws
        // ClassCastException.
        BindingAdapters.render(themeSpec, styleSpec, layoutSpec, title, subtitle, value, onValueChange,
                onPrimaryAction, onSecondaryAction, onTertiaryAction, enabled, onCloseAction,
                (ComposeScope2) composer,
                ArgumentFactory.wrap(changedFlags | 1),
                ArgumentFactory.wrap(changedFlags1),
                defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
