/*
 * Compose UI for a library of brushing quick guides. One composable lays out a section with a
 * divider, a title and one card per guide. Another shows a fixed icon with two resource strings,
 * and a third hosts a lazy list built from a message and a retry handler. Each composable opens a
 * restart group, folds per-parameter change bits into $dirty, and then either emits its nodes or
 * skips to the group end. On leaving the group it registers a restarter holding the same
 * arguments, so the composer can call it again.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class BrushingTipsScreen {
    static {
        // Builds a sample group when the class loads: one page inside one guide, inside a group
        // that fills both array slots as the same instance.
        LibraryQuickGuideGroup[] groups = new LibraryQuickGuideGroup[2];
        LibraryQuickGuide[] guides = new LibraryQuickGuide[1];
        ArrayList pages = AppUtils3.newArrayList(new LibraryQuickGuidePage[]{new LibraryQuickGuidePage
                ("How to brush"
                , 8
                , "subheadline"
                , "How to brush........")});
        guides[0] = new LibraryQuickGuide
                ("0000"
                , "How to Brush with Power"
                , ""
                , "New to power? Check out this quick guide to improve your brushing technique."
                , 2
                , 5
                , 0
                , pages
                , ""
                , "");
        ArrayList guideList = AppUtils3.newArrayList(guides);
        groups[1] = groups[0] = new LibraryQuickGuideGroup("power brushing", guideList);
        AppUtils3.newArrayList(groups);
    }

    public static final void GuideGroupSection(final LibraryQuickGuideGroup inputSection, final UnaryAction onItemClick, UiModifier modifier, ComposerHandle composer, final int $changed) {
        UiComposer impl = (UiComposer) composer;
        impl.startRestartGroup(-566546919);
        // Each parameter owns three bits. inputSection's bits 1–3 get 4 when changed and 2 when
        // not, onItemClick's bits 4–6 get 32 or 16, and bit 0 comes from $changed as the force
        // flag.
        int $dirty = $changed | (impl.changedInstance(inputSection) ? 4 : 2) | (impl.changed(onItemClick) ? 32 : 16);
        UiModifier modifier2;
        // The body skips only when nothing changed. With both inputs unchanged, $dirty is 2|16 =
        // 18 and 18 & 0x13 is 18, so the second argument is false. A new inputSection gives 4|16 =
        // 20, which masks to 16, so the body runs.
        if (impl.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            SpacedArrangement spacing = Arrangements.spacedBy(12.0F);
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            UiModifier fillModifier = androidx.compose.foundation.layout.d.e(root, 1.0F);
            HorizontalAlign start = Alignments.START;
            MeasurePolicyRef columnPolicy = ColumnPolicies.of(spacing, start, impl, 0);
            // The key hash, locals and materialized modifier are read before the node starts and
            // are written into it just below.
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap locals = impl.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(impl, fillModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            impl.startReusableNode();
            // While inserting, a new column node is created; otherwise the node already in place
            // is reused.
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }

            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
            NodeUpdates.set(impl, setLocals, locals);
            NodeUpdater setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids a redundant update on every recomposition.
            if (impl.inserting || !AppUtils.areEqual(impl.rememberedValue(), keyHash)) {
                CompositeKeys.apply(keyHash, impl, keyHash, setKeyHash);
            }

            NodeUpdater setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdates.set(impl, setModifier, materialized);
            long dividerColor = AppColors.neutral;
            Dividers.horizontal(androidx.compose.foundation.layout.a.p(root, 0.0F, 20.0F, 0.0F, 0.0F, 13), 1.0F, dividerColor, impl, 54, 0);
            String title = inputSection.title;
            long titleColor = AppColors.textPrimary;
            TextStyleRef titleStyle = TextStyles.sectionTitle;
            UiModifier titlePadding = androidx.compose.foundation.layout.a.p(root, 20.0F, 24.0F, 20.0F, 0.0F, 8);
            // The semantics block is created once. The remembered slot holds the EMPTY sentinel
            // only before its first store, so later passes reuse the same object.
            Object semanticsBlock = impl.rememberedValue();
            if (semanticsBlock == ComposerSentinel.EMPTY) {
                semanticsBlock = new StaticLambdas(26);
                impl.updateRememberedValue(semanticsBlock);
            }

            TextViews.text(title, SemanticsModifiers.semantics(titlePadding, false, (UnaryAction) semanticsBlock), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 131064);
            MeasurePolicyRef listPolicy = ColumnPolicies.of(Arrangements.TOP, start, impl, 0);
            int listKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap listLocals = impl.currentLocals();
            // The inner list column uses the bare root modifier, and that same value becomes
            // modifier2 for the restarter.
            modifier2 = root;
            UiModifier listMaterialized = ModifierMaterializer.materialize(impl, modifier2);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }

            NodeUpdates.set(impl, setMeasurePolicy, listPolicy);
            NodeUpdates.set(impl, setLocals, listLocals);
            if (impl.inserting || !AppUtils.areEqual(impl.rememberedValue(), listKeyHash)) {
                CompositeKeys.apply(listKeyHash, impl, listKeyHash, setKeyHash);
            }

            NodeUpdates.set(impl, setModifier, listMaterialized);
            // A replace group wraps the loop so the variable number of item children is tracked as
            // one unit.
            impl.startReplaceGroup(-853200130);
            Iterator iterator = inputSection.items.iterator();

            while (iterator.hasNext()) {
                // $dirty & 0x70 passes only onItemClick's change bits, which sit in the same
                // positions in QuickGuideItem, so items can skip when the handler is unchanged.
                // Each item computes its own item bits there.
                QuickGuideItem((LibraryQuickGuide) iterator.next(), onItemClick, null, impl, $dirty & 0x70);
            }

            // This is the only closing call after the loop, so it must end the replace group and
            // both column nodes opened above.
            ComposeGroups.endNodes(impl, false, true, true);
        } else {
            // The skipped path keeps the caller's modifier, so a later restart receives it
            // unchanged.
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }

        // A non-null scope means the composer may restart this group. The restarter captures the
        // three arguments so it can call this function again.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            GroupRestarter restarter = new GroupRestarter(13);
            restarter.target = inputSection;
            restarter.handler = onItemClick;
            restarter.modifier = modifier2;
            // The fence orders the field stores before the restarter is published to the scope, so
            // another thread never sees it half-filled.
            VarHandle.storeStoreFence();
            scope.updateBlock = restarter;
        }
    }

    public static final void ErrorContent(final Object message, final UnaryAction onRetry, UiModifier modifier, ComposerHandle composer, final int $changed) {
        UiComposer impl = (UiComposer) composer;
        impl.startRestartGroup(-1742176211);
        // 0x180 sets bits 7 and 8, the third parameter's slot, unconditionally. message and
        // onRetry contribute 4/2 and 32/16 as in the other composables.
        int $dirty = $changed | (impl.changed(message) ? 4 : 2) | (impl.changed(onRetry) ? 32 : 16) | 0x180;
        UiModifier modifier2;
        // With both inputs unchanged, $dirty is 2|16|0x180 = 0x192, which masks by 0x93 to 0x92 =
        // 146, so the body may skip. A changed message gives 0x194, which masks to 0x90, so it
        // runs.
        if (impl.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            modifier2 = UiModifierRoot.INSTANCE;
            UiModifier fillModifier = androidx.compose.foundation.layout.d.d(modifier2, 1.0F);
            PaddingSpec contentPadding = androidx.compose.foundation.layout.a.b(0.0F, 100.0F, 7);
            // The list content is rebuilt when message changed or onRetry's bits equal 32.
            // Otherwise the remembered lambda is reused and the lazy list sees a stable content
            // block.
            boolean invalid = impl.changed(message) | (($dirty & 0x70) == 32);
            Object content = impl.rememberedValue();
            if (invalid || content == ComposerSentinel.EMPTY) {
                ClickLambdas listContent = new ClickLambdas(23);
                content = listContent;
                listContent.target = message;
                listContent.handler = onRetry;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(content);
            }

            // message and onRetry reach the lazy column only through the remembered content
            // lambda.
            LazyLists.lazyColumn(fillModifier, null, contentPadding, null, null, null, false, null, (UnaryAction) content, impl, 390, 506);
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }

        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            ItemRestarter restarter = new ItemRestarter(15);
            restarter.target = message;
            restarter.handler = onRetry;
            restarter.modifier = modifier2;
            VarHandle.storeStoreFence();
            scope.updateBlock = restarter;
        }

    }

    public static final void ErrorState(UiModifier modifier, ComposerHandle composer, final int $changed) {
        UiComposer impl = (UiComposer) composer;
        impl.startRestartGroup(335047374);
        // Only bit 0 of $changed is read, because the composable tracks no input besides its
        // modifier.
        int forceFlag = $changed & 1;
        UiModifier modifier2;
        // Both arguments derive from the force flag alone, so no parameter change feeds this
        // decision.
        if (impl.shouldExecute(forceFlag, forceFlag != 0)) {
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.d(root, 1.0F), 0.0F,
                    20.0F, 0.0F, 0.0F, 13);
            HorizontalAlign center = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicyRef columnPolicy = ColumnPolicies.of(Arrangements.TOP, center, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap locals = impl.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(impl, columnModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }

            NodeUpdates.set(impl, UiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdates.set(impl, UiNodeSetters.SET_LOCALS, locals);
            NodeUpdater setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
            if (impl.inserting || !AppUtils.areEqual(impl.rememberedValue(), keyHash)) {
                CompositeKeys.apply(keyHash, impl, keyHash, setKeyHash);
            }

            NodeUpdates.set(impl, UiNodeSetters.SET_MODIFIER, materialized);
            Images.show(Painters.fromResource(2131235009, impl, 6), "Error Icon",
                    androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.a.p(root,
                    0.0F, 0.0F, 0.0F, 40.0F, 7), 180.0F), 180.0F), null, null, 0.0F, null, impl, 432, 120);
            // The title and message both come from string resources and share the same
            // TextAligns.of(3) alignment.
            String title = SydalioStrings.getString(2132018083);
            TextStyleRef titleStyle = TextStyles.headline;
            long titleColor = AppColors.textPrimary;
            TextViews.text(title, androidx.compose.foundation.layout.a.p(root, 50.0F, 0.0F, 50.0F, 20.0F, 2), titleColor, 0L, null, null, null,
                    0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 130040);
            String message = SydalioStrings.getString(2132018085);
            TextStyleRef messageStyle = TextStyles.body;
            long messageColor = AppColors.textSecondary;
            TextViews.text(message, androidx.compose.foundation.layout.a.p(root, 60.0F, 0.0F, 60.0F, 0.0F, 10), messageColor, 0L, null, null, null,
                    0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, messageStyle, impl, 48, 0, 130040);
            // Closes the column node started above, which holds the image and both texts.
            impl.endNode(true);
            modifier2 = root;
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }

        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Only the modifier is captured, because the composable has no other inputs.
            ModifierRestarter restarter = new ModifierRestarter(3);
            restarter.modifier = modifier2;
            VarHandle.storeStoreFence();
            scope.updateBlock = restarter;
        }

    }

    public static final void QuickGuideItem(final LibraryQuickGuide item, final UnaryAction onItemClick, UiModifier modifier, ComposerHandle composer, final int $changed) {
        UiComposer impl = (UiComposer) composer;
        impl.startRestartGroup(842457325);
        // Uses the same bit layout as GuideGroupSection: item gets 4/2 in bits 1–3, and
        // onItemClick gets 32/16 in bits 4–6.
        int $dirty = $changed | (impl.changedInstance(item) ? 4 : 2) | (impl.changed(onItemClick) ? 32 : 16);
        UiModifier modifier2;
        if (impl.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            CardElevation elevation = Cards.elevation(8.0F, 62);
            CardColorSet colors = Cards.colors(AppColors.neutral, 0L, impl, 24576, 14);
            CornerShape shape = RoundedShapes.withRadius(4.0F);
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            UiModifier cardPadding = androidx.compose.foundation.layout.a.p(root, 20.0F, 12.0F, 20.0F, 0.0F, 8);
            // invalid is 1 when either input reported a change (item bits equal 4 or handler bits
            // equal 32), which forces a new click lambda. Otherwise the remembered lambda keeps
            // its identity.
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : 0);
            Object onClick = impl.rememberedValue();
            if (invalid != 0 || onClick == ComposerSentinel.EMPTY) {
                CardClickLambdas click = new CardClickLambdas(19);
                onClick = click;
                click.handler = onItemClick;
                click.target = item;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(onClick);
            }

            Action clickAction = (Action) onClick;
            // The content lambda is built on every executed pass instead of being remembered.
            // ComposableLambdas.create ties it to a fixed key so the composer can match it across
            // passes.
            CardContentLambdas content = new CardContentLambdas(7);
            content.target = item;
            VarHandle.storeStoreFence();
            // The card gets the remembered click action, a corner radius of 4, elevation 8 and the
            // neutral container color.
            CardViews.clickableCard(clickAction, cardPadding, false, shape, colors, elevation, ComposableLambdas.create(444415458, content, impl), impl, 100663296, 196);
            modifier2 = root;
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }

        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            ItemRestarter restarter = new ItemRestarter(16);
            restarter.target = item;
            restarter.handler = onItemClick;
            restarter.modifier = modifier2;
            VarHandle.storeStoreFence();
            scope.updateBlock = restarter;
        }

    }
}
