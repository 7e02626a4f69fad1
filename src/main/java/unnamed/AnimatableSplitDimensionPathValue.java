/*
 * Combines two separately animated float values, one for x and one for y, into a single point
 * animation. createAnimation builds one animation per dimension and wires both into a split-path
 * keyframe object. getKeyframes is unsupported because the combined value has no keyframe list of
 * its own. The value counts as static only when both dimensions are.
 */
package unnamed;

import android.graphics.PointF;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.List;

public final class AnimatableSplitDimensionPathValue
    implements AnimatableValueSource
{

    public AnimatableFloat xDimension;
    public AnimatableFloat yDimension;

    public Animatable2 createAnimation()
    {
        Animatable2 animatable2 = xDimension.createAnimation();
        Animatable2 animatable2_1 = yDimension.createAnimation();
        SplitPathKeyframes keyframes = new SplitPathKeyframes(Collections.EMPTY_LIST);
        keyframes.point = new PointF();
        keyframes.pointWithCallbackValues = new PointF();
        keyframes.xAnimation = (PointKeyframe)animatable2;
        keyframes.yAnimation = (PointKeyframe)animatable2_1;
        // Applying the current progress once fills point from the two sub-animations before the
        // object is returned; the fence keeps these field writes ordered before publication.
        keyframes.setProgress(keyframes.progress);
        VarHandle.storeStoreFence();
        return keyframes;
    }

    public List getKeyframes()
    {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    public boolean isStatic()
    {
        return xDimension.isStatic() && yDimension.isStatic();
    }

    public AnimatableSplitDimensionPathValue()
    {
    }
}
