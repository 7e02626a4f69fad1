/*
 * Measures and places one square child whose side and horizontal offset depend on the checked and
 * reversed flags and on whether the child reports any intrinsic size. During measure, the side
 * comes from the size animatable's current value once that animatable exists, and from the newly
 * computed target before then. When a target differs from the value held in an animatable's
 * valueState, or the animatable is null, measure launches a coroutine to animate toward it. The
 * placement action receives the target offset. The node never takes focus, and attaching it
 * launches one coroutine on its scope.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class AnimatedIndicatorLayout extends AnimatedValueBase implements SizeAware {
   public InteractionFeed interactionFeed;
   public boolean checked;
   public boolean reversed;
   public InteractionStateHolder interactionState;
   public float currentSize;
   public float currentOffset;
   public AnimatableValueState sizeAnimatable;
   public AnimatableValueState offsetAnimatable;

   @Override
   public final boolean canFocus() {
      return false;
   }

   @Override
   public final void onAttach() {
      CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new SuspendBranchLambda(this, null, 29), 3);
   }

   @Override
   public final LayoutResult measure(MeasureScope scope, IndexConverter measurable, long constraints) {
      // The child counts as visible only when both its max intrinsic height under the max width
      // and its max intrinsic width under the max height are nonzero.
      boolean visible =
         measurable.maxIntrinsicHeight(ConstraintsUtil.maxWidth(constraints)) != 0
            && measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints)) != 0;
      // The checked flag takes priority over visibility. Only an unchecked, invisible,
      // non-reversed child gets b_2.
      float sizeDp =
         this.checked
            ? ButtonTokens.smallContainerSize
            : visible || this.reversed ? androidx.compose.material3.b.a_3 : androidx.compose.material3.b.b_2;
      float sizePx = scope.toPx(sizeDp);

      AnimatableValueState sizeAnimatable = this.sizeAnimatable;
      // The cast truncates toward zero, so an animated 23.7 px becomes a 23 px side.
      int width = (int)(
         sizeAnimatable != null ? ((Number)sizeAnimatable.currentValue()).floatValue() : sizePx
      );
      int height = width;
      // Width and height are the same value, so this only fails when the animated size has gone
      // negative.
      if (!(width >= 0 && height >= 0)) {
         LayoutChecks.throwIllegalArgument("width and height must be >= 0");
      }
      // Equal min and max constraints force the child to exactly width by height.
      MeasuredChild placeable =
         measurable.timeToFrame(ConstraintsFactory.create(width, width, height, height));

      // This centres the child in a d_2-wide slot. For example, if d_2 were 40dp and the size
      // 24dp, each side would get 8dp, converted to px.
      float paddingPx = scope.toPx((androidx.compose.material3.b.d_2 - scope.toDp(sizePx)) / 2f);
      float rightPaddingPx =
         scope.toPx(
            androidx.compose.material3.b.c_2 - androidx.compose.material3.b.a_3 - androidx.compose.material3.b.e
         );

      // Checked and reversed gives the right padding minus the outline width. Checked alone gives
      // just the outline width. Unchecked uses the right padding when reversed and the centring
      // padding otherwise.
      float offsetPx;
      if (this.checked && this.reversed) {
         offsetPx = rightPaddingPx - scope.toPx(ButtonTokens.outlineWidth);
      } else if (this.checked && !this.reversed) {
         offsetPx = scope.toPx(ButtonTokens.outlineWidth);
      } else {
         offsetPx = this.reversed ? rightPaddingPx : paddingPx;
      }

      AnimatableValueState sizeState = this.sizeAnimatable;
      // A new animation starts only on a changed target, so repeated measure passes with the same
      // target do not restart it.
      if (!CoroutineLauncher.valueEquals(sizeState != null ? (Float) sizeState.valueState.getValue() : null, sizePx)) {
         CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new FloatStateCoroutine(this, sizePx, null), 3);
      }

      AnimatableValueState offsetState = this.offsetAnimatable;
      if (!CoroutineLauncher.valueEquals(offsetState != null ? (Float) offsetState.valueState.getValue() : null, offsetPx)) {
         CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new LevelSubmitCoroutine(this, offsetPx, null), 3);
      }

      // currentSize and currentOffset are seeded only while both are still NaN, which means later
      // measures never overwrite them here.
      if (Float.isNaN(this.currentSize) && Float.isNaN(this.currentOffset)) {
         this.currentSize = sizePx;
         this.currentOffset = offsetPx;
      }

      PlacementAction placement = new PlacementAction(2);
      placement.child = placeable;
      placement.owner = this;
      placement.offset = offsetPx;
      // The fence orders the placement's field writes before the object is handed to layout.
      VarHandle.storeStoreFence();
      return scope.layout(
         width,
         height,
         EmptyMaps.EMPTY,
         placement
      );
   }
}
