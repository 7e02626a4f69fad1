/*
 * Builds brush-setting UI pieces through a composer object: two setting items, a status card with
 * a highlight border, and a message list. Each function ORs one change bit per argument into the
 * incoming int and passes the masked result to composer.N, which chooses between running the body
 * and the else branch that calls Q(). Bodies read remembered values from composer.K(), build any
 * that are still EMPTY or whose inputs changed, and pass them into a UiUtils2, AppUtils4 or
 * ListLayouts call. The two setting items share a scroll state, theme, boolean flag, dirty flag
 * and Unit state among a measure policy, a callback and the content lambda. Each function ends by
 * storing a lambda holding its arguments in the ExecutionKey from r(), when that key is non-null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class BrushSettingsKt {
    public static final TextStyle3 DEFAULT_STYLE;

    static {
        AppUtils3.listOf(new CategoryState[]{new CategoryState(ScreenTitle.TIMER, BrushSettingType.TIMER, true), new CategoryState(ScreenTitle.BATTERY, BrushSettingType.BATTERY, true), new CategoryState(ScreenTitle.BRUSH_HEAD, BrushSettingType.BRUSH_HEAD, true), new CategoryState(ScreenTitle.PRESSURE, BrushSettingType.PRESSURE_DEFAULT, true)});
        AppUtils3.listOf(new BrushSettingType[]{BrushSettingType.PRESSURE_DEFAULT, BrushSettingType.PRESSURE_HIGH_LOW, BrushSettingType.PRESSURE_COMPLETE});
        // Built once at class load from MaterialTheme2.surface and ColorValues.onSurface; the
        // other style arguments are zero or null.
        DEFAULT_STYLE = TextStyle3.create(MaterialTheme2.surface, ColorValues.onSurface, 0L, null, null, null, 0L, 0L, null, 0, 16777214);
    }

    public static final void ProfileSettingItem(final int i, final BrushSettingType brushSettingType, ComposeScope composeScope, final ValueTransform valueTransform, final Modifier2 modifier2, final ValueSupplier3 valueSupplier3, final ArrayList arrayList) {
        Modifier2 modifier22;
        // getClass() is called only to throw NullPointerException when valueSupplier3 or
        // brushSettingType is null; arrayList and valueTransform are not checked this way.
        valueSupplier3.getClass();
        brushSettingType.getClass();
        ga2 composer = (ga2) composeScope;
        composer.Y(2053609466);
        // Each argument adds one of two bits: the higher one if it changed, the lower one if not.
        // If all inputs are unchanged (16, 128, 1024, 65536, plus 8192 from the constant 24576)
        // and i carries 2, the masked value is 74898 and the body is skipped.
        int changed = i | (composer.f(arrayList) ? 32 : 16) | (composer.d(brushSettingType.ordinal()) ? 256 : 128) | (composer.f(valueSupplier3) ? 2048 : 1024) | 24576 | (composer.h(valueTransform) ? 131072 : 65536);
        // When this check fails, the else branch keeps the incoming modifier2 for the restart
        // lambda; the body ignores modifier2 and uses fr7.a instead.
        if (composer.N(changed & 1, (changed & 74899) != 74898)) {
            composer.W(-1003410150);
            composer.W(212064437);
            composer.p(false);
            DensityScope density = (DensityScope) composer.j(LocalDensityKey.DENSITY);
            // Each remembered value follows one pattern: the value from K() is kept unless it is
            // the ComposerHolder.EMPTY sentinel, in which case it is built now; for the
            // mutableStateOf and lambda cases, the new value is also passed to h0.
            Object objRememberedValue = composer.K();
            ServiceFactory empty = ComposerHolder.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = AppUtils.rememberScrollState(density, composer);
            }
            ScrollState4 scrollState4 = (ScrollState4) objRememberedValue;
            Object objRememberedValue2 = composer.K();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = AppUtils.rememberMaterialTheme(composer);
            }
            kh2 materialTheme = (kh2) objRememberedValue2;
            Object objRememberedValue3 = composer.K();
            if (objRememberedValue3 == empty) {
                // The boolean flag starts false, and this same instance goes to both the measure
                // policy (as flagState) and the StateLambda callback below.
                objRememberedValue3 = MutableStateKt.mutableStateOf(Boolean.FALSE);
                composer.h0(objRememberedValue3);
            }
            MutableValue2 mutableValue2 = (MutableValue2) objRememberedValue3;
            Object objRememberedValue4 = composer.K();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = AppUtils.rememberDirtyFlag(materialTheme, composer);
            }
            DirtyFlag dirtyFlag = (DirtyFlag) objRememberedValue4;
            Object objRememberedValue5 = composer.K();
            if (objRememberedValue5 == empty) {
                // This Unit-valued state is handed both to the measure policy as triggerState and
                // to the content lambda as its first argument.
                objRememberedValue5 = AppUtils.rememberMutableValue(kotlin.Unit.INSTANCE, SnapshotPolicies.DEFAULT, composer);
            }
            MutableValue2 mutableValue22 = (MutableValue2) objRememberedValue5;
            // The non-short-circuit | runs both checks every time. The policy is rebuilt when
            // either check is true or the slot is still EMPTY, so a new scroll state yields a
            // policy that holds it.
            boolean zChanged = composer.h(scrollState4) | composer.d(257);
            Object objRememberedValue6 = composer.K();
            if (zChanged || objRememberedValue6 == empty) {
                SettingsLayout settingsLayout = new SettingsLayout(1);
                objRememberedValue6 = settingsLayout;
                settingsLayout.triggerState = mutableValue22;
                settingsLayout.scrollState = scrollState4;
                settingsLayout.dirtyFlag = dirtyFlag;
                settingsLayout.flagState = mutableValue2;
                // The fence keeps the four field writes above ordered before the policy is stored,
                // so any reader of the stored object sees them set.
                VarHandle.storeStoreFence();
                composer.h0(objRememberedValue6);
            }
            ii7 measurePolicy = (ii7) objRememberedValue6;
            Object objRememberedValue7 = composer.K();
            if (objRememberedValue7 == empty) {
                // Built only while the slot is EMPTY, so later passes reuse the first instance;
                // its two inputs are themselves built only once, so the captured flag and dirty
                // flag stay the ones in use.
                objRememberedValue7 = new StateLambda(mutableValue2, dirtyFlag, 1);
                composer.h0(objRememberedValue7);
            }
            Function0 callback = (Function0) objRememberedValue7;
            boolean zChanged2 = composer.h(scrollState4);
            Object objRememberedValue8 = composer.K();
            if (zChanged2 || objRememberedValue8 == empty) {
                // Rebuilt with each new scroll state, like the measure policy, and used as the
                // selectable transform on fr7.a.
                objRememberedValue8 = new ActionDispatcher2(scrollState4, 1);
                composer.h0(objRememberedValue8);
            }
            ValueTransform selectTransform = (ValueTransform) objRememberedValue8;
            modifier22 = fr7.a;
            // The content lambda gets the Unit state, theme, callback, item list, setting type,
            // value supplier and transform, but not modifier2. SettingsDialogItem uses the same
            // composable key 1200550679.
            UiUtils2.SettingsSurface(SelectableModifier.selectable(modifier22, false, selectTransform), ComposableLambdaFactory.composableLambda(1200550679, new SettingsLambda(mutableValue22, materialTheme, callback, arrayList, brushSettingType, valueSupplier3, valueTransform, 0), composer), measurePolicy, composer, 48);
            composer.p(false);
        } else {
            composer.Q();
            modifier22 = modifier2;
        }
        // r() may return null, in which case no restart lambda is stored. Otherwise the lambda
        // captures every argument except i, with modifier22 as chosen above.
        ExecutionKey endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            ScreenContentLambda screenContentLambda = new ScreenContentLambda(2);
            screenContentLambda.valueSupplier = valueSupplier3;
            screenContentLambda.items = arrayList;
            screenContentLambda.settingType = brushSettingType;
            screenContentLambda.modifier = modifier22;
            screenContentLambda.transform = valueTransform;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = screenContentLambda;
        }
    }

    /**
     * Same structure as ProfileSettingItem. It also remembers the selected setting type.
     */
    public static final void SettingsDialogItem(final int i, final BrushSettingType brushSettingType, ComposeScope composeScope, final ValueTransform valueTransform, final Modifier2 modifier2, final ValueSupplier3 valueSupplier3, final ArrayList arrayList) {
        Modifier2 modifier22;
        brushSettingType.getClass();
        valueSupplier3.getClass();
        ga2 composer = (ga2) composeScope;
        composer.Y(-464847349);
        // The change bits and mask match ProfileSettingItem, so the same 74898 trace applies here.
        int changed = i | (composer.f(arrayList) ? 32 : 16) | (composer.d(brushSettingType.ordinal()) ? 256 : 128) | (composer.f(valueSupplier3) ? 2048 : 1024) | 24576 | (composer.h(valueTransform) ? 131072 : 65536);
        if (composer.N(changed & 1, (changed & 74899) != 74898)) {
            Object objRememberedValue3 = composer.K();
            ServiceFactory empty = ComposerHolder.EMPTY;
            if (objRememberedValue3 == empty) {
                // Created only while the slot is EMPTY, so it holds the brushSettingType of the
                // first pass. A later call with another type changes the change bits but not this
                // state, and the content lambda receives this state instead of the argument.
                objRememberedValue3 = MutableStateKt.mutableStateOf(brushSettingType);
                composer.h0(objRememberedValue3);
            }
            MutableValue2 mutableValue2 = (MutableValue2) objRememberedValue3;
            composer.W(-1003410150);
            composer.W(212064437);
            composer.p(false);
            DensityScope density = (DensityScope) composer.j(LocalDensityKey.DENSITY);
            Object objRememberedValue4 = composer.K();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = AppUtils.rememberScrollState(density, composer);
            }
            ScrollState4 scrollState4 = (ScrollState4) objRememberedValue4;
            Object objRememberedValue5 = composer.K();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = AppUtils.rememberMaterialTheme(composer);
            }
            kh2 materialTheme = (kh2) objRememberedValue5;
            Object objRememberedValue6 = composer.K();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = MutableStateKt.mutableStateOf(Boolean.FALSE);
                composer.h0(objRememberedValue6);
            }
            MutableValue2 mutableValue22 = (MutableValue2) objRememberedValue6;
            Object objRememberedValue7 = composer.K();
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = AppUtils.rememberDirtyFlag(materialTheme, composer);
            }
            DirtyFlag dirtyFlag = (DirtyFlag) objRememberedValue7;
            Object objRememberedValue8 = composer.K();
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = AppUtils.rememberMutableValue(kotlin.Unit.INSTANCE, SnapshotPolicies.DEFAULT, composer);
            }
            MutableValue2 mutableValue23 = (MutableValue2) objRememberedValue8;
            // Rebuilt under the same rule as in ProfileSettingItem: a new scroll state, a true
            // check on 257, or an EMPTY slot.
            boolean zChanged = composer.h(scrollState4) | composer.d(257);
            Object objRememberedValue9 = composer.K();
            if (zChanged || objRememberedValue9 == empty) {
                ParamsLambda paramsLambda = new ParamsLambda(2);
                objRememberedValue9 = paramsLambda;
                paramsLambda.triggerState = mutableValue23;
                paramsLambda.scrollState = scrollState4;
                paramsLambda.dirtyFlag = dirtyFlag;
                paramsLambda.flagState = mutableValue22;
                VarHandle.storeStoreFence();
                composer.h0(objRememberedValue9);
            }
            ii7 measurePolicy = (ii7) objRememberedValue9;
            Object objRememberedValue10 = composer.K();
            if (objRememberedValue10 == empty) {
                // Built once from the false-initial flag and the dirty flag, like the StateLambda
                // in ProfileSettingItem.
                objRememberedValue10 = new DismissLambda(mutableValue22, dirtyFlag, 2);
                composer.h0(objRememberedValue10);
            }
            Function0 function0 = (Function0) objRememberedValue10;
            boolean zChanged2 = composer.h(scrollState4);
            Object objRememberedValue11 = composer.K();
            if (zChanged2 || objRememberedValue11 == empty) {
                objRememberedValue11 = new PickerLambda(scrollState4, 2);
                composer.h0(objRememberedValue11);
            }
            ValueTransform valueTransform2 = (ValueTransform) objRememberedValue11;
            modifier22 = fr7.a;
            // ComposeContentLambda receives the remembered setting-type state rather than
            // brushSettingType itself.
            UiUtils2.SettingsSurface(SelectableModifier.selectable(modifier22, false, valueTransform2), ComposableLambdaFactory.composableLambda(1200550679, new ComposeContentLambda(mutableValue23, materialTheme, function0, arrayList, valueSupplier3, valueTransform, mutableValue2), composer), measurePolicy, composer, 48);
            composer.p(false);
        } else {
            composer.Q();
            modifier22 = modifier2;
        }
        ExecutionKey endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // Unlike the content lambda, the restart lambda captures the raw brushSettingType
            // argument, not the remembered state.
            SettingsDialogLambda settingsDialogLambda = new SettingsDialogLambda(2);
            settingsDialogLambda.items = arrayList;
            settingsDialogLambda.settingType = brushSettingType;
            settingsDialogLambda.valueSupplier = valueSupplier3;
            settingsDialogLambda.modifier = modifier22;
            settingsDialogLambda.transform = valueTransform;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = settingsDialogLambda;
        }
    }

    public static final void StatusCard(BrushSettingType brushSettingType, ValueSupplier3 valueSupplier3, ValueSupplier3 valueSupplier32, final Modifier2 modifier2, ValueSupplier3 valueSupplier33, final ValueTransform valueTransform, ComposeScope composeScope, final int i) {
        Modifier2 modifier22;
        brushSettingType.getClass();
        valueSupplier3.getClass();
        valueSupplier32.getClass();
        ga2 composer = (ga2) composeScope;
        composer.Y(110633591);
        // Here valueSupplier3 adds no bit, 3072 always sets 1024, and no argument adds 16. With
        // every input unchanged and i = 16, the masked value is 2 + 16 + 128 + 1024 + 8192 + 65536
        // = 74898.
        int changed = i | (composer.d(brushSettingType.ordinal()) ? 4 : 2) | (composer.f(valueSupplier32) ? 256 : 128) | 3072 | (composer.f(valueSupplier33) ? 16384 : 8192) | (composer.h(valueTransform) ? 131072 : 65536);
        if (composer.N(changed & 1, (changed & 74899) != 74898)) {
            composer.S();
            // The modifier2 argument is kept only when bit 1 of i is set and x() is false;
            // otherwise fr7.a replaces it.
            if ((i & 1) != 0 && !composer.x()) {
                composer.Q();
                modifier22 = modifier2;
            } else {
                modifier22 = fr7.a;
            }
            composer.q();
            // The label comes from the setting type's screen label resource and is passed to the
            // card content, not drawn here.
            String string = SydalioStrings.getString(brushSettingType.getScreenLabelResource());
            // Highlighted border only while this setting is the selected one and both flags are set
            BorderStyle borderStyle = ((Boolean) valueSupplier32.getValue()).booleanValue() && Intrinsics.areEqual(valueSupplier3.getValue(), brushSettingType.name()) && ((Boolean) valueSupplier33.getValue()).booleanValue()
                    ? new BorderStyle(4.0f, new ColorBrush(ColorValues.PRIMARY))
                    : new BorderStyle(0.0f, new ColorBrush(ShapeUtils.DEFAULT_SHAPE));
            // The && chain above short-circuits, so the name and the second flag are read only
            // when valueSupplier32 is true. The name must equal brushSettingType.name() exactly,
            // as in "TIMER" for BrushSettingType.TIMER, and a null name never matches.
            BorderConfig borderConfigCreateBorderConfig = BorderFactory.createBorderConfig(0.0f, 62);
            Quad quadCreateBorderQuad = BorderFactory.createBorderQuad(ShapeUtils.DEFAULT_SHAPE, 0L, composer, 24582, 14);
            // The card content reads both flags and the transform itself; valueSupplier3 affects
            // only the border.
            StatusCardContent statusCardContent = new StatusCardContent(0);
            statusCardContent.activeState = valueSupplier32;
            statusCardContent.highlightState = valueSupplier33;
            statusCardContent.transform = valueTransform;
            statusCardContent.settingType = brushSettingType;
            statusCardContent.label = string;
            VarHandle.storeStoreFence();
            AppUtils4.drawBadge(modifier22, null, quadCreateBorderQuad, borderConfigCreateBorderConfig, borderStyle, ComposableLambdaFactory.composableLambda(1982924869, statusCardContent, composer), composer, 196614, 2);
        } else {
            composer.Q();
            modifier22 = modifier2;
        }
        ExecutionKey endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // The restart lambda keeps all six non-composer arguments, including valueSupplier3
            // for the border check.
            DispatchingAction dispatchingAction = new DispatchingAction(0);
            dispatchingAction.settingType = brushSettingType;
            dispatchingAction.nameState = valueSupplier3;
            dispatchingAction.activeState = valueSupplier32;
            dispatchingAction.modifier = modifier22;
            dispatchingAction.highlightState = valueSupplier33;
            dispatchingAction.transform = valueTransform;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = dispatchingAction;
        }
    }

    public static final void SettingsMessage(ArrayList arrayList, final String str, ValueSupplier3 valueSupplier3, final Modifier2 modifier2, ValueSupplier3 valueSupplier32, final ValueTransform valueTransform, ComposeScope composeScope, int i) {
        str.getClass();
        valueSupplier3.getClass();
        ga2 composer = (ga2) composeScope;
        composer.Y(1170281893);
        // Here every argument supplies one of the mask bits. With every input unchanged and i
        // adding none of 1, 2, 16, 128, 1024, 8192 or 65536, the masked value is exactly 74898.
        int changedInstance = i | (composer.f(arrayList) ? 4 : 2) | (composer.f(str) ? 32 : 16) | (composer.f(valueSupplier3) ? 256 : 128) | (composer.f(modifier2) ? 2048 : 1024) | (composer.f(valueSupplier32) ? 16384 : 8192) | (composer.h(valueTransform) ? 131072 : 65536);
        if (composer.N(changedInstance & 1, (74899 & changedInstance) != 74898)) {
            composer.S();
            // Unlike StatusCard, this function replaces no modifier; modifier2 is always passed to
            // itemColumn.
            if ((i & 1) != 0 && !composer.x()) {
                composer.Q();
            }
            composer.q();
            Object objRememberedValue = composer.K();
            ServiceFactory empty = ComposerHolder.EMPTY;
            if (objRememberedValue == empty) {
                // Created only while the slot is EMPTY, so later titles passed in str do not reach
                // titleState; str is also absent from the rebuild check below.
                objRememberedValue = MutableStateKt.mutableStateOf(str);
                composer.h0(objRememberedValue);
            }
            MutableValue2 mutableValue2 = (MutableValue2) objRememberedValue;
            // Rebuild the list content when any of its inputs changed
            int invalid = ((changedInstance & 14) != 4 ? 0 : 1)
                    | ((changedInstance & 896) == 256 ? 1 : 0)
                    | ((((57344 & changedInstance) ^ 24576) > 16384 && composer.f(valueSupplier32)) || (changedInstance & 24576) == 16384 ? 1 : 0)
                    | ((458752 & changedInstance) == 131072 ? 1 : 0);
            // For valueSupplier32, assume i adds none of 8192, 16384 or 32768. When it is
            // unchanged, the masked bits are 8192, and 8192 ^ 24576 = 16384, which is not above
            // 16384, while 8192 != 16384, so its term is 0. When it changed, the bits are 16384,
            // which matches the last test and yields 1.
            Object objRememberedValue2 = composer.K();
            // The rebuilt lambda captures the list, the title state, both suppliers and the
            // transform. It does not capture modifier2, so a modifier change alone keeps the old
            // lambda.
            if (invalid != 0 || objRememberedValue2 == empty) {
                MessageLambda messageLambda = new MessageLambda(1);
                objRememberedValue2 = messageLambda;
                messageLambda.items = arrayList;
                messageLambda.titleState = mutableValue2;
                messageLambda.enabledSupplier = valueSupplier3;
                messageLambda.valueSupplier = valueSupplier32;
                messageLambda.transform = valueTransform;
                VarHandle.storeStoreFence();
                composer.h0(objRememberedValue2);
            }
            // changedInstance >> 9 & 14 moves modifier2's bits into the first-argument position:
            // 2048 >> 9 = 4 when it changed, and 1024 >> 9 = 2 when it did not.
            ListLayouts.itemColumn(modifier2, null, null, null, null, null, false, null, (ValueTransform) objRememberedValue2, composer, changedInstance >> 9 & 14, 510);
        } else {
            composer.Q();
        }
        ExecutionKey endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            ComposeLambdaBlock composeLambdaBlock = new ComposeLambdaBlock(1);
            composeLambdaBlock.items = arrayList;
            composeLambdaBlock.title = str;
            composeLambdaBlock.enabledSupplier = valueSupplier3;
            composeLambdaBlock.modifier = modifier2;
            composeLambdaBlock.valueSupplier = valueSupplier32;
            composeLambdaBlock.transform = valueTransform;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = composeLambdaBlock;
        }
    }
}
