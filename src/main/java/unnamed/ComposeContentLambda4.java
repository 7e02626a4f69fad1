/*
 * Draws one of eleven numbered Compose content bodies, or a twelfth default body, chosen by an
 * index; each acts as a three-argument composable lambda that gets a layout scope, the active
 * Composer and an integer of change flags. The owner builds the object with an index and then
 * fills the two public captured fields with the values that branch needs, and invoke casts them to
 * that branch's types. Every branch first uses the flags to decide whether it may skip, then
 * either calls skipToGroupEnd or emits its UI. Branches that emit layout nodes follow a fixed
 * start-node, set-properties, end sequence. Branches that keep callbacks read remembered slots in
 * a fixed order that must stay the same across recompositions.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork;
import com.pg.oralb.oralbapp.ui.challenges.Challenge;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeStatus;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.state.UserManagementProviderType;

import java.lang.invoke.VarHandle;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Implements Function3 so one class can serve many call sites that expect a composable lambda
 * taking a scope, a composer and flags, with lambdaIndex deciding which body runs.
 */
public final class ComposeContentLambda4 implements Function3 {
    /**
     * Picks the branch in invoke: values 0 to 10 select a numbered case, and any other value,
     * negative ones included, falls to the default branch that draws the challenge-kind radio
     * list.
     */
    public final int lambdaIndex;
    /**
     * Second captured value, whose type depends on lambdaIndex (a String for 0 and 1, a
     * ZonedDateTime for 4, a MoreDevFragment for 9); it must be set before invoke runs, or the
     * branch cast throws ClassCastException on a mismatched type.
     */
    public Object capturedArg;
    /**
     * First captured value, read by every branch; like capturedArg it is a plain mutable field
     * assigned after construction, so a branch such as 0 or 1 throws NullPointerException on first
     * use if it is left null.
     */
    public Object capturedItem;

    /**
     * Stores only the branch index; both captured fields start out null and are filled in by the
     * caller.
     */
    public ComposeContentLambda4(int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
    }

