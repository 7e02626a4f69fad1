/*
 * Stores the arguments of one of two composable calls and replays them each time it is invoked
 * with a composer. Kind 0 renders ComposableContent, and any other kind shows a confirmation
 * dialog. The fields are public and set after construction, so each recomposition passes the same
 * stored values; the second invoke argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Function2Dispatcher implements Function2 {
    public Object first;
    public Object second;
    public Object third;
    public Function0 onSuccess;
    public Function0 onFailure;
    public boolean flag;
    public String tag;
    public String name;
    public final int kind;

    public Function2Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only kind 0 renders content; every other value falls through to the dialog branch.
        switch (kind) {
            case 0:
                ComposableContent.render(
                        (ContentModel) first,
                        onSuccess,
                        onFailure,
                        flag,
                        tag,
                        name,
                        (String) second,
                        (ValueTransform) third,
                        (ComposeScope) p1,
                        BindingAdapterUtil.updateChangedFlags(1));

                return Unit.INSTANCE;

            default:
                // The generic fields carry different meanings here: tag, name and flag become the
                // tag, confirm text and cancel-enabled switch, while onSuccess becomes the dismiss
                // request and onFailure the cancel action.
                String tag = (String) this.tag;
                Modifier2 content = (Modifier2) this.first;
                Function0 onDismissRequest = this.onSuccess;
                ValueSupplier3 onConfirm = (ValueSupplier3) this.second;
                String confirmText = (String) this.name;
                Function0 onCancel = this.onFailure;
                ValueSupplier3 cancelText = (ValueSupplier3) this.third;
                boolean cancelEnabled = this.flag;
                ComposeScope composable = (ComposeScope) p1;
                BindingAdapterUtil.confirmationDialog(
                        tag,
                        content,
                        onDismissRequest,
                        onConfirm,
                        confirmText,
                        onCancel,
                        cancelText,
                        cancelEnabled,
                        composable,
                        BindingAdapterUtil.updateChangedFlags(1));

                return Unit.INSTANCE;
        }
    }
}
