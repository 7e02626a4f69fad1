/*
 * Bundles thirty small UI callbacks into one Invokable: invoke casts arg to the class the chosen
 * branch needs, then either performs a side effect and returns the Kotlin Unit value or returns a
 * computed value. The branches cover indication updates for a pressable node, bottom sheets,
 * analytics events, window appearance, dialog results, navigation, challenge and scan state, and
 * view-model factory creation. arg must be assigned before invoke, and a value of the wrong class
 * fails its cast. Any type above 28 falls to the default branch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pg.oralb.oralbapp.ui.brushhead.AddBrushHeadReminderFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupCompleteFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupSetAgeFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupSyncFragment;
import com.pg.oralb.oralbapp.ui.brushing.ChallengeCelebrationFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeDetailsFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeRequirementsFragment;
import com.pg.oralb.oralbapp.ui.more.chinaMarket.ChinaMoreAccountFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.ChinaMarketGuestModeFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.chinaMarketGetStarted.ChinaMarketGetStartedAccountFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.enterYourPhoneNumber.ChinaMarketProvidePhoneNumberFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.verifyPhoneNumber.ChinaMarketVerifyPhoneNumberFragment;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UiActionLambda implements Invokable {
   /**
    * Input for the branch; its expected class differs per type, from fragments and views to plain
    * state holders.
    */
   public Object arg;
   public final int type;

   public UiActionLambda(int type) {
      this.type = type;
   }

   @Override
   public Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
      Object arg = this.arg;
      Object result;
      switch (this.type) {
         case 0: {
            AbstractPressableNode node = (AbstractPressableNode)arg;
            // The factory is read from a composition local for the node; a null result goes to
            // Preconditions2.fail with a message naming it.
            AnimationSpec2 factory = (AnimationSpec2)ClipDataFactoryKt.readLocal(node, androidx.compose.foundation.c.a);
            if (factory == null) {
               Preconditions2.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. You can also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that this flag will be removed in a future release and is only intended to be a temporary migration aid. The Indication instance provided here was: " + factory);
            }

            AnimationSpec2 previous = node.indicationFactory;
            node.indicationFactory = factory;
            // The indication is rebuilt only when a factory already existed and the new one
            // differs; the first assignment just stores it.
            if (previous != null && !Intrinsics.areEqual(factory, previous)) {
               AnimationEffect indication = node.indicationInstance;
               // A rebuild also needs a live indication or interactionSourceNull false; the old
               // instance is disposed before ensureIndication creates a new one.
               if (indication != null || !node.interactionSourceNull) {
                  if (indication != null) {
                     node.disposeIndication(indication);
                  }

                  node.indicationInstance = null;
                  node.ensureIndication();
               }
            }

            result = unit;
            break;
         }
         case 1: {
            FragmentManager childFragmentManager = ((AddBrushHeadReminderFragment)arg).getChildFragmentManager();
            // Opens a bottom sheet through the fragment's child fragment manager with fixed
            // resource ids.
            ValueHolder4.showBottomSheet$default(2131820549, 2131363082, childFragmentManager, null, null, 56);
            result = unit;
            break;
         }
         case 2: {
            AnalyticsSession session = ((AppState)arg).session;
            TriggerType trigger = TriggerType.DEVICES;
            Bundle params = new Bundle();
            // The trigger parameter carries the DEVICES string value and is logged under the
            // brush_head_calendar_reminder event.
            params.putString("trigger", trigger.getStringValue());
            AnalyticsSession.logEvent$default(session, "brush_head_calendar_reminder", params, 4);
            result = unit;
            break;
         }
         case 3: {
            // true unless the packed value is the unspecified marker
            boolean specified = false;
            // Only the masked bits of the packed value are compared with the constant; the Boolean
            // is boxed into result.
            if ((((SliderState)arg).packedValue() & 9223372034707292159L) != 9205357640488583168L) {
               specified = true;
            }

            result = specified;
            break;
         }
         case 4: {
            TranslationEntry entry = (TranslationEntry)arg;
            MultiplexHandler handler = new MultiplexHandler(8, false);
            handler.owner = entry;
            // Each fence orders the preceding field stores before the object is published, so
            // handler.owner and the interceptor or listener fields are visible to another thread
            // that reads them later.
            VarHandle.storeStoreFence();
            TranslationPayload payload = (TranslationPayload)entry.payload;
            // SinglePayload gets an interceptor carrying its value, MultiPayload a listener; any
            // other payload is logged as unsupported and yields null.
            if (payload instanceof SinglePayload) {
               String value = ((SinglePayload)payload).value;
               ChinaAuthInterceptor interceptor = new ChinaAuthInterceptor();
               interceptor.handler = handler;
               interceptor.value = value;
               VarHandle.storeStoreFence();
               result = interceptor;
            } else if (payload instanceof MultiPayload) {
               ListenerHandler listener = new ListenerHandler();
               listener.handler = handler;
               VarHandle.storeStoreFence();
               result = listener;
            } else {
               Logger2.logUnsupported();
               result = null;
            }
            break;
         }
         case 5: {
            Context context = ((View)arg).getContext();
            Window window = null;
            // walk the wrapper chain up to the hosting activity
            while (true) {
               // Each step unwraps one ContextWrapper; a context that is neither an Activity nor a
               // wrapper ends the walk with no window, and the branch then does nothing.
               if (context instanceof Activity) {
                  window = ((Activity)context).getWindow();
                  break;
               }

               if (!(context instanceof ContextWrapper)) {
                  break;
               }

               context = ((ContextWrapper)context).getBaseContext();
            }

            if (window != null) {
               View decorView = window.getDecorView();
               AutofillWrapper wrapper = new AutofillWrapper(decorView);
               IncludedLayouts controller;
               // The controller class depends on the SDK level; both are read through their
               // primary and tertiary fields below.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                  controller = new LightStatusBarsApi30(window, wrapper);
               } else {
                  controller = new IncludedLayouts(window, wrapper);
               }

               WindowInsetsController insetsController = (WindowInsetsController)controller.primary;
               Window controllerWindow = (Window)controller.tertiary;
               if (controllerWindow != null) {
                  View controllerDecorView = controllerWindow.getDecorView();
                  // The flag is ORed in so bits already set on the decor view are kept.
                  controllerDecorView.setSystemUiVisibility(controllerDecorView.getSystemUiVisibility() | 8192);
               }

               // The same bit is passed as value and mask, so other appearance bits stay
               // untouched.
               insetsController.setSystemBarsAppearance(8, 8);
            }

            result = unit;
            break;
         }
         case 6:
            ((SwitchingFunction)arg).invoke();
            result = unit;
            break;
         case 7:
            // Returns whatever bindAll gives for the array; arg must be an Object array.
            result = BackPressedBinder.bindAll((Object[])arg);
            break;
         case 8:
            // Returns the current value of the painter's request builder as an ImageRequestConfig.
            result = (ImageRequestConfig)((RemoteImagePainter)arg).requestBuilder.getValue();
            break;
         case 9: {
            DialogFragment dialog = (ComposeFragment)arg;
            Bundle extras = new Bundle();
            extras.putInt("buttonClickValue", ButtonClickType.PRIMARY.getButtonClickValue());
            // The fragment result, with the PRIMARY click value under autoSetupRequestKey, is set
            // before c(false, false) runs on the dialog.
            ComposableLambdaFactory.setFragmentResult(extras, dialog, "autoSetupRequestKey");
            dialog.c(false, false);
            result = unit;
            break;
         }
         case 10:
            // Returns arg unchanged, checked only by the cast.
            result = (PagerSlot)arg;
            break;
         case 11: {
            PagerState pagerState = (PagerState)arg;
            boolean matches = false;
            if (pagerState != null) {
               PagerSlot slot = pagerState.slot;
               SliceItem item = (SliceItem)pagerState.valueState.getValue();
               Object target = null;
               if (item != null) {
                  SliceTarget sliceTarget = item.target;
                  if (sliceTarget != null) {
                     target = sliceTarget.slot;
                  }
               }

               // areEqual treats two nulls as equal, so a null slot matches when the item or its
               // target is absent; a null pager state gives false.
               matches = Intrinsics.areEqual(slot, target);
            }

            result = matches;
            break;
         }
         case 12:
            // Pauses the completed setup fragment's state and returns Unit.
            ComposeAppUtils.setFragmentStatePaused((BrushHeadTrackerSetupCompleteFragment)arg);
            result = unit;
            break;
         case 13: {
            // requireParentFragment throws IllegalStateException when there is no parent, so this
            // branch never returns null.
            Fragment parent = ((BrushHeadTrackerSetupSetAgeFragment)arg).requireParentFragment();
            result = parent;
            break;
         }
         case 14: {
            Fragment parent = ((BrushHeadTrackerSetupSyncFragment)arg).requireParentFragment();
            result = parent;
            break;
         }
         case 15: {
            // A missing Content-Type header, or one that parseMediaType rejects with
            // IllegalArgumentException, gives a null result.
            String contentType = ((ResponseHolder)arg).headers.get("Content-Type");
            Object mediaType = null;
            if (contentType != null) {
               MediaTypeSpec defaultType = MediaTypes.DEFAULT;

               try {
                  mediaType = AppUtils4.parseMediaType(contentType);
               } catch (IllegalArgumentException e) {
                  // an unparsable header yields no media type
               }
            }

            result = mediaType;
            break;
         }
         case 16: {
            ChallengeViewModel viewModel = ((ChallengeCelebrationFragment)arg).getChallengeViewModel();
            List challenges = (List)viewModel.repository.challenges.getValue();
            // A null challenge list counts as empty, so the hidden event is emitted; any challenge
            // makes it visible.
            boolean empty = ((Collection)(challenges == null ? EmptyList2.INSTANCE : challenges)).isEmpty();
            ObservableValue events = viewModel.events;
            if (!empty) {
               events.emit(CelebrationVisible.INSTANCE);
            } else {
               events.emit(CelebrationHidden.INSTANCE);
            }

            result = unit;
            break;
         }
         case 17:
            result = ChallengeDetailsFragment.collapseDetails((ChallengeDetailsFragment)arg);
            break;
         case 18: {
            ChallengeRepository repository = ((ChallengeInfoHolder)arg).repository;
            // Sets charging, emits FALSE, stores the seen flag as false with apply, which writes
            // asynchronously, then saves an empty challenge list.
            repository.charging = true;
            repository.brushHeadDaysFlow.emit(Boolean.FALSE);
            repository.prefs.edit().putBoolean("SEEN_CHALLENGE_INFORMATION", false).apply();
            repository.saveChallenges(new ArrayList<>(), true);
            result = unit;
            break;
         }
         case 19:
            result = ChallengeRequirementsFragment.goBack((ChallengeRequirementsFragment)arg);
            break;
         case 20: {
            NavCoordinator coordinator = ((ChinaMarketGetStartedAccountFragment)arg).findNavCoordinator();
            AccountDestination destination = AccountDestination.GET_STARTED;
            // Each navigation branch builds a request with argument 0 and only a destination, then
            // hands it to the fragment's coordinator.
            NavigationRequest request = new NavigationRequest(0);
            request.destination = destination;
            coordinator.navigate(request);
            result = unit;
            break;
         }
         case 21: {
            ScanSessionState session = (ScanSessionState)arg;
            EventTracker tracker = session.sensorSource;
            // The sensor is stopped first, then both timers are set to false and the pause timer
            // is cleared.
            tracker.handleEvent(SensorEvent.STOPPED);
            Boolean stopped = Boolean.FALSE;
            session.startTimer.updateState(null, stopped);
            session.errorTimer.updateState(null, stopped);
            session.pauseTimer.setValue(null);
            result = unit;
            break;
         }
         case 22: {
            NavCoordinator coordinator = ((ChinaMarketGuestModeFragment)arg).findNavCoordinator();
            AccountDestination destination = AccountDestination.GUEST_MODE;
            NavigationRequest request = new NavigationRequest(0);
            request.destination = destination;
            coordinator.navigate(request);
            result = unit;
            break;
         }
         case 23: {
            NavCoordinator coordinator = ((ChinaMarketProvidePhoneNumberFragment)arg).findNavCoordinator();
            ViewAnimationState destination = ViewAnimationState.HIDDEN;
            NavigationRequest request = new NavigationRequest(0);
            request.destination = destination;
            coordinator.navigate(request);
            result = unit;
            break;
         }
         case 24: {
            BrushSessionState state = (BrushSessionState)arg;
            EventTracker tracker = state.deviceRegistry;
            tracker.handleEvent(PhoneNumberSubmitted.INSTANCE);
            // The submitted event is handled before the coroutine step built with 12 is launched
            // in the state's scope.
            CoroutineLauncher.launch$default(BindingAdapterUtil.scopeOf(state), null, null, new CoroutineStep(state, null, 12), 3);
            result = unit;
            break;
         }
         case 25:
            ((ChinaMarketVerifyPhoneNumberFragment)arg).findNavCoordinator().finishCurrentFlow();
            result = unit;
            break;
         case 26:
            // Pops one level with the fragment's nav controller.
            NavigationUtils.findNavController((ChinaMoreAccountFragment)arg).navigateUp();
            result = unit;
            break;
         case 27: {
            Invokable onDismiss = ((DismissHolder)arg).onDismiss;
            // The dismiss callback is optional; TRUE is returned whether or not it exists.
            if (onDismiss != null) {
               onDismiss.invoke();
            }

            result = Boolean.TRUE;
            break;
         }
         case 28: {
            DialogFragment dialog = (CompletedDialogHost)arg;
            Bundle extras = new Bundle();
            extras.putInt("buttonClickValue", ButtonClickType2.PRIMARY.getButtonClickValue());
            // Mirrors type 9 but sends the ButtonClickType2 PRIMARY value under
            // completedDialogRequestKey.
            ComposableLambdaFactory.setFragmentResult(extras, dialog, "completedDialogRequestKey");
            dialog.c(false, false);
            result = unit;
            break;
         }
         default: {
            FragmentActivity activity = (FragmentActivity)arg;
            Application application = activity.getApplication();
            Bundle extras = null;
            // An activity without an intent gives the factory null extras.
            if (activity.getIntent() != null) {
               extras = activity.getIntent().getExtras();
            }

            result = new ArgsViewModelFactory(application, activity, extras);
         }
      }

      return result;
   }
}
