/*
 * Builds the network connection screen as Compose UI. AuthContent lays out a column with a title,
 * a password text field, a not-found message, the security section drawn by failBanner, and a
 * scrollable area that hosts the caller's content. AuthContent owns the screen state as remembered
 * mutable values: selected network, password, error message and password visibility. It binds
 * those states, together with the caller's callbacks, into remembered lambdas that it hands to the
 * fields, to failBanner and to the content area. Both composables record in bit flags which
 * arguments changed, skip their body when allowed, and register a restart block that calls them
 * again with the same arguments.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composables for choosing a network, its security type and a password.
 */
public abstract class AuthScreens {

    /**
     * Small vertical gap, used as top padding above the password field, the selector field and the
     * auto-join input field.
     */
    public static final float smallSpacing = 8.0F;
    /**
     * Larger top padding that separates sections: above the title, the security section and the
     * auto-join label.
     */
    public static final float largeSpacing = 20.0F;

    /**
     * Content color shared by baseTextStyle and by both text field color sets.
     */
    public static final long textColor = ColorValues.onSurface;
    /**
     * Accent color fed into several slots of both text field color sets; the iconMessage calls for
     * the error rows do not receive it.
     */
    public static final long errorColor = ColorValues.highlight;

    /**
     * Base text style for authentication screen content, with the text color and font weight applied.
     */
    public static final TextStyle3 baseTextStyle;

    /**
     * Text style derived from baseTextStyle with a font size of 20.
     */
    public static final TextStyle3 errorTextStyle;

    static {
        // Built once in the static initializer, so both composables share one instance instead of
        // copying bodyStyle on every composition.
        baseTextStyle = TextStyle3.copy(TypographyValues.bodyStyle, textColor, 0L, FontWeightValue.labelWeight, null, null, 0L, 0L, null, 0, 16777210);
        // Must stay after the baseTextStyle assignment because it copies that style; both text
        // fields use it for their text.
        errorTextStyle = TextStyle3.copy(baseTextStyle, 0L, TextUnits.sp(20), null, null, null, 0L, 0L, null, 0, 16777213);
    }

