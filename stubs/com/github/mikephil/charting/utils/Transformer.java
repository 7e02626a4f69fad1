// Small replacement written for this project, because no registry serves MPAndroidChart.
// Maps chart values to pixels inside the view port (and back, for touches).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Matrix mMatrixValueToPx = new Matrix();
    private final Matrix mPixelToValue = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /**
     * Scales the value ranges onto the content rectangle: x grows to the right, y grows upwards
     * (or downwards when inverted).
     */
    public void prepareMatrix(float xChartMin, float deltaX, float yChartMin, float deltaY, boolean inverted) {
        float scaleX = deltaX == 0f ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f ? 1f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        if (inverted) {
            mMatrixValueToPx.postScale(scaleX, scaleY);
            mMatrixValueToPx.postTranslate(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
        } else {
            mMatrixValueToPx.postScale(scaleX, -scaleY);
            mMatrixValueToPx.postTranslate(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
        }
        mMatrixValueToPx.invert(mPixelToValue);
    }

    /** Converts x, y pairs from values to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
    }

    public void rectValueToPixel(RectF r) {
        mMatrixValueToPx.mapRect(r);
    }

    /** The values at a pixel, as x, y. */
    public MPPointF getValuesByTouchPoint(float x, float y) {
        float[] pts = {x, y};
        mPixelToValue.mapPoints(pts);
        return new MPPointF(pts[0], pts[1]);
    }

    public MPPointF getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return new MPPointF(pts[0], pts[1]);
    }
}
