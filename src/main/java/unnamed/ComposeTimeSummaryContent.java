/*
 * Draws one of two constraint layouts inside a Compose group, chosen by classId. Value 0 lays out
 * three titled texts, an icon and a label whose callback comes from $modifier2. Any other value
 * shows a TimeSummary's title, description and an icon. Both paths take the layout scope from
 * $modifier and create refs on it. Each element is then placed with constrainAs and a remembered
 * constraint lambda that points at sibling refs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeTimeSummaryContent extends Lambda implements Function2 {
    // Selects which of the two layouts this lambda draws.
    public final int classId;
    /**
     * Passed to resetContent at the start of both branches, before any element is drawn.
     */
    public final ColorScheme $colorScheme;
    /**
     * Supplies the layout scope through getLayoutHolder().scope, which both branches cast to
     * MaterialTheme to create refs; it is also passed to resetContent.
     */
    public final MaterialTheme $modifier;
    /**
     * Its type must match classId: branch 0 casts it to Function0 for simpleLabel and every other
     * value casts it to TimeSummary, so a mismatched pair fails with ClassCastException.
     */
    public final Object $modifier2;

    public ComposeTimeSummaryContent(ColorScheme colorScheme, MaterialTheme materialTheme, Function0 function0, Object obj, int i) {
        // super(2) gives the lambda two parameters: the composer scope and the change flags.
        super(2);
        this.classId = i;
        this.$colorScheme = colorScheme;
        this.$modifier = materialTheme;
        this.$modifier2 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Value 0 takes the first layout; any other classId, 1 or otherwise, falls to the summary
        // layout.
        switch (this.classId) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                // Only the low two bits of the change flags are checked: when they equal 2 and the
                // composer reports skipping, the group is skipped and earlier output stays. For
                // example, flags 6 give 6 & 3 = 2.
                int intValue = ((Number) obj2).intValue() & 3;
                Unit unit = Unit.INSTANCE;
                if (intValue == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                CommonWidgetsKt.resetContent(this.$colorScheme, unit, this.$modifier);
                Composer composer2 = (Composer) composeScope;
                // This replace group must be closed by end(false) before returning; the early skip
                // return happens before it opens, so no group is left open.
                composer2.startReplaceGroup(-231611244);
                // Five refs are created in the same order on each composition: ref1 to ref3 for
                // the three texts, ref4 for the icon and ref5 for the label.
                MaterialTheme materialTheme = (MaterialTheme) this.$modifier.getLayoutHolder().scope;
                ConstraintSetData ref1 = materialTheme.createRef();
                ConstraintSetData ref2 = materialTheme.createRef();
                ConstraintSetData ref3 = materialTheme.createRef();
                ConstraintSetData ref4 = materialTheme.createRef();
                final ConstraintSetData ref5 = materialTheme.createRef();
                String str = SydalioStrings.getString(2132018476);
                // Bitwise | runs both changed() checks every time, so each ref is compared on
                // every pass. The lambda is rebuilt when either differs, or when the slot still
                // holds the EMPTY sentinel on first composition.
                boolean changed1 = composer2.changed(ref4) | composer2.changed(ref2);
                Object cached1 = composer2.rememberedValue();
                if (changed1 || cached1 == InMemory.EMPTY) {
                    cached1 = new PairConstraintLambda(0);
                    ((PairConstraintLambda) cached1).first = ref4;
                    ((PairConstraintLambda) cached1).second = ref2;
                    composer2.updateRememberedValue(cached1);
                }
                // The first text is placed at ref1 using a lambda that refers to ref4 and ref2, so
                // its position follows the icon and the second text.
                Modifier modifier1 = androidx.compose.foundation.layout.d.e(MaterialTheme.constrainAs(Painters.INSTANCE, ref1, (Function1) cached1), 0.65f);
                long primaryColor = ColorValues.TEXT_PRIMARY;
                long labelAccent = ShapeUtils.LABEL_ACCENT;
                AppUtils4.drawTitledText(str, modifier1, 0, primaryColor, labelAccent, TextAnchor.END, composer2, 221184);
                String str2 = SydalioStrings.getString(2132018477);
                boolean changed2 = composer2.changed(ref4) | composer2.changed(ref3);
                Object cached2 = composer2.rememberedValue();
                if (changed2 || cached2 == InMemory.EMPTY) {
                    cached2 = new LinkConstraintLambda(0);
                    ((LinkConstraintLambda) cached2).first = ref4;
                    ((LinkConstraintLambda) cached2).second = ref3;
                    composer2.updateRememberedValue(cached2);
                }
                Modifier modifier2 = androidx.compose.foundation.layout.d.e(MaterialTheme.constrainAs(Painters.INSTANCE, ref2, (Function1) cached2), 0.65f);
                // The second text uses the secondary text color and START anchor, against END for
                // the first; both share the label accent.
                AppUtils4.drawTitledText(str2, modifier2, 0, ColorValues.TEXT_SECONDARY, labelAccent, TextAnchor.START, composer2, 221184);
                String str3 = SydalioStrings.getString(2132018478);
                // This constraint depends only on ref4, so only the icon ref is compared before
                // reuse.
                boolean changed3 = composer2.changed(ref4);
                Object cached3 = composer2.rememberedValue();
                if (changed3 || cached3 == InMemory.EMPTY) {
                    cached3 = new RefConstraintLambda(2);
                    ((RefConstraintLambda) cached3).constraints = ref4;
                    composer2.updateRememberedValue(cached3);
                }
                Modifier modifier3 = androidx.compose.foundation.layout.a.p(MaterialTheme.constrainAs(Painters.INSTANCE, ref3, (Function1) cached3), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                AppUtils4.drawTitledText(str3, modifier3, 0, primaryColor, labelAccent, TextAnchor.CENTER_START, composer2, 221184);
                // The icon is placed at ref4 with a lambda built around ref5, which ties it to the
                // label's ref.
                Painter3 icon = DiffCallbackBase.painterResource(2131234776, composer2, 6);
                boolean changed4 = composer2.changed(ref5);
                Object cached4 = composer2.rememberedValue();
                if (changed4 || cached4 == InMemory.EMPTY) {
                    AnchorConstraintLambda anchorLambda = new AnchorConstraintLambda(6);
                    anchorLambda.ref = ref5;
                    cached4 = anchorLambda;
                    composer2.updateRememberedValue(cached4);
                }
                AppUtils2.IconWithLabel(icon, null, MaterialTheme.constrainAs(Painters.INSTANCE, ref4, (Function1) cached4), null, null, 0.0f, null, composer2, 48, 120);
                // Three strings are fetched for simpleLabel and passed in the order str4, str5,
                // str6.
                String str4 = SydalioStrings.getString(2132018481);
                String str5 = SydalioStrings.getString(2132018480);
                String str6 = SydalioStrings.getString(2132018479);
                boolean changed5 = composer2.changed(ref4);
                Object cached5 = composer2.rememberedValue();
                if (changed5 || cached5 == InMemory.EMPTY) {
                    RefConstraintLambda refLambda = new RefConstraintLambda(3);
                    refLambda.constraints = ref4;
                    cached5 = refLambda;
                    composer2.updateRememberedValue(cached5);
                }
                // $modifier2 is cast to Function0 here and given to simpleLabel, with the label at
                // ref5 constrained through ref4.
                InternalUtils.simpleLabel(0, composer2, (Function0) this.$modifier2, MaterialTheme.constrainAs(Painters.INSTANCE, ref5, (Function1) cached5), str4, str5, str6);
                composer2.end(false);
                return unit;
            default:
                ComposeScope composeScope2 = (ComposeScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                TimeSummary summary = (TimeSummary) this.$modifier2;
                Unit unit2 = Unit.INSTANCE;
                if ((intValue2 & 3) == 2) {
                    Composer composer3 = (Composer) composeScope2;
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return unit2;
                    }
                }
                CommonWidgetsKt.resetContent(this.$colorScheme, unit2, this.$modifier);
                Composer composer4 = (Composer) composeScope2;
                composer4.startReplaceGroup(-1218912026);
                // This branch creates three refs: ref6 for the header, ref7 for the description
                // and ref8 for the icon.
                final MaterialTheme materialTheme2 = (MaterialTheme) this.$modifier.getLayoutHolder().scope;
                ConstraintSetData ref6 = materialTheme2.createRef();
                ConstraintSetData ref7 = materialTheme2.createRef();
                ConstraintSetData ref8 = materialTheme2.createRef();
                String str7 = summary.title;
                // The header constraint depends on no ref, so it is stored once, only while the
                // slot holds EMPTY, and reused on later passes without a changed() check.
                Object cached6 = composer4.rememberedValue();
                Object obj3 = InMemory.EMPTY;
                if (cached6 == obj3) {
                    cached6 = ConstraintLambdas.HEADER;
                    composer4.updateRememberedValue(cached6);
                }
                // The title and a painter are placed at ref6; the painter is looked up again on
                // each composition.
                ComposeHelpersKt.ProvideValue(str7, MaterialTheme.constrainAs(Painters.INSTANCE, ref6, (Function1) cached6), DiffCallbackBase.painterResource(2131235554, composer4, 6), composer4, 48);
                String str8 = summary.description;
                TextStyle3 textStyle3 = MaterialTheme2.BODY_STYLE;
                long bodyColor = ColorValues.TEXT_BODY;
                // The description at ref7 is constrained against ref6 and ref8, and its lambda is
                // rebuilt when either ref changes.
                boolean changed6 = composer4.changed(ref6) | composer4.changed(ref8);
                Object cached7 = composer4.rememberedValue();
                if (changed6 || cached7 == obj3) {
                    cached7 = new LinkConstraintLambda(4);
                    ((LinkConstraintLambda) cached7).first = ref6;
                    ((LinkConstraintLambda) cached7).second = ref8;
                    composer4.updateRememberedValue(cached7);
                }
                TextComposables.renderLayout(str8, MaterialTheme.constrainAs(Painters.INSTANCE, ref7, (Function1) cached7), bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer4, 0, 0, 131064);
                Painter3 icon2 = DiffCallbackBase.painterResource(2131235120, composer4, 6);
                long iconTint = ShapeUtils.ICON_TINT;
                // The icon at ref8 is constrained only against ref7, the description, and is drawn
                // with ICON_TINT.
                boolean changed7 = composer4.changed(ref7);
                Object cached8 = composer4.rememberedValue();
                if (changed7 || cached8 == obj3) {
                    RefConstraintLambda refLambda2 = new RefConstraintLambda(8);
                    refLambda2.constraints = ref7;
                    cached8 = refLambda2;
                    composer4.updateRememberedValue(cached8);
                }
                IconBox.render(icon2, null, MaterialTheme.constrainAs(Painters.INSTANCE, ref8, (Function1) cached8), iconTint, composer4, 3120, 0);
                // Closes the replace group before returning, matching the call that opened it.
                composer4.end(false);
                return unit2;
        }
    }
}
