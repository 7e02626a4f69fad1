/*
 * Builds a modifier during composition. It reads the handle color from LocalSelectionColors and
 * remembers a BlendFilterAction that holds that color together with content and clipped. It then
 * applies that action to the incoming modifier. The action is rebuilt only when one of the three
 * inputs changes or when nothing has been remembered yet.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ColorFilterModifierFactory implements Function3 {
   public boolean clipped;
   public Function0 content;


   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      Modifier2 modifier = (Modifier2)modifierArg;
      ComposeScope scope = (ComposeScope)composerArg;
      ((Number)changedArg).intValue();
      Composer composer = (Composer)scope;
      composer.startReplaceGroup(-196777734);
      long color = ((SelectionColors)composer.consume(SelectionColorsKt.LocalSelectionColors)).handleColor;
      boolean changed = composer.changed(color);
      Function0 content = this.content;
      // The non-short-circuit | runs every changed call on each composition, so the composer
      // checks the same inputs in the same order every time.
      changed = changed | composer.changed(content);
      boolean clipped = this.clipped;
      changed = changed | composer.changed(clipped);
      Object action = composer.rememberedValue();
      if(changed || action == ComposeConstants.EMPTY) {
         BlendFilterAction filterAction = new BlendFilterAction();
         action = filterAction;
         filterAction.color = color;
         filterAction.content = content;
         filterAction.clipped = clipped;
         // The fence orders the three field writes before the action is stored in the composer and
         // shared.
         VarHandle.storeStoreFence();
         composer.updateRememberedValue(action);
      }

      Modifier2 result = androidx.compose.ui.draw.a.b(modifier, (ValueTransform)action);
      composer.end(false);
      return result;
   }
}
