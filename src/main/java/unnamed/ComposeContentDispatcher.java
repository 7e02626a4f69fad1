/*
 * Implements TriFunction as one dispatcher whose fixed switchId picks a branch of invoke. Case 0
 * is a predicate over a user, a charger and a session status, and case 1 returns without reading
 * its arguments. Every other branch treats its three arguments as a layout scope, an
 * ActiveComposer and an Integer of flag bits. Each of those branches either emits text, images or
 * layout nodes into the composer or skips its group. All branches except case 0 return
 * UnitValue.INSTANCE, and the only state an instance holds is the final switchId.
 */
package unnamed;

import androidx.compose.foundation.layout.VerticalAlignElement;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.usermanagement.data.User;

import java.lang.invoke.VarHandle;
import java.util.Locale;

public final class ComposeContentDispatcher implements TriFunction {
    /**
     * Selects the branch in invoke. It is final and set once, so an instance always runs the same
     * branch. Values 0 through 27 have their own case, and any other value, including negatives,
     * runs the default branch.
     */
    public final int switchId;

    public ComposeContentDispatcher(int switchId) {
        this.switchId = switchId;
    }

    /**
     * Argument types depend on switchId because each branch casts obj, obj2 and obj3 directly, so
     * a wrong type throws ClassCastException. In the composer branches obj3 is unboxed with
     * intValue, so a null third argument throws NullPointerException. Only case 6 dereferences the
     * scope object.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0:
                User user = (User) obj;
                Charger charger = (Charger) obj2;
                SessionStatus sessionStatus = (SessionStatus) obj3;
                // A null charger yields a null mode, which matches neither accepted mode, so the
                // result is false rather than an exception.
                Charger.ServerMode mode = charger != null ? charger.getServerMode() : null;
                // True only when all three conditions hold. For example, a non-null user, a
                // charger in FULL mode and an INACTIVE session give true, while the same inputs
                // with a null user or any session status other than INACTIVE give false.
                return Boolean.valueOf(user != null && (mode == Charger.ServerMode.WIFI_ONLY || mode == Charger.ServerMode.FULL) && sessionStatus == SessionStatus.INACTIVE);
            case 1:
                String value = (String) obj;
                String label = (String) obj2;
                WifiSecurity security = (WifiSecurity) obj3;
                // Always returns UnitValue.INSTANCE. The three casts still run first, so an
                // argument of another type throws ClassCastException.
                return UnitValue.INSTANCE;
            case 2:
                RowContentScope BricsCard = (RowContentScope) obj;
                ActiveComposer composer = (ActiveComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Bit 0 of the flag word is passed as is, and the second argument is false only
                // when bit 4 (value 16) is set while bit 0 is clear. Flags 16 give (0, false), 17
                // give (1, true) and 0 give (0, true). When shouldExecute returns false, the
                // branch calls skipToGroupEnd instead of emitting. The branches below repeat this
                // same test, except case 6, which widens the mask.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Emits one text with a looked-up string in the primary text colour and body
                    // style. It passes 0.3 packed into a long by HelperUtils.packDoubleAsLong and
                    // a LineHeightSpec from box(3). The trailing integers go to Text unchanged.
                    TextComposable.Text(SydalioStrings.getString(2132018225), null, ColorPalette.TEXT_PRIMARY, 0L, null, null, null, HelperUtils.packDoubleAsLong(0.3d), null, LineHeightSpec.box(3), 0L, 0, false, 0, 0, null, TypographyStyles.BODY_STYLE, composer, 100663296, 0, 129786);
                } else {
                    // Takes the place of the emission, so the composer moves past this group when
                    // shouldExecute returns false.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                RowContentScope BricsCard2 = (RowContentScope) obj;
                ActiveComposer composer2 = (ActiveComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Builds one layout node by hand. Its state comes from BoxLayout.remember with
                    // START arrangement and CENTER_VERTICALLY alignment, and the node holds a text
                    // followed by an image.
                    BoxState boxStateRemember = BoxLayout.remember(ArrangementValues.START, AlignmentValues.CENTER_VERTICALLY, composer2, 0);
                    // The composer's compound key is a long. Long.hashCode folds it to an int by
                    // XOR of its high and low halves, and that int is what is compared and stored
                    // below.
                    int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalValuesMap currentLocalMap = composer2.currentCompositionLocalMap();
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    Modifier2 modifierMaterialize = ModifierMaterializer.materialize(composer2, companion);
                    NodeFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                    // startNode must come before the create-or-reuse choice and the setters below,
                    // and endNode(true) later closes it. The same bracket appears in cases 13, 21
                    // and 27.
                    composer2.startNode();
                    // While inserting, a new node is built from CONSTRUCTOR; otherwise the
                    // existing node at this position is reused. The setters then apply the current
                    // values to whichever node was chosen.
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(composer2, ComposeNodeCompanion.SET_POLICY, boxStateRemember);
                    NodeUpdates.set(composer2, ComposeNodeCompanion.SET_LOCAL_MAP, currentLocalMap);
                    NodeCallback setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the freshly computed hash. For example, a remembered 42 and a
                    // computed 42 skip the call on a reused node.
                    if (composer2.inserting || !ValueComparison.isEqual(composer2.rememberedValue(), compositeKeyHash)) {
                        CompositeKeyUpdater.update(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    // The modifier is set last, after policy, local map and key hash. The text and
                    // image that follow are emitted while this node is open.
                    NodeUpdates.set(composer2, ComposeNodeCompanion.SET_MODIFIER, modifierMaterialize);
                    // The text is underlined through TextDecorations.UNDERLINE, uses the secondary
                    // text colour and body style, and gets a modifier derived from the empty
                    // modifier.
                    TextComposable.Text(SydalioStrings.getString(2132019848), androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 10.0F, 0.0F, 11), ColorPalette.TEXT_SECONDARY, 0L, null, null, null, 0L, TextDecorations.UNDERLINE, LineHeightSpec.box(3), 0L, 0, false, 0, 0, null, TypographyStyles.BODY_STYLE, composer2, 805306416, 0, 129528);
                    // The image uses the same painter resource id as the image in case 13 and the
                    // icon in case 26.
                    ImageComposable.Image(CoroutineBuilders.painterResource(2131235195, composer2, 6), null, androidx.compose.foundation.layout.d.m(companion, 18.0F), null, null, 0.0F, null, composer2, 432, 120);
                    // Closes the node opened by startNode, so the text and image above are emitted
                    // inside it.
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                RowContentScope BricsCard3 = (RowContentScope) obj;
                ActiveComposer composer3 = (ActiveComposer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // When the check passes, this case emits nothing; it only skips its group when the
                // check fails. The default branch behaves the same way.
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                ColumnContentScope BricsInlineNotificationCard = (ColumnContentScope) obj;
                ActiveComposer composer4 = (ActiveComposer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Text gets a literal label and a style copied from the emphasized title style
                    // of DEFAULT_STYLES, with FontFamilyArg.BOLD supplied in the copy.
                    TextComposable.Text("Update Challenge", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(TextStyleFactory.emphasizedTitleStyle(TextStyleFactory.DEFAULT_STYLES), 0L, 0L, FontFamilyArg.BOLD, null, null, 0L, 0L, null, 0, 16777211), composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                ComposeScope BricsInlineNotificationCard2 = (ComposeScope) obj;
                ActiveComposer composer5 = (ActiveComposer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                // When bits 1 and 2 (values 2 and 4) are both clear, the composer is asked whether
                // the scope changed. A change sets bit 2 (value 4), and no change sets bit 1
                // (value 2). If either bit is already set, the incoming value is kept.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changed(BricsInlineNotificationCard2) ? 4 : 2;
                }
                // Mask 19 covers bits 0, 1 and 4, so the check gets false only at 18, which means
                // no change, bit 4 set and bit 0 clear. For example, flags 16 with an unchanged
                // scope become 18 and skip. Flags 16 with a changed scope become 20, and 20 & 19 =
                // 16 runs the body.
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 19) != 18)) {
                    // The cast requires the scope to be a ComposeScopeImpl. weight is applied to
                    // the empty modifier with 0.32F and false, and the result is passed to the
                    // image, which uses ContentScaleValues.CROP.
                    Modifier2 weightedModifier = ((ComposeScopeImpl) BricsInlineNotificationCard2).weight(EmptyModifier.INSTANCE, 0.32F, false);
                    ImagePainter painter = CoroutineBuilders.painterResource(2131235716, composer5, 6);
                    ImageComposable.Image(painter, null, weightedModifier, null, ContentScaleValues.CROP, 0.0F, null, composer5, 24624, 104);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                FieldContentScope BricsSearchField = (FieldContentScope) obj;
                ActiveComposer composer6 = (ActiveComposer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Draws a single dev-override row with a looked-up string and a null second
                    // argument.
                    DevOverrideDisplay.DevOverrideRow(SydalioStrings.getString(2132019595), null, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                ColumnContentScope BricsSearchField2 = (ColumnContentScope) obj;
                ActiveComposer composer7 = (ActiveComposer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Cases 8 to 10 each draw one section title with a fixed label and flag value
                    // 6.
                    UserProfileDisplay.SectionTitle("Dev Overrides", composer7, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                ColumnContentScope BricsSearchField3 = (ColumnContentScope) obj;
                ActiveComposer composer8 = (ActiveComposer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    UserProfileDisplay.SectionTitle("Consumer IDs", composer8, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                ColumnContentScope BricsSearchField4 = (ColumnContentScope) obj;
                ActiveComposer composer9 = (ActiveComposer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    UserProfileDisplay.SectionTitle("Opts / Consents", composer9, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                ColumnContentScope BricsSearchField5 = (ColumnContentScope) obj;
                ActiveComposer composer10 = (ActiveComposer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Cases 11 and 12 each show one fixed informational message through
                    // UserProfileDisplay.InfoText.
                    UserProfileDisplay.InfoText("No CDP traits captured yet. Update your name from More > Your Account.", composer10, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                ColumnContentScope BricsSearchField6 = (ColumnContentScope) obj;
                ActiveComposer composer11 = (ActiveComposer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    UserProfileDisplay.InfoText("No dependents on this profile.", composer11, 6);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                RowContentScope BricsChipRow = (RowContentScope) obj;
                ActiveComposer composer12 = (ActiveComposer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Builds the same kind of single node as case 3, with a text followed by an
                    // image as its contents.
                    BoxState boxStateRemember2 = BoxLayout.remember(ArrangementValues.START, AlignmentValues.CENTER_VERTICALLY, composer12, 0);
                    int compositeKeyHash2 = Long.hashCode(composer12.compoundKeyHash);
                    LocalValuesMap currentLocalMap2 = composer12.currentCompositionLocalMap();
                    EmptyModifier companion3 = EmptyModifier.INSTANCE;
                    Modifier2 modifierMaterialize2 = ModifierMaterializer.materialize(composer12, companion3);
                    NodeFactory constructor2 = ComposeNodeCompanion.CONSTRUCTOR;
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(constructor2);
                    } else {
                        composer12.useNode();
                    }
                    NodeUpdates.set(composer12, ComposeNodeCompanion.SET_POLICY, boxStateRemember2);
                    NodeUpdates.set(composer12, ComposeNodeCompanion.SET_LOCAL_MAP, currentLocalMap2);
                    NodeCallback setCompositeKeyHash2 = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                    if (composer12.inserting || !ValueComparison.isEqual(composer12.rememberedValue(), compositeKeyHash2)) {
                        CompositeKeyUpdater.update(compositeKeyHash2, composer12, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    NodeUpdates.set(composer12, ComposeNodeCompanion.SET_MODIFIER, modifierMaterialize2);
                    // Locale.ROOT makes the upper-casing independent of the device locale. Under a
                    // Turkish default locale, for example, a lowercase i would not become a plain
                    // I.
                    String upperCase = SydalioStrings.getString(2132019856).toUpperCase(Locale.ROOT);
                    TextComposable.Text(upperCase, androidx.compose.foundation.layout.a.p(companion3, 0.0F, 0.0F, 10.0F, 0.0F, 11), ColorPalette.TEXT_SECONDARY, 0L, null, null, null, 0L, null, LineHeightSpec.box(3), 0L, 0, false, 0, 0, null, TypographyStyles.LABEL_STYLE, composer12, 48, 0, 130040);
                    // Unlike case 3, the text has no underline and uses LABEL_STYLE, and the image
                    // is given no modifier.
                    ImageComposable.Image(CoroutineBuilders.painterResource(2131235195, composer12, 6), null, null, null, null, 0.0F, null, composer12, 48, 124);
                    composer12.endNode(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                RowContentScope BricsChipRow2 = (RowContentScope) obj;
                ActiveComposer composer13 = (ActiveComposer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Shows a looked-up string in the disabled text colour with body style.
                    TextComposable.Text(SydalioStrings.getString(2132018218), null, ColorPalette.TEXT_DISABLED, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.BODY_STYLE, composer13, 0, 0, 131066);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                RowContentScope BricsChipRow3 = (RowContentScope) obj;
                ActiveComposer composer14 = (ActiveComposer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Cases 15 to 17 each show a fixed label with no style, leaving the other Text
                    // options at zero or null.
                    TextComposable.Text("Refresh", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                RowContentScope BricsChipRow4 = (RowContentScope) obj;
                ActiveComposer composer15 = (ActiveComposer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextComposable.Text("Add Network", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                RowContentScope BricsChipRow5 = (RowContentScope) obj;
                ActiveComposer composer16 = (ActiveComposer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    TextComposable.Text("Copy ID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                ColumnContentScope BricsSectionHeader = (ColumnContentScope) obj;
                ActiveComposer composer17 = (ActiveComposer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Cases 18 to 20 differ only in the section title string passed to
                    // UiUtils.drawSectionTitle.
                    UiUtils.drawSectionTitle("User", null, composer17, 6);
                } else {
                    composer17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                ColumnContentScope BricsSectionHeader2 = (ColumnContentScope) obj;
                ActiveComposer composer18 = (ActiveComposer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    UiUtils.drawSectionTitle("Firebase", null, composer18, 6);
                } else {
                    composer18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                ColumnContentScope BricsSectionHeader3 = (ColumnContentScope) obj;
                ActiveComposer composer19 = (ActiveComposer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    UiUtils.drawSectionTitle("Embrace OTA Events", null, composer19, 6);
                } else {
                    composer19.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                ComposeScope BricsSectionHeader4 = (ComposeScope) obj;
                ActiveComposer composer20 = (ActiveComposer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    ThemeDefaults themeDefaults = ThemeDefaultsHolder.INSTANCE;
                    EmptyModifier companion5 = EmptyModifier.INSTANCE;
                    // Starts two nested nodes. The outer node's state comes from
                    // BoxLayout.remember with START arrangement and CENTER_VERTICALLY alignment,
                    // and its modifier is derived from the empty modifier with 16.0F in two slots.
                    // The outer node holds an image and then an inner node, whose column state
                    // holds two texts.
                    Modifier2 horizontalPadding = androidx.compose.foundation.layout.a.p(companion5, 16.0F, 0.0F, 16.0F, 0.0F, 10);
                    BoxState boxStateRemember3 = BoxLayout.remember(ArrangementValues.START, AlignmentValues.CENTER_VERTICALLY, composer20, 0);
                    int compositeKeyHash3 = Long.hashCode(composer20.compoundKeyHash);
                    LocalValuesMap currentLocalMap3 = composer20.currentCompositionLocalMap();
                    Modifier2 modifierMaterialize3 = ModifierMaterializer.materialize(composer20, horizontalPadding);
                    NodeFactory constructor3 = ComposeNodeCompanion.CONSTRUCTOR;
                    composer20.startNode();
                    if (composer20.inserting) {
                        composer20.createNode(constructor3);
                    } else {
                        composer20.useNode();
                    }
                    // The setter objects are kept in locals so the inner node below reuses them,
                    // together with constructor3, instead of reading ComposeNodeCompanion again.
                    NodeSetter setPolicy3 = ComposeNodeCompanion.SET_POLICY;
                    NodeUpdates.set(composer20, setPolicy3, boxStateRemember3);
                    NodeSetter setLocalMap3 = ComposeNodeCompanion.SET_LOCAL_MAP;
                    NodeUpdates.set(composer20, setLocalMap3, currentLocalMap3);
                    NodeCallback setCompositeKeyHash3 = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                    if (composer20.inserting || !ValueComparison.isEqual(composer20.rememberedValue(), compositeKeyHash3)) {
                        CompositeKeyUpdater.update(compositeKeyHash3, composer20, compositeKeyHash3, setCompositeKeyHash3);
                    }
                    NodeCallback setModifier3 = ComposeNodeCompanion.SET_MODIFIER;
                    NodeUpdates.set(composer20, setModifier3, modifierMaterialize3);
                    // The image is emitted before the inner node starts, so it comes ahead of the
                    // two texts inside the outer node.
                    ImageComposable.Image(CoroutineBuilders.painterResource(2131234777, composer20, 6), null,
                            androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.f(companion5, 180.0F), 0.4F), null, null, 0.0F, null, composer20, 432, 120);
                    AlignmentBias centerHorizontally = AlignmentValues.CENTER_HORIZONTALLY;
                    // A fresh VerticalAlignElement is created on every run, given
                    // CENTER_HORIZONTALLY, and then materialized as the inner node's modifier.
                    VerticalAlignElement verticalAlignElement = new VerticalAlignElement();
                    verticalAlignElement.a = centerHorizontally;
                    // The store-store fence keeps the store into the new element from being
                    // reordered after any later store. Another thread that reaches the element
                    // through such a store therefore sees it already filled in.
                    VarHandle.storeStoreFence();
                    // The inner node's state comes from ColumnLayout.remember with TOP arrangement
                    // and START alignment. Its own key hash and local map are read again from the
                    // composer.
                    ColumnState columnState = ColumnLayout.remember(ArrangementValues.TOP, AlignmentValues.START, composer20, 0);
                    int compositeKeyHash4 = Long.hashCode(composer20.compoundKeyHash);
                    LocalValuesMap currentLocalMap4 = composer20.currentCompositionLocalMap();
                    Modifier2 modifierMaterialize4 = ModifierMaterializer.materialize(composer20, verticalAlignElement);
                    // startNode here opens the inner node while the outer one is still open, so
                    // the inner node is emitted inside the outer one.
                    composer20.startNode();
                    if (composer20.inserting) {
                        composer20.createNode(constructor3);
                    } else {
                        composer20.useNode();
                    }
                    NodeUpdates.set(composer20, setPolicy3, columnState);
                    NodeUpdates.set(composer20, setLocalMap3, currentLocalMap4);
                    if (composer20.inserting || !ValueComparison.isEqual(composer20.rememberedValue(), compositeKeyHash4)) {
                        CompositeKeyUpdater.update(compositeKeyHash4, composer20, compositeKeyHash4, setCompositeKeyHash3);
                    }
                    NodeUpdates.set(composer20, setModifier3, modifierMaterialize4);
                    // The inner node holds an error-coloured caption-style text followed by
                    // CaptionText.caption with a second looked-up string.
                    TextComposable.Text(SydalioStrings.getString(2132019075), null, ColorPalette.TEXT_ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.CAPTION_STYLE, composer20, 0, 0, 131066);
                    CaptionText.caption(SydalioStrings.getString(2132019076), androidx.compose.foundation.layout.a.p(companion5, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, 0L, composer20, 0);
                    // The first endNode closes the inner node and the second closes the outer one.
                    // Removing either would leave a node open when the branch returns.
                    composer20.endNode(true);
                    composer20.endNode(true);
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                RowContentScope sheetContainer = (RowContentScope) obj;
                ActiveComposer composer21 = (ActiveComposer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Cases 22 to 25 each show one fixed label; cases 22 and 24 use the same
                    // Cancel label.
                    TextComposable.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                RowContentScope sheetContainer2 = (RowContentScope) obj;
                ActiveComposer composer22 = (ActiveComposer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    TextComposable.Text("Use Selected Preset", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                RowContentScope sheetContainer3 = (RowContentScope) obj;
                ActiveComposer composer23 = (ActiveComposer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    TextComposable.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                RowContentScope sheetContainer4 = (RowContentScope) obj;
                ActiveComposer composer24 = (ActiveComposer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    TextComposable.Text("Load Presets", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 26:
                RowContentScope BricsLinkText = (RowContentScope) obj;
                ActiveComposer composer25 = (ActiveComposer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // A caption-style text is followed by an icon from the same painter resource
                    // as cases 3 and 13, with a modifier derived from the empty modifier.
                    TextComposable.Text(SydalioStrings.getString(2132017770), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.CAPTION_STYLE, composer25, 0, 0, 131070);
                    IconComposable.Icon(CoroutineBuilders.painterResource(2131235195, composer25, 6), null,
                            androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.p(EmptyModifier.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F), 0L, composer25, 432, 8);
                } else {
                    composer25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                ColumnContentScope BricsQuickActionsGrid = (ColumnContentScope) obj;
                ActiveComposer composer26 = (ActiveComposer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    ThemeDefaults themeDefaults2 = ThemeDefaultsHolder.INSTANCE;
                    Modifier2 bottomPadding = androidx.compose.foundation.layout.a.p(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                    // Builds a single node with no children. Its measure policy comes from
                    // BoxMeasure.policy with TOP_START and false rather than a remembered layout
                    // state, and its modifier is derived from the empty modifier.
                    MeasurePolicySpec boxMeasurePolicy = BoxMeasure.policy(AlignmentValues.TOP_START, false);
                    int compositeKeyHash5 = Long.hashCode(composer26.compoundKeyHash);
                    LocalValuesMap currentLocalMap5 = composer26.currentCompositionLocalMap();
                    Modifier2 modifierMaterialize5 = ModifierMaterializer.materialize(composer26, bottomPadding);
                    NodeFactory constructor5 = ComposeNodeCompanion.CONSTRUCTOR;
                    composer26.startNode();
                    if (composer26.inserting) {
                        composer26.createNode(constructor5);
                    } else {
                        composer26.useNode();
                    }
                    NodeUpdates.set(composer26, ComposeNodeCompanion.SET_POLICY, boxMeasurePolicy);
                    NodeUpdates.set(composer26, ComposeNodeCompanion.SET_LOCAL_MAP, currentLocalMap5);
                    NodeCallback setCompositeKeyHash5 = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                    if (composer26.inserting || !ValueComparison.isEqual(composer26.rememberedValue(), compositeKeyHash5)) {
                        CompositeKeyUpdater.update(compositeKeyHash5, composer26, compositeKeyHash5, setCompositeKeyHash5);
                    }
                    NodeUpdates.set(composer26, ComposeNodeCompanion.SET_MODIFIER, modifierMaterialize5);
                    // endNode(true) follows directly after the setters, so the node is emitted
                    // empty.
                    composer26.endNode(true);
                } else {
                    composer26.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                // Reached by a switchId of 28 or above, or a negative one.
                RowContentScope BricsAccordion = (RowContentScope) obj;
                ActiveComposer composer27 = (ActiveComposer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                if (!composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    composer27.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
