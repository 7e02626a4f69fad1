/*
 * Keeps the animatable properties of a shape layer and turns them into a TransformAnimationState
 * through snapshot. Each non-null property is converted with toAnimation into the matching
 * snapshot field, and a null property leaves that field null. The offset animation decides whether
 * the three offset matrices and the nine-value array are allocated, so code that uses them must
 * check offsetAnimation first. createAnimation returns null, so this factory yields no draw
 * content.
 */
package unnamed;

import android.graphics.Matrix;

import java.lang.invoke.VarHandle;

public final class ShapeLayerState implements ContentFactory {
    public final AnimatableTrimPath trimPath;
    public final AnimatableTransformValue transform;
    public final AnimatableOpacityValue opacity;
    public final AnimatablePointValue roundedCorners;
    public final AnimatableFloat dashPattern;
    public final AnimatablePointValue radius;
    public final AnimatablePointValue shapeEnd;
    public final AnimatablePointValue offset;
    public final AnimatablePointValue scale;

    /**
     * Stores each reference as given, and any of the nine may be null; snapshot reads them later.
     */
    public ShapeLayerState(AnimatableTrimPath trimPath, AnimatableTransformValue transform, AnimatableOpacityValue opacity,
                           AnimatablePointValue roundedCorners, AnimatableFloat dashPattern, AnimatablePointValue radius,
                           AnimatablePointValue shapeEnd, AnimatablePointValue offset, AnimatablePointValue scale) {
        this.trimPath = trimPath;
        this.transform = transform;
        this.opacity = opacity;
        this.roundedCorners = roundedCorners;
        this.dashPattern = dashPattern;
        this.radius = radius;
        this.shapeEnd = shapeEnd;
        this.offset = offset;
        this.scale = scale;
    }

    @Override
    public final DrawContent createAnimation(AnimationHost animationHost, RenderLayer renderLayer) {
        return null;
    }

    /**
     * Builds a new state object on each call, so snapshots never share their matrices or
     * animations.
     */
    public final TransformAnimationState snapshot() {
        TransformAnimationState snap = new TransformAnimationState();
        // The main matrix is always allocated, whatever properties are present.
        snap.matrix = new Matrix();
        AnimatableTrimPath trimPathValue = this.trimPath;
        snap.trimPathAnimation = trimPathValue == null ? null : trimPathValue.toAnimation();
        AnimatableTransformValue transformValue = this.transform;
        snap.transformAnimation = transformValue == null ? null : transformValue.toAnimation();
        AnimatableOpacityValue opacityValue = this.opacity;
        snap.opacityAnimation = opacityValue == null ? null : opacityValue.toAnimation();
        AnimatablePointValue roundedCornersValue = this.roundedCorners;
        snap.roundedCornersAnimation = roundedCornersValue == null ? null : roundedCornersValue.toAnimation();
        AnimatablePointValue offsetValue = this.offset;
        // The offset animation must be a PointKeyframe, or this cast throws.
        snap.offsetAnimation = (PointKeyframe) (offsetValue == null ? null : (PointKeyframe) offsetValue.toAnimation());
        // The extra matrices and the float[9] array, the size Matrix.getValues fills, exist only
        // when there is an offset animation, and are null otherwise.
        if (snap.offsetAnimation != null) {
            snap.offsetMatrix1 = new Matrix();
            snap.offsetMatrix2 = new Matrix();
            snap.offsetMatrix3 = new Matrix();
            snap.offsetValues = new float[9];
        } else {
            snap.offsetMatrix1 = null;
            snap.offsetMatrix2 = null;
            snap.offsetMatrix3 = null;
            snap.offsetValues = null;
        }
        AnimatablePointValue scaleValue = this.scale;
        // The scale animation must also be a PointKeyframe.
        snap.scaleAnimation = scaleValue == null ? null : (PointKeyframe) scaleValue.toAnimation();
        AnimatableFloat animatableFloat = this.dashPattern;
        // Unlike the other properties, a null dashPattern leaves dashPatternAnimation untouched
        // instead of setting it to null.
        if (animatableFloat != null) {
            snap.dashPatternAnimation = animatableFloat.toAnimation();
        }
        AnimatablePointValue radiusValue = this.radius;
        if (radiusValue != null) {
            snap.radiusAnimation = radiusValue.toAnimation();
        } else {
            snap.radiusAnimation = null;
        }
        AnimatablePointValue shapeEndValue = this.shapeEnd;
        if (shapeEndValue != null) {
            snap.shapeEndAnimation = shapeEndValue.toAnimation();
        } else {
            snap.shapeEndAnimation = null;
        }
        // Orders all the field writes above before the snapshot is returned to the caller.
        VarHandle.storeStoreFence();
        return snap;
    }
}
