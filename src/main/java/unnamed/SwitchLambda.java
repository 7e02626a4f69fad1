/*
 * A no-argument callback in which switching_field, fixed at construction, picks one of six
 * actions. Each action reads target and flag, which must be set before invoke, and returns Unit.
 * target is cast to a different type for each action, so a mismatched target throws
 * ClassCastException. flag either picks between two outcomes or gates the action. The actions
 * toggle a back callback, show a full-screen Compose dialog, post a show or hide animation, submit
 * to a batch processor, open the OTA update setting, or pass the negated flag to a transform.
 */
package unnamed;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.runtime.R;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.verifyPhoneNumber.ChinaMarketVerifyPhoneNumberFragment;
import kotlin.jvm.functions.Function0;

public final class SwitchLambda implements Function0 {
    public boolean flag;
    public Object target;
    public final int switching_field;

    public SwitchLambda(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final Object invoke() {
        int switchingField = this.switching_field;
        Unit unit = Unit.INSTANCE;
        switch (switchingField) {
            case 0: {
                LazyBackCallback lazyBackCallback = (LazyBackCallback) this.target;
                // Enables or disables the callback to match flag.
                lazyBackCallback.setEnabled(this.flag);
                return unit;
            }
            case 1: {
                final BottomNavigationFragment bottomNavigationFragment = (BottomNavigationFragment) this.target;
                boolean flag = this.flag;
                Dialog dialog = bottomNavigationFragment.dialogFive;
                // A dialog that is already showing is left alone, so repeated calls do not stack
                // dialogs. A dismissed or never-created dialog is replaced.
                if (dialog == null || !dialog.isShowing()) {
                    final Dialog dialog2 = new Dialog(bottomNavigationFragment.requireContext(), 2132083052);
                    bottomNavigationFragment.dialogFive = dialog2;
                    ComposeView composeView = new ComposeView(bottomNavigationFragment.requireContext(), null, 6);
                    // A ComposeView inside a Dialog window is not under the fragment's view, so
                    // the lifecycle, ViewModel store and saved-state owners are set as view tags
                    // for Compose to find.
                    composeView.setTag(R.id.view_tree_lifecycle_owner, bottomNavigationFragment.getViewLifecycleOwner());
                    composeView.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, bottomNavigationFragment);
                    composeView.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, bottomNavigationFragment);
                    composeView.setViewCompositionStrategy(CompositionStrategies.DEFAULT);
                    ComposeDialogLambda composeDialogLambda = new ComposeDialogLambda(1);
                    composeDialogLambda.flag = flag;
                    composeDialogLambda.first = bottomNavigationFragment;
                    composeDialogLambda.second = dialog2;
                    // The composable receives flag, the fragment and the dialog, so its content
                    // can act on them.
                    composeView.setContent(new ComposableLambda4(408628425, composeDialogLambda, true));
                    BottomNavDismissListener2 bottomNavDismissListener2 = new BottomNavDismissListener2(2);
                    bottomNavDismissListener2.fragment = bottomNavigationFragment;
                    dialog2.setOnDismissListener(bottomNavDismissListener2);
                    dialog2.setContentView(composeView);
                    dialog2.show();
                    Window window = dialog2.getWindow();
                    // getWindow can return null, and in that case the dialog keeps its default
                    // size.
                    if (window != null) {
                        // MATCH_PARENT for width and height makes the dialog fill its window.
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                }
                return unit;
            }
            case 2: {
                final ChinaMarketVerifyPhoneNumberFragment chinaMarketVerifyPhoneNumberFragment = (ChinaMarketVerifyPhoneNumberFragment) this.target;
                // When flag is true a SHOWN animation is posted, otherwise a HIDDEN one, both to
                // the same coordinator.
                if (this.flag) {
                    AnimationOptions animationOptions = new AnimationOptions(0);
                    animationOptions.targetState = ViewAnimationTargetState.SHOWN;
                    chinaMarketVerifyPhoneNumberFragment.findNavCoordinator().post(animationOptions);
                } else {
                    AnimationOptions animationOptions2 = new AnimationOptions(0);
                    animationOptions2.targetState = ViewAnimationTargetState.HIDDEN;
                    chinaMarketVerifyPhoneNumberFragment.findNavCoordinator().post(animationOptions2);
                }
                return unit;
            }
            case 3: {
                boolean flag = this.flag;
                CallbackSlot callbackSlot = (CallbackSlot) this.target;
                // Runs only when flag is set and the slot has a spec, which is cast to
                // BatchProcessor before Unit is submitted.
                if (flag) {
                    CombinedSpec spec = callbackSlot.getSpec();
                    if (spec != null) {
                        ((BatchProcessor) spec).submit(unit);
                    }
                }
                return unit;
            }
            case 4: {
                boolean flag = this.flag;
                MoreDevFragment moreDevFragment = (MoreDevFragment) this.target;
                CompanionObject companion = MoreDevFragment.Companion;
                // Opens the OTA update entry only when flag is set; otherwise nothing happens.
                if (flag) {
                    moreDevFragment.showSettingsItem(SettingsItem.OTA_UPDATE);
                }
                return unit;
            }
            default: {
                ValueTransform valueTransform = (ValueTransform) this.target;
                boolean flag = this.flag;
                // A null transform is skipped. Otherwise it receives the opposite of flag, so a
                // flag of true passes false.
                if (valueTransform != null) {
                    valueTransform.invoke(Boolean.valueOf(!flag));
                }
                return unit;
            }
        }
    }
}
