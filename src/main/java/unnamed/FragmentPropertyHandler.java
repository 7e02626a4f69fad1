/*
 * Routes property-change notifications to one of eight fragment types, chosen once at construction
 * by kind. Kinds 0 through 6 go to bottom navigation, brush head setup, brushing tutorial,
 * devices, live brushing, brush head tracker and OTA update; any other value goes to the quick
 * guide. The public fragment field must be assigned before the first notification arrives. Each
 * branch casts that field, filters on the property id and reads the fragment's view model. It then
 * shows a dialog, builds a toast, refreshes a list or re-targets an animation.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupTypeFragment;
import com.pg.oralb.oralbapp.ui.brushing.BrushingTutorialFragment;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingFragment;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.home.DevicesFragment;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerFragment;
import com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateFragment;
import com.pg.oralb.oralbapp.ui.onboarding.QuickGuideFragment;

public final class FragmentPropertyHandler extends PropertyCallback {
    /**
     * Its runtime class must match the type cast for kind, or a notification for that kind throws
     * ClassCastException. Kinds 0, 2, 4 and 5 cast before checking the id, so even ignored ids
     * need a matching type. A null value passes the cast but throws NullPointerException once a
     * handled id uses it.
     */
    public BaseAppFragment fragment;
    // Selects which fragment type this callback serves.
    public final int kind;

    public FragmentPropertyHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPropertyChanged(ObservableState viewModel, int propertyId) {
        // Only 0 through 6 have their own branches; 7 or any negative value falls to the quick
        // guide branch.
        switch (kind) {
            case 0: {
                BottomNavigationFragment bottomNavFrag = (BottomNavigationFragment) fragment;
                switch (propertyId) {
                    case 263: {
                        // Each dialog case shows its dialog only while the matching view model
                        // flag is true; a false flag does not dismiss a dialog that is already
                        // showing.
                        if (bottomNavFrag.getViewModel().showBrushingActiveDialog) {
                            Dialog brushingActiveDialog = bottomNavFrag.brushingActiveDialog;
                            // A null dialog is reported through throwLateinitError with the given
                            // name, and throw null ends the branch so show() is never reached with
                            // null.
                            if (brushingActiveDialog == null) {
                                CoroutineLauncher.throwLateinitError("brushingActiveDialog");
                                throw null;
                            }
                            brushingActiveDialog.show();
                        }
                        return;
                    }
                    case 266: {
                        if (bottomNavFrag.getViewModel().showChargerResetDialog) {
                            Dialog chargerResetDialog = bottomNavFrag.dialogTwo;
                            if (chargerResetDialog == null) {
                                CoroutineLauncher.throwLateinitError("chargerResetDialog");
                                throw null;
                            }

                            chargerResetDialog.show();
                        }
                        return;
                    }
                    case 277: {
                        if (bottomNavFrag.getViewModel().showMoreBadge) {
                            // The badge is only added here; a false flag leaves an existing badge
                            // in place.
                            bottomNavFrag.showTabBadge(R.id.menu_more);
                        }
                        return;
                    }
                    case 285: {
                        if (bottomNavFrag.getViewModel().showInfoToast) {
                            // Builds a one-button toast on the root layout with the no-space OTA
                            // title and body, an icon from the view model and an OK button wired
                            // to FragmentAction kind 4. FragmentCallback kind 5 is the separate
                            // callback argument, no secondary button is passed, and the trailing
                            // value is 448. The built toast goes straight to applyWindowInsets.
                            ConstraintLayout rootLayout = bottomNavFrag.getBinding().rootLayout;
                            TextTitle title = new TextTitle(R.string.ota_file_no_space_left_on_device_title);
                            TextTitle message = new TextTitle(R.string.ota_file_no_space_left_on_device_description);
                            int iconRes = bottomNavFrag.getViewModel().getToastIconRes();
                            ImageSource imageSource = new ImageSource(iconRes);
                            FragmentAction primaryAction = new FragmentAction(4);
                            primaryAction.target = bottomNavFrag;
                            ButtonSpec primaryButton = new ButtonSpec(17, false);
                            primaryButton.labelRes = R.string.dialog_action_ok;
                            primaryButton.onClick = primaryAction;
                            FragmentCallback callback = new FragmentCallback(5);
                            callback.target = bottomNavFrag;
                            bottomNavFrag.applyWindowInsets(AppServiceHub.buildToast(rootLayout, title, message, imageSource, callback, primaryButton, null, 448));
                        }
                        return;
                    }
                    case 295: {
                        if (bottomNavFrag.getViewModel().showPromptToast) {
                            // Same toast shape as property 285, but with a second button. The
                            // primary button runs FragmentAction kind 5 and the secondary runs
                            // FragmentCallback kind 6. The callback argument is FragmentAction
                            // kind 6, and the trailing value is 384 instead of 448.
                            ConstraintLayout rootLayout = bottomNavFrag.getBinding().rootLayout;
                            TextTitle title = new TextTitle(2132017672);
                            TextTitle message = new TextTitle(2132017670);
                            int iconRes = bottomNavFrag.getViewModel().getToastIconRes();
                            ImageSource imageSource = new ImageSource(iconRes);
                            FragmentAction primaryAction = new FragmentAction(5);
                            primaryAction.target = bottomNavFrag;
                            ButtonSpec primaryButton = new ButtonSpec(17, false);
                            primaryButton.labelRes = 2132017671;
                            primaryButton.onClick = primaryAction;
                            FragmentCallback secondaryAction = new FragmentCallback(6);
                            secondaryAction.target = bottomNavFrag;
                            ButtonSpec secondaryButton = new ButtonSpec(17, false);
                            secondaryButton.labelRes = 2132017669;
                            secondaryButton.onClick = secondaryAction;
                            FragmentAction callback = new FragmentAction(6);
                            callback.target = bottomNavFrag;
                            bottomNavFrag.applyWindowInsets(AppServiceHub.buildToast(rootLayout, title, message, imageSource, callback, primaryButton, secondaryButton, 384));
                        }
                        return;
                    }
                    case 297: {
                        if (bottomNavFrag.getViewModel().showRemindLaterDialog) {
                            Dialog dialog = bottomNavFrag.dialogThree;
                            if (dialog == null) {
                                CoroutineLauncher.throwLateinitError("weWillRemindYouLaterDialog");
                                throw null;
                            }
                            dialog.show();
                        }
                        return;
                    }
                    default: return;
                }
            }
            case 1: {
                // Only property 249 is handled, and it is re-raised as property 22 on this
                // fragment's own view model.
                if (propertyId == 249) {
                    BrushHeadTrackerSetupTypeFragment fragment = (BrushHeadTrackerSetupTypeFragment) this.fragment;
                    fragment.getViewModel().notifyPropertyChanged(22);
                    return;
                }
                return;
            }
            case 2: {
                BrushingTutorialFragment fragment = (BrushingTutorialFragment) this.fragment;
                if (propertyId == 345) {
                    // The tutorial screen state decides which marker range the animation view is
                    // set to.
                    ScreenState tutorialState = fragment.getTutorialViewModel().screenState;
                    switch (tutorialState) {
                        case Intro: {
                            Listeners.defaultHelper.info("onViewStateScreenIntro()");
                            BrushingTutorialBinding binding = fragment.getBinding();
                            LottieAnimationView tutorialAnimationView1 = binding.animationView;
                            // Each state calls e() on the animation view first, then reads the
                            // view from the binding again and resets its frame range by marker
                            // name.
                            tutorialAnimationView1.e();
                            tutorialAnimationView1 = binding.animationView;
                            // Intro pins both ends to the StartAI marker and, unlike ScreenAI and
                            // Screen3D, never calls f().
                            tutorialAnimationView1.setMinAndMaxFrame("StartAI");
                            tutorialAnimationView1.setMaxFrame("StartAI");
                            break;
                        }
                        case ScreenAI: {
                            Listeners.defaultHelper.info("onViewStateScreenAI()");
                            BrushingTutorialBinding binding = fragment.getBinding();
                            LottieAnimationView tutorialAnimationView2 = binding.animationView;
                            tutorialAnimationView2.e();
                            tutorialAnimationView2 = binding.animationView;
                            tutorialAnimationView2.setMinAndMaxFrame("StartAI");
                            // The range runs from the StartAI marker up to the EndAI marker, and
                            // f() follows only here and in Screen3D.
                            tutorialAnimationView2.setMaxFrame("EndAI");
                            tutorialAnimationView2.f();
                            break;
                        }
                        case Screen3D: {
                            Listeners.defaultHelper.info("onViewStateScreen3D()");
                            BrushingTutorialBinding binding = fragment.getBinding();
                            LottieAnimationView tutorialAnimationView4 = binding.animationView;
                            tutorialAnimationView4.e();
                            tutorialAnimationView4 = binding.animationView;
                            tutorialAnimationView4.setMinAndMaxFrame("Start3D");
                            tutorialAnimationView4.setMaxFrame("End3D");
                            tutorialAnimationView4.f();
                            break;
                        }
                        case Close: {
                            Listeners.defaultHelper.info("onViewStateClose()");
                            BrushingTutorialBinding binding = fragment.getBinding();
                            LottieAnimationView tutorialAnimationView3 = binding.animationView;
                            tutorialAnimationView3.e();
                            tutorialAnimationView3 = binding.animationView;
                            tutorialAnimationView3.setMinAndMaxFrame("StartAI");
                            tutorialAnimationView3.setMaxFrame("StartAI");
                            // Close reuses the Intro range, then marks the fragment state as
                            // paused through ComposeAppUtils.
                            ComposeAppUtils.setFragmentStatePaused(fragment);
                            break;
                        }
                        default: {
                            // Any ScreenState value not listed above reaches unexpectedBranch.
                            BranchGuard.unexpectedBranch();
                        }
                    }
                    return;
                }
                return;
            }
            case 3: {
                if (propertyId == 29) {
                    DevicesFragment fragment = (DevicesFragment) this.fragment;
                    MultiTypeAdapter brushSessionsAdapter = fragment.brushingSessionListAdapter;
                    // A null adapter means the list was never set up; it is reported through
                    // throwLateinitError before updateItems could run.
                    if (brushSessionsAdapter == null) {
                        CoroutineLauncher.throwLateinitError("brushingSessionListAdapter");
                        throw null;
                    }
                    // Each property-29 notification hands the whole list from getSessionItems() to
                    // the adapter.
                    brushSessionsAdapter.updateItems(fragment.getSessionItems());
                    return;
                }
                return;
            }
            case 4: {
                LiveBrushingFragment fragment = (LiveBrushingFragment) this.fragment;
                switch (propertyId) {
                    case 74: {
                        // The connection counts as present for every toothbrush state except
                        // UNKNOWN, so UNKNOWN gives false and any other state gives true.
                        fragment.updateConnectionState(fragment.getLiveBrushingViewModel().toothbrushState != ToothbrushState.UNKNOWN);
                        return;
                    }
                    case 347: {
                        // The && binds tighter than ||. The dialog shows when brushingSeconds is
                        // exactly 240, or exactly 300 if the session tracker reports no warning
                        // yet. With a warning already shown, 300 does nothing; 299 or 301 never
                        // match, since the tests are exact equality.
                        if (fragment.getLiveBrushingViewModel().brushingSeconds == 240 || !(fragment.getLiveBrushingViewModel().sessionTracker.hasShownWarning()) && fragment.getLiveBrushingViewModel().brushingSeconds == 300) {
                            Dialog infoDialog = fragment.infoDialog;
                            if (infoDialog == null) {
                                CoroutineLauncher.throwLateinitError("brushTooLongModalDialog");
                                throw null;
                            }

                            infoDialog.show();
                            return;
                        }
                        return;
                    }
                    default: return;
                }
            }
            case 5: {
                MoreBrushHeadTrackerFragment fragment = (MoreBrushHeadTrackerFragment) this.fragment;
                switch (propertyId) {
                    case 20: {
                        Listeners.defaultHelper.debug("Brush Head Products Updated");
                        // requireActivity throws IllegalStateException if the fragment is not
                        // attached. runOnUiThread runs the task at once when already on the UI
                        // thread and queues it otherwise.
                        Activity activity = fragment.requireActivity();
                        // UiRunnable kind 28 receives this fragment as owner before it is posted.
                        UiRunnable refreshTask = new UiRunnable(28);
                        refreshTask.owner = fragment;
                        activity.runOnUiThread(refreshTask);
                        return;
                    }
                    case 21: {
                        // Property 21 is re-raised as property 22 on the view model, the same
                        // mapping kind 1 applies to property 249.
                        fragment.getViewModel().notifyPropertyChanged(22);
                        return;
                    }
                    default: return;
                }
            }
            case 6: {
                if (propertyId == 240) {
                    MoreOTAUpdateFragment fragment = (MoreOTAUpdateFragment) this.fragment;
                    fragment.populateFirmwareSpinner();
                    return;
                }
                return;
            }
            default: {
                if (propertyId == 220) {
                    QuickGuideFragment fragment = (QuickGuideFragment) this.fragment;
                    RecyclerView recyclerView = fragment.getBinding().itemsList;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    // getAdapter() is null until an adapter is attached, and in that case the
                    // notification is dropped, not queued.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }

                }
                return;
            }
        }
    }
}
