/*
 * Composable row content that takes a layout scope, a composer and a change mask. It lays out a
 * text, a vertical divider and a status row drawn in the stored color, spaced 12 apart and
 * vertically centered, with the stored tag attached to the text as semantics. The text style comes
 * from a 300 threshold on a scope value, and the whole row is skipped when the mask says nothing
 * relevant changed.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class TaggedTextContent implements Function3 {
    public long color;
    public String tag;
    public String text;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String tag = this.tag;
        String text = this.text;
        long color = this.color;
        androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When the caller left the scope bits unset, this records 4 if the scope changed and 2 if
        // it did not.
        if ((changed & 6) == 0) {
            changed |= ((ComposerState) composer).changed(scope) ? 4 : 2;
        }
        // False only when the masked bits equal 18, meaning bits 16 and 2 are set and bit 1 is
        // clear; a mask of 2 after the check above still runs.
        boolean shouldRun = (changed & 0x13) != 18;
        int forced = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldExecute(forced, shouldRun)) {
            // wide layouts use the regular style, narrow ones the bold style
            TextStyle style = Float.compare(scope.c(), 300.0F) > 0 ? AppTypography.bodyRegular : AppTypography.bodyBold;
            IntrinsicSize intrinsicSize = IntrinsicSize.Max;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.a.r(emptyModifier, intrinsicSize);
            VerticalAlignment alignment = Alignments.VERTICAL_CENTER;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(12.0F), alignment, state, 48);
            int hashCode = Long.hashCode(state.compoundKey);
            LocalsMap locals = state.currentLocals();
            Modifier materialized = Modifiers.materialize(state, rowModifier);
            UiNode.Companion.getClass();
            Function0 constructor = UiNodeCompanion.Constructor;
            // Node setup keeps a fixed order: start the node, create or reuse it, apply policy,
            // locals, hash and modifier, emit the children, then end the node.
            state.startReusableNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            Updater.set(state, UiNodeCompanion.SetMeasurePolicy, rowPolicy);
            Updater.set(state, UiNodeCompanion.SetLocals, locals);
            Function2 setHash = UiNodeCompanion.SetHash;
            // The compound-key hash is rewritten only on insertion or when the remembered value
            // differs, avoiding a redundant update on recomposition.
            if (state.inserting || !Intrinsics.areEqual(state.rememberedValue(), hashCode)) {
                SqlStrings.applyHash(hashCode, state, hashCode, setHash);
            }
            Updater.set(state, UiNodeCompanion.SetModifier, materialized);
            long textColor = TextColors.DEFAULT;
            boolean tagChanged = state.changed(tag);
            Object remembered = state.rememberedValue();
            // The semantics lambda capturing the tag is rebuilt only when the tag changed or the
            // slot is still empty, so recomposition with the same tag reuses it.
            if (tagChanged || remembered == Composers.EMPTY) {
                TextLambda lambda = new TextLambda(20);
                remembered = lambda;
                lambda.captured = tag;
                VarHandle.storeStoreFence();
                state.updateRememberedValue(remembered);
            }
            ComposeUtils2.renderText(text, SemanticsModifiers.semantics(emptyModifier, false, (Function1) remembered), textColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, state, 0, 0, 131064);
            ComposeUtils4.VerticalDivider(null, state, 0, 1);
            WireCodecUtil.RenderStatusRow(2132019897, 6, color, state, null);
            state.endNode(true);
        } else {
            // Nothing to recompose, so the group's stored content is skipped.
            state.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
