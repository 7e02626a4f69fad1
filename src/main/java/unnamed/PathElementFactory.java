/*
 * Model for an animated path shape that builds a PathShapeContent for a layer. It creates the path
 * and a trim-path group and copies the name. It then builds one animation from each source,
 * registers both with the layer and adds the content as a listener on each.
 */
package unnamed;

import android.graphics.Path;

import java.lang.invoke.VarHandle;

public final class PathElementFactory implements ContentFactory {
    public String name;
    public AnimatableValueSource trailingSource;
    public AnimatableFloat leadingSource;
    public boolean isClosed;
    public boolean isFilled;

    @Override
    public final RenderContent createContent(LottieContext context, in0 layer) {
        // Builds the path content and subscribes it to both animations
        PathShapeContent content = new PathShapeContent();
        content.path = new Path();
        content.trimPaths = new PathGroup(1, false);
        content.name = name;
        content.drawable = context;
        // The animation made from leadingSource is cast to PointKeyframes, so that source must
        // produce that type or the cast throws.
        Animatable2 trailingAnimation = this.leadingSource.createAnimation();
        content.pointAnimation = (PointKeyframes) trailingAnimation;
        Animatable2 leadingAnimation = trailingSource.createAnimation();
        content.valueAnimation = leadingAnimation;
        content.model = this;
        layer.f(trailingAnimation);
        layer.f(leadingAnimation);
        trailingAnimation.addListener(content);
        leadingAnimation.addListener(content);
        // Orders the field writes before the content is returned to the caller.
        VarHandle.storeStoreFence();
        return content;
    }
}
