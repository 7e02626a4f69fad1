/*
 * Collects static helpers of several kinds: composable UI builders, packing and clamping of text
 * ranges into a long, lookups from declarations to mapped classes or names, a breadth-first
 * supertype search, small Android view helpers, set copies, a deserialization entry, a coroutine
 * dispatch helper and a lenient string formatter. Each UI builder folds every argument's composer
 * check into an int bitmask and passes part of it to composer.N. It then either builds its content
 * or calls composer.Q, and finally stores an argument holder on the key from composer.r when one
 * exists. Values that must outlive one call sit in composer slots: they are read with composer.K
 * and written with composer.h0 only while the slot holds ComposerHolder.a or a check on an input
 * they depend on is true. coerceTextRange repacks through packTextRange, and findMappedJavaName
 * and findMappedClassOrNull build on findMappedClass; the other helpers stand alone.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ComposeUtils3 {
    /**
     * Calls FocusUtils.a with a drawable id, a second fixed resource id and a lambda built from
     * ImageTitleBlockState, which carries the title resource, both callbacks and the three flags.
     * When the body runs, ModifierCompanion.a is used and recorded in place of the modifier
     * argument; the argument is recorded only when composer.Q is taken.
     */
    public static final void ImageTitleBlock(Integer drawableResId, int sectionTitleRes, boolean isInitialState, boolean shouldConfigureButtons, boolean isLoading, Function1 onRefresh, Modifier2 modifier, Function1 recyclerView, ComposeScope2 composeScope2, int i) {
        // getClass() on each callback throws NullPointerException straight away when it is null,
        // before the composer is used.
        onRefresh.getClass();
        recyclerView.getClass();
        ga2 composer = (ga2) composeScope2;
        composer.Y(-164772577);
        // Each argument adds the higher of its two bit values when its composer check returns true
        // (4 or 2, 32 or 16, and so on). 1572864 is a fixed term in the modifier's position, so
        // those bits never depend on the modifier passed.
        int changed = (composer.f(drawableResId) ? 4 : 2) | i | (composer.d(sectionTitleRes) ? 32 : 16) | (composer.g(isInitialState) ? 256 : 128) | (composer.g(shouldConfigureButtons) ? 2048 : 1024) | (composer.g(isLoading) ? 16384 : 8192) | (composer.h(onRefresh) ? 131072 : 65536) | 1572864 | (composer.h(recyclerView) ? 8388608 : 4194304);
        Modifier2 modifier2 = modifier;
        // Mask 4793491 keeps bit 0 plus the lower bit of each argument pair, including 524288 from
        // the fixed term; 4793490 is the same mask without bit 0. With i = 0 and every check
        // false, changed & 4793491 equals 4793490 and the second argument is false. Any check
        // returning true swaps its lower bit for one the mask drops, which makes it true.
        if (composer.N(changed & 1, (changed & 4793491) != 4793490)) {
            // A null drawableResId falls back to one fixed drawable resource id.
            int intValue = drawableResId != null ? drawableResId.intValue() : 2131235389;
            ImageTitleBlockState imageTitleBlockState = new ImageTitleBlockState(0);
            imageTitleBlockState.e = sectionTitleRes;
            imageTitleBlockState.f = recyclerView;
            imageTitleBlockState.b = isInitialState;
            imageTitleBlockState.c = isLoading;
            imageTitleBlockState.g = onRefresh;
            imageTitleBlockState.d = shouldConfigureButtons;
            // The fence orders the field stores above before the holder is handed to
            // ComposableLambdaFactory.P.
            VarHandle.storeStoreFence();
            q82 composableLambdaP = ComposableLambdaFactory.P(-143335686, imageTitleBlockState, composer);
            Modifier2 modifier3 = ModifierCompanion.a;
            FocusUtils.a(intValue, 2132017990, modifier3, composableLambdaP, composer, 224688, 0);
            modifier2 = modifier3;
        } else {
            composer.Q();
        }
        // When composer.r returns a key, this call's arguments are copied into an
        // ImageTitleBlockArgs stored in its field d. The modifier stored is the one chosen by the
        // branch that ran.
        ExecutionKey executionKeyR = composer.r();
        if (executionKeyR != null) {
            ImageTitleBlockArgs imageTitleBlockArgs = new ImageTitleBlockArgs();
            imageTitleBlockArgs.a = drawableResId;
            imageTitleBlockArgs.b = sectionTitleRes;
            imageTitleBlockArgs.c = isInitialState;
            imageTitleBlockArgs.d = shouldConfigureButtons;
            imageTitleBlockArgs.e = isLoading;
            imageTitleBlockArgs.f = onRefresh;
            imageTitleBlockArgs.g = modifier2;
            imageTitleBlockArgs.h = recyclerView;
            VarHandle.storeStoreFence();
            executionKeyR.d = imageTitleBlockArgs;
        }
    }

    /**
     * Emits one layout node using the measure policy from SharedStateHolder3.a. The node holds a
     * title text and a second text whose string resource depends on z.
     */
    public static final void StatusTextPair(boolean z, Modifier2 modifier, ComposeScope2 composeScope2, int i) {
        ga2 composer = (ga2) composeScope2;
        composer.Y(-439850493);
        // Worked case: i = 0, a false check on z (2) and a false check on modifier (16) give 18.
        // Since 18 & 19 = 18, the second argument to composer.N is false. Either check returning
        // true sets 4 or 32 instead; the mask drops those bits, so the second argument becomes
        // true.
        int changed = i | (composer.g(z) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.N(changed & 1, (changed & 19) != 18)) {
            // The node's modifier is derived from the caller's modifier with 25.0f in the fourth
            // float position. The caller's modifier is what gets recorded afterwards.
            Modifier2 modifier2Padded = androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, 0.0f, 25.0f, 7);
            a32 measurePolicyA = SharedStateHolder3.a(MiscUtils2.c, ComposeScope2Helpers.n, composer, 0);
            // The hash of composer.T is taken before the node is set up and is written under
            // ComposeNodeKeys.g further down.
            int iHashCode = Long.hashCode(composer.T);
            PersistentHashMap2 persistentHashMap2L = composer.l();
            Modifier2 modifier2ForEachFastI = Modifiers.N(composer, modifier2Padded);
            ComposeNodeCompanion.Q3.getClass();
            FallbackLambda fallbackLambda = ComposeNodeKeys.b;
            composer.a0();
            // composer.S decides whether the node is created through the fallback lambda or
            // composer.k0 is called instead.
            if (composer.S) {
                composer.k(fallbackLambda);
            } else {
                composer.k0();
            }
            ViewUtilsKt.k(composer, ComposeNodeKeys.f, measurePolicyA);
            ViewUtilsKt.k(composer, ComposeNodeKeys.e, persistentHashMap2L);
            CommonConstants commonConstants = ComposeNodeKeys.g;
            // The hash is written only when composer.S is true or the value in the slot differs
            // from iHashCode, so an equal stored value is not written again.
            if (composer.S || !ObjectUtils.t(composer.K(), iHashCode)) {
                SqlStrings.v(iHashCode, composer, iHashCode, commonConstants);
            }
            ViewUtilsKt.k(composer, ComposeNodeKeys.d, modifier2ForEachFastI);
            String string = SydalioStrings.getString(2132017979);
            TextStyle3 textStyle3 = MaterialTheme2.o;
            // The title style copies MaterialTheme2.o, replacing one argument with
            // FontFamilyHolder.j; the second text uses MaterialTheme2.o unchanged.
            TextStyle3 titleStyle = TextStyle3.a(textStyle3, 0L, 0L, FontFamilyHolder.j, null, null, 0L, 0L, null, 0, 16777211);
            long j = ColorValues.R;
            long jJ = HelperUtils.j(20);
            ComposeHelpersKt.b(string, androidx.compose.foundation.layout.a.p(ModifierCompanion.a, 0.0f, 0.0f, 0.0f, 4.0f, 7), j, 0L, null, null, null, 0L, null, null, jJ, 0, false, 0, 0, null, titleStyle, composer, 48, 48, 129016);
            // z picks one of two string resources. Both texts use color ColorValues.R and the
            // value from HelperUtils.j(20).
            ComposeHelpersKt.b(SydalioStrings.getString(z ? 2132017654 : 2132017655), null, j, 0L, null, null, null, 0L, null, null, HelperUtils.j(20), 0, false, 0, 0, null, textStyle3, composer, 0, 48, 129018);
            composer.p(true);
        } else {
            composer.Q();
        }
        ExecutionKey executionKeyR = composer.r();
        if (executionKeyR != null) {
            StatusTextPairArgs statusTextPairArgs = new StatusTextPairArgs(1);
            statusTextPairArgs.b = z;
            statusTextPairArgs.c = modifier;
            VarHandle.storeStoreFence();
            executionKeyR.d = statusTextPairArgs;
        }
    }

    /**
     * Lays out a full-width row through LayoutComposables.d. Its content lambda receives the ten
     * color resource ids, two colors, the selection callback and a remembered selection state.
     */
    public static final void ColorSwatchRow(int message, Modifier2 otherUserHeaderUi, Function1 onColorSelected, ComposeScope2 composeScope2, int i) {
        onColorSelected.getClass();
        ga2 composer = (ga2) composeScope2;
        composer.Y(-138940873);
        // 48 is a fixed term in the modifier's position, so the mask 147 against 146 depends only
        // on bit 0 and the checks on message and onColorSelected.
        int i2 = i | (composer.d(message) ? 4 : 2) | 48 | (composer.h(onColorSelected) ? 256 : 128);
        Modifier2 modifier2;
        if (composer.N(i2 & 1, (i2 & 147) != 146)) {
            // The swatches are handed to the row state in this order, and the position of message
            // within it seeds the selection.
            List colorResIds = CollectionFactory.S(new Integer[]{2131099686, 2131099683, 2131099677, 2131099682, 2131099685, 2131100666,
                    2131099684, 2131099679, 2131099680, 2131099681});
            // message is boxed to an Integer, so indexOf matches by value; a value not in the list
            // gives -1.
            int iIndexOf = colorResIds.indexOf(message);
            Object objK = composer.K();
            // The selection state is created only while the slot still holds ComposerHolder.a, so
            // a later call with a different message keeps the earlier selection. For example, a
            // message equal to the third id gives index 2 and starts the state at that id, while
            // an unknown message starts it at null.
            if (objK == ComposerHolder.a) {
                objK = MutableStateKt.p(iIndexOf >= 0 ? (Integer) colorResIds.get(iIndexOf) : null);
                composer.h0(objK);
            }
            MutableValue2 mutableValue2 = (MutableValue2) objK;
            // Both colors are read from the same resource id, so swatchColor and c start out
            // equal.
            long y1 = ComposeUtils2.y(composer, 2131099678);
            long y2 = ComposeUtils2.y(composer, 2131099678);
            bo8 arrangement = MiscUtils2.d_2;
            modifier2 = ModifierCompanion.a;
            // The row's modifier is built from ModifierCompanion.a, not from otherUserHeaderUi.
            // That argument is kept only in the branch where composer.Q runs.
            Modifier2 modifier2L = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(modifier2, 1.0f), 0.0f, 20.0f, 0.0f, 20.0f, 5);
            ColorSwatchRowState colorSwatchRowState = new ColorSwatchRowState();
            colorSwatchRowState.colors = colorResIds;
            colorSwatchRowState.swatchColor = y1;
            colorSwatchRowState.c = y2;
            colorSwatchRowState.onColorSelected = onColorSelected;
            colorSwatchRowState.e = mutableValue2;
            VarHandle.storeStoreFence();
            LayoutComposables.d(modifier2L, arrangement, null, null, 6, 0, ComposableLambdaFactory.P(-965606222, colorSwatchRowState, composer), composer, 1597488);
        } else {
            composer.Q();
            modifier2 = otherUserHeaderUi;
        }
        ExecutionKey executionKeyR = composer.r();
        if (executionKeyR != null) {
            RecomposeAction recomposeAction = new RecomposeAction(7);
            recomposeAction.b = message;
            recomposeAction.d = modifier2;
            recomposeAction.c = onColorSelected;
            VarHandle.storeStoreFence();
            executionKeyR.d = recomposeAction;
        }
    }

    /**
     * Builds a box whose modifier chain applies the corner size from CornerShapes.a, a background
     * argument, a click step invoking function0 and 8.0f padding. Inside the box sit str as text
     * and an icon from a fixed drawable id.
     */
    public static final void ClickableLabel(int i, ComposeScope2 composeScope2, Function0 function0, Modifier2 modifier2, String str) {
        function0.getClass();
        ga2 composer = (ga2) composeScope2;
        composer.Y(-1575142316);
        // The bit layout follows str (2 or 4), then function0 (16 or 32), then a fixed 384 for the
        // modifier slot, not the parameter order.
        int iF = (composer.f(str) ? 4 : 2) | i | 384 | (composer.h(function0) ? 32 : 16);
        Modifier2 resultModifier;
        if (composer.N(iF & 1, (iF & 147) != 146)) {
            ArrangementValue arrangementValueL = ComposeScope2Helpers.l;
            p8a cornerSize = ((ShapeHolder) composer.j(CornerShapes.a)).b;
            Modifier2 baseModifier = ModifierCompanion.a;
            Modifier2 modifier2B = androidx.compose.foundation.a.b(AppUtils4.s(baseModifier, cornerSize), ColorValues.b, BackPressedBinder.h);
            // z is true when function0's check gave 32. In that case a new ClickHandler wrapping
            // the current function0 replaces the stored one; otherwise the stored handler is
            // reused.
            boolean z = (iF & 112) == 32;
            Object objK = composer.K();
            if (z || objK == ComposerHolder.a) {
                ClickHandler clickHandler = new ClickHandler(19);
                objK = clickHandler;
                clickHandler.b = function0;
                VarHandle.storeStoreFence();
                composer.h0(objK);
            }
            // The remembered handler is passed as the Function0 of the click step, and the 8.0f
            // value is applied on top of that step.
            Modifier2 modifier2L = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(modifier2B, false, null, null, (Function0) objK, 15), 8.0f);
            BoxState boxState = RememberedValues.a(MiscUtils2.a_3, arrangementValueL, composer, 48);
            int iHashCode = Long.hashCode(composer.T);
            PersistentHashMap2 persistentHashMap2L = composer.l();
            Modifier2 modifier2ForEachFastI = Modifiers.N(composer, modifier2L);
            ComposeNodeCompanion.Q3.getClass();
            FallbackLambda fallbackLambda = ComposeNodeKeys.b;
            composer.a0();
            if (composer.S) {
                composer.k(fallbackLambda);
            } else {
                composer.k0();
            }
            ViewUtilsKt.k(composer, ComposeNodeKeys.f, boxState);
            ViewUtilsKt.k(composer, ComposeNodeKeys.e, persistentHashMap2L);
            CommonConstants commonConstants = ComposeNodeKeys.g;
            if (composer.S || !ObjectUtils.t(composer.K(), iHashCode)) {
                SqlStrings.v(iHashCode, composer, iHashCode, commonConstants);
            }
            ViewUtilsKt.k(composer, ComposeNodeKeys.d, modifier2ForEachFastI);
            TextStyle3 style = MaterialTheme2.l;
            // iF & 14 passes str's two bits through to the text call. The weight element with fill
            // set to true lets the text take the row's remaining width ahead of the icon.
            ComposeHelpersKt.b(str, new LayoutWeightElement(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, iF & 14, 0, 131068);
            IconBox.b(ComposeContentLambda6.O(2131235126, composer, 6), null, null, 0L, composer, 48, 12);
            composer.p(true);
            // After the body runs, ModifierCompanion.a is recorded in place of the modifier
            // argument.
            resultModifier = baseModifier;
        } else {
            composer.Q();
            resultModifier = modifier2;
        }
        ExecutionKey executionKeyR = composer.r();
        if (executionKeyR != null) {
            ClickableLabelArgs clickableLabelArgs = new ClickableLabelArgs(1);
            clickableLabelArgs.b = str;
            clickableLabelArgs.c = function0;
            clickableLabelArgs.d = resultModifier;
            VarHandle.storeStoreFence();
            executionKeyR.d = clickableLabelArgs;
        }
    }

    /**
     * Triggers a keyed effect on the view model, then observes its list. When the list is empty it
     * shows a fixed message; otherwise it lays out LayoutComposables.f with 20.0f padding, 12.0f
     * spacing and an item builder that holds the state, the view model and function0.
     */
    public static final void CompletedSurveyList(final Function0 function0, SessionQueryFunction viewModel, ComposeScope2 composeScope2, int i) {
        function0.getClass();
        ga2 composer = (ga2) composeScope2;
        composer.Y(4372112);
        // 16 is a fixed term for the viewModel slot.
        int iF = i | (composer.h(function0) ? 4 : 2) | 16;
        SessionQueryFunction currentViewModel;
        if (composer.N(iF & 1, (iF & 19) != 18)) {
            composer.S();
            int dirty;
            // When bit 0 of i is set and composer.x() is false, the passed viewModel is kept;
            // otherwise one is resolved from the ViewModelStoreOwner. In both paths, iF & -113
            // equals iF & ~112, which clears bits 16 through 64, the viewModel slot's bits.
            if ((i & 1) != 0 && !composer.x()) {
                composer.Q();
                dirty = iF & (-113);
                currentViewModel = viewModel;
            } else {
                composer.X(-1614864554);
                goc viewModelStoreOwnerA = ViewModelHelpers.a(composer);
                // With no owner, the error is passed to CoroutineErrors.j and the method returns
                // at once. composer.q and the argument recording below are then never reached.
                if (viewModelStoreOwnerA == null) {
                    CoroutineErrors.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = UiHelpers.d(viewModelStoreOwnerA, composer);
                CoroutineScope2 coroutineScope2A = ComposeNodeCompanion2.a(composer);
                // The view model is resolved by the class SessionQueryFunction from the owner's
                // store, using extras from UiHelpers.d and the scope from ComposeNodeCompanion2.a.
                TypeConstructor2 typeConstructor2B0 = ObjectUtils.b0(PlatformHolder.a.b(SessionQueryFunction.class), viewModelStoreOwnerA.getViewModelStore(), extras, null, coroutineScope2A, null);
                composer.p(false);
                currentViewModel = (SessionQueryFunction) typeConstructor2B0;
                dirty = iF & (-113);
            }
            composer.q();
            // The key passed to ObjectUtils.k is always the constant TRUE. The lambda passed with
            // it is rebuilt only when the check on the view model is true or the slot is empty.
            Boolean bool = Boolean.TRUE;
            boolean zH = composer.h(currentViewModel);
            Object objK = composer.K();
            if (zH || objK == ComposerHolder.a) {
                objK = new ComposeLambdaDispatcherLambda(currentViewModel, null, 15);
                composer.h0(objK);
            }
            ObjectUtils.k(composer, (Function2) objK, bool);
            // The list is read from currentViewModel.S starting at EmptyList2.a, so the
            // empty-message branch shows until a non-empty list arrives.
            ValueSupplier3 unboxedSource = UiUtils2.rememberStateHolder(currentViewModel.S, EmptyList2.a, composer, 48);
            if (((List) unboxedSource.getValue()).isEmpty()) {
                composer.W(1400882442);
                String noCompletedSurveysMessage = "You have not completed any surveys in this app session.";
                TextStyle3 style = MaterialTheme2.k;
                ComposeHelpersKt.b(noCompletedSurveysMessage, androidx.compose.foundation.layout.a.l(ModifierCompanion.a, 20.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131068);
                composer.p(false);
            } else {
                composer.W(1401105208);
                p19 paddingValues = androidx.compose.foundation.layout.a.a(20.0f, 2);
                SpacedArrangement arrangement = MiscUtils2.P0(12.0f);
                // (dirty & 14) == 4 holds when function0's check gave 4. Together with the checks
                // on the state and the view model, it decides whether the item lambda is rebuilt.
                boolean zF = composer.f(unboxedSource) | composer.h(currentViewModel) | ((dirty & 14) == 4);
                Object objK2 = composer.K();
                if (zF || objK2 == ComposerHolder.a) {
                    CompletedSurveyListLambda completedSurveyListLambda = new CompletedSurveyListLambda(16);
                    objK2 = completedSurveyListLambda;
                    completedSurveyListLambda.c = unboxedSource;
                    completedSurveyListLambda.b = currentViewModel;
                    completedSurveyListLambda.d = function0;
                    VarHandle.storeStoreFence();
                    composer.h0(objK2);
                }
                LayoutComposables.f(null, null, paddingValues, arrangement, null, null, false, null, (Function1) objK2, composer, 0, 491);
                composer.p(false);
            }
        } else {
            composer.Q();
            currentViewModel = viewModel;
        }
        ExecutionKey executionKeyR = composer.r();
        if (executionKeyR != null) {
            CompletedSurveyListArgs completedSurveyListArgs = new CompletedSurveyListArgs(27);
            completedSurveyListArgs.b = function0;
            completedSurveyListArgs.c = currentViewModel;
            VarHandle.storeStoreFence();
            executionKeyR.d = completedSurveyListArgs;
        }
    }

    /**
     * Example: start 3 and end 7 pack to 3 << 32 | 7 = 12884901895. Masking end with 4294967295L
     * stops its sign bit from spreading into the upper half. Negative inputs are passed to
     * Preconditions2.a before packing.
     */
    public static final long packTextRange(int i, int i2) {
        if (i < 0 || i2 < 0) {
            Preconditions2.a("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        }
        // Start goes into the high 32 bits, end into the low 32 bits.
        long packed = (4294967295L & ((long) i2)) | (((long) i) << 32);
        int c = TextRangeHolder.c;
        return packed;
    }

    /**
     * Shows a panel through ViewModelPanel.a with a header lambda and a content lambda. The
     * content receives the saved string, a display label, the callback, a remembered selected
     * ChallengeKind, a remembered coroutine scope, every ChallengeKind entry and a remembered
     * OwnerHolder.
     */
    public static final void UserExperienceTypePicker(String str, Function1 function1, Modifier2 modifier2, ComposeScope2 composeScope2, int i) {
        String currentType = str;
        function1.getClass();
        ga2 composer = (ga2) composeScope2;
        composer.Y(1411706407);
        int iF = i | (composer.f(str) ? 4 : 2) | (composer.h(function1) ? 32 : 16) | 384;
        Modifier2 resultModifier;
        if (composer.N(iF & 1, (iF & 147) != 146)) {
            List listM1 = ListUtils.m1(ChallengeKind.getEntries());
            // A null str shows a fixed placeholder label instead of the saved value.
            String label = str == null ? "No user experience type saved" : currentType;
            // z is true when str's check gave 4; in that case the selected entry is looked up
            // again, otherwise the stored state is reused.
            boolean z = (iF & 14) == 4;
            Object objK = composer.K();
            if (z || objK == ComposerHolder.a) {
                // Linear search for the first entry whose getValue() equals str according to
                // ObjectUtils.t. When the iterator runs out, found is set to null, so the state
                // starts empty for an unknown or missing type.
                Iterator iterator = listM1.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!ObjectUtils.t(((ChallengeKind) found).getValue(), str));
                objK = MutableStateKt.p(found);
                composer.h0(objK);
            }
            MutableValue2 mutableValue2 = (MutableValue2) objK;
            // The coroutine scope and the OwnerHolder are each created only while their slot holds
            // ComposerHolder.a. The OwnerHolder starts with FocusUtils.f() and a state holding
            // null.
            Object objK3 = composer.K();
            if (objK3 == ComposerHolder.a) {
                objK3 = ObjectUtils.E(composer);
                composer.h0(objK3);
            }
            CoroutineScope3 coroutineScope3 = (CoroutineScope3) objK3;
            Object objK4 = composer.K();
            if (objK4 == ComposerHolder.a) {
                OwnerHolder ownerHolder = new OwnerHolder();
                objK4 = ownerHolder;
                ownerHolder.a = FocusUtils.f();
                ownerHolder.b = MutableStateKt.p(null);
                VarHandle.storeStoreFence();
                composer.h0(objK4);
            }
            OwnerHolder ownerHolder2 = (OwnerHolder) objK4;
            // The header holder is rebuilt on every run of the body, but it shares the remembered
            // OwnerHolder with the content lambda.
            ComposeLambdaDispatcher5 composeLambdaDispatcher5 = new ComposeLambdaDispatcher5(11);
            composeLambdaDispatcher5.b = ownerHolder2;
            VarHandle.storeStoreFence();
            q82 composableLambdaP = ComposableLambdaFactory.P(-1054573535, composeLambdaDispatcher5, composer);
            long j = ColorValues.c;
            UserExperiencePickerState userExperiencePickerState = new UserExperiencePickerState();
            userExperiencePickerState.savedType = str;
            userExperiencePickerState.b = label;
            userExperiencePickerState.c = function1;
            userExperiencePickerState.selectedType = mutableValue2;
            userExperiencePickerState.e = coroutineScope3;
            userExperiencePickerState.f = listM1;
            userExperiencePickerState.g = ownerHolder2;
            VarHandle.storeStoreFence();
            ViewModelPanel.a(null, null, null, composableLambdaP, null, 0, j, 0L, null, ComposableLambdaFactory.P(-1029747848, userExperiencePickerState, composer), composer, 805309440, 439);
            resultModifier = ModifierCompanion.a;
        } else {
            composer.Q();
            resultModifier = modifier2;
        }
        ExecutionKey executionKeyR = composer.r();
        if (executionKeyR != null) {
            UserExperienceArgs userExperienceArgs = new UserExperienceArgs(25);
            userExperienceArgs.b = str;
            userExperienceArgs.onSelect = function1;
            userExperienceArgs.c = resultModifier;
            VarHandle.storeStoreFence();
            executionKeyR.d = userExperienceArgs;
        }
    }

    /**
     * Calls b() on the holder's map before reading its field i. The argument is returned when that
     * field is positive; otherwise the shared ArrayMapHolder.b is returned.
     */
    public static ArrayMapHolder nonEmptyOrDefault(ArrayMapHolder arrayMapHolder) {
        ge7 arrayMap = arrayMapHolder.a;
        arrayMap.b();
        return arrayMap.i > 0 ? arrayMapHolder : ArrayMapHolder.b;
    }

    /**
     * Clamps both ends of a packed range into [0, i]. Example: with i = 5 and range (2, 9), start
     * stays 2 and end becomes 5, so packTextRange(2, 5) is returned. A range (1, 4) passes
     * unchanged, and j itself is returned without repacking.
     */
    public static final long coerceTextRange(int i, long j) {
        int c = TextRangeHolder.c;
        // The arithmetic shift and int cast recover start. For end, the masked low half is cast to
        // int, so a low half above 2147483647 reads as negative and is raised to 0.
        int iRangeStart = (int) (j >> 32);
        int start = iRangeStart;
        if (start < 0) {
            start = 0;
        }
        if (start > i) {
            start = i;
        }
        int iRangeEnd = (int) (4294967295L & j);
        int i2 = iRangeEnd >= 0 ? iRangeEnd : 0;
        if (i2 > i) {
            i2 = i;
        }
        return (start == iRangeStart && i2 == iRangeEnd) ? j : packTextRange(start, i2);
    }

    /**
     * Returns a SimpleName's text for a declaration that findMappedClass can map, or null at any
     * step that finds nothing.
     */
    public static final String findMappedJavaName(CallableMember declaration) {
        mg1 mappedClass;
        // A mapped class is looked up only when ComposeLayoutKt.A accepts the declaration;
        // otherwise the result is null.
        if (ComposeLayoutKt.A(declaration)) {
            mappedClass = findMappedClass(declaration);
        } else {
            mappedClass = null;
        }
        if (mappedClass != null) {
            mg1 declaration3 = ProjectionHolder.i(mappedClass);
            // For ClassConstants, ProjectionHolder.b with ComposeUtils3Pred.q yields a descriptor,
            // and its ProjectionHolder.g key is looked up in ClassDescriptorSupport.a.
            if (declaration3 instanceof ClassConstants) {
                ComposeLayoutKt.A(declaration3);
                mg1 functionDescriptorB = ProjectionHolder.b(ProjectionHolder.i(declaration3), ComposeUtils3Pred.q);
                if (functionDescriptorB != null) {
                    SimpleName simpleName = (SimpleName) ClassDescriptorSupport.a.get(ProjectionHolder.g(functionDescriptorB));
                    if (simpleName != null) {
                        return simpleName.b();
                    }
                }
            } else if (declaration3 instanceof KotlinTypeAlias) {
                int i = ClassConstantsHolder.l;
                KotlinTypeAlias typeAlias = (KotlinTypeAlias) declaration3;
                LinkedHashMap signatureMap = SpecialNames.i;
                // The type alias is keyed by the signature from SignatureUtils.z. A null signature
                // or an absent map entry falls through to null.
                String signature = SignatureUtils.z(typeAlias);
                SimpleName simpleName2;
                if (signature == null) {
                    simpleName2 = null;
                } else {
                    simpleName2 = (SimpleName) signatureMap.get(signature);
                }
                if (simpleName2 != null) {
                    return simpleName2.b();
                }
            }
        }
        return null;
    }

    /**
     * Runs only when the descriptor's name is in SpecialNames.j or the name of ProjectionHolder.i
     * of it is in ClassDescriptorSupport.d. It then applies ProjectionHolder.b with TypeMapper.x
     * for ClassConstants and GenericClass, or with PropertyPredicates.l for KotlinTypeAlias. Any
     * other case returns null.
     */
    public static final mg1 findMappedClass(mg1 functionDescriptor) {
        functionDescriptor.getClass();
        if (SpecialNames.j.contains(functionDescriptor.getName()) || ClassDescriptorSupport.d.contains(ProjectionHolder.i(functionDescriptor).getName())) {
            if (functionDescriptor instanceof ClassConstants || functionDescriptor instanceof GenericClass) {
                return ProjectionHolder.b(functionDescriptor, TypeMapper.x);
            }
            if (functionDescriptor instanceof KotlinTypeAlias) {
                return ProjectionHolder.b(functionDescriptor, PropertyPredicates.l);
            }
        }
        return null;
    }

    /**
     * Tries findMappedClass first. When that gives null and the name is in SpecialNames.e, it
     * falls back to ProjectionHolder.b with TypeMapper.y; otherwise it returns null.
     */
    public static final mg1 findMappedClassOrNull(mg1 descriptor) {
        descriptor.getClass();
        mg1 mappedClass = findMappedClass(descriptor);
        if (mappedClass != null) {
            return mappedClass;
        }
        int i = BuiltinNamesHolder.l;
        SimpleName name = descriptor.getName();
        name.getClass();
        if (!SpecialNames.e.contains(name)) {
            return null;
        }
        return ProjectionHolder.b(descriptor, TypeMapper.y);
    }

    /**
     * Walks the chain from ClassDescriptor2Helper.i(classDescriptor). For each entry that is not a
     * ClassDescriptorLeaf, it searches that class's type breadth-first for the type constructor of
     * the class owning member. The first class where a supertype is found decides the result
     * through ComposeLayoutKt.A. A walk that finds no match returns false.
     */
    public static final boolean isSubtypeOf(bs7 classDescriptor, mg1 member) {
        classDescriptor.getClass();
        member.getClass();
        pz2 containingDeclaration = member.j_2();
        containingDeclaration.getClass();
        MappedItem mappedItemR = ((bs7) containingDeclaration).R();
        mappedItemR.getClass();
        // ClassDescriptorLeaf entries are passed over, and the walk continues with their own next
        // link.
        for (bs7 superclass = ClassDescriptor2Helper.i(classDescriptor); superclass != null; superclass = ClassDescriptor2Helper.i(superclass)) {
            if (!(superclass instanceof ClassDescriptorLeaf)) {
                StateSnapshot stateSnapshotR = superclass.R();
                if (stateSnapshotR != null) {
                    // Breadth-first search through the supertypes for the member owner's type constructor.
                    ArrayDeque arrayDeque = new ArrayDeque();
                    // Each ValueNode holds a type and the node it was reached from. A null parent
                    // marks the starting type, which lets the path be walked back once a match is
                    // found.
                    ValueNode valueNode = new ValueNode();
                    valueNode.a = stateSnapshotR;
                    Object supertype = null;
                    valueNode.b = null;
                    VarHandle.storeStoreFence();
                    arrayDeque.add(valueNode);
                    n5c targetConstructor = mappedItemR.b0();
                    while (!arrayDeque.isEmpty()) {
                        ValueNode valueNode2 = (ValueNode) arrayDeque.poll();
                        MappedItem mappedItem = valueNode2.a;
                        n5c typeConstructorB02 = mappedItem.b0();
                        // throw null raises NullPointerException after TypeReferences.a is called
                        // with 3 (or with 4 for the target below).
                        if (typeConstructorB02 == null) {
                            TypeReferences.a(3);
                            throw null;
                        }
                        if (targetConstructor == null) {
                            TypeReferences.a(4);
                            throw null;
                        }
                        // Non-matching types queue every supertype from typeConstructor.b(). There
                        // is no visited set, so a type reachable along several paths is queued
                        // once per path, and the first match in breadth order wins.
                        if (!typeConstructorB02.equals(targetConstructor)) {
                            for (MappedItem type : (Collection<MappedItem>) typeConstructorB02.b()) {
                                type.getClass();
                                ValueNode valueNode3 = new ValueNode();
                                valueNode3.a = type;
                                valueNode3.b = valueNode2;
                                VarHandle.storeStoreFence();
                                arrayDeque.add(valueNode3);
                            }
                            continue;
                        }
                        // The f0() flag starts from the matched type and is ORed with each type on
                        // the path back to the start.
                        boolean zF0 = mappedItem.f0();
                        // Substitute the found type back through each subtype on the path.
                        for (ValueNode nd = valueNode2.b; nd != null; nd = nd.b) {
                            MappedItem type2 = nd.a;
                            Iterable arguments = (Iterable) type2.V();
                            ClassMember classMemberF = ZonedDateTimeMapper.b;
                            boolean hasNonInvariant = false;
                            // A non-Collection Iterable is always scanned, while an empty
                            // Collection skips the scan; either way the loop stops at the first
                            // argument whose projection is not INVARIANT.
                            if (!(arguments instanceof Collection) || !((Collection) arguments).isEmpty()) {
                                for (Object argument : arguments) {
                                    if (((p6c) argument).a() != gic.INVARIANT) {
                                        hasNonInvariant = true;
                                        break;
                                    }
                                }
                            }
                            // With a non-invariant argument, the substitution is wrapped by
                            // Modifiers.g0 and the .b part of the Dimensions2.m result is kept.
                            // Otherwise the substitution is applied directly.
                            if (hasNonInvariant) {
                                PipelineStage substitution = Modifiers.g0(classMemberF.a(type2.b0(), type2.V()));
                                mappedItem = (MappedItem) Dimensions2.m(new y6c(substitution).f(mappedItem, gic.INVARIANT)).b;
                            } else {
                                PipelineStage substitution = classMemberF.a(type2.b0(), type2.V());
                                mappedItem = new y6c(substitution).f(mappedItem, gic.INVARIANT);
                            }
                            zF0 = zF0 || type2.f0();
                        }
                        n5c typeConstructorB03 = mappedItem.b0();
                        if (typeConstructorB03 == null) {
                            TypeReferences.a(3);
                            throw null;
                        }
                        // After substitution along the whole path, the constructor must still
                        // equal the target's; if not, an AssertionError naming both constructors
                        // is thrown.
                        if (!typeConstructorB03.equals(targetConstructor)) {
                            throw new AssertionError("Type constructors should be equals!\nsubstitutedSuperType: " + QualifierHelper.d(typeConstructorB03) + ", \n\nsupertype: " + QualifierHelper.d(targetConstructor) + " \n" + typeConstructorB03.equals(targetConstructor));
                        }
                        supertype = TypeCheckingUtils.g(mappedItem, zF0);
                        break;
                    }
                    if (supertype != null) {
                        return !ComposeLayoutKt.A(superclass);
                    }
                } else {
                    // A null supertype of a class ends the search with false after
                    // CloseableUtils.q is called with the message.
                    CloseableUtils.q("Argument for @NotNull parameter '%s' of %s.%s must not be null", new Object[]{"subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure", "findCorrespondingSupertype"});
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Hides the soft keyboard for the view's window through InputMethodManager, with flags 0.
     * getClass() makes a null view or a missing service throw NullPointerException.
     */
    public static final void hideKeyboard(View view) {
        view.getClass();
        Object systemService = view.getContext().getSystemService("input_method");
        systemService.getClass();
        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Copies set in iteration order and leaves out only the first element equal to obj under
     * ObjectUtils.t; any later equal element is kept. The capacity comes from
     * MapUtils.T(set.size()).
     */
    public static LinkedHashSet minusElement(Set set, Object obj) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.T(set.size()));
        boolean zT = false;
        for (Object obj2 : set) {
            boolean z = !zT && ObjectUtils.t(obj2, obj);
            if (z) {
                zT = true;
            } else {
                linkedHashSet.add(obj2);
            }
        }
        return linkedHashSet;
    }

    public static LinkedHashSet unionWith(Set set, Iterable elements) {
        set.getClass();
        elements.getClass();
        // When elements is a Collection, its size is known and is added to the set's size.
        // Otherwise twice the set's size is used as the estimate, e.g. 3 and a list of 4 give
        // MapUtils.T(7).
        Integer numValueOf = elements instanceof Collection ? Integer.valueOf(((Collection) elements).size()) : null;
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.T(numValueOf != null ? set.size() + numValueOf.intValue() : set.size() * 2));
        // The original elements are added first, so they keep their order ahead of anything added
        // from elements.
        linkedHashSet.addAll((Collection) set);
        ListUtils.n0(linkedHashSet, elements);
        return linkedHashSet;
    }

    /**
     * Copies set and appends obj. If obj is already present, LinkedHashSet keeps it at its first
     * position and the size does not grow.
     */
    public static LinkedHashSet plusElement(Set set, Object obj) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.T(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }

    /**
     * Creates a DecoderState over the format and raw text, sets args and the strategy's descriptor
     * on it before decoding, and returns whatever d(strategy) yields.
     */
    public static final Object deserializeValue(z96 stringFormat, String raw, ActionArgs args, ci6 strategy) {
        stringFormat.getClass();
        raw.getClass();
        gna descriptor = strategy.getDescriptor();
        DecoderState decoder = new DecoderState(stringFormat, raw);
        decoder.f = args;
        decoder.g = descriptor;
        return decoder.d(strategy);
    }

    /**
     * Requests insets right away for an attached view. Otherwise it adds a ViewAttachListener(1)
     * to the view and returns without requesting.
     */
    public static final void requestInsetsWhenAttached(View view) {
        view.getClass();
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new ViewAttachListener(1));
        }
    }

    /**
     * Zero hides the view with GONE (8) and returns without touching the image. Any other id makes
     * the view VISIBLE (0) if needed and sets it as the image. A null num throws
     * NullPointerException on unboxing.
     */
    public static final void setImageOrHide(ImageView imageView, Integer num) {
        if (num.intValue() == 0) {
            imageView.setVisibility(8);
            return;
        }
        if (imageView.getVisibility() != 0) {
            imageView.setVisibility(0);
        }
        imageView.setImageResource(num.intValue());
    }

    /**
     * Zero returns without changing visibility, unlike setImageOrHide. Any other id makes the view
     * VISIBLE and sets text from that resource through SydalioStrings.setTextFromResource.
     */
    public static final void setCompoundDrawableOrHide(TextView textView, Integer num) {
        if (num.intValue() == 0) {
            return;
        }
        if (textView.getVisibility() != 0) {
            textView.setVisibility(0);
        }
        SydalioStrings.setTextFromResource(textView, num.intValue());
    }

    /**
     * Returns the immutable one-element set from Collections.singleton.
     */
    public static Set setOfSingle(Object element) {
        Set setSingleton = Collections.singleton(element);
        setSingleton.getClass();
        return setSingleton;
    }

    /**
     * Returns Unit at once when the intercepted continuation is not a kq3. Otherwise it stores
     * Unit in field f, sets c to 1 and dispatches it through its dispatcher d, then returns
     * COROUTINE_SUSPENDED. When InternalUtils.U rejects the pair, a CoroutineHelperContext element
     * is added to the context used for dispatch.
     */
    public static final Object suspendUntilResumed(kotlin.coroutines.Continuation continuation) {
        CoroutineContext2 context = continuation.getContext();
        JobChecks.y(context);
        em2 emVarIntercept = UiUtils.intercept(continuation);
        kq3 dispatchedContinuation = emVarIntercept instanceof kq3 ? (kq3) emVarIntercept : null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj;
        if (dispatchedContinuation == null) {
            obj = unit;
        } else {
            CoroutineDispatcher3 coroutineDispatcher3 = dispatchedContinuation.d;
            if (InternalUtils.U(coroutineDispatcher3, context)) {
                dispatchedContinuation.f = unit;
                dispatchedContinuation.c = 1;
                coroutineDispatcher3.n0(context, dispatchedContinuation);
            } else {
                CoroutineHelperContext dispatcherContext = new CoroutineHelperContext();
                dispatcherContext.a = CoroutineHelperContext.b;
                CoroutineContext2 context2 = context.T(dispatcherContext);
                dispatchedContinuation.f = unit;
                dispatchedContinuation.c = 1;
                coroutineDispatcher3.n0(context2, dispatchedContinuation);
            }
            obj = to2.COROUTINE_SUSPENDED;
        }
        return obj == to2.COROUTINE_SUSPENDED ? obj : unit;
    }

    /**
     * First pass: each argument is replaced in the caller's array by its string form; null becomes
     * "null". A throwing toString is logged as a warning and replaced by "<Class@hexhash threw
     * ExceptionClass>". Second pass: each %s is filled in order and the rest of the template is
     * appended. Example: "a %s b" with (1, 2) gives "a 1 b [2]", while "x%sy%s" with one argument
     * "1" gives "x1y%s".
     */
    public static String formatTemplate(String template, Object... args) {
        String objectToString;
        int i = 0;
        while (true) {
            int length = args.length;
            if (i < length) {
                Object obj = args[i];
                if (obj == null) {
                    objectToString = "null";
                } else {
                    try {
                        objectToString = obj.toString();
                    } catch (Exception e) {
                        String str = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                        Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), e);
                        objectToString = "<" + str + " threw " + e.getClass().getName() + ">";
                    }
                }
                args[i] = objectToString;
                i++;
            } else {
                // The buffer is sized at 16 characters per argument plus the template length;
                // StringBuilder grows past this when needed.
                StringBuilder sb = new StringBuilder((length * 16) + template.length());
                int i2 = 0;
                int i3 = 0;
                while (i2 < args.length) {
                    int indexOf = template.indexOf("%s", i3);
                    if (indexOf == -1) {
                        break;
                    }
                    sb.append((CharSequence) template, i3, indexOf);
                    sb.append(args[i2]);
                    i2++;
                    i3 = indexOf + 2;
                }
                sb.append((CharSequence) template, i3, template.length());
                // Arguments left over after every %s is used are appended in brackets, separated
                // by ", ".
                if (i2 < args.length) {
                    sb.append(" [");
                    sb.append(args[i2]);
                    for (int i4 = i2 + 1; i4 < args.length; i4++) {
                        sb.append(", ");
                        sb.append(args[i4]);
                    }
                    sb.append(']');
                }
                return sb.toString();
            }
        }
    }
}
