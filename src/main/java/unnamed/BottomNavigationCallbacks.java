/*
 * Routes one of seven bottom-navigation actions through a single callback, chosen by the index
 * given at construction. invoke reads its argument only for index 0, where it must be a Boolean;
 * the other branches ignore it. Each branch works on the fragment field, mostly through the
 * fragment's home view model, and every branch returns Unit.a. The fragment field has to be
 * assigned before invoke runs, since only index 0 with a false argument leaves it untouched.
 */
package unnamed;

import android.view.View;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;

import java.lang.invoke.VarHandle;

public final class BottomNavigationCallbacks implements ValueTransform {
    /**
     * Fixed per instance; values 0 to 5 pick a case, and any other value falls to the default
     * branch.
     */
    public final int index;
    public BottomNavigationFragment fragment;

    public BottomNavigationCallbacks(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object items) {
        final int index = this.index;
        final Unit result = Unit.a;
        final BottomNavigationFragment fragment = this.fragment;

        switch (index) {
            case 0: {
                final Boolean show = (Boolean) items;
                final PropertyDescriptor[] bindingProperties = BottomNavigationFragment.delegatedProperties;
                // Only a true argument shows the banner; false returns without touching the
                // fragment.
                if (show) {
                    final HomeViewModel navHostViewModel = fragment.getViewModel();
                    final BannerController bannerController = navHostViewModel.bannerController;
                    // The same view-model lambda serves as the dismiss action and, wrapped in a
                    // ContinuationHolder, as the click action, so both paths run the same code.
                    final ViewModelLambda dismissAction = new ViewModelLambda(0);
                    dismissAction.viewModel = navHostViewModel;
                    // The fence keeps the viewModel store ordered before the lambda is handed on
                    // to other objects.
                    VarHandle.storeStoreFence();
                    final BannerType bannerType = BannerType.D701Migration;
                    final ResourceRef title = new ResourceRef(2132018483);
                    final ResourceRef image = new ResourceRef(2131235559);
                    final ResourceRef message = new ResourceRef(2132018482);
                    final Integer buttonText = 2132017716;
                    final ContinuationHolder clickAction = new ContinuationHolder();
                    clickAction.action = dismissAction;
                    VarHandle.storeStoreFence();
                    WrapperAlignment.showBanner(bannerController, new BannerConfig(bannerType, title, image, message,
                            buttonText, clickAction, null, dismissAction, null, 672));
                }
                return result;
            }
            case 1: {
                final PropertyDescriptor[] bindingProperties = BottomNavigationFragment.delegatedProperties;
                final BrushHeadViewModel2 brushHead = fragment.getBrushHeadViewModel();
                brushHead.onAction(BrushHeadAction.REPLACE);
                // A replace action is sent first. Then, if the refreshed UI state is not marked
                // handled and a refill is pending, the fragment navigates with the
                // refill-confirmation index as deviceType; otherwise it opens the brush-head
                // details.
                if (!((BrushHeadUiState) fragment.getBrushHeadViewModel().uiState.getValue()).isHandled
                        && fragment.getBrushHeadViewModel().hasPendingRefill) {
                    final Pair[] pairs = new Pair[1];
                    final Integer deviceType = NavigationTarget.REFILLCONFIRMATION.getIndex();
                    pairs[0] = new Pair("deviceType", deviceType);
                    fragment.navigateWithArgs(2131363329, BundleHelpers.bundleOf(pairs));
                } else {
                    fragment.openBrushHeadDetails();
                }
                return result;
            }
            case 2: {
                final PropertyDescriptor[] bindingProperties = BottomNavigationFragment.delegatedProperties;
                // Only the saved privacy entry is removed; other saved states stay.
                fragment.getSavedStates().remove("state_privacy");
                return result;
            }
            case 3: {
                final PropertyDescriptor[] bindingProperties = BottomNavigationFragment.delegatedProperties;
                // Value 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which hands both views back to
                // normal accessibility handling.
                fragment.getBinding().backgroundImageView.setImportantForAccessibility(0);
                fragment.getBinding().bottomNavigation.setImportantForAccessibility(0);
                final HomeViewModel viewModel = fragment.getViewModel();
                viewModel.dialogClosed.setValue(Boolean.TRUE);
                final Banner banner = viewModel.bannerController.activeBanner;
                // An active banner is told it was shown and made visible again, since visibility 0
                // is View.VISIBLE. With no active banner this step is skipped.
                if (banner != null) {
                    banner.onShown.invoke(banner);
                    banner.view.setVisibility(0);
                }
                final LiveBrushingTracker liveBrushing = viewModel.liveBrushing;
                AppLog.tree.log("Ended live brushing");
                liveBrushing.state.postValue(LiveBrushingState.Ended);
                return result;
            }
            case 4: {
                final PropertyDescriptor[] bindingProperties = BottomNavigationFragment.delegatedProperties;
                final HomeViewModel viewModel = fragment.getViewModel();
                // Hides the prompt before emitting the dismiss event.
                viewModel.setPromptVisible(false);
                viewModel.navigationEvents.setValue(DismissEvent.INSTANCE);
                return result;
            }
            case 5: {
                final PropertyDescriptor[] bindingProperties = BottomNavigationFragment.delegatedProperties;
                final HomeViewModel viewModel = fragment.getViewModel();
                // This differs from the default branch. It hides both the overlay and the prompt
                // and emits ConfirmEvent, where the default hides only the overlay and emits
                // DismissEvent.
                viewModel.setOverlayVisible(false);
                viewModel.setPromptVisible(false);
                viewModel.navigationEvents.setValue(ConfirmEvent.INSTANCE);
                return result;
            }
            default: {
                final PropertyDescriptor[] bindingProperties = BottomNavigationFragment.delegatedProperties;
                final HomeViewModel viewModel = fragment.getViewModel();
                viewModel.setOverlayVisible(false);
                viewModel.navigationEvents.setValue(DismissEvent.INSTANCE);
                return result;
            }
        }
    }
}
