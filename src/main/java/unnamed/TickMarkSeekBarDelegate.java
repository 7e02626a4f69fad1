/*
 * Adds tick marks to a seek bar: it reads the thumb, the tick drawable and the tick tint settings
 * from the view's style attributes, tints the tick drawable after mutating it, and draws one tick
 * for each value from 0 to the bar's max. Ticks appear only once loadAttributes, or a caller, has
 * set tickMark, because drawTicks does nothing without it. applyTickTint is called both when a new
 * drawable is installed and after the tint attributes are read.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.AbsSeekBar;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.WeakHashMap;

public final class TickMarkSeekBarDelegate extends LiveState {
   public AppCompatSeekBar seekBar;
   public Drawable tickMark;
   /**
    * Tint values are applied only when their matching has-flag is set, so an unset tint leaves the
    * drawable's own tint alone.
    */
   public ColorStateList tickTintList = null;
   public PorterDuff.Mode tickTintMode = null;
   public boolean hasTickTint = false;
   public boolean hasTickTintMode = false;

   public TickMarkSeekBarDelegate(AbsSeekBar bar) {
      super(bar);
      this.seekBar = (AppCompatSeekBar) bar;
   }

   public final void applyTickTint() {
      Drawable drawable = this.tickMark;
      // Does nothing without a drawable or without any tint setting; mutate keeps the tint from
      // reaching other users of the same drawable state.
      if (drawable != null && (this.hasTickTint || this.hasTickTintMode)) {
         drawable = drawable.mutate();
         this.tickMark = drawable;
         if (this.hasTickTint) {
            drawable.setTintList(this.tickTintList);
         }

         if (this.hasTickTintMode) {
            this.tickMark.setTintMode(this.tickTintMode);
         }

         // Stateful drawables take the seek bar's current state, so the tint matches at once.
         if (this.tickMark.isStateful()) {
            this.tickMark.setState(this.seekBar.getDrawableState());
         }
      }
   }

   public final void drawTicks(Canvas canvas) {
      AppCompatSeekBar seekBar = this.seekBar;
      if (this.tickMark != null) {
         int max = seekBar.getMax();
         // With max 0 or 1 no ticks are drawn.
         if (max > 1) {
            int intrinsicWidth = this.tickMark.getIntrinsicWidth();
            int intrinsicHeight = this.tickMark.getIntrinsicHeight();
            int halfWidth;
            // A negative intrinsic size falls back to a half-extent of 1, giving a tick 2 pixels
            // across.
            if (intrinsicWidth >= 0) {
               halfWidth = intrinsicWidth / 2;
            } else {
               halfWidth = 1;
            }

            int halfHeight;
            if (intrinsicHeight >= 0) {
               halfHeight = intrinsicHeight / 2;
            } else {
               halfHeight = 1;
            }

            // Bounds are centred on the origin, so each translate below puts a tick's centre on
            // the track line.
            this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
            // Example: width 220, paddings of 10 each and max 4 give spacing 50, so ticks sit at x
            // 10, 60, 110, 160 and 210, one for each value 0 to 4.
            float spacing = (float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float) max;
            // Restoring to the saved count undoes the translations, so later drawing on this
            // canvas is unaffected.
            int saveCount = canvas.save();
            canvas.translate((float) seekBar.getPaddingLeft(), (float) (seekBar.getHeight() / 2));

            for (int tick = 0; tick <= max; ++tick) {
               this.tickMark.draw(canvas);
               canvas.translate(spacing, 0.0F);
            }

            canvas.restoreToCount(saveCount);
         }
      }
   }

   @Override
   public final void loadAttributes(AttributeSet set, int defStyleAttr) {
      super.loadAttributes(set, defStyleAttr);
      AppCompatSeekBar seekBar = this.seekBar;
      Context context = seekBar.getContext();
      int[] styleable = R.styleable.AppCompatSeekBar;
      IncludedLayouts attributes = IncludedLayouts.obtain(context, set, styleable, defStyleAttr);
      TypedArray typedArray = (TypedArray) attributes.typedArray;
      Context seekBarContext = seekBar.getContext();
      TypedArray savedArray = (TypedArray) attributes.typedArray;
      WeakHashMap viewProperties = ViewCompatHelper.VIEW_PROPERTIES;
      ViewAttributeHelper.saveAttributeData(seekBar, seekBarContext, styleable, set, savedArray, defStyleAttr, 0);
      // A thumb from the attributes replaces the current one only when present.
      Drawable thumb = attributes.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
      if (thumb != null) {
         seekBar.setThumb(thumb);
      }

      Drawable newTickMark = attributes.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
      Drawable oldTickMark = this.tickMark;
      // The old tick drawable is detached from the bar before it is replaced, so it can no longer
      // invalidate the view.
      if (oldTickMark != null) {
         oldTickMark.setCallback(null);
      }

      this.tickMark = newTickMark;
      if (newTickMark != null) {
         // The new drawable takes the bar as its callback and copies its layout direction and
         // drawable state.
         newTickMark.setCallback(seekBar);
         newTickMark.setLayoutDirection(seekBar.getLayoutDirection());
         if (newTickMark.isStateful()) {
            newTickMark.setState(seekBar.getDrawableState());
         }

         this.applyTickTint();
      }

      seekBar.invalidate();
      int tintModeIndex = R.styleable.AppCompatSeekBar_tickMarkTintMode;
      if (typedArray.hasValue(tintModeIndex)) {
         // The current mode is passed to parseTintMode as the fallback value.
         this.tickTintMode = TintModes.parseTintMode(typedArray.getInt(tintModeIndex, -1), this.tickTintMode);
         this.hasTickTintMode = true;
      }

      int tintIndex = R.styleable.AppCompatSeekBar_tickMarkTint;
      if (typedArray.hasValue(tintIndex)) {
         this.tickTintList = attributes.getColorStateList(tintIndex);
         this.hasTickTint = true;
      }

      attributes.recycle();
      // Applied again because the earlier call ran before the tint attributes were read; it uses
      // only the copied fields, so it can follow the recycle.
      this.applyTickTint();
   }
}
