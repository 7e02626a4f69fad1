/*
 * Single Function2 class whose caseIndex, fixed at construction, selects one of seven bodies. In
 * six of them p1 is the Composer and p2 its change flags, and captured and extra carry the content
 * and the argument it is drawn with. Case 3 is instead a plain predicate over two values. Callers
 * must set captured and extra to the types that their case casts to before calling invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeLambda2 implements Function2 {

    /**
     * Picks the branch in invoke; 0 to 5 have their own bodies and any other value, including a
     * negative one, runs the default body.
     */
    public final int caseIndex;

    public Object captured;

    public Object extra;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                ComposeScope scope = (ComposeScope) p1;
                int changed = ((Number) p2).intValue();
                Composer composer = (Composer) scope;
                // The low two bits of changed decide whether work is done: for changed = 6, 6 & 3
                // = 2, so the second argument is false and the composer may skip the group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposableLambda4) this.captured).invoke((androidx.compose.foundation.layout.c) this.extra, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeScope scope = (ComposeScope) p1;
                int changed = ((Number) p2).intValue();
                Composer composer = (Composer) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    float minWidth = ComponentSizes.minWidth;
                    float minHeight = ComponentSizes.minHeight;
                    // Applies the minimum width and height, then the padding from the
                    // FloatProvider in captured.
                    Modifier2 modifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.a(ModifierCompanion.INSTANCE, minWidth, minHeight), (FloatProvider) this.captured);
                    HorizontalArrangement arrangement = MiscUtils2.DEFAULT_ARRANGEMENT;
                    AlignmentValue alignment = MediaDecoderFactory.HORIZONTAL_CENTER;
                    Function3 content = (Function3) this.extra;
                    // The final argument 54 is passed through to the measure-policy factory as its
                    // flags.
                    BoxState measurePolicy = RowPolicies.create(arrangement, alignment, composer, 54);
                    int keyHash = CompositeKeys.currentHash(composer);
                    PersistentHashMap2 locals = composer.currentLocalMap();
                    Modifier2 materialized = Modifiers.materialize(composer, modifier);
                    ComposeNode.Companion.getClass();
                    FallbackLambda constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SET_LOCALS, locals);
                    CommonConstants setCompositeKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                    // The key hash is only rewritten when inserting or when it differs from the
                    // remembered value, so unchanged nodes are left alone.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        SqlStrings.applyCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                    // Children are emitted inside the node before end(true) closes it; reordering
                    // these two lines would put the children outside the node.
                    content.invoke(WeightModifierFactory.INSTANCE, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposeScope scope = (ComposeScope) p1;
                int changed = ((Number) p2).intValue();
                Composer composer = (Composer) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean sourceChanged = composer.changed((ContextMenuDataSource) this.captured);
                    ContextMenuDataSource source = (ContextMenuDataSource) this.captured;
                    Object remembered = composer.rememberedValue();
                    // The derived state is rebuilt only when the source object changes or when
                    // nothing has been remembered yet, so its value tracks the source's data()
                    // method.
                    if (sourceChanged || remembered == ComposerHolder.EMPTY) {
                        remembered = DerivedStates.of(new MethodReference(0, source, ContextMenuDataSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 13));
                        composer.updateRememberedValue(remembered);
                    }
                    ValueSupplier3 textMenuData = (ValueSupplier3) remembered;
                    ContextMenus.show((ContextMenuHost) this.extra, (TextContextMenuData) textMenuData.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                CallableDescriptor first = (CallableDescriptor) this.captured;
                CallableDescriptor second = (CallableDescriptor) this.extra;
                CallableRef left = (CallableRef) p1;
                CallableRef right = (CallableRef) p2;
                // Returns true only when p1 equals captured and p2 equals extra, each compared
                // with Intrinsics.areEqual.
                return Boolean.valueOf(Intrinsics.areEqual(left, first) && Intrinsics.areEqual(right, second));
            }
            case 4: {
                ComposeScope scope = (ComposeScope) p1;
                int changed = ((Number) p2).intValue();
                Composer composer = (Composer) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposableLambda4) this.captured).invoke((CachedStoreWrapper) this.extra, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ComposeScope scope = (ComposeScope) p1;
                int changed = ((Number) p2).intValue();
                Composer composer = (Composer) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws the content from captured with the bodyLarge style taken from the
                    // TypographySet in extra.
                    ComposeHelpersKt.renderContent(((TypographySet) this.extra).bodyLarge, (ComposableLambda4) this.captured, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeScope scope = (ComposeScope) p1;
                int changed = ((Number) p2).intValue();
                Composer composer = (Composer) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((Function3) this.captured).invoke((ContentScope) this.extra, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ComposeLambda2(int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
