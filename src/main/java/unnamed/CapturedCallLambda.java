/*
 * Replays one call of TransactionExecutor.render. The public fields hold every argument captured
 * from an earlier call. invoke reads them back, adds the composer it is given and recomputes the
 * two flag words before calling render again. All fields must be assigned before invoke runs,
 * since nothing here checks them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CapturedCallLambda implements Function2 {

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposableContent paramStitched = this.source;
        String title = this.title;
        String subtitle = this.subtitle;
        String description = this.description;
        int totalStitches = this.count;
        boolean showPreviousRow = this.enabled;
        boolean showRowNumber = this.selected;
        boolean showDescription = this.visible;
        int inchesInDecimalMeters = this.index;
        boolean showInches = this.expanded;
        String progress = this.label;
        Function1 onSizeChanged = this.onTap;
        Function0 onButtonClick = this.onDismiss;
        Function0 onBackButtonClick = this.onConfirm;
        int changedFlags = this.changedFlags;
        int defaultsFlags = this.defaultsFlags;
        ComposeScope CurrentRowLabel = (ComposeScope) composer;
        ((Integer) changed).getClass();
        // Only the stored flags matter here: with changedFlags 6, the value 6 | 1 = 7 goes to
        // updateChangedFlags.
        TransactionExecutor.render(paramStitched, title, subtitle, description, totalStitches, showPreviousRow, showRowNumber, showDescription, inchesInDecimalMeters, showInches, progress, onSizeChanged, onButtonClick, onBackButtonClick, CurrentRowLabel, ArgumentFactory.updateChangedFlags(changedFlags | 1), ArgumentFactory.updateChangedFlags(defaultsFlags));
        return Unit.INSTANCE;
    }

    public ComposableContent source;
    public String title;
    public String subtitle;
    public String description;
    public int count;
    public boolean enabled;
    public boolean selected;
    public boolean visible;
    public int index;
    public boolean expanded;
    public String label;
    public Function1 onTap;
    public Function0 onDismiss;
    public Function0 onConfirm;
    public int changedFlags;
    public int defaultsFlags;

}
