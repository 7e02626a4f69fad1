/*
 * Draws and hit-tests fast-scroll bars over a RecyclerView. Each bar is a track plus a thumb
 * placed from cached center and size fields. onDrawOver draws them while animationState is
 * non-zero and falls back to state 0 when the view's size changes. setState gives the thumb the
 * pressed look in state 2 and schedules hideRunnable after leaving it or on entering state 1. show
 * restarts the animator toward 1.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScroller extends ItemDecoration {
   public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
   public static final int[] EMPTY_STATE_SET = new int[0];
   /**
    * A value of 0 suppresses drawing; show restarts the animation only from 0 or 3.
    */
   public int animationState;
   public HideRunnable hideRunnable;
   public int scrollbarMinWidth;
   public int scrollbarMinHeight;
   public StateListDrawable verticalThumb;
   public Drawable verticalTrack;
   public int verticalThumbWidth;
   public int verticalTrackWidth;
   public StateListDrawable horizontalThumb;
   public Drawable horizontalTrack;
   public int horizontalThumbHeight;
   public int horizontalTrackHeight;
   public int verticalThumbHeight;
   /**
    * Thumb center in view coordinates; drawing and hit tests extend half the thumb height to each
    * side of it.
    */
   public int verticalThumbCenterY;
   public float verticalRangeScale;
   public int horizontalThumbWidth;
   public int horizontalThumbCenterX;
   public float horizontalRangeScale;
   public int viewWidth;
   public int viewHeight;
   public RecyclerView recyclerView;
   public boolean verticalVisible;
   public boolean horizontalVisible;
   public int state;
   public int previousState;
   public int[] verticalDragBounds;
   public int[] horizontalDragBounds;
   public ValueAnimator animator;

   // Converts a drag along the scrollbar into a scroll delta, or 0 if the result would leave the scroll range.
   public static int interpolate(float oldPosition, float newPosition, int[] range, int scrollRange, int scrollOffset, int viewLength) {
      // A zero-length range returns 0 rather than divide by zero.
      int rangeLength = range[1] - range[0];
      if (rangeLength != 0) {
         int maxOffset = scrollRange - viewLength;
         // Example: range [0, 100], scrollRange 1000 and viewLength 200 give maxOffset 800;
         // dragging from 10 to 35 yields 25 / 100 * 800 = 200, and from offset 300 the new offset
         // 500 is in range, so 200 is returned. An offset equal to maxOffset is also rejected.
         int delta = (int) ((newPosition - oldPosition) / rangeLength * maxOffset);
         int newOffset = scrollOffset + delta;
         if (newOffset < maxOffset && newOffset >= 0) {
            return delta;
         }
      }

      return 0;
   }

   @Override
   public final void onDrawOver(Canvas canvas, RecyclerView parent) {
      if (this.viewWidth == this.recyclerView.getWidth() && this.viewHeight == this.recyclerView.getHeight()) {
         if (this.animationState != 0) {
            if (this.verticalVisible) {
               int viewWidth = this.viewWidth;
               int thumbWidth = this.verticalThumbWidth;
               int left = viewWidth - thumbWidth;
               int centerY = this.verticalThumbCenterY;
               int thumbHeight = this.verticalThumbHeight;
               // Example: centerY 300 and thumbHeight 80 put the thumb's top at 260.
               int top = centerY - thumbHeight / 2;
               Drawable thumb = this.verticalThumb;
               // Both drawables get bounds at the origin; canvas translations place them and are
               // undone afterwards, so later drawing sees the canvas unchanged.
               thumb.setBounds(0, 0, thumbWidth, thumbHeight);
               Drawable track = this.verticalTrack;
               track.setBounds(0, 0, this.verticalTrackWidth, this.viewHeight);
               // Layout direction 1 is right-to-left: the bar sits on the left edge with a mirrored thumb.
               if (this.recyclerView.getLayoutDirection() == 1) {
                  track.draw(canvas);
                  // The thumb is shifted by its width and mirrored with scale(-1, 1), so it covers
                  // x 0 to thumbWidth; the scale and the shift are then reversed in the opposite
                  // order.
                  canvas.translate(thumbWidth, top);
                  canvas.scale(-1.0F, 1.0F);
                  thumb.draw(canvas);
                  canvas.scale(-1.0F, 1.0F);
                  canvas.translate(-thumbWidth, -top);
               } else {
                  // The track is shifted to the right edge, the thumb is shifted further down by
                  // top, and both shifts are undone together.
                  canvas.translate(left, 0.0F);
                  track.draw(canvas);
                  canvas.translate(0.0F, top);
                  thumb.draw(canvas);
                  canvas.translate(-left, -top);
               }
            }

            if (this.horizontalVisible) {
               int viewHeight = this.viewHeight;
               int thumbHeight = this.horizontalThumbHeight;
               int top = viewHeight - thumbHeight;
               int centerX = this.horizontalThumbCenterX;
               int thumbWidth = this.horizontalThumbWidth;
               int left = centerX - thumbWidth / 2;
               Drawable thumb = this.horizontalThumb;
               thumb.setBounds(0, 0, thumbWidth, thumbHeight);
               Drawable track = this.horizontalTrack;
               track.setBounds(0, 0, this.viewWidth, this.horizontalTrackHeight);
               // The horizontal bar sits along the bottom: the track spans the full width and the
               // thumb is shifted by left on top of that.
               canvas.translate(0.0F, top);
               track.draw(canvas);
               canvas.translate(left, 0.0F);
               thumb.draw(canvas);
               canvas.translate(-left, -top);
            }
         }

         return;
      }

      // The view was resized: remember the new size and reset to the hidden state.
      this.viewWidth = this.recyclerView.getWidth();
      this.viewHeight = this.recyclerView.getHeight();
      this.setState(0);
   }

   public final boolean isPointInsideHorizontalThumb(float x, float y) {
      // Edges are inclusive; with viewHeight 1000, thumbHeight 20, centerX 500 and width 100, y
      // from 980 and x from 450 to 550 count as inside.
      if (y >= this.viewHeight - this.horizontalThumbHeight) {
         int centerX = this.horizontalThumbCenterX;
         int thumbWidth = this.horizontalThumbWidth;
         if (x >= centerX - thumbWidth / 2 && x <= thumbWidth / 2 + centerX) {
            return true;
         }
      }

      return false;
   }

   public final boolean isPointInsideVerticalThumb(float x, float y) {
      int thumbWidth = this.verticalThumbWidth;
      // Tests the same edge that onDrawOver uses: the left strip in right-to-left layout and the
      // right strip otherwise.
      if (this.recyclerView.getLayoutDirection() == 1 ? x <= thumbWidth : x >= this.viewWidth - thumbWidth) {
         int centerY = this.verticalThumbCenterY;
         int halfHeight = this.verticalThumbHeight / 2;
         if (y >= centerY - halfHeight && y <= halfHeight + centerY) {
            return true;
         }
      }

      return false;
   }

   public final void setState(int state) {
      HideRunnable hideRunnable = this.hideRunnable;
      Drawable thumb = this.verticalThumb;
      if (state == 2 && this.state != 2) {
         thumb.setState(PRESSED_STATE_SET);
         this.recyclerView.removeCallbacks(hideRunnable);
      }

      if (state == 0) {
         this.recyclerView.invalidate();
      } else {
         this.show();
      }

      // this.state still holds the previous state here, which is why it is assigned last. Going
      // from 2 to 1 takes this branch and hides after 1200 ms, not 1500. Removing the runnable
      // before posting keeps only one hide pending.
      if (this.state == 2 && state != 2) {
         thumb.setState(EMPTY_STATE_SET);
         this.recyclerView.removeCallbacks(hideRunnable);
         this.recyclerView.postDelayed(hideRunnable, 1200L);
      } else if (state == 1) {
         this.recyclerView.removeCallbacks(hideRunnable);
         this.recyclerView.postDelayed(hideRunnable, 1500L);
      }

      this.state = state;
   }

   public final void show() {
      ValueAnimator animator = this.animator;
      int animationState = this.animationState;
      // Any value other than 0 and 3 returns at once; only 3 cancels a running animation first.
      if (animationState != 0) {
         if (animationState != 3) {
            return;
         }

         animator.cancel();
      }

      this.animationState = 1;
      // Starting from the current animated value continues the animation from where it is instead
      // of jumping.
      animator.setFloatValues((Float) animator.getAnimatedValue(), 1.0F);
      animator.setDuration(500L);
      animator.setStartDelay(0L);
      animator.start();
   }
}
