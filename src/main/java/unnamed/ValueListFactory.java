/*
 * Builds an animation processor from the keyframe list stored by the AuthStep constructor. type
 * picks the kind: 0 gives a gradient animation, 1 gives a scale animation, and any other value
 * gives a KeyframeIntegerEvaluator.
 */
package unnamed;

import java.util.List;

public final class ValueListFactory extends AuthStep {

   public final int type;

   public ValueListFactory(int type, List values) {
      super(2, values);
      this.type = type;
   }

   @Override
   public final Animatable2 createProcessor() {
      switch(this.type) {
      case 0: {
         int colorCount = 0;
         List keyframes = (List) this.values;
         GradientAnimation animation = new GradientAnimation(0, keyframes);
         // Only the first keyframe sizes the working buffer, so the list must be non-empty; null
         // stops give zero-length arrays.
         GradientStops firstStops = (GradientStops) ((Keyframe) keyframes.get(0)).value;
         if (firstStops != null) {
            colorCount = firstStops.colors.length;
         }

         // For example, first stops with 3 colors produce a float[3] and an int[3], both
         // zero-filled.
         animation.gradientStops = new GradientStops(new float[colorCount], new int[colorCount]);
         return animation;
      }
      case 1: {
         ScaleAnimation animation = new ScaleAnimation((List) this.values);
         // The scale animation starts with its own fresh ScaleFactor.
         animation.scale = new ScaleFactor();
         return animation;
      }
      default:
         return new KeyframeIntegerEvaluator(1, (List) this.values);
      }
   }
}
