/*
 * Draws x-axis labels for a week, month or year chart and styles them by time period. The
 * constructor records today's short day name, the current short month name and all seven short day
 * names, so labels are matched by their localized text. drawLabels() converts entry or custom x
 * values to pixels and skips those outside the viewport. It formats each remaining value and calls
 * drawLabel(), which picks a bold or normal typeface and dims later days of the week before
 * drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.time.DayOfWeek;
import java.time.Month;
import java.time.ZonedDateTime;
import kotlin.NoWhenBranchMatchedException;

public final class WeekLabelRenderer extends AxisLabelRenderer {
   public boolean highlightEnabled;
   public boolean forceNormal;
   /**
    * Used instead of the axis entries when hasCustomValues is true.
    */
   public float[] customValues;
   public boolean hasCustomValues;
   public Typeface fontNormal;
   public Typeface fontBold;
   public TimePeriod mode;
   public final String currentDayName;
   public final String mondayName;
   public final String tuesdayName;
   public final String wednesdayName;
   public final String thursdayName;
   public final String fridayName;
   public final String saturdayName;
   public final String sundayName;
   public final String currentMonthName;

   public WeekLabelRenderer(LocalizedDateFormatter formatter, ChartContext chartContext, XAxis axis, ViewMatrixTransformer transformer) {
      super(chartContext, axis, transformer);
      // Today and the current month are fixed at construction and are not refreshed while the
      // renderer exists.
      DayOfWeek today = ZonedDateTime.now().getDayOfWeek();
      String todayName = formatter.formatDayOfWeekShort(today);
      this.currentDayName = todayName;
      Month month = ZonedDateTime.now().getMonth();
      String monthName = formatter.formatMonthShort(month);
      this.currentMonthName = monthName;
      this.highlightEnabled = true;
      this.mode = TimePeriod.WEEK;
      this.customValues = new float[0];
      String dayName = formatter.formatDayOfWeekShort(DayOfWeek.MONDAY);
      this.mondayName = dayName;
      dayName = formatter.formatDayOfWeekShort(DayOfWeek.TUESDAY);
      this.tuesdayName = dayName;
      dayName = formatter.formatDayOfWeekShort(DayOfWeek.WEDNESDAY);
      this.wednesdayName = dayName;
      dayName = formatter.formatDayOfWeekShort(DayOfWeek.THURSDAY);
      this.thursdayName = dayName;
      dayName = formatter.formatDayOfWeekShort(DayOfWeek.FRIDAY);
      this.fridayName = dayName;
      dayName = formatter.formatDayOfWeekShort(DayOfWeek.SATURDAY);
      this.saturdayName = dayName;
      dayName = formatter.formatDayOfWeekShort(DayOfWeek.SUNDAY);
      this.sundayName = dayName;
   }

   @Override
   public final void drawLabel(Canvas canvas, String label, float x, float y, AnchorPoint anchor) {
      Paint paint = this.labelPaint;
      // When highlighting is off, the label is drawn with the paint as it is.
      if (this.highlightEnabled) {
         String today = this.currentDayName;
         // YEAR bolds only the current month's label, MONTH bolds every label, and WEEK bolds
         // today's label; any other mode throws NoWhenBranchMatchedException.
         switch (this.mode) {
            case YEAR:
               if (label.equals(this.currentMonthName)) {
                  paint.setTypeface(this.fontBold);
                  break;
               } else {
                  paint.setTypeface(this.fontNormal);
                  break;
               }
            case MONTH:
               paint.setTypeface(this.fontBold);
               break;
            case WEEK:
               if (label.equals(today)) {
                  paint.setTypeface(this.fontBold);
               } else {
                  // forceNormal draws every day but today in the normal face, with no dimming.
                  if (this.forceNormal) {
                     paint.setTypeface(this.fontNormal);
                     break;
                  }

                  // In a week starting on Sunday, the days after today are dimmed.
                  if (today.equals(this.mondayName)) {
                     if (!label.equals(this.sundayName)) {
                        // Example: when today is Monday, every label except Sunday's is drawn at
                        // alpha 128, half of the full 255, and Monday's own label takes the bold
                        // branch instead.
                        paint.setAlpha(128);
                     }
                  } else if (today.equals(this.tuesdayName)) {
                     if (!label.equals(this.sundayName) && !label.equals(this.mondayName)) {
                        paint.setAlpha(128);
                     }
                  } else if (today.equals(this.wednesdayName)) {
                     if (!label.equals(this.sundayName) && !label.equals(this.mondayName) && !label.equals(this.tuesdayName)) {
                        paint.setAlpha(128);
                     }
                  } else if (today.equals(this.thursdayName)) {
                     // From Thursday on, the check names the days to dim rather than the days to
                     // keep: on Thursday only Friday and Saturday are dimmed.
                     if (label.equals(this.fridayName) || label.equals(this.saturdayName)) {
                        paint.setAlpha(128);
                     }
                  } else if (today.equals(this.fridayName)) {
                     if (label.equals(this.saturdayName)) {
                        paint.setAlpha(128);
                     }
                  } else if (today.equals(this.saturdayName)) {
                     // Saturday is the last day of the week, so nothing is dimmed.
                     ;
                  } else if (today.equals(this.sundayName)) {
                     // On Sunday, every other label is dimmed.
                     paint.setAlpha(128);
                  }

                  paint.setTypeface(this.fontNormal);
               }
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

      DensityUtils.drawText(canvas, label, x, y, paint, anchor);
   }

   @Override
   public final void drawLabels(Canvas canvas, float y, AnchorPoint anchor) {
      AxisRenderer axis = this.axisSettings;
      // Positions hold x,y pairs. Only the even x slots are filled and the y slots stay 0, because
      // only x is converted and read.
      float[] positions = new float[axis.entryCount * 2];
      int index;
      if (this.hasCustomValues) {
         positions = new float[this.customValues.length * 2];

         for(index = 0; index < positions.length; index += 2) {
            positions[index] = this.customValues[index / 2];
         }
      } else {
         for(index = 0; index < positions.length; index += 2) {
            positions[index] = axis.entries[index / 2];
         }
      }

      // Converts the values to pixel coordinates in place.
      this.transformer.pointValuesToPixels(positions);

      // Walks the even indices from 0 up to length - 2. With 3 entries, positions has length 6, so
      // indices 0, 2 and 4 map to values 0, 1 and 2.
      IntStepRange range = MathUtils2.step(MathUtils2.until(0, positions.length), 2);
      int first = range.first;
      int last = range.last;
      int step = range.step;
      // The loop runs only when the range is non-empty in its step direction, and stops right
      // after handling last.
      if (step > 0 && first <= last || step < 0 && last <= first) {
         while (true) {
            float position = positions[first];
            ChartContext viewPort = (ChartContext)this.viewPort;
            // Only positions within both the left and right viewport bounds are formatted and
            // drawn.
            if (viewPort.isInBoundsLeft(position) && viewPort.isInBoundsRight(position)) {
               String label;
               if (this.hasCustomValues) {
                  // The value index is first / 2 because each value takes two slots in positions.
                  label = axis.valueFormatter().format(this.customValues[first / 2], axis);
               } else {
                  label = axis.valueFormatter().format(axis.entries[first / 2], axis);
               }

               this.drawLabel(canvas, label, position, y, anchor);
            }

            if (first == last) {
               return;
            }

            first += step;
         }
      }
   }
}
