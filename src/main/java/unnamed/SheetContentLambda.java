/*
 * Captures the arguments of one sheet-content call and replays them when invoked with a Composer
 * as the first argument. The second argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SheetContentLambda implements Function2 {
    public boolean isEnabled;
    public boolean isLoading;
    public String title;
    public ValueTransform onConfirm;
    public ValueTransform onSwipe;
    public Action onCancel;
    public Action onDismissRequest;
    public boolean isVisible;
    public boolean isFullWidth;
    public int extraFlags;
    public Modifier modifier;
    public int flags;
    public ValueTransform onStateChange;

    @Override
    public final Object invoke(Object parent, Object changed) {
        final String title = this.title;
        final Action onDismissRequest = this.onDismissRequest;
        final boolean isVisible = this.isVisible;
        final ValueTransform onStateChange = this.onStateChange;
        final boolean isEnabled = this.isEnabled;
        final ValueTransform onConfirm = this.onConfirm;
        final boolean isLoading = this.isLoading;
        final ValueTransform onSwipe = this.onSwipe;
        final Action onCancel = this.onCancel;
        final Modifier modifier = this.modifier;
        final boolean isFullWidth = this.isFullWidth;
        final int flags = this.flags;
        final int extraFlags = this.extraFlags;

        // The first mask gets its low bit set before both masks go through updateChangedFlags.
        // Arguments are passed in the callee's order, which differs from the field order, so any
        // new field must be placed by position here too.
        DiffCallbackBase.sheetContent(
                BindingAdapterUtil.updateChangedFlags(flags | 1),
                BindingAdapterUtil.updateChangedFlags(extraFlags),
                (Composer) parent,
                onDismissRequest,
                onCancel,
                onStateChange,
                onConfirm,
                onSwipe,
                modifier,
                title,
                isVisible,
                isEnabled,
                isLoading,
                isFullWidth
        );
        return Unit.a;
    }
}
