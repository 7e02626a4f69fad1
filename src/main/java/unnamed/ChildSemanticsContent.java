/*
 * Composable body that, unless the composer skips it, builds a modifier chain for an interactive
 * surface and emits one layout node that hosts the content lambda. The fields supply every input.
 * The chain is built in a fixed order: minimum interactive size, surface drawing, the
 * androidx.compose.foundation.a.c call, then child semantics. The chain is then materialised and
 * set on the node after the measure policy, the locals and the key hash.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.material3.internal.ChildSemanticsNodeElement;

import java.lang.invoke.VarHandle;

public final class ChildSemanticsContent implements Function2 {
   public boolean enabled;
   public float elevation;
   public SurfaceShape background;
   public long shadowColor;
   public BorderStyle shape;
   public q08 interactionSource;
   public Function0 indication;
   public float radius;
   public ComposableLambda4 content;
   public Modifier2 modifier;

   @Override
   public final Object invoke(Object scopeObj, Object flags) {
      ComposeScope scope = (ComposeScope) scopeObj;
      int flagBits = ((Number) flags).intValue();
      // Example: flags 2 gives changed false and force bit 0, flags 3 gives changed true and force
      // bit 1, and flags 0 gives changed true and force bit 0; both values go to composer.N.
      boolean changed = (flagBits & 3) != 2;
      int forceBit = flagBits & 1;
      ga2 composer = (ga2) scope;
      // Runs the body unless this group can be skipped
      if (composer.N(forceBit, changed)) {
         Modifier2 baseModifier = this.modifier;
         StaticValue staticValue = StaticValues.DEFAULT;

         // Apply minimumInteractiveComponentSize() modifier by default
         Modifier2 sizedModifier = baseModifier.then(MinimumInteractiveModifier.a);

         SurfaceShape surfaceShape = this.background;
         // The surface color is not shadowColor itself but is derived from shadowColor and
         // elevation by ComposeSurfaces.colorAtElevation.
         long color = ComposeSurfaces.colorAtElevation(this.shadowColor, this.elevation, composer);
         BorderStyle border = this.shape;
         Object density = composer.j(LocalDensityKey.DENSITY);
         // The radius goes through toPx on the density read from LocalDensityKey.DENSITY before it
         // reaches the surface.
         float radiusValue = this.radius;
         Modifier2 clickableModifier = androidx.compose.foundation.a.c(
               ComposeSurfaces.surface(sizedModifier, surfaceShape, color, border, ((DensityScope) density).toPx(radiusValue)),
               this.interactionSource, RippleIndications.create(0.0F, 7, 0L, false), this.enabled, null, null,
               this.indication, 24);
         IndexedLambda semanticsBlock = new IndexedLambda(9);
         ChildSemanticsNodeElement element = new ChildSemanticsNodeElement();
         element.a = semanticsBlock;
         // The fence orders the store to element.a before the later stores that put the element
         // into the modifier chain, so a thread that reads the element also sees its semantics
         // block.
         VarHandle.storeStoreFence();
         Modifier2 semanticsModifier = clickableModifier.then(element);
         ComposableLambda4 nodeContent = this.content;
         ii7 measurePolicy = BoxMeasure.boxPolicy(MediaDecoderFactory.TOP_START, true);
         int hash = CompositionKeys.currentKeyHash(composer);
         z69 locals = composer.l();
         Modifier2 materializedModifier = Modifiers.materialize(composer, semanticsModifier);

         // Emit the layout node that hosts the content
         ik4 nodeFactory = ComposeNodeKeys.nodeFactory;
         composer.a0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.k0();
         }

         s65.k(composer, ComposeNodeKeys.measurePolicySetter, measurePolicy);

         s65.k(composer, ComposeNodeKeys.localsSetter, locals);

         CommonConstants keyHashSetter = ComposeNodeKeys.keyHashSetter;

         // The key hash is written only when composer.S is set or when the value from composer.K
         // differs from hash; an equal hash is left untouched.
         if (composer.S || !VarChecker.areEqual(composer.K(), hash)) {
            CompositionHelpers.updateKeyHash(hash, composer, hash, keyHashSetter);
         }

         s65.k(composer, ComposeNodeKeys.modifierSetter, materializedModifier);

         // Content runs with flags 0, after every setter and before composer.p(true).
         nodeContent.invoke(composer, Integer.valueOf(0));

         composer.p(true);
      } else {
         composer.Q();
      }

      return kotlin.Unit.INSTANCE;
   }
}
