/*
 * Paints one day column of a RoutineChart: the day number at the top, then a morning card and an
 * evening card, or an icon where a past slot had no brushing. It borrows all paints and icons from
 * the chart it was built with, so any alpha it changes on those shared Paint objects is set back
 * to 255 right after use, keeping it from leaking into later days. The day's RoutineDayState
 * decides, for each slot, between an icon, a disabled card and a coloured card, and outOfRange
 * dims the whole day to alpha 51.
 */
package com.pg.oralb.oralbapp.ui.components.charts;

import static com.pg.oralb.oralbapp.ui.components.charts.RoutineChart.BrushMode.NONE;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class RoutineDayPainter {

    public RoutineDayPainter(RoutineChart chart, int dayNumber, RoutineDayState state) {
        this.chart = chart;
        this.dayNumber = dayNumber;
        this.state = state;
    }

    /**
     * All coordinates are constants, so the day's position on the chart comes from the canvas
     * state the caller sets up.
     */
    public final void draw(Canvas canvas) {
        Paint iconPaint;
        //Define paint objs with values
        final Paint disabledPaint = chart.disabledPaint;
        final Paint secondaryGradientPaint = chart.secondaryShaderPaint;
        final Paint secondaryPaint = chart.secondaryPaint;
        final Paint primaryGradientPaint = chart.primaryShaderPaint;
        final Paint primaryPaint = chart.primaryPaint;

        final Paint txtPaint = chart.legendTextPaint;

        // Draw txtLabels, centred around x = 25
        float x = 25.0f - (txtPaint.measureText(String.valueOf(dayNumber)) / 2);
        // Is out of range?
        @SuppressWarnings("UnnecessaryLocalVariable") // I rather show the full intention
        boolean shouldSetAlpha = state.outOfRange;

        txtPaint.getTextBounds(String.valueOf(dayNumber), 0, String.valueOf(dayNumber).length(), chart.textBounds);
        float y = 10.0f;

        VectorDrawableCompat mDrawable;
        // Pick the icon drawn for days without a session
        if (shouldSetAlpha) {
            mDrawable = chart.extraIcon;
        } else {
            mDrawable = chart.noneIcon;
        }

        // 51 is the disabled alpha, 255 the full alpha
        if (shouldSetAlpha) {
            txtPaint.setAlpha(51);
        }
        canvas.drawText(String.valueOf(dayNumber), x, y, txtPaint);
        // legendTextPaint belongs to the chart and every day shares it, so its alpha is reset here
        // even when it was never lowered.
        txtPaint.setAlpha(255);

        // Draw full None Drawable
        if (state.amSessionType == NONE &&
                state.pmSessionType == NONE &&
                !state.amFutureDate &&
                !state.pmFutureDate && !chart.noSessionDisabled) {

            // Both slots are empty and past: one large icon spans both card areas, x 10 to 42 and
            // y 20 to 56.
            if (mDrawable != null) {
                mDrawable.setBounds(10, 20, 42, 56);
            }
            if (mDrawable != null) {
                mDrawable.draw(canvas);
            }

        } else {
            // Only the morning slot is empty and past, so a smaller icon fills just the top card
            // area, 18 to 31 by 20 to 35; the evening slot is handled below in either case.
            if (state.amSessionType == NONE &&
                    !state.amFutureDate &&
                    !chart.noSessionDisabled) {
                //Medium Drawable (topCard is NONE)
                if (mDrawable != null) {
                    mDrawable.setBounds(18, 20, 31, 35);
                }
                if (mDrawable != null) {
                    mDrawable.draw(canvas);
                }
            } else {
                // Check if its disabled
                // - future date
                // - sessionType == .none
                if (state.amFutureDate || state.amSessionType == NONE) {

                    // A future morning, or an empty one when noSessionDisabled is set, gets a
                    // disabled card instead of an icon.
                    iconPaint = disabledPaint;
                } else {
                    // Paint choice is secondary by default, primary for GUIDED, and the matching
                    // gradient paint when the session was tracked; for example a tracked GUIDED
                    // session uses primaryGradientPaint.
                    iconPaint = secondaryPaint;
                    if (state.amSessionType == RoutineChart.BrushMode.GUIDED) {
                        iconPaint = primaryPaint;
                    }
                    // Change paint to gradient if session was tracked
                    if (state.amTracked) {
                        iconPaint = secondaryGradientPaint;
                        if (state.amSessionType == RoutineChart.BrushMode.GUIDED) {
                            iconPaint = primaryGradientPaint;
                        }
                    }
                }
                // Should be disabled alpha
                if (shouldSetAlpha) {
                    iconPaint.setAlpha(51);
                }
                // draw topCard round rect
                canvas.drawRoundRect(10.57f, 20.0f, 39.43f, 35.00f, 10.0f, 10.0f, iconPaint);
                // restore alpha for next usage
                iconPaint.setAlpha(255);
            }

            // Mirrors the morning logic for the bottom card: a card is drawn for any session, for
            // a future evening, or when noSessionDisabled replaces the empty-slot icon with a
            // disabled card.
            if (state.pmSessionType != NONE ||
                    state.pmFutureDate ||
                    chart.noSessionDisabled) {

                if (state.pmFutureDate ||
                        state.pmSessionType == NONE) {

                    iconPaint = disabledPaint;
                } else {
                    iconPaint = secondaryPaint;
                    if (state.pmSessionType == RoutineChart.BrushMode.GUIDED) {
                        iconPaint = primaryPaint;
                    }
                    // Change paint to gradient if session was tracked
                    if (state.pmTracked) {
                        iconPaint = secondaryGradientPaint;
                        if (state.pmSessionType == RoutineChart.BrushMode.GUIDED) {
                            iconPaint = primaryGradientPaint;
                        }
                    }
                }
                // Should be disabled alpha
                if (shouldSetAlpha) {
                    iconPaint.setAlpha(51);
                }
                // draw bottomCard round rect
                canvas.drawRoundRect(10.57f, 41.0f, 39.43f, 56.00f, 10.0f, 10.0f, iconPaint);
                // restore alpha for next usage
                iconPaint.setAlpha(255);

            } else {
                //Medium Drawable (bottomCard is NONE)
                if (mDrawable != null) {
                    // Empty past evening: a small icon in the bottom card area, 18 to 31 by 41 to
                    // 56.
                    mDrawable.setBounds(18, 41, 31, 56);
                }
                if (mDrawable != null) {
                    mDrawable.draw(canvas);
                }

            }
        }

    }

    public final int dayNumber;
    public final RoutineDayState state;
    /**
     * Supplies every paint, both icons, textBounds and the noSessionDisabled flag used while
     * drawing.
     */
    public final RoutineChart chart;

}
