/*
 * Describes a stroke (color, opacity, width, dashes, caps and joins) and turns it into drawable
 * content for a layer. toContent builds the content from the stored values, then creates a color
 * animation.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class StrokeData
    implements ContentFactory
{

    public String name;
    public AnimatableFloat dashOffset;
    public ArrayList dashes;
    public AnimatableIntegerValue color;
    public AnimatableIntegerValue opacity;
    public AnimatableFloat width;
    public CapType capType;
    public JoinType joinType;
    public float miterLimit;
    public boolean hidden;


    public RenderContent toContent(LottieContext lottiecontext, BaseLayer baselayer)
    {
        StrokeColorContent content = new StrokeColorContent(lottiecontext, baselayer, capType.toPaintCap(), joinType.toPaintJoin(), miterLimit, opacity, width, dashes, dashOffset);
        content.layer = baselayer;
        content.name = name;
        content.hidden = hidden;
        // The animation is registered with the content so color updates reach it, and with the
        // layer so layer progress drives it.
        Animatable2 animation = color.createAnimation();
        content.colorAnimation = (KeyframeIntegerEvaluator)animation;
        animation.addUpdateListener(content);
        baselayer.addAnimation(animation);
        VarHandle.storeStoreFence();
        return content;
    }

    public StrokeData()
    {
    }
}
