/*
 * A two-argument composable body whose kind picks one of nine branches, using flag, first and
 * second, which the creator sets after construction and invoke reads on every call. Kinds 0, 2, 4,
 * 5, 6 and the default case forward the captured values to another composable function. Kinds 1, 3
 * and 7 check the changed bitmask, skip when the composer allows it, and otherwise build content
 * themselves. Kind 3 is the most involved: it resolves a view model for a phone number and wires
 * four remembered actions into a verify screen.
 */
package unnamed;

import android.app.Dialog;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.verifyPhoneNumber.ChinaMarketVerifyPhoneNumberFragment;

import java.lang.invoke.VarHandle;
import java.util.Locale;

public final class ComposeDialogLambda implements PairTransform {
    /**
     * Captured boolean whose role depends on kind, for example choosing between the expanded and
     * collapsed section in kind 7, or being passed through to a delegate.
     */
    public boolean flag;
    /**
     * first and second are untyped captures; each branch casts them to what it expects, so a kind
     * paired with the wrong field types fails with a ClassCastException.
     */
    public Object first;
    public Object second;
    public final int kind;

    /**
     * Only the kind is fixed here; flag, first and second must be assigned before invoke runs.
     */
    public ComposeDialogLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    boolean flag = this.flag;
                    ValueTransform onChange = (ValueTransform) this.first;
                    NoArgFunction action = (NoArgFunction) this.second;
                    ComposeScope composeScope = (ComposeScope) scope;
                    // The delegating branches ignore flags and pass a fixed value from
                    // BindingAdapterUtil.flags instead of the caller's bitmask.
                    NodeVisitor.render(flag, onChange, action, composeScope, BindingAdapterUtil.flags(1));
                    return unit;
                }
            case 1:
                {
                    boolean flag = this.flag;
                    BottomNavigationFragment fragment = (BottomNavigationFragment) this.first;
                    Dialog dialog = (Dialog) this.second;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) flags;
                    PropertyDescriptor[] propertyDescriptors = BottomNavigationFragment.delegatedProperties;
                    // As in the other checking branches, shouldCompose is false only when the low
                    // two bits of changed equal 2, e.g. 10 & 3 = 2, and force is bit 0.
                    boolean shouldCompose = (changed & 3) != 2;
                    int force = 1 & changed;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldRun(force, shouldCompose)) {
                        // The dialog content lambda is built anew on each run, capturing flag,
                        // fragment and dialog, and the fence publishes those fields before it is
                        // wrapped and set as the content.
                        DialogContentLambda dialogContent = new DialogContentLambda(0);
                        dialogContent.first = flag;
                        dialogContent.second = fragment;
                        dialogContent.third = dialog;
                        VarHandle.storeStoreFence();
                        SharedHelpers.setContent(ComposableLambdaFactory.create(1726133630, dialogContent, composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    NoArgFunction action = (NoArgFunction) this.second;
                    Modifier2 modifier = (Modifier2) this.first;
                    boolean flag = this.flag;
                    ComposeScope composeScope = (ComposeScope) scope;
                    // Kind 2 hands the action, modifier and flag to FlowPanels.render.
                    FlowPanels.render(BindingAdapterUtil.flags(1), composeScope, action, modifier, flag);
                    return unit;
                }
            case 3:
                {
                    ChinaMarketVerifyPhoneNumberFragment fragment = (ChinaMarketVerifyPhoneNumberFragment) this.first;
                    String phoneNumber = (String) this.second;
                    boolean flag = this.flag;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) flags;
                    boolean shouldCompose = (changed & 3) != 2;
                    int force = changed & 1;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldRun(force, shouldCompose)) {
                        // Kind 3 takes the screen state returned by
                        // fragment.setPreferredDarkLogo() on each run that is not skipped.
                        VerifyScreenState screenState = fragment.setPreferredDarkLogo();
                        // The parameters supplier captures the phone number and is rebuilt when
                        // the number changes, then passed to the view model lookup below.
                        boolean phoneChanged = composer.changed(phoneNumber);
                        Object rememberedParameters = composer.rememberedValue();
                        ServiceFactory empty = ComposerHolder.EMPTY;
                        if (phoneChanged || rememberedParameters == empty) {
                            ActionDispatcher parametersFactory = new ActionDispatcher(28);
                            rememberedParameters = parametersFactory;
                            parametersFactory.first = phoneNumber;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedParameters);
                        }
                        NoArgFunction parameters = (NoArgFunction) rememberedParameters;
                        // The view model lookup runs in its own replaceable group, closed by
                        // endGroup once the model is resolved.
                        composer.startReplaceableGroup(-1614864554);
                        StoreOwner storeOwner = LocalStoreOwner.current(composer);
                        // Without a store owner there is nowhere to keep the view model, so
                        // CoroutineErrors.illegalState is called with a message and the branch
                        // returns null.
                        if (storeOwner == null) {
                            CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return null;
                        }
                        ViewModelExtras extras = UiHelpers.defaultCreationExtras(storeOwner, composer);
                        DiScope diScope = DiScopes.current(composer);
                        // The OtpVerifier is looked up by class in the owner's store, with default
                        // creation extras, the scope from DiScopes.current and the parameters
                        // supplier.
                        ResolvedViewModel resolvedViewModel = CoroutineLauncher.resolveViewModel(PlatformHolder.platform.classOf(OtpVerifier.class), storeOwner.getViewModelStore(), extras, null, diScope, parameters);
                        composer.endGroup(false);
                        OtpVerifier otpVerifier = (OtpVerifier) resolvedViewModel;
                        // Each of the four actions below is remembered separately, in call order,
                        // and rebuilt when the fragment instance changes; the switch action also
                        // depends on flag.
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object rememberedFirstAction = composer.rememberedValue();
                        if (fragmentChanged || rememberedFirstAction == empty) {
                            UiActionLambda uiActionLambda = new UiActionLambda(25);
                            rememberedFirstAction = uiActionLambda;
                            uiActionLambda.first = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedFirstAction);
                        }
                        NoArgFunction firstAction = (NoArgFunction) rememberedFirstAction;
                        boolean fragmentChanged2 = composer.changedInstance(fragment);
                        Object rememberedSecondAction = composer.rememberedValue();
                        if (fragmentChanged2 || rememberedSecondAction == empty) {
                            VerifyActionLambda verifyActionLambda = new VerifyActionLambda(0);
                            rememberedSecondAction = verifyActionLambda;
                            verifyActionLambda.first = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedSecondAction);
                        }
                        NoArgFunction secondAction = (NoArgFunction) rememberedSecondAction;
                        // Both checks run because | does not short-circuit, so the slot read by
                        // each change check stays in order.
                        boolean switchInputsChanged = composer.changedInstance(fragment) | composer.changedBoolean(flag);
                        Object rememberedSwitchAction = composer.rememberedValue();
                        if (switchInputsChanged || rememberedSwitchAction == empty) {
                            SwitchLambda switchLambda = new SwitchLambda(2);
                            rememberedSwitchAction = switchLambda;
                            switchLambda.second = fragment;
                            switchLambda.first = flag;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedSwitchAction);
                        }
                        NoArgFunction switchAction = (NoArgFunction) rememberedSwitchAction;
                        boolean fragmentChanged3 = composer.changedInstance(fragment);
                        Object rememberedLastAction = composer.rememberedValue();
                        if (fragmentChanged3 || rememberedLastAction == empty) {
                            VerifyActionLambda verifyActionLambda = new VerifyActionLambda(1);
                            rememberedLastAction = verifyActionLambda;
                            verifyActionLambda.first = fragment;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedLastAction);
                        }
                        BindingAdapters.VerifyScreen(screenState, otpVerifier, firstAction, secondAction, switchAction, flag, (NoArgFunction) rememberedLastAction, composer, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Event2 event = (Event2) this.first;
                    boolean flag = this.flag;
                    NoArgFunction action = (NoArgFunction) this.second;
                    ComposeScope composeScope = (ComposeScope) scope;
                    MiscUtils2.render(event, flag, action, composeScope, BindingAdapterUtil.flags(9));
                    return unit;
                }
            case 5:
                {
                    SelectableItem item = (SelectableItem) this.first;
                    boolean flag = this.flag;
                    Modifier2 modifier = (Modifier2) this.second;
                    ComposeScope composeScope = (ComposeScope) scope;
                    item.render(flag, modifier, composeScope, BindingAdapterUtil.flags(385));
                    return unit;
                }
            case 6:
                {
                    PanelDetails details = (PanelDetails) this.first;
                    boolean flag = this.flag;
                    NoArgFunction action = (NoArgFunction) this.second;
                    ComposeScope composeScope = (ComposeScope) scope;
                    AppUtils2.DetailsPanel(details, flag, action, composeScope, BindingAdapterUtil.flags(9));
                    return unit;
                }
            case 7:
                {
                    boolean flag = this.flag;
                    NoArgFunction action = (NoArgFunction) this.second;
                    Locale locale = (Locale) this.first;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) flags;
                    boolean shouldCompose = (changed & 3) != 2;
                    int force = 1 & changed;
                    UiComposer composer = (UiComposer) composeScope;
                    // Kind 7 draws the expanded locale section when flag is true and the collapsed
                    // one otherwise; the two groups have different keys, so toggling flag replaces
                    // the section instead of reusing the other layout's slots.
                    if (composer.shouldRun(force, shouldCompose)) {
                        if (flag) {
                            composer.startGroup(986412019);
                            LocaleSectionComposables.expanded(action, locale, null, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(986496339);
                            LocaleSectionComposables.collapsed(action, locale, null, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind other than 0 to 7 lands here and renders a series row.
                    SeriesItem item = (SeriesItem) this.first;
                    boolean flag = this.flag;
                    NoArgFunction action = (NoArgFunction) this.second;
                    ComposeScope composeScope = (ComposeScope) scope;
                    SeriesRows.render(item, flag, action, composeScope, BindingAdapterUtil.flags(1));
                    return unit;
                }
        }
    }
}
