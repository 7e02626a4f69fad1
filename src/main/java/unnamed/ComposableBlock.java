/*
 * Serves as a Function2 that is called with a ComposeScope and an Integer. invoke casts the three
 * stored argument slots to the types its branch expects and forwards them, along with the scope
 * and a value derived from flags, to one composable function. The fields must be assigned before
 * invoke runs, and their runtime types must match the branch for the current kind, or the casts
 * throw ClassCastException. The Integer argument is only type-checked and never read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.view.View;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation;

import java.time.ZonedDateTime;

/**
 * A single class serves several composable calls. kind picks the call, and first, second, third
 * and flags hold that call's captured arguments. Every branch returns kotlin.Unit.INSTANCE.
 */
public final class ComposableBlock implements Function2 {
    /**
     * Argument slots whose required types depend on kind; for example, kind 6 needs first to be a
     * ZonedDateTime and third a Function0.
     */
    public Object first;
    public Object second;
    public Object third;
    /**
     * Raw flag value. Some branches pass it through unchanged as its own argument, and others OR
     * in 1 before calling updateFlags.
     */
    public int flags;
    public final int kind;

    public ComposableBlock(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument must be an Integer, because each branch casts it and throws
     * ClassCastException otherwise. Its value is discarded.
     */
    @Override public Object invoke(Object scope, Object parameter) {
        int i = kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            // Here flags reaches render unchanged as a separate argument, and updateFlags receives
            // the constant 1 rather than flags | 1.
            case 0: {
                ContentRenderer cradleService = (ContentRenderer) first;
                Transition2 overrideConfig = (Transition2) second;
                SlotContent launcher = (SlotContent) third;
                int flags = this.flags;
                ComposeScope scader = (ComposeScope) scope;
                ((Integer) parameter).getClass();
                cradleService.render(overrideConfig, launcher, flags, scader, BindingAdapterUtil.updateFlags(1));
                return unit;
            }
            // Unlike case 0, flags is folded into the updateFlags call; for example, flags 6
            // becomes updateFlags(7).
            case 1: {
                ChallengeInformation challengeInformation = (ChallengeInformation) first;
                String str = (String) second;
                Function0 function0 = (Function0) third;
                int flags = this.flags;
                ComposeScope composerInterface = (ComposeScope) scope;
                ((Integer) parameter).getClass();
                CoroutineLauncher.ChallengeInfoSection(challengeInformation, str, function0, composerInterface, BindingAdapterUtil.updateFlags(flags | 1));
                return unit;
            }
            // Here updateFlags(flags) runs first and 1 is ORed onto its result, so the value
            // passed always has its lowest bit set, whatever updateFlags returns. second and third
            // are forwarded as plain Objects with no cast.
            case 2: {
                ComposableLambda4 hilt = (ComposableLambda4) first;
                Object viewModelStoreOwner = second;
                Object savedState = third;
                int flags = this.flags;
                ComposeScope hiltComposeInjector = (ComposeScope) scope;
                ((Integer) parameter).getClass();
                hilt.invokeWith2Args(viewModelStoreOwner, savedState, hiltComposeInjector, BindingAdapterUtil.updateFlags(flags) | 1);
                return unit;
            }
            // As in case 0, flags is passed unchanged, but here it is the trailing argument after
            // updateFlags(1).
            case 3: {
                Modifier2 modifierNode = (Modifier2) first;
                EstimationEvent estimationEvent = (EstimationEvent) second;
                ValueTransform count = (ValueTransform) third;
                int flags = this.flags;
                ComposeScope trackHomeScreenScreen = (ComposeScope) scope;
                ((Integer) parameter).getClass();
                EstimationComposables.EstimationPanel(modifierNode, estimationEvent, count, trackHomeScreenScreen, BindingAdapterUtil.updateFlags(1), flags);
                return unit;
            }
            // intValue is used here instead of getClass. Both throw on a non-Integer and ignore
            // the value, so this branch behaves like the others.
            case 4: {
                ContextSupplier contextSupplier = (ContextSupplier) first;
                WorkItem worker = (WorkItem) second;
                Function0 interceptor = (Function0) third;
                int flags = this.flags;
                ComposeScope composeScope = (ComposeScope) scope;
                ((Integer) parameter).intValue();
                WorkComposables.WorkCard(contextSupplier, worker, interceptor, composeScope, BindingAdapterUtil.updateFlags(flags | 1));
                return unit;
            }
            case 5: {
                Function0 function02 = (Function0) first;
                Modifier2 modifierr = (Modifier2) second;
                BrushHeadViewModel2 paddings = (BrushHeadViewModel2) third;
                int flags = this.flags;
                ComposeScope composeScope2 = (ComposeScope) scope;
                ((Integer) parameter).getClass();
                MathUtils2.ActionPane(function02, modifierr, paddings, composeScope2, BindingAdapterUtil.updateFlags(flags | 1));
                return unit;
            }
            // The date, modifier and callback are passed in slot order, with flags | 1 going
            // through updateFlags.
            case 6: {
                ZonedDateTime zonedDateTime = (ZonedDateTime) first;
                Modifier2 bulletScope = (Modifier2) second;
                Function0 block = (Function0) third;
                int flags = this.flags;
                ComposeScope intercept = (ComposeScope) scope;
                ((Integer) parameter).getClass();
                MathUtils2.DateRow(zonedDateTime, bulletScope, block, intercept, BindingAdapterUtil.updateFlags(flags | 1));
                return unit;
            }
            // first must be an Android View here; it is handed to bindViewToCompose together with
            // the DensityScope from second.
            case 7: {
                View managedPluralString = (View) first;
                DensityScope context = (DensityScope) second;
                Function0 intent = (Function0) third;
                int flags = this.flags;
                ComposeScope info = (ComposeScope) scope;
                ((Integer) parameter).intValue();
                InternalUtils.bindViewToCompose(managedPluralString, context, intent, info, BindingAdapterUtil.updateFlags(flags | 1));
                return unit;
            }
            case 8: {
                ActionCardBuilder actionCardBuilder = (ActionCardBuilder) first;
                Function0 onOpenSydalioEditModal = (Function0) second;
                Modifier2 pluralModifier = (Modifier2) third;
                int flags = this.flags;
                ComposeScope subject = (ComposeScope) scope;
                ((Integer) parameter).getClass();
                UiUtils2.TitleSubtitleRow(actionCardBuilder, onOpenSydalioEditModal, pluralModifier, subject, BindingAdapterUtil.updateFlags(flags | 1));
                return unit;
            }
            // The argument order differs from the slots: the updated flags and the scope come
            // first, then the callback from second, and the two strings from first and third come
            // last.
            case 9: {
                String title = (String) first;
                Function0 onClick = (Function0) second;
                String challengeCompleted = (String) third;
                int flags = this.flags;
                ComposeScope challengeEducationDescription = (ComposeScope) scope;
                ((Integer) parameter).intValue();
                ChallengeComposables.ChallengeRow(BindingAdapterUtil.updateFlags(flags | 1), challengeEducationDescription, onClick, title, challengeCompleted);
                return unit;
            }
            // second and third are forwarded uncast, and the raw flags sits between the first and
            // third slots in the argument list.
            case 10: {
                ItemProvider browserProvider2 = (ItemProvider) first;
                Object preferenceDataStoreFactory = second;
                int flags = this.flags;
                Object callback = third;
                ComposeScope observer = (ComposeScope) scope;
                ((Integer) parameter).getClass();
                FocusUtils.ProvidedContent(browserProvider2, preferenceDataStoreFactory, flags, callback, observer, BindingAdapterUtil.updateFlags(1));
                return unit;
            }
            case 11: {
                Modifier2 backHandlerModifier = (Modifier2) first;
                BackHandlerOwner onBackPressedDispatcherOwner = (BackHandlerOwner) second;
                ValueTransform customEntry = (ValueTransform) third;
                int flags = this.flags;
                ComposeScope onBackPressedDispatcher = (ComposeScope) scope;
                ((Integer) parameter).getClass();
                ContextHelper.BackHandlerContent(backHandlerModifier, onBackPressedDispatcherOwner, customEntry, onBackPressedDispatcher, BindingAdapterUtil.updateFlags(flags | 1));
                return unit;
            }
            // Every slot is cast before the call, so a wrong type in any slot fails before
            // AndroidViewHost runs.
            case 12: {
                ValueSupplier3 aPIProvider = (ValueSupplier3) first;
                Modifier2 mod = (Modifier2) second;
                ValueTransform onRelease = (ValueTransform) third;
                int flags = this.flags;
                ComposeScope challengeEducationComposable = (ComposeScope) scope;
                ((Integer) parameter).getClass();
                AppUtils3.AndroidViewHost(aPIProvider, mod, onRelease, challengeEducationComposable, BindingAdapterUtil.updateFlags(flags | 1));
                return unit;
            }
            // Reached by any kind outside 0 to 12, including negative values. Raw flags leads the
            // argument list and updateFlags(1) ends it.
            default: {
                int flags = this.flags;
                ComposableContent textStyle = (ComposableContent) first;
                Function0 interactionScope = (Function0) second;
                ContentSlot textContent = (ContentSlot) third;
                ComposeScope firstChild = (ComposeScope) scope;
                ((Integer) parameter).getClass();
                AppUtils.SlotLayout(flags, textStyle, interactionScope, textContent, firstChild, BindingAdapterUtil.updateFlags(1));
                return unit;
            }
        }
    }
}
