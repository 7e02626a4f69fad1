/*
 * Runs one of twenty-nine behaviours, picked by the integer given at construction, on two
 * arguments and two captured values. Most branches draw part of a Compose screen, a few update a
 * float holder, and one forwards login state changes. Callers construct with an index and then
 * fill captured and capturedSecond before invoke runs. Each branch casts both fields and both
 * arguments to the types it expects, so pairing the wrong index with the wrong captures throws
 * ClassCastException. UI branches read change flags from the second argument and either render or
 * skip to the group end, caching callbacks through the composer's remembered slots.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Icon;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeRequirementsFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType;
import com.pg.oralb.oralbapp.ui.chargerupdate.ChargerUpdateRequiredFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailFragment;
import com.pg.oralb.oralbapp.ui.home.DevicesFragment;
import com.pg.oralb.oralbapp.ui.home.HistoryFragment;
import com.pg.oralb.oralbapp.ui.home.HomeFragment;
import com.pg.oralb.oralbapp.ui.home.MoreFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationPasswordResetSentFragment;
import com.pg.oralb.oralbapp.ui.more.AccessibilitySettingsFragment;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.oralbapp.ui.onboarding.GetNotificationsFragment;
import com.pg.oralb.usermanagement.data.EmailVerificationState;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.data.UserKt;
import com.pg.oralb.usermanagement.implementation.okta.OktaUserManagementProvider;
import com.pg.oralb.usermanagement.implementation.okta.data.OktaUser;
import com.pg.oralb.usermanagement.state.UserLoginState;
import com.pg.oralb.usermanagement.state.UserManagementProviderType;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Locale;

/**
 * Two-argument lambda whose behaviour is selected by {@code switchIdentifier};
 * {@code captured} and {@code capturedSecond} hold the values it closes over.
 */
public final class SwitchLambda3 implements TwoArgFunction {
    /**
     * First closed-over value. Its type depends on switchIdentifier and may be a fragment, a state
     * holder, a callback, a float box or a model. invoke casts it without checking, so it must
     * hold the matching type before invoke is called.
     */
    public Object captured;
    /**
     * Second closed-over value, cast the same unchecked way as captured. Some branches read the
     * fragment from here rather than from captured (cases 12, 14, 19, 20), so the slot order is
     * specific to each branch.
     */
    public Object capturedSecond;
    /**
     * Fixed at construction and selects the branch in invoke. Values 0 to 27 pick a listed case;
     * every other value, including negatives, falls to the default icon branch.
     */
    public final int switchIdentifier;

    /**
     * Records only the branch index. Both captured fields stay null until assigned, the same way
     * invoke fills and fences the lambdas it creates itself.
     */
    public SwitchLambda3(int i) {
        switchIdentifier = i;
    }

