/*
 * Runs one of many two-argument bodies on a single invoke, picked by the branch value given at
 * construction, with the body's subject taken from the mutable target field. Most bodies treat p1
 * as a composer and p2 as an Int of changed bits. They check whether to run, and then either
 * remember callbacks and call a screen composable, or call skipToGroupEnd. The other bodies are
 * plain callbacks: a rect transform (2), a points toast (5), a date selection update (7) and a
 * memory trim handler (18). The caller must assign target before invoke, and it must match the
 * type that the chosen branch casts it to.
 */
package unnamed

import android.graphics.RectF
import android.os.BaseBundle
import com.pg.oralb.oralbapp.ui.brushhead.AddBrushHeadReminderFragment
import com.pg.oralb.oralbapp.ui.brushing.ChallengeCelebrationFragment
import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.challenges.ChallengeTierCelebrationScreenKt
import com.pg.oralb.oralbapp.ui.challenges.MarkdownTextKt
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier
import com.pg.oralb.oralbapp.ui.chargerupdate.ChargerUpdateRequiredFragment
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailFragment
import com.pg.oralb.oralbapp.ui.devices.ResetCompleteDialogFragment
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment
import com.pg.oralb.oralbapp.ui.home.DevicesFragment
import com.pg.oralb.oralbapp.ui.more.AccessibilitySettingsFragment
import com.pg.oralb.oralbapp.ui.onboarding.CodeVerificationFragment
import com.pg.oralb.oralbapp.ui.onboarding.EnableLocationFragment
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordCodeFragment
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordFragment
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.chinaMarketGetStarted.ChinaMarketGetStartedAccountFragment
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.enterYourPhoneNumber.ChinaMarketProvidePhoneNumberFragment
import com.pg.oralb.usermanagement.data.EmailVerificationState
import com.rudderstack.android.ruddermetricsreporterandroid.error.BreadcrumbType
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/** Holds several two-argument lambda bodies; [branch] selects which one runs on [target]. */
class ComposeLambdaDispatcher(
    @JvmField val branch: Int,
) : Lambda2 {

    /**
     * Assigned by the caller after construction and read once per invoke into owner. Each branch
     * casts it to its own type, so a dispatcher built with a given branch only works with a target
     * of that branch's type; a mismatched or null target fails at the cast before any work is
     * done.
     */
    @JvmField
    var target: Any? = null

    /**
     * The return value depends on the branch: Unit for the composing bodies, the transform result
     * for 2, an Int for 7, whatever tierCelebrationContent returns for 9, and null for 18. The
     * branch value is never range-checked, so any value outside 0 to 28, including a negative one,
     * runs the final else body for ForgotPasswordFragment.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Identity-compared sentinel used in every remember block below: a slot that still holds
        // it has never been filled, so the block creates a value and stores it with
        // updateRememberedValue.
        val empty: SlotMarker = ComposeSlots.EMPTY
        val unit = UnitValue.INSTANCE
        val owner = target
        return when (branch) {
            0 -> {
                val fragment = owner as AccessibilitySettingsFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                // skip is false only when the low two bits of changed equal 2. For example,
                // changed = 6 gives 6 and 3 = 2, so skip is false and flags is 0, while changed =
                // 1 gives skip true and flags 1. Both values go to shouldExecute; the same
                // computation opens every composing branch.
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                // When shouldExecute returns false the body emits nothing and calls skipToGroupEnd
                // instead; every composing branch pairs its two paths this way.
                if (composer.shouldExecute(flags, skip)) {
                    // Collects disableReducedMotion as state with false as the starting value. The
                    // state object, not its current value, is handed to the content lambda, which
                    // reads the value itself.
                    val k0 = StateCollectors.collectAsState(
                        (fragment.viewModel.value as AccessibilitySettingsViewModel).disableReducedMotion,
                        false,
                        composer,
                        48
                    )
                    val content = StateContentLambda(0)
                    content.owner = fragment
                    content.state = k0
                    // Each screen branch passes its own integer key to remember; the keys used
                    // across this dispatcher are all distinct, so no two content lambdas share
                    // one.
                    ScreenTheme.wrap(ComposableLambdas.remember(-1324419649, content, composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            1 -> {
                val fragment = owner as AddBrushHeadReminderFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    // The view model is read from the fragment's lazy holder and cast; a different
                    // type there fails at this cast.
                    val k0 = fragment.viewModel.value as AddBrushHeadReminderViewModel
                    val k1 = androidx.compose.ui.input.nestedscroll.a.a(
                        NestedScrollInterop.rememberConnection(composer),
                        null
                    )
                    // Three remember blocks follow. rememberedValue takes no key, so each block
                    // reads the slot that matches its position, and adding, removing or reordering
                    // a block shifts what the later ones read. Each callback is rebuilt when the
                    // fragment instance changed or its slot is still empty, so a new fragment gets
                    // callbacks that point at it.
                    val firstChanged = composer.changedInstance(fragment)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        val action = FragmentActionLambda(0)
                        firstAction = action
                        action.owner = fragment
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as Lambda0
                    val secondChanged = composer.changedInstance(fragment)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        val callback = FragmentCallbackLambda(1)
                        secondAction = callback
                        callback.owner = fragment
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecond = secondAction as Lambda0
                    val thirdChanged = composer.changedInstance(fragment)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        val action = FragmentActionLambda(1)
                        thirdAction = action
                        action.owner = fragment
                        composer.updateRememberedValue(thirdAction)
                    }
                    // The callbacks are passed in the order they were remembered:
                    // FragmentActionLambda(0), FragmentCallbackLambda(1), then
                    // FragmentActionLambda(1), followed by the scroll value k1 and the view model.
                    BrushHeadReminderScreen.content(onFirst, onSecond, thirdAction as Lambda0, k1, k0, composer, 32768)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            2 -> {
                val rectTransform = owner as RectTransform
                val source = p1 as RectF
                val destination = p2 as RectF
                // No composition happens here: both RectF arguments are converted to the compose
                // rect form, and the transform's own result is returned instead of Unit.
                rectTransform.transform(RectConversions.toComposeRect(source), RectConversions.toComposeRect(destination))
            }
            3 -> {
                // In this branch the target is the link-click handler itself, passed straight
                // through to the markdown text unchanged.
                val onClickingLink = owner as Lambda1
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    // The resource ids and the flag arguments are passed as they stand; only the
                    // style and the click handler vary from the defaults shown.
                    MarkdownTextKt.MarkdownTextNoBoldWithLink(
                        StringResources.stringResource(2132017407),
                        2131100674,
                        2132084123,
                        null,
                        TextStyles.LINK_STYLE,
                        null,
                        onClickingLink,
                        composer,
                        25008,
                        40,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            4 -> {
                val fragment = owner as BottomNavigationFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    // Four view model sources are collected in a fixed order, which must stay
                    // stable across compositions. The starting values are 0 for the index, null
                    // for currentItem and false for both flags. The content lambda receives the
                    // state objects rather than their values.
                    val k0 = StateCollectors.collectAsState(fragment.viewModel().selectedIndex, 0, composer, 48)
                    val primaryFlagSource = fragment.viewModel().primaryFlag
                    val initialFlag = false
                    val k1 = StateCollectors.collectAsState(primaryFlagSource, initialFlag, composer, 48)
                    val k2 = StateCollectors.collectAsState(fragment.viewModel().currentItem, null, composer, 48)
                    val k3 = StateCollectors.collectAsState(fragment.viewModel().secondaryFlag, initialFlag, composer, 48)
                    val content = NavigationContentLambda(0)
                    content.owner = fragment
                    content.indexState = k0
                    content.itemState = k2
                    content.secondaryFlagState = k3
                    content.primaryFlagState = k1
                    ScreenTheme.wrap(ComposableLambdas.remember(-1264820250, content, composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            5 -> {
                val viewModel = owner as PointsToastViewModel
                // Both Ints are only cast, which fails on a non-Int argument; their values are not
                // used.
                p1 as Int
                p2 as Int
                // Comparing with true through areEqual means a null or false current value skips
                // the toast entirely. When the toast is sent, the preference is marked first and
                // the message is sent afterwards.
                if (RuntimeHelpers.areEqual(viewModel.pointsEnabled.currentValue(), true) &&
                    !viewModel.hasNotifiedPointsEarned()
                ) {
                    viewModel.pointsPreferences.setHasNotifiedPointsEarned()
                    val toastEvents = viewModel.toastEvents
                    val type = ToastType.PointsEarned
                    val title = ResourceRef(2132017747)
                    val icon = ResourceRef(2131234931)
                    val message = ResourceRef(2132019162)
                    val action = ToastAction()
                    // Title, icon and message are resource references; the remaining nulls and 496
                    // are passed as they stand, with a fresh ToastAction.
                    toastEvents.send(ToastMessage(type, title, icon, message, null, null, null, null, action, 496))
                }
                unit
            }
            6 -> {
                val host = owner as DialogHost
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    // Two callbacks are remembered in order, each rebuilt when the host instance
                    // changed or its slot is empty; both are handed to ActionButtons.show in that
                    // same order.
                    val firstChanged = composer.changedInstance(host)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        val action = HostActionLambda(1)
                        firstAction = action
                        action.owner = host
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as Lambda0
                    val secondChanged = composer.changedInstance(host)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        val callback = HostCallbackLambda(1)
                        secondAction = callback
                        callback.owner = host
                        composer.updateRememberedValue(secondAction)
                    }
                    ActionButtons.show(onFirst, secondAction as Lambda0, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            7 -> {
                val viewModel = owner as DateSelectionViewModel
                // Either argument may be null. A null time leaves every view model field
                // untouched, and only the return expression at the end runs.
                val time = p1 as ZonedDateTime?
                val interval = p2 as Int?
                if (time != null) {
                    val daysRemaining = viewModel.daysRemaining
                    // Counts whole days from the start of today up to time. Start of today is
                    // first moved into time's zone while keeping its local clock time, so both
                    // ends use one zone. A time three days ahead at midday gives 3; a time later
                    // today gives 0; a past time gives a negative count, which the next line
                    // stores as 0.
                    val days = ChronoUnit.DAYS.between(
                        DateTimeUtils.startOfDayZoned(LocalDate.now()).withZoneSameLocal(time.zone),
                        time
                    ).toInt()
                    daysRemaining.set(if (days >= 0) days else 0)
                    viewModel.dayOfMonth.set(time.dayOfMonth)
                    // ofPattern without a locale uses the default locale, so the month
                    // abbreviation in formattedDate follows the device setting.
                    val s = time.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
                    viewModel.formattedDate = s
                    // After formattedDate is assigned, notifyPropertyChanged is called with
                    // property id 89, and selectedDate is set last.
                    viewModel.notifyPropertyChanged(89)
                    viewModel.selectedDate.set(time)
                }
                // Returns the given interval, or 21600 when it is null; this holds whether or not
                // time was null.
                interval ?: 21600
            }
            8 -> {
                val fragment = owner as ChallengeCelebrationFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    // The challenge information is read once per run of this body and captured by
                    // the content lambda below, together with the logo.
                    val information: ChallengeInformation =
                        fragment.viewModel().challengeManager.getChallengeInformation()
                    // setPreferredLightLogo is called during composition on every run of this
                    // body, not only the first, and its result is passed to the content.
                    val logo = fragment.setPreferredLightLogo()
                    // The tier starts as ChallengeManager.ChallengeTier.NONE until the view
                    // model's currentTier source delivers a value.
                    val k10 = StateCollectors.collectAsState(
                        fragment.viewModel().currentTier,
                        ChallengeManager.ChallengeTier.NONE,
                        composer,
                        48
                    )
                    val content = CelebrationContentLambda(3)
                    content.tierState = k10
                    content.owner = fragment
                    content.information = information
                    content.logo = logo
                    ScreenTheme.wrap(ComposableLambdas.remember(414341622, content, composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Delegates the whole body and returns the helper's result. p2 is cast to a nullable
            // Int, so unlike the other composing branches a null second argument is accepted here.
            9 -> ChallengeTierCelebrationScreenKt.tierCelebrationContent(
                owner as ThirtyDayChallengeTier,
                p1 as ComposeContext,
                p2 as Int?
            )
            10 -> {
                val tab = owner as TabLabel
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    // The label comes from the tab's resource id; highlighted and enabled are read
                    // once each for the style choice below.
                    val label = StringResources.stringResource(tab.labelRes)
                    val k1 = tab.highlighted
                    val k0 = tab.enabled
                    // Highlighted wins over enabled: highlighted=true picks HIGHLIGHT whatever
                    // enabled is. Otherwise enabled=false gives the body style copied with
                    // SECONDARY, and enabled=true gives the same copy with PRIMARY. The two copyOf
                    // calls differ only in the color argument.
                    val style = if (k1) {
                        AppTextStyles.HIGHLIGHT
                    } else if (!k0) {
                        TextStyleSpec.copyOf(BaseTextStyles.BODY, AppColors.SECONDARY, 0L, null, null, null, 0L, 0L, null, 0, 16777214)
                    } else {
                        TextStyleSpec.copyOf(BaseTextStyles.BODY, AppColors.PRIMARY, 0L, null, null, null, 0L, 0L, null, 0, 16777214)
                    }
                    // The style chosen above is the only non-default style passed; the remaining
                    // zeros, nulls and flag values are passed as they stand.
                    TextComponents.text(
                        label,
                        androidx.compose.foundation.layout.a.p(EmptyModifier.INSTANCE, 16.0f, 0.0f, 0.0f, 0.0f, 14),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 48, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            11 -> {
                val fragment = owner as ChargerUpdateRequiredFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    // Collects updateState for the content lambda, which receives the state object
                    // in its state field.
                    val k0 = SharedComposables.collectState(fragment.viewModel().updateState, composer)
                    val effectChanged = composer.changedInstance(fragment)
                    var effect = composer.rememberedValue()
                    // The effect lambda is rebuilt when the fragment instance changed or its slot
                    // is empty. launchedEffect is given Unit as its key, so the key itself never
                    // changes between compositions.
                    if (effectChanged || effect === empty) {
                        effect = FragmentEffectLambda(fragment, null, 11)
                        composer.updateRememberedValue(effect)
                    }
                    RuntimeHelpers.launchedEffect(composer, effect as Lambda2, unit)
                    val content = StateContentLambda(6)
                    content.owner = fragment
                    content.state = k0
                    ScreenTheme.wrap(ComposableLambdas.remember(1974262819, content, composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            12 -> {
                val fragment = owner as ChinaMarketGetStartedAccountFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    val logo = fragment.setPreferredDarkLogo()
                    val arguments: BaseBundle? = fragment.arguments
                    // A missing arguments bundle counts as false, and Bundle.getBoolean also
                    // returns false when the key is absent, so only an explicit true sets
                    // fromOobeFlow.
                    val fromOobeFlow = if (arguments != null) arguments.getBoolean("fromOobeFlow") else false
                    val k0 = fragment.viewModel.value as GetStartedViewModel
                    // The screen modifier pads for the system bar insets read from the current
                    // composition, starting from the empty modifier.
                    val systemBars = InsetsHolder.current(composer).systemBars
                    val modifier = InsetsPadding.windowInsetsPadding(EmptyModifier.INSTANCE, systemBars)
                    // Three position-dependent remember blocks, each rebuilt when the fragment
                    // instance changed or its slot is empty: AccountActionLambda(0),
                    // FragmentCallbackLambda(20), then AccountActionLambda(1).
                    val firstChanged = composer.changedInstance(fragment)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        val action = AccountActionLambda(0)
                        firstAction = action
                        action.owner = fragment
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as Lambda0
                    val secondChanged = composer.changedInstance(fragment)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        val callback = FragmentCallbackLambda(20)
                        secondAction = callback
                        callback.owner = fragment
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecond = secondAction as Lambda0
                    val thirdChanged = composer.changedInstance(fragment)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        val action = AccountActionLambda(1)
                        thirdAction = action
                        action.owner = fragment
                        composer.updateRememberedValue(thirdAction)
                    }
                    // Logo, flag and view model come first, then the three callbacks in remembered
                    // order and the inset modifier; 512 is passed as the changed value.
                    OnboardingScreens.getStartedScreen(
                        logo, fromOobeFlow, k0, onFirst, onSecond, thirdAction as Lambda0, modifier, composer, 512
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            13 -> {
                val option = owner as AccountOption
                val composer = p1 as ComposeContext
                p2 as Int
                // The incoming p2 is only cast and otherwise unused; a value from
                // ChangedFlags.update(1) is passed instead. Branches 15, 16, 20 and 21 follow the
                // same shape with their own row composables.
                OnboardingScreens.accountOption(option, composer, ChangedFlags.update(1))
                unit
            }
            14 -> {
                val fragment = owner as ChinaMarketProvidePhoneNumberFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    val logo = fragment.setPreferredDarkLogo()
                    // The view model lookup runs inside a replace group that endReplaceGroup
                    // closes once the view model is resolved.
                    composer.startReplaceGroup(-1614864554)
                    val storeOwner = ViewModelOwners.current(composer)
                    // A null owner means no ViewModelStoreOwner is available in the composition;
                    // the error helper is called with that message, and the branch goes no
                    // further.
                    if (storeOwner == null) {
                        ErrorUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = ViewModelExtras.defaultExtras(storeOwner, composer)
                    val scope = ScopeProvider.currentScope(composer)
                    // Resolves PhoneNumberViewModel from the owner's store, using its default
                    // extras and the current scope; the two null arguments are passed as they
                    // stand.
                    val resolved = RuntimeHelpers.resolveViewModel(
                        ClassLookup.FACTORY.kotlinClassOf(PhoneNumberViewModel::class.java),
                        storeOwner.viewModelStore,
                        extras,
                        null,
                        scope,
                        null
                    )
                    composer.endReplaceGroup(false)
                    val viewModel = resolved as PhoneNumberViewModel
                    val arguments: BaseBundle? = fragment.arguments
                    // Same rule as branch 12: a missing bundle or missing key yields false.
                    val fromOobeFlow = if (arguments != null) arguments.getBoolean("fromOobeFlow") else false
                    // Using or instead of || makes both changedInstance checks run on every
                    // composition. The callback is rebuilt when either the fragment or the view
                    // model changed, since it holds both.
                    val firstChanged = composer.changedInstance(fragment) or composer.changedInstance(viewModel)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        val action = PairedActionLambda(10)
                        firstAction = action
                        action.owner = fragment
                        action.dependency = viewModel
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as Lambda0
                    val secondChanged = composer.changedInstance(fragment)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        val callback = FragmentCallbackLambda(23)
                        secondAction = callback
                        callback.owner = fragment
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecond = secondAction as Lambda0
                    val thirdChanged = composer.changedInstance(fragment)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        // The third callback holds only the fragment, so its rebuild depends on
                        // the fragment alone, unlike the first.
                        val action = PhoneActionLambda(27)
                        thirdAction = action
                        action.owner = fragment
                        composer.updateRememberedValue(thirdAction)
                    }
                    // The parameter order differs from the remember order: logo and view model
                    // come first, then onFirst, onSecond, the flag, and the third callback.
                    PhoneNumberScreen.content(
                        logo, viewModel, onFirst, onSecond, fromOobeFlow, thirdAction as Lambda0, composer, 64
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            15 -> {
                val item = owner as ListItemModel
                val composer = p1 as ComposeContext
                p2 as Int
                SharedComposables.renderItem(item, composer, ChangedFlags.update(1))
                unit
            }
            16 -> {
                val option = owner as OptionModel
                val composer = p1 as ComposeContext
                p2 as Int
                OptionComposables.optionRow(option, composer, ChangedFlags.update(1))
                unit
            }
            17 -> {
                val fragment = owner as CodeVerificationFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    // The content lambda holds only the fragment and reads everything else itself;
                    // no state is collected in this body.
                    val content = ScreenContentLambda(17)
                    content.owner = fragment
                    ScreenTheme.wrap(ComposableLambdas.remember(518752555, content, composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            18 -> {
                val client = owner as MetricsClient
                val lowMemory = p1 as Boolean?
                val trimLevel = p2 as Int?
                val state = client.memoryState
                // Comparing with true means a null lowMemory is stored as false; only an explicit
                // true marks low memory.
                state.isLowMemory = true == lowMemory
                // A breadcrumb is left only when the trim level actually changes, including a
                // change to or from null. Repeating the same level updates isLowMemory but leaves
                // the level and breadcrumbs alone. The breadcrumb map carries the description of
                // the new level.
                if (!RuntimeHelpers.areEqual(state.trimLevel, trimLevel)) {
                    state.trimLevel = trimLevel
                    client.leaveBreadcrumb(
                        "Trim Memory",
                        BreadcrumbType.STATE,
                        Collections.singletonMap("trimLevel", state.trimLevelDescription())
                    )
                }
                val observers = state.observers as CopyOnWriteArrayList<*>
                if (!observers.isEmpty()) {
                    state.trimLevelDescription()
                    val iterator = observers.iterator()
                    if (iterator.hasNext()) {
                        throw IteratorErrors.unexpectedElement(iterator)
                    }
                }
                // This branch returns null rather than Unit.
                null
            }
            19 -> {
                val state = owner as EmailVerificationState
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    TextComponents.text(
                        DebugComposables.stateLabel(state) + " (Overridden)",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            20 -> {
                val option = owner as DebugOption
                val composer = p1 as ComposeContext
                p2 as Int
                DebugComposables.optionRow(option, composer, ChangedFlags.update(1))
                unit
            }
            21 -> {
                val setting = owner as DebugSetting
                val composer = p1 as ComposeContext
                p2 as Int
                DebugComposables.settingRow(setting, composer, ChangedFlags.update(1))
                unit
            }
            22 -> {
                val screen = owner as BackPressScreen
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    val title: Int? = 2132017975
                    // The back handler is rebuilt only when the screen instance changed or its
                    // slot is empty.
                    val screenChanged = composer.changedInstance(screen)
                    var onBack = composer.rememberedValue()
                    if (screenChanged || onBack === empty) {
                        // A function reference to screen.onBackPressed, carrying the method name
                        // and JVM signature shown. It is stored before being assigned to onBack,
                        // and the top bar receives it as its back action.
                        val reference = MethodReferenceLambda(
                            0, screen, BackPressScreen::class.java, "onBackPressed", "onBackPressed()V", 0, 14
                        )
                        composer.updateRememberedValue(reference)
                        onBack = reference
                    }
                    OnboardingScreens.topBar(
                        null, title, false, null, null, null, null, null, true,
                        (onBack as ReferenceFunction) as Lambda0, null, null, false, false, false,
                        composer, 805306416, 0, 129533
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            23 -> {
                val fragment = owner as DevicesChargerDetailFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    val content = ChargerDetailContentLambda(0)
                    content.owner = fragment
                    ScreenTheme.wrap(ComposableLambdas.remember(-1086816302, content, composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            24 -> {
                val fragment = owner as DevicesFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    // Collects the fragment's devices as state; this state object is captured by
                    // the derived source below.
                    val k0 = SharedComposables.collectState(fragment.viewModel().devices, composer)
                    var derived = composer.rememberedValue()
                    // Unlike the other remember blocks here, this one is filled only while the
                    // slot is empty. It is not rebuilt when the fragment or k0 changes, so the
                    // derived state keeps the ones captured at first composition.
                    if (derived === empty) {
                        val source = PairedActionLambda(15)
                        source.owner = fragment
                        source.dependency = k0
                        // derivedStateOf computes from the source lambda, which holds the fragment
                        // and the devices state; the content receives only the derived state.
                        derived = DerivedStates.derivedStateOf(source)
                        composer.updateRememberedValue(derived)
                    }
                    val derivedState = derived as ObservableState
                    val content = DerivedContentLambda(22)
                    content.owner = fragment
                    content.state = derivedState
                    ScreenTheme.wrap(ComposableLambdas.remember(-930816698, content, composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            25 -> {
                val dialog = owner as ResetCompleteDialogFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    // Same shape as branch 17: a content lambda holding only the dialog, wrapped
                    // in the theme under its own key.
                    val content = ScreenContentLambda(27)
                    content.owner = dialog
                    ScreenTheme.wrap(ComposableLambdas.remember(-78342061, content, composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            26 -> {
                val fragment = owner as EnableLocationFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    val locationSource = fragment.viewModel().locationEnabled
                    val initialFlag = false
                    // Both flows start at false and are collected in this order. Their values are
                    // read once per run and passed as plain booleans, with permissionGranted
                    // passed before locationEnabled, the reverse of the collection order.
                    val k0 = FlowStates.collect(locationSource, initialFlag, null, composer, 48, 2)
                    val k1 = FlowStates.collect(fragment.viewModel().permissionGranted, initialFlag, null, composer, 48, 2)
                    val logo = fragment.setPreferredDarkLogo()
                    val locationEnabled = k0.value as Boolean
                    val permissionGranted = k1.value as Boolean
                    // Two remember blocks, each rebuilt when the fragment instance changed or its
                    // slot is empty; their order fixes which slot each one reads.
                    val firstChanged = composer.changedInstance(fragment)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        val action = FragmentClickLambda(13)
                        firstAction = action
                        action.owner = fragment
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as Lambda0
                    val secondChanged = composer.changedInstance(fragment)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        val action = SettingsActionLambda(10)
                        secondAction = action
                        action.owner = fragment
                        composer.updateRememberedValue(secondAction)
                    }
                    EnableLocationScreen.content(
                        logo, permissionGranted, locationEnabled, onFirst, secondAction as Lambda0, null, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            27 -> {
                val host = owner as FeedbackHost
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    // One click callback holding the host, rebuilt when the host instance changed;
                    // it goes to the completion screen with 0 as the first argument.
                    val hostChanged = composer.changedInstance(host)
                    var onClick = composer.rememberedValue()
                    if (hostChanged || onClick === empty) {
                        val action = FragmentClickLambda(15)
                        onClick = action
                        action.owner = host
                        composer.updateRememberedValue(onClick)
                    }
                    FeedbackScreens.complete(0, composer, onClick as Lambda0, null)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            28 -> {
                val fragment = owner as ForgotPasswordCodeFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    // The value of showAlternateText picks both strings. True selects the first id
                    // in each conditional and false the second, so title and subtitle switch
                    // together whenever the state changes.
                    val k0 = StateCollectors.collectAsState(fragment.viewModel().showAlternateText, false, composer, 48)
                    // The view model is passed directly rather than as collected state; only
                    // showAlternateText is observed in this body.
                    val codeViewModel = fragment.viewModel()
                    val logo = fragment.setPreferredDarkLogo()
                    val alternateTitle = k0.value as Boolean
                    val s1 = StringResources.stringResource(if (alternateTitle) 2132019603 else 2132017916)
                    val alternateSubtitle = k0.value as Boolean
                    val s16 = StringResources.stringResource(if (alternateSubtitle) 2132019602 else 2132017917)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onClick = composer.rememberedValue()
                    if (fragmentChanged || onClick === empty) {
                        val action = FragmentClickLambda(16)
                        onClick = action
                        action.owner = fragment
                        composer.updateRememberedValue(onClick)
                    }
                    CodeEntryScreen.content(codeViewModel, logo, s1, s16, null, onClick as Lambda0, null, composer, 8, 80)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            else -> {
                // Reached for every branch value not matched above.
                val fragment = owner as ForgotPasswordFragment
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                val skip = (changed and 0x3).let { it != 0x2 }
                val flags = changed and 0x1
                if (composer.shouldExecute(flags, skip)) {
                    // No inputs are passed to the saveable state. The initializer is remembered in
                    // its own slot on first composition and reused afterwards, before the saveable
                    // state is requested.
                    val inputs = arrayOfNulls<Any>(0)
                    var initializer = composer.rememberedValue()
                    if (initializer === empty) {
                        initializer = StateInitializerLambda(24)
                        composer.updateRememberedValue(initializer)
                    }
                    val emailState: ObservableState =
                        SaveableStates.rememberSaveable(inputs, initializer as Lambda0, composer) as MutableObservableState
                    // The field shows the current text read from the saveable state; a non-String
                    // value would fail here.
                    val k0 = emailState.value as String
                    val k1 = StringResources.stringResource(2132020169)
                    val keyboardConfig = KeyboardConfig(0, 6, 7, 115)
                    val inputChanged = composer.changedInstance(fragment)
                    var onInput = composer.rememberedValue()
                    if (inputChanged || onInput === empty) {
                        val action = InputChangeLambda(23)
                        onInput = action
                        action.owner = fragment
                        composer.updateRememberedValue(onInput)
                    }
                    // The input callback becomes the done handler inside KeyboardHandlers, with
                    // the remaining constructor arguments null and 62.
                    val onDone = onInput as Lambda1
                    val keyboardHandlers = KeyboardHandlers(onDone, null, 62)
                    val style = FieldStyle.STANDARD
                    // Uses or so both checks always run. The submit callback holds both the email
                    // state and the fragment, and it is rebuilt when either changed.
                    val submitChanged = composer.changed(emailState) or composer.changedInstance(fragment)
                    var onSubmit = composer.rememberedValue()
                    if (submitChanged || onSubmit === empty) {
                        val action = SubmitActionLambda(12)
                        onSubmit = action
                        action.owner = fragment
                        action.state = emailState
                        composer.updateRememberedValue(onSubmit)
                    }
                    // onInput and onSubmit are separate callbacks: the first reaches the field
                    // only through keyboardHandlers, and the second goes in as the trailing
                    // Lambda1 argument.
                    InputFields.textField(
                        k0, k1, null, null, false, false, null, keyboardConfig, keyboardHandlers, style, false,
                        onSubmit as Lambda1, composer, 805306368, 0, 1148
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
