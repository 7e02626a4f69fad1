package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Holds the draggable state behind a swipe-to-dismiss gesture and reports the swipe direction from
 * the sign of the offset. The four-argument constructor gives the state its value check, its
 * threshold, a velocity threshold of 125 converted to pixels, and the default snap and decay
 * specs. The two-argument constructor sets only the initial value and keeps the threshold on this
 * object.
 */
public final class SwipeToDismissState {
   public final UseCaseParams anchoredDraggable;
   public ValueTransform positionalThreshold;

   public SwipeToDismissState(SwipeDismissValue initialValue, DensityScope density, ValueTransform confirmValueChange, ValueTransform positionalThreshold) {
      FlingSpec snapAnimationSpec = SwipeDefaults.DEFAULT_TIMEOUT;
      ScrollState2 decayAnimationSpec = SwipeDefaults.DEFAULT_DECAY;
      DefaultDpLambda velocityThreshold = new DefaultDpLambda(1);
      // Density is assigned before the fence so that the lambda is complete when the state reads
      // it.
      velocityThreshold.density = density;
      VarHandle.storeStoreFence();
      GestureConfig gestureDefaults = androidx.compose.foundation.gestures.a.a;
      UseCaseParams state = new UseCaseParams(initialValue);
      state.confirmValueChange = confirmValueChange;
      state.positionalThreshold = positionalThreshold;
      state.velocityThreshold = velocityThreshold;
      state.snapAnimationSpec = snapAnimationSpec;
      state.decayAnimationSpec = decayAnimationSpec;
      this.anchoredDraggable = state;
   }

   public SwipeToDismissState(SwipeDismissValue initialValue, ValueTransform positionalThreshold) {
      UseCaseParams state = new UseCaseParams(initialValue);

      this.anchoredDraggable = state;
      this.positionalThreshold = positionalThreshold;
   }

   public final SwipeDismissValue getSwipeDirection() {
      UseCaseParams state = this.anchoredDraggable;
      // An offset of 0 or NaN counts as Settled.
      if(state.offsetState.getOffset() == 0.0F || Float.isNaN(state.offsetState.getOffset())) {
         return SwipeDismissValue.Settled;
      }
      // For example, an offset of 12.5 gives StartToEnd and an offset of -3 gives EndToStart.
      if(state.offsetState.getOffset() > 0.0F) {
         return SwipeDismissValue.StartToEnd;
      }
      return SwipeDismissValue.EndToStart;
   }
}
