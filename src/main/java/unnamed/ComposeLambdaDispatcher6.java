/*
 * Routes one invoke(p1, p2) entry point to one of thirty branches chosen by lambdaId, and each
 * branch reads capturedReceiver as a different type. Most branches are composable bodies: p1 is
 * the composer scope and p2 an int of change flags. They either build their screen or skip their
 * group. The other branches handle plain data: they move a list element, react to a WeChat login
 * result, record an orientation breadcrumb, or register objects with an execution frame. Callbacks
 * are cached in the composer and rebuilt only when their key object changes, with a store-store
 * fence after each captured field is set.
 */
package unnamed;

import android.content.res.Resources;

import com.pg.oralb.oralbapp.application.MainApplication;
import com.pg.oralb.oralbapp.ui.brushhead.AddBrushHeadReminderFragment;
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryFragment;
import com.pg.oralb.oralbapp.ui.challenges.AwardsFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeDetailsFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeDetailsScreenKt;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import com.pg.oralb.oralbapp.ui.devices.DevicesConnectFragment;
import com.pg.oralb.oralbapp.ui.devices.ResetCompleteDialogFragment;
import com.pg.oralb.oralbapp.ui.home.carousel.EducationalContentLibraryCarouselPageFragment;
import com.pg.oralb.oralbapp.ui.more.chinaMarket.ChinaMoreAccountFragment;
import com.pg.oralb.oralbapp.ui.onboarding.CodeVerificationFragment;
import com.pg.oralb.oralbapp.ui.onboarding.DataCollectionFragment;
import com.pg.oralb.oralbapp.ui.onboarding.brushconnect.BrushConnectFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.ChinaMarketGuestModeFragment;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.implementation.wechat.data.WeChatUser;
import com.pg.oralb.usermanagement.state.UserLoginState;
import com.rudderstack.android.ruddermetricsreporterandroid.error.BreadcrumbType;

import java.lang.invoke.VarHandle;
import java.util.HashMap;

/**
 * Two-argument lambdas for screens and callbacks, selected by lambdaId.
 */
public final class ComposeLambdaDispatcher6 implements TwoArgLambda {

  /**
   * Receiver for the chosen branch. It is assigned after construction, read at the start of every
   * invoke, and cast to the type that branch expects, so an id paired with a receiver of another
   * type fails with ClassCastException.
   */
  public Object capturedReceiver;

  /**
   * Selects the branch in invoke: 0 to 28 have their own cases, and any other value falls to the
   * default carousel branch.
   */
  public final int lambdaId;


  /**
   * Only fixes the branch; capturedReceiver stays null until a caller sets it, which must happen
   * before invoke.
   */
  public ComposeLambdaDispatcher6(int lambdaId) {
    this.lambdaId = lambdaId;
  }

