/*
 * Runs one of many Compose content bodies through a single two-argument callback, so each
 * composable slot can be a ComposableSlotLambda with its captures held in firstArg, secondArg and
 * thirdArg. A caller constructs it with a switchId and assigns the captures; composition then
 * invokes it with a composer scope and an Integer change mask, except case 18, which receives two
 * Floats from a scroll path. Many branches just cast the captures and forward them with a derived
 * flag value. The rest ask the composer whether they may skip, cache callbacks with
 * rememberedValue keyed on their inputs, and emit layout nodes or nested remembered lambdas.
 */
package unnamed;

import androidx.compose.ui.ZIndexElement;

import com.pg.oralb.oralbapp.ui.brushing.TrophyUnlockedFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation;
import com.pg.oralb.oralbapp.ui.challenges.Medal;
import com.pg.oralb.oralbapp.ui.challenges.MedalCelebrationScreenKt;
import com.pg.oralb.oralbapp.ui.more.FeedbackFragment;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.state.UserManagementProviderType;

import java.lang.invoke.VarHandle;
import java.util.List;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared two-argument lambda; switchId selects the body and firstArg..thirdArg hold its captures.
 */
public final class ComposableSlotLambda implements Function2 {
    /**
     * Chosen once at construction and read on every invoke; values 0 to 19 pick the matching case
     * and any other value runs the default medal-celebration body.
     */
    public final int switchId;
    /**
     * Captures are plain mutable fields with no checks, so they must be assigned before the first
     * invoke. Each branch casts them to the types it needs, so a capture of the wrong type fails
     * with ClassCastException only at invoke time. Which field holds which value differs per case.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    public ComposableSlotLambda(int switchId) {
        this.switchId = switchId;
    }

    /**
     * Returns Unit.INSTANCE on every path, so the result carries no information; the work is the
     * side effect on the composer or, in case 18, on the captured drag state.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.switchId;
        // Sentinel the composer hands back from rememberedValue when nothing has been stored in
        // the current slot; the caching branches compare against it to decide whether to build a
        // new callback.
        ServiceFactory serviceFactory = ComposerHolder.EMPTY;
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                LifecycleProvider navController = (LifecycleProvider) this.secondArg;
                ValueTransform paddingValues = (ValueTransform) this.thirdArg;
                Function0 onClick = (Function0) this.firstArg;
                // Typical forwarding branch: the Integer change mask is only null-checked through
                // getClass, which throws NullPointerException on null. The callee receives a
                // freshly derived value from ArgumentFactory.updateFlags instead of the incoming
                // mask.
                ComposeScope composeScope = (ComposeScope) first;
                ((Integer) second).getClass();
                int updatedFlags = ArgumentFactory.updateFlags(1);
                MiscUtils.ShowDivider(navController, paddingValues, onClick, composeScope, updatedFlags);
                return unit2;
            case 1:
                Function0 onClick2 = (Function0) this.firstArg;
                ResultHolder painter = (ResultHolder) this.secondArg;
                Modifier2 modifier = (Modifier2) this.thirdArg;
                ComposeScope composeScope2 = (ComposeScope) first;
                ((Integer) second).getClass();
                int updatedFlags2 = ArgumentFactory.updateFlags(65);
                ResultRenderer.render(onClick2, painter, modifier, composeScope2, updatedFlags2);
                return unit2;
            case 2:
                CategoryState item = (CategoryState) this.secondArg;
                Modifier2 modifier2 = (Modifier2) this.firstArg;
                ValueTransform paddingValues2 = (ValueTransform) this.thirdArg;
                ComposeScope composeScope3 = (ComposeScope) first;
                ((Integer) second).getClass();
                int updatedFlags3 = ArgumentFactory.updateFlags(9);
                DefaultComponents.categoryItem(item, modifier2, paddingValues2, composeScope3, updatedFlags3);
                return unit2;
            case 3:
                Function0 onClick3 = (Function0) this.firstArg;
                ChallengeInformation data = (ChallengeInformation) this.secondArg;
                ChallengeProgressBarInfo progressInfo = (ChallengeProgressBarInfo) this.thirdArg;
                ComposeScope composeScope4 = (ComposeScope) first;
                int changed = ((Integer) second).intValue();
                // Skip test shared by the caching branches: the composer gets the low bit of the
                // mask and whether the two low bits differ from 2. For a mask of 2 it receives 0
                // and false, and when it declines, skipToGroupEnd keeps the content emitted last
                // time.
                if (((Composer) composeScope4).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableLambda4 composableLambda4 = ComposeUtils4.primarySlot;
                    // The highlight body is another shared dispatcher, case 9 of
                    // ComposeLambdaSwitch, holding the challenge data and progress as captures;
                    // rememberLambda wraps it under a fixed key so composition can reuse it.
                    ComposeLambdaSwitch highlightContent = new ComposeLambdaSwitch(9);
                    highlightContent.firstCapture = data;
                    highlightContent.secondCapture = progressInfo;
                    // The store-store fence keeps the capture writes from being reordered after
                    // the stores that publish the new object, so a reader that sees the lambda
                    // also sees its captures; the same fence follows every such construction
                    // below.
                    VarHandle.storeStoreFence();
                    // card receives the ComposeUtils4 slot lambdas, the remembered highlight
                    // content, a string resource, the click handler and a fixed flags value.
                    MiscUtils2.card(composableLambda4, ComposableLambdaFactory.rememberLambda(562120501, highlightContent, (Composer) composeScope4), false, ComposeUtils4.secondarySlot, ComposeUtils4.tertiarySlot, SydalioStrings.getString(2132018315), onClick3, null, (Composer) composeScope4, 28086);
                    return unit2;
                }
                ((Composer) composeScope4).skipToGroupEnd();
                return unit2;
            case 4:
                String imageUrl = (String) this.secondArg;
                String contentDescription = (String) this.thirdArg;
                Function0 onClick4 = (Function0) this.firstArg;
                ComposeScope composeScope5 = (ComposeScope) first;
                ((Integer) second).getClass();
                // Argument order differs from the other forwarders: the flags come first and the
                // composer second, followed by the click handler and the two strings.
                NodeVisitor.clickableImage(ArgumentFactory.updateFlags(385), composeScope5, onClick4, imageUrl, contentDescription);
                return unit2;
            case 5:
                Function0 onClick5 = (Function0) this.firstArg;
                Modifier2 modifier3 = (Modifier2) this.secondArg;
                ColorProvider titleColor = (ColorProvider) this.thirdArg;
                ComposeScope composeScope6 = (ComposeScope) first;
                int changed3 = ((Integer) second).intValue();
                if (((Composer) composeScope6).shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    // Builds the button modifier outward from the captured modifier: the shape
                    // first, then the layout calls with 0 and two 35 values, then a background
                    // drawn in titleColor's background color with a shared shape.
                    Modifier2 modifier4 = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.a.l(AppUtils4.withShape(modifier3, ShapeCorners.DEFAULT_CORNERS), 0.0f), 35.0f), 35.0f), titleColor.getBackgroundColor_0d7_KjU(), BackPressedBinder.backgroundShape);
                    // A z-index of 1 is chained after the background, so the button draws above
                    // siblings left at the default z-index of 0.
                    ZIndexElement zIndexElement = new ZIndexElement();
                    zIndexElement.a = 1.0f;
                    VarHandle.storeStoreFence();
                    Modifier2 layeredModifier = modifier4.then(zIndexElement);
                    // The icon content captures the same titleColor, so the icon and the
                    // background take their colors from one provider.
                    ComposeLambdaDispatcher6 iconContent = new ComposeLambdaDispatcher6(16);
                    iconContent.receiver = titleColor;
                    VarHandle.storeStoreFence();
                    MiscUtils2.iconButton(onClick5, layeredModifier, false, null, null, ComposableLambdaFactory.rememberLambda(-711630182, iconContent, (Composer) composeScope6), (Composer) composeScope6, 1572864, 60);
                    return unit2;
                }
                ((Composer) composeScope6).skipToGroupEnd();
                return unit2;
            case 6:
                Modifier2 image = (Modifier2) this.secondArg;
                ClipboardViewModel bottomBar = (ClipboardViewModel) this.thirdArg;
                ComposableLambda4 slotContent = (ComposableLambda4) this.firstArg;
                ComposeScope message = (ComposeScope) first;
                ((Integer) second).getClass();
                UiUtils2.TextFieldSurface(image, bottomBar, slotContent, message, ArgumentFactory.updateFlags(385));
                return unit2;
            case 7:
                ToothPosition icon = (ToothPosition) this.secondArg;
                DentitionStatus status = (DentitionStatus) this.thirdArg;
                Modifier2 modifier6 = (Modifier2) this.firstArg;
                ComposeScope message2 = (ComposeScope) first;
                ((Integer) second).getClass();
                int updatedFlags4 = ArgumentFactory.updateFlags(1);
                IconResourceMaps.DetailedIconSlot(icon, status, modifier6, message2, updatedFlags4);
                return unit2;
            case 8:
                String title = (String) this.secondArg;
                String powerProgramName = (String) this.thirdArg;
                String selectedMode = (String) this.firstArg;
                ComposeScope composeScope7 = (ComposeScope) first;
                int changed5 = ((Integer) second).intValue();
                if (((Composer) composeScope7).shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    // Emits three rows by hand with the same node protocol each time: compute a
                    // measure policy, key hash and locals, open a node, create it on first
                    // composition or reuse it otherwise, push the policy, locals, key and modifier
                    // into the node, emit the children, then end(true). The three blocks must stay
                    // in this order, and each startNode must stay paired with its end.
                    Composer composer = (Composer) composeScope7;
                    // Header row: routine icon and title
                    AlignmentOption centerAlignment = MediaDecoderFactory.HORIZONTAL_CENTER;
                    ArrangementOption arrangement = MiscUtils2.defaultArrangement;
                    RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(arrangement, centerAlignment, composer, 48);
                    // Composite key hash folded from long to int; it is written into the node only
                    // when inserting or when it differs from the value remembered at this
                    // position.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentHashMap2 locals = composer.currentLocals();
                    ModifierCompanion modifierCompanion = ModifierCompanion.Companion;
                    Modifier2 resolvedModifier = Modifiers.resolve(composer, modifierCompanion);
                    ComposeNode.Companion.getClass();
                    FallbackLambda fallbackLambda = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startNode();
                    // While inserting, which is the first composition of this group, a new node is
                    // built with the shared constructor; on recomposition the existing node is
                    // reused instead.
                    if (composer.inserting) {
                        composer.createNode(fallbackLambda);
                    } else {
                        composer.useNode();
                    }
                    ViewLambda viewLambda = ComposeNodeKeys.SET_BOX;
                    ViewUtilsKt.setIfChanged(composer, viewLambda, rowMeasurePolicy);
                    ViewLambda viewLambda2 = ComposeNodeKeys.SET_LOCALS;
                    ViewUtilsKt.setIfChanged(composer, viewLambda2, locals);
                    CommonConstants commonConstants = ComposeNodeKeys.KEY;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        SqlStrings.updateKey(keyHash, composer, keyHash, commonConstants);
                    }
                    CommonConstants setModifier = ComposeNodeKeys.SET_MODIFIER;
                    ViewUtilsKt.setIfChanged(composer, setModifier, resolvedModifier);
                    PainterHandle routineIcon = DiffCallbackBase.loadPainter(2131235243, composer, 6);
                    float iconSize = SpacingValues.SPACING_DEFAULT;
                    // The icon is sized to SPACING_DEFAULT, and the title after it gets 8 of start
                    // padding.
                    IconBox.draw(routineIcon, null, androidx.compose.foundation.layout.d.m(modifierCompanion, iconSize), 0L, composer, 48, 8);
                    TextStyle2 labelStyle = MaterialTheme2.labelStyle;
                    ComposeHelpersKt.renderLayout(title, androidx.compose.foundation.layout.a.p(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131068);
                    composer.end(true);
                    // Routine row, indented past the icon
                    AlignmentOption endAlignment = MediaDecoderFactory.HORIZONTAL_END;
                    // The lower rows start at the icon size plus that 8-unit title gap, so their
                    // labels line up under the title text and not under the icon. Changing the
                    // icon size or the title padding without updating this sum would misalign
                    // them.
                    float rowStart = iconSize + 8.0f;
                    // Routine row: 8 of top padding below the header row.
                    Modifier2 routineRowModifier = androidx.compose.foundation.layout.a.p(modifierCompanion, rowStart, 8.0f, 0.0f, 0.0f, 12);
                    // The lower rows use the end alignment in place of the header's center
                    // alignment, with the same arrangement.
                    RowMeasurePolicy rowMeasurePolicy2 = RowPolicies.rowMeasurePolicy(arrangement, endAlignment, composer, 48);
                    int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                    PersistentHashMap2 locals2 = composer.currentLocals();
                    Modifier2 resolvedModifier2 = Modifiers.resolve(composer, routineRowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(fallbackLambda);
                    } else {
                        composer.useNode();
                    }
                    ViewUtilsKt.setIfChanged(composer, viewLambda, rowMeasurePolicy2);
                    ViewUtilsKt.setIfChanged(composer, viewLambda2, locals2);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        SqlStrings.updateKey(keyHash2, composer, keyHash2, commonConstants);
                    }
                    ViewUtilsKt.setIfChanged(composer, setModifier, resolvedModifier2);
                    // Each lower row pairs a fixed label in labelStyle with the captured value in
                    // valueStyle, padded 8 from the label.
                    ComposeHelpersKt.renderLayout(SydalioStrings.getString(2132018175), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131070);
                    TextStyle2 valueStyle = MaterialTheme2.valueStyle;
                    ComposeHelpersKt.renderLayout(powerProgramName, androidx.compose.foundation.layout.a.p(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 131068);
                    composer.end(true);
                    // Brush head row
                    Modifier2 brushHeadRowModifier = androidx.compose.foundation.layout.a.p(modifierCompanion, rowStart, 4.0f, 0.0f, 0.0f, 12);
                    RowMeasurePolicy rowMeasurePolicy3 = RowPolicies.rowMeasurePolicy(arrangement, endAlignment, composer, 48);
                    int keyHash3 = Long.hashCode(composer.compositeKeyHash);
                    PersistentHashMap2 locals3 = composer.currentLocals();
                    Modifier2 resolvedModifier3 = Modifiers.resolve(composer, brushHeadRowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(fallbackLambda);
                    } else {
                        composer.useNode();
                    }
                    ViewUtilsKt.setIfChanged(composer, viewLambda, rowMeasurePolicy3);
                    ViewUtilsKt.setIfChanged(composer, viewLambda2, locals3);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                        SqlStrings.updateKey(keyHash3, composer, keyHash3, commonConstants);
                    }
                    ViewUtilsKt.setIfChanged(composer, setModifier, resolvedModifier3);
                    ComposeHelpersKt.renderLayout(SydalioStrings.getString(2132018776), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131070);
                    ComposeHelpersKt.renderLayout(selectedMode, androidx.compose.foundation.layout.a.p(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 131068);
                    composer.end(true);
                    return unit2;
                }
                ((Composer) composeScope7).skipToGroupEnd();
                return unit2;
            case 9:
                PlaybackCallbacks action = (PlaybackCallbacks) this.secondArg;
                ItemState item2 = (ItemState) this.thirdArg;
                Function0 navController2 = (Function0) this.firstArg;
                ComposeScope composeScope8 = (ComposeScope) first;
                ((Integer) second).getClass();
                int updatedFlags5 = ArgumentFactory.updateFlags(1);
                KeyHolder.actionItem(action, item2, navController2, composeScope8, updatedFlags5);
                return unit2;
            case 10:
                TextHolder text = (TextHolder) this.secondArg;
                BrushHeadType brushHeadType = (BrushHeadType) this.thirdArg;
                Modifier2 modifier7 = (Modifier2) this.firstArg;
                ComposeScope message3 = (ComposeScope) first;
                ((Integer) second).getClass();
                int updatedFlags6 = ArgumentFactory.updateFlags(385);
                MathUtils.brushHeadText(text, brushHeadType, modifier7, message3, updatedFlags6);
                return unit2;
            case 11:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) this.secondArg;
                FeedbackFragment this$0 = (FeedbackFragment) this.thirdArg;
                ValueSupplier3 quickGuideGroupState$delegate = (MutableValue2) this.firstArg;
                ComposeScope composeScope9 = (ComposeScope) first;
                int changed6 = ((Integer) second).intValue();
                if (((Composer) composeScope9).shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    Composer composer2 = (Composer) composeScope9;
                    // Both callbacks below are rebuilt only when their key changed or the slot is
                    // still empty, so recomposition keeps passing the same instances while
                    // backStackEntry and the view model stay the same.
                    boolean backStackChanged = composer2.changed(backStackEntry);
                    Object popBackStack = composer2.rememberedValue();
                    if (backStackChanged || popBackStack == serviceFactory) {
                        // Callable reference to the entry's popBackStack, used as the back action.
                        popBackStack = new CallbackRefAction(0, 8, NavBackStackEntry.class, backStackEntry, "popBackStack", "popBackStack()Z");
                        composer2.updateRememberedValue(popBackStack);
                    }
                    // The view model is read from the fragment's holder on each run and serves as
                    // the cache key for the survey callback.
                    ImageUriResolver surveyViewModel = (ImageUriResolver) this$0.viewModel.getValue();
                    boolean viewModelChanged = composer2.changed(surveyViewModel);
                    Object onSurveyClick = composer2.rememberedValue();
                    if (viewModelChanged || onSurveyClick == serviceFactory) {
                        onSurveyClick = new SurveyClickRef(1, surveyViewModel, ImageUriResolver.class, "onSurveyButtonClicked", "onSurveyButtonClicked(Ljava/lang/String;)V", 0, 12);
                        composer2.updateRememberedValue(onSurveyClick);
                    }
                    // The quick-guide list is read from the captured state holder each time this
                    // body runs.
                    AppUtils3.feedbackContent((Function0) popBackStack, (ValueTransform) onSurveyClick, (List) quickGuideGroupState$delegate.getValue(), composer2, 0);
                    return unit2;
                }
                ((Composer) composeScope9).skipToGroupEnd();
                return unit2;
            case 12:
                MissionCard missionCard = (MissionCard) this.secondArg;
                ValueTransform paddingValues3 = (ValueTransform) this.thirdArg;
                Function0 onClick6 = (Function0) this.firstArg;
                ComposeScope composeScope10 = (ComposeScope) first;
                ((Integer) second).getClass();
                int updatedFlags7 = ArgumentFactory.updateFlags(385);
                ComposeUtils4.DialogButtons(missionCard, paddingValues3, onClick6, composeScope10, updatedFlags7);
                return unit2;
            case 13:
                LibraryQuickGuideGroup quickGuidesGroup = (LibraryQuickGuideGroup) this.secondArg;
                ValueTransform paddingValues4 = (ValueTransform) this.thirdArg;
                Modifier2 modifier8 = (Modifier2) this.firstArg;
                ComposeScope message4 = (ComposeScope) first;
                ((Integer) second).getClass();
                int updatedFlags8 = ArgumentFactory.updateFlags(1);
                BrushingTipsScreen.quickGuideGroup(quickGuidesGroup, paddingValues4, modifier8, message4, updatedFlags8);
                return unit2;
            case 14:
                MoreDevFragment this$02 = (MoreDevFragment) this.secondArg;
                FeatureNode feature = (FeatureNode) this.thirdArg;
                String modeLabel = (String) this.firstArg;
                ComposeScope viewModel = (ComposeScope) first;
                int changed7 = ((Integer) second).intValue();
                SettingKey settingKey = MoreDevFragment.SETTING_KEY;
                if (((Composer) viewModel).shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    // Nested content is case 17 of ComposeContentLambda6 carrying the fragment,
                    // feature and mode label; it is remembered under a fixed key and wrapped by
                    // withContent.
                    ComposeContentLambda6 content = new ComposeContentLambda6(17);
                    content.firstArg = this$02;
                    content.secondArg = feature;
                    content.thirdArg = modeLabel;
                    VarHandle.storeStoreFence();
                    SharedHelpers.withContent(ComposableLambdaFactory.rememberLambda(-1606011671, content, (Composer) viewModel), (Composer) viewModel, 6);
                    return unit2;
                }
                ((Composer) viewModel).skipToGroupEnd();
                return unit2;
            case 15:
                MoreDevFragment this$03 = (MoreDevFragment) this.secondArg;
                ValueSupplier3 userState$delegate = (ValueSupplier3) this.thirdArg;
                ValueSupplier3 userProfileState$delegate = (ValueSupplier3) this.firstArg;
                ComposeScope composeScope11 = (ComposeScope) first;
                int changed8 = ((Integer) second).intValue();
                SettingKey settingKey2 = MoreDevFragment.SETTING_KEY;
                if (((Composer) composeScope11).shouldExecute(changed8 & 1, (changed8 & 3) != 2)) {
                    // User and profile come from the captured state holders, and the provider type
                    // and settings come from the fragment's view model, all read fresh on each
                    // run.
                    User user = (User) userState$delegate.getValue();
                    UserManagementProviderType providerType = this$03.getViewModel().userManager.providerType();
                    UserProfile userProfile = (UserProfile) userProfileState$delegate.getValue();
                    SettingsStore settings = this$03.getViewModel().settings;
                    Composer composer3 = (Composer) composeScope11;
                    // The provider click handler holds the fragment and is rebuilt only when the
                    // fragment instance changes or nothing is remembered yet.
                    boolean fragmentChanged = composer3.changed(this$03);
                    Object onProviderClick = composer3.rememberedValue();
                    if (fragmentChanged || onProviderClick == serviceFactory) {
                        onProviderClick = new ProviderLambda(2);
                        ((ProviderLambda) onProviderClick).fragment = this$03;
                        VarHandle.storeStoreFence();
                        composer3.updateRememberedValue(onProviderClick);
                    }
                    UserProfileDisplay.ProviderAccountSection(user, providerType, userProfile, null, settings, (Function0) onProviderClick, composer3, 0);
                    return unit2;
                }
                ((Composer) composeScope11).skipToGroupEnd();
                return unit2;
            case 16:
                Function0 onConfirm = (Function0) this.firstArg;
                Function0 onDecline = (Function0) this.secondArg;
                Modifier2 modifier9 = (Modifier2) this.thirdArg;
                ComposeScope message5 = (ComposeScope) first;
                ((Integer) second).getClass();
                int updatedFlags9 = ArgumentFactory.updateFlags(1);
                ComposeUtils.MessageContent(onConfirm, onDecline, modifier9, message5, updatedFlags9);
                return unit2;
            case 17:
                SignInEvent signInEvent = (SignInEvent) this.secondArg;
                Function0 onNavigateToDestroy = (Function0) this.firstArg;
                Function0 onAccountSettingsButtonClicked = (Function0) this.thirdArg;
                ComposeScope composeScope12 = (ComposeScope) first;
                int changed9 = ((Integer) second).intValue();
                if (((Composer) composeScope12).shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    MissingValue missingValue = MissingValue.INSTANCE;
                    // isMissing and isPresent are always opposites, both decided by equality with
                    // the MissingValue singleton, so a null event counts as present.
                    boolean isMissing = Intrinsics.areEqual(signInEvent, missingValue);
                    boolean isPresent = !Intrinsics.areEqual(signInEvent, missingValue);
                    Composer composer4 = (Composer) composeScope12;
                    // changedInstance compares the captured functions by instance, so a new
                    // function from the caller forces a new wrapper, while the same one keeps the
                    // remembered wrapper.
                    boolean navigateChanged = composer4.changedInstance(onNavigateToDestroy);
                    Object onNavigate = composer4.rememberedValue();
                    if (navigateChanged || onNavigate == serviceFactory) {
                        onNavigate = new ClickLambda(9);
                        ((ClickLambda) onNavigate).action = onNavigateToDestroy;
                        VarHandle.storeStoreFence();
                        composer4.updateRememberedValue(onNavigate);
                    }
                    Function0 function0 = (Function0) onNavigate;
                    boolean accountChanged = composer4.changedInstance(onAccountSettingsButtonClicked);
                    Object onAccountClick = composer4.rememberedValue();
                    if (accountChanged || onAccountClick == serviceFactory) {
                        onAccountClick = new ValueLambda(13);
                        ((ValueLambda) onAccountClick).action = onAccountSettingsButtonClicked;
                        VarHandle.storeStoreFence();
                        composer4.updateRememberedValue(onAccountClick);
                    }
                    // Most ShowContent parameters are passed as null or false and the trailing
                    // integers are fixed flags; only the two booleans and the two remembered
                    // callbacks carry data.
                    MiscUtils.ShowContent(null, null, false, null, null, null, null, null, isMissing, function0, (Function0) onAccountClick, null, isPresent, true, false, composer4, 384, 24576, 102907);
                    return unit2;
                }
                ((Composer) composeScope12).skipToGroupEnd();
                return unit2;
            case 18:
                EventSink2 dragEvents = (EventSink2) this.secondArg;
                Config scrollConfig = (Config) this.thirdArg;
                ConfigHolder3 configHolder = (ConfigHolder3) this.firstArg;
                // Scroll-step branch: the two Floats replace the composer and mask, and only the
                // first is used after the second is null-checked.
                float delta = ((Float) first).floatValue();
                ((Float) second).getClass();
                // Dispatches only the part of delta not already recorded in dragEvents.value, then
                // adds what the scroll consumed back to it. With delta 10 and value 4, 6 is
                // dispatched; if all 6 are consumed value becomes 10, and if only 2 are, value
                // becomes 6, so 4 stays outstanding for a later call with the same delta.
                // reverseIfNeeded is applied on the way out and again on the way back, so the
                // stored total stays in the caller's direction.
                long offset = scrollConfig.toOffset(scrollConfig.reverseIfNeeded(delta - dragEvents.value));
                Config config = configHolder.config;
                float consumed = scrollConfig.reverseIfNeeded(scrollConfig.toFloat(config.dispatchScroll(config.scrollScope, offset, 1)));
                dragEvents.value += consumed;
                return unit2;
            case 19:
                OwnerHolder owner = (OwnerHolder) this.secondArg;
                Modifier2 modifier10 = (Modifier2) this.thirdArg;
                Function3 ownerSlot = (Function3) this.firstArg;
                ComposeScope composeScope13 = (ComposeScope) first;
                ((Integer) second).getClass();
                Tasks.ownerContent(owner, modifier10, ownerSlot, composeScope13, ArgumentFactory.updateFlags(7));
                return unit2;
            default:
                // Default branch, reached by every switchId not matched above.
                ValueSupplier3 medalState$delegate = (MutableValue2) this.secondArg;
                CelebrationState celebrationState = (CelebrationState) this.thirdArg;
                TrophyUnlockedFragment trophyFragment = (TrophyUnlockedFragment) this.firstArg;
                ComposeScope composeScope14 = (ComposeScope) first;
                int changed10 = ((Integer) second).intValue();
                if (((Composer) composeScope14).shouldExecute(changed10 & 1, (changed10 & 3) != 2)) {
                    Composer composer5 = (Composer) composeScope14;
                    Medal medal = (Medal) medalState$delegate.getValue();
                    // The two outcomes open groups with different keys, so the medal content is
                    // not matched against the empty branch when the medal appears or disappears;
                    // the null case emits only an empty group.
                    if (medal == null) {
                        composer5.startGroup(1682310469);
                        composer5.end(false);
                    } else {
                        composer5.startGroup(1682310470);
                        boolean trophyFragmentChanged = composer5.changed(trophyFragment);
                        Object onDismiss = composer5.rememberedValue();
                        // The dismiss handler captures the fragment and is rebuilt only when that
                        // instance changes or the slot is empty.
                        if (trophyFragmentChanged || onDismiss == serviceFactory) {
                            onDismiss = new TrophyDismissLambda(19);
                            ((TrophyDismissLambda) onDismiss).fragment = trophyFragment;
                            VarHandle.storeStoreFence();
                            composer5.updateRememberedValue(onDismiss);
                        }
                        // The flags are Medal.$stable OR-ed with 0x180; the string resource and
                        // the trailing 8 are fixed.
                        MedalCelebrationScreenKt.MedalCelebrationScreen(medal, celebrationState, 2132020008, null, (Function0) onDismiss, composer5, Medal.$stable | 0x180, 8);
                        composer5.end(false);
                    }
                    return unit2;
                }
                ((Composer) composeScope14).skipToGroupEnd();
                return unit2;
        }
    }
}
