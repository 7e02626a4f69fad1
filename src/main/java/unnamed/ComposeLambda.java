/*
 * Packs many unrelated two-argument callbacks into one Function2 class: the int given to the
 * constructor picks which body invoke runs, and the public receiver field holds the one object
 * that body casts and uses. Most indices are Compose content bodies that take a Composer and a
 * change mask. They skip when the composer allows it; otherwise they build or reuse callbacks held
 * in the composer's remembered slots and pass them, with collected view model state, to screen
 * composables. A few indices build layout nodes by hand, and those must end every node they start.
 * Index 11 reacts to a login state, index 12 forwards a token, and index 25 builds a brush head
 * tracker snapshot. Every body returns Unit except index 25, which returns that snapshot.
 */
package unnamed;

import android.os.Bundle;

import com.pg.oralb.oralbapp.ui.journey.JourneyRoutineFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupCompleteFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationAccountUpdateFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationGdprFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationTermsOfServiceFragment;
import com.pg.oralb.oralbapp.ui.more.MoreAccountFragment;
import com.pg.oralb.oralbapp.ui.more.MoreAppPrivacySettingsFragment;
import com.pg.oralb.oralbapp.ui.more.MoreChangeNameFragment;
import com.pg.oralb.oralbapp.ui.more.MoreChangePasswordFragment;
import com.pg.oralb.oralbapp.ui.more.MoreLegalEUDataActFragment;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordCodeFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordNewPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.LocationPermissionFragment;
import com.pg.oralb.oralbapp.ui.onboarding.LoginFragment;
import com.pg.oralb.oralbapp.ui.onboarding.NewToIoFragment;
import com.pg.oralb.oralbapp.ui.onboarding.OOBEWelcomeFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.oauth.OAuthProviderRegistrationFragment;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.state.UserLoginState;

import java.lang.invoke.VarHandle;
import java.time.ZonedDateTime;
import java.util.Locale;
import java.util.Map;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

// Shared two-argument lambda; the body that runs is chosen by index.
public final class ComposeLambda implements Function2 {
    /**
     * Captured object for the selected body; each case casts it to the one type it expects, so it
     * must be assigned before invoke and match the index, or the cast throws ClassCastException
     * (or a later call fails with NullPointerException if it is still null).
     */
    public Object receiver;
    /**
     * Selects the body in invoke: 0 to 28 have their own branches and any other value, negative
     * ones included, falls to the default Map.Entry branch; it is final, so one instance keeps one
     * behaviour for its whole life.
     */
    public final int index;

    /**
     * Sets only the index; the receiver stays null until the creating code assigns it, which is
     * why creators in this file assign fields and then issue a store-store fence before publishing
     * the object.
     */
    public ComposeLambda(int index) {
        this.index = index;
    }

