/*
 * Three shared instances, HIDDEN, VISIBLE and ANIMATING, of a subclass that adds no fields or
 * methods.
 */
package unnamed;

public final class ViewAnimationState extends ViewAnimationBase {
   public static final ViewAnimationState HIDDEN = new ViewAnimationState();
   public static final ViewAnimationState VISIBLE = new ViewAnimationState();
   public static final ViewAnimationState ANIMATING = new ViewAnimationState();
}
