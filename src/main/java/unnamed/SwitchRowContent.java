/*
 * Composable body for two row layouts, chosen by index and built from one set of captured values.
 * Index 0 uses a constraint-layout scope to place a column of two fixed strings and a row holding
 * a clickable text (extra) plus trailing content. Any other index places an entry's title, an
 * optional subtitle and a trailing control picked by the entry's badge: a control bound to the
 * checked state in extra, or an arrow icon that follows text direction. Both branches open one
 * replace group and keep remembered lambdas until their keys change. Each node is emitted as
 * start, create or reuse, setters, children, then end.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.invoke.VarHandle;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class SwitchRowContent
extends kotlin.jvm.internal.Lambda
implements Function2 {
    /**
     * 0 selects the first layout in invoke; any other value selects the entry layout.
     */
    public final int index;
    public final MutableValue2 state;
    public final MaterialTheme composition;
    /**
     * Cast to String as a remember key when index is 0, and to TrackEntry otherwise.
     */
    public final Object label;
    /**
     * Cast to String as the clickable text when index is 0, and to the MutableValue2 that holds
     * the checked Boolean otherwise.
     */
    public final Object extra;

    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.index;
        MutableValue2 state = this.state;
        Object label = this.label;
        MaterialTheme materialTheme = this.composition;
        // rememberedValue() is compared with EMPTY to find a slot that holds no stored value yet.
        ServiceFactory lazy = ComposerHolder.EMPTY;
        Object extra = this.extra;
        Unit unit = Unit.INSTANCE;
        switch (n2) {
            case 0: {
                ComposeScope2 composeScope = (ComposeScope2) object;
                int n3 = ((Number) object2).intValue();
                String key = (String) label;
                // The body is skipped only when the low two bits of the change mask equal 2 and
                // getSkipping() allows it. skipToGroupEnd then moves the composer past this group,
                // which keeps the slot positions in step.
                if ((n3 & 3) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                AppUtils.trackState(state, unit, materialTheme);
                Composer composer = (Composer) composeScope;
                // This group is closed by the final end(false) of the branch. The column and row
                // nodes opened inside it are closed with end(true).
                composer.startReplaceGroup(771226506);
                // Two references are created on every pass in a fixed order. The column is then
                // constrained through a lambda holding rowRef, and the row through one holding
                // columnRef.
                MaterialTheme refs = (MaterialTheme) materialTheme.scopeHolder().scope;
                ConstraintSetData columnRef = refs.createRef();
                ConstraintSetData rowRef = refs.createRef();
                // Remembered slots are read in call order, so each changed/rememberedValue pair
                // must keep its place. A new lambda is stored only when rowRef changed or the slot
                // is still empty.
                boolean bl = composer.changed(rowRef);
                Object object4 = composer.rememberedValue();
                if (bl || object4 == lazy) {
                    PositionAnimator positionAnimator = new PositionAnimator(5);
                    object4 = positionAnimator;
                    positionAnimator.layout = rowRef;
                    // The fence orders the lambda's field write before the lambda is stored in the
                    // composer.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(object4);
                }
                ValueTransform valueTransform = (ValueTransform) object4;
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier2 modifier2 = MaterialTheme.constrainAs(modifierCompanion, columnRef, valueTransform);
                MeasurePolicy measurePolicy = SharedStateHolder3.rememberState(MiscUtils2.TOP, MediaDecoderFactory.VERTICAL_TOP, composer, 0);
                // The key hash and local map are captured before the node starts, so the setters
                // below receive this group's values.
                int n4 = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap2 persistentHashMap2 = composer.currentLocalMap();
                Modifier2 modifier3 = Modifiers.materialize(composer, modifier2);
                ComposeNode.Companion.getClass();
                NodeFactory nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
                // Node emission runs startNode, then createNode while inserting or useNode to
                // reuse the existing node, then the property setters, then the children, then
                // end(true).
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ViewLambda setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, measurePolicy);
                ViewLambda setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
                ViewUtilsKt.setIfChanged(composer, setLocalMap, persistentHashMap2);
                NodeSetter setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                // The composite key hash is written when the node is new or when the stored value
                // differs from n4.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n4)) {
                    ComposeUtils.updateCompositeKeyHash(n4, composer, n4, setKeyHash);
                }
                NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
                ViewUtilsKt.setIfChanged(composer, setModifier, modifier3);
                // The column holds two texts: the first in HEADER_STYLE with the primary color,
                // the second in a TextStyle3 built here from TEXT_SECONDARY and a value packed
                // from 13.
                String string2 = SydalioStrings.getString(2132018978);
                TextStyle3 textStyle3 = MaterialTheme2.HEADER_STYLE;
                ComposeHelpersKt.renderLayout(string2, null, ColorValues.TEXT_PRIMARY, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0,
                        131066);
                String string3 = SydalioStrings.getString(2132019924);
                long l = HelperUtils.packIntAsLong(13);
                TextFont textFont = TypographyStyles.fontFamilies;
                long l2 = ColorValues.TEXT_SECONDARY;
                TextStyle3 textStyle32 = new TextStyle3(l2, l, null, FontStyle.of(0), textFont, 0L, 0, 0L, 16777172);
                ComposeHelpersKt.renderLayout(string3, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0F, 3.0F, 0.0F, 0.0F, 13), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle32, composer, 48, 0, 131068);
                // Closes the column node; the row that follows is a sibling inside the same
                // replace group.
                composer.end(true);
                Arrangement2 arrangement = MiscUtils2.spacedBy(10.0F, MediaDecoderFactory.SPACING_ALIGNMENT);
                Arrangement3 horizontal = MediaDecoderFactory.ROW_ALIGNMENT;
                boolean columnRefChanged = composer.changed(columnRef);
                Object valueTransform2 = composer.rememberedValue();
                if (columnRefChanged || valueTransform2 == lazy) {
                    ConstraintLambda constraintLambda = new ConstraintLambda(1);
                    valueTransform2 = constraintLambda;
                    constraintLambda.constraints = columnRef;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(valueTransform2);
                }
                Modifier2 rowModifier = MaterialTheme.constrainAs(modifierCompanion, rowRef, (ValueTransform) valueTransform2);
                CommonConstants commonConstants2 = RememberedValues.remember(arrangement, horizontal, composer, 54);
                int n = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap2 rowLocalMap = composer.currentLocalMap();
                Modifier2 commonConstants3 = Modifiers.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, commonConstants2);
                ViewUtilsKt.setIfChanged(composer, setLocalMap, rowLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n)) {
                    ComposeUtils.updateCompositeKeyHash(n, composer, n, setKeyHash);
                }
                ViewUtilsKt.setIfChanged(composer, setModifier, commonConstants3);
                TextStyle3 textStyle33 = MaterialTheme2.VALUE_STYLE;
                long l3 = ColorValues.TEXT_ACCENT;
                // The click lambda is rebuilt only when key changes, so a new key string gives the
                // clickable text a new handler that holds it.
                boolean keyChanged = composer.changed(key);
                Object object6 = composer.rememberedValue();
                if (keyChanged || object6 == lazy) {
                    IndexedAction indexedAction = new IndexedAction(0);
                    object6 = indexedAction;
                    indexedAction.name = key;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(object6);
                }
                Modifier2 modifier4 = SelectableModifier.clickable(modifierCompanion, false, (ValueTransform) object6);
                ComposeHelpersKt.renderLayout((String) extra, modifier4, l3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle33, composer, 0,
                        0, 131064);
                // TrailingContent is emitted inside the row, after the clickable text.
                TrailingContent.render(composer, 0);
                // end(true) closes the row node, and end(false) closes the replace group opened at
                // the top of this branch.
                composer.end(true);
                composer.end(false);
                return unit;
            }
            default: {
                ComposeScope2 composeScope = (ComposeScope2) object;
                int n10 = ((Number) object2).intValue();
                ReadableValue checkedState = (MutableValue2) extra;
                TrackEntry entry = (TrackEntry) label;
                if ((n10 & 3) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                AppUtils.trackState(state, unit, materialTheme);
                Composer composer = (Composer) composeScope;
                // Each replace group in this branch has its own key, so the slot table can tell
                // the subtitle and badge variants apart between passes.
                composer.startReplaceGroup(239663925);
                MaterialTheme refs = (MaterialTheme) materialTheme.scopeHolder().scope;
                // Three references are created in this order on every pass: one for the title, one
                // for the subtitle and one for the trailing control.
                ConstraintSetData titleRef = refs.createRef();
                ConstraintSetData subtitleRef = refs.createRef();
                ConstraintSetData trailingRef = refs.createRef();
                SpacingKey spacingKey = SpacingValues.DEFAULT;
                String string5 = entry.title;
                String string6 = entry.subtitle;
                TextStyle3 textStyle4 = MaterialTheme2.TITLE_STYLE;
                long l6 = ColorValues.TEXT_PRIMARY;
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier2 modifier6 = androidx.compose.foundation.layout.d.e(modifierCompanion, 0.75F);
                // The three checks are joined with | and not ||, so each one runs and keeps its
                // slot position even when an earlier check already reports a change.
                boolean changed = composer.changedValue(24.0F) | composer.changedInstance(entry) | composer.changed(subtitleRef);
                Object modifier2 = composer.rememberedValue();
                if (changed || modifier2 == lazy) {
                    LambdaDispatch lambdaDispatch = new LambdaDispatch(11);
                    modifier2 = lambdaDispatch;
                    lambdaDispatch.receiver = entry;
                    lambdaDispatch.context = subtitleRef;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(modifier2);
                }
                ComposeHelpersKt.renderLayout(string5, MaterialTheme.constrainAs(modifier6, titleRef, (ValueTransform) modifier2), l6, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle4, composer, 0, 0, 131064);
                // An empty subtitle still opens and closes a group, with a different key, so later
                // slots line up the same way whether or not the subtitle is shown.
                if (string6.length() > 0) {
                    composer.startReplaceGroup(240633015);
                    TextStyle3 textStyle34 = MaterialTheme2.SUBTITLE_STYLE;
                    long l5 = ColorValues.TEXT_SECONDARY;
                    Modifier2 subtitleModifier = androidx.compose.foundation.layout.d.e(modifierCompanion, 0.75F);
                    boolean titleRefChanged = composer.changed(titleRef);
                    Object constraintSetData2 = composer.rememberedValue();
                    if (titleRefChanged || constraintSetData2 == lazy) {
                        // The subtitle is constrained through a lambda holding the title
                        // reference.
                        ConstraintLambda constraintLambda = new ConstraintLambda(12);
                        constraintSetData2 = constraintLambda;
                        constraintLambda.constraints = titleRef;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(constraintSetData2);
                    }
                    ComposeHelpersKt.renderLayout(string6, MaterialTheme.constrainAs(subtitleModifier, subtitleRef, (ValueTransform) constraintSetData2), l5, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle34, composer, 0, 0, 131064);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(241158031);
                    composer.end(false);
                }
                // Each badge case opens its own keyed group. Any value other than SWITCH or LINK
                // closes its group, calls WhenBranches.noMatch and returns null.
                TrailingType badge = entry.badge;
                switch (badge) {
                    case SWITCH: {
                        composer.startReplaceGroup(241293005);
                        // The checked value is read on every pass, but the callback below is
                        // rebuilt only when the entry instance changes; it holds both the state
                        // holder and the entry.
                        boolean bl = (Boolean) checkedState.getValue();
                        Object switchConstraints = composer.rememberedValue();
                        // The trailing constraints come from a shared constant, so they are stored
                        // once, when the slot is empty, and never rebuilt.
                        if (switchConstraints == lazy) {
                            switchConstraints = TypeMapper.FUNCTION_ACTION;
                            composer.updateRememberedValue(switchConstraints);
                        }
                        Modifier2 switchModifier = MaterialTheme.constrainAs(modifierCompanion, trailingRef, (ValueTransform) switchConstraints);
                        boolean entryChanged = composer.changedInstance(entry);
                        Object object8 = composer.rememberedValue();
                        if (entryChanged || object8 == lazy) {
                            SwitchableCallback switchableCallback = new SwitchableCallback(5);
                            object8 = switchableCallback;
                            switchableCallback.stateA = checkedState;
                            switchableCallback.stateB = entry;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(object8);
                        }
                        AppUtils3.ExpandableSection(48, composer, (ValueTransform) object8, switchModifier, bl);
                        composer.end(false);
                        break;
                    }
                    case LINK: {
                        composer.startReplaceGroup(242012298);
                        Locale locale = Locale.getDefault();
                        locale.getClass();
                        ImagePainter painter;
                        // Pick the arrow drawable matching the text direction of the current locale
                        if (TextUtils.getLayoutDirectionFromLocale(locale) == 0) {
                            composer.startReplaceGroup(242115342);
                            // Each drawable choice sits in its own keyed group, so a change in
                            // direction swaps groups. Direction 0 means left-to-right.
                            painter = PainterResources.painterResource(2131235126, composer, 6);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(242217487);
                            painter = PainterResources.painterResource(2131235124, composer, 6);
                            composer.end(false);
                        }
                        Object linkConstraints = composer.rememberedValue();
                        if (linkConstraints == lazy) {
                            linkConstraints = TypeMapper.FUNCTION_ACTION_TWO;
                            composer.updateRememberedValue(linkConstraints);
                        }
                        // The arrow icon has a null content description and is constrained to the
                        // trailing reference through another shared constant.
                        IconBox.draw(painter, null, MaterialTheme.constrainAs(modifierCompanion, trailingRef, (ValueTransform) linkConstraints), 0L, composer, 48, 8);
                        composer.end(false);
                        break;
                    }
                    default:
                        composer.startReplaceGroup(-269313474);
                        composer.end(false);
                        WhenBranches.noMatch();
                        return null;
                }
                // Closes the branch's outer replace group after the badge group has closed.
                composer.end(false);
                return unit;
            }
        }
    }

    /**
     * The arity passed to Lambda is 2, matching invoke's composer and change-mask arguments. label
     * and extra are cast per branch inside invoke.
     */
    public SwitchRowContent(MutableValue2 state, MaterialTheme composition, Callback callback, Object label, Object extra, int n) {
        this.index = n;
        this.state = state;
        this.composition = composition;
        this.label = label;
        this.extra = extra;
        super(2);
    }
}
