/*
 * Compose content lambda for the history screen. It emits one layout node measured by a box policy
 * aligned to TOP_START. Inside it, it draws the history header from the fragment's view model and,
 * when showEmpty is set, an empty-state view. The header's tap action is a reference to the view
 * model's showScoreDialog, kept in composer memory across recompositions.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.home.HistoryFragment;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryComposable implements Function3 {
    public HistoryFragment fragment;
    public int headerPadding;
    public int itemCount;
    public String title;
    public boolean showEmpty;

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        final ColumnScope2 columnScope = (ColumnScope2) scope;
        final ComposeScope composeScope = (ComposeScope) composer;
        int composeScopeFlags = (Integer) flags;
        columnScope.getClass();

        // The low bit of flags, and whether flags & 0x11 differs from 16, decide through
        // shouldExecute whether to run or skip. Example: flags = 16 passes 0 and false.
        if (!((Composer2) composeScope).shouldExecute(composeScopeFlags & 1, (composeScopeFlags & 0x11) != 16)) {
            ((Composer2) composeScope).skipToGroupEnd();
        } else {
            final CommandSerializationType alignment = MediaDecoderFactory.TOP_START;
            final MeasurePolicy2 measurePolicy = BoxMeasure.policyFor(alignment, false);
            int keyHash = Long.hashCode(((Composer2) composeScope).compoundKeyHash);

            PersistentHashMap2 localMap = ((Composer2) composeScope).getCurrentLocalMap();
            Modifier2 modifier = Modifiers.materialize((Composer2) composeScope, ModifierCompanion.INSTANCE);
            ComposeNode.Companion.getClass();
            FallbackLambda factory = ComposeNodeKeys.CONSTRUCTOR;
            ((Composer2) composeScope).startReusableNode();
            // After startReusableNode, a new node is created on first insertion and the existing
            // one is reused otherwise. The trailing end(true) closes this node.
            if (((Composer2) composeScope).inserting) {
                ((Composer2) composeScope).createNode(factory);
            } else {
                ((Composer2) composeScope).useNode();
            }

            // setIfChanged applies the measure policy, locals and modifier to the node only when
            // they differ from the current ones.
            ViewUtilsKt.setIfChanged((Composer2) composeScope, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
            ViewUtilsKt.setIfChanged((Composer2) composeScope, ComposeNodeKeys.SET_LOCALS, localMap);

            CommonConstants setMaybe = ComposeNodeKeys.SET_KEY_HASH;

            // The key hash is written on insertion or when the remembered value no longer equals
            // keyHash.
            if (((Composer2) composeScope).inserting || !Intrinsics.areEqual(((Composer2) composeScope).rememberedValue(), keyHash)) {
                SqlStrings.updateKeyHash(keyHash, (Composer2) composeScope, keyHash, setMaybe);
            }

            ViewUtilsKt.setIfChanged((Composer2) composeScope, ComposeNodeKeys.SET_MODIFIER, modifier);
            boolean loading = this.fragment.getViewModel().loading;

            HistoryViewModel viewModel = this.fragment.getViewModel();
            boolean haltedSwitch = ((Composer2) composeScope).changed(viewModel);

            Object remembered = ((Composer2) composeScope).rememberedValue();

            // The function reference is rebuilt only when the view model instance changed or
            // nothing is remembered yet. Otherwise the header receives the same callback object.
            if (haltedSwitch || remembered == ComposerHolder.EMPTY) {
                remembered = new ReceiverFunction(0, viewModel, HistoryViewModel.class, "showScoreDialog", "showScoreDialog()V", 0, 16);
                ((Composer2) composeScope).updateRememberedValue(remembered);
            }

            Function0 showScoreDialog = (Function0) (CallableFunction) remembered;
            // The header gets loading, padding, item count and title from this lambda's fields,
            // with showScoreDialog as its action.
            BindingAdapters.historyHeader(null, loading, this.headerPadding, this.itemCount, this.title, false, showScoreDialog, (Composer2) composeScope, 0, 33);

            // Each branch opens a replace group with its own key, and the else branch opens an
            // empty one. This keeps the group structure matched when showEmpty toggles.
            if (this.showEmpty) {
                ((Composer2) composeScope).startReplaceGroup(-965715360);
                BorderFactory.emptyContent(androidx.compose.foundation.layout.b.a.a(ModifierCompanion.INSTANCE, alignment), (Composer2) composeScope, 6);
                ((Composer2) composeScope).end(false);
            } else {
                ((Composer2) composeScope).startReplaceGroup(-965486797);
                ((Composer2) composeScope).end(false);
            }

            ((Composer2) composeScope).end(true);
        }
        // Function3 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