    /**
     * Network connection form: title, text field, security section and the scrollable content area.
     */
    public static final void AuthContent(
            final List availableNetworks,
            final ValueSupplier3 connectionState,
            final ValueSupplier3 authError,
            Modifier2 modifier,
            ValueTransform onConnectNetwork,
            ValueTransform onConnectWithPassword,
            ValueTransform onRetry,
            ContentFunction screenContent,
            ComposerApi composer,
            final int changedFlags,
            int defaultsFlags
    ) {
        // Each of these holds either the caller's argument or, when its defaultsFlags bit is set,
        // the remembered default chosen inside the body; the restart block captures these resolved
        // values.
        Modifier2 resolvedModifier;
        ValueTransform resolvedBasicInputSystem;
        ValueTransform resolvedOnSoftKeyboardActionPerformed;
        ValueTransform resolvedOnMediaPlayingChanged;
        ContentFunction resolvedBasicInputSystem2;
        // Every composer call below uses UiComposer methods, so any other ComposerApi
        // implementation would fail this cast with ClassCastException.
        UiComposer composer2 = (UiComposer) composer;
        // Opens a restart group that endRestartGroup closes at the end; every path in between must
        // keep the groups it opens balanced.
        composer2.startRestartGroup(-433833371);
        // Each required parameter adds one of two bits: the higher one when the composer reports a
        // change since the last composition, the lower one when unchanged. For example, a new
        // availableNetworks list adds 4 and the same list adds 2.
        int flags = changedFlags | (composer2.changed(availableNetworks) ? 4 : 2) | (composer2.changed(connectionState) ? 32 : 16) | (composer2.changed(authError) ? 256 : 128);
        // A set defaultsFlags bit means the caller omitted the argument. Instead of comparing,
        // both change bits are set (3072 = 2048 + 1024), and the default value itself is picked
        // inside the body.
        if ((defaultsFlags & 8) != 0) {
            flags |= 3072;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            flags |= composer2.changed(modifier) ? 2048 : 1024;
        }
        // Same pattern for onConnectNetwork, onConnectWithPassword, onRetry and screenContent,
        // except that these are compared by instance with changedInstance rather than by equality.
        if ((defaultsFlags & 16) != 0) {
            flags |= 24576;
            resolvedBasicInputSystem = onConnectNetwork;
        } else {
            resolvedBasicInputSystem = onConnectNetwork;
            flags |= composer2.changedInstance(resolvedBasicInputSystem) ? 16384 : 8192;
        }
        if ((defaultsFlags & 32) != 0) {
            flags |= 196608;
            resolvedOnSoftKeyboardActionPerformed = onConnectWithPassword;
        } else {
            resolvedOnSoftKeyboardActionPerformed = onConnectWithPassword;
            flags |= composer2.changedInstance(resolvedOnSoftKeyboardActionPerformed) ? 131072 : 65536;
        }
        if ((defaultsFlags & 64) != 0) {
            flags |= 1572864;
            resolvedOnMediaPlayingChanged = onRetry;
        } else {
            resolvedOnMediaPlayingChanged = onRetry;
            flags |= composer2.changedInstance(resolvedOnMediaPlayingChanged) ? 1048576 : 524288;
        }
        if ((defaultsFlags & 128) != 0) {
            flags |= 12582912;
            resolvedBasicInputSystem2 = screenContent;
        } else {
            resolvedBasicInputSystem2 = screenContent;
            flags |= composer2.changedInstance(resolvedBasicInputSystem2) ? 8388608 : 4194304;
        }
        // When the flags allow skipping, the else branch calls skipToGroupEnd and the previous UI
        // is kept, so nothing in this block runs and the remembered state is left untouched.
        if (composer2.shouldExecute(flags & 1, (flags & 4793491) != 4793490)) {
            BaseModifier companion = BaseModifier.INSTANCE;
            if ((defaultsFlags & 8) != 0) {
                resolvedModifier = companion;
            }
            // EMPTY is what rememberedValue returns for a slot that has never been written. Each
            // "== it" block therefore builds its value on first composition, stores it, and reuses
            // it afterwards.
            ServiceFactory it = ComposerHolder.EMPTY;
            // Remembered values are read by position, not by key, so the remember blocks here must
            // run in the same order on every execution; a remember added in a branch that varies
            // between compositions would shift every later slot.
            if ((defaultsFlags & 16) != 0) {
                Object defaultConnect = composer2.rememberedValue();
                if (defaultConnect == it) {
                    // Default onConnectNetwork, created once so its identity stays stable across
                    // recompositions.
                    defaultConnect = new DefaultActionLambda(6);
                    composer2.updateRememberedValue(defaultConnect);
                }
                resolvedBasicInputSystem = (ValueTransform) defaultConnect;
            }
            if ((defaultsFlags & 32) != 0) {
                Object defaultConnectWithPassword = composer2.rememberedValue();
                if (defaultConnectWithPassword == it) {
                    defaultConnectWithPassword = new TapLambda(7);
                    composer2.updateRememberedValue(defaultConnectWithPassword);
                }
                resolvedOnSoftKeyboardActionPerformed = (ValueTransform) defaultConnectWithPassword;
            }
            if ((defaultsFlags & 64) != 0) {
                Object defaultRetry = composer2.rememberedValue();
                if (defaultRetry == it) {
                    defaultRetry = new DefaultActionLambda(7);
                    composer2.updateRememberedValue(defaultRetry);
                }
                resolvedOnMediaPlayingChanged = (ValueTransform) defaultRetry;
            }
            if ((defaultsFlags & 128) != 0) {
                Object defaultContent = composer2.rememberedValue();
                if (defaultContent == it) {
                    defaultContent = new CompositionGroupLambda(1);
                    composer2.updateRememberedValue(defaultContent);
                }
                resolvedBasicInputSystem2 = (ContentFunction) defaultContent;
            }
            // The selection is seeded from the first entry's network on first composition only.
            // availableNetworks must be non-empty at that point, since get(0) throws on an empty
            // list, and a later list change does not reset the selection.
            Object selectedNetwork = composer2.rememberedValue();
            if (selectedNetwork == it) {
                selectedNetwork = MutableStateKt.mutableStateOf(((NetworkOptionItem) availableNetworks.get(0)).network);
                composer2.updateRememberedValue(selectedNetwork);
            }
            final MutableValue2 selectedNetwork2 = (MutableValue2) selectedNetwork;
            Object password = composer2.rememberedValue();
            if (password == it) {
                // Password and error message both start as empty strings and persist across
                // recompositions.
                password = MutableStateKt.mutableStateOf("");
                composer2.updateRememberedValue(password);
            }
            final MutableValue2 password2 = (MutableValue2) password;
            Object errorMessage = composer2.rememberedValue();
            if (errorMessage == it) {
                errorMessage = MutableStateKt.mutableStateOf("");
                composer2.updateRememberedValue(errorMessage);
            }
            final MutableValue2 errorMessage2 = (MutableValue2) errorMessage;
            // Root column modifier, derived from resolvedModifier so the caller's modifier applies
            // to the whole form.
            Modifier2 fillMaxSize = androidx.compose.foundation.layout.d.c(resolvedModifier, 1.0f);
            ColumnLayoutPolicy n2 = SharedStateHolder3.columnPolicy(ArrangementSet.top, MediaDecoderFactory.start, composer2, 0);
            int hash = Long.hashCode(composer2.compoundKeyHash);
            PersistentHashMap2 contentView = composer2.currentLocalMap();
            Modifier2 it2 = Modifiers.materialize(composer2, fillMaxSize);
            FallbackLambda set = ComposeNodeKeys.nodeFactory;
            // From here to setModifier the column's layout node is emitted. A new node is created
            // when inserting, otherwise the existing one is reused, and its policy, composition
            // locals and modifier are written only when they differ.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(set);
            } else {
                composer2.useNode();
            }
            ViewUtilsKt.setIfChanged(composer2, ComposeNodeKeys.setMeasurePolicy, n2);
            ViewUtilsKt.setIfChanged(composer2, ComposeNodeKeys.setLocalMap, contentView);
            CommonConstants hashSetOf = ComposeNodeKeys.setKeyHash;
            // The key hash is compared with the remembered value and rewritten only when inserting
            // or when the compound key changed.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), hash)) {
                SqlStrings.applyKeyHash(hash, composer2, hash, hashSetOf);
            }
            ViewUtilsKt.setIfChanged(composer2, ComposeNodeKeys.setModifier, it2);

