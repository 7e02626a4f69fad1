/*
 * Composable content object whose kind, set at construction, picks one of six screens to emit. Its
 * inputs come from four untyped slots that the creator must fill with the exact types each branch
 * casts to. Kinds 0, 2 and 5 ask the composer whether to run and skip the group otherwise; kinds
 * 1, 3 and 4 always forward to a render call with fixed changed flags. Kinds 0 and 5 keep their
 * callback objects in the composer's remembered slots and rebuild one only when what it captures
 * has changed or the slot is still empty. Every kind returns Unit.
 */
package unnamed;

import android.webkit.WebViewClient;

import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupCompleteFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;

import java.lang.invoke.VarHandle;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class SettingsComposableContent implements Function2 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public final int kind;

    public SettingsComposableContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        int kind = this.kind;
        // ComposerHolder.EMPTY is compared by identity with each rememberedValue result to detect
        // a slot that has never been filled.
        ServiceFactory serviceFactory = ComposerHolder.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                AddNetworkBaseFragment addNetworkBaseFragment = (AddNetworkBaseFragment) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                Function3 function3 = (Function3) this.fourth;
                ComposeScope composeScope = (ComposeScope) scopeArg;
                int changed = (Integer) changedArg;
                PropertyDescriptor[] propertyDescriptorArr = AddNetworkBaseFragment.delegatedProperties;
                Composer composer = (Composer) composeScope;
                // Bit 0 and whether the low two bits equal 2 decide whether the content runs. For
                // example, changed 2 passes false as the second argument, while 0 or 3 pass true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ArrayList strings = addNetworkBaseFragment.availableWifiSecurityEncryptionStandards;
                    // The fragment's security-standard list must be initialised before this
                    // content first runs. Otherwise throwUninitializedProperty is called, and the
                    // throw after it ends the branch if that call returns.
                    if (strings == null) {
                        RuntimeChecks.throwUninitializedProperty("availableWifiSecurityEncryptionStandards");
                        throw null;
                    }
                    Modifier2 modifier = androidx.compose.foundation.layout.a.p(ModifierCompanion.INSTANCE, 32.0f, 16.0f, 32.0f, 0.0f, 8);
                    // The three remember blocks each call rememberedValue once, in this fixed
                    // order. Each builds a new callback capturing the fragment when the fragment
                    // instance differs from last time or the slot is empty, so no callback keeps a
                    // replaced fragment.
                    boolean fragmentChanged = composer.changedInstance(addNetworkBaseFragment);
                    Object remembered = composer.rememberedValue();
                    if (fragmentChanged || remembered == serviceFactory) {
                        AddNetworkAction action = new AddNetworkAction(0);
                        remembered = action;
                        action.fragment = addNetworkBaseFragment;
                        // Makes the fragment assignment visible before the callback is stored and
                        // can be read elsewhere.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    ValueTransform valueTransform = (ValueTransform) remembered;
                    boolean fragmentChanged2 = composer.changedInstance(addNetworkBaseFragment);
                    Object remembered2 = composer.rememberedValue();
                    if (fragmentChanged2 || remembered2 == serviceFactory) {
                        // The second callback is a SwitchLambda4 of kind 6 rather than an
                        // AddNetworkAction, and it captures the same fragment.
                        SwitchLambda4 switchLambda4 = new SwitchLambda4(6);
                        remembered2 = switchLambda4;
                        switchLambda4.target = addNetworkBaseFragment;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered2);
                    }
                    ValueTransform valueTransform2 = (ValueTransform) remembered2;
                    boolean fragmentChanged3 = composer.changedInstance(addNetworkBaseFragment);
                    Object remembered3 = composer.rememberedValue();
                    if (fragmentChanged3 || remembered3 == serviceFactory) {
                        // The third callback is an AddNetworkAction of kind 1, while the first one
                        // is kind 0.
                        AddNetworkAction action2 = new AddNetworkAction(1);
                        remembered3 = action2;
                        action2.fragment = addNetworkBaseFragment;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered3);
                    }
                    // Passes the list, both state holders, the modifier, the three remembered
                    // callbacks and function3 to AuthContent, with zero for both flag arguments.
                    AuthScreens.AuthContent(strings, mutableState, mutableState2, modifier, valueTransform, valueTransform2, (ValueTransform) remembered3, function3, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Painter3 painter = (Painter3) this.first;
                String description = (String) this.second;
                BlendModeColorFilterValue colorFilter = (BlendModeColorFilterValue) this.third;
                Modifier2 modifier = (Modifier2) this.fourth;
                ComposeScope composeScope = (ComposeScope) scopeArg;
                ((Integer) changedArg).getClass();
                // Passes updateChangedFlags(1) instead of the caller's flags, so the image call
                // does not depend on the incoming changed bits.
                ImageComposables.image(painter, description, colorFilter, modifier, composeScope, BindingAdapterUtil.updateChangedFlags(1));
                break;
            }
            case 2: {
                String str = (String) this.first;
                BrushHeadTrackerSetupCompleteFragment brushHeadTrackerSetupCompleteFragment = (BrushHeadTrackerSetupCompleteFragment) this.second;
                ZonedDateTime zonedDateTime = (ZonedDateTime) this.third;
                String str2 = (String) this.fourth;
                ComposeScope composeScope = (ComposeScope) scopeArg;
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A new nested content object is built on every run, copying the same four
                    // values in the same slot order, and is not remembered.
                    SetupCompleteLambda content = new SetupCompleteLambda(1);
                    content.first = str;
                    content.second = brushHeadTrackerSetupCompleteFragment;
                    content.third = zonedDateTime;
                    content.fourth = str2;
                    VarHandle.storeStoreFence();
                    // The nested content is wrapped by composableLambda under a constant key, so
                    // the group is identified the same way on each run.
                    SharedHelpers.setContent(ComposableLambdaFactory.composableLambda(-949573614, content, composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                String text = (String) this.first;
                Modifier2 modifier = (Modifier2) this.second;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                ComposeScope composeScope = (ComposeScope) scopeArg;
                ((Integer) changedArg).getClass();
                // Like kind 1, this forwards the text, modifier and two actions with
                // updateChangedFlags(1) and never skips.
                BorderFactory.render(text, modifier, function0, function02, composeScope, BindingAdapterUtil.updateChangedFlags(1));
                break;
            }
            case 4: {
                String url = (String) this.first;
                Modifier2 modifier = (Modifier2) this.second;
                ValueTransform valueTransform = (ValueTransform) this.third;
                WebViewClient webViewClient = (WebViewClient) this.fourth;
                ComposeScope composeScope = (ComposeScope) scopeArg;
                ((Integer) changedArg).getClass();
                // Unlike kinds 1 and 3, this passes 385 instead of 1 through updateChangedFlags.
                Dimensions.render(url, modifier, valueTransform, webViewClient, composeScope, BindingAdapterUtil.updateChangedFlags(385));
                break;
            }
            default: {
                DevSettingsBinding devSettingsBinding = (DevSettingsBinding) this.first;
                MutableValue2 mutableValue2 = (MutableValue2) this.second;
                RegisterFragment registerFragment = (RegisterFragment) this.third;
                MutableValue2 mutableValue22 = (MutableValue2) this.fourth;
                ComposeScope composeScope = (ComposeScope) scopeArg;
                int changed = (Integer) changedArg;
                PropertyDescriptor[] propertyDescriptorArr2 = RegisterFragment.delegatedProperties;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The field shows the current value of the text holder, and its label comes
                    // from a string resource.
                    String text = (String) mutableValue2.getValue();
                    String string = SydalioStrings.getString(2132019606);
                    boolean bindingChanged = composer.changedInstance(devSettingsBinding);
                    Object remembered4 = composer.rememberedValue();
                    if (bindingChanged || remembered4 == serviceFactory) {
                        BindingAction bindingAction = new BindingAction(0);
                        remembered4 = bindingAction;
                        bindingAction.binding = devSettingsBinding;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered4);
                    }
                    ValueTransform valueTransform3 = (ValueTransform) remembered4;
                    // Both binding callbacks are rebuilt only when the binding instance changes or
                    // their slot is empty, using the same pattern as kind 0.
                    boolean bindingChanged2 = composer.changedInstance(devSettingsBinding);
                    Object remembered5 = composer.rememberedValue();
                    if (bindingChanged2 || remembered5 == serviceFactory) {
                        BindingSecondaryAction secondaryAction = new BindingSecondaryAction(0);
                        remembered5 = secondaryAction;
                        secondaryAction.binding = devSettingsBinding;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered5);
                    }
                    ValueTransform valueTransform4 = (ValueTransform) remembered5;
                    // Both binding callbacks go into one CallbackSet, with 58 as its final
                    // argument.
                    CallbackSet callbackSet = new CallbackSet(valueTransform3, valueTransform4, 58);
                    // Unboxing throws if the enabled holder contains null.
                    boolean enabled = (Boolean) mutableValue22.getValue();
                    InputSettings inputSettings = new InputSettings(2, 1, 6, 114);
                    FieldStyle fieldStyle = FieldStyle.DEFAULT;
                    // The non-short-circuit | makes both checks run on every pass, so the value
                    // callback is rebuilt when either the text holder or the fragment differs.
                    boolean stateChanged = composer.changed(mutableValue2) | composer.changedInstance(registerFragment);
                    Object remembered6 = composer.rememberedValue();
                    if (stateChanged || remembered6 == serviceFactory) {
                        RegisterValueAction valueAction = new RegisterValueAction(0);
                        remembered6 = valueAction;
                        // The value callback captures the fragment and both holders, so it can
                        // read and update text and enabled state.
                        valueAction.fragment = registerFragment;
                        valueAction.text = mutableValue2;
                        valueAction.enabled = mutableValue22;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered6);
                    }
                    // The fixed integers at the end are flag words for textField. The value true
                    // is passed for its fifth argument and false for its eleventh.
                    ComposeUtils2.textField(text, string, null, null, true, enabled, null, inputSettings, callbackSet, fieldStyle, false, (ValueTransform) remembered6, composer, 805330944, 0, 1100);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every kind, including skipped ones, returns Unit.
        return unit;
    }
}