    /**
     * Index 21: draws one line of text for a WifiSecurity value, taking the string from the
     * value's name resource id, so each entry of a security picker can show a localized label.
     */
    private final Object renderTitle(Object arg1, Object arg2) {
        WifiSecurity receiver = (WifiSecurity) this.receiver;
        Composer scope = (Composer) arg1;
        int intValue = (Integer) arg2;
        SettingKey settingKey = MoreDevFragment.settingKey;
        // The low two bits of the change mask feed the skip test: for intValue 2 condition is
        // false and flags is 0, so shouldExecute may allow a skip; for 3 condition is true and
        // flags is 1; for 0 condition is true and flags is 0.
        boolean condition = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composer = (ComposerImpl) scope;
        // When shouldExecute says the body must run, the text is emitted; otherwise skipToGroupEnd
        // keeps whatever the previous pass emitted for this group.
        if (composer.shouldExecute(flags, condition)) {
            // The long run of nulls and zeros leaves the other text options at their defaults;
            // only the string, a modifier chain and the composer with its trailing ints are
            // supplied.
            ComposeHelpersKt.renderLayout(SydalioStrings.getString(receiver.getNameResId()), androidx.compose.foundation.layout.d.u(ModifierCompanion.INSTANCE, 3), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 22: shows the legal content of the EU data act screen with the customer support link
     * and three click callbacks bound to the fragment.
     */
    private final Object renderSupportLink(Object arg1, Object arg2) {
        MoreLegalEUDataActFragment fragment = (MoreLegalEUDataActFragment) this.receiver;
        Composer scope = (Composer) arg1;
        int intValue = (Integer) arg2;
        boolean condition = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composer = (ComposerImpl) scope;
        if (composer.shouldExecute(flags, condition)) {
            // The URL comes from the feature flag view model held by the fragment, read fresh on
            // every composition pass that is not skipped.
            String customerSupportUrl = ((FeatureFlagsViewModel) fragment.viewModel.getValue()).featureFlags.getCustomerSupportConfig().getCustomerSupportUrl();
            // A missing support URL becomes the empty string, so LegalContent never receives null
            // here.
            String supportUrl = customerSupportUrl == null ? "" : customerSupportUrl;
            // Remember pattern: changedInstance compares the fragment by identity with the value
            // stored last time, rememberedValue reads the next slot, and a new callback is built
            // only when the fragment differs or the slot is still EMPTY on the first pass.
            boolean firstChanged = composer.changedInstance(fragment);
            Object firstCached = composer.rememberedValue();
            EmptySlot empty = ComposerHolder.EMPTY;
            if (firstChanged || firstCached == empty) {
                ExportUserDataAction firstAction = new ExportUserDataAction(0);
                firstCached = firstAction;
                firstAction.fragment = fragment;
                // The fence orders the write of the fragment field before the callback object is
                // stored in the slot table, so a reader of that slot sees a callback whose
                // fragment is already set.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(firstCached);
            }
            Function0 firstCallback = (Function0) firstCached;
            // Each of the three callbacks uses its own changedInstance and slot pair in a fixed
            // order; inserting, removing or reordering these blocks would make later passes read
            // values remembered for a different callback.
            boolean secondChanged = composer.changedInstance(fragment);
            Object secondCached = composer.rememberedValue();
            if (secondChanged || secondCached == empty) {
                DispatchTask task = new DispatchTask(10);
                secondCached = task;
                task.target = fragment;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(secondCached);
            }
            Function0 secondCallback = (Function0) secondCached;
            boolean thirdChanged = composer.changedInstance(fragment);
            Object thirdCached = composer.rememberedValue();
            if (thirdChanged || thirdCached == empty) {
                ExportUserDataAction thirdAction = new ExportUserDataAction(1);
                thirdCached = thirdAction;
                thirdAction.fragment = fragment;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(thirdCached);
            }
            // The first and third callbacks are ExportUserDataAction variants 0 and 1 and the
            // second is a DispatchTask, all holding the same fragment.
            fragment.LegalContent(supportUrl, firstCallback, secondCallback, (Function0) thirdCached, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 23: sets the dark logo preference on the new-to-app fragment and hosts the inner
     * content lambda that needs that logo, the fragment and the view model's UI state.
     */
    private final Object renderDarkLogo(Object arg1, Object arg2) {
        NewToIoFragment fragment = (NewToIoFragment) this.receiver;
        Composer scope = (Composer) arg1;
        int intValue = (Integer) arg2;
        boolean condition = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composer = (ComposerImpl) scope;
        if (composer.shouldExecute(flags, condition)) {
            // Called on every composition pass that is not skipped, and its result is handed to
            // the inner content rather than remembered.
            ContentSlotHolder logo = fragment.setPreferredDarkLogo();
            // Collecting the view model's uiState flow through the composer yields a state holder,
            // so a new UI state value triggers recomposition of the readers inside the inner
            // content.
            MutableValue2 uiState = ViewUtilsKt.collectState(((NewToIoViewModel) fragment.viewModel.getValue()).uiState, composer);
            MultiActionHandler handler = new MultiActionHandler(20);
            handler.capturedFirst = logo;
            handler.capturedSecond = fragment;
            handler.capturedThird = uiState;
            VarHandle.storeStoreFence();
            // The three captures are written before the fence and only then wrapped in a
            // composable lambda and passed to setContent, so the inner body never sees a
            // half-filled handler.
            ByteArrayFormatter.setContent(ComposableLambdaFactory.composableLambda(1766735301, handler, composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 24: renders the OAuth provider registration screen, passing the loading flag and a
     * cancel callback that calls the fragment's onCancel.
     */
    private final Object renderCancelDialog(Object arg1, Object arg2) {
        OAuthProviderRegistrationFragment fragment = (OAuthProviderRegistrationFragment) this.receiver;
        Composer scope = (Composer) arg1;
        int intValue = (Integer) arg2;
        boolean condition = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composer = (ComposerImpl) scope;
        if (composer.shouldExecute(flags, condition)) {
            StateFlowHolder loadingState = fragment.loadingState;
            // Collects the fragment's loading state, lifecycle-aware, using the state's current
            // value as the initial one so the first frame already shows the right loading flag.
            boolean loading = (Boolean) ViewUtilsKt2.collectWithLifecycle(loadingState, loadingState.getValue(), ContextHelper.defaultContext, composer, 0, 0).getValue();
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object cancelCached = composer.rememberedValue();
            // The cancel function reference is rebuilt only for a different fragment instance or
            // on the first pass; it is created fully through its constructor, so no separate field
            // writes or fence are needed before storing it.
            if (fragmentChanged || cancelCached == ComposerHolder.EMPTY) {
                IndexedFunctionReference cancelReference = new IndexedFunctionReference(0, fragment, OAuthProviderRegistrationFragment.class, "onCancel", "onCancel()V", 0, 25);
                composer.updateRememberedValue(cancelReference);
                cancelCached = cancelReference;
            }
            // The cached value is cast to KFunction and then to Function0; the stored reference
            // object has to satisfy both types.
            SectionComposables.RegistrationContent(0, composer, (Function0) (KFunction) cancelCached, null, loading);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 25: ignores the composer path entirely, taking a BrushHeadType and a ZonedDateTime and
     * returning a BrushHeadTrackerData built from the stored preferences of the receiver's
     * settings.
     */
    private final Object buildSnapshot(Object arg1, Object arg2) {
        DayOffsetController receiver = (DayOffsetController) this.receiver;
        BrushHeadType headType = (BrushHeadType) arg1;
        ZonedDateTime time = (ZonedDateTime) arg2;
        AppPreferenceStore settings = receiver.settings;
        // Initial age, expiration, Sonos flag and saved type are all read from the same settings
        // store before any defaults are applied.
        int initialAge = settings.initialBrushHeadAge;
        ZonedDateTime expiration = settings.getBrushHeadExpiration();
        boolean isSonos = settings.isSonos();
        BrushHeadType savedType = settings.getSavedBrushHeadType();
        // With no stored expiration the current time is used, so a fresh install shows a brush
        // head that expires now instead of failing.
        if (expiration == null) {
            expiration = ZonedDateTime.now();
        }
        expiration.getClass();
        // A missing saved type falls back to UNKNOWN, which also decides the title resource picked
        // on the next step.
        if (savedType == null) {
            savedType = BrushHeadType.UNKNOWN;
        }
        // The string resource for the category title is derived from the final type, so it always
        // matches the brushHeadType stored in the snapshot.
        int typeStringRes = AlignmentKey.getCategoryTitleResId(savedType);
        BrushHeadTrackerData data = new BrushHeadTrackerData();
        data.initialBrushHeadAgeInDays = initialAge;
        data.expirationDate = expiration;
        data.isSonos = isSonos;
        data.brushHeadType = savedType;
        data.brushHeadTypeStringRes = typeStringRes;
        // All five fields are written before the fence, so the returned snapshot is fully
        // populated when another thread reads it.
        VarHandle.storeStoreFence();
        return data;
    }

    /**
     * Index 26: renders the welcome screen with a locale and a navigate callback bound to the
     * fragment.
     */
    private final Object renderLocaleNavigation(Object arg1, Object arg2) {
        OOBEWelcomeFragment fragment = (OOBEWelcomeFragment) this.receiver;
        Composer scope = (Composer) arg1;
        int intValue = (Integer) arg2;
        boolean condition = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composer = (ComposerImpl) scope;
        if (composer.shouldExecute(flags, condition)) {
            ((StateHolder7) fragment.viewModel.getValue()).state.getClass();
            Locale locale;
            // The region check decides the locale: for the CHINA region the fixed Locale.CHINA is
            // used, otherwise the default locale from LocaleUtils.
            if (LocaleUtils.isRegion(Region2.CHINA)) {
                locale = Locale.CHINA;
                locale.getClass();
            } else {
                locale = LocaleUtils.getDefaultLocale();
            }
            // The navigate reference is remembered per fragment instance, so recompositions with
            // the same fragment reuse one callback object.
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object navigateCached = composer.rememberedValue();
            if (fragmentChanged || navigateCached == ComposerHolder.EMPTY) {
                navigateCached = new ReceiverFunction(0, fragment, OOBEWelcomeFragment.class, "navigate", "navigate()V", 0, 25);
                composer.updateRememberedValue(navigateCached);
            }
            // WelcomeContent gets the callback first and the chosen locale second, followed by a
            // null modifier, the composer and a zero mask.
            LocaleSectionComposables.WelcomeContent((Function0) (KFunction) navigateCached, locale, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 27: logs that a popup survey was viewed and shows the survey dialog with its texts and
     * two callbacks bound to the fragment.
     */
    private final Object renderPopupSurvey(Object arg1, Object arg2) {
        SurveyDialogFragment fragment = (SurveyDialogFragment) this.receiver;
        Composer scope = (Composer) arg1;
        int intValue = (Integer) arg2;
        boolean condition = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composer = (ComposerImpl) scope;
        if (composer.shouldExecute(flags, condition)) {
            SurveyStateFlow surveyState = (SurveyStateFlow) fragment.viewModel.getValue();
            SurveyData survey = fragment.getSurvey();
            // The survey state, the analytics object and the URL are each dereferenced with
            // getClass, so a null in any of them throws before the event is logged.
            surveyState.getClass();
            String url = survey.url;
            BrushAnalytics analytics = surveyState.analytics;
            analytics.getClass();
            url.getClass();
            // The analytics bundle carries one entry, the survey URL under the key url.
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            // The event is logged inside the composable body, so it is sent again on every
            // composition pass that is not skipped, not only once per dialog.
            BrushAnalytics.logEvent2(analytics, "popup_survey_viewed", bundle, 4);
            String title = fragment.getSurvey().title;
            String subtitle = fragment.getSurvey().subtitle;
            // Subtitle and secondary text default to the empty string when null; title, primary
            // label and footer are passed unchanged.
            String subtitleText = subtitle == null ? "" : subtitle;
            String primaryLabel = fragment.getSurvey().primaryLabel;
            String secondaryText = fragment.getSurvey().secondaryText;
            String secondaryValue = secondaryText == null ? "" : secondaryText;
            String footer = fragment.getSurvey().footer;
            // First callback is DispatchTask variant 20 and second is StateChangeListener variant
            // 20, each remembered per fragment instance in this order.
            boolean firstChanged = composer.changedInstance(fragment);
            Object firstCached = composer.rememberedValue();
            EmptySlot empty = ComposerHolder.EMPTY;
            if (firstChanged || firstCached == empty) {
                DispatchTask task = new DispatchTask(20);
                firstCached = task;
                task.target = fragment;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(firstCached);
            }
            Function0 firstCallback = (Function0) firstCached;
            boolean secondChanged = composer.changedInstance(fragment);
            Object secondCached = composer.rememberedValue();
            if (secondChanged || secondCached == empty) {
                StateChangeListener listener = new StateChangeListener(20);
                secondCached = listener;
                listener.fragment = fragment;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(secondCached);
            }
            // showSurvey receives the five texts in a fixed order, then a null, then the two
            // callbacks; swapping the string arguments would silently show text in the wrong
            // places.
            CloseUtils.showSurvey(title, subtitleText, primaryLabel, secondaryValue, footer, null, firstCallback, (Function0) secondCached, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 28: hosts the register password content by wrapping the fragment in a ChannelWrapper
     * and handing it to setContent as a composable lambda.
     */
    private final Object renderRegisterContent(Object arg1, Object arg2) {
        RegisterPasswordFragment fragment = (RegisterPasswordFragment) this.receiver;
        Composer scope = (Composer) arg1;
        int intValue = (Integer) arg2;
        PropertyDescriptor[] properties = RegisterPasswordFragment.bindingProperties;
        boolean condition = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composer = (ComposerImpl) scope;
        if (composer.shouldExecute(flags, condition)) {
            // A new wrapper is created on each pass that is not skipped; the fragment is set
            // before the fence so the wrapper is published complete.
            ChannelWrapper wrapper = new ChannelWrapper(3);
            wrapper.fragment = fragment;
            VarHandle.storeStoreFence();
            ByteArrayFormatter.setContent(ComposableLambdaFactory.composableLambda(1264703896, wrapper, composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int index = this.index;
        // The modifier companion, EMPTY slot marker and Unit are loaded once and shared by the
        // inline cases below.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        EmptySlot empty = ComposerHolder.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            // Index 0: wraps a PopupDelegate in a ComposeLambdaDispatcher variant 27 and sets it
            // as content when the skip test says to run.
            case 0:
                {
                    PopupDelegate receiver = (PopupDelegate) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        ComposeLambdaDispatcher dispatcher = new ComposeLambdaDispatcher(27);
                        dispatcher.target = receiver;
                        VarHandle.storeStoreFence();
                        ByteArrayFormatter.setContent(ComposableLambdaFactory.composableLambda(-304870467, dispatcher, composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 1: draws an arrow shadow for an AnchorPosition without any skip test, passing
            // default arguments built by ArgumentFactory.
            case 1:
                {
                    AnchorPosition receiver = (AnchorPosition) this.receiver;
                    Composer scope = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    AppUtils4.drawArrowShadow(receiver, scope, ArgumentFactory.createDefaultArgs(1));
                    return unit;
                }
            // Index 2: forgot-password code screen, whose content is a ComposeLambdaDispatcher
            // variant 28 holding the fragment.
            case 2:
                {
                    ForgotPasswordCodeFragment fragment = (ForgotPasswordCodeFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        ComposeLambdaDispatcher dispatcher = new ComposeLambdaDispatcher(28);
                        dispatcher.target = fragment;
                        VarHandle.storeStoreFence();
                        ByteArrayFormatter.setContent(ComposableLambdaFactory.composableLambda(-2114190309, dispatcher, composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 3: forgot-password screen; only the loading state is passed to the inner
            // content, not the fragment.
            case 3:
                {
                    ForgotPasswordFragment fragment = (ForgotPasswordFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    PropertyDescriptor[] properties = ForgotPasswordFragment.bindingProperties;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        // isLoading is collected with false as its initial value, so the first
                        // frame shows the screen as not loading until the flow emits.
                        MutableValue2 loadingState = ViewUtilsKt.collectStateWithInitial(fragment.getViewModel().isLoading, Boolean.FALSE, composer, 48);
                        QueueNode node = new QueueNode(2);
                        node.receiver = loadingState;
                        VarHandle.storeStoreFence();
                        ByteArrayFormatter.setContent(ComposableLambdaFactory.composableLambda(-1197938138, node, composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 4: new-password step of forgot password, with content from ComposeLambda4
            // variant 0 bound to the fragment.
            case 4:
                {
                    ForgotPasswordNewPasswordFragment fragment = (ForgotPasswordNewPasswordFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        ComposeLambda4 lambda = new ComposeLambda4(0);
                        lambda.receiver = fragment;
                        VarHandle.storeStoreFence();
                        ByteArrayFormatter.setContent(ComposableLambdaFactory.composableLambda(1188087429, lambda, composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 5: shows an icon with a label for an IconLabelState; the compact flag picks
            // between two modifier chains built from the companion.
            case 5:
                {
                    IconLabelState receiver = (IconLabelState) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        // The icon resource is resolved through the composer, and the trailing 48
                        // and 120 are passed as given.
                        AppUtils2.IconWithLabel(EventsHelper.asIconResource(receiver.icon, composer, 0), null, receiver.compact ? androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.d(companion, 1.0F), 20.0F) : androidx.compose.foundation.layout.a.o(companion, 8.0F, 8.0F, 8.0F, 12.0F), null, null, 0.0F, null, composer, 48, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 6: renders a stored Function2 slot through ContentSlot.render without any skip
            // test.
            case 6:
                {
                    Function2 receiver = (Function2) this.receiver;
                    Composer scope = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ContentSlot.render(receiver, scope, ArgumentFactory.createDefaultArgs(7));
                    return unit;
                }
            // Index 7: journey routine screen, rendered with zero arguments and no view model data
            // passed in.
            case 7:
                {
                    JourneyRoutineFragment fragment = (JourneyRoutineFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    PropertyDescriptor[] properties = JourneyRoutineFragment.bindingProperties;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        // Both view model reads only dereference it, so a missing view model fails
                        // here before RoutineContent runs.
                        fragment.getViewModel().getClass();
                        fragment.getViewModel().getClass();
                        ReflectionFactory.RoutineContent(0, 0, 0L, composer, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 8: journey setup complete screen, delegating the whole body to the fragment's
            // own ComposeSetupContent.
            case 8:
                {
                    JourneySetupCompleteFragment fragment = (JourneySetupCompleteFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    PropertyDescriptor[] properties = JourneySetupCompleteFragment.bindingProperties;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        fragment.ComposeSetupContent(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 9: location permission screen, with content from ComposeLambda4 variant 12
            // bound to the fragment.
            case 9:
                {
                    LocationPermissionFragment fragment = (LocationPermissionFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        ComposeLambda4 lambda = new ComposeLambda4(12);
                        lambda.receiver = fragment;
                        VarHandle.storeStoreFence();
                        ByteArrayFormatter.setContent(ComposableLambdaFactory.composableLambda(-337893655, lambda, composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 10: login screen input with a button, keeping the typed text and a flag in
            // remembered state.
            case 10:
                {
                    LoginFragment fragment = (LoginFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    PropertyDescriptor[] properties = LoginFragment.bindingProperties;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        // An empty inputs array means the saveable value is never reset by input
                        // changes, and the initializer lambda is cached once because it captures
                        // nothing that could change.
                        Object[] inputs = new Object[0];
                        Object textInit = composer.rememberedValue();
                        if (textInit == empty) {
                            textInit = new FallbackValueProvider(24);
                            composer.updateRememberedValue(textInit);
                        }
                        // textState holds the current text read just below; the initializer
                        // supplies the first value when nothing is saved yet.
                        ValueSupplier3 textState = (MutableValue2) ReflectionFactory.rememberSaveable(inputs, (Function0) textInit, composer);
                        Object flagCached = composer.rememberedValue();
                        // The flag state starts as false and is created only on the first pass;
                        // later passes reuse the same state object.
                        if (flagCached == empty) {
                            flagCached = MutableStateKt.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(flagCached);
                        }
                        ValueSupplier3 flagState = (MutableValue2) flagCached;
                        String text = (String) textState.getValue();
                        String label = SydalioStrings.getString(2132020169);
                        TextFieldConfig fieldConfig = new TextFieldConfig(0, 6, 6, 115);
                        ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
                        boolean flag = (Boolean) flagState.getValue();
                        // A non-short-circuit OR runs both changed checks on every pass, so the
                        // number of slots read stays the same whatever the first check returns.
                        boolean stateChanged = composer.changed(textState) | composer.changedInstance(fragment);
                        Object submitCached = composer.rememberedValue();
                        if (stateChanged || submitCached == empty) {
                            // The submit handler captures fragment, text state and flag state, and
                            // is rebuilt when the text state object or the fragment instance
                            // differs from the last pass.
                            TripleCaptureLambda handler = new TripleCaptureLambda(11);
                            submitCached = handler;
                            handler.second = fragment;
                            handler.first = textState;
                            handler.third = flagState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(submitCached);
                        }
                        // The button gets the current text, a label from a string resource and the
                        // flag read from flagState, and calls the remembered handler with one
                        // argument.
                        ComposeUtils2.createButton(text, label, null, null, false, flag, null, fieldConfig, null, buttonStyle, false, (Function1) submitCached, composer, 805306368, 0, 1372);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 11: login state callback from user management; arg1 is the state and arg2 the
            // user, with no composer involved.
            case 11:
                {
                    LoginViewModel receiver = (LoginViewModel) this.receiver;
                    UserLoginState state = (UserLoginState) arg1;
                    User user = (User) arg2;
                    // A null state throws before logging; a null user is still allowed and appears
                    // as null in the log string.
                    state.getClass();
                    AppLog.Log2.log("UserManagementInteractor login state: " + state + " for user: " + user);
                    // Processing is moved into a coroutine in the view model's scope on the view
                    // model's dispatcher, so the callback itself returns at once with Unit.
                    CoroutineLauncher.launch(ArgumentFactory.viewModelScope(receiver), receiver.dispatcher, null, new LoginStateSubscriber(null, receiver, state), 2);
                    return unit;
                }
            // Index 12: forwards the token from an AuthToken to the receiver's onEvent; arg1 is
            // only cast to AuthSession2 to check its type.
            case 12:
                {
                    PlaybackListener receiver = (PlaybackListener) this.receiver;
                    AuthSession2 session = (AuthSession2) arg1;
                    receiver.onEvent(((AuthToken) arg2).token);
                    return unit;
                }
            // Index 13: migration account update screen with a dark logo and two fragment-bound
            // callbacks.
            case 13:
                {
                    BaseAppFragment fragment = (MigrationAccountUpdateFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        // The logo holder from setPreferredDarkLogo is passed straight to
                        // KeyHolder.render after the two callbacks.
                        ContentSlotHolder logo = fragment.setPreferredDarkLogo();
                        boolean firstChanged = composer.changedInstance(fragment);
                        Object firstCached = composer.rememberedValue();
                        if (firstChanged || firstCached == empty) {
                            ChallengeFetcher fetcher = new ChallengeFetcher(27);
                            firstCached = fetcher;
                            fetcher.receiver = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(firstCached);
                        }
                        Function0 firstCallback = (Function0) firstCached;
                        boolean secondChanged = composer.changedInstance(fragment);
                        Object secondCached = composer.rememberedValue();
                        if (secondChanged || secondCached == empty) {
                            DispatchTask task = new DispatchTask(2);
                            secondCached = task;
                            task.target = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(secondCached);
                        }
                        // ChallengeFetcher variant 27 is the first callback and DispatchTask
                        // variant 2 the second; the render call takes them in that order after the
                        // zero mask and composer.
                        KeyHolder.render(0, composer, firstCallback, (Function0) secondCached, logo, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 14: migration GDPR screen drawn by LoadingOverlay with two text resources, a
            // false flag and three fragment-bound callbacks.
            case 14:
                {
                    MigrationGdprFragment fragment = (MigrationGdprFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        ContentSlotHolder logo = fragment.setPreferredDarkLogo();
                        boolean firstChanged = composer.changedInstance(fragment);
                        Object firstCached = composer.rememberedValue();
                        if (firstChanged || firstCached == empty) {
                            MigrationGdprAction firstAction = new MigrationGdprAction(0);
                            firstCached = firstAction;
                            firstAction.fragment = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(firstCached);
                        }
                        Function0 firstCallback = (Function0) firstCached;
                        boolean secondChanged = composer.changedInstance(fragment);
                        Object secondCached = composer.rememberedValue();
                        if (secondChanged || secondCached == empty) {
                            DispatchTask task = new DispatchTask(4);
                            secondCached = task;
                            task.target = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(secondCached);
                        }
                        Function0 secondCallback = (Function0) secondCached;
                        boolean thirdChanged = composer.changedInstance(fragment);
                        Object thirdCached = composer.rememberedValue();
                        if (thirdChanged || thirdCached == empty) {
                            MigrationGdprAction thirdAction = new MigrationGdprAction(1);
                            thirdCached = thirdAction;
                            thirdAction.fragment = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(thirdCached);
                        }
                        // MigrationGdprAction 0, DispatchTask 4 and MigrationGdprAction 1 fill the
                        // three callback slots in that order, and the fifth argument is false
                        // here.
                        ComposeUtils4.LoadingOverlay(logo, false, 2132018200, 2132019626, false, firstCallback, secondCallback, (Function0) thirdCached, null, composer, 28080);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 15: migration terms of service screen using the same LoadingOverlay layout as
            // index 14, with other text resources.
            case 15:
                {
                    MigrationTermsOfServiceFragment fragment = (MigrationTermsOfServiceFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        ContentSlotHolder logo = fragment.setPreferredDarkLogo();
                        boolean firstChanged = composer.changedInstance(fragment);
                        Object firstCached = composer.rememberedValue();
                        if (firstChanged || firstCached == empty) {
                            MigrationTermsLambda firstAction = new MigrationTermsLambda(0);
                            firstCached = firstAction;
                            firstAction.fragment = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(firstCached);
                        }
                        Function0 firstCallback = (Function0) firstCached;
                        boolean secondChanged = composer.changedInstance(fragment);
                        Object secondCached = composer.rememberedValue();
                        if (secondChanged || secondCached == empty) {
                            DispatchTask task = new DispatchTask(6);
                            secondCached = task;
                            task.target = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(secondCached);
                        }
                        Function0 secondCallback = (Function0) secondCached;
                        boolean thirdChanged = composer.changedInstance(fragment);
                        Object thirdCached = composer.rememberedValue();
                        if (thirdChanged || thirdCached == empty) {
                            MigrationTermsLambda thirdAction = new MigrationTermsLambda(1);
                            thirdCached = thirdAction;
                            thirdAction.fragment = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(thirdCached);
                        }
                        // The fifth argument is true here, unlike index 14; the callbacks are
                        // MigrationTermsLambda 0, DispatchTask 6 and MigrationTermsLambda 1.
                        ComposeUtils4.LoadingOverlay(logo, false, 2132019909, 2132019907, true, firstCallback, secondCallback, (Function0) thirdCached, null, composer, 28080);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 16: account screen fed by three view model flows and three fragment-bound
            // callbacks.
            case 16:
                {
                    MoreAccountFragment fragment = (MoreAccountFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    PropertyDescriptor[] properties = MoreAccountFragment.bindingProperties;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        // Title and subtitle start as empty strings and the enabled flag starts as
                        // true, so the first frame shows an enabled screen with blank texts.
                        ValueSupplier3 titleState = ViewUtilsKt.collectStateWithInitial(fragment.getViewModel().titleText, "", composer, 48);
                        ValueSupplier3 enabledState = ViewUtilsKt.collectStateWithInitial(fragment.getViewModel().enabledFlag, Boolean.TRUE, composer, 48);
                        ValueSupplier3 subtitleState = ViewUtilsKt.collectStateWithInitial(fragment.getViewModel().subtitleText, "", composer, 48);
                        String title = (String) titleState.getValue();
                        String subtitle = (String) subtitleState.getValue();
                        boolean firstChanged = composer.changedInstance(fragment);
                        Object firstCached = composer.rememberedValue();
                        if (firstChanged || firstCached == empty) {
                            AccountAction firstAction = new AccountAction(0);
                            firstCached = firstAction;
                            firstAction.receiver = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(firstCached);
                        }
                        Function0 firstCallback = (Function0) firstCached;
                        boolean secondChanged = composer.changedInstance(fragment);
                        Object secondCached = composer.rememberedValue();
                        if (secondChanged || secondCached == empty) {
                            StateChangeListener listener = new StateChangeListener(0);
                            secondCached = listener;
                            listener.fragment = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(secondCached);
                        }
                        Function0 secondCallback = (Function0) secondCached;
                        // disabled is true only when the enabled value equals FALSE; a true or
                        // null value leaves the screen enabled, for example true gives disabled
                        // false.
                        boolean disabled = Intrinsics.areEqual((Boolean) enabledState.getValue(), Boolean.FALSE);
                        boolean thirdChanged = composer.changedInstance(fragment);
                        Object thirdCached = composer.rememberedValue();
                        if (thirdChanged || thirdCached == empty) {
                            AccountAction thirdAction = new AccountAction(1);
                            thirdCached = thirdAction;
                            thirdAction.receiver = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(thirdCached);
                        }
                        // The disabled flag sits between the second and third callbacks in the
                        // AccountScreen argument order.
                        AccountScreenKt.AccountScreen(title, subtitle, firstCallback, secondCallback, disabled, (Function0) thirdCached, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 17: privacy settings screen with two navigation callbacks, a settings snapshot
            // and three toggle setters.
            case 17:
                {
                    MoreAppPrivacySettingsFragment fragment = (MoreAppPrivacySettingsFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        boolean firstChanged = composer.changedInstance(fragment);
                        Object firstCached = composer.rememberedValue();
                        if (firstChanged || firstCached == empty) {
                            StateChangeListener listener = new StateChangeListener(1);
                            firstCached = listener;
                            listener.fragment = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(firstCached);
                        }
                        Function0 firstCallback = (Function0) firstCached;
                        boolean secondChanged = composer.changedInstance(fragment);
                        Object secondCached = composer.rememberedValue();
                        if (secondChanged || secondCached == empty) {
                            DispatchTask task = new DispatchTask(7);
                            secondCached = task;
                            task.target = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(secondCached);
                        }
                        Function0 secondCallback = (Function0) secondCached;
                        // The header text and the three opt-in flags are read directly from the
                        // view model on each pass rather than collected as flows.
                        String headerText = fragment.getViewModel().headerSource.getText();
                        boolean extraVisible = fragment.getViewModel().extraVisible;
                        boolean analyticsOptIn = (Boolean) fragment.getViewModel().analyticsOptIn.getValue();
                        boolean debugDataOptIn = (Boolean) fragment.getViewModel().debugDataOptIn.getValue();
                        boolean sensorsDataOptIn = (Boolean) fragment.getViewModel().sensorsDataOptIn.getValue();
                        // A new PrivacySettingsState is built every pass and filled before the
                        // fence, so the screen always receives a complete snapshot of the current
                        // values.
                        PrivacySettingsState settingsState = new PrivacySettingsState();
                        settingsState.headerText = headerText;
                        settingsState.extraVisible = extraVisible;
                        settingsState.analyticsOptIn = analyticsOptIn;
                        settingsState.debugDataOptIn = debugDataOptIn;
                        settingsState.sensorsDataOptIn = sensorsDataOptIn;
                        VarHandle.storeStoreFence();
                        MoreAppPrivacyViewModel analyticsTarget = fragment.getViewModel();
                        // The three setter references are keyed on the view model instance, not
                        // the fragment, so a new view model rebuilds them even with the same
                        // fragment.
                        boolean analyticsChanged = composer.changedInstance(analyticsTarget);
                        Object analyticsCached = composer.rememberedValue();
                        if (analyticsChanged || analyticsCached == empty) {
                            analyticsCached = new FunctionReferenceHolder(1, analyticsTarget, MoreAppPrivacyViewModel.class, "setAnalyticsOptIn", "setAnalyticsOptIn(Z)V", 0, 20);
                            composer.updateRememberedValue(analyticsCached);
                        }
                        Function1 onAnalyticsChange = (Function1) (KFunction) analyticsCached;
                        MoreAppPrivacyViewModel debugTarget = fragment.getViewModel();
                        boolean debugChanged = composer.changedInstance(debugTarget);
                        Object debugCached = composer.rememberedValue();
                        if (debugChanged || debugCached == empty) {
                            debugCached = new FunctionReferenceAlt(1, debugTarget, MoreAppPrivacyViewModel.class, "setSendDebugDataOptIn", "setSendDebugDataOptIn(Z)V", 0, 18);
                            composer.updateRememberedValue(debugCached);
                        }
                        Function1 onDebugDataChange = (Function1) (KFunction) debugCached;
                        MoreAppPrivacyViewModel sensorsTarget = fragment.getViewModel();
                        boolean sensorsChanged = composer.changedInstance(sensorsTarget);
                        Object sensorsCached = composer.rememberedValue();
                        if (sensorsChanged || sensorsCached == empty) {
                            sensorsCached = new FunctionReferenceHolder(1, sensorsTarget, MoreAppPrivacyViewModel.class, "setSensorsDataOptIn", "setSensorsDataOptIn(Z)V", 0, 21);
                            composer.updateRememberedValue(sensorsCached);
                        }
                        // Toggle callbacks are passed in the order analytics, debug data, sensors
                        // data, matching the three flags inside the settings state.
                        ConsentComposables.PrivacySettingsScreen(firstCallback, secondCallback, settingsState, onAnalyticsChange, onDebugDataChange, (Function1) (KFunction) sensorsCached, null, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 18: change name screen; eight view model flows are collected and handed to one
            // inner content lambda.
            case 18:
                {
                    MoreChangeNameFragment fragment = (MoreChangeNameFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        // Names start empty, validity flags start true and saving, error and saved
                        // flags start false, so the first frame shows empty valid fields with no
                        // error.
                        MutableValue2 firstName = ViewUtilsKt.collectStateWithInitial(fragment.getViewModel().firstNameText, "", composer, 48);
                        MutableValue2 lastName = ViewUtilsKt.collectStateWithInitial(fragment.getViewModel().lastNameText, "", composer, 48);
                        ConstraintHolder validFlow = fragment.getViewModel().firstNameValid;
                        Boolean initialTrue = Boolean.TRUE;
                        MutableValue2 firstNameValid = ViewUtilsKt.collectStateWithInitial(validFlow, initialTrue, composer, 48);
                        MutableValue2 lastNameValid = ViewUtilsKt.collectStateWithInitial(fragment.getViewModel().lastNameValid, initialTrue, composer, 48);
                        ResendTimer savingFlow = fragment.getViewModel().saving;
                        Boolean initialFalse = Boolean.FALSE;
                        MutableValue2 saving = ViewUtilsKt.collectStateWithInitial(savingFlow, initialFalse, composer, 48);
                        MutableValue2 firstNameError = ViewUtilsKt.collectStateWithInitial(fragment.getViewModel().firstNameError, initialFalse, composer, 48);
                        MutableValue2 lastNameError = ViewUtilsKt.collectStateWithInitial(fragment.getViewModel().lastNameError, initialFalse, composer, 48);
                        MutableValue2 saved = ViewUtilsKt.collectStateWithInitial(fragment.getViewModel().saved, initialFalse, composer, 48);
                        // ComposeContentLambda7 variant 1 gets the fragment and all eight states
                        // before the fence; the order of the assignments does not matter, only
                        // which field gets which state.
                        ComposeContentLambda7 content = new ComposeContentLambda7(1);
                        content.receiver = fragment;
                        content.stateOne = firstName;
                        content.stateTwo = lastName;
                        content.stateThree = firstNameValid;
                        content.stateFour = lastNameValid;
                        content.stateSix = saved;
                        content.stateFive = saving;
                        content.stateSeven = firstNameError;
                        content.stateEight = lastNameError;
                        VarHandle.storeStoreFence();
                        ByteArrayFormatter.setContent(ComposableLambdaFactory.composableLambda(-509701289, content, composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 19: change password form built as a column node by hand, holding a password
            // field, a spacer and a confirm field.
            case 19:
                {
                    MoreChangePasswordFragment fragment = (MoreChangePasswordFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    PropertyDescriptor[] properties = MoreChangePasswordFragment.propertyReferences;
                    boolean condition = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(intValue & 1, condition)) {
                        Modifier columnModifier = androidx.compose.foundation.layout.d.e(companion, 1.0F);
                        // The measure policy for top arrangement and start alignment is
                        // remembered, so the same policy object is reused while those inputs stay
                        // the same.
                        ColumnPolicy policy = SharedStateHolder3.rememberState(AlignmentKey.TOP, MediaDecoderFactory.START, composer, 0);
                        // The node's key hash folds the long composite key into an int: for
                        // 0x100000002 the high word 1 XOR the low word 2 gives 3.
                        int keyHash = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        FallbackLambda factory = ComposeNodeKeys.constructor;
                        // A reusable node is started here and must be closed by the end call after
                        // the second field; a new node is created only while inserting, otherwise
                        // the existing one is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are applied to
                        // the node in this order after it is created or reused.
                        NodeUpdates.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
                        NodeUpdates.set(composer, ComposeNodeKeys.setCompositionLocals, locals);
                        KeyedSetter keySetter = ComposeNodeKeys.setCompositeKeyHash;
                        // The key hash is written only when inserting or when the stored value
                        // differs, so an unchanged hash causes no update on recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            SqlStrings.updateKey(keyHash, composer, keyHash, keySetter);
                        }
                        NodeUpdates.set(composer, ComposeNodeKeys.setModifier, materialized);
                        ConstraintTracker passwordField = fragment.getViewModel().passwordField;
                        Modifier passwordModifier = androidx.compose.foundation.layout.d.e(companion, 1.0F);
                        boolean passwordFocusChanged = composer.changedInstance(fragment);
                        Object passwordFocusCached = composer.rememberedValue();
                        if (passwordFocusChanged || passwordFocusCached == empty) {
                            PasswordFocusListener focusListener = new PasswordFocusListener(0);
                            passwordFocusCached = focusListener;
                            focusListener.receiver = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(passwordFocusCached);
                        }
                        // Each field gets a focus-aware modifier whose listener is remembered per
                        // fragment, variant 0 for the password and variant 1 for the confirm
                        // field.
                        Modifier passwordFieldModifier = androidx.compose.ui.focus.a.b(passwordModifier, (Function1) passwordFocusCached);
                        TextFieldConfig passwordConfig = new TextFieldConfig(0, 0, 6, 119);
                        boolean passwordInputChanged = composer.changedInstance(fragment);
                        Object passwordInputCached = composer.rememberedValue();
                        if (passwordInputChanged || passwordInputCached == empty) {
                            FocusListenerHolder inputListener = new FocusListenerHolder(0);
                            passwordInputCached = inputListener;
                            inputListener.receiver = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(passwordInputCached);
                        }
                        FocusUtils.renderPasswordField(passwordFieldModifier, passwordField, false, (Function1) passwordInputCached, null, passwordConfig, null, null, composer, 196992, 208);
                        // A fixed spacer separates the two password fields inside the column.
                        ComposeRuntime.Spacer(composer, androidx.compose.foundation.layout.d.m(companion, 34.0F));
                        // The confirm field value is read from its holder on each pass, while the
                        // first field is taken straight from the view model.
                        ConstraintTracker confirmField = fragment.getViewModel().confirmPasswordField.getValue();
                        Modifier confirmModifier = androidx.compose.foundation.layout.d.e(companion, 1.0F);
                        boolean confirmFocusChanged = composer.changedInstance(fragment);
                        Object confirmFocusCached = composer.rememberedValue();
                        if (confirmFocusChanged || confirmFocusCached == empty) {
                            PasswordFocusListener focusListener = new PasswordFocusListener(1);
                            confirmFocusCached = focusListener;
                            focusListener.receiver = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(confirmFocusCached);
                        }
                        Modifier confirmFieldModifier = androidx.compose.ui.focus.a.b(confirmModifier, (Function1) confirmFocusCached);
                        String confirmLabel = SydalioStrings.getString(2132017915);
                        TextFieldConfig confirmConfig = new TextFieldConfig(0, 0, 7, 119);
                        boolean confirmInputChanged = composer.changedInstance(fragment);
                        Object confirmInputCached = composer.rememberedValue();
                        if (confirmInputChanged || confirmInputCached == empty) {
                            FocusListenerHolder inputListener = new FocusListenerHolder(1);
                            confirmInputCached = inputListener;
                            inputListener.receiver = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(confirmInputCached);
                        }
                        FocusUtils.renderPasswordField(confirmFieldModifier, confirmField, false, (Function1) confirmInputCached, confirmLabel, confirmConfig, null, null, composer, 196608, 196);
                        // Closes the column node started above; without it later siblings would be
                        // emitted inside this column.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Index 20: developer menu for mocked networks, with a switch row, an entry form for a
            // network and the current mocked network list.
            case 20:
                {
                    MoreDevFragment fragment = (MoreDevFragment) this.receiver;
                    Composer scope = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    SettingKey settingKey = MoreDevFragment.settingKey;
                    boolean condition = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) scope;
                    if (composer.shouldExecute(flags, condition)) {
                        long background = ColorPalette2.background;
                        ShapeFactory shape = BackPressedBinder.defaultShape;
                        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                        // The root column has a background drawn with the palette colour and the
                        // default shape, applied before node creation.
                        Modifier rootModifier = androidx.compose.foundation.a.b(baseModifier, background, shape);
                        VerticalArrangement topArrangement = AlignmentKey.TOP;
                        HorizontalAlignment startAlignment = MediaDecoderFactory.START;
                        ColumnPolicy rootPolicy = SharedStateHolder3.rememberState(topArrangement, startAlignment, composer, 0);
                        int rootKeyHash = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rootMaterialized = Modifiers.materialize(composer, rootModifier);
                        ComposeUiNode.Companion.getClass();
                        FallbackLambda factory = ComposeNodeKeys.constructor;
                        // First of three nested nodes: root column, padded inner column and
                        // security box; each start here must match one end call later.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        PropertySetter policySetter = ComposeNodeKeys.setMeasurePolicy;
                        NodeUpdates.set(composer, policySetter, rootPolicy);
                        PropertySetter localsSetter = ComposeNodeKeys.setCompositionLocals;
                        NodeUpdates.set(composer, localsSetter, rootLocals);
                        KeyedSetter keySetter = ComposeNodeKeys.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                            SqlStrings.updateKey(rootKeyHash, composer, rootKeyHash, keySetter);
                        }
                        KeyedSetter modifierSetter = ComposeNodeKeys.setModifier;
                        NodeUpdates.set(composer, modifierSetter, rootMaterialized);
                        ItemType itemType = ItemType.SWITCH;
                        // The switch shows whether mock networks are enabled according to the view
                        // model's mock settings at this pass.
                        boolean mockEnabled = fragment.getViewModel().mockSettings.isMockEnabled();
                        boolean toggleChanged = composer.changedInstance(fragment);
                        Object toggleCached = composer.rememberedValue();
                        if (toggleChanged || toggleCached == empty) {
                            DevMenuActions toggleAction = new DevMenuActions(18);
                            toggleCached = toggleAction;
                            toggleAction.fragment = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(toggleCached);
                        }
                        Function1 onToggle = (Function1) toggleCached;
                        // The row data pairs the label Enable Mocked Networks with the remembered
                        // toggle, DevMenuActions variant 18 bound to the fragment.
                        UiUtils.SettingsRow(new DeviceCardData("Enable Mocked Networks", "", onToggle, itemType, mockEnabled, null, 96), null, null, false, null, composer, 8, 30);
                        Modifier paddedModifier = androidx.compose.foundation.layout.a.l(baseModifier, 16.0F);
                        // The inner column reuses the root's factory, setters and alignment but
                        // builds its own policy, locals and key hash.
                        ColumnPolicy innerPolicy = SharedStateHolder3.rememberState(topArrangement, startAlignment, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = Modifiers.materialize(composer, paddedModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, policySetter, innerPolicy);
                        NodeUpdates.set(composer, localsSetter, innerLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                            SqlStrings.updateKey(innerKeyHash, composer, innerKeyHash, keySetter);
                        }
                        NodeUpdates.set(composer, modifierSetter, innerMaterialized);
                        // The network input state starts as an empty CopyResult and is kept across
                        // passes, because it is created only when the slot is EMPTY.
                        Object inputCached = composer.rememberedValue();
                        if (inputCached == empty) {
                            inputCached = MutableStateKt.mutableStateOf(new CopyResult(0L, "", 6));
                            composer.updateRememberedValue(inputCached);
                        }
                        MutableValue2 inputState = (MutableValue2) inputCached;
                        CopyResult input = (CopyResult) inputState.getValue();
                        Modifier inputModifier = androidx.compose.foundation.layout.d.e(baseModifier, 1.0F);
                        Object inputChangeCached = composer.rememberedValue();
                        if (inputChangeCached == empty) {
                            // The input change setter captures only the input state, so it is
                            // remembered once without any changed check.
                            StateSetterLambda setter = new StateSetterLambda(5);
                            inputChangeCached = setter;
                            setter.state = inputState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(inputChangeCached);
                        }
                        NullChecks.InputField(input, (Function1) inputChangeCached, inputModifier, false, null, FlowKt.inputLabel, null, null, null, 0, 0, null, null, composer, 1573296);
                        Object securityCached = composer.rememberedValue();
                        if (securityCached == empty) {
                            // Security starts as NONE and the picker starts collapsed; both states
                            // survive recomposition because they are created only on the first
                            // pass.
                            securityCached = MutableStateKt.mutableStateOf(WifiSecurity.NONE);
                            composer.updateRememberedValue(securityCached);
                        }
                        ValueSupplier3 securityState = (MutableValue2) securityCached;
                        Object expandedCached = composer.rememberedValue();
                        if (expandedCached == empty) {
                            expandedCached = MutableStateKt.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(expandedCached);
                        }
                        MutableValue2 expandedState = (MutableValue2) expandedCached;
                        // The security box fills the width, has vertical spacing and the card
                        // background with the shared shape before its node is created.
                        Modifier boxBackground = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), 0.0F, 4.0F, 0.0F, 4.0F, 5), ColorPalette2.cardBackground, shape);
                        BiasAlignment topStart = MediaDecoderFactory.TOP_START;
                        Modifier boxModifier = androidx.compose.foundation.layout.d.t(boxBackground, topStart, 2);
                        BoxPolicy boxPolicy = BoxMeasure.boxPolicy(topStart, false);
                        int boxKeyHash = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = Modifiers.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, policySetter, boxPolicy);
                        NodeUpdates.set(composer, localsSetter, boxLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            SqlStrings.updateKey(boxKeyHash, composer, boxKeyHash, keySetter);
                        }
                        NodeUpdates.set(composer, modifierSetter, boxMaterialized);
                        // The label joins the prefix with the current enum name, so on first
                        // display it reads the prefix followed by NONE.
                        String securityLabel = AppUtils.format("Security: ", ((WifiSecurity) securityState.getValue()).name());
                        TypographyKey typographyKey = Typography.typographyKey;
                        TextStyle3 bodyStyle = TypographyStyles.bodyStyle((TypographySet) composer.consume(typographyKey));
                        long textColor = ColorPalette2.textPrimary;
                        TextStyle3 labelStyle = TextStyle3.copy(bodyStyle, textColor, 0L, null, null, null, 0L, 0L, null, 0, 16777214);
                        Modifier labelModifier = androidx.compose.foundation.layout.d.e(baseModifier, 1.0F);
                        // The click callback on the label captures the expanded state and is
                        // remembered once, since the state object itself never changes.
                        Object openCached = composer.rememberedValue();
                        if (openCached == empty) {
                            ActionCallback openAction = new ActionCallback(19);
                            openCached = openAction;
                            openAction.value = expandedState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(openCached);
                        }
                        ComposeHelpersKt.renderLayout(securityLabel, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(labelModifier, false, null, null, (Function0) openCached, 15), 16.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131068);
                        Modifier menuModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), 16.0F, 0.0F, 16.0F, 0.0F, 10);
                        // The menu's open flag is read from the expanded state each pass, so any
                        // change to that state recomposes this part with the menu shown or hidden.
                        boolean expanded = (Boolean) expandedState.getValue();
                        Object dismissCached = composer.rememberedValue();
                        if (dismissCached == empty) {
                            ActionCallback dismissAction = new ActionCallback(20);
                            dismissCached = dismissAction;
                            dismissAction.value = expandedState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(dismissCached);
                        }
                        Function0 onDismiss = (Function0) dismissCached;
                        // Menu items capture both the security state and the expanded state, so
                        // one item can set the chosen security and close the menu together.
                        ItemHolder menuItems = new ItemHolder(5);
                        menuItems.owner = securityState;
                        menuItems.virtualId = expandedState;
                        VarHandle.storeStoreFence();
                        SwitchRow.Menu(expanded, onDismiss, menuModifier, 0L, null, null, null, 0L, 0.0F, ComposableLambdaFactory.composableLambda(-486414907, menuItems, composer), composer, 432, 2040);
                        // Closes the security box node; the add button that follows belongs to the
                        // inner column.
                        composer.end(true);
                        boolean addChanged = composer.changedInstance(fragment);
                        Object addCached = composer.rememberedValue();
                        if (addChanged || addCached == empty) {
                            // The add action captures fragment, input state and security state,
                            // and is rebuilt only when the fragment instance differs.
                            StateHolderEntry addEntry = new StateHolderEntry(8);
                            addCached = addEntry;
                            addEntry.fragment = fragment;
                            addEntry.inputState = inputState;
                            addEntry.securityState = securityState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(addCached);
                        }
                        AppUtils2.ActionButton((Function0) addCached, androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), false, null, null, null, null, null, FlowKt.addButtonLabel, composer, 805306416, 508);
                        // Closes the inner padded column; the list header and list that follow are
                        // children of the root column.
                        composer.end(true);
                        TextStyle3 headerStyle = TextStyle3.copy(TypographyStyles.bodyStyle((TypographySet) composer.consume(typographyKey)), textColor, 0L, null, null, null, 0L, 0L, null, 0, 16777214);
                        // The header text uses the body typography recoloured with the primary
                        // text colour, taken from the same typography key as the security label.
                        ComposeHelpersKt.renderLayout("Mocked Network List", androidx.compose.foundation.layout.a.p(baseModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 54, 0, 131068);
                        boolean listChanged = composer.changedInstance(fragment);
                        Object listCached = composer.rememberedValue();
                        if (listChanged || listCached == empty) {
                            QuickActionHolder listAction = new QuickActionHolder(17);
                            listCached = listAction;
                            listAction.receiver = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(listCached);
                        }
                        // The list's item callback is QuickActionHolder variant 17 bound to the
                        // fragment; the other list parameters stay at their defaults.
                        ContentSlot2.NetworkList(null, null, null, null, null, null, false, null, (Function1) listCached, composer, 0, 511);
                        // Closes the root column node started first in this branch, matching the
                        // third start call.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Indices 21 to 28 use the private methods above, which follow the same skip and
            // remember rules as the inline cases.
            case 21:
                return renderTitle(arg1, arg2);
            case 22:
                return renderSupportLink(arg1, arg2);
            case 23:
                return renderDarkLogo(arg1, arg2);
            case 24:
                return renderCancelDialog(arg1, arg2);
            case 25:
                // The only branch that returns a value other than Unit: the brush head tracker
                // snapshot.
                return buildSnapshot(arg1, arg2);
            case 26:
                return renderLocaleNavigation(arg1, arg2);
            case 27:
                return renderPopupSurvey(arg1, arg2);
            case 28:
                return renderRegisterContent(arg1, arg2);
            // Every index without its own case lands here and expects a Map.Entry receiver,
            // rendered through ViewModelCallbacks without a skip test.
            default:
                {
                    Map.Entry entry = (Map.Entry) this.receiver;
                    Composer scope = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ViewModelCallbacks.render(entry, scope, ArgumentFactory.createDefaultArgs(1));
                    return unit;
                }
        }
    }
}
