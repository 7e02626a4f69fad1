/*
 * Compose content for a dialog tied to the bottom navigation fragment, with behaviour chosen by
 * kind. Kind 0 creates a kind-1 copy of itself that shares the same fragment and dialog. It wraps
 * that copy with rememberLambda and hands it to SharedHelpers.setContent. Any other kind draws the
 * dialog body through BackPressedBinder.dialogContent, with click and dismiss callbacks that
 * capture the fragment and dialog. Both branches let composer.N decide from the flags whether to
 * emit content, and call composer.Q otherwise. fragment and dialog are read from the fields and
 * are not set by the constructor, so callers assign them before invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;

import java.lang.invoke.VarHandle;

public final class BottomNavDialogContent implements Function2 {
    public BottomNavigationFragment fragment;
    public Dialog dialog;
    /**
     * Selects the branch in invoke: 0 is the outer wrapper, and every other value draws the dialog
     * body.
     */
    public final int kind;

    public BottomNavDialogContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    BottomNavigationFragment fragment = this.fragment;
                    Dialog dialog = this.dialog;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int intValue = (Integer) flags;
                    PropertyDescriptor[] properties = BottomNavigationFragment.bindingProperties;
                    // This is false only when the low two flag bits equal 2. For example, flags 2
                    // gives false, while flags 0 or 3 give true.
                    boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                    int changedBit = intValue & 1;
                    ga2 composer = (ga2) composeScope;
                    if (composer.N(changedBit, shouldRun)) {
                        // A kind-1 instance takes the default branch, so the outer lambda hands
                        // the actual drawing to this copy.
                        BottomNavDialogContent content = new BottomNavDialogContent(1);
                        content.fragment = fragment;
                        content.dialog = dialog;
                        // Orders the writes to fragment and dialog before the object is handed to
                        // the composer.
                        VarHandle.storeStoreFence();
                        SharedHelpers.setContent(ComposableLambdaFactory.rememberLambda(569117380, content, composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    BaseAppFragment fragment = this.fragment;
                    Dialog dialog = this.dialog;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int intValue = (Integer) flags;
                    PropertyDescriptor[] properties = BottomNavigationFragment.bindingProperties;
                    boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                    int changedBit = intValue & 1;
                    ga2 composer = (ga2) composeScope;
                    if (composer.N(changedBit, shouldRun)) {
                        ComposableContent content = fragment.setPreferredDarkLogo();
                        Modifier2 modifier = androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F);
                        // Remembered callbacks are rebuilt only when the fragment or dialog changes
                        boolean changedFragment = composer.h(fragment) | composer.h(dialog);
                        // K returns the value stored in this slot by an earlier composition, or
                        // EMPTY on the first pass, so the callback is always created at least
                        // once.
                        Object onClick = composer.K();
                        ServiceFactory empty = ComposeConstants.EMPTY;
                        if (changedFragment || onClick == empty) {
                            ActionLambda actionLambda = new ActionLambda(1);
                            onClick = actionLambda;
                            actionLambda.input = fragment;
                            actionLambda.argument = dialog;
                            VarHandle.storeStoreFence();
                            // h0 stores the new callback, so later passes reuse it until the
                            // fragment or dialog changes.
                            composer.h0(onClick);
                        }
                        Function0 onClickFn = (Function0) onClick;
                        boolean changedDialog = composer.h(fragment) | composer.h(dialog);
                        // This second K call reads the next slot, which holds the dismiss
                        // callback, separately from the click callback.
                        Object onDismiss = composer.K();
                        if (changedDialog || onDismiss == empty) {
                            LambdaDispatcher2 dismissAction = new LambdaDispatcher2(6);
                            onDismiss = dismissAction;
                            dismissAction.firstCapture = fragment;
                            dismissAction.secondCapture = dialog;
                            VarHandle.storeStoreFence();
                            composer.h0(onDismiss);
                        }
                        BackPressedBinder.dialogContent(48, composer, onClickFn, (Function0) onDismiss, content, modifier);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
