/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor fixes an
 * action id, the creator stores the receiving object in target, and onClick casts target to the
 * type that id expects and performs a single action. The actions post navigation events, push
 * one-off events into view model observables, pick which OTA dialog to show, toggle expanded or
 * password states, page a list, and adjust media player track selection. target must already hold
 * the type its id expects when a click arrives, or the cast throws. Ids 0 to 28 each have their
 * own case, and any other id runs the register-password navigation.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.R;

import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupConnectBrushFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerWifiFragment;
import com.pg.oralb.oralbapp.ui.history.InsightRoutinesFragment;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.more.MoreAccountFragment;
import com.pg.oralb.oralbapp.ui.more.MoreLegalMarkdownFragment;
import com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterPasswordFragment;
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionsFragment;

import java.lang.invoke.VarHandle;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction.
     */
    public final int actionId;
    /**
     * The receiver of the chosen action. It is set after construction and cast again on every
     * click.
     */
    public Object target;

    public ClickDispatcher2(int actionId) {
        this.actionId = actionId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case returns at its end, so exactly one action runs per click.
        int i = this.actionId;
        boolean z = false;
        switch (i) {
            case 0:
                AppFeaturesFragment appFeaturesFragment = (AppFeaturesFragment) this.target;
                KProperty[] kPropertyArr = AppFeaturesFragment.bindingProperties;
                // The nav coordinator is fetched and the lazily created view model is forced into
                // existence before the event is built.
                EventBus2 findNavCoordinator = appFeaturesFragment.findNavCoordinator();
                ((AppFeaturesViewModel) appFeaturesFragment.viewModelLazy.getValue()).getClass();
                EventPayload eventPayload = new EventPayload();
                eventPayload.route = OnboardingRoute.AFTER_APP_FEATURES;
                // The fence orders the write of the route above before the event is handed to the
                // coordinator.
                VarHandle.storeStoreFence();
                findNavCoordinator.post(eventPayload);
                return;
            case 1:
                ItemClickBinder itemClickBinder = (ItemClickBinder) this.target;
                itemClickBinder.markSelected();
                itemClickBinder.listener.invoke(itemClickBinder.item);
                return;
            case 2:
                BottomNavigationFragment bottomNavigationFragment = (BottomNavigationFragment) this.target;
                KProperty[] kPropertyArr2 = BottomNavigationFragment.bindingProperties;
                // The checks run in a fixed order, and the first one that fails picks the dialog:
                // brush not connected, then insufficient battery, then sync not complete. The OTA
                // started dialog shows only when all three pass. For example, a connected brush
                // with low battery gets the low battery dialog whatever the sync state is.
                if (CommonUtils.areEqual(bottomNavigationFragment.getViewModel().brushConnected.getValue(), Boolean.TRUE)) {
                    if (bottomNavigationFragment.getViewModel().deviceManager.batteryState.isSufficient()) {
                        if (bottomNavigationFragment.getViewModel().syncState.getValue() != SyncState.SYNC_COMPLETE) {
                            bottomNavigationFragment.showOtaPausedDialog();
                            return;
                        } else {
                            bottomNavigationFragment.showOtaStartedDialog();
                            return;
                        }
                    } else {
                        bottomNavigationFragment.showOtaLowBatteryDialog();
                        return;
                    }
                } else {
                    bottomNavigationFragment.showOtaBrushDisconnectedDialog();
                    return;
                }
            case 3:
                ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.target;
                // The cancel action is dispatched before the CANCELLED event is published to
                // observers.
                actionDispatcher3.dispatch(DialogAction.CANCEL);
                actionDispatcher3.events.setValue(DialogEvent.CANCELLED);
                return;
            case 4:
                ComposeAppUtils.handleConnectClick((BrushHeadTrackerSetupConnectBrushFragment) this.target);
                return;
            case 5:
                ((ModeViewHolder) this.target).getAdapterPosition();
                return;
            case 6:
                com.google.android.material.textfield.c endIconDelegate = (com.google.android.material.textfield.c) this.target;
                EditText editText = endIconDelegate.i;
                // Without the field nothing happens. With it, the text is cleared when the
                // Editable exists, and p is then called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    endIconDelegate.p();
                    return;
                }
                return;
            case 7:
                Dialog dialog = (ChargerWifiDialog) this.target;
                KProperty[] kPropertyArr3 = DevicesChargerWifiFragment.delegatedProperties;
                // Throws if view is null. The keyboard is hidden through the clicked view before
                // the dialog is dismissed.
                view.getClass();
                ComposeUtils3.hideKeyboard(view);
                dialog.dismiss();
                return;
            case 8:
                ((TitleBarDelegate) this.target).hide();
                return;
            case 9:
                Fragment fragment = (GenerateBrushingSessionsFragment) this.target;
                KProperty[] kPropertyArr4 = GenerateBrushingSessionsFragment.bindingProperties;
                HostActivity activity = fragment.getActivity();
                // A fragment without an activity ignores the click.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 10:
                GoalsFragment goalsFragment = (GoalsFragment) this.target;
                KProperty[] kPropertyArr5 = GoalsFragment.bindingDelegates;
                JourneyViewModel goalsViewModel = goalsFragment.getGoalsViewModel();
                // A null expanded value counts as collapsed, so the first click writes true; after
                // that, each click writes the opposite of the current value.
                Boolean bool = (Boolean) goalsViewModel.expanded.getValue();
                if (bool != null) {
                    z = bool.booleanValue();
                }
                goalsViewModel.expandedInput.setValue(!z);
                return;
            case 11:
                PagedItemsAdapter pagedItemsAdapter = (PagedItemsAdapter) this.target;
                KProperty[] kPropertyArr6 = GoalsFragment.bindingDelegates;
                int pageSize = pagedItemsAdapter.pageSize;
                ObservableValue currentPage = pagedItemsAdapter.currentPage;
                // The new visible count is currentPage × pageSize + pageSize. With pageSize 10 and
                // currentPage 2, 30 items show and the page becomes 3. Once all items are visible,
                // clicks change nothing.
                int intValue = ((Number) currentPage.getValue()).intValue() * pageSize;
                if (pagedItemsAdapter.items.size() > ((Number) pagedItemsAdapter.visibleCount.getValue()).intValue()) {
                    pagedItemsAdapter.visibleCount.setValue(intValue + pageSize);
                    currentPage.setValue(((Number) currentPage.getValue()).intValue() + 1);
                    pagedItemsAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Cases 12 to 15, 18 and 19 only publish one constant event value to the target's
            // events observable and leave the reaction to its observers.
            case 12:
                ((PeriodSelectionState) this.target).events.setValue(Singleton.INSTANCE);
                return;
            case 13:
                ((DentitionViewModel) this.target).events.setValue(DefaultInstanceHolder.INSTANCE);
                return;
            case 14:
                ((RoutineChartViewModel2) this.target).events.setValue(RoutineChartEvent.INSTANCE);
                return;
            case 15:
                ((PeriodViewModel) this.target).events.setValue(EmptyModifierSpec.INSTANCE);
                return;
            case 16:
                Fragment insightRoutinesFragment = (InsightRoutinesFragment) this.target;
                KProperty[] kPropertyArr7 = InsightRoutinesFragment.bindingProperties;
                Activity activity2 = insightRoutinesFragment.getActivity();
                // Closes the hosting activity if the fragment is still attached; otherwise the
                // click is ignored.
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            case 17:
                MoreAccountFragment moreAccountFragment = (MoreAccountFragment) this.target;
                KProperty[] kPropertyArr8 = MoreAccountFragment.bindingProperties;
                PasswordViewModel viewModel = moreAccountFragment.getViewModel();
                Context requireContext = moreAccountFragment.requireContext();
                requireContext.getClass();
                viewModel.getClass();
                // requireContext throws when the fragment is not attached. Otherwise
                // AccountActionJob is launched in the view model's scope with its logger and the
                // fragment's context.
                CommonUtils.launch(BindingAdapterUtil.viewModelScope(viewModel), viewModel.logger, null, new AccountActionJob(viewModel, requireContext, null), 2);
                return;
            case 18:
                ((DdiCalendarViewModel) this.target).events.setValue(DdiEvent.BUTTON_CLICKED);
                return;
            case 19:
                ((TestNotificationViewModel) this.target).events.setValue(TestNotificationEvent.INSTANCE);
                return;
            case 20:
                MoreLegalMarkdownFragment moreLegalMarkdownFragment = (MoreLegalMarkdownFragment) this.target;
                KProperty[] kPropertyArr9 = MoreLegalMarkdownFragment.bindingProperties;
                // Pops one destination off the fragment's navigation stack.
                ComposeUtils.findNavController(moreLegalMarkdownFragment).navigateUp();
                return;
            case 21:
                Fragment fragment2 = (MoreOTAUpdateFragment) this.target;
                KProperty[] kPropertyArr10 = MoreOTAUpdateFragment.bindingProperties;
                HostActivity activity3 = fragment2.getActivity();
                // Like case 9, a detached fragment ignores the back press.
                if (activity3 != null) {
                    activity3.onBackPressed();
                    return;
                }
                return;
            case 22:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) this.target;
                TextView textView = passwordToggleDelegate.textView;
                // Without a text view nothing happens. The selection end is saved before the
                // transformation method is swapped and restored afterwards, but a value below 0 is
                // not restored. Masked text becomes unmasked and any other state becomes masked,
                // and refreshIcon runs last so the icon matches.
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.textView;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        z = true;
                    }
                    TextView textView3 = passwordToggleDelegate.textView;
                    if (z) {
                        textView3.setTransformationMethod(null);
                    } else {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.textView.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshIcon();
                    return;
                }
                return;
            case 23:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                float[] fArr = PlayerControlView.G0;
                playerControlView.o(!playerControlView.q0);
                return;
            case 24:
                PlayerControlView playerControlView2 = ((TrackSelectionAdapter) this.target).playerView;
                PlaybackController playbackController = playerControlView2.p0;
                // Acts only when a controller exists and command 29 is available; otherwise the
                // click is ignored and nothing is dismissed.
                if (playbackController != null && ((BasePlaybackController) playbackController).isCommandAvailable(29)) {
                    TrackSelectionParams params = ((BasePlaybackController) playerControlView2.p0).getTrackSelectionParameters();
                    PlaybackController playbackController2 = playerControlView2.p0;
                    String deviceInfo = MediaUtil.DEVICE_INFO;
                    DefaultTrackSelectionParams defaultParams = (DefaultTrackSelectionParams) params;
                    TrackSelectionParamsBuilder builder = new TrackSelectionParamsBuilder(defaultParams);
                    // Clears overrides for track type 1, re-enables that type, and stores the
                    // rebuilt parameters on the controller.
                    builder.clearOverridesOfType(1);
                    builder.setTrackTypeDisabled(1, false);
                    TrackSelectionParams newParams = builder.build();
                    ((BasePlaybackController) playbackController2).setTrackSelectionParameters(newParams);
                    SettingsListAdapter settingsAdapter = playerControlView2.l;
                    String autoText = playerControlView2.getResources().getString(R.string.exo_track_selection_auto);
                    // Row 1 of the settings list then shows the library's auto selection text
                    // before q is dismissed.
                    settingsAdapter.subTexts[1] = autoText;
                    playerControlView2.q.dismiss();
                    return;
                }
                return;
            case 25:
                SettingsItemHolder settingsItemHolder = (SettingsItemHolder) this.target;
                PlayerControlView playerControlView3 = settingsItemHolder.playerView;
                int bindingAdapterPosition = settingsItemHolder.getBindingAdapterPosition();
                float[] fArr2 = PlayerControlView.G0;
                View view2 = playerControlView3.F;
                // Position 0 passes the speed list and position 1 the audio track list to d
                // together with F; any other position just dismisses q.
                if (bindingAdapterPosition == 0) {
                    PlaybackSpeedListAdapter speedAdapter = playerControlView3.m;
                    view2.getClass();
                    playerControlView3.d(speedAdapter, view2);
                } else if (bindingAdapterPosition == 1) {
                    TrackSelectionAdapter audioTrackAdapter = playerControlView3.o;
                    view2.getClass();
                    playerControlView3.d(audioTrackAdapter, view2);
                } else {
                    playerControlView3.q.dismiss();
                }
                return;
            case 26:
                TrackSelectionAdapter trackSelectionAdapter = (TrackSelectionAdapter) this.target;
                PlayerControlView playerControlView4 = trackSelectionAdapter.playerView;
                PlaybackController playbackController3 = playerControlView4.p0;
                if (playbackController3 != null && ((BasePlaybackController) playbackController3).isCommandAvailable(29)) {
                    TrackSelectionParams params2 = ((BasePlaybackController) playerControlView4.p0).getTrackSelectionParameters();
                    PlaybackController playbackController4 = playerControlView4.p0;
                    DefaultTrackSelectionParams defaultParams2 = (DefaultTrackSelectionParams) params2;
                    TrackSelectionParamsBuilder builder2 = new TrackSelectionParamsBuilder(defaultParams2);
                    // Clears overrides for track type 3 and resets the preferred text languages,
                    // roles and ignored text flags before storing the parameters.
                    builder2.clearOverridesOfType(3);
                    builder2.resetPreferredTextLanguages();
                    builder2.resetPreferredTextRoles();
                    builder2.resetIgnoredTextFlags();
                    TrackSelectionParams newParams2 = builder2.build();
                    ((BasePlaybackController) playbackController4).setTrackSelectionParameters(newParams2);
                    playerControlView4.q.dismiss();
                    return;
                }
                return;
            case 27:
                PlayerControlsAnimator playerControlsAnimator = (PlayerControlsAnimator) this.target;
                // scheduleHide runs on every click. The clicked view id then chooses the fade-in
                // or fade-out animator, and any other id only reschedules.
                playerControlsAnimator.scheduleHide();
                if (view.getId() == R.id.exo_overflow_show) {
                    playerControlsAnimator.fadeInAnimator.start();
                    return;
                } else {
                    if (view.getId() == R.id.exo_overflow_hide) {
                        playerControlsAnimator.fadeOutAnimator.start();
                        return;
                    }
                    return;
                }
            case 28:
                ChargerMessageHandler chargerMessageHandler = (ChargerMessageHandler) this.target;
                KProperty[] kPropertyArr11 = RegisterFragment.bindingProperties;
                // Passes the clicked view to the handler unchanged.
                chargerMessageHandler.invoke(view);
                return;
            // Any id not matched above, including those beyond 28, posts AnimationOptions built
            // with 2 and targeting AFTER_REGISTER_PASSWORD to the nav coordinator.
            default:
                BaseFragment registerPasswordFragment = (RegisterPasswordFragment) this.target;
                KProperty[] kPropertyArr12 = RegisterPasswordFragment.bindingProperties;
                EventBus2 findNavCoordinator2 = registerPasswordFragment.findNavCoordinator();
                AnimationOptions animationOptions = new AnimationOptions(2);
                animationOptions.target = SentinelValue2.AFTER_REGISTER_PASSWORD;
                findNavCoordinator2.post(animationOptions);
                return;
        }
    }
}