            // Title label with largeSpacing above it, styled with baseTextStyle.
            TextHelpers.text(SydalioStrings.getString(R.string.auth_select_wifi), androidx.compose.foundation.layout.a.p(companion, 0.0f, largeSpacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, baseTextStyle, composer2, 48, 12582912, 131068);
            Object basicInputSystem = composer2.rememberedValue();
            if (basicInputSystem == it) {
                // Password visibility flag; it starts TRUE and is shared by the focus lambda and
                // the trailing toggle content.
                basicInputSystem = MutableStateKt.mutableStateOf(Boolean.TRUE);
                composer2.updateRememberedValue(basicInputSystem);
            }
            final MutableValue2 passwordVisible = (MutableValue2) basicInputSystem;
            // Reading the password state here makes this composition depend on it, so each change
            // to the password recomposes the field with the new text.
            String text = (String) password2.getValue();
            Modifier2 modifierChain = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(companion, 1.0f), 0.0f, smallSpacing, 0.0f, 0.0f, 13);
            Object composable = composer2.rememberedValue();
            if (composable == it) {
                // Focus callback capturing the password and visibility states. It is remembered
                // once with no change key, which is enough because both captured states are
                // themselves remembered and never replaced.
                FocusRequestLambda focusLambda = new FocusRequestLambda(1);
                composable = focusLambda;
                focusLambda.first = password2;
                focusLambda.second = passwordVisible;
                // The store-store fence orders the field writes above before the lambda is
                // published to the slot table, so any reader of the stored lambda sees its
                // captured fields set.
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(composable);
            }
            Modifier2 focusModifier = androidx.compose.ui.focus.a.b(modifierChain, (ValueTransform) composable);
            long borderIdleColor = ShapeUtils.noColor;
            // Field colors: errorColor and textColor fill several slots and ShapeUtils.noColor
            // fills two others; the set is rebuilt on every composition.
            TextFieldColorSet buttonColors = ClassMembers.textFieldColors(errorColor, 0L, 0L, borderIdleColor, borderIdleColor, errorColor, errorColor, textColor, textColor, composer2, 2130699982);
            // The value-change lambda is rebuilt only when onConnectNetwork was reported changed.
            // After the 57344 mask, a changed lambda gives 16384, an unchanged one 8192 and an
            // omitted one 24576, and only the first matches.
            int soft = (flags & 57344) == 16384 ? 1 : 0;
            Object label = composer2.rememberedValue();
            if (soft != 0 || label == it) {
                // Value-change callback for the password field, binding resolvedBasicInputSystem
                // (onConnectNetwork) to the password state.
                InputChangeLambda it3 = new InputChangeLambda(0);
                label = it3;
                it3.callback = resolvedBasicInputSystem;
                it3.state = password2;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(label);
            }
            ValueTransform onDispose = (ValueTransform) label;
            // Trailing content of the password field, bound to passwordVisible. Unlike the
            // remembered lambdas it is allocated on every composition and then wrapped by
            // composableLambda under a fixed key.
            ComposableBlockLambda visibilityToggle = new ComposableBlockLambda(1);
            visibilityToggle.state = passwordVisible;
            VarHandle.storeStoreFence();
            ComposableLambda4 passwordVisible2 = ComposableLambdaFactory.composableLambda(-937029065, visibilityToggle, composer2);
            // Password text field: current password text, the onConnectNetwork change callback,
            // the focus modifier, errorTextStyle and the trailing toggle.
            NullChecks.textField(text, onDispose, focusModifier, false, false, errorTextStyle, passwordVisible2, null, null, null, null, 0, 0, null, buttonColors, composer2, 1769472, 4194200);
            // Each branch opens its own replace group with a distinct key, including the empty
            // one, so the group structure after this point stays the same whether or not the
            // not-found message is shown.
            if (connectionState.getValue() == ConnectionState.NetworkNotFound) {
                composer2.startReplaceGroup(37806210);
                BackPressedBinder.iconMessage(new IconArgs(R.drawable.ic_close, null), R.string.auth_error_network_not_found, androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.a.p(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f), composer2, 432, 0);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(38149287);
                composer2.endGroup(false);
            }
            // Values handed to failBanner: the current selection, and whether connectionState is
            // IncorrectPassword, which turns on failBanner's incorrect-password row.
            WifiNetwork selectedWifiNetwork = (WifiNetwork) selectedNetwork2.getValue();
            boolean passwordError = connectionState.getValue() == ConnectionState.IncorrectPassword;
            // Same changed-bit test as for onConnectNetwork, here for onConnectWithPassword:
            // 131072 is its changed bit inside the 458752 mask.
            int basicInputSystem3 = (458752 & flags) == 131072 ? 1 : 0;
            Object passwordCallback = composer2.rememberedValue();
            if (basicInputSystem3 != 0 || passwordCallback == it) {
                // Wraps onConnectWithPassword with the errorMessage state; failBanner passes it on
                // to its password input field.
                InputChangeLambda viewEffectLambda2 = new InputChangeLambda(1);
                passwordCallback = viewEffectLambda2;
                viewEffectLambda2.callback = resolvedOnSoftKeyboardActionPerformed;
                viewEffectLambda2.state = errorMessage2;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(passwordCallback);
            }
            ValueTransform sizeTransform5 = (ValueTransform) passwordCallback;
            Object basicInputSystem4 = composer2.rememberedValue();
            if (basicInputSystem4 == it) {
                // Selection callback bound to selectedNetwork, remembered once; failBanner
                // receives it as onAction2Invoked and hands it to the dropdown items.
                FocusResolver underlineColor = new FocusResolver(3);
                basicInputSystem4 = underlineColor;
                underlineColor.state = selectedNetwork2;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(basicInputSystem4);
            }
            ValueTransform onSelectNetwork = (ValueTransform) basicInputSystem4;
            Modifier2 sectionModifier = androidx.compose.foundation.layout.a.p(companion, 0.0f, largeSpacing, 0.0f, 0.0f, 13);
            // failBanner gets onRetry as onLaunchScreen, the password callback as
            // onNetworkItemClick and the selection callback as onAction2Invoked. In the flags,
            // availableNetworks' bits pass through (flags & 14), and onRetry's bits
            // (524288/1048576) shift right by 9 into failBanner's fourth slot (1024/2048). Both
            // bits of the onAction2Invoked and modifier slots are preset (1769472 = 196608 +
            // 1572864), so failBanner skips comparing them.
            failBanner(availableNetworks, selectedWifiNetwork, passwordError, resolvedOnMediaPlayingChanged, sizeTransform5, onSelectNetwork, sectionModifier, composer2, flags & 14 | 1769472 | flags >> 9 & 7168);
            // Scroll area modifier: full width with 64 of top padding below the security section.
            Modifier2 contentModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(companion, 1.0f), 0.0f, 64.0f, 0.0f, 0.0f, 13);
            // Two replace groups are opened here; the inner one is closed empty at once, and the
            // outer one closes after ScrollableBox.
            composer2.startReplaceGroup(-1003410150);
            composer2.startReplaceGroup(212064437);
            composer2.endGroup(false);
            // Density is read from the composition local so that the scroll state is created for
            // the current density.
            DensityScope density = (DensityScope) composer2.consume(LocalDensityKey.density);
            Object rememberedScrollState = composer2.rememberedValue();
            // Scroll state, menu controller, scope and saved state are taken from their slots when
            // present; otherwise the HelperUtils factories build them.
            ScrollState6 scrollState = (ScrollState6) (rememberedScrollState == it ? HelperUtils.createScrollState(density, composer2) : rememberedScrollState);
            Object rememberedMenuController = composer2.rememberedValue();
            MenuController menuController = (MenuController) (rememberedMenuController == it ? HelperUtils.createMenuController(composer2) : rememberedMenuController);
            Object expanded = composer2.rememberedValue();
            if (expanded == it) {
                expanded = MutableStateKt.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(expanded);
            }
            final MutableValue2 expanded2 = (MutableValue2) expanded;
            Object rememberedScope = composer2.rememberedValue();
            DirtyFlag scope = (DirtyFlag) (rememberedScope == it ? HelperUtils.createScope(menuController, composer2) : rememberedScope);
            Object rememberedSavedState = composer2.rememberedValue();
            MutableValue2 savedState = (MutableValue2) (rememberedSavedState == it ? HelperUtils.createState(UnitValue.INSTANCE, ScrollDefaults.policy, composer2) : rememberedSavedState);
            // The measure policy is rebuilt when the scroll state instance changes or changedInt
            // reports a change. The non-short-circuit | runs both checks every time, which keeps
            // the composer's slot reads in the same order.
            boolean policyChanged = composer2.changedInstance(scrollState) | composer2.changedInt(257);
            Object measurePolicy = composer2.rememberedValue();
            if (policyChanged || measurePolicy == it) {
                // Measure policy capturing savedState, scrollState, scope and the expanded flag.
                ParamsLambda paramsLambda = new ParamsLambda(3);
                measurePolicy = paramsLambda;
                paramsLambda.first = savedState;
                paramsLambda.second = scrollState;
                paramsLambda.third = scope;
                paramsLambda.fourth = expanded2;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(measurePolicy);
            }
            LayoutMeasurePolicy contentMeasurePolicy = (LayoutMeasurePolicy) measurePolicy;
            Object dismiss = composer2.rememberedValue();
            if (dismiss == it) {
                // Dismiss callback bound to the expanded flag and scope, remembered once.
                dismiss = new DismissLambda(expanded2, scope, 3);
                composer2.updateRememberedValue(dismiss);
            }
            NoArgCallback onDismiss = (NoArgCallback) dismiss;
            boolean scrollStateChanged = composer2.changedInstance(scrollState);
            Object semanticsBlock = composer2.rememberedValue();
            // The semantics block captures scrollState, so it is rebuilt whenever that instance
            // changes.
            if (scrollStateChanged || semanticsBlock == it) {
                semanticsBlock = new PickerLambda(scrollState, 3);
                composer2.updateRememberedValue(semanticsBlock);
            }
            // The content lambda gets the states it reads or updates (password, error message,
            // selection), connectionState, authError and the resolved screenContent. It is
            // recreated on every composition under a fixed key.
            ComposableLambda4 content = ComposableLambdaFactory.composableLambda(1200550679, new ScreenContentLambda(savedState, menuController, onDismiss, connectionState, resolvedBasicInputSystem2, authError, password2, errorMessage2, selectedNetwork2), composer2);
            // The semantics modifier wraps contentModifier, and contentMeasurePolicy lays out the
            // content lambda.
            UiUtils2.ScrollableBox(SemanticsModifiers.semantics(contentModifier, false, (ValueTransform) semanticsBlock), content, contentMeasurePolicy, composer2, 48);
            composer2.endGroup(false);
            // endGroup(true) closes the column node that startReusableNode opened.
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        // When a restart scope exists, the block stored in it calls AuthContent again with the
        // resolved arguments and the original defaultsFlags.
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ComposeLambda5 restart = new ComposeLambda5(2);
            restart.list = availableNetworks;
            restart.firstState = connectionState;
            restart.secondState = authError;
            restart.modifier = resolvedModifier;
            restart.firstCallback = resolvedBasicInputSystem;
            restart.secondCallback = resolvedOnSoftKeyboardActionPerformed;
            restart.thirdCallback = resolvedOnMediaPlayingChanged;
            restart.content = resolvedBasicInputSystem2;
            restart.flags = defaultsFlags;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restart;
        }
    }

    /**
     * Security type selector with a dropdown, an optional password field and an error row.
     */
    public static final void failBanner(
            final List availableNetworks,
            final WifiNetwork selectedNetwork,
            final boolean connectionError,
            ValueTransform onLaunchScreen,
            ValueTransform onNetworkItemClick,
            ValueTransform onAction2Invoked,
            Modifier2 modifier,
            ComposerApi composer,
            final int changedFlags
    ) {
        UiComposer composer2 = (UiComposer) composer;
        composer2.startRestartGroup(-2119291137);
        int flags;
        // A slot is compared only when the caller passed no bits for it (mask result 0); otherwise
        // the caller's preset bits are kept as they are.
        if ((changedFlags & 6) == 0) {
            // Caller bit 8 selects instance comparison instead of equality for the list.
            flags = (((changedFlags & 8) == 0 ? composer2.changed(availableNetworks) : composer2.changedInstance(availableNetworks)) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            // The network is compared by its ordinal, with null mapped to -1, so passing the same
            // constant again counts as unchanged.
            flags |= composer2.changedInt(selectedNetwork == null ? -1 : selectedNetwork.ordinal()) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composer2.changedBoolean(connectionError) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            flags |= composer2.changedInstance(onLaunchScreen) ? 2048 : 1024;
        }
        if ((24576 & changedFlags) == 0) {
            flags |= composer2.changedInstance(onNetworkItemClick) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            flags |= composer2.changedInstance(onAction2Invoked) ? 131072 : 65536;
        }
        int resolvedFlags = (1572864 & changedFlags) == 0 ? flags | (composer2.changed(modifier) ? 1048576 : 524288) : flags;
        if (composer2.shouldExecute(resolvedFlags & 1, (resolvedFlags & 599187) != 599186)) {
            // Menu expanded flag, false on first composition. The row click, the field click, the
            // trailing icon, the dropdown and its items all share it.
            Object expanded = composer2.rememberedValue();
            ServiceFactory it3 = ComposerHolder.EMPTY;
            if (expanded == it3) {
                expanded = MutableStateKt.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(expanded);
            }
            final MutableValue2 expanded2 = (MutableValue2) expanded;
            ColumnLayoutPolicy columnPolicy = SharedStateHolder3.columnPolicy(ArrangementSet.top, MediaDecoderFactory.start, composer2, 0);
            int hash = Long.hashCode(composer2.compoundKeyHash);
            PersistentHashMap2 localMap = composer2.currentLocalMap();
            Modifier2 materialized = Modifiers.materialize(composer2, modifier);
            FallbackLambda nodeFactory = ComposeNodeKeys.nodeFactory;
            // The column node is emitted as in AuthContent: created or reused, then policy,
            // locals, key hash and modifier are written only when they changed.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            FontFamilyHolder setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ViewUtilsKt.setIfChanged(composer2, setMeasurePolicy, columnPolicy);
            FontFamilyHolder setLocalMap = ComposeNodeKeys.setLocalMap;
            ViewUtilsKt.setIfChanged(composer2, setLocalMap, localMap);
            CommonConstants setKeyHash = ComposeNodeKeys.setKeyHash;
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), hash)) {
                SqlStrings.applyKeyHash(hash, composer2, hash, setKeyHash);
            }
            CommonConstants setModifier = ComposeNodeKeys.setModifier;
            ViewUtilsKt.setIfChanged(composer2, setModifier, materialized);
            // Section label above the selector, with baseTextStyle and no extra padding.
            TextHelpers.text(SydalioStrings.getString(R.string.auth_label_common_wifi), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, baseTextStyle, composer2, 0, 12582912, 131070);
            BaseModifier companion = BaseModifier.INSTANCE;
            Modifier2 rowModifier = androidx.compose.foundation.layout.d.e(companion, 1.0f);
            Object rowClick = composer2.rememberedValue();
            if (rowClick == it3) {
                // Click callback for the whole row, bound to the expanded flag and remembered
                // once.
                ImageSlot toggle = new ImageSlot(6);
                rowClick = toggle;
                toggle.state = expanded2;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(rowClick);
            }
            Modifier2 clickableRow = androidx.compose.foundation.a.d(rowModifier, false, null, null, (NoArgCallback) rowClick, 15);
            // A box inside the column holds both the selector field and the dropdown, so they
            // share one box node.
            LayoutMeasurePolicy boxPolicy = BoxMeasure.boxPolicy(MediaDecoderFactory.topStart, false);
            int boxHash = Long.hashCode(composer2.compoundKeyHash);
            PersistentHashMap2 boxLocalMap = composer2.currentLocalMap();
            Modifier2 boxModifier = Modifiers.materialize(composer2, clickableRow);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ViewUtilsKt.setIfChanged(composer2, setMeasurePolicy, boxPolicy);
            ViewUtilsKt.setIfChanged(composer2, setLocalMap, boxLocalMap);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), boxHash)) {
                SqlStrings.applyKeyHash(boxHash, composer2, boxHash, setKeyHash);
            }
            ViewUtilsKt.setIfChanged(composer2, setModifier, boxModifier);
            // The field shows the string resource for the selected network's name.
            String networkName = SydalioStrings.getString(selectedNetwork.getNameResId());
            Modifier2 fieldModifier = androidx.compose.foundation.layout.d.e(companion, 1.0f);
            Object fieldClick = composer2.rememberedValue();
            if (fieldClick == it3) {
                // Separate click callback for the field itself, also bound to the expanded flag.
                ViewRef noOpImage = new ViewRef(4);
                fieldClick = noOpImage;
                noOpImage.state = expanded2;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(fieldClick);
            }
            Modifier2 clickableField = androidx.compose.foundation.a.d(fieldModifier, false, null, null, (NoArgCallback) fieldClick, 15);
            Modifier2 paddedField = androidx.compose.foundation.layout.a.p(clickableField, 0.0f, smallSpacing, 0.0f, 0.0f, 13);
            long normalIdleColor = ShapeUtils.noColor;
            TextFieldColorSet fieldColors = ClassMembers.textFieldColors(errorColor, 0L, 0L, normalIdleColor, normalIdleColor, 0L, errorColor, textColor, textColor, composer2, 2130700238);
            Object valueChange = composer2.rememberedValue();
            if (valueChange == it3) {
                // Value-change callback for the selector field; it captures nothing from this
                // call.
                valueChange = new TapLambda(6);
                composer2.updateRememberedValue(valueChange);
            }
            ValueTransform onValueChange = (ValueTransform) valueChange;
            // Trailing icon bound to the expanded flag, allocated on every composition.
            ComposableBlockLambda trailingIcon = new ComposableBlockLambda(0);
            trailingIcon.state = expanded2;
            VarHandle.storeStoreFence();
            ComposableLambda4 trailingContent = ComposableLambdaFactory.composableLambda(1196938356, trailingIcon, composer2);
            NullChecks.textField(networkName, onValueChange, paddedField, false, true, errorTextStyle, null, trailingContent, null, null, null, 0, 0, null, fieldColors, composer2, 805527600, 4193736);
            // Reading the expanded flag here makes the dropdown's open state follow it, so any
            // callback that writes the flag recomposes this section.
            boolean menuExpanded = (Boolean) expanded2.getValue();
            Object dismiss = composer2.rememberedValue();
            if (dismiss == it3) {
                ImageSlot close = new ImageSlot(7);
                dismiss = close;
                close.state = expanded2;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(dismiss);
            }
            NoArgCallback onDismiss = (NoArgCallback) dismiss;
            // Menu modifier, sized by the layout helpers, with ShapeUtils.surfaceColor painted in
            // BackPressedBinder.roundedShape.
            Modifier2 menuModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.e(companion, 1.0f), 1.0f), ShapeUtils.surfaceColor, BackPressedBinder.roundedShape);
            // Menu items receive the network list, the expanded flag and two callbacks:
            // onAction2Invoked, which is the selection callback from AuthContent, and
            // onLaunchScreen, which is AuthContent's onRetry.
            SwitchLambda menuItems = new SwitchLambda(0);
            menuItems.items = availableNetworks;
            menuItems.state = expanded2;
            menuItems.secondCallback = onAction2Invoked;
            menuItems.firstCallback = onLaunchScreen;
            VarHandle.storeStoreFence();
            DropdownMenus.dropdownMenu(menuExpanded, onDismiss, menuModifier, 0L, null, null, null, 0L, 0.0F, ComposableLambdaFactory.composableLambda(335192416, menuItems, composer2), composer2, 432, 2040);
            // Closes the box node; the rows below belong to the column.
            composer2.endGroup(true);
            // The auto-join label and input field appear only when the selection is not
            // WifiNetwork.NONE; each branch uses its own replace group key.
            if (selectedNetwork != WifiNetwork.NONE) {
                composer2.startReplaceGroup(10659781);
                TextHelpers.text(SydalioStrings.getString(R.string.auth_label_auto_join), androidx.compose.foundation.layout.a.p(companion, 0.0f, largeSpacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, baseTextStyle, composer2, 48, 12582912, 131068);
                InsetValues ir17 = new InsetValues(0, 0, 0, 127);
                Modifier2 ir18 = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(companion, 1.0f), 0.0f, smallSpacing, 0.0f, 0.0f, 13);
                // The input callback is rebuilt only when onNetworkItemClick was reported changed,
                // meaning bit 16384 alone inside the 57344 mask.
                int callbackChanged = (resolvedFlags & 57344) == 16384 ? 1 : 0;
                Object inputCallback = composer2.rememberedValue();
                if (callbackChanged != 0 || inputCallback == it3) {
                    Callback2 timeoutLambda = new Callback2(4);
                    inputCallback = timeoutLambda;
                    timeoutLambda.callback = onNetworkItemClick;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(inputCallback);
                }
                // Input field with smallSpacing above it, using the callback that wraps
                // onNetworkItemClick.
                FocusUtils.inputField(ir18, null, false, (ValueTransform) inputCallback, null, ir17, null, null, composer2, 196614, 214);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(11221005);
                composer2.endGroup(false);
            }
            // The incorrect-password row is shown only when connectionError is true, in its own
            // replace group.
            if (connectionError) {
                composer2.startReplaceGroup(11273767);
                BackPressedBinder.iconMessage(new IconArgs(R.drawable.ic_close, null), R.string.auth_error_incorrect_password, androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.a.p(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f), composer2, 432, 0);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(11617805);
                composer2.endGroup(false);
            }
            // Closes the column node.
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the caller's original changedFlags, not resolvedFlags,
            // together with the same arguments.
            ErrorSectionState restart = new ErrorSectionState();
            restart.items = availableNetworks;
            restart.network = selectedNetwork;
            restart.showError = connectionError;
            restart.firstCallback = onLaunchScreen;
            restart.secondCallback = onNetworkItemClick;
            restart.thirdCallback = onAction2Invoked;
            restart.modifier = modifier;
            restart.flags = changedFlags;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restart;
        }
    }

    /**
     * Writes newValue into the given state holder.
     */
    public static final void updateValue(MutableValue2 state, boolean newValue) {
        state.setValue(newValue);
    }
}
