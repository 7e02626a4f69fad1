/*
 * Stroke drawing content whose paint color comes from an animated integer keyframe and whose paint
 * may also get an animated color filter. addValueCallback routes property overrides either to the
 * color animation or to a color filter animation that it registers on the owning layer. draw
 * applies both to the shared paint before the base class strokes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;

public final class StrokeColorContent extends BaseStrokeContent {
    public boolean hidden;
    public KeyframeIntegerEvaluator colorAnimation;
    public ColorFilterHolder colorFilterAnimation;
    public BaseLayer layer;
    public String name;

    @Override
    public final void addValueCallback(ServiceHub serviceHub, Object obj) {
        BaseLayer baseLayer = this.layer;
        Animatable2 animatablePointValue = this.colorAnimation;
        super.addValueCallback(serviceHub, obj);
        PointF pointF = ProcessingDefaults.POINT_A;
        // The comparison is by identity. Integer.valueOf(2) returns the cached box, so a caller
        // passing the boxed constant 2 matches, but a separately allocated Integer would not.
        if (obj == Integer.valueOf(2)) {
            animatablePointValue.setValueCallback(serviceHub);
            return;
        }
        if (obj == ProcessingDefaults.COLOR_FILTER) {
            // The previous filter animation is detached from the layer first, so only one stays
            // registered. A null callback just clears it.
            ColorFilterHolder simpleIntegerProcessorAdapter2 = this.colorFilterAnimation;
            if (simpleIntegerProcessorAdapter2 != null) {
                baseLayer.removeAnimation(simpleIntegerProcessorAdapter2);
            }
            if (serviceHub == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ColorFilterHolder simpleIntegerProcessorAdapter3 = new ColorFilterHolder(serviceHub, null);
            this.colorFilterAnimation = simpleIntegerProcessorAdapter3;
            simpleIntegerProcessorAdapter3.addUpdateListener(this);
            baseLayer.addAnimation(simpleIntegerProcessorAdapter3);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        KeyframeIntegerEvaluator animation = this.colorAnimation;
        // The current keyframe and interpolated progress give the color for this frame. A hidden
        // stroke returns before this point and draws nothing.
        int integerLeadTime = animation.getIntValue(animation.getCurrentKeyframe(), animation.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(integerLeadTime);
        ColorFilterHolder aVar = this.colorFilterAnimation;
        if (aVar != null) {
            paint.setColorFilter((ColorFilter) aVar.getValue());
        }
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public StrokeColorContent(LottieContext lottieContext, BaseLayer baseLayer, Paint.Cap cap, Paint.Join join, float f, AnimatableFloat animatableFloat, AnimatablePointValue animatableStrokeValue, ArrayList arrayList, AnimatablePointValue animatablePointValue) {
        super(lottieContext, baseLayer, cap, join, f, animatableFloat, animatableStrokeValue, arrayList, animatablePointValue);
    }
}
