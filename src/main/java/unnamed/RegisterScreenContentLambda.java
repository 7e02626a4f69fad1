/*
 * Compose content function for a registration screen that takes a Composer and a changed-bits int.
 * Each mode follows the same path. It skips when the composer allows, or else remembers a saveable
 * state and a boolean flag that starts false. It then bundles them with navigationState and
 * fragment into a RegisterContentLambda and passes that as composable content. Mode 0 uses
 * StateInitializer(14), RegisterContentLambda(1) and one group key, and any other mode uses 13, 0
 * and a different key.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;

public final class RegisterScreenContentLambda implements Function2 {

    /**
     * Both fields must be set before invoke runs, since they are passed into each new
     * RegisterContentLambda.
     */
    public DevSettingsBinding navigationState;
    public RegisterFragment fragment;
    public final int mode;

    public RegisterScreenContentLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        ServiceFactory empty = ComposerHolder.EMPTY;
        switch (mode) {
            case 0: {
                DevSettingsBinding navigationState = this.navigationState;
                RegisterFragment fragment = this.fragment;
                Composer composer = (Composer) p1;
                int p11 = (Integer) p2;
                KProperty[] kPropertyArr = RegisterFragment.delegatedProperties;
                // Only the two low bits of p2 matter here. With p2 = 2, (2 & 3) is 2, so changed
                // is false and mask is 0. With p2 = 3, changed is true and mask is 1. Both values
                // go to shouldExecute.
                boolean changed = (p11 & 3) != 2;
                int mask = p11 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mask, changed)) {
                    Object[] inputs = new Object[0];
                    // rememberedValue returns the EMPTY marker on first composition, and only then
                    // is a new initializer created and stored, so recompositions reuse the same
                    // instance.
                    Object initializer = composerImpl.rememberedValue();
                    if (initializer == empty) {
                        initializer = new StateInitializer(14);
                        composerImpl.updateRememberedValue(initializer);
                    }
                    // No keys are passed to rememberSaveable, so the saved state is never reset by
                    // input changes and survives recreation.
                    MutableState savedState = (MutableState) SaveableStateHelper.rememberSaveable(inputs, (Function0) initializer, composerImpl);
                    // Remembered slots are positional, so the initializer read and this flag read
                    // must keep their order. The flag is only remembered, not saved, so it starts
                    // false again after recreation.
                    Object flag = composerImpl.rememberedValue();
                    if (flag == empty) {
                        flag = SnapshotStateFactory.mutableStateOf(Boolean.FALSE);
                        composerImpl.updateRememberedValue(flag);
                    }
                    MutableState booleanState = (MutableState) flag;
                    RegisterContentLambda content = new RegisterContentLambda(1);
                    content.navigationState = navigationState;
                    content.savedState = savedState;
                    content.fragment = fragment;
                    content.booleanState = booleanState;
                    // The fence makes the four field writes visible before the lambda is handed to
                    // Compose.
                    VarHandle.storeStoreFence();
                    SharedHelpers.setContent(ComposableLambdaFactory.composableLambda(1564647832, content, composerImpl), composerImpl, 6);
                } else {
                    // When skipped, the previously emitted content is kept in place.
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            // Mirrors case 0 step for step; only the StateInitializer argument, the
            // RegisterContentLambda mode and the group key differ.
            default: {
                DevSettingsBinding navigationState = this.navigationState;
                RegisterFragment fragment = this.fragment;
                Composer composer2 = (Composer) p1;
                int p11 = (Integer) p2;
                KProperty[] kPropertyArr2 = RegisterFragment.delegatedProperties;
                boolean changed = (p11 & 3) != 2;
                int mask = p11 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(mask, changed)) {
                    Object[] inputs = new Object[0];
                    Object initializer = composerImpl2.rememberedValue();
                    if (initializer == empty) {
                        initializer = new StateInitializer(13);
                        composerImpl2.updateRememberedValue(initializer);
                    }
                    MutableState savedState = (MutableState) SaveableStateHelper.rememberSaveable(inputs, (Function0) initializer, composerImpl2);
                    Object flag = composerImpl2.rememberedValue();
                    if (flag == empty) {
                        flag = SnapshotStateFactory.mutableStateOf(Boolean.FALSE);
                        composerImpl2.updateRememberedValue(flag);
                    }
                    MutableState booleanState = (MutableState) flag;
                    RegisterContentLambda content = new RegisterContentLambda(0);
                    content.navigationState = navigationState;
                    content.savedState = savedState;
                    content.fragment = fragment;
                    content.booleanState = booleanState;
                    VarHandle.storeStoreFence();
                    SharedHelpers.setContent(ComposableLambdaFactory.composableLambda(188022031, content, composerImpl2), composerImpl2, 6);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
