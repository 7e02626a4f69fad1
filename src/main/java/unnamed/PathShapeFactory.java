/*
 * Builds a StarShapeContent from stored animated properties. Each property yields an animation
 * channel, which is stored on the content, attached to the layer host and given the content as a
 * listener. The controlPointB and cornerControl channels are created only for ShapeType.STAR. For
 * other types they stay null and are never attached or listened to.
 */
package unnamed;

import android.graphics.Path;

import java.lang.invoke.VarHandle;

public final class PathShapeFactory implements ContentFactory {
  public String label;
  public ShapeType shapeType;
  public AnimatedNumber originPoint;
  public AnimatedPosition strokeStyle;
  public AnimatedNumber controlPointA;
  public AnimatedNumber controlPointB;
  public AnimatedNumber endPoint;
  public AnimatedNumber cornerControl;
  public AnimatedNumber edgePoint;
  public boolean closed;

  @Override
  public final RenderContent createContent(DrawableHost drawableHost, LayerHost layerHost) {
    // Each call gives the content a new Path and TrimGroup, plus the host, label, type and closed
    // flag copied from this factory.
    StarShapeContent content = new StarShapeContent();
    content.path = new Path();
    content.trims = new TrimGroup(1, false);
    content.drawable = drawableHost;
    content.name = this.label;
    ShapeType type = this.shapeType;
    content.type = type;
    content.closed = this.closed;
    AnimationChannel originAnimation = this.originPoint.animate();
    // Every channel except the stroke one is cast to FloatChannel, so those properties must
    // animate to float channels or this throws ClassCastException.
    content.originAnimation = (FloatChannel) originAnimation;
    AnimationChannel strokeAnimation = this.strokeStyle.animate();
    content.strokeAnimation = strokeAnimation;
    AnimationChannel controlAAnimation = this.controlPointA.animate();
    content.controlAAnimation = (FloatChannel) controlAAnimation;
    AnimationChannel endAnimation = this.endPoint.animate();
    content.endAnimation = (FloatChannel) endAnimation;
    AnimationChannel edgeAnimation = this.edgePoint.animate();
    content.edgeAnimation = (FloatChannel) edgeAnimation;
    ShapeType star = ShapeType.STAR;
    AnimationChannel controlBAnimation;
    AnimationChannel cornerAnimation;
    if (type == star) {
      controlBAnimation = this.controlPointB.animate();
      content.controlBAnimation = (FloatChannel) controlBAnimation;
      cornerAnimation = this.cornerControl.animate();
      content.cornerAnimation = (FloatChannel) cornerAnimation;
    } else {
      controlBAnimation = null;
      content.controlBAnimation = null;
      content.cornerAnimation = null;
      cornerAnimation = null;
    }
    // Channels are attached to the layer host before the content starts listening to them.
    layerHost.attach(originAnimation);
    layerHost.attach(strokeAnimation);
    layerHost.attach(controlAAnimation);
    layerHost.attach(endAnimation);
    layerHost.attach(edgeAnimation);
    if (type == star) {
      layerHost.attach(controlBAnimation);
      layerHost.attach(cornerAnimation);
    }
    originAnimation.addListener(content);
    strokeAnimation.addListener(content);
    controlAAnimation.addListener(content);
    endAnimation.addListener(content);
    edgeAnimation.addListener(content);
    if (type == star) {
      controlBAnimation.addListener(content);
      cornerAnimation.addListener(content);
      // The fence orders all field writes on the content before the returned reference is used
      // elsewhere.
      VarHandle.storeStoreFence();
      return content;
    }
    VarHandle.storeStoreFence();
    return content;
  }
}