    /**
     * For UI branches, first is the composer scope and second the boxed change flags. For cases 1
     * and 26 both arguments are Floats, and for case 24 they are a login state and a user. Every
     * branch that unboxes second throws NullPointerException if it is null.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int identifier = this.switchIdentifier;
        // Empty base modifier, used for layout nodes and for the modifier chains built in several
        // branches.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Typed null, so case 11 can yield a null image resource when no brush mode is set.
        Integer nullInteger = null;
        // Sentinel returned by rememberedValue for a slot that was never written. The identity
        // comparison against it decides whether a callback must be created and stored.
        EmptyMarker empty = ComposerConstants.EMPTY;
        // Constant false, used as the else arm of the parametersChanged ternaries in some
        // branches. Those ternaries give the same result as the plain comparison used elsewhere.
        boolean falseFlag = false;
        // No-result value returned by nearly every branch. Cases 5 and 24 return their delegate's
        // result instead, and case 4 can replace this value with null.
        UnitValue unit = UnitValue.INSTANCE;
        // Each case reads captured first, then capturedSecond, then the arguments. A mismatched
        // pairing therefore fails at the first wrong cast, before anything is emitted.
        switch (identifier) {
            // Accessibility settings screen: reads the current toggle value and passes two
            // callbacks bound to the fragment.
            case 0:
                {
                    AccessibilitySettingsFragment fragment = (AccessibilitySettingsFragment) this.captured;
                    // Typed as the read-only interface even though the captured holder is the
                    // mutable type; only getValue is used here.
                    ObservableState state = (MutableObservableState) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    int changedFlags = (Integer) second;
                    // The low two bits of the flags equal 2 only when the caller reports no
                    // parameter change. For example, flags 6 give 6 & 3 = 2, so parametersChanged
                    // is false; flags 7 give 3, so it is true. Bit 0 is passed separately as the
                    // force flag.
                    boolean parametersChanged = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    // When shouldExecute returns false, the whole group is skipped and what was
                    // emitted last time stays in place.
                    if (composer.shouldExecute(forceFlag, parametersChanged)) {
                        // The state is read fresh on every execution. Unboxing throws if the state
                        // holds null.
                        boolean enabled = (Boolean) state.getValue();
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object remembered = composer.rememberedValue();
                        // The toggle lambda is rebuilt only when the fragment instance differs
                        // from last time or the slot is still empty. Otherwise the stored lambda
                        // is reused, so its identity stays stable across runs.
                        if (fragmentChanged || remembered == empty) {
                            AccessibilityToggleLambda toggle = new AccessibilityToggleLambda(1);
                            remembered = toggle;
                            toggle.captured = fragment;
                            // Orders the write of captured before the store that hands the lambda
                            // to the composer, so the captured fragment is written before the
                            // lambda becomes reachable.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        OneArgFunction onToggle = (OneArgFunction) remembered;
                        // A second changedInstance check is needed because each remembered
                        // callback has its own slot, read in call order. Reordering or dropping
                        // one of these remember steps would read stored callbacks back in the
                        // wrong position.
                        boolean fragmentChangedAgain = composer.changedInstance(fragment);
                        Object rememberedAction = composer.rememberedValue();
                        if (fragmentChangedAgain || rememberedAction == empty) {
                            AccessibilityActionLambda action = new AccessibilityActionLambda(2);
                            rememberedAction = action;
                            action.captured = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedAction);
                        }
                        // The fragment's own screen function receives the toggle value, both
                        // remembered callbacks, a null third argument and 0 as change flags.
                        fragment.AccessibilityScreen(enabled, onToggle, null, (NoArgFunction) rememberedAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Float pair callback: forwards both values, then records the first. For example,
            // invoking with 3.5 and 0.0 leaves lastValue.value at 3.5.
            case 1:
                {
                    FloatPairConsumer consumer = (FloatPairConsumer) this.captured;
                    FloatBox lastValue = (FloatBox) this.capturedSecond;
                    float floatValue = (Float) first;
                    // Unboxing throws NullPointerException on a null argument before accept runs,
                    // so the box is then left unchanged.
                    consumer.accept(floatValue, (Float) second);
                    // Written after accept returns, so the box still holds the previous value
                    // while accept runs.
                    lastValue.value = floatValue;
                    return unit;
                }
            // Dialog surface whose body is a lambda capturing both the dialog and its controller.
            case 2:
                {
                    Dialog dialog = (Dialog) this.captured;
                    DialogController controller = (DialogController) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    int changedFlags = (Integer) second;
                    boolean parametersChanged = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, parametersChanged)) {
                        // The content lambda is built anew on every execution rather than
                        // remembered; its fields are fenced before it is wrapped by
                        // composableLambda.
                        DialogContentLambda content = new DialogContentLambda(2);
                        content.captured = dialog;
                        content.capturedSecond = controller;
                        VarHandle.storeStoreFence();
                        DialogSurfaces.Surface(ComposeHelpers.composableLambda(1683572975, content, composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Restart branch: calls host.Content again with the captured action, ignoring the
            // incoming flag value.
            case 3:
                {
                    ContentHost host = (ContentHost) this.captured;
                    NoArgFunction action = (NoArgFunction) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    host.Content(action, scope, ComposeSupport.updateChangedFlags(7));
                    return unit;
                }
            // Challenge progress header: emits a box holding the progress bar and a centred row
            // with an image and two upper-cased labels styled from the current typography.
            case 4:
                {
                    ChallengeProgressBarInfo info = (ChallengeProgressBarInfo) this.captured;
                    String subtitle = (String) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    int changedFlags = (Integer) second;
                    boolean parametersChanged = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, parametersChanged)) {
                        // The box measure policy uses top-start alignment, with false as its
                        // second argument.
                        LayoutMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
                        // The long compound key hash is folded to an int before it is stored on
                        // the node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodes.Companion.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        // Node emission follows a fixed protocol. Start a reusable node, create it
                        // only while inserting and otherwise reuse the existing one, then set
                        // measure policy, locals, key hash and modifier in that order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodePropertySetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                        NodePropertySetter setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, locals);
                        NodeValueSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, which avoids redundant node updates on recomposition.
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                            CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeValueSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        // The number of days drives the progress bar; track, border and progress
                        // colours come from fixed constants.
                        int days = info.days;
                        ChallengeType type = info.type;
                        ChallengeBarDrawer.draw(days, ChallengeBarColors.PROGRESS, ChallengeBarColors.TRACK,
                                ChallengeBarColors.BORDER, AppColors.PRIMARY, null, composer, 1769472);
                        // The row centres its children horizontally and vertically.
                        LinearMeasurePolicy rowPolicy = LinearLayouts.measurePolicy(Arrangements.CENTER,
                                Alignments.CENTER_VERTICALLY, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap rowLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        // The second node nests inside the box, so it must be closed before the
                        // box. The two end calls further down do this in reverse start order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            CompositeKeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        int[] typeMapping = ChallengeTypeMappings.$SwitchMap$com$pg$oralb$oralbapp$ui$challenges$ChallengeType;
                        // typeMapping translates the enum ordinal to a branch number, so
                        // reordering ChallengeType does not change which branch runs. Only mapped
                        // value 1 renders anything.
                        switch (typeMapping[type.ordinal()]) {
                            case 1:
                                {
                                    // The image comes from a fixed drawable resource and is drawn
                                    // with FIT scaling.
                                    ImagePainter painter = Painters.painterResource(2131234930, composer, 0);
                                    ImageScales.Companion.getClass();
                                    ImageComposables.Image(painter, null, androidx.compose.foundation.layout.d.m(modifier, 141.58F), null, ImageScaleValues.FIT,
                                            0.0F, null, composer, 25008, 104);
                                    switch (typeMapping[type.ordinal()]) {
                                        case 1:
                                            {
                                                String title = SydalioStrings.getString(2132018379);
                                                Locale locale = Locale.ROOT;
                                                // Locale.ROOT makes upper-casing independent of the
                                                // device language. For example, 'i' always becomes
                                                // 'I', even where the user locale has different
                                                // casing rules.
                                                String upperTitle = title.toUpperCase(locale);
                                                upperTitle.getClass();
                                                CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                                                // Typography is read from the composition local on
                                                // each execution, so the label styles follow
                                                // whichever theme provides it.
                                                TextStyling titleStyle = TypographyStyles.bodyStyle((AppTypography) composer.consume(typographyKey));
                                                TextComposables.Label(upperTitle, null, AppColors.TITLE_TEXT, 0L, null, null, null, 0L, null, TextAlignments.of(3), 0L, 0,
                                                        false, 0, 0, null, titleStyle, composer, 0, 0, 130042);
                                                // The subtitle is the captured string from
                                                // capturedSecond, upper-cased the same
                                                // locale-independent way and shown in caption style.
                                                String upperSubtitle = subtitle.toUpperCase(locale);
                                                upperSubtitle.getClass();
                                                TextStyling subtitleStyle = TypographyStyles.captionStyle((AppTypography) composer.consume(typographyKey));
                                                TextComposables.Label(upperSubtitle, null, AppColors.SUBTITLE_TEXT, 0L, null, null, null, 0L, null, TextAlignments.of(3), 0L, 0,
                                                        false, 0, 0, null, subtitleStyle, composer, 0, 0, 130042);
                                                // Closes the row node, then the box node. Returning
                                                // here skips the null assignment that follows the
                                                // switch.
                                                composer.end(true);
                                                composer.end(true);
                                                return unit;
                                            }
                                        default:
                                            BranchErrors.noBranchMatched();
                                            break;
                                    }
                                    break;
                                }
                            default:
                                BranchErrors.noBranchMatched();
                                break;
                        }
                        // Reached only when no challenge type branch matched.
                        unit = null;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Delegates the whole render to the fragment class's static function and returns its
            // result unchanged.
            case 5:
                return ChallengeRequirementsFragment.renderRequirements((ChallengeRequirementsFragment) this.captured,
                        (ChallengeInformation) this.capturedSecond, (ComposeScope) first, (Integer) second);
            // Charger update screen: receives the observed state, a logo taken from the fragment
            // and three callbacks that reference view model methods.
            case 6:
                {
                    ChargerUpdateRequiredFragment fragment = (ChargerUpdateRequiredFragment) this.captured;
                    ObservableState state = (MutableObservableState) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    int changedFlags = (Integer) second;
                    boolean parametersChanged = (changedFlags & 3) != 2 ? true : falseFlag;
                    int forceFlag = changedFlags & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, parametersChanged)) {
                        // Cast to OsState2 on every execution; a state holding another type fails
                        // here.
                        OsState2 value = (OsState2) state.getValue();
                        HeaderLogo logo = fragment.setPreferredDarkLogo();
                        ChargerUpdateViewModel viewModel = fragment.getViewModel();
                        // Each callback is keyed on the view model instance returned at that
                        // moment, so a new view model instance rebuilds all three references.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (viewModelChanged || remembered == empty) {
                            // Binds onContinueClicked to this view model instance. No fence is
                            // needed here because the target is passed in the constructor rather
                            // than assigned afterwards.
                            BoundMethodReference continueReference = new BoundMethodReference(0, viewModel, ChargerUpdateViewModel.class, "onContinueClicked", "onContinueClicked()V", 0, 7);
                            composer.updateRememberedValue(continueReference);
                            remembered = continueReference;
                        }
                        NoArgFunction onContinue = (NoArgFunction) (ReflectedFunction) remembered;
                        ChargerUpdateViewModel retryViewModel = fragment.getViewModel();
                        boolean retryViewModelChanged = composer.changedInstance(retryViewModel);
                        Object rememberedRetry = composer.rememberedValue();
                        if (retryViewModelChanged || rememberedRetry == empty) {
                            // The retry reference uses AdaptedMethodReference, while the other two
                            // use BoundMethodReference. Each sits in its own remembered slot.
                            rememberedRetry = new AdaptedMethodReference(0, retryViewModel, ChargerUpdateViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0, 8);
                            composer.updateRememberedValue(rememberedRetry);
                        }
                        NoArgFunction onTryAgain = (NoArgFunction) (ReflectedFunction) rememberedRetry;
                        ChargerUpdateViewModel remindViewModel = fragment.getViewModel();
                        boolean remindViewModelChanged = composer.changedInstance(remindViewModel);
                        Object rememberedRemind = composer.rememberedValue();
                        if (remindViewModelChanged || rememberedRemind == empty) {
                            rememberedRemind = new BoundMethodReference(0, remindViewModel, ChargerUpdateViewModel.class, "onRemindMeLaterClicked", "onRemindMeLaterClicked()V", 0, 8);
                            composer.updateRememberedValue(rememberedRemind);
                        }
                        // The remind-later reference is cast straight from its slot; null fills
                        // the parameter before the composer.
                        ChargerScreens.ResponsiveLayout(value, logo, onContinue, onTryAgain, (NoArgFunction) (ReflectedFunction) rememberedRemind, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Settings column: header content with the back action, plus a date block only while
            // settings.info.enabled is true.
            case 7:
                {
                    NoArgFunction onBack = (NoArgFunction) this.captured;
                    SettingsState settings = (SettingsState) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    int changedFlags = (Integer) second;
                    boolean parametersChanged = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, parametersChanged)) {
                        // The column stacks from the top with start alignment.
                        LinearMeasurePolicy columnPolicy = LinearLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodes.Companion.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
                        NodeValueSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                            CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                        // onBack is the only caller-supplied value in this header call; every
                        // other argument is fixed.
                        MiscUtils.ShowContent(null, 2132017348, false, null, null, null, null, null, true, onBack, null, null, false, false,
                                false, composer, 805306416, 0, 129533);
                        // Each branch opens a replaceable group with its own key, so toggling
                        // enabled swaps groups instead of reusing the other branch's slots. The
                        // empty group in the else arm keeps the group structure balanced.
                        if (settings.info.enabled) {
                            composer.startReplaceableGroup(-1047476991);
                            DateComposables.ContentBlock(null, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-1047417409);
                            composer.end(false);
                        }
                        // Closes the column node opened above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Restart branch for a card: passes the captured card and modifier again with fresh
            // flags.
            case 8:
                {
                    CardModel card = (CardModel) this.captured;
                    UiModifier cardModifier = (UiModifier) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    CardComposables.Card(card, cardModifier, scope, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            // Restart branch for the email verification section: passes the captured details and
            // verification state again.
            case 9:
                {
                    AccountDetailsModel details = (AccountDetailsModel) this.captured;
                    EmailVerificationState verificationState = (EmailVerificationState) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    AccountComposables.EmailVerificationSection(details, verificationState, scope, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            // Restart branch for the account provider section: passes the captured user and
            // provider type again.
            case 10:
                {
                    User user = (User) this.captured;
                    UserManagementProviderType providerType = (UserManagementProviderType) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    AccountComposables.ProviderSection(user, providerType, scope, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            // Brush mode picker: gets the captured list of modes and an image resource taken from
            // the view model's current brush mode.
            case 11:
                {
                    DevicesBrushDetailFragment fragment = (DevicesBrushDetailFragment) this.captured;
                    List modes = (List) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    int changedFlags = (Integer) second;
                    BoundProperty[] properties = DevicesBrushDetailFragment.bindingProperty;
                    boolean parametersChanged = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, parametersChanged)) {
                        BrushModeInfo brushMode = fragment.getViewModel().brushMode;
                        // With no brush mode the image resource is null. Otherwise it is the
                        // mode's brushModeImageRes, which may itself be null.
                        Integer imageRes = brushMode != null ? brushMode.brushModeImageRes : nullInteger;
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object remembered = composer.rememberedValue();
                        // The BucketLookup callback is remembered per fragment instance and handed
                        // to the picker as its third argument.
                        if (fragmentChanged || remembered == empty) {
                            BucketLookup lookup = new BucketLookup(0);
                            remembered = lookup;
                            lookup.captured = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        BrushPickerKt.ContentBlock(imageRes, modes, (OneArgFunction) remembered, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Devices list: receives the captured devices, a fixed title resource and a click
            // callback bound to the fragment.
            case 12:
                {
                    List devices = (List) this.captured;
                    DevicesFragment fragment = (DevicesFragment) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    int changedFlags = (Integer) second;
                    boolean parametersChanged = (changedFlags & 3) != 2 ? true : falseFlag;
                    int forceFlag = changedFlags & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, parametersChanged)) {
                        UiModifier padded = androidx.compose.foundation.layout.a.p(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                        Integer titleRes = R.string.devices_educational_content_title;
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object remembered = composer.rememberedValue();
                        // DeviceClickLambda is rebuilt only when the fragment instance changes or
                        // the slot is empty.
                        if (fragmentChanged || remembered == empty) {
                            DeviceClickLambda click = new DeviceClickLambda(4);
                            remembered = click;
                            click.captured = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeHelpers.DevicesList(devices, padded, titleRes, null, (OneArgFunction) remembered, composer, 25008);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Header with the captured logo. Its body is a lambda running the captured action,
            // created fresh on each execution rather than remembered.
            case 13:
                {
                    HeaderLogo logo = (HeaderLogo) this.captured;
                    NoArgFunction action = (NoArgFunction) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    int changedFlags = (Integer) second;
                    boolean parametersChanged = (changedFlags & 3) != 2 ? true : falseFlag;
                    int forceFlag = changedFlags & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, parametersChanged)) {
                        UiModifier padded = androidx.compose.foundation.layout.a.p(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 64.0F, 7);
                        ActionContentLambda content = new ActionContentLambda(1);
                        content.captured = action;
                        VarHandle.storeStoreFence();
                        MiscUtils.ShowContent(padded, null, false, logo, null, null, ComposeHelpers.composableLambda(-10015652, content, composer), null, false, null, null, null,
                                false, true, false, composer, 12582912, 24576, 114550);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Notification prompt screen with two callbacks, each remembered in its own slot and
            // bound to the fragment.
            case 14:
                {
                    HeaderLogo logo = (HeaderLogo) this.captured;
                    GetNotificationsFragment fragment = (GetNotificationsFragment) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    int changedFlags = (Integer) second;
                    boolean parametersChanged = (changedFlags & 3) != 2 ? true : falseFlag;
                    int forceFlag = changedFlags & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, parametersChanged)) {
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object remembered = composer.rememberedValue();
                        if (fragmentChanged || remembered == empty) {
                            PrimaryActionLambda primary = new PrimaryActionLambda(13);
                            remembered = primary;
                            primary.captured = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        NoArgFunction onPrimary = (NoArgFunction) remembered;
                        boolean fragmentChangedAgain = composer.changedInstance(fragment);
                        Object rememberedSecondary = composer.rememberedValue();
                        if (fragmentChangedAgain || rememberedSecondary == empty) {
                            SecondaryActionLambda secondary = new SecondaryActionLambda(18);
                            rememberedSecondary = secondary;
                            secondary.captured = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedSecondary);
                        }
                        // The argument order differs from the other screens: flags first, then the
                        // composer, both callbacks, the logo and a null.
                        NotificationComposables.GetNotificationsScreen(0, composer, onPrimary, (NoArgFunction) rememberedSecondary, logo, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Restart branch for the history content: calls the fragment's function again with the
            // captured state.
            case 15:
                {
                    HistoryFragment fragment = (HistoryFragment) this.captured;
                    HistoryState state = (HistoryState) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    fragment.HistoryContent(state, scope, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            // Settings screen built from nine remembered callbacks, the fragment's view model and
            // a shared view model.
            case 16:
                {
                    HomeFragment fragment = (HomeFragment) this.captured;
                    SecondaryActionLambda actions = (SecondaryActionLambda) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    int changedFlags = (Integer) second;
                    boolean parametersChanged = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, parametersChanged)) {
                        MissionViewModel viewModel = fragment.getViewModel();
                        // The shared view model is read through getValue on every execution, not
                        // cached in a slot.
                        BrushHeadViewModel2 sharedState = (BrushHeadViewModel2) fragment.sharedViewModel.getValue();
                        // The callbacks below are keyed on the captured actions object, and each
                        // occupies its own slot in a fixed order. Inserting or removing one would
                        // shift every later slot.
                        boolean changedFirst = composer.changed(actions);
                        Object rememberedFirst = composer.rememberedValue();
                        if (changedFirst || rememberedFirst == empty) {
                            HomeActionLambda action = new HomeActionLambda(0);
                            rememberedFirst = action;
                            action.captured = actions;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedFirst);
                        }
                        NoArgFunction firstAction = (NoArgFunction) rememberedFirst;
                        boolean changedSecond = composer.changed(actions);
                        Object rememberedSecond = composer.rememberedValue();
                        if (changedSecond || rememberedSecond == empty) {
                            HomeNavigationLambda navigation = new HomeNavigationLambda(0);
                            rememberedSecond = navigation;
                            navigation.captured = actions;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        NoArgFunction secondAction = (NoArgFunction) rememberedSecond;
                        boolean changedThird = composer.changed(actions);
                        Object rememberedThird = composer.rememberedValue();
                        if (changedThird || rememberedThird == empty) {
                            HomeActionLambda action = new HomeActionLambda(1);
                            rememberedThird = action;
                            action.captured = actions;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedThird);
                        }
                        NoArgFunction thirdAction = (NoArgFunction) rememberedThird;
                        boolean changedFourth = composer.changed(actions);
                        Object rememberedFourth = composer.rememberedValue();
                        if (changedFourth || rememberedFourth == empty) {
                            HomeNavigationLambda navigation = new HomeNavigationLambda(1);
                            rememberedFourth = navigation;
                            navigation.captured = actions;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedFourth);
                        }
                        NoArgFunction fourthAction = (NoArgFunction) rememberedFourth;
                        boolean changedFifth = composer.changed(actions);
                        Object rememberedFifth = composer.rememberedValue();
                        if (changedFifth || rememberedFifth == empty) {
                            HomeActionLambda action = new HomeActionLambda(2);
                            rememberedFifth = action;
                            action.captured = actions;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedFifth);
                        }
                        NoArgFunction fifthAction = (NoArgFunction) rememberedFifth;
                        boolean changedSixth = composer.changed(actions);
                        Object rememberedSixth = composer.rememberedValue();
                        if (changedSixth || rememberedSixth == empty) {
                            HomeNavigationLambda navigation = new HomeNavigationLambda(2);
                            rememberedSixth = navigation;
                            navigation.captured = actions;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedSixth);
                        }
                        NoArgFunction sixthAction = (NoArgFunction) rememberedSixth;
                        // The non-short-circuit | runs both checks on every execution. This keeps
                        // the sequence of composer calls the same whether or not actions changed;
                        // || would skip the fragment check whenever actions changed.
                        boolean changedSelection = composer.changed(actions) | composer.changedInstance(fragment);
                        Object rememberedSelection = composer.rememberedValue();
                        if (changedSelection || rememberedSelection == empty) {
                            // This is the only callback capturing both actions and fragment, so a
                            // change to either rebuilds it.
                            HomeSelectionLambda selection = new HomeSelectionLambda(22);
                            rememberedSelection = selection;
                            selection.captured = actions;
                            selection.capturedSecond = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedSelection);
                        }
                        OneArgFunction onSelection = (OneArgFunction) rememberedSelection;
                        boolean changedBinary = composer.changed(actions);
                        Object rememberedBinary = composer.rememberedValue();
                        if (changedBinary || rememberedBinary == empty) {
                            HomeBinaryCallbackLambda callback = new HomeBinaryCallbackLambda(4);
                            rememberedBinary = callback;
                            callback.captured = actions;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedBinary);
                        }
                        // Kept as a two-argument callback; the screen receives it between the
                        // selection callback and the last action.
                        TwoArgFunction binaryCallback = (TwoArgFunction) rememberedBinary;
                        boolean changedLast = composer.changed(actions);
                        Object rememberedLast = composer.rememberedValue();
                        if (changedLast || rememberedLast == empty) {
                            HomeActionLambda action = new HomeActionLambda(3);
                            rememberedLast = action;
                            action.captured = actions;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedLast);
                        }
                        ComposeUtils4.SettingsScreen(firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, onSelection, binaryCallback, (NoArgFunction) rememberedLast, sharedState, null, viewModel, composer, 1073741824);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Restart branch for an item: passes the captured item and modifier again with fresh
            // flags.
            case 17:
                {
                    ItemModel item = (ItemModel) this.captured;
                    UiModifier itemModifier = (UiModifier) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    ComposeSupport.ItemContent(item, itemModifier, scope, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            // Restart branch for help content. The flags come first and the scope second, unlike
            // the other restart branches.
            case 18:
                {
                    OneArgFunction action = (OneArgFunction) this.captured;
                    UiModifier helpModifier = (UiModifier) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    MiscUtils.ShowHelpContent(ComposeSupport.updateChangedFlags(1), scope, action, helpModifier);
                    return unit;
                }
            // Password reset sent screen: shows the captured email with four callbacks bound to
            // the fragment and one that captures nothing.
            case 19:
                {
                    String email = (String) this.captured;
                    MigrationPasswordResetSentFragment fragment = (MigrationPasswordResetSentFragment) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    int changedFlags = (Integer) second;
                    boolean parametersChanged = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, parametersChanged)) {
                        // The email is wrapped in a new holder on every execution. The fence
                        // orders the value write before the holder is passed on.
                        TextHolder emailHolder = new TextHolder();
                        emailHolder.value = email;
                        VarHandle.storeStoreFence();
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object remembered = composer.rememberedValue();
                        if (fragmentChanged || remembered == empty) {
                            MigrationActionLambda action = new MigrationActionLambda(0);
                            remembered = action;
                            action.captured = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        NoArgFunction firstAction = (NoArgFunction) remembered;
                        // The stateless action captures nothing, so it is created once when its
                        // slot is empty and never rebuilt.
                        Object rememberedStateless = composer.rememberedValue();
                        if (rememberedStateless == empty) {
                            rememberedStateless = new StatelessActionLambda(26);
                            composer.updateRememberedValue(rememberedStateless);
                        }
                        NoArgFunction statelessAction = (NoArgFunction) rememberedStateless;
                        boolean fragmentChangedSecond = composer.changedInstance(fragment);
                        Object rememberedSecond = composer.rememberedValue();
                        if (fragmentChangedSecond || rememberedSecond == empty) {
                            MigrationActionLambda action = new MigrationActionLambda(1);
                            rememberedSecond = action;
                            action.captured = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        NoArgFunction secondAction = (NoArgFunction) rememberedSecond;
                        boolean fragmentChangedThird = composer.changedInstance(fragment);
                        Object rememberedSupport = composer.rememberedValue();
                        if (fragmentChangedThird || rememberedSupport == empty) {
                            MigrationSupportLambda support = new MigrationSupportLambda(5);
                            rememberedSupport = support;
                            support.captured = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedSupport);
                        }
                        NoArgFunction supportAction = (NoArgFunction) rememberedSupport;
                        // The button text is looked up on every execution rather than cached.
                        String buttonText = SydalioStrings.getString(2132018682);
                        boolean fragmentChangedFourth = composer.changedInstance(fragment);
                        Object rememberedButton = composer.rememberedValue();
                        if (fragmentChangedFourth || rememberedButton == empty) {
                            MigrationActionLambda action = new MigrationActionLambda(2);
                            rememberedButton = action;
                            action.captured = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedButton);
                        }
                        ComposeHelpers.PasswordResetSentScreen(emailHolder, firstAction, statelessAction, secondAction, supportAction, null, buttonText, (NoArgFunction) rememberedButton, composer, 384, 32);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Developer settings card for the captured Wi-Fi network.
            case 20:
                {
                    WifiNetwork network = (WifiNetwork) this.captured;
                    MoreDevFragment fragment = (MoreDevFragment) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    int changedFlags = (Integer) second;
                    MoreDevFragmentCompanion companion = MoreDevFragment.Companion;
                    boolean parametersChanged = (changedFlags & 3) != 2 ? true : falseFlag;
                    int forceFlag = changedFlags & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, parametersChanged)) {
                        UiModifier cardModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(modifier, 1.0F),
                                16.0F);
                        // The card body receives the network in capturedSecond and the fragment in
                        // captured, the reverse of this branch's own slots. It is created fresh on
                        // each execution.
                        DevSettingsContentLambda content = new DevSettingsContentLambda(9);
                        content.capturedSecond = network;
                        content.captured = fragment;
                        VarHandle.storeStoreFence();
                        DevCards.Card(cardModifier, null, null, null, null, ComposeHelpers.composableLambda(-486445606, content, composer), composer, 196614, 30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Restart branch for the developer settings content: calls the fragment's function
            // again with the captured state.
            case 21:
                {
                    MoreDevFragment fragment = (MoreDevFragment) this.captured;
                    DevSettingsState state = (DevSettingsState) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    MoreDevFragmentCompanion companion = MoreDevFragment.Companion;
                    fragment.DevSettingsContent(state, scope, ComposeSupport.updateChangedFlags(9));
                    return unit;
                }
            // Survey host: while the captured flag is true, builds the survey configuration from
            // the view model and shows it with a remembered dismiss callback.
            case 22:
                {
                    MoreFragment fragment = (MoreFragment) this.captured;
                    ObservableState surveyVisible = (MutableObservableState) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    int changedFlags = (Integer) second;
                    BoundProperty[] properties = MoreFragment.bindingPropertyRefs;
                    boolean parametersChanged = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, parametersChanged)) {
                        // When the flag is false, only an empty group with its own key is emitted,
                        // keeping the group structure consistent with the visible branch.
                        if ((Boolean) surveyVisible.getValue()) {
                            composer.startReplaceableGroup(1684506200);
                            boolean fragmentChanged = composer.changedInstance(fragment);
                            Object remembered = composer.rememberedValue();
                            if (fragmentChanged || remembered == empty) {
                                MoreActionLambda action = new MoreActionLambda(6);
                                remembered = action;
                                action.captured = fragment;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(remembered);
                            }
                            NoArgFunction onDismiss = (NoArgFunction) remembered;
                            MoreViewModel viewModel = fragment.getViewModel();
                            // requireContext throws if the fragment is not attached, and the
                            // getClass calls act as null checks, before any survey inputs are
                            // gathered.
                            Context context = fragment.requireContext();
                            context.getClass();
                            viewModel.getClass();
                            AppEnvironment environment = viewModel.environment;
                            DeviceRepository repository = viewModel.deviceRepository;
                            // The brush and charger are read once from the repository's current
                            // values for this execution.
                            Brush brush = (Brush) repository.brush.currentValue();
                            Charger charger = (Charger) repository.charger.currentValue();
                            SonosMetadata.Details sonosDetails = viewModel.sonosDetails;
                            int sonosStatus = viewModel.sonosStatus;
                            String sonosLabel = viewModel.sonosLabel;
                            viewModel.regionConfig.getClass();
                            String userId;
                            // A user id is passed only when the region check passes and the
                            // current user exists with a non-blank id. For example, a user whose
                            // id is only spaces yields null; outside that region the id is always
                            // null.
                            if (RegionChecks.isRegion(Region.CHINA)) {
                                User user = viewModel.currentUser;
                                if (!UserKt.exists(user)) {
                                    user = null;
                                }
                                if (user != null) {
                                    userId = user.getUserId();
                                    if (userId == null || StringChecks.isBlank(userId)) {
                                        userId = null;
                                    }
                                } else {
                                    userId = null;
                                }
                            } else {
                                userId = null;
                            }
                            // onDismiss comes from its remembered slot, so it keeps the same
                            // identity across executions while the fragment instance is unchanged.
                            SurveyPresenter.showSurvey(onDismiss, SurveyConfigs.create(context, environment, brush, charger, sonosDetails, sonosStatus, sonosLabel, userId), null, composer, 64);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(1684748372);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Restart branch for an inset spacer: passes the captured modifier and insets again.
            case 23:
                {
                    UiModifier spacerModifier = (UiModifier) this.captured;
                    InsetValues insets = (InsetValues) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    InsetComposables.InsetSpacer(spacerModifier, insets, scope, ComposeSupport.updateChangedFlags(25015));
                    return unit;
                }
            // Not a UI branch: first is the new login state and second the user. The provider's
            // static handler gets these together with the captured listener and provider, and its
            // result is returned.
            case 24:
                return OktaUserManagementProvider.onLoginStateChanged((LoginStateListener) this.captured, (OktaUserManagementProvider) this.capturedSecond,
                        (UserLoginState) first, (OktaUser) second);
            // Restart branch for a routine card: passes the captured routine and modifier again.
            case 25:
                {
                    RoutineWithStatus routine = (RoutineWithStatus) this.captured;
                    UiModifier routineModifier = (UiModifier) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    RoutineComposables.RoutineCard(routine, routineModifier, scope, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            // Float update: applies the transform to the change from the stored value and adds it
            // back, so the box moves by the transformed delta.
            case 26:
                {
                    FloatBox lastValue = (FloatBox) this.captured;
                    FloatTransform transform = (FloatTransform) this.capturedSecond;
                    float floatValue = (Float) first;
                    ((Float) second).getClass();
                    float previous = lastValue.value;
                    // For example, previous 10 and new 14 with a transform that halves its input
                    // give 10 + 2 = 12. With an identity transform the box simply takes the new
                    // value.
                    lastValue.value = transform.apply(floatValue - previous) + previous;
                    return unit;
                }
            // Restart branch for the test notification content: passes the captured close callback
            // and view model again.
            case 27:
                {
                    NoArgFunction onClose = (NoArgFunction) this.captured;
                    TestNotificationViewModel viewModel = (TestNotificationViewModel) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    TestNotificationComposables.Content(onClose, viewModel, scope, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            // Any index not listed above, including negatives, renders the captured icon through
            // the captured renderer.
            default:
                {
                    IconRenderer renderer = (IconRenderer) this.captured;
                    Icon icon = (Icon) this.capturedSecond;
                    ComposeScope scope = (ComposeScope) first;
                    ((Integer) second).getClass();
                    renderer.RenderIcon(icon, scope, ComposeSupport.updateChangedFlags(49));
                    return unit;
                }
        }
    }
}
