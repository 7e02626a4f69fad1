/*
 * Composable lambda of (composer, changed) whose arity picks one of four bodies; the type of
 * payload depends on that choice. Arity 0 emits a layout node that wraps a ParamsHolder's content
 * in a size-bounded, labelled modifier. Arity 1 forwards a DialogState to a shared singleton
 * composable. Arities 2 and 3 read a text label from a TextClassification or RemoteAction inside a
 * composer group and return it. The payload must be set to the matching type before invoke, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import androidx.compose.material3.R;

import java.lang.invoke.VarHandle;

public final class DialogLambda implements Lambda2 {

  /**
   * Values 0 to 2 select their own bodies; every other value takes the RemoteAction branch.
   */
  public final int arity;

  public Object payload;

  public DialogLambda(int arity) {
    this.arity = arity;
  }

  @Override
  public Object invoke(Object target, Object param) {
    switch (this.arity) {
      case 0:
        final ComposeScope scope = (ComposeScope) target;
        final int changed = ((Number) param).intValue();
        final ParamsHolder paramsHolder = (ParamsHolder) this.payload;
        // False only when changed & 3 is exactly 2; changed 2 gives false and changed 0 gives
        // true.
        final boolean skipping = (changed & 3) != 2;
        final int mask = changed & 1;
        final ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        final boolean shouldExecute = composer.shouldExecute(mask, skipping);
        if (shouldExecute) {
          final String stringResource = DatabaseUtils.resolveString(composer, R.string.m3c_dialog);
          final ResultWrapperSource source = AlignmentDefaults.defaultValue;
          final ModifierCompanion companion = ModifierCompanion.instance;
          UiModifier modifier = androidx.compose.foundation.layout.d.p(companion, 280.0F, 560.0F, 10);
          // Remembers an ActionFunction keyed on the localized dialog string. It is rebuilt and
          // stored with updateValue only when the string changed or the slot is still empty, so
          // recompositions reuse the same instance.
          final boolean contentKeyChanged = composer.changed(stringResource);
          Object contentKey = composer.nextSlot();
          if (contentKeyChanged || contentKey == ComposerHolder.empty) {
            final ActionFunction action = new ActionFunction(4);
            contentKey = action;
            action.text = stringResource;
            // Orders the text write before the action is stored in the slot.
            VarHandle.storeStoreFence();
            composer.updateValue(contentKey);
          }
          final UiModifier selectable = SelectableModifier.create(companion, false, (ValueTransform) contentKey);
          modifier = modifier.then(selectable);
          final LayoutPolicy measurePolicy = BoxMeasure.measurePolicy(MediaDecoderFactory.TOP_START, true);
          final int compositionHash = ComposeUtils4.compositionHash(composer);
          final PersistentHashMap2 compositionLocals = composer.currentCompositionLocalScope();
          final UiModifier resolveModifier = Modifiers.resolveModifier(composer, modifier);
          final FallbackLambda constructor = ComposeNodeKeys.constructor;
          // Node emission keeps this order: start the node, create it on first insertion or else
          // reuse it, apply measure policy, locals, hash and modifier, emit the content, then
          // close with endGroup(true).
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
          ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setCompositionLocals, compositionLocals);
          final CommonConstants setCompositionHash = ComposeNodeKeys.setCompositionHash;
          // The hash is written only on insertion or when the stored slot value differs from it.
          if (composer.inserting || !CoroutineLauncher.isEqual(composer.nextSlot(), compositionHash)) {
            SqlStrings.updateNode(compositionHash, composer, compositionHash, setCompositionHash);
          }
          ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setModifier, resolveModifier);
          final ComposableLambda4 contentLambda = (ComposableLambda4) paramsHolder.content;
          // The content runs inside the open node, so whatever it emits becomes that node's
          // children.
          contentLambda.invoke(composer, 0);
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
      case 1:
        final ComposeScope scope2 = (ComposeScope) target;
        final boolean skipping2 = (((Number) param).intValue() & 3) != 2;
        final int mask2 = ((Number) param).intValue() & 1;
        final ComposeScopeImpl composer2 = (ComposeScopeImpl) scope2;
        final boolean shouldExecute2 = composer2.shouldExecute(mask2, skipping2);
        if (shouldExecute2) {
          final ComposableLambda4 singletonFn = ComposableSingletons.instance;
          final DialogState state = (DialogState) this.payload;
          singletonFn.invoke(state, composer2, 0);
        } else {
          composer2.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
      case 2:
        final ComposeScope scope3 = (ComposeScope) target;
        final int flags = ((Number) param).intValue();
        final ComposeScopeImpl composer3 = (ComposeScopeImpl) scope3;
        // The startGroup and endGroup calls bracket the read so the composer's groups stay
        // balanced.
        composer3.startGroup(950061013);
        final TextClassification classification = (TextClassification) this.payload;
        // String.valueOf turns a null label into the text null instead of throwing.
        final String label = String.valueOf(classification.getLabel());
        composer3.endGroup(false);
        return label;
      default:
        final ComposeScope scope4 = (ComposeScope) target;
        final int ignored = ((Number) param).intValue();
        final ComposeScopeImpl composer4 = (ComposeScopeImpl) scope4;
        composer4.startGroup(-1376593684);
        final RemoteAction action2 = (RemoteAction) this.payload;
        final String description = action2.getTitle().toString();
        composer4.endGroup(false);
        return description;
    }
  }
}
