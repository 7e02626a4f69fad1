/*
 * Packs many small UI and data callbacks into one Function0, choosing the action by the kind fixed
 * at construction and applying it to the untyped target field. A creator constructs the task,
 * assigns target to the object that kind expects, and only then hands the task off; invoke casts
 * target per kind, so the pairing of kind and target type is the caller's responsibility. Most
 * branches return Unit.INSTANCE, but some return data: a parent fragment, the widest paragraph
 * width, a freshly built ConfigRepository, a remote config fetch, a decoded value or a scroll
 * position. Kind 17 builds a second DispatchTask of kind 24 as a deferred fetcher, so instances of
 * this class also feed each other.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.pg.oralb.oralbapp.ui.migration.MigrationAccountUpdateFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationGdprFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationPasswordResetSentFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationTermsOfServiceFragment;
import com.pg.oralb.oralbapp.ui.more.MoreAppPrivacySettingsFragment;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerSetupNotListedFragment;
import com.pg.oralb.oralbapp.ui.more.MoreChangeNameFragment;
import com.pg.oralb.oralbapp.ui.more.MoreLegalEUDataActFragment;
import com.pg.oralb.oralbapp.ui.more.MoreNotificationsFragment;
import com.pg.oralb.oralbapp.ui.more.MoreOAuthDeleteAccountFragment;
import com.pg.oralb.oralbapp.ui.onboarding.LocationPermissionFragment;
import com.pg.oralb.oralbapp.ui.onboarding.NewToIoFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;
import com.pg.oralb.oralbapp.ui.onboarding.oauth.OAuthGdprFragment;
import com.pg.oralb.oralbapp.ui.onboarding.oauth.OAuthGetStartedAccountFragment;
import com.pg.oralb.oralbapp.ui.onboarding.oauth.OktaVerifyEmailFragment;

import java.io.Closeable;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class DispatchTask implements Function0 {
    /**
     * Object the selected branch acts on; it is cast to a different type per kind, so a target of
     * the wrong type fails with ClassCastException when invoke runs, not when it is assigned.
     */
    public Object target;
    /**
     * Branch selector; kinds 0 to 28 each have a case, and any other value falls into the theme
     * lookup in the default branch.
     */
    public final int kind;

    public DispatchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Starts at 1 because kind 13 seeds its running maximum with element 0 and scans from the
        // second element on.
        int index = 1;
        Theme theme = null;
        // Stays null unless a branch assigns it, which is what kinds 13 and 25 and the unreachable
        // path in kind 14 return when nothing is found.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Kind 0 wraps the fragment in a FragmentAction and launches it inside a
                    // LaunchBlock in the view model's coroutine scope.
                    LocationPermissionFragment fragment = (LocationPermissionFragment) target;
                    LocationPermissionViewModel viewModel = (LocationPermissionViewModel) fragment.viewModel.getValue();
                    FragmentAction action = new FragmentAction(11);
                    action.target = fragment;
                    // The store-store fence orders the target write before the action object is
                    // passed on, so code running on another thread sees target already set; the
                    // same fence follows every later target or field assignment.
                    VarHandle.storeStoreFence();
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                            new LaunchBlock(viewModel, action, null, 19), 3);
                    return unit;
                }
            case 1:
                ((PlaybackListener) target).onPlaybackEnded();
                return unit;
            case 2:
                {
                    // Kind 2 dismisses the migration account update screen by sending a
                    // DismissAction through the fragment's navigation coordinator.
                    NavCoordinator coordinator = ((MigrationAccountUpdateFragment) target).findNavCoordinator();
                    DismissAction action = DismissAction.INSTANCE;
                    coordinator.navigate(new NavigationAction(action));
                    return unit;
                }
            case 3:
                {
                    NodeHolder nodeHolder = (NodeHolder) target;
                    ((BackStackHost) nodeHolder.host).popBackStack(2131362216, false);
                    NavigationHandler handler = (NavigationHandler) nodeHolder.handler;
                    if (handler != null) {
                        handler.onNodeClosed(nodeHolder);
                    }
                    // The flag is set before onDismissed runs, so a repeated invoke or a
                    // re-entrant call from inside the callback does not fire it a second time.
                    if (!nodeHolder.dismissed) {
                        nodeHolder.dismissed = true;
                        nodeHolder.onDismissed.invoke();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 records the GDPR decline in analytics, marks consent as not accepted
                    // and then dismisses, so the event and the state change both happen before
                    // navigation leaves the screen.
                    MigrationGdprFragment fragment = (MigrationGdprFragment) target;
                    AnalyticsReporter reporter = ((MigrationViewModel) fragment.migrationViewModel.getValue()).analytics;
                    reporter.report(GdprDeclinedEvent.INSTANCE);
                    ((GdprViewModel) fragment.viewModel.getValue()).setAccepted(false);
                    NavCoordinator coordinator = fragment.findNavCoordinator();
                    DismissAction action = DismissAction.INSTANCE;
                    coordinator.navigate(new NavigationAction(action));
                    return unit;
                }
            case 5:
                {
                    // Kind 5 opens the app settings using the fragment's context.
                    Context context = ((MigrationPasswordResetSentFragment) target).requireContext();
                    AppSettings.open(context);
                    return unit;
                }
            case 6:
                {
                    // Kind 6 follows the same report, reject, dismiss order as kind 4, but for the
                    // terms of service and through the OnboardingFlags view model.
                    MigrationTermsOfServiceFragment fragment = (MigrationTermsOfServiceFragment) target;
                    AnalyticsReporter reporter = ((MigrationViewModel) fragment.migrationViewModel.getValue()).analytics;
                    reporter.report(TermsDeclinedEvent.INSTANCE);
                    ((OnboardingFlags) fragment.viewModel.getValue()).setAccepted(false);
                    NavCoordinator coordinator = fragment.findNavCoordinator();
                    DismissAction action = DismissAction.INSTANCE;
                    coordinator.navigate(new NavigationAction(action));
                    return unit;
                }
            case 7:
                {
                    // Kind 7 builds a confirmation dialog: the title is set, the root layout is
                    // shown so the binding body exists before styling, a primary button bound to a
                    // DialogAction over the dialog is added, and buttons are styled only after
                    // that so the new button is included.
                    MoreAppPrivacySettingsFragment fragment = (MoreAppPrivacySettingsFragment) target;
                    DialogManager dialogManager = fragment.getDialogManager();
                    Context context = fragment.requireContext();
                    ConfirmationDialog confirmationDialog = new ConfirmationDialog(dialogManager, context);
                    confirmationDialog.setTitle(SydalioStrings.getString(2132018657, fragment));
                    confirmationDialog.showRootLayout();
                    String style = fragment.getViewModel().styleProvider.getStyle();
                    ViewUtilsKt.setupViewStyle(confirmationDialog.binding.body, style);
                    DialogAction dialogAction = new DialogAction(20);
                    dialogAction.target = confirmationDialog;
                    VarHandle.storeStoreFence();
                    confirmationDialog.addPrimaryButton(2132018000, dialogAction);
                    confirmationDialog.styleButtons();
                    confirmationDialog.show();
                    return unit;
                }
            case 8:
                {
                    // Kind 8 returns the parent fragment instead of Unit, so this task serves as a
                    // provider for it.
                    Fragment parentFragment = ((MoreBrushHeadTrackerSetupNotListedFragment) target).requireParentFragment();
                    return parentFragment;
                }
            case 9:
                {
                    // Kind 9 launches a ScopedBlock over the change-name view model inside that
                    // view model's scope.
                    ChangeNameViewModel viewModel = ((MoreChangeNameFragment) target).getViewModel();
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                            new ScopedBlock(viewModel, null, 23), 3);
                    return unit;
                }
            case 10:
                {
                    MoreLegalEUDataActFragment fragment = (MoreLegalEUDataActFragment) target;
                    BrowserIntentBuilder builder = new BrowserIntentBuilder();
                    // Kind 10 reads the customer support URL from the country config and opens it
                    // in a browser; when the URL is null, nothing is launched and Unit is still
                    // returned.
                    String customerSupportUrl = ((FeatureFlagsViewModel) fragment.viewModel.getValue()).countryConfig
                            .getCustomerSupportConfig().getCustomerSupportUrl();
                    if (customerSupportUrl != null) {
                        builder.build().launchUrl(fragment.requireContext(), Uri.parse(customerSupportUrl));
                    }
                    return unit;
                }
            case 11:
                {
                    MoreNotificationsFragment fragment = (MoreNotificationsFragment) target;
                    NotificationsViewModel viewModel = fragment.getViewModel();
                    PermissionSettingsNavigator navigator = viewModel.permissionNavigator;
                    // Kind 11 branches on the notification permission: if granted, work is
                    // launched on the background dispatcher in the view model scope; otherwise the
                    // user is sent to the settings screen to grant it.
                    if (navigator.isPermissionGranted()) {
                        TaskScope scope = ViewModelScopes.scopeOf(viewModel);
                        TaskDispatcher dispatcher = DispatcherRegistry.DEFAULT;
                        CoroutineLauncher.launch(scope, BackgroundDispatcher.INSTANCE, null,
                                new SuspendBranchLambda(viewModel, null, 10), 2);
                    } else {
                        PermissionSettingsNavigator.openSettings(navigator);
                    }
                    return unit;
                }
            case 12:
                {
                    // Kind 12 pops one entry off the navigation back stack of the delete-account
                    // fragment.
                    ComposeUtils.findNavController((MoreOAuthDeleteAccountFragment) target).popBackStack();
                    return unit;
                }
            case 13:
                {
                    // Picks the paragraph with the largest width
                    ArrayList paragraphs = (ArrayList) ((TranslationEntry) target).paragraphs;
                    // An empty list leaves result null, so the method returns 0.0F; for widths 3,
                    // 7, 5 the seed is 3, index 1 replaces it with 7, index 2 keeps 7, and 7 is
                    // returned.
                    if (!paragraphs.isEmpty()) {
                        result = paragraphs.get(0);
                        float maxWidth = ((ParagraphIntrinsicInfo) result).intrinsics.measurer.getMaxWidth();
                        int lastIndex = paragraphs.size() - 1;
                        // A single-element list skips the loop and returns that element's width;
                        // ties keep the earlier paragraph because only a strictly larger width
                        // replaces it.
                        if (1 <= lastIndex) {
                            while (true) {
                                Object candidate = paragraphs.get(index);
                                float width = ((ParagraphIntrinsicInfo) candidate).intrinsics.measurer.getMaxWidth();
                                if (Float.compare(maxWidth, width) < 0) {
                                    result = candidate;
                                    maxWidth = width;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    ParagraphIntrinsicInfo widest = (ParagraphIntrinsicInfo) result;
                    // The width is read again from the chosen paragraph rather than from maxWidth,
                    // giving the same value boxed as a Float.
                    return widest != null ? widest.intrinsics.measurer.getMaxWidth() : 0.0F;
                }
            case 14:
                {
                    NewToIoFragment fragment = (NewToIoFragment) target;
                    Lazy lazy = fragment.viewModel;
                    NewToIoViewModel viewModel = (NewToIoViewModel) lazy.getValue();
                    // Kind 14 stores the chosen experience type, or an empty string when no
                    // experience or its value is null, both in memory and in shared preferences
                    // under USER_EXPERIENCE_TYPE.
                    UserPreferences preferences = viewModel.preferences;
                    UserExperience experience = (UserExperience) viewModel.experience.current();
                    String experienceType;
                    if (experience == null || (experienceType = experience.getValue()) == null) {
                        experienceType = "";
                    }
                    preferences.userExperienceType = experienceType;
                    preferences.sharedPreferences.edit().putString("USER_EXPERIENCE_TYPE", experienceType).apply();
                    NewToIoViewModel currentViewModel = (NewToIoViewModel) lazy.getValue();
                    UserExperience selectedExperience = (UserExperience) currentViewModel.experience.current();
                    // Analytics only runs when an experience is selected; each of the four enum
                    // values maps to its own answer type, and any other value hits unreachable and
                    // returns without navigating.
                    if (selectedExperience != null) {
                        BrushAnalytics brushAnalytics = currentViewModel.analytics;
                        ExperienceAnswer answer;
                        switch (selectedExperience) {
                            case FIRST_ELECTRIC_TOOTHBRUSH:
                                answer = FirstToothbrushType.INSTANCE;
                                break;
                            case FIRST_IO:
                                answer = FirstIoType.INSTANCE;
                                break;
                            case HAD_DIFFERENT_IO:
                                answer = DifferentIoType.INSTANCE;
                                break;
                            case SAME_IO:
                                answer = SameIoType.INSTANCE;
                                break;
                            default:
                                Logger2.unreachable();
                                return result;
                        }
                        // The single response property and the oobe_new_to_io event both record
                        // the selected experience as their source before being reported.
                        EventProperty property = new EventProperty("response", answer, true);
                        property.source = selectedExperience;
                        VarHandle.storeStoreFence();
                        List properties = ListUtils.listOf(property);
                        AnalyticsEvent event = new AnalyticsEvent("oobe_new_to_io", properties);
                        event.source = selectedExperience;
                        VarHandle.storeStoreFence();
                        brushAnalytics.report(event, false);
                    }
                    // Navigation happens whether or not an experience was selected; the
                    // destination args carry the current feature flag state.
                    NavCoordinator coordinator = fragment.findNavCoordinator();
                    boolean enabled = ((NewToIoViewModel) lazy.getValue()).featureFlags.isEnabled();
                    OnboardingArgs args = new OnboardingArgs();
                    args.enabled = enabled;
                    VarHandle.storeStoreFence();
                    OnboardingDestination destination = new OnboardingDestination();
                    destination.args = args;
                    coordinator.navigate(destination);
                    result = unit;
                    return result;
                }
            case 15:
                {
                    // Kind 15 rejects GDPR consent and then exits the OAuth flow; kinds 16 and 18
                    // perform the same exit without touching consent.
                    OAuthGdprFragment fragment = (OAuthGdprFragment) target;
                    ((GdprViewModel) fragment.gdprViewModel.getValue()).setAccepted(false);
                    NavCoordinator coordinator = fragment.findNavCoordinator();
                    OAuthRoute route = OAuthRoute.EXIT;
                    coordinator.navigate(new OAuthNavigationAction(route));
                    return unit;
                }
            case 16:
                {
                    NavCoordinator coordinator = ((OAuthGetStartedAccountFragment) target).findNavCoordinator();
                    OAuthRoute route = OAuthRoute.EXIT;
                    coordinator.navigate(new OAuthNavigationAction(route));
                    return unit;
                }
            case 17:
                {
                    // Kind 17 assembles and returns a ConfigRepository wired to a
                    // CountryConfigRepository over the provider's remote config and settings; each
                    // repository gets its own serializer instance.
                    RemoteConfigProvider provider = (RemoteConfigProvider) target;
                    RemoteConfigSource remoteConfig = provider.remoteConfig;
                    SettingsStore settings = provider.settings;
                    CountryConfigRepository countryConfigRepository = new CountryConfigRepository();
                    countryConfigRepository.remoteConfig = remoteConfig;
                    countryConfigRepository.serializer = new com.google.gson.a();
                    // A kind 24 task over the country repository becomes its cached value loader,
                    // so the remote fetch runs through that LazyValue rather than while this
                    // branch builds the objects.
                    DispatchTask task = new DispatchTask(24);
                    task.target = countryConfigRepository;
                    VarHandle.storeStoreFence();
                    countryConfigRepository.cachedConfig = new LazyValue(task);
                    VarHandle.storeStoreFence();
                    ConfigRepository configRepository = new ConfigRepository();
                    configRepository.remoteConfig = remoteConfig;
                    configRepository.countryConfigRepository = countryConfigRepository;
                    configRepository.settings = settings;
                    configRepository.serializer = new com.google.gson.a();
                    RepositoryTask repositoryTask = new RepositoryTask(15);
                    repositoryTask.target = configRepository;
                    VarHandle.storeStoreFence();
                    configRepository.cachedValue = new LazyValue(repositoryTask);
                    // enabled is set after cachedValue and before the final fence, so the
                    // repository is fully wired when returned.
                    configRepository.enabled = true;
                    VarHandle.storeStoreFence();
                    return configRepository;
                }
            case 18:
                {
                    NavCoordinator coordinator = ((OktaVerifyEmailFragment) target).findNavCoordinator();
                    OAuthRoute route = OAuthRoute.EXIT;
                    coordinator.navigate(new OAuthNavigationAction(route));
                    return unit;
                }
            case 19:
                ((BackDispatcher) target).dispatchBackPress();
                return unit;
            case 20:
                {
                    SurveyDialogFragment fragment = (SurveyDialogFragment) target;
                    // Kind 20 launches a SuspendBranchLambda over the survey dialog in the
                    // fragment's lifecycle scope.
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(fragment), null, null,
                            new SuspendBranchLambda(fragment, null, 20), 3);
                    return unit;
                }
            case 21:
                // Kinds 21 and 22 close a socket writer or a value's resource without propagating
                // close errors.
                IoUtils.closeQuietly((WebSocketWriter) target);
                return unit;
            case 22:
                IoUtils.closeQuietly((Closeable) ((SerializableValue) target).resource);
                return unit;
            case 23:
                {
                    // Kind 23 navigates back from the register screen.
                    BaseFragment fragment = (RegisterFragment) target;
                    fragment.findNavCoordinator().navigateBack();
                    return unit;
                }
            case 24:
                // Kind 24 is the loader created by kind 17 and returns whatever the remote config
                // fetch yields.
                return ((CountryConfigRepository) target).remoteConfig.fetch();
            case 25:
                {
                    // Kind 25 decodes the holder's stored value with its codec; a null value
                    // reports an illegal state, and if that call returns, null is the result.
                    ValueHolder holder = (ValueHolder) target;
                    ValueCodec codec = holder.codec;
                    Object value = holder.value;
                    if (value != null) {
                        result = codec.readValue(holder, value);
                    } else {
                        Logger2.illegalState("Value should be initialized");
                    }
                    return result;
                }
            case 26:
                {
                    // Kind 26 registers a LifecycleWatcher bound to the component on that
                    // component's own lifecycle.
                    LifecycleHolder owner = (LifecycleComponent) target;
                    LifecycleRef lifecycle = owner.getLifecycle();
                    LifecycleWatcher watcher = new LifecycleWatcher(0);
                    watcher.target = owner;
                    VarHandle.storeStoreFence();
                    lifecycle.addObserver(watcher);
                    return unit;
                }
            case 27:
                {
                    // Kind 27 clears the callback, disposes the subscription if present and nulls
                    // it, so a second call finds nothing to dispose.
                    SubscriptionHolder holder = (SubscriptionHolder) target;
                    holder.callback = null;
                    DisposableHandle subscription = holder.subscription;
                    if (subscription != null) {
                        DisposableHelper.dispose(subscription);
                    }
                    holder.subscription = null;
                    return unit;
                }
            case 28:
                // Kind 28 returns the controller's current scroll position converted to float.
                return (float) ((ScrollController) target).state.position.current();
            default:
                {
                    // The default branch reads the ThemeProvider from the composition local and
                    // stores it on the node; with no provider, both the provider and the theme
                    // fields become null.
                    ThemedNode node = (ThemedNode) target;
                    ThemeProvider provider = (ThemeProvider) ClipDataFactoryKt.currentValueOf(node, CompositionHelper.LocalTheme);
                    node.themeProvider = provider;
                    if (provider != null) {
                        theme = provider.getTheme();
                        result = theme;
                    }
                    node.theme = theme;
                    return unit;
                }
        }
    }
}