  /**
   * Composable branches return the shared unit value. Cases 2, 3, 5, 10 and 11 return a delegate's
   * result, and case 8 returns the moved list. Case 22 returns null, as do unmatched enum values
   * in cases 26 and 27.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    int id = this.lambdaId;
    // Shared defaults used by several branches: text starts empty, so cases 15 and 17 fall back to
    // "" when no contact or email is found.
    String text = "";
    // Number of trailing characters left visible when case 15 masks the contact text.
    int visibleDigits = 4;
    String email = null;
    // Stays null until case 26 or 27 completes normally, so their unmatched-enum exits return
    // null.
    Object result = null;
    EmptyMarker emptyMarker = ComposerHolder.empty;
    // Always false, so every "? true : defaultChanged" below reduces to the plain (changedFlags &
    // 3) != 2 test.
    boolean defaultChanged = false;
    UnitValue unit = UnitValue.INSTANCE;
    // Read once here and cast separately inside each case.
    Object convertedReceiver = this.capturedReceiver;
    switch (id) {
      case 0: {
        AddBrushHeadReminderFragment fragment = (AddBrushHeadReminderFragment) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        // The low two bits equal 2 only when the caller reports nothing changed. For example,
        // flags 2 give false and let the composer skip, while flags 3 or 0 give true. Bit 0 is
        // passed separately as the force flag.
        boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultChanged;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        // When this returns false, the whole group is skipped instead of rebuilt; the same check
        // and skip pattern repeats in every composable case below.
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          // The inner content lambda receives the fragment before it is wrapped; the fence makes
          // that field write visible before the object is handed to the factory.
          ComposeLambdaDispatcher content = new ComposeLambdaDispatcher(1);
          content.target = fragment;
          VarHandle.storeStoreFence();
          // A fixed group key, the wrapped content and flag 6 go to setContent, so the fragment's
          // screen is drawn by the inner lambda.
          SharedHelpers.setContent(ComposableLambdaFactory.create(-1483561404, content, composer), composer, 6);
        }
        else {
          composer.skipToGroupEnd();
        }
        // Composable branches return unit whether they recomposed or skipped.
        return unit;
      }
      case 1: {
        ValueTransform onLinkClick = (ValueTransform) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultChanged;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          int slotValue = PagerSlot.classInitValue;
          // Link text built from a string resource with two format arguments.
          String linkText = SydalioStrings.getString(2132017406, new Object[]{"#firebase", "#firebase"});
          long linkColor = ColorValues.highlight;
          Typography decoration = Typography.linkStyle;
          // Span style whose only set fields are the link color and the decoration; every other
          // field is left null or zero.
          TextSpanStyle spanStyle = new TextSpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null,
                  61438);
          Quadruple linkStyles = new Quadruple(spanStyle, null, null, null);
          // The click listener is remembered and recreated only when onLinkClick changes or
          // nothing has been stored yet, so later passes hand the same listener to linkify.
          boolean changed = composer.changed(onLinkClick);
          Object listener = composer.rememberedValue();
          if (changed || listener == emptyMarker) {
            ResultListener resultListener = new ResultListener();
            listener = resultListener;
            resultListener.callback = onLinkClick;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(listener);
          }
          // linkify combines the text, the link styles and the listener; every other rendering
          // parameter is passed as a default.
          TextComposable.render(BindingAdapters.linkify(linkText, linkStyles, (LinkListener) listener), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                  CollectionUtils.defaults(), composer, 0, 262142);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 2: {
        // Delegates with a fixed first argument of 0, the int index from p1 and the layout
        // direction from p2.
        return ((IndexedFactory) convertedReceiver).create(0, (Integer) p1, (LayoutDirectionValue) p2);
      }
      case 3: {
        ClickableCallback callback = (ClickableCallback) convertedReceiver;
        int index = (Integer) p1;
        LayoutDirectionValue direction = (LayoutDirectionValue) p2;
        // Resolves with a fixed 0 and the index taken from p1.
        return callback.resolve(0, index);
      }
      case 4: {
        LeCompat lambda = (LeCompat) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultChanged;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          // Two callbacks keyed on the same receiver are remembered in sequence. Each
          // rememberedValue call returns its own slot: the first holds a UiActionLambda, the
          // second an ActionDispatcher. These two blocks must therefore keep their order.
          boolean changed = composer.changedInstance(lambda);
          Object firstAction = composer.rememberedValue();
          if (changed || firstAction == emptyMarker) {
            UiActionLambda uiActionLambda = new UiActionLambda(9);
            firstAction = uiActionLambda;
            uiActionLambda.arg = lambda;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(firstAction);
          }
          Action action = (Action) firstAction;
          boolean changedAgain = composer.changedInstance(lambda);
          Object secondAction = composer.rememberedValue();
          if (changedAgain || secondAction == emptyMarker) {
            ActionDispatcher dispatcher = new ActionDispatcher(8);
            secondAction = dispatcher;
            dispatcher.target = lambda;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(secondAction);
          }
          // Both cached actions go to the section renderer with a fixed flag value.
          InternalUtils.showSectionWithText(action, (Action) secondAction, composer, 3510);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 5: {
        AwardsFragment receiver = (AwardsFragment) convertedReceiver;
        // Delegates the whole body, including the skip check, to the fragment's static helper.
        return AwardsFragment.handleActiveJourney(receiver, (ComposeScope) p1, (Integer) p2);
      }
      case 6: {
        BluetoothPermissionDialogFragment receiver = (BluetoothPermissionDialogFragment) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        // Calls the dialog's own composable with a flag value built from 1 rather than the
        // incoming p2, so p2 is not read here.
        receiver.DialogContent(scope, BindingAdapterUtil.updateChangedFlags(1));
        return unit;
      }
      case 7: {
        BrushConnectFragment fragment = (BrushConnectFragment) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          // Collects the view model's state flow, starting from fixed placeholder content until
          // the flow emits. The collected state and the fragment are both captured by inner lambda
          // 5.
          CollectedState state = ComposeHelpers.observeWithInitial(fragment.getViewModel().stateFlow, new ComposableContent(2131235334, 2132017283), composer, 0);
          ComposeLambdaSwitch content = new ComposeLambdaSwitch(5);
          content.firstCapture = state;
          content.secondCapture = fragment;
          VarHandle.storeStoreFence();
          SharedHelpers.setContent(ComposableLambdaFactory.create(736383291, content, composer), composer, 6);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 8: {
        ObservableList receiver = (ObservableList) convertedReceiver;

        int fromIndex = (Integer) p1;
        int toIndex = ((Integer) p2).intValue();

        // Moves one element. Removing first shifts later items left, so toIndex refers to
        // positions after the removal. For example, [a, b, c] with from 0 and to 2 becomes [b, c],
        // then [b, c, a].
        Object moved = receiver.remove(fromIndex);
        receiver.add(toIndex, moved);
        // The same list instance is returned, not a copy made here.
        return receiver;
      }
      case 9: {
        BrushingSummaryFragment fragment = (BrushingSummaryFragment) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultChanged;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          // Observes the summary flow and hands the resulting state, together with the fragment,
          // to inner lambda 7.
          CollectedState state = BindingAdapters.observeState(fragment.getViewModel().summaryFlow, composer);
          ComposeLambdaSwitch content = new ComposeLambdaSwitch(7);
          content.firstCapture = fragment;
          content.secondCapture = state;
          VarHandle.storeStoreFence();
          SharedHelpers.setContent(ComposableLambdaFactory.create(242922674, content, composer), composer, 6);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 10: {
        ChallengeDetailsFragment fragment = (ChallengeDetailsFragment) convertedReceiver;
        // Delegates the body to the fragment's static render helper with the raw scope and flags.
        return ChallengeDetailsFragment.renderContent(fragment, (ComposeScope) p1, (Integer) p2);
      }
      case 11: {
        ChallengeManager.ChallengeTier tier = (ChallengeManager.ChallengeTier) convertedReceiver;
        // Delegates to the screen helper that builds the tier subtitle from the captured tier.
        return ChallengeDetailsScreenKt.tierSubtitleText(tier, (ComposeScope) p1, (Integer) p2);
      }
      case 12: {
        WeChatLoginViewModel receiver = (WeChatLoginViewModel) convertedReceiver;

        // p1 is the final login state. p2 is the user, which may be null; a null user then leads
        // to the registration path below.
        UserLoginState loginState = (UserLoginState) p1;
        WeChatUser user = (WeChatUser) (User) p2;

        EventChannel navigationEvents = receiver.navigationEvents;
        EmbraceAnalyticsReporter analyticsReporter = receiver.analyticsReporter;
        BrushAnalytics analytics = receiver.analytics;

        AppLogger logger = AppLoggers.instance;

        // Logs the user and the state before any branching, so every outcome is recorded.
        logger.info("WeChat login flow finished. Callback triggered by "
                + user + " and his login state is " + loginState);

        StateFlowHolder loadingState = receiver.loadingState;
        Boolean notLoading = Boolean.FALSE;

        // Loading is cleared first, so the indicator stops for success, registration and error
        // alike.
        loadingState.updateState(null, notLoading);

        // Any non-error state continues here, not only LOGGED_IN. Completion analytics fire only
        // for LOGGED_IN, while navigation depends solely on whether a member id was returned.
        if (!UserLoginState.Companion.isError(loginState)) {
          if (loginState == UserLoginState.LOGGED_IN) {
            analytics.trackScreen(TrackedEvent.WECHAT_LOGIN_COMPLETE);
            analyticsReporter.send(WeChatLoginCompletedEvent.INSTANCE);
          }

          String memberId = user != null ? user.getMemberId() : null;

          // A member id means an existing account: analytics record it and the login-succeeded
          // event is sent. Without one, the registration-required event is sent instead.
          if (memberId != null) {
            logger.debug("Successfully logged in.");

            analytics.trackScreen(TrackedEvent.MEMBER_ID_RETRIEVED);
            analyticsReporter.send(MemberIdRetrievedEvent.INSTANCE);

            navigationEvents.send(LoginSucceededEvent.INSTANCE);
          }
          else {
            logger.debug("User has to register an account.");
            navigationEvents.send(RegistrationRequiredEvent.INSTANCE);
          }
        }
        else {
          StateFlowHolder errorState = receiver.errorState;
          LoginErrorType errorType;
          // A user cancellation maps to the generic error; every other error state maps to the
          // WeChat-specific error, which is published through errorState.
          switch (loginState) {
            case LOGIN_FAILED_USER_CANCELLED:
              errorType = LoginErrorType.GENERIC_ERROR;
              break;
            default:
              errorType = LoginErrorType.WECHAT_LOGIN_ERROR;
              break;
          }
          errorState.setValue(errorType);
        }
        return unit;
      }
      case 13: {
        ChinaMarketGuestModeFragment fragment = (ChinaMarketGuestModeFragment) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultChanged;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          // Gathers the logo and the WeChat login view model, then remembers two fragment-keyed
          // actions in a fixed order before passing everything to the body renderer.
          ComposableContent logo = fragment.setPreferredDarkLogo();
          WeChatLoginViewModel loginViewModel = (WeChatLoginViewModel) fragment.loginViewModel.getValue();

          boolean changed = composer.changedInstance(fragment);
          Object rememberedValue = composer.rememberedValue();
          if (changed || rememberedValue == emptyMarker) {
            UiActionLambda dismissLambda = new UiActionLambda(22);
            rememberedValue = dismissLambda;
            dismissLambda.arg = fragment;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedValue);
          }
          Action dismissAction = (Action) rememberedValue;

          boolean changedAgain = composer.changedInstance(fragment);
          Object rememberedDispatcher = composer.rememberedValue();
          if (changedAgain || rememberedDispatcher == emptyMarker) {
            ActionDispatcher actionDispatcher = new ActionDispatcher(26);
            rememberedDispatcher = actionDispatcher;
            actionDispatcher.target = fragment;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedDispatcher);
          }

          // The dismiss action and the dispatcher reach the body in the same order they were
          // remembered.
          ValueAdapter.showBody(logo, loginViewModel, dismissAction, (Action) rememberedDispatcher, composer, 64);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 14: {
        ScreenContent content = (ScreenContent) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        // Renders the captured content with a flag value built from 1; p2 is not consulted.
        BindingAdapters.renderContent(content, scope, BindingAdapterUtil.updateChangedFlags(1));
        return unit;
      }
      case 15: {
        ChinaMoreAccountFragment fragment = (ChinaMoreAccountFragment) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          // Observes the user flow and the settings flow; settings start from LabelSpec(false, 7)
          // until the flow emits.
          StateHolder user = ComposeHelpers.observe(fragment.getViewModel().userFlow, composer);
          StateHolder labelResult = ComposeHelpers.observeWithInitial(fragment.getViewModel().settingsFlow, new LabelSpec(false, 7), composer, 0);

          String schoolAccountText = SydalioStrings.getString(2132017823);
          // Each prompt slot is keyed on its resolved text, so a changed string rebuilds the slot,
          // while an unchanged one reuses the cached slot.
          boolean schoolTextChanged = composer.changed(schoolAccountText);
          Object cachedSchoolPrompt = composer.rememberedValue();
          if (schoolTextChanged || cachedSchoolPrompt == emptyMarker) {
            cachedSchoolPrompt = PagerSlotFactory.create(schoolAccountText);
            composer.updateRememberedValue(cachedSchoolPrompt);
          }
          PagerSlot schoolPromptPageSlot = (PagerSlot) cachedSchoolPrompt;

          String brushNameText = SydalioStrings.getString(2132017820);
          boolean brushTextChanged = composer.changed(brushNameText);
          Object cachedBrushPrompt = composer.rememberedValue();
          if (brushTextChanged || cachedBrushPrompt == emptyMarker) {
            cachedBrushPrompt = PagerSlotFactory.create(brushNameText);
            composer.updateRememberedValue(cachedBrushPrompt);
          }
          PagerSlot brushPromptPageSlot = (PagerSlot) cachedBrushPrompt;

          // The effect lambda is remembered per fragment instance and launched with unit as its
          // key, a key that stays the same on every pass.
          boolean fragmentChanged = composer.changedInstance(fragment);
          Object action = composer.rememberedValue();
          if (fragmentChanged || action == emptyMarker) {
            action = new SuspendDispatchLambda(fragment, null, 4);
            composer.updateRememberedValue(action);
          }
          ScreenEffects.launchEffect(composer, (TwoArgLambda) action, unit);

          User userInfo = (User) user.getValue();
          LabelSpec labelResultValue = (LabelSpec) labelResult.getValue();
          // The count flow is observed inline. A null count yields no count text; otherwise the
          // plural string is formatted with the count as both the quantity and the argument.
          Number schoolInfo = (Integer) ComposeHelpers.observe(fragment.getViewModel().countFlow, composer).getValue();
          String schoolAction;
          if (schoolInfo == null) {
            // Both branches open and close a replace group with distinct keys, so the composer
            // sees a different group for the null and the non-null case.
            composer.startReplaceGroup(1809282805);
            composer.endGroup(false);
            schoolAction = null;
          }
          else {
            composer.startReplaceGroup(1809282806);
            Object[] formatArgs = new Object[1];
            int schoolInfoInt = schoolInfo.intValue();
            formatArgs[0] = schoolInfoInt;
            schoolAction = PluralResources.format(2131886094, schoolInfoInt, formatArgs, composer);
            composer.endGroup(false);
          }

          // With no count text, a fallback string is read inside its own group. The non-null path
          // opens and closes an empty group under another key, so both paths emit one group here.
          if (schoolAction == null) {
            schoolAction = ComposeStrings.groupString(-1465653557, 2132018506, composer, false);
          }
          else {
            composer.startReplaceGroup(-1465657246);
            composer.endGroup(false);
          }

          String detailText = fragment.getViewModel().detailText;
          // Plural text formatted from the view model quantity, which both picks the plural form
          // and fills the format argument.
          String formatString = PluralResources.format(2131886098,
                  fragment.getViewModel().quantity, new Object[]{fragment.getViewModel().quantity}, composer);

          String accountName;
          // A missing user, a missing given name or a blank one all end as an empty string, never
          // null.
          if (userInfo == null || (accountName = userInfo.getGivenName()) == null || StringUtils.isBlank(accountName)) {
            accountName = null;
          }
          if (accountName == null) {
            accountName = "";
          }

          // The contact text comes from the user's email field; with no user or a null email, text
          // stays "".
          if (userInfo != null) {
            email = userInfo.getEmail();
            result = email;
          }
          if (result != null) {
            text = email;
          }

          // Show only the first three and last four digits of the number.
          if (text.length() > 7) {
            String prefix = StringUtils.take(3, text);
            int length = text.length();
            text = AppUtils.concat("+86 ", prefix, " **** ", text.substring(length - (4 > length ? length : visibleDigits)));
          }

          // The model is filled completely before the fence, so all its fields are visible once it
          // is passed on.
          ProfileModel profile = new ProfileModel();
          profile.givenName = accountName;
          profile.phoneNumber = text;
          profile.settings = labelResultValue;
          profile.countText = schoolAction;
          profile.detailText = detailText;
          profile.quantityText = formatString;
          VarHandle.storeStoreFence();

          // Profile, SMS opt-in and third actions are read from the composer in this order on
          // every pass.
          boolean profileChanged = composer.changedInstance(fragment);
          Object profileActions = composer.rememberedValue();
          if (profileChanged || profileActions == emptyMarker) {
            UiActionLambda profileLambda = new UiActionLambda(26);
            profileActions = profileLambda;
            profileLambda.arg = fragment;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(profileActions);
          }
          Action profileChangeAction = (Action) profileActions;

          PasswordViewModel pwdModel = fragment.getViewModel();
          // The SMS opt-in callback is a method reference to the view model's
          // onChinaSmsOptInChanged. It is rebuilt only when the view model instance changes.
          boolean modelChanged = composer.changedInstance(pwdModel);
          Object value = composer.rememberedValue();
          if (modelChanged || value == emptyMarker) {
            ViewModelCallback smsOptInCallback = new ViewModelCallback(1, pwdModel,
                    PasswordViewModel.class, "onChinaSmsOptInChanged",
                    "onChinaSmsOptInChanged(Z)V", 0, 4);
            composer.updateRememberedValue(smsOptInCallback);
            value = smsOptInCallback;
          }
          ValueTransform smsOptInActionDispatcher = (ValueTransform) (MethodReference) value;

          boolean actionChanged = composer.changedInstance(fragment);
          Object action1 = composer.rememberedValue();
          if (actionChanged || action1 == emptyMarker) {
            ActionDispatcher dispatcher = new ActionDispatcher(29);
            action1 = dispatcher;
            dispatcher.target = fragment;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(action1);
          }

          // The profile, both prompt slots and the three callbacks go to the profile screen.
          NodeVisitor.showProfile(profile, schoolPromptPageSlot,
                  brushPromptPageSlot, profileChangeAction,
                  smsOptInActionDispatcher, (Action) action1, null, composer, 0);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 16: {
        IconHolder iconHolder = (IconHolder) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultChanged;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          // Shows a fixed icon and label, tinted with the color supplied by the receiver.
          IconBox.show(DiffCallbackBase.createIcon(2131235136, composer, 6), SydalioStrings.getString(2132017836), null, iconHolder.getIconColor_0d7_KjU(), composer, 0, 4);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 17: {
        CodeVerificationFragment fragment = (CodeVerificationFragment) convertedReceiver;
        ValueHolder messageResId = fragment.messageResId;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          ComposableContent logo = fragment.setPreferredDarkLogo();
          Integer titleResId = (Integer) fragment.titleResId.getValue();
          // Falls back to a fixed title resource when the fragment has none.
          String screenTitle = SydalioStrings.getString(titleResId != null ? titleResId.intValue() : 2132019603, fragment);

          // The contact entered in the registration form replaces the empty default when present.
          String verificationCode = (String) fragment.getRegistrationViewModel().form.contact.getValue();
          if (verificationCode != null) {
            text = verificationCode;
          }

          String nextButton;
          // A message resource, when set, wins. Otherwise the default message is formatted with
          // the contact text, or with "" when no contact is known.
          if ((Integer) messageResId.getValue() != null) {
            Integer messageId = (Integer) messageResId.getValue();
            nextButton = SydalioStrings.getString(messageId, fragment);
          }
          else {
            nextButton = SydalioStrings.getString(2132019271, fragment, text);
          }

          RegistrationViewModel eventData = fragment.getRegistrationViewModel();

          // Confirm and secondary actions are remembered per fragment instance, in that order.
          boolean changed = composer.changedInstance(fragment);
          Object cachedHolder = composer.rememberedValue();
          if (changed || cachedHolder == emptyMarker) {
            VerificationAction dispatcher = new VerificationAction(4);
            cachedHolder = dispatcher;
            dispatcher.target = fragment;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(cachedHolder);
          }
          Action confirmButtonAction = (Action) cachedHolder;

          boolean changedAgain = composer.changedInstance(fragment);
          Object cachedSecondAction = composer.rememberedValue();
          if (changedAgain || cachedSecondAction == emptyMarker) {
            VerificationSecondaryAction secondaryDispatcher = new VerificationSecondaryAction(0);
            cachedSecondAction = secondaryDispatcher;
            secondaryDispatcher.target = fragment;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(cachedSecondAction);
          }

          // The registration view model, the logo, both texts and both cached actions go to the
          // prompt layout.
          SectionHeaderLayout.showPrompt(eventData, logo, screenTitle, nextButton, null, confirmButtonAction, (Action) cachedSecondAction, composer, 8, 16);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 18: {
        ChallengeRequest challengeRequest = (ChallengeRequest) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultChanged;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          // Two actions keyed on the challenge request are cached in order.
          boolean changed = composer.changedInstance(challengeRequest);
          Object challenge = composer.rememberedValue();
          if (changed || challenge == emptyMarker) {
            UiActionLambda uiActionLambda = new UiActionLambda(28);
            challenge = uiActionLambda;
            uiActionLambda.arg = challengeRequest;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(challenge);
          }
          Action action = (Action) challenge;

          boolean changedAgain = composer.changedInstance(challengeRequest);
          Object challengeClick = composer.rememberedValue();
          if (changedAgain || challengeClick == emptyMarker) {
            ComposeLambdaDispatcher2 composeLambdaDispatcher2 = new ComposeLambdaDispatcher2(2);
            challengeClick = composeLambdaDispatcher2;
            composeLambdaDispatcher2.target = challengeRequest;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(challengeClick);
          }

          // The two cached actions go to the reward card with fixed resource ids and an
          // accessibility description.
          TableInfoReader.showCompletedRewardCard(2131235325, 2132018347, 2132019175, 2132017836, 2132018326,
                  "Completed challenge reward icon", action, (Action) challengeClick, composer, 224694);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 19: {
        ExecutionFrame receiver = (ExecutionFrame) convertedReceiver;

        // The three type checks are independent, so an object matching several of them is tracked,
        // registered and released, in that order.
        if (p2 instanceof ExecutionKey) {
          ExecutionKey key = (ExecutionKey) p2;
          CompareTarget trackedKeys = receiver.trackedKeys;
          // The tracked-key set is created lazily on the first key and kept on the receiver for
          // later calls.
          if (trackedKeys == null) {
            CompareTarget emptySet = ScatterSets.EMPTY;
            trackedKeys = new CompareTarget();
            receiver.trackedKeys = trackedKeys;
          }
          trackedKeys.add(key);
          // The observer is told about every key added, including one already in the set.
          receiver.keyObserver.onKeyAdded(key);
        }

        if (p2 instanceof ComponentTokenPair) {
          receiver.register((ComponentTokenPair) p2);
        }

        if (p2 instanceof Releasable) {
          ((Releasable) p2).release();
        }

        return unit;
      }
      case 20: {
        ClipboardViewModel receiver = (ClipboardViewModel) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        ComposeHelpers.showContent(receiver, scope, BindingAdapterUtil.updateChangedFlags(1));
        return unit;
      }
      case 21: {
        // The fragment's logo and the fragment itself are captured by inner lambda 16.
        OnboardingBaseFragment fragment = (DataCollectionFragment) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        boolean shouldCompose = (changedFlags & 3) != 2 ? true : defaultChanged;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          ComposableContent compContent = fragment.setPreferredDarkLogo();
          ComposeLambdaSwitch content = new ComposeLambdaSwitch(16);
          content.firstCapture = compContent;
          content.secondCapture = fragment;
          VarHandle.storeStoreFence();
          SharedHelpers.setContent(ComposableLambdaFactory.create(-1349712927, content, composer), composer, 6);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 22: {
        BreadcrumbRecorder receiver = (BreadcrumbRecorder) convertedReceiver;

        // p1 and p2 are the previous and new orientation values, stored under "from" and "to".
        final String from = (String) p1;
        final String to = (String) p2;

        // Create and store the metadata.
        final HashMap metadata = new HashMap<>();
        metadata.put("from", from);
        metadata.put("to", to);

        // Recorded as a state breadcrumb; this branch returns null rather than unit.
        receiver.leaveBreadcrumb("Orientation changed", BreadcrumbType.STATE, metadata);
        return null;
      }
      case 23: {
        ProfileSectionModel receiver = (ProfileSectionModel) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        UserProfileDisplay.showProfileSection(receiver, scope, BindingAdapterUtil.updateChangedFlags(1));
        return unit;
      }
      case 24: {
        ConsumerProfileModel receiver = (ConsumerProfileModel) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        UserProfileDisplay.showConsumerProfile(receiver, scope, BindingAdapterUtil.updateChangedFlags(1));
        return unit;
      }
      case 25: {
        DependentsModel receiver = (DependentsModel) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        UserProfileDisplay.showDependents(receiver, scope, BindingAdapterUtil.updateChangedFlags(1));
        return unit;
      }
      case 26: {
        DevicesConnectFragment receiver = (DevicesConnectFragment) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        PropertyRef[] properties = DevicesConnectFragment.delegatedProperties;
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          // Connect state comes from the fragment's view model; its target decides where the
          // device name comes from.
          ConnectState connectState = receiver.getViewModel();
          ConnectTarget target = connectState.target;
          String deviceName;
          // The brush, preferences and refill targets use the device name held in the view model,
          // and the charger uses a string from the application's resources. Any other target
          // reports an unmatched branch and returns null.
          switch (target) {
            case BRUSH:
            case PREFERENCES:
            case REFILLINFO:
            case REFILLCONFIRMATION:
              deviceName = connectState.deviceName.getValue();
              break;
            case CHARGER: {
              Object resources = MainApplication.resourcesRef.get();
              deviceName = SydalioStrings.getString(2132019288, (Resources) resources);
              break;
            }
            default:
              BranchErrors.unmatched();
              return result;
          }

          EventFlow connectedEvents = receiver.getViewModel().connectedEvents;
          // The mapper has no key, so it is created once and then reused for this group.
          Object mapper = composer.rememberedValue();
          if (mapper == emptyMarker) {
            mapper = new FlowMapper(0);
            composer.updateRememberedValue(mapper);
          }
          // Connection events are mapped to a flag observed from an initial false, and that flag
          // is shown together with the device name.
          ScreenEffects.showConnectMessage(deviceName, ComposeHelpers.observeWithInitial(FlowOperators.map(connectedEvents, (ValueTransform) mapper), Boolean.FALSE, composer, 48), null, composer, 0);
        }
        else {
          composer.skipToGroupEnd();
        }
        result = unit;
        return result;
      }
      case 27: {
        ResetCompleteDialogFragment receiver = (ResetCompleteDialogFragment) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          ResetCompleteDialogFragment.ResetCompleteType resetType = receiver.resetType;
          // Each reset type opens its own replace group with a distinct key and closes it before
          // leaving, so switching the type swaps the whole group.
          switch (resetType) {
            case RESET_SETTINGS_COMPLETE: {
              composer.startReplaceGroup(-1720949527);
              String message = SydalioStrings.getString(2132019660);
              String buttonText = SydalioStrings.getString(2132018003);

              // The first action has no key and is created once; the second is keyed on the
              // receiver, so it follows a new fragment instance.
              Object closure = composer.rememberedValue();
              if (closure == emptyMarker) {
                closure = new ComposeLambdaSwitch2(17);
                composer.updateRememberedValue(closure);
              }
              Action closureAction = (Action) closure;

              boolean changed = composer.changedInstance(receiver);
              Object rejection = composer.rememberedValue();
              if (changed || rejection == emptyMarker) {
                ComposeLambdaSwitch3 lambda = new ComposeLambdaSwitch3(0);
                rejection = lambda;
                lambda.target = receiver;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rejection);
              }

              // Both dialogs share the same layout and differ only in message and actions.
              BindingAdapterUtil.showDialog(closureAction, buttonText, (Action) rejection, null, null, message, false, null, null, null, null, null, composer, 6,
                      0, 4056);
              composer.endGroup(false);
              break;
            }
            case FACTORY_RESET_COMPLETE: {
              composer.startReplaceGroup(-1720350669);
              String message = SydalioStrings.getString(2132018166);
              String buttonText = SydalioStrings.getString(2132018003);

              // Same pattern as the settings branch: one unkeyed action created once, and one
              // keyed on the receiver.
              Object approval = composer.rememberedValue();
              if (approval == emptyMarker) {
                approval = new ComposeLambdaSwitch2(18);
                composer.updateRememberedValue(approval);
              }
              Action approvalAction = (Action) approval;

              boolean changed = composer.changedInstance(receiver);
              Object closure = composer.rememberedValue();
              if (changed || closure == emptyMarker) {
                ComposeLambdaSwitch3 lambda = new ComposeLambdaSwitch3(1);
                closure = lambda;
                lambda.target = receiver;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(closure);
              }

              BindingAdapterUtil.showDialog(approvalAction, buttonText, (Action) closure, null, null, message, false, null, null, null, null, null, composer, 6,
                      0, 4056);
              composer.endGroup(false);
              break;
            }
            // An unexpected type still opens and closes an empty group before reporting the
            // unmatched branch and returning null.
            default:
              composer.startReplaceGroup(2022692651);
              composer.endGroup(false);
              BranchErrors.unmatched();
              return result;
          }
        }
        else {
          composer.skipToGroupEnd();
        }
        result = unit;
        return result;
      }
      case 28: {
        ProgressBlock receiver = (ProgressBlock) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          // Positive and negative button actions are each keyed on the receiver and read in this
          // order.
          boolean changed = composer.changedInstance(receiver);
          Object positive = composer.rememberedValue();
          if (changed || positive == emptyMarker) {
            ComposeLambdaDispatcher3 positiveDispatch = new ComposeLambdaDispatcher3(7);
            positive = positiveDispatch;
            positiveDispatch.target = receiver;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(positive);
          }
          Action positiveAction = (Action) positive;

          boolean changedAgain = composer.changedInstance(receiver);
          Object negative = composer.rememberedValue();
          if (changedAgain || negative == emptyMarker) {
            ComposeLambdaDispatcher2 negativeDispatch = new ComposeLambdaDispatcher2(11);
            negative = negativeDispatch;
            negativeDispatch.target = receiver;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(negative);
          }

          // Both cached actions are handed to the dialog button row.
          ValueAdapter.showDialogButtons(positiveAction, (Action) negative, composer, 0);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        // Reached for every id not handled above, so any id outside 0 to 28 casts the receiver to
        // this carousel fragment.
        EducationalContentLibraryCarouselPageFragment receiver = (EducationalContentLibraryCarouselPageFragment) convertedReceiver;
        ComposeScope scope = (ComposeScope) p1;
        int changedFlags = (Integer) p2;
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldRecompose(forceFlag, shouldCompose)) {
          boolean changed = composer.changedInstance(receiver);
          Object dismiss = composer.rememberedValue();
          // The dismiss action is rebuilt only when the fragment instance changes.
          if (changed || dismiss == emptyMarker) {
            ComposeLambdaDispatcher3 dismissDispatch = new ComposeLambdaDispatcher3(9);
            dismiss = dismissDispatch;
            dismissDispatch.target = receiver;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(dismiss);
          }
          // Shows the carousel page with index 0 and the cached dismiss action.
          CarouselContent.show(0, composer, (Action) dismiss, null);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
