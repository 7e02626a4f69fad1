/*
 * Packs many unrelated three-argument callbacks into one Function3. The type chosen at
 * construction picks a branch of invoke, and captured supplies the object that branch works on.
 * Several branches are composable bodies: they take a scope and an int of changed flags, ask the
 * composer whether to run, and otherwise skip to the end of their group. The other branches
 * forward an error, map a brush head and a date onto a calendar view model, or pad a snackbar by
 * the top window inset. Callers must set captured to the type the chosen branch casts to before
 * invoke runs.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.snackbar.BaseTransientBottomBar$SnackbarBaseLayout;
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfig;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeTierCelebrationScreenKt;
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier;
import com.pg.oralb.oralbapp.ui.home.HistoryFragment;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.state.UserManagementProviderType;

import java.lang.invoke.VarHandle;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambdaDispatcher implements Function3 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 11 falls to the snackbar inset branch.
     */
    public final int type;
    /**
     * Written after construction. A value of the wrong type makes invoke throw ClassCastException
     * in the branch that casts it.
     */
    public Object captured;

    public ComposableLambdaDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (type) {
            case 0: {
                MultiCaseLambda2 child = (MultiCaseLambda2) captured;
                // Only the first argument is used, passed as a Throwable to the captured lambda.
                // The other two are ignored.
                child.invoke((Throwable) p1);
                return Unit.INSTANCE;
            }
            case 1: {
                ThirtyDayChallengeTier tier = (ThirtyDayChallengeTier) this.captured;
                // Only the tier comes from captured. Scope, composer and flags pass straight
                // through to the renderer.
                return ChallengeTierCelebrationScreenKt.RenderAwardImage(
                        tier, (ContentScope) p1, (ComposeScope) p2, (Integer) p3
                );
            }
            case 2: {
                ContentModel model = (ContentModel) this.captured;
                Scalable scaler = (Scalable) p1;
                ComposeScope scope = (ComposeScope) p2;
                int flags = (Integer) p3;
                // getClass serves as a null check and throws NullPointerException when no scaler
                // is passed. The other branches use the same idiom on their first argument.
                scaler.getClass();
                int mask = flags;
                // When the caller's flags leave bits 2 and 4 (mask 6) unset, the composer's own
                // comparison fills them in: 4 if the scaler instance changed, 2 if not. For
                // example, flags 16 with an unchanged scaler gives mask 18, so (mask & 0x13) is 18
                // and the second argument to shouldExecute is false.
                if ((mask & 6) == 0) {
                    mask |= (((Composer) scope).changedInstance(scaler) ? 4 : 2);
                }
                // If shouldExecute is false, the group is skipped and Unit is returned without
                // emitting anything.
                if (!((Composer) scope).shouldExecute(mask & 1, (mask & 0x13) != 18)) {
                    ((Composer) scope).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The fixed text is given scaler.scale with 1.0 and the model's label with 2.0,
                // with a full-width divider between them.
                ValueAdapter.showTextLabel(6, 0, ((Composer) scope), scaler.scale(ModifierCompanion.INSTANCE, 1.0f), "description");
                NodeVisitor.divider(androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0f), 0.0f, ColorValues.dividerColor, ((Composer) scope), 6, 2);
                ValueAdapter.showTextLabel(0, 0, ((Composer) scope), scaler.scale(ModifierCompanion.INSTANCE, 2.0f), model.label);
                return Unit.INSTANCE;
            }
            case 3: {
                MultiActionFunction2 fn = (MultiActionFunction2) this.captured;
                AuthSession2 parent = (AuthSession2) p1;
                AuthSession2 child = (AuthSession2) p2;
                TouchpadMath id = (TouchpadMath) p3;
                // Only the second session's position is used: it is boxed and passed to the
                // captured function. The first session and the third argument are ignored.
                fn.invoke(TouchpadMath.box(child.position));
                return Unit.INSTANCE;
            }
            case 4: {
                ValueSupplier3 supplier = (MutableValue2) this.captured;
                ValuePair parent = (ValuePair) p1;
                ComposeScope scope = (ComposeScope) p2;
                int flags = (Integer) p3;
                parent.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, flags 16 gives false, while 17 or 0 give true.
                if (((Composer) scope).shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The supplier's current map is read on every run of the body, and its entries
                    // are joined with blank lines between them after a fixed prefix. A 10-unit
                    // spacer follows the text.
                    Map map = (Map) supplier.getValue();
                    map.getClass();
                    TextComposables.ListContent("Firebase remote config values: ".concat(ListUtils.join(map.entrySet(), "\n\n", null, null, new ChallengeRequest(3), 30)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Composer) scope), 0, 0, 262142);
                    ComposeRuntime.spacer(((Composer) scope), androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 10.0f));
                    return Unit.INSTANCE;
                }
                ((Composer) scope).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                FeatureFlagsAndValues flags = (FeatureFlagsAndValues) this.captured;
                ValuePair parent = (ValuePair) p1;
                ComposeScope scope = (ComposeScope) p2;
                int modifier = (Integer) p3;
                parent.getClass();
                if (((Composer) scope).shouldExecute(modifier & 1, (modifier & 0x11) != 16)) {
                    // The flag is shown as String.valueOf of a boolean, "true" or "false",
                    // followed by a 10-unit spacer.
                    BindingAdapterUtil.settingRow("DTC link available", String.valueOf(flags.isDTCLinkAvailable()), ((Composer) scope), 6);
                    ComposeRuntime.spacer(((Composer) scope), androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 10.0f));
                    return Unit.INSTANCE;
                }
                ((Composer) scope).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                HistoryFragment fragment = (HistoryFragment) captured;
                ValuePair parent = (ValuePair) p1;
                ComposeScope scope = (ComposeScope) p2;
                int modifier = (Integer) p3;
                parent.getClass();
                if (((Composer) scope).shouldExecute(modifier & 1, (modifier & 0x11) != 16)) {
                    // All drawing is delegated to the fragment's HistoryScreen, with a null first
                    // argument and zero flags.
                    fragment.HistoryScreen(null, (Composer) scope, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) scope).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                SummarySheetState sheetState = (SummarySheetState) captured;
                ContentScope parent = (ContentScope) p1;
                ComposeScope scope = (ComposeScope) p2;
                int modifier = (Integer) p3;
                parent.getClass();
                if (!((Composer) scope).shouldExecute(modifier & 1, (modifier & 0x11) != 16)) {
                    ((Composer) scope).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ArrangementValue alignment = MediaDecoderFactory.HORIZONTAL_CENTER;
                Modifier2 builder = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 1.0f), 10.0f);
                // The box's measure policy is built from the row arrangement and the
                // horizontal-centre alignment passed here.
                BoxState boxState = RememberedValues.remember(MiscUtils2.rowArrangement, alignment, ((Composer) scope), 48);
                // The key hash, current composition locals and composed modifier are read before
                // startNode, so they can be applied to the node right after it is created or
                // reused.
                int hash = Long.hashCode(((Composer) scope).compoundKeyHash);
                PersistentHashMap2 map = ((Composer) scope).currentLocals();
                Modifier2 lambda = Modifiers.composed(((Composer) scope), builder);
                ComposeNode.Companion.getClass();
                NodeKey key = ComposeNodeKeys.CONSTRUCTOR;
                ((Composer) scope).startNode();
                // A node is created only while inserting and is reused otherwise. The four setters
                // after this run on both paths in the same order.
                if (((Composer) scope).inserting) {
                    ((Composer) scope).createNode(key);
                } else {
                    ((Composer) scope).useNode();
                }
                ViewUtilsKt.setIfChanged(((Composer) scope), ComposeNodeKeys.SET_MEASURE_POLICY, boxState);
                ViewUtilsKt.setIfChanged(((Composer) scope), ComposeNodeKeys.SET_LOCALS, map);
                NodeUpdater key2 = ComposeNodeKeys.SET_KEY_HASH;
                // The key hash is reapplied on insert, or when the remembered value no longer
                // equals the current hash.
                if (((Composer) scope).inserting || !Intrinsics.areEqual(((Composer) scope).rememberedValue(), hash)) {
                    SqlStrings.applyKeyHash(hash, ((Composer) scope), hash, key2);
                }
                ViewUtilsKt.setIfChanged(((Composer) scope), ComposeNodeKeys.SET_MODIFIER, lambda);
                // startReplaceGroup is called twice, but the second group is closed at once by
                // end(false). The first is closed after ScrollableBox, and the final end(true)
                // closes the node started above.
                Modifier2 modifier2 = androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 1.0f);
                ((Composer) scope).startReplaceGroup(-1003410150);
                ((Composer) scope).startReplaceGroup(212064437);
                ((Composer) scope).end(false);
                // Each rememberedValue call reads the next remembered slot, so these reads must
                // keep their order. A slot holding EMPTY marks a first pass, and a fresh value is
                // built.
                DensityScope density = (DensityScope) ((Composer) scope).consume(LocalDensityKey.density);
                Object state = ((Composer) scope).rememberedValue();
                if (state == ComposerHolder.EMPTY) {
                    state = AppUtils.newScrollState(density, ((Composer) scope));
                }
                ScrollState4 scrollState = (ScrollState4) state;
                Object theme = ((Composer) scope).rememberedValue();
                if (theme == ComposerHolder.EMPTY) {
                    theme = AppUtils.newTheme(((Composer) scope));
                }
                MaterialTheme materialTheme = (MaterialTheme) theme;
                Object stateObj = ((Composer) scope).rememberedValue();
                // The boolean state starts as false and is stored here with updateRememberedValue.
                if (stateObj == ComposerHolder.EMPTY) {
                    stateObj = MutableStateKt.newState(Boolean.FALSE);
                    ((Composer) scope).updateRememberedValue(stateObj);
                }
                MutableValue2 state2 = (MutableValue2) stateObj;
                Object menu = ((Composer) scope).rememberedValue();
                if (menu == ComposerHolder.EMPTY) {
                    menu = AppUtils.newDirtyFlag(materialTheme, ((Composer) scope));
                }
                DirtyFlag dirtyState = (DirtyFlag) menu;
                Object stateHolder = ((Composer) scope).rememberedValue();
                if (stateHolder == ComposerHolder.EMPTY) {
                    stateHolder = AppUtils.newMutableValue(Unit.INSTANCE, StatePolicies.POLICY, ((Composer) scope));
                }
                MutableValue2 state3 = (MutableValue2) stateHolder;
                // The bitwise | makes both changed calls run every time, so the slots they read
                // stay in order. The handler is rebuilt when either reports a change or its slot
                // is empty.
                boolean equals = ((Composer) scope).changed(scrollState) | ((Composer) scope).changedInt(257);
                Object handler = ((Composer) scope).rememberedValue();
                if (equals || handler == ComposerHolder.EMPTY) {
                    ParamsLambda methodHandler = new ParamsLambda(10);
                    methodHandler.unitState = state3;
                    methodHandler.scrollState = scrollState;
                    methodHandler.dirtyFlag = dirtyState;
                    methodHandler.booleanState = state2;
                    // The handler's four fields are assigned before this fence, which keeps those
                    // writes ordered ahead of the store that saves the handler as a remembered
                    // value.
                    VarHandle.storeStoreFence();
                    ((Composer) scope).updateRememberedValue(handler = methodHandler);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) handler;
                Object callback = ((Composer) scope).rememberedValue();
                // The toggle callback takes the boolean state and dirty flag, and is built only
                // when its slot is empty.
                if (callback == ComposerHolder.EMPTY) {
                    callback = new ToggleAction(state2, dirtyState, 10);
                    ((Composer) scope).updateRememberedValue(callback);
                }
                Function0 callback2 = (Function0) callback;
                boolean needsRedraw = ((Composer) scope).changed(scrollState);
                Object property = ((Composer) scope).rememberedValue();
                // The picker transform is rebuilt whenever scrollState changes, so the modifier
                // uses the current scroll state.
                if (needsRedraw || property == ComposerHolder.EMPTY) {
                    property = new PickerLambda(scrollState, 10);
                    ((Composer) scope).updateRememberedValue(property);
                }
                // The content lambda is wrapped under a fixed key and closes over the unit state,
                // theme, toggle callback and the captured sheet state.
                ThrowableUtils.ScrollableBox(SelectableModifier.modify(modifier2, false, (ValueTransform) property), ComposableLambdaFactory.create(1200550679, new ComposeTimeSummaryContent(state3, materialTheme, callback2, sheetState, 1), ((Composer) scope)), measurePolicy, (Composer) scope, 48);
                ((Composer) scope).end(false);
                ((Composer) scope).end(true);
                return Unit.INSTANCE;
            }
            case 8: {
                // Maps a brush head type, a date and an optional duration onto the view model.
                // Returns true when both date and type are present and false otherwise.
                DdiCalendarViewModel viewModel = (DdiCalendarViewModel) captured;
                BrushSyncManager brushSyncManager = viewModel.brushSyncManager;
                ObservableValue imageResObservable = viewModel.imageRes;
                ObservableValue dayOfMonthObservable = viewModel.dayCount;
                BrushHeadType brushHeadType = (BrushHeadType) p1;
                ZonedDateTime calendarDate = (ZonedDateTime) p2;
                Integer durationSecondsInt = (Integer) p3;
                // Date-based observables are updated whenever a date is present, even when the
                // type is missing and the reset path below runs.
                if (calendarDate != null) {
                    dayOfMonthObservable.set(Modifiers.toDayValue(calendarDate));
                    viewModel.monthValue.set(Modifiers.toMonthValue(calendarDate));
                    viewModel.dayOfMonth.set(calendarDate.getDayOfMonth());
                    ObservableValue monthObservable = viewModel.dateText;
                    String monthString = calendarDate.format(DateTimeFormatter.ofPattern("eee, MMMM dd, yyyy"));
                    monthString.getClass();
                    monthObservable.set(monthString);
                }
                // Drawable resource ids per brush head type
                if (calendarDate == null || brushHeadType == null) {
                    // With no date or no type, the date label is cleared and the type is forced to
                    // UNKNOWN. Each one fires its property id only when the value actually
                    // changes.
                    if (!Intrinsics.areEqual(viewModel.dateLabel, null)) {
                        viewModel.dateLabel = null;
                        viewModel.notifyPropertyChanged(18);
                    }
                    BrushHeadType newType = BrushHeadType.UNKNOWN;
                    newType.getClass();
                    if (viewModel.brushHeadType != newType) {
                        viewModel.brushHeadType = newType;
                        viewModel.notifyPropertyChanged(21);
                    }
                    BrushHeadType currentType = viewModel.brushHeadType;
                    // The type was just forced to UNKNOWN, so this switch takes the UNKNOWN case,
                    // which picks one of two ids by dark mode.
                    boolean isDarkMode = brushSyncManager.isDarkMode();
                    if (currentType == null) {
                        currentType = newType;
                    }
                    int resId;
                    switch (currentType) {
                        case UNKNOWN:
                            resId = isDarkMode ? 2131235375 : 2131235366;
                            break;
                        case DEEP_SWEEP:
                            resId = 2131235023;
                            break;
                        case DUAL_CLEAN:
                            resId = 2131235026;
                            break;
                        case CROSS_ACTION:
                            resId = 2131235020;
                            break;
                        case WHITE_3D:
                            resId = 2131235016;
                            break;
                        case PRECISION_CLEAN:
                            resId = 2131235076;
                            break;
                        case FLOSS_ACTION:
                            resId = 2131235029;
                            break;
                        case SENSITIVE_CLEAN:
                            resId = 2131235082;
                            break;
                        case GUM_CARE:
                            resId = 2131235080;
                            break;
                        case TRI_ZONE:
                            resId = 2131235085;
                            break;
                        case ORTHO:
                            resId = 2131235071;
                            break;
                        case KIDS:
                            resId = 2131235068;
                            break;
                        case INTERPROXIMAL_CLEAN:
                            resId = 2131235034;
                            break;
                        case IO_CLEAN:
                            resId = 2131235059;
                            break;
                        case IO_SENSI:
                            resId = 2131235044;
                            break;
                        case IO_TARGETED:
                            resId = 2131235049;
                            break;
                        case IO_WHITEN:
                            resId = 2131235062;
                            break;
                        default:
                            Logger2.unreachable();
                            return null;
                    }
                    imageResObservable.set(resId);
                    // The reset path always reports false.
                    return false;
                }
                String monthString = calendarDate.format(DateTimeFormatter.ofPattern("eee, MMMM dd, yyyy"));
                monthString.getClass();
                // Each bindable field is written, and its property id notified, only on change. A
                // repeat call with the same date and type fires no notifications.
                if (!Intrinsics.areEqual(viewModel.dateLabel, monthString)) {
                    viewModel.dateLabel = monthString;
                    viewModel.notifyPropertyChanged(18);
                }
                if (viewModel.brushHeadType != brushHeadType) {
                    viewModel.brushHeadType = brushHeadType;
                    viewModel.notifyPropertyChanged(21);
                }
                // A missing duration defaults to 21600, which divides to 360 below.
                int duration = durationSecondsInt != null ? durationSecondsInt : 21600;
                String monthString2 = calendarDate.format(DateTimeFormatter.ofPattern("eee, MMMM dd, yyyy"));
                monthString2.getClass();
                if (!Intrinsics.areEqual(viewModel.summaryDateLabel, monthString2)) {
                    viewModel.summaryDateLabel = monthString2;
                    viewModel.notifyPropertyChanged(89);
                }
                // This overwrites the day value set earlier in this call. The new value is 90
                // minus the whole days from today, moved into the date's zone with its local time
                // kept, to the calendar date. A date 10 days ahead gives 80, and one 5 days back
                // gives 95.
                dayOfMonthObservable.set(
                        90 - (int) ChronoUnit.DAYS.between(
                                AppUtils.toZonedDateTime(LocalDate.now()).withZoneSameLocal(calendarDate.getZone()),
                                calendarDate
                        )
                );
                // Integer division truncates toward zero: 21600 gives 360, while 59, or any value
                // from -59 up, gives 0 and so marks complete.
                int durationHours = duration / 60;
                boolean isComplete = durationHours <= 0;
                if (viewModel.complete != isComplete) {
                    viewModel.complete = isComplete;
                    viewModel.notifyPropertyChanged(173);
                }
                // Once complete, the stored value becomes 360 minus the quotient. A duration of 30
                // gives 0 and so 360, and a duration of -120 gives -2 and so 362.
                if (viewModel.complete) {
                    durationHours = 360 - durationHours;
                }
                if (viewModel.durationValue != durationHours) {
                    viewModel.durationValue = durationHours;
                    viewModel.notifyPropertyChanged(23);
                }
                // The stored type now equals the argument, so the image follows the passed brush
                // head.
                BrushHeadType currentType = viewModel.brushHeadType;
                boolean isDarkMode = brushSyncManager.isDarkMode();
                if (currentType == null) {
                    currentType = BrushHeadType.UNKNOWN;
                }
                int resId;
                switch (currentType) {
                    case UNKNOWN:
                        resId = isDarkMode ? 2131235375 : 2131235366;
                        break;
                    case DEEP_SWEEP:
                        resId = 2131235023;
                        break;
                    case DUAL_CLEAN:
                        resId = 2131235026;
                        break;
                    case CROSS_ACTION:
                        resId = 2131235020;
                        break;
                    case WHITE_3D:
                        resId = 2131235016;
                        break;
                    case PRECISION_CLEAN:
                        resId = 2131235076;
                        break;
                    case FLOSS_ACTION:
                        resId = 2131235029;
                        break;
                    case SENSITIVE_CLEAN:
                        resId = 2131235082;
                        break;
                    case GUM_CARE:
                        resId = 2131235080;
                        break;
                    case TRI_ZONE:
                        resId = 2131235085;
                        break;
                    case ORTHO:
                        resId = 2131235071;
                        break;
                    case KIDS:
                        resId = 2131235068;
                        break;
                    case INTERPROXIMAL_CLEAN:
                        resId = 2131235034;
                        break;
                    case IO_CLEAN:
                        resId = 2131235059;
                        break;
                    case IO_SENSI:
                        resId = 2131235044;
                        break;
                    case IO_TARGETED:
                        resId = 2131235049;
                        break;
                    case IO_WHITEN:
                        resId = 2131235062;
                        break;
                    default:
                        Logger2.unreachable();
                        return null;
                }
                imageResObservable.set(resId);
                return true;
            }
            case 9: {
                MoreDevFragment fragment = (MoreDevFragment) captured;
                ValuePair parent = (ValuePair) p1;
                ComposeScope scope = (ComposeScope) p2;
                int modifier = (Integer) p3;
                SettingKey setting = MoreDevFragment.SETTING_KEY;
                parent.getClass();
                if (((Composer) scope).shouldExecute(modifier & 1, (modifier & 0x11) != 16)) {
                    // The user is read through a snapshot state that wraps the view model's user
                    // flow, using getValue on every run of the body.
                    User user = (User) ThrowableUtils.rememberSnapshotState(fragment.getViewModel().userFlow, ((Composer) scope)).getValue();
                    UserManagementProviderType provider = fragment.getViewModel().userManagement.getProviderType();
                    // The fragment action is rebuilt when the fragment instance changes or its
                    // slot is empty. Its field is set before the fence that orders it ahead of the
                    // remembered-value store.
                    boolean needsRedraw = ((Composer) scope).changed(fragment);
                    Object property = ((Composer) scope).rememberedValue();
                    if (needsRedraw || property == ComposerHolder.EMPTY) {
                        FragmentAction scrollAction = new FragmentAction(5);
                        scrollAction.fragment = fragment;
                        VarHandle.storeStoreFence();
                        ((Composer) scope).updateRememberedValue(property = scrollAction);
                    }
                    UserProfileDisplay.EmailSection(user, provider, (Function0) property, null, fragment.getViewModel().settings.current(), ((Composer) scope), 0);
                    return Unit.INSTANCE;
                }
                ((Composer) scope).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                OAuthTenantConfig config = (OAuthTenantConfig) this.captured;
                ContentScope parent = (ContentScope) p1;
                ComposeScope scope = (ComposeScope) p2;
                int flags = (Integer) p3;
                parent.getClass();
                boolean execute = ((Composer) scope).shouldExecute(flags & 1, (flags & 0x11) != 16);
                if (!execute) {
                    ((Composer) scope).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The column node uses a modifier built with 12. It follows the same
                // create-or-reuse and setter order as branch 7, and end(true) closes it after the
                // five rows.
                Modifier2 modifier = androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 12.0f);
                ColumnPolicy measurePolicy = AlignmentHolder.rememberState(
                        MiscUtils2.columnArrangement,
                        MediaDecoderFactory.VERTICAL_TOP, ((Composer) scope), 0
                );
                int hash = Long.hashCode(((Composer) scope).compoundKeyHash);
                PersistentHashMap2 map = ((Composer) scope).currentLocals();
                Modifier2 lambda = Modifiers.composed(((Composer) scope), modifier);
                ComposeNode.Companion.getClass();
                NodeKey key = ComposeNodeKeys.CONSTRUCTOR;
                ((Composer) scope).startNode();
                if (((Composer) scope).inserting) {
                    ((Composer) scope).createNode(key);
                } else {
                    ((Composer) scope).useNode();
                }
                ViewUtilsKt.setIfChanged(((Composer) scope), ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
                ViewUtilsKt.setIfChanged(((Composer) scope), ComposeNodeKeys.SET_LOCALS, map);
                NodeUpdater key2 = ComposeNodeKeys.SET_KEY_HASH;
                if (((Composer) scope).inserting || !Intrinsics.areEqual(((Composer) scope).rememberedValue(), Integer.valueOf(hash))) {
                    SqlStrings.applyKeyHash(hash, ((Composer) scope), hash, key2);
                }
                ViewUtilsKt.setIfChanged(((Composer) scope), ComposeNodeKeys.SET_MODIFIER, lambda);
                // Each tenant setting is shown as a label and its text. Only the enabled flag
                // needs String.valueOf.
                Dimensions.infoRow("Enabled", String.valueOf(config.getEnabled()), ((Composer) scope), 6);
                Dimensions.infoRow("Client ID", config.getClientId(), ((Composer) scope), 6);
                Dimensions.infoRow("Domain", config.getDomain(), ((Composer) scope), 6);
                Dimensions.infoRow("Login Callback", config.getLoginCallbackUrl(), ((Composer) scope), 6);
                Dimensions.infoRow("Logout Callback", config.getLogoutCallbackUrl(), ((Composer) scope), 6);
                ((Composer) scope).end(true);
                return Unit.INSTANCE;
            }
            case 11: {
                BleWriteTask nanoBleWriteError = (BleWriteTask) captured;
                Throwable error = (Throwable) p1;
                Unit unit = (Unit) p2;
                ContextChain context = (ContextChain) p3;
                // Only the captured task is used. The error, unit and context arguments are
                // ignored, and handleError is called on the task.
                nanoBleWriteError.handleError();
                return Unit.INSTANCE;
            }
            default: {
                // The captured snackbar layout keeps its left, right and bottom padding and takes
                // the top system window inset as its top padding. The getClass calls throw
                // NullPointerException if any argument is null.
                View snackbarBaseLayout = (BaseTransientBottomBar$SnackbarBaseLayout) captured;
                View view = (View) p1;
                WindowInsets windowInsets = (WindowInsets) p2;
                InitialPadding initialPadding = (InitialPadding) p3;
                view.getClass();
                windowInsets.getClass();
                initialPadding.getClass();
                // The inset comes from the passed insets, not from the initial padding, so each
                // call replaces the top padding rather than adding to it.
                int topInset = windowInsets.getSystemWindowInsetTop();
                snackbarBaseLayout.setPadding(
                        snackbarBaseLayout.getPaddingLeft(),
                        topInset,
                        snackbarBaseLayout.getPaddingRight(),
                        snackbarBaseLayout.getPaddingBottom()
                );
                return Unit.INSTANCE;
            }
        }
    }
}
