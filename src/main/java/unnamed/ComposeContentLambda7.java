/*
 * Composable content callback that runs one of three bodies, chosen by the index given at
 * construction, and reads its inputs from untyped fields the caller fills beforehand. Cases 0 and
 * 1 follow the composer's skip protocol: they run only when the flag word or the composer says so,
 * and otherwise skip to the group end. Inside them, each callback handed to the UI is cached in
 * the composer's remembered slot and is rebuilt only when its keys change or the slot is still
 * empty. Case 0 builds a pointer-input modifier and a panel, case 1 feeds name-editing state to
 * the name editor, and any other index forwards every field to VisibilityBindings.bind.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.pg.oralb.oralbapp.ui.more.MoreChangeNameFragment;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda7
        implements Function2 {
    /**
     * 0 selects the panel body, 1 selects the name-editor body, and any other value selects the
     * binding body, which forwards its fields unchanged.
     */
    public final int branchIndex;
    /**
     * The host and state slots have no fixed type: each body casts them to different types, so
     * they must be filled to match branchIndex before invoke, or the casts throw
     * ClassCastException.
     */
    public Object stateOne;
    public Object stateTwo;
    public Object host;
    public Object stateThree;
    public Object stateFour;
    public Object stateFive;
    public Object stateSix;
    public Object stateSeven;
    public Object stateEight;

    public ComposeContentLambda7(int selector) {
        this.branchIndex = selector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int caseId = this.branchIndex;
        // Sentinel the composer returns when nothing has been remembered yet; comparing against it
        // forces the first build of each cached callback.
        Object rememberedValue = ComposeConstants.EMPTY;
        Unit result = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                RetryPolicy2 policy = (RetryPolicy2)this.host;
                ProgressListener pickerState = (ProgressListener)this.stateThree;
                Function1 dismiss = (Function1)this.stateFour;
                MutableValue2 isPickerOpen = (MutableValue2)this.stateOne;
                MutableValue2 isPickerInitialized = (MutableValue2)this.stateTwo;
                BoundsHolder pickerSize = (BoundsHolder)this.stateFive;
                BoundsHolder panelOffsetYInDp = (BoundsHolder)this.stateSix;
                ScrollState2 scrollState = (ScrollState2)this.stateSeven;
                Function2 content = (Function2)this.stateEight;

                ComposeScope2 scope = (ComposeScope2)object;
                int flags = (Integer)object2;
                // changed is false only when the two low flag bits equal 2; for flags 6 (binary
                // 110), 6 & 3 is 2, so changed is false and shouldExecute may choose to skip.
                boolean changed = (flags & 3) != 2;
                ComposerImpl composer = (ComposerImpl)scope;
                if (composer.shouldExecute(flags & 1, changed)) {
                    EmptyContentSlot contentSlot = EmptyContentSlot.INSTANCE;
                    Modifier2 m = androidx.compose.foundation.layout.d.h(
                            androidx.compose.foundation.layout.d.s(contentSlot, null, 3), 0.0f, 1000.0f, 1);
                    // The non-short-circuit | makes all three changed calls run on every pass,
                    // which keeps the composer's comparisons in a stable order.
                    boolean inputsChanged = (composer.changed(policy) | composer.changedInstance(pickerState)) | composer.changed(dismiss);
                    Object value = composer.rememberedValue();
                    // The pointer handler is rebuilt when any key changed or nothing is cached
                    // yet; otherwise the handler from an earlier pass is reused with the fields it
                    // captured then.
                    if (inputsChanged || value == rememberedValue) {
                        PointerHandlerLambda pointerHandlerLambda = new PointerHandlerLambda();
                        value = pointerHandlerLambda;
                        pointerHandlerLambda.retryPolicy = policy;
                        pointerHandlerLambda.progressListener = pickerState;
                        pointerHandlerLambda.stateOne = isPickerOpen;
                        pointerHandlerLambda.stateTwo = isPickerInitialized;
                        pointerHandlerLambda.callback = dismiss;
                        pointerHandlerLambda.boundsOne = pickerSize;
                        pointerHandlerLambda.boundsTwo = panelOffsetYInDp;
                        pointerHandlerLambda.scrollState = scrollState;
                        pointerHandlerLambda.onResult = content;
                        // Orders the field writes before the handler is published to the composer,
                        // so a reader never sees it half filled.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(value);
                    }
                    // The policy object is also passed as the pointer-input key, alongside the
                    // cached handler.
                    m = SuspendPointerInput.suspendPointerInput(m, policy, (PointerInputEventHandler)value);
                    ContentPadding padding = androidx.compose.foundation.layout.a.b(0.0f, 25.0f, 7);
                    CommitInstruction spacing = AlignmentKey.spacedBy(10.0f);
                    // This second cache is keyed only on dismiss and contentSlot, so the bounds,
                    // picker flag and scroll state it holds come from the pass that built it.
                    inputsChanged = composer.changed(dismiss) | composer.changed(contentSlot);
                    value = composer.rememberedValue();
                    if (inputsChanged || value == rememberedValue) {
                        ActionDispatcher5 actionDispatcher5 = new ActionDispatcher5(0);
                        value = actionDispatcher5;
                        actionDispatcher5.primary = pickerSize;
                        actionDispatcher5.secondary = panelOffsetYInDp;
                        actionDispatcher5.receiver = dismiss;
                        actionDispatcher5.tertiary = isPickerInitialized;
                        actionDispatcher5.extra = scrollState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(value);
                    }
                    CloseableUtils.showPanel(m, policy, padding, spacing, null, null, false, null, (Function1)value, composer, 24960, 488);
                } else {
                    // Nothing relevant changed, so the composer reuses this group's previous
                    // output.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                MoreChangeNameFragment moreChangeNameFragment = (MoreChangeNameFragment)this.host;
                MutableValue2 isPickerOpen = (MutableValue2)this.stateOne;
                MutableValue2 isPickerInitialized = (MutableValue2)this.stateTwo;
                MutableValue2 navigationEventListener = (MutableValue2)this.stateThree;
                MutableValue2 isUserNameDuplicated = (MutableValue2)this.stateFour;
                MutableValue2 isNameUpdated = (MutableValue2)this.stateFive;
                MutableValue2 isLoading = (MutableValue2)this.stateSix;
                MutableValue2 isInternetAvailable = (MutableValue2)this.stateSeven;
                MutableValue2 isInternetAvailableValue = (MutableValue2)this.stateEight;
                ComposeScope2 composeScopeHolder = (ComposeScope2)object;
                int flags = (Integer)object2;
                boolean changed = (flags & 3) != 2;
                ComposerImpl composer = (ComposerImpl)composeScopeHolder;
                if (composer.shouldExecute(flags & 1, changed)) {
                    // getClass serves as a null check: a null name throws NullPointerException
                    // before it reaches the editor.
                    String editUserName = (String)isPickerOpen.getValue();
                    editUserName.getClass();
                    String existingUserName = (String)isPickerInitialized.getValue();
                    existingUserName.getClass();
                    // Parses as ((value != false) == false), which negates the flag, so a stored
                    // true gives false.
                    boolean isExistingUserName = (Boolean)navigationEventListener.getValue() != false == false;
                    // The same negation as the line above, applied to the duplicate flag.
                    boolean hasNotExistingUserNameValue = (Boolean)isUserNameDuplicated.getValue() != false == false;
                    boolean isNameUpdatedValue = (Boolean)isNameUpdated.getValue();
                    Boolean matchesWrongPassword = (Boolean)isLoading.getValue();
                    matchesWrongPassword.getClass();
                    boolean isLoadingValue = matchesWrongPassword;
                    // True when either availability flag is true; for example, false and true give
                    // true.
                    boolean isManagedProfile = (Boolean)isInternetAvailable.getValue() || (Boolean)isInternetAvailableValue.getValue();
                    // Each of the four callbacks below is keyed only on the fragment instance, so
                    // all four are rebuilt together when the fragment changes and are reused
                    // otherwise.
                    boolean fragmentChanged = composer.changedInstance(moreChangeNameFragment);
                    Object saveValue = composer.rememberedValue();
                    if (fragmentChanged || saveValue == rememberedValue) {
                        MultiCaseLambda2 saveLambda = new MultiCaseLambda2(16);
                        saveValue = saveLambda;
                        saveLambda.target = moreChangeNameFragment;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(saveValue);
                    }
                    Function1 onSave = (Function1)saveValue;
                    fragmentChanged = composer.changedInstance(moreChangeNameFragment);
                    Object dismissValue = composer.rememberedValue();
                    if (fragmentChanged || dismissValue == rememberedValue) {
                        MultiActionFunction2 multiActionFunction2 = new MultiActionFunction2(18);
                        dismissValue = multiActionFunction2;
                        multiActionFunction2.target = moreChangeNameFragment;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(dismissValue);
                    }
                    Function1 dismiss = (Function1)dismissValue;
                    fragmentChanged = composer.changedInstance(moreChangeNameFragment);
                    Object termsValue = composer.rememberedValue();
                    if (fragmentChanged || termsValue == rememberedValue) {
                        DispatchTask termsTask = new DispatchTask(9);
                        termsValue = termsTask;
                        termsTask.target = moreChangeNameFragment;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(termsValue);
                    }
                    Function0 onTermsOfUseClick = (Function0)termsValue;
                    fragmentChanged = composer.changedInstance(moreChangeNameFragment);
                    Object onDismissValue = composer.rememberedValue();
                    if (fragmentChanged || onDismissValue == rememberedValue) {
                        StateChangeListener dismissListener = new StateChangeListener(4);
                        onDismissValue = dismissListener;
                        dismissListener.target = moreChangeNameFragment;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onDismissValue);
                    }
                    DateComposables.showNameEditor(editUserName, existingUserName, isExistingUserName, hasNotExistingUserNameValue, isNameUpdatedValue, onSave, dismiss, isLoadingValue, isManagedProfile, onTermsOfUseClick, (Function0)onDismissValue, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Function0 action = (Function0)this.host;
                Answer answer1 = (Answer)this.stateThree;
                Answer answer2 = (Answer)this.stateOne;
                Answer answer3 = (Answer)this.stateTwo;
                Answer answer4 = (Answer)this.stateFive;
                Function1 handler1 = (Function1)this.stateFour;
                Function1 handler2 = (Function1)this.stateSix;
                Function1 handler3 = (Function1)this.stateSeven;
                Function1 handler4 = (Function1)this.stateEight;
                ComposeScope2 composeScopeHolder = (ComposeScope2)object;
                ((Integer)object2).getClass();
                // The incoming flag word is only cast and null-checked above; the flags passed
                // here come from ComposeFlags.forIndex(1) instead.
                VisibilityBindings.bind(action, answer1, answer2, answer3, answer4, handler1, handler2, handler3, handler4, composeScopeHolder, ComposeFlags.forIndex(1));
                return result;
            }
        }
    }
}
