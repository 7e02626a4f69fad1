/*
 * Dispatches on the index fixed at construction to one of thirty branches. Cases 0 and 1 are
 * measure lambdas that take a measure scope, a measurable and constraints, and return the result
 * of layout. The other branches take a composer as the second argument and an Integer of change
 * flags as the third, and they emit text, section titles or a column. Each of those branches
 * checks the flags with shouldExecute and then either renders or calls skipCurrentGroup. Case 8
 * forwards all three arguments to ShowTitle, and any index that no case matches, negatives
 * included, falls to the default branch.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.ComposableSingletons$ChallengeRequirementsScreenKt;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.lang.invoke.VarHandle;
import java.util.Locale;

public final class DevSettingsComposable implements TriFunction {
    /**
     * Selects the switch branch. It is final and set only in the constructor, so one instance
     * always runs the same body.
     */
    public final int index;

    public DevSettingsComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These are read once before the switch. unit is returned by every branch except 0, 1 and
        // 8, emptyMap is passed to layout only in cases 0 and 1, and companion is the base
        // modifier in cases 4, 10 and 23.
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMaps emptyMap = EmptyMaps.INSTANCE;
        EmptyModifier companion = EmptyModifier.INSTANCE;
        switch (this.index) {
            case 0: {
                // Measures the child with a horizontal inset removed on both sides and shifts it back by the inset.
                MeasureContext scope = (MeasureContext) obj;
                MeasurableChild measurable = (MeasurableChild) obj2;
                LayoutConstraints constraints = (LayoutConstraints) obj3;
                // Worked example: if toPx(10f) gives 25, then p is 50 and the constraints are
                // offset by 50 in the second argument. A child measured 300 wide then reports 250,
                // and the placer receives offset 25.
                int px = scope.toPx(10.0f);
                long constraintsValue = constraints.value;
                int p = px * 2;
                MeasuredChild child = measurable.measure(ConstraintsUtils.offset(constraintsValue, p, 0));
                // Only the width loses p here, and the height is reported exactly as measured.
                int height = child.height;
                int width = child.width - p;
                HorizontalShiftPlacer placer = new HorizontalShiftPlacer(0);
                placer.child = child;
                placer.offset = px;
                // The store-store fence keeps the writes to placer.child and placer.offset from
                // being reordered after later stores, such as the one that hands placer to layout,
                // so the fields are written before the placer is published.
                VarHandle.storeStoreFence();
                return scope.layout(width, height, emptyMap, placer);
            }
            case 1: {
                // Measures the child with a vertical inset removed on both sides and shifts it back by the inset.
                MeasureContext scope = (MeasureContext) obj;
                MeasurableChild measurable = (MeasurableChild) obj2;
                LayoutConstraints constraints = (LayoutConstraints) obj3;
                // Worked example: if toPx(10f) gives 25, then p is 50. A child measured 200 tall
                // reports 150 and is placed 25 further down.
                int px = scope.toPx(10.0f);
                long constraintsValue = constraints.value;
                int p = px * 2;
                // This mirrors case 0 with the axes swapped: p goes to the third offset argument,
                // the height loses p and the width passes through unchanged.
                MeasuredChild child = measurable.measure(ConstraintsUtils.offset(constraintsValue, 0, p));
                int height = child.height - p;
                int width = child.width;
                VerticalShiftPlacer placer = new VerticalShiftPlacer(0);
                placer.child = child;
                placer.offset = px;
                // The fence gives the same ordering as in case 0, so the placer's two fields are
                // stored before it reaches layout.
                VarHandle.storeStoreFence();
                return scope.layout(width, height, emptyMap, placer);
            }
            case 2: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                // This flag check is shared by most of the text branches. The low bit goes in as
                // the first argument, and the second argument is false only when bit 4 is set and
                // bit 0 is clear. For example, flags 16 give 16 & 0x11 = 16, so false; flags 17
                // give 17, so true; flags 0 give 0, so true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Renders a string resource in labelColor with the txtRecord typography.
                    ComposeHelpersKt.renderLayout(SydalioStrings.getString(2132017574), null, ColorValues.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme2.txtRecord, composer, 0, 0, 131066);
                } else {
                    // When shouldExecute declines, the group is skipped instead of being emitted,
                    // so the composer still moves past it.
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 3: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                // Cases 3 and 7 emit nothing: when execution is allowed the body is empty, and
                // otherwise the group is skipped.
                if (!composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 4: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String string = SydalioStrings.getString(2132017987);
                    TypographySet typographySet = MaterialTheme2.txtRecord;
                    long defaultColor = ColorValues.defaultColor;
                    // Unlike case 2, this passes a modifier built from companion instead of null,
                    // and it also passes 48 instead of 0 in the slot after the composer.
                    ComposeHelpersKt.renderLayout(string, androidx.compose.foundation.layout.a.p(companion, 0.0f, 0.0f, 0.0f, 30.0f, 7), defaultColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographySet, composer, 48, 0, 131064);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 5: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Literal title text whose style is the emphasized title style of the default
                    // styles, copied with FontWeights.boldFamily swapped in.
                    ComposeHelpersKt.renderLayout("Challenge Details", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographySet.copy$default(TypographyStyles.emphasizedTitleStyle(TypographyStyles.defaultStyles), 0L, 0L, FontWeights.boldFamily, null, null, 0L, 0L, null, 0, 16777211), composer, 6, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 6: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The label style is read from the typography theme that the composer
                    // currently provides under TypographyLocals.typographyKey, so the result
                    // follows whatever theme is in effect at the call site; the text color is
                    // errorColor.
                    ComposeHelpersKt.renderLayout("Delete Challenge", null, ColorValues.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyTheme) composer.consume(TypographyLocals.typographyKey)).labelStyle, composer, 6, 0, 131066);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 7: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 8:
                // Delegates entirely and returns whatever ShowTitle returns. The casts require a
                // Scalable, a ComposeScope and an Integer, and any other type throws
                // ClassCastException.
                return ComposableSingletons$ChallengeRequirementsScreenKt.ShowTitle((Scalable) obj, (ComposeScope) obj2, (Integer) obj3);
            case 9: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Shows a string resource through TextUtilsKt.ComposeText instead of
                    // renderLayout.
                    TextUtilsKt.ComposeText(0, 2, composer, null, SydalioStrings.getString(2132019597));
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 10: {
                Scalable scrollableContent = (Scalable) obj;
                int intValue = (Integer) obj3;
                // This branch also tracks obj. If bits 1 and 2 of the flags are both clear, it
                // asks the composer whether scrollableContent changed and sets 4 when it did, or 2
                // when it did not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerEngine) obj2).changed(scrollableContent) ? 4 : 2;
                }
                ComposerEngine composer = (ComposerEngine) obj2;
                // The mask widens to 0x13 so the result of that check counts. With flags 16 and
                // unchanged content the value becomes 18, and 18 & 0x13 = 18, so the second
                // argument is false. If the content changed the value becomes 20, and 20 & 0x13 =
                // 16, so execution is allowed.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // The column modifier is the content's scale applied to companion with factor
                    // 1.0, then passed through a.p with 4f among its values.
                    UiModifier scale = scrollableContent.scale(companion, 1.0f);
                    UiModifier p3 = androidx.compose.foundation.layout.a.p(scale, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                    // The measure policy comes from rememberState with centerKey and VERTICAL_TOP.
                    // The composite key hash and the local map are captured before the node
                    // starts.
                    ColumnLayoutPolicy rememberState = SharedStateHolder3.rememberState(MiscUtils2.centerKey, MediaDecoderFactory.VERTICAL_TOP, composer, 0);
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap2 currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    UiModifier info = Modifiers.materialize(composer, p3);
                    FallbackLambda constructor = ComposeNodeKeys.constructor;
                    // Node emission runs in a fixed order: start a reusable node, then create it
                    // with the constructor when inserting or reuse the existing one otherwise.
                    // Next it sets the measure policy, the local map, the key hash and the
                    // modifier, and then emits the children, which must come before endNode to
                    // land inside this node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setMeasurePolicy, rememberState);
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setDensity, currentCompositionLocalMap);
                    NodeKey nodeKey = ComposeNodeKeys.nodeKey;
                    // The key hash is written when inserting, or when the value returned by
                    // nextSlot differs from the current hash, so an unchanged hash is not written
                    // again on a later pass.
                    if (composer.inserting || !CoroutineLauncher.nullSafeEquals(composer.nextSlot(), Integer.valueOf(currentCompositeKeyHash))) {
                        SqlStrings.setNodeKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeKey);
                    }
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setModifier, info);
                    // There are two children: a headline string resource in defaultColor, then a
                    // subtitle string in subtitleColor with an inline TypographySet; packIntAsLong
                    // packs 16 and 13 into the long those calls take.
                    ComposeHelpersKt.renderLayout(SydalioStrings.getString(2132019084), null, ColorValues.defaultColor, 0L, null, null, null, 0L, null, null, HelperUtils.packIntAsLong(16), 0, false, 0, 0, null, MaterialTheme2.txtHeadline, composer, 0, 48, 129018);
                    ComposeHelpersKt.renderLayout(SydalioStrings.getString(2132019083), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TypographySet(ColorValues.subtitleColor, HelperUtils.packIntAsLong(13), null, FontStyles.of(0), TypographyStyles.fontFamilies, 0L, 0, 0L, 16777172), composer, 0, 0, 131070);
                    // Closes the node opened by startReusableNode above, so elements emitted
                    // afterwards are no longer children of this column.
                    composer.endNode(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 11: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Cases 11, 12 and 13 differ only in the literal they pass to
                    // UserProfileDisplay.SectionTitle.
                    UserProfileDisplay.SectionTitle("User", composer, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 12: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    UserProfileDisplay.SectionTitle("CDP Traits", composer, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 13: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    UserProfileDisplay.SectionTitle("Dependents", composer, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 14: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Shows a fixed informational message through UserProfileDisplay.InfoText
                    // instead of a section title.
                    UserProfileDisplay.InfoText("No opts/consents on this profile.", composer, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 15: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Upper-casing with Locale.ROOT makes the result independent of the device
                    // locale. Under a Turkish default locale, for example, a lowercase i would
                    // otherwise become a dotted capital.
                    String upperCase = SydalioStrings.getString(2132017715).toUpperCase(Locale.ROOT);
                    ComposeHelpersKt.renderLayout(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme2.btnUppercase, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 16: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String string = SydalioStrings.getString(2132017544);
                    TypographySet subtitle = MaterialTheme2.txtSubtitle;
                    // LineHeightSpec.box(3) fills an argument slot that the other text cases leave
                    // null, and the text uses txtSubtitle in defaultColor.
                    ComposeHelpersKt.renderLayout(string, null, ColorValues.defaultColor, 0L, null, null, null, 0L, null, LineHeightSpec.box(3), 0L, 0, false, 0, 0, null, subtitle, composer, 0, 0, 130042);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 17: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String string = SydalioStrings.getString(2132019226);
                    TypographySet errorMessage = MaterialTheme2.txtErrorMessage;
                    // The text is colored linkColor even though it uses the txtErrorMessage
                    // typography.
                    ComposeHelpersKt.renderLayout(string, null, ColorValues.linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorMessage, composer, 0, 0, 131066);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 18: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Cases 18, 26, 27 and 28 and the default branch all pass a literal label with
                    // a null style, so renderLayout receives no typography from these branches.
                    ComposeHelpersKt.renderLayout("Reset All", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 19: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String string = SydalioStrings.getString(2132019255);
                    // bodyStyle derives the body typography from the theme read through the
                    // composer, so this case depends on the theme in effect at the call site.
                    TypographySet body = TypographyStyles.bodyStyle((TypographyTheme) composer.consume(TypographyLocals.typographyKey));
                    ComposeHelpersKt.renderLayout(string, null, ColorValues.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 20: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Renders BrushingTipsScreen.Content with a null first argument instead of
                    // rendering text.
                    BrushingTipsScreen.Content(null, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 21: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposeHelpersKt.renderLayout(SydalioStrings.getString(2132018068), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme2.txtButton, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 22: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Cases 22, 24 and 25 draw section titles through UiUtils.drawSectionTitle
                    // with a null second argument, and differ only in the literal.
                    UiUtils.drawSectionTitle("Connected Devices", null, composer, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 23: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The footnote style comes from the current theme and is copied with
                    // FontWeights.regularFamily swapped in; the text is colored emptyColor and
                    // also passes FontStyles.of(1).
                    TypographySet footnote = TypographySet.copy$default(TypographyStyles.footnoteStyle((TypographyTheme) composer.consume(TypographyLocals.typographyKey)), 0L, 0L, FontWeights.regularFamily, null, null, 0L, 0L, null, 0, 16777211);
                    long emptyColor = ColorValues.emptyColor;
                    // The modifier chain starts from companion, goes through d.e with 0.75f, and
                    // then through a.l with MoreDevFragment.CONTENT_PADDING.
                    UiModifier width = androidx.compose.foundation.layout.d.e(companion, 0.75f);
                    ComposeHelpersKt.renderLayout("No devices connected", androidx.compose.foundation.layout.a.l(width, MoreDevFragment.CONTENT_PADDING), emptyColor, 0L, FontStyles.of(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, composer, 54, 0, 131032);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 24: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    UiUtils.drawSectionTitle("Comino", null, composer, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 25: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    UiUtils.drawSectionTitle("Rudderstack/c360", null, composer, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 26: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposeHelpersKt.renderLayout("Manual Entry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 27: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposeHelpersKt.renderLayout("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 28: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposeHelpersKt.renderLayout("Load from File", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                int intValue = (Integer) obj3;
                ComposerEngine composer = (ComposerEngine) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Reached for any index outside 0 to 28, so an unexpected index still renders
                    // this label instead of failing.
                    ComposeHelpersKt.renderLayout("Clear Configuration", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
