/*
 * Routes one View click to one of many screen actions, chosen by the kind given at construction.
 * target holds the object that action works on. Most cases post a fixed event object into a
 * view-model holder, navigate, show or hide a dialog, or launch a coroutine. Cases 0 to 25 each
 * have their own branch, and any other kind falls to the default branch, which invokes target as a
 * Function0.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupConnectBrushFragment;
import com.pg.oralb.oralbapp.ui.challenges.MedalsWonFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailFragment;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.more.MoreDashboardFragment;
import com.pg.oralb.oralbapp.ui.more.MoreTermsOfUseFragment;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.oralbapp.ui.onboarding.LoginFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.TermsAndDataUseFragment;
import com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateFragment;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The required type depends on kind, for example an OnboardingViewModel for 25, a
     * LoginFragment for 13 and a SelectableOption for 0. A mismatched type fails with
     * ClassCastException on click.
     */
    public Object target;
    public final int kind;

    public ClickDispatcher(int n) {
        this.kind = n;
    }

    @Override
    public void onClick(final View view) {
        switch (this.kind) {
            default: {
                ((Function0)this.target).invoke();
                return;
            }
            case 25: {
                final OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.target;
                try {
                    // A null view throws NullPointerException here, and the catch below logs it
                    // like any other failure.
                    view.getClass();
                    // The clicked view must be a CompoundButton, and its checked state becomes the
                    // agreed flag. Any exception in this block, including a wrong view type, is
                    // logged through Listeners.defaultHelper and not rethrown.
                    onboardingViewModel.agreed = ((CompoundButton)view).isChecked();
                    onboardingViewModel.notifyPropertyChanged(91);
                }
                catch (Throwable t) {
                    Listeners.defaultHelper.logError(t);
                }
                return;
            }
            case 24: {
                final TermsAndDataUseFragment termsAndDataUseFragment = (TermsAndDataUseFragment)this.target;
                final PropertyDescriptor[] bindingProperties = TermsAndDataUseFragment.bindingProperties;
                final OnboardingViewModel viewModel = termsAndDataUseFragment.getViewModel();
                viewModel.getClass();
                // A CoroutineTask for the view model is handed to CoroutineLauncher.launch before
                // the next screen is chosen below.
                CoroutineLauncher.launch(ClockProvider.INSTANCE, SharedDefaults.DEFAULT_CONFIG, null, new CoroutineTask(viewModel, null, 16), 2);
                if (termsAndDataUseFragment.getViewModel().isChinaRegion()) {
                    final Dialog secondDialog = termsAndDataUseFragment.secondDialog;
                    // secondDialog must be assigned before this click. If it is null,
                    // throwUninitialized is called with chinaPrivacyPolicyModal and show is never
                    // reached.
                    if (secondDialog == null) {
                        CoroutineLauncher.throwUninitialized("chinaPrivacyPolicyModal");
                        throw null;
                    }
                    secondDialog.show();
                }
                else {
                    final NavCoordinator findNavCoordinator = termsAndDataUseFragment.findNavCoordinator();
                    final OnboardingViewModel viewModel2 = termsAndDataUseFragment.getViewModel();
                    BleFormatter direction;
                    // The region is asked again on a fresh getViewModel call. Outside the China
                    // region, the settings opt-in flag is captured into TermsDirection at click
                    // time.
                    if (viewModel2.isChinaRegion()) {
                        direction = ChinaTermsDirection.INSTANCE;
                    }
                    else {
                        final boolean booleanValue = viewModel2.settings.isOptedIn();
                        direction = new TermsDirection(booleanValue);
                    }
                    final TermsNavAction action = new TermsNavAction();
                    action.direction = direction;
                    findNavCoordinator.navigate(action);
                }
                return;
            }
            case 23: {
                final ValueTransform valueTransform = (ValueTransform)this.target;
                view.getClass();
                valueTransform.invoke(view);
                return;
            }
            case 22: {
                final RegisterPasswordFragment registerPasswordFragment = (RegisterPasswordFragment)this.target;
                final PropertyDescriptor[] bindingProperties2 = RegisterPasswordFragment.bindingProperties;
                final DeviceState viewModel3 = registerPasswordFragment.getViewModel();
                // requireContext throws IllegalStateException if the fragment is not attached.
                final Context context = registerPasswordFragment.requireContext();
                context.getClass();
                final ActionDispatcher6 eventListener = new ActionDispatcher6(0);
                // The fragment is stored in eventListener, so the registration coroutine can
                // report back to this fragment.
                eventListener.target = registerPasswordFragment;
                // The store-store fence keeps the target store ahead of later stores that hand
                // eventListener to the coroutine.
                VarHandle.storeStoreFence();
                viewModel3.getClass();
                // loading is set and the registration-start event is recorded before the coroutine
                // is launched, so both have happened by the time it starts.
                viewModel3.loading.setValue(Boolean.TRUE);
                final EmbraceAnalyticsReporter analytics = viewModel3.analytics;
                analytics.getClass();
                analytics.handleEvent(RegistrationStarted.STARTED);
                CoroutineLauncher.launch(BindingAdapterUtil.viewModelScope(viewModel3), null, null, new SuspendBlockLambda(viewModel3, context, eventListener, null, 21), 3);
                return;
            }
            case 21: {
                final ChargerMessageHandler handler = (ChargerMessageHandler)this.target;
                final PropertyDescriptor[] delegatedProperties = RegisterFragment.delegatedProperties;
                handler.invoke(view);
                return;
            }
            case 20: {
                ((CheckBox)((CheckboxDialogBinding)((AppDialog)this.target).binding).checkbox).toggle();
                return;
            }
            case 19: {
                final Fragment fragment = (Fragment)this.target;
                final PropertyDescriptor[] bindingProperties3 = MoreTermsOfUseFragment.bindingProperties;
                final Activity activity = ((MoreTermsOfUseFragment)fragment).getActivity();
                // getActivity is null when the fragment is detached, and then the click does
                // nothing. Otherwise the whole host activity is finished.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 18: {
                final MoreDevFragment moreDevFragment = (MoreDevFragment)this.target;
                final String linkId = moreDevFragment.linkIdOverride;
                // A non-null linkIdOverride takes precedence over config.getLinkId().
                moreDevFragment.openLink(linkId == null ? moreDevFragment.config.getLinkId() : linkId);
                return;
            }
            case 17: {
                final Fragment fragment2 = (Fragment)this.target;
                final PropertyDescriptor[] propertyReferences = MoreDashboardFragment.propertyReferences;
                final Activity activity2 = ((MoreDashboardFragment)fragment2).getActivity();
                // With no attached activity, the back press is skipped.
                if (activity2 != null) {
                    activity2.onBackPressed();
                }
                return;
            }
            case 16: {
                ((DdiCalendarViewModel)this.target).events.setValue(DdiCalendarEvent.INSTANCE);
                return;
            }
            case 15: {
                MedalsWonFragment.onBackClick((MedalsWonFragment)this.target, view);
                return;
            }
            case 14: {
                ((PendingClickHandler)this.target).handleClick();
                throw null;
            }
            case 13: {
                final LoginFragment loginFragment = (LoginFragment)this.target;
                final PropertyDescriptor[] delegatedProperties = LoginFragment.delegatedProperties;
                final LoginViewModel viewModel4 = loginFragment.getViewModel();
                final EmbraceAnalyticsReporter analytics = viewModel4.analytics;
                analytics.getClass();
                analytics.handleEvent(LoginClosedEvent.LOGIN_CLOSED);
                // The close event is recorded first. A ResumableLambda then runs on the view
                // model's own dispatcher, and navigation with LoginDirection.CLOSE follows without
                // waiting on it in this method.
                CoroutineLauncher.launch(BindingAdapterUtil.viewModelScope(viewModel4), viewModel4.dispatcher, null, new ResumableLambda(viewModel4, null, 17), 2);
                final NavCoordinator navCoordinator = loginFragment.findNavCoordinator();
                final LoginDirection close = LoginDirection.CLOSE;
                final LoginNavAction action = new LoginNavAction();
                action.direction = close;
                navCoordinator.navigate(action);
                return;
            }
            case 12: {
                ((PeriodViewModel)this.target).chartData.setValue(NoOpSource.INSTANCE);
                return;
            }
            case 11: {
                ((RoutineChartViewModel2)this.target).timeZoneInfo.setValue(RoutineChartEvent.INSTANCE);
                return;
            }
            case 10: {
                ((DentitionViewModel)this.target).events.setValue(SharedInstance.INSTANCE);
                return;
            }
            case 9: {
                ((PeriodSelectionState)this.target).formatter.setValue(PeriodSelectionEvent.INSTANCE);
                return;
            }
            case 8: {
                ((DropdownIconDelegate)this.target).toggleDropdown();
                return;
            }
            case 7: {
                ((MapController)this.target).eventBus.setValue(ConstantsSingleton.second);
                return;
            }
            case 6: {
                final DevicesChargerDetailFragment devicesChargerDetailFragment = (DevicesChargerDetailFragment)this.target;
                final PropertyDescriptor[] bindingProperties4 = DevicesChargerDetailFragment.delegatedProperties;
                // The charger dialog opens on ChargerDetail.COVERAGE.
                devicesChargerDetailFragment.showChargerDialog(ChargerDetail.COVERAGE);
                return;
            }
            case 5: {
                ((ClosureDispatcher)this.target).invoke();
                return;
            }
            case 4: {
                final Dialog dialog = (AppDialog)this.target;
                final PropertyDescriptor[] delegatedProperties2 = BrushOTAUpdateFragment.delegatedProperties;
                // hide keeps the Dialog instance, unlike dismiss, so a later show can reuse it.
                dialog.hide();
                return;
            }
            case 3: {
                ((BrushHeadViewModel)this.target).events.setValue(BrushHeadEvent.NEXT);
                return;
            }
            case 2: {
                ComposeAppUtils.setFragmentStatePaused((BrushHeadTrackerSetupConnectBrushFragment)this.target);
                return;
            }
            case 1: {
                final BottomNavigationFragment bottomNavigationFragment = (BottomNavigationFragment)this.target;
                final PropertyDescriptor[] bindingProperties5 = BottomNavigationFragment.bindingProperties;
                final BottomNavigationViewModel viewModel5 = bottomNavigationFragment.getViewModel();
                // Only an otaAvailable value equal to TRUE proceeds, so null or false does
                // nothing. Battery is checked first, then sync state. For example, with available,
                // sufficient and SYNC_COMPLETE the started dialog opens; with any other sync state
                // it is the paused one; with low battery it is the low-battery one, whatever the
                // sync state.
                if (Intrinsics.areEqual(viewModel5.otaAvailable.getValue(), Boolean.TRUE)) {
                    if (bottomNavigationFragment.getViewModel().deviceRepository.battery.isSufficient()) {
                        if (bottomNavigationFragment.getViewModel().syncState.getValue() != SyncState.SYNC_COMPLETE) {
                            bottomNavigationFragment.showOtaPausedDialog();
                        }
                        else {
                            bottomNavigationFragment.showOtaStartedDialog();
                        }
                    }
                    else {
                        bottomNavigationFragment.showOtaLowBatteryDialog();
                    }
                }
                return;
            }
            case 0: {
                final SelectableOption option = (SelectableOption)this.target;
                // select runs first, and then the onSelected callback receives option.value.
                option.select();
                option.onSelected.invoke(option.value);
                return;
            }
        }
    }
}
