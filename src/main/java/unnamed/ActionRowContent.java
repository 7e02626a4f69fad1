/*
 * Captures the arguments of an action row and, when invoked with a composer and change mask, calls
 * ActionRowComposables.actionRow with them and returns Unit. The fields must be set before invoke
 * runs, and the call order, not the field order, must match actionRow's parameter list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
    public Function0 $onCancel;
    public Function0 $onConfirm;
    public Function0 $onDelete;
    public Function0 $onEdit;
    public Function0 $onShare;
    public int $orderIndex;
    public BrushHeadUiState $state;
    public boolean $undoDeleteVisible;
    public Modifier2 $modifier;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        BrushHeadUiState state = this.$state;
        int orderIndex = this.$orderIndex;
        boolean undoDeleteVisible = this.$undoDeleteVisible;
        Modifier2 modifier = this.$modifier;
        Function0 onEdit = this.$onEdit;
        Function0 onDelete = this.$onDelete;
        Function0 onShare = this.$onShare;
        Function0 onCancel = this.$onCancel;
        Function0 onConfirm = this.$onConfirm;
        // The incoming change mask is only cast to Integer, which throws for any other type;
        // actionRow always receives ChangedFlags.update(1) instead.
        ComposeScope scope = (ComposeScope) composerArg;
        ((Integer) changedArg).getClass();
        ActionRowComposables.actionRow(state, orderIndex, undoDeleteVisible, modifier, onEdit, onDelete, onShare, onCancel, onConfirm, scope, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