    /**
     * Returns Unit after composing, except in branch 1, which returns null when a challenge status
     * matches none of its four known kinds; obj is the scope receiver, obj2 the Composer reached
     * through ComposeScope, and obj3 the boxed change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // rememberedValue returns this sentinel for a slot that was never written, so comparing
        // against it separates a first composition from a stored callback.
        EmptyMarker empty = ComposeHelpersKt.EMPTY;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Each index selects the content of a different composable lambda
        switch (this.lambdaIndex) {
            case 0:
                ChallengeInformation challengeInformation = (ChallengeInformation) this.capturedItem;
                String str = (String) this.capturedArg;
                Scalable scalable = (Scalable) obj;
                // getClass acts as a null check on the scope receiver, so a null scope throws here
                // before any UI is emitted.
                scalable.getClass();
                int intValue = ((Integer) obj3).intValue();
                // Skipping is allowed only when the flags masked with 17 equal exactly 16: flags
                // 16 give z false, so the composer may skip, while flags 17 or 0 give z true and
                // force the body to run.
                boolean z = (intValue & 17) != 16;
                Composer composer = (Composer) ((ComposeScope) obj2);
                // shouldExecute gets the low flag bit and z; when it declines, skipToGroupEnd
                // keeps the content composed last time for this group instead of rebuilding it.
                if (!composer.shouldExecute(intValue & 1, z)) {
                    composer.skipToGroupEnd();
                } else {
                    // Subline and title come from the challenge information's string ids, and the
                    // third argument formats a resource string with the captured text as its only
                    // argument.
                    CoroutineLauncher.ChallengeDetailsHeader(SydalioStrings.getString(challengeInformation.getChallengeDetailsHeaderSubline()), SydalioStrings.getString(challengeInformation.getChallengeDetailsHeaderTitle()), SydalioStrings.getFormattedString(2132018323, new Object[]{str}), null, false, composer, 24576, 8);
                }
                return unit;
            case 1:
                Challenge challenge = (Challenge) this.capturedItem;
                String str2 = (String) this.capturedArg;
                ValuePair valuePair = (ValuePair) obj;
                valuePair.getClass();
                int intValue2 = ((Integer) obj3).intValue();
                boolean z2 = (intValue2 & 17) != 16;
                Composer composer2 = (Composer) ((ComposeScope) obj2);
                if (!composer2.shouldExecute(intValue2 & 1, z2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The four-letter month pattern prints the full month name, so both dates read
                    // as two-digit day, full month and four-digit year joined by dashes.
                    DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("dd-MMMM-yyyy");
                    ChallengeStatus status = challenge.getStatus();
                    String str3;
                    // Each status subtype maps to a lowercase label; any other subtype is logged
                    // and the branch returns null at once, so none of the five text lines below is
                    // drawn for it.
                    if (status instanceof ChallengeStatus.Active) {
                        str3 = "active";
                    } else if (status instanceof ChallengeStatus.PendingCompletion) {
                        str3 = "pending";
                    } else if (status instanceof ChallengeStatus.Canceled) {
                        str3 = "canceled";
                    } else if (status instanceof ChallengeStatus.Completed) {
                        str3 = "completed";
                    } else {
                        Logger2.logUnknownStatus();
                        return null;
                    }
                    // Both dates are formatted only after the status has been recognised, using
                    // the same formatter.
                    String str4 = challenge.getStartDate().format(dateTimeFormatterOfPattern);
                    String str5 = challenge.getEndDate().format(dateTimeFormatterOfPattern);
                    int daysLeft = challenge.getDaysLeft();
                    String str6 = "Status: ".concat(str3);
                    TypographyToken typographyToken = TypographyTokens.BODY;
                    // Draws five stacked lines in the shared resolved body style: the status
                    // label, start date, end date, days left with its count, and the captured text
                    // after the points label.
                    Texts.renderLayout(str6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyTokens.resolve(typographyToken), composer2, 0, 0, 131070);
                    Texts.renderLayout(AppUtils.joinLabel("Start Date: ", str4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyTokens.resolve(typographyToken), composer2, 0, 0, 131070);
                    Texts.renderLayout(AppUtils.joinLabel("End Date: ", str5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyTokens.resolve(typographyToken), composer2, 0, 0, 131070);
                    Texts.renderLayout(DateTimeUtilsKt.formatWithCount("Days Left: ", daysLeft), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyTokens.resolve(typographyToken), composer2, 0, 0, 131070);
                    Texts.renderLayout("Points Earned: ".concat(str2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyTokens.resolve(typographyToken), composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                Challenge challenge2 = (Challenge) this.capturedItem;
                ValueTransform valueTransform = (ValueTransform) this.capturedArg;
                ValuePair valuePair2 = (ValuePair) obj;
                valuePair2.getClass();
                int intValue3 = ((Integer) obj3).intValue();
                boolean z3 = (intValue3 & 17) != 16;
                Composer composer3 = (Composer) ((ComposeScope) obj2);
                if (!composer3.shouldExecute(intValue3 & 1, z3)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Builds a single row node with Arrangement.Center and CenterStart alignment,
                    // holding the label text and the date picker.
                    VerticalAlignment verticalAlignment = Alignments.CenterStart;
                    Modifier modifierE = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Center, verticalAlignment, composer3, 48);
                    // The composer's long compound key is folded to an int with Long.hashCode,
                    // which XORs its high and low 32 bits; that int becomes the node's composite
                    // key hash below.
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL = composer3.currentCompositionLocalMap();
                    Modifier modifierN = Modifiers.materialize(composer3, modifierE);
                    ComposeNode.Companion.getClass();
                    FallbackLambda0 fallbackLambda0 = ComposeNodeKeys.Constructor;
                    // Reusable node protocol: while inserting, a new layout node is created from
                    // the constructor key, otherwise the existing node is reused. Measure policy,
                    // composition locals and modifier are then applied only when they changed, and
                    // the key hash is rewritten only when inserting or when the remembered hash
                    // differs.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(fallbackLambda0);
                    } else {
                        composer3.useNode();
                    }
                    ViewUtilsKt.setIfChanged(composer3, ComposeNodeKeys.SetMeasurePolicy, rowMeasurePolicy);
                    ViewUtilsKt.setIfChanged(composer3, ComposeNodeKeys.SetLocals, compositionLocalMapL);
                    CommonConstants commonConstants = ComposeNodeKeys.SetCompositeKeyHash;
                    if (composer3.inserting || !CoroutineLauncher.equalsInt(composer3.rememberedValue(), hashCode)) {
                        SqlStrings.setCompositeKeyHash(hashCode, composer3, hashCode, commonConstants);
                    }
                    ViewUtilsKt.setIfChanged(composer3, ComposeNodeKeys.SetModifier, modifierN);
                    // The explicit line breaks make the label render as three short lines beside
                    // the picker.
                    Texts.renderLayout("Change \nStart \nDate", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                    ZonedDateTime startDate = challenge2.getStartDate();
                    // The date callback is rebuilt on first composition or when the captured
                    // transform no longer equals the last one; the store fence keeps the field
                    // write ordered before the object is published in the slot.
                    boolean zF = composer3.changed(valueTransform);
                    Object objK = composer3.rememberedValue();
                    if (zF || objK == empty) {
                        Callback2 callback2 = new Callback2(3);
                        objK = callback2;
                        callback2.onChange = valueTransform;
                        VarHandle.storeStoreFence();
                        composer3.updateRememberedValue(objK);
                    }
                    // Passes the start date, the remembered callback, the current time and the
                    // time 35 days earlier; both bounds are computed again on every composition,
                    // so they move with the clock.
                    ComposableLambdaFactory.DateRangeField(startDate, (ValueTransform) objK, null, ZonedDateTime.now(), ZonedDateTime.now().minusDays(35L), composer3, 0);
                    // Closes the row node opened above; every startReusableNode must be matched by
                    // end(true), or the composer's groups go out of balance.
                    composer3.end(true);
                }
                return unit;
            case 3:
                User user = (User) this.capturedItem;
                UserManagementProviderType userManagementProviderType = (UserManagementProviderType) this.capturedArg;
                ValuePair valuePair3 = (ValuePair) obj;
                valuePair3.getClass();
                int intValue4 = ((Integer) obj3).intValue();
                boolean z4 = (intValue4 & 17) != 16;
                Composer composer4 = (Composer) ((ComposeScope) obj2);
                if (!composer4.shouldExecute(intValue4 & 1, z4)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Hands the captured user and provider type straight to the user details
                    // section, with no layout of its own.
                    UserProfileDisplay.UserDetailsSection(user, userManagementProviderType, composer4, 0);
                }
                return unit;
            case 4:
                Function0 function0 = (Function0) this.capturedItem;
                ZonedDateTime zonedDateTime = (ZonedDateTime) this.capturedArg;
                VerticalScope verticalScope = (VerticalScope) obj;
                verticalScope.getClass();
                int intValue5 = ((Integer) obj3).intValue();
                boolean z5 = (intValue5 & 17) != 16;
                Composer composer5 = (Composer) ((ComposeScope) obj2);
                if (!composer5.shouldExecute(intValue5 & 1, z5)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Builds three nested nodes: an outer column, a padded row inside it, and a
                    // spaced column inside that row. The two end(true) calls after the date text
                    // close the inner column and the row, and the last end(true) closes the outer
                    // column after the caption, divider and panel.
                    HorizontalAlignment horizontalAlignment = Alignments.Start;
                    ColumnMeasurePolicy columnMeasurePolicy = ClipStackKt.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer5, 48);
                    int hashCode2 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL2 = composer5.currentCompositionLocalMap();
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    Modifier modifierN2 = Modifiers.materialize(composer5, modifierCompanion2);
                    ComposeNode.Companion.getClass();
                    FallbackLambda0 fallbackLambda02 = ComposeNodeKeys.Constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(fallbackLambda02);
                    } else {
                        composer5.useNode();
                    }
                    // The setter keys are kept in locals so all three nested nodes apply their
                    // properties through the same keys.
                    NodeSetter nodeSetter = ComposeNodeKeys.SetMeasurePolicy;
                    ViewUtilsKt.setIfChanged(composer5, nodeSetter, columnMeasurePolicy);
                    NodeSetter nodeSetter2 = ComposeNodeKeys.SetLocals;
                    ViewUtilsKt.setIfChanged(composer5, nodeSetter2, compositionLocalMapL2);
                    CommonConstants commonConstants2 = ComposeNodeKeys.SetCompositeKeyHash;
                    if (composer5.inserting || !CoroutineLauncher.equalsInt(composer5.rememberedValue(), hashCode2)) {
                        SqlStrings.setCompositeKeyHash(hashCode2, composer5, hashCode2, commonConstants2);
                    }
                    CommonConstants commonConstants3 = ComposeNodeKeys.SetModifier;
                    ViewUtilsKt.setIfChanged(composer5, commonConstants3, modifierN2);
                    Modifier modifierO = androidx.compose.foundation.layout.a.o(modifierCompanion2, 8.0f, 12.0f, 8.0f, 8.0f);
                    RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.Center, Alignments.Top, composer5, 0);
                    int hashCode3 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL3 = composer5.currentCompositionLocalMap();
                    Modifier modifierN3 = Modifiers.materialize(composer5, modifierO);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(fallbackLambda02);
                    } else {
                        composer5.useNode();
                    }
                    ViewUtilsKt.setIfChanged(composer5, nodeSetter, rowMeasurePolicy2);
                    ViewUtilsKt.setIfChanged(composer5, nodeSetter2, compositionLocalMapL3);
                    if (composer5.inserting || !CoroutineLauncher.equalsInt(composer5.rememberedValue(), hashCode3)) {
                        SqlStrings.setCompositeKeyHash(hashCode3, composer5, hashCode3, commonConstants2);
                    }
                    ViewUtilsKt.setIfChanged(composer5, commonConstants3, modifierN3);
                    // Formats with an abbreviated month, two-digit day and four-digit year.
                    String strFormat = zonedDateTime.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"));
                    // isBefore is strict, so the date shows in GREEN only when it lies before the
                    // present instant; a date equal to now or later shows in RED.
                    long jM = zonedDateTime.isBefore(ZonedDateTime.now()) ? ColorValues.GREEN : ColorValues.RED;
                    AppUtils2.IconWithLabel(DiffCallbackBase.painterResource(2131235373, composer5, 6), null, null, null, null, 0.0f, null, composer5, 48, 124);
                    Modifier modifierM = androidx.compose.foundation.layout.a.m(modifierCompanion2, 20.0f, 8.0f);
                    ColumnMeasurePolicy columnMeasurePolicy2 = ClipStackKt.columnMeasurePolicy(new SpacedArrangement(1.0f, false, null), horizontalAlignment, composer5, 6);
                    int hashCode4 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL4 = composer5.currentCompositionLocalMap();
                    Modifier modifierN4 = Modifiers.materialize(composer5, modifierM);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(fallbackLambda02);
                    } else {
                        composer5.useNode();
                    }
                    ViewUtilsKt.setIfChanged(composer5, nodeSetter, columnMeasurePolicy2);
                    ViewUtilsKt.setIfChanged(composer5, nodeSetter2, compositionLocalMapL4);
                    if (composer5.inserting || !CoroutineLauncher.equalsInt(composer5.rememberedValue(), hashCode4)) {
                        SqlStrings.setCompositeKeyHash(hashCode4, composer5, hashCode4, commonConstants2);
                    }
                    ViewUtilsKt.setIfChanged(composer5, commonConstants3, modifierN4);
                    String strString = SydalioStrings.getString(2132017582);
                    TextStyle3 textStyle3 = MaterialTheme2.HEADLINE_STYLE;
                    // The title is always red in the headline style, while the formatted date
                    // below it uses the color chosen above and the body style.
                    Texts.renderLayout(strString, null, ColorValues.RED, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer5, 0, 0, 131066);
                    strFormat.getClass();
                    Texts.renderLayout(strFormat, null, jM, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme2.BODY_STYLE, composer5, 0, 0, 131066);
                    composer5.end(true);
                    composer5.end(true);
                    String strString2 = SydalioStrings.getString(2132017588);
                    TextStyle3 textStyle32 = MaterialTheme2.CAPTION_STYLE;
                    long j = ColorValues.SECONDARY;
                    Texts.renderLayout(strString2, androidx.compose.foundation.layout.a.p(modifierCompanion2, 8.0f, 0.0f, 20.0f, 12.0f, 2), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle32, composer5, 48, 0, 131064);
                    NodeVisitor.Divider(null, 0.0f, 0L, composer5, 0, 7);
                    // The captured Function0 becomes the panel's action, and the panel gets a
                    // shared default content lambda.
                    AppUtils2.ElevatedPanel(function0, androidx.compose.foundation.layout.d.e(modifierCompanion2, 1.0f), false, null, null, null, ClipDataFactoryKt.DEFAULT_CONTENT, composer5, 805306416, 508);
                    composer5.end(true);
                }
                return unit;
            case 5:
                CrashReporter crashReporter = (CrashReporter) this.capturedItem;
                MutableValue2 mutableValue2 = (MutableValue2) this.capturedArg;
                ValuePair valuePair4 = (ValuePair) obj;
                valuePair4.getClass();
                int intValue6 = ((Integer) obj3).intValue();
                boolean z6 = (intValue6 & 17) != 16;
                Composer composer6 = (Composer) ((ComposeScope) obj2);
                if (!composer6.shouldExecute(intValue6 & 1, z6)) {
                    composer6.skipToGroupEnd();
                } else {
                    // changedInstance compares by identity, so a new reporter object rebuilds the
                    // callback even if it equals the old one; the callback holds both the reporter
                    // and the captured state.
                    boolean zH = composer6.changedInstance(crashReporter);
                    Object objK2 = composer6.rememberedValue();
                    if (zH || objK2 == empty) {
                        ReportCallback reportCallback = new ReportCallback(13);
                        objK2 = reportCallback;
                        reportCallback.reporter = crashReporter;
                        reportCallback.state = mutableValue2;
                        VarHandle.storeStoreFence();
                        composer6.updateRememberedValue(objK2);
                    }
                    // After the surface, a spacer built with 10.0f separates this content from
                    // whatever follows.
                    AppUtils2.ElevatedSurface((Function0) objK2, null, false, null, null, null, null, null, FocusUtils.NO_OP, composer6, 805306368, 510);
                    ComposeRuntime.Spacer(composer6, androidx.compose.foundation.layout.a.l(modifierCompanion, 10.0f));
                }
                return unit;
            case 6:
                LocalDate localDate = (LocalDate) this.capturedItem;
                List list = (List) this.capturedArg;
                ValuePair valuePair5 = (ValuePair) obj;
                valuePair5.getClass();
                int intValue7 = ((Integer) obj3).intValue();
                boolean z7 = (intValue7 & 17) != 16;
                Composer composer7 = (Composer) ((ComposeScope) obj2);
                if (!composer7.shouldExecute(intValue7 & 1, z7)) {
                    composer7.skipToGroupEnd();
                } else {
                    // Requires a non-empty list whose first element is a HistorySessionDisplay: an
                    // empty list throws IndexOutOfBoundsException. Only the first session's time
                    // is shown next to the date.
                    NodeVisitor.DateDisplay(localDate, ((HistorySessionDisplay) list.get(0)).time, null, composer7, 0);
                }
                return unit;
            case 7:
                SyncController syncController = (SyncController) this.capturedItem;
                Function0 function02 = (Function0) this.capturedArg;
                FloatProvider floatProvider = (FloatProvider) obj;
                floatProvider.getClass();
                int intValue8 = ((Integer) obj3).intValue();
                // When the mask-6 bits say nothing about floatProvider, the branch asks the
                // composer itself and records 4 if the provider changed or 2 if it did not.
                if ((intValue8 & 6) == 0) {
                    intValue8 |= !((Composer) ((ComposeScope) obj2)).changed(floatProvider) ? 2 : 4;
                }
                // The mask widens to 19 so the parameter bits count. Example: flags 16 with an
                // unchanged provider become 18, and 18 & 19 is 18, so a skip is allowed; a changed
                // provider gives 20, and 20 & 19 is 16, which forces the body to run.
                boolean z8 = (intValue8 & 19) != 18;
                Composer composer8 = (Composer) ((ComposeScope) obj2);
                if (!composer8.shouldExecute(intValue8 & 1, z8)) {
                    composer8.skipToGroupEnd();
                } else {
                    // The provider is applied to the modifier first, then vertical scrolling
                    // driven by the captured sync controller.
                    Modifier modifierVerticalScroll = ComposeUtils2.verticalScroll(androidx.compose.foundation.layout.a.k(modifierCompanion, floatProvider), syncController, 14);
                    long j1 = ColorValues.DEFAULT;
                    // The click content is created again on every composition rather than
                    // remembered, and it is wrapped in a composable lambda with a fixed key so the
                    // surface body calls the captured action.
                    ClickContent clickContent = new ClickContent(3);
                    clickContent.onClick = function02;
                    VarHandle.storeStoreFence();
                    ComposeSurfaces.surface(modifierVerticalScroll, null, j1, 0L, 0.0f, null, ComposableLambdaFactory.composableLambda(1267897714, clickContent, composer8), composer8, 12582912, 122);
                }
                return unit;
            case 8:
                SwipeToDismissState swipeToDismissState = (SwipeToDismissState) this.capturedItem;
                CornerSize cornerSize = (CornerSize) this.capturedArg;
                Scalable scalable2 = (Scalable) obj;
                scalable2.getClass();
                int intValue9 = ((Integer) obj3).intValue();
                boolean z9 = (intValue9 & 17) != 16;
                Composer composer9 = (Composer) ((ComposeScope) obj2);
                if (!composer9.shouldExecute(intValue9 & 1, z9)) {
                    composer9.skipToGroupEnd();
                } else {
                    // For StartToEnd and Settled an empty replace group is opened and closed, so
                    // nothing appears behind the item; any other direction draws a
                    // CenterEnd-aligned box with one text. Separate group keys let the composer
                    // swap the content when the direction changes.
                    SwipeDirection swipeDirection = swipeToDismissState.getSwipeDirection();
                    switch (swipeDirection) {
                        case StartToEnd:
                        case Settled:
                            composer9.startReplaceGroup(-874910205);
                            composer9.end(false);
                            break;
                        default:
                            composer9.startReplaceGroup(-874845229);
                            // The captured corner size shapes both the background call and
                            // applyColorFilter, so the revealed area follows the item's rounded
                            // outline.
                            Modifier modifierL = androidx.compose.foundation.layout.a.l(AppUtils4.applyColorFilter(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0f), ShapeUtils.SHAPE, cornerSize), cornerSize), 12.0f);
                            MeasurePolicy measurePolicyBox = BoxMeasure.boxMeasurePolicy(Alignments.CenterEnd, false);
                            int hashCode5 = Long.hashCode(composer9.compoundKeyHash);
                            CompositionLocalMap compositionLocalMapL5 = composer9.currentCompositionLocalMap();
                            Modifier modifierN5 = Modifiers.materialize(composer9, modifierL);
                            ComposeNode.Companion.getClass();
                            FallbackLambda0 fallbackLambda03 = ComposeNodeKeys.Constructor;
                            composer9.startReusableNode();
                            if (composer9.inserting) {
                                composer9.createNode(fallbackLambda03);
                            } else {
                                composer9.useNode();
                            }
                            ViewUtilsKt.setIfChanged(composer9, ComposeNodeKeys.SetMeasurePolicy, measurePolicyBox);
                            ViewUtilsKt.setIfChanged(composer9, ComposeNodeKeys.SetLocals, compositionLocalMapL5);
                            CommonConstants commonConstants4 = ComposeNodeKeys.SetCompositeKeyHash;
                            if (composer9.inserting || !CoroutineLauncher.equalsInt(composer9.rememberedValue(), hashCode5)) {
                                SqlStrings.setCompositeKeyHash(hashCode5, composer9, hashCode5, commonConstants4);
                            }
                            ViewUtilsKt.setIfChanged(composer9, ComposeNodeKeys.SetModifier, modifierN5);
                            Texts.renderLayout(SydalioStrings.getString(2132017946), null, ColorValues.DEFAULT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme2.BUTTON_STYLE, composer9, 0, 0, 131066);
                            // end(true) closes the box node and end(false) then closes the replace
                            // group, the reverse of their opening order.
                            composer9.end(true);
                            composer9.end(false);
                            break;
                    }
                }
                return unit;
            case 9:
                WifiNetwork wifiNetwork = (WifiNetwork) this.capturedItem;
                MoreDevFragment moreDevFragment = (MoreDevFragment) this.capturedArg;
                VerticalScope verticalScope2 = (VerticalScope) obj;
                int intValue10 = ((Integer) obj3).intValue();
                FragmentCompanion companion = MoreDevFragment.Companion;
                verticalScope2.getClass();
                boolean z10 = (intValue10 & 17) != 16;
                Composer composer10 = (Composer) ((ComposeScope) obj2);
                if (!composer10.shouldExecute(intValue10 & 1, z10)) {
                    composer10.skipToGroupEnd();
                } else {
                    Modifier modifierL2 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f), 16.0f);
                    // The outer replace group stays open until the end(false) at the end of the
                    // branch; the inner group opened next is closed at once and holds nothing.
                    composer10.startReplaceGroup(-1003410150);
                    composer10.startReplaceGroup(212064437);
                    composer10.end(false);
                    // Density is read from the composition local before the scroll state that is
                    // built from it.
                    DensityScope densityScope = (DensityScope) composer10.consume(LocalDensityKey.LocalDensity);
                    // Eight remembered slots follow in a fixed order, from the scroll state to the
                    // selection transform; adding, removing or reordering a read shifts every slot
                    // after it.
                    Object objK3 = composer10.rememberedValue();
                    if (objK3 == empty) {
                        objK3 = AppUtils.rememberScrollState(densityScope, composer10);
                    }
                    ScrollState4 scrollState4 = (ScrollState4) objK3;
                    Object objK4 = composer10.rememberedValue();
                    if (objK4 == empty) {
                        objK4 = AppUtils.createMaterialTheme(composer10);
                    }
                    MaterialTheme materialTheme = (MaterialTheme) objK4;
                    Object objK5 = composer10.rememberedValue();
                    if (objK5 == empty) {
                        // This boolean state starts false and is shared by the measure policy and
                        // the toggle action below.
                        objK5 = MutableStateKt.mutableStateOf(Boolean.FALSE);
                        composer10.updateRememberedValue(objK5);
                    }
                    MutableValue2 mutableValue22 = (MutableValue2) objK5;
                    Object objK6 = composer10.rememberedValue();
                    if (objK6 == empty) {
                        objK6 = AppUtils.createDirtyFlag(materialTheme, composer10);
                    }
                    DirtyFlag dirtyFlag = (DirtyFlag) objK6;
                    Object objK7 = composer10.rememberedValue();
                    if (objK7 == empty) {
                        objK7 = AppUtils.rememberMutableValue(unit, ToggleAction3.DEFAULT_POLICY, composer10);
                    }
                    MutableValue2 mutableValue23 = (MutableValue2) objK7;
                    // The measure policy is rebuilt when the scroll state instance changes; the
                    // constant passed to changedInt never varies, so that comparison only adds a
                    // rebuild on first composition.
                    boolean zH2 = composer10.changedInstance(scrollState4) | composer10.changedInt(257);
                    Object objK8 = composer10.rememberedValue();
                    if (zH2 || objK8 == empty) {
                        LambdaMeasurePolicy lambdaMeasurePolicy = new LambdaMeasurePolicy(14);
                        objK8 = lambdaMeasurePolicy;
                        lambdaMeasurePolicy.valueState = mutableValue23;
                        lambdaMeasurePolicy.scrollState = scrollState4;
                        lambdaMeasurePolicy.dirtyFlag = dirtyFlag;
                        lambdaMeasurePolicy.flagState = mutableValue22;
                        VarHandle.storeStoreFence();
                        composer10.updateRememberedValue(objK8);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) objK8;
                    Object objK9 = composer10.rememberedValue();
                    if (objK9 == empty) {
                        // The toggle action depends only on remembered values, so it is built
                        // once, on first composition, and never rebuilt.
                        objK9 = new LambdaAction(mutableValue22, dirtyFlag, 14);
                        composer10.updateRememberedValue(objK9);
                    }
                    Function0 function03 = (Function0) objK9;
                    boolean zH3 = composer10.changedInstance(scrollState4);
                    Object objK10 = composer10.rememberedValue();
                    if (zH3 || objK10 == empty) {
                        // The selection transform is rebuilt whenever the scroll state instance
                        // changes, keeping it tied to the current scroll state.
                        objK10 = new LambdaTransform(scrollState4, 14);
                        composer10.updateRememberedValue(objK10);
                    }
                    // The box gets the selectable-wrapped modifier, a content lambda that captures
                    // the value state, theme, toggle action, network and fragment, and the
                    // remembered measure policy.
                    UiUtils2.ScrollableBox(SelectableModifier.selectable(modifierL2, false, (ValueTransform) objK10), ComposableLambdaFactory.composableLambda(1200550679, new LambdaContent(mutableValue23, materialTheme, function03, wifiNetwork, moreDevFragment, 1), composer10), measurePolicy, composer10, 48);
                    composer10.end(false);
                }
                return unit;
            case 10:
                ChallengeKind challengeKind = (ChallengeKind) this.capturedItem;
                ValueTransform valueTransform2 = (ValueTransform) this.capturedArg;
                VerticalScope verticalScope3 = (VerticalScope) obj;
                verticalScope3.getClass();
                int intValue11 = ((Integer) obj3).intValue();
                boolean z11 = (intValue11 & 17) != 16;
                Composer composer11 = (Composer) ((ComposeScope) obj2);
                if (!composer11.shouldExecute(intValue11 & 1, z11)) {
                    composer11.skipToGroupEnd();
                } else {
                    // Shows four radio options, each selected when the captured kind equals its
                    // own constant, so at most one is selected, and a kind outside these four
                    // selects none.
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.INSTANCE;
                    Modifier modifierP = androidx.compose.foundation.layout.a.p(modifierCompanion3, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    boolean z12 = challengeKind == ChallengeKind.FIRST_ELECTRIC_TOOTHBRUSH;
                    // Each option keeps its own callback slot, rebuilt when the transform changes;
                    // the four slots are read in order, so moving an option also moves which slot
                    // it uses.
                    boolean zF2 = composer11.changed(valueTransform2);
                    Object objK11 = composer11.rememberedValue();
                    if (zF2 || objK11 == empty) {
                        SelectOptionAction selectOptionAction = new SelectOptionAction(3);
                        objK11 = selectOptionAction;
                        selectOptionAction.onClick = valueTransform2;
                        VarHandle.storeStoreFence();
                        composer11.updateRememberedValue(objK11);
                    }
                    RadioOptions.RadioOption(2132017463, z12, (Function0) objK11, modifierP, false, composer11, 6);
                    Modifier modifierP2 = androidx.compose.foundation.layout.a.p(modifierCompanion3, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    boolean z13 = challengeKind == ChallengeKind.FIRST_IO;
                    boolean zF3 = composer11.changed(valueTransform2);
                    Object objK12 = composer11.rememberedValue();
                    if (zF3 || objK12 == empty) {
                        PickOptionAction pickOptionAction = new PickOptionAction(4);
                        objK12 = pickOptionAction;
                        pickOptionAction.onClick = valueTransform2;
                        VarHandle.storeStoreFence();
                        composer11.updateRememberedValue(objK12);
                    }
                    RadioOptions.RadioOption(2132017464, z13, (Function0) objK12, modifierP2, false, composer11, 6);
                    Modifier modifierP3 = androidx.compose.foundation.layout.a.p(modifierCompanion3, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    boolean z14 = challengeKind == ChallengeKind.HAD_DIFFERENT_IO;
                    boolean zF4 = composer11.changed(valueTransform2);
                    Object objK13 = composer11.rememberedValue();
                    if (zF4 || objK13 == empty) {
                        PickOptionAction pickOptionAction2 = new PickOptionAction(3);
                        objK13 = pickOptionAction2;
                        pickOptionAction2.onClick = valueTransform2;
                        VarHandle.storeStoreFence();
                        composer11.updateRememberedValue(objK13);
                    }
                    RadioOptions.RadioOption(2132017466, z14, (Function0) objK13, modifierP3, false, composer11, 6);
                    Modifier modifierP4 = androidx.compose.foundation.layout.a.p(modifierCompanion3, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    boolean z15 = challengeKind == ChallengeKind.SAME_IO;
                    boolean zF5 = composer11.changed(valueTransform2);
                    Object objK14 = composer11.rememberedValue();
                    if (zF5 || objK14 == empty) {
                        SelectOptionAction selectOptionAction2 = new SelectOptionAction(2);
                        objK14 = selectOptionAction2;
                        selectOptionAction2.onClick = valueTransform2;
                        VarHandle.storeStoreFence();
                        composer11.updateRememberedValue(objK14);
                    }
                    RadioOptions.RadioOption(2132017458, z15, (Function0) objK14, modifierP4, false, composer11, 6);
                }
                return unit;
            default:
                List list2 = (List) this.capturedItem;
                // The captured value is cast as a MutableValue2 but used only through getValue,
                // which supplies the current selection.
                ValueSupplier3 valueSupplier3 = (MutableValue2) this.capturedArg;
                VerticalScope verticalScope4 = (VerticalScope) obj;
                verticalScope4.getClass();
                int intValue12 = ((Integer) obj3).intValue();
                boolean z16 = (intValue12 & 17) != 16;
                Composer composer12 = (Composer) ((ComposeScope) obj2);
                if (!composer12.shouldExecute(intValue12 & 1, z16)) {
                    composer12.skipToGroupEnd();
                } else {
                    // Adds one row per kind in list order; an empty list draws nothing inside the
                    // scope.
                    for (ChallengeKind challengeKind2 : (List<ChallengeKind>) list2) {
                        boolean z17 = challengeKind2 == (ChallengeKind) valueSupplier3.getValue();
                        SelectionParams selectionParams = SelectionParams.create(3);
                        // The row callback is rebuilt when the supplier changes or when this
                        // position now holds a kind with a different ordinal; for example, if
                        // swapping two list entries puts a new kind here, changedInt reports a
                        // change and the callback captures the new kind.
                        boolean zF6 = composer12.changed(valueSupplier3) | composer12.changedInt(challengeKind2.ordinal());
                        Object objK15 = composer12.rememberedValue();
                        if (zF6 || objK15 == empty) {
                            AtomicAction2 atomicAction2 = new AtomicAction2(1);
                            objK15 = atomicAction2;
                            atomicAction2.outerState = challengeKind2;
                            atomicAction2.outer = valueSupplier3;
                            VarHandle.storeStoreFence();
                            composer12.updateRememberedValue(objK15);
                        }
                        // Makes the whole row selectable, passing the selection state, the shared
                        // parameters and the remembered callback, before padding is added.
                        Modifier modifierN6 = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.selection.b.b(modifierCompanion, z17, selectionParams, (Function0) objK15, 10), 0.0f, 12.0f, 1);
                        VerticalAlignment verticalAlignment2 = Alignments.CenterStart;
                        RowMeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(Arrangement.Center, verticalAlignment2, composer12, 48);
                        int hashCode6 = Long.hashCode(composer12.compoundKeyHash);
                        CompositionLocalMap compositionLocalMapL6 = composer12.currentCompositionLocalMap();
                        Modifier modifierN7 = Modifiers.materialize(composer12, modifierN6);
                        ComposeNode.Companion.getClass();
                        FallbackLambda0 fallbackLambda04 = ComposeNodeKeys.Constructor;
                        composer12.startReusableNode();
                        if (composer12.inserting) {
                            composer12.createNode(fallbackLambda04);
                        } else {
                            composer12.useNode();
                        }
                        ViewUtilsKt.setIfChanged(composer12, ComposeNodeKeys.SetMeasurePolicy, rowMeasurePolicy3);
                        ViewUtilsKt.setIfChanged(composer12, ComposeNodeKeys.SetLocals, compositionLocalMapL6);
                        CommonConstants commonConstants5 = ComposeNodeKeys.SetCompositeKeyHash;
                        if (composer12.inserting || !CoroutineLauncher.equalsInt(composer12.rememberedValue(), hashCode6)) {
                            SqlStrings.setCompositeKeyHash(hashCode6, composer12, hashCode6, commonConstants5);
                        }
                        ViewUtilsKt.setIfChanged(composer12, ComposeNodeKeys.SetModifier, modifierN7);
                        // Repeats the z17 comparison, so the radio button and the selectable row
                        // always agree on which kind is selected.
                        boolean zEquals = (ChallengeKind) valueSupplier3.getValue() == challengeKind2;
                        long j2 = ColorValues.RED;
                        long j3 = ShapeUtils.UNSPECIFIED;
                        // Radio colors are cached on the color scheme: the first use builds them
                        // from tokens, with both disabled colors at 38% alpha, and stores them so
                        // later rows and compositions reuse them.
                        AppColorScheme appColorScheme = (AppColorScheme) composer12.consume(ColorSchemes.LocalColorScheme);
                        RadioColors radioColors = appColorScheme.radioColors;
                        if (radioColors == null) {
                            radioColors = new RadioColors(ColorSchemes.fromToken(appColorScheme, ColorTokens.SELECTED), ColorSchemes.fromToken(appColorScheme, ColorTokens.UNSELECTED), ShapeUtils.withAlpha(0.38f, ColorSchemes.fromToken(appColorScheme, ColorTokens.DISABLED_SELECTED)), ShapeUtils.withAlpha(0.38f, ColorSchemes.fromToken(appColorScheme, ColorTokens.DISABLED_UNSELECTED)));
                            appColorScheme.radioColors = radioColors;
                        }
                        // 16L marks an unspecified color, which falls back to the scheme default
                        long j4 = j2 != 16L ? j2 : radioColors.selectedColor;
                        // j5 and j6 are derived from j3 before j3 is overwritten just below, so
                        // moving that overwrite earlier would change which value they compare.
                        long j5 = j3 != 16L ? j3 : radioColors.unselectedColor;
                        long j6 = j3 != 16L ? j3 : radioColors.disabledSelectedColor;
                        if (j3 == 16L) {
                            j3 = radioColors.disabledUnselectedColor;
                        }
                        // A fresh color set is passed with the selection flag; only the selected
                        // color comes from the red value, and the other three come from j3 or the
                        // cached scheme colors.
                        Arrangement.RadioButtonWithColors(zEquals, null, false, new RadioColors(j4, j5, j6, j3), composer12, 48);
                        ComposeRuntime.Spacer(composer12, androidx.compose.foundation.layout.d.m(modifierCompanion, 8.0f));
                        // The label is drawn in red with the caption style, after an 8.0f spacer
                        // separates it from the radio button.
                        Texts.renderLayout(challengeKind2.getValue(), null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme2.CAPTION_STYLE, composer12, 0, 0, 131066);
                        // Closes the row node for this kind; each loop iteration opens and closes
                        // exactly one node, so the rows stay balanced for any list length.
                        composer12.end(true);
                    }
                }
                return unit;
        }
    }
}
