package unnamed;

/**
 * Converts 125 to pixels through the density scope and returns it boxed; both modes give the same
 * value.
 */
public final class DefaultDpLambda implements NoArgFunction {
   public final int mode;
   public DensityScope density;

   public DefaultDpLambda(int mode) {
      this.mode = mode;
      super();
   }

   public final Object invoke() {
      DensityScope density = this.density;
      float px = switch(this.mode) {
         case 0 -> density.toPx(125.0F);
         default -> density.toPx(125.0F);
      };
      return px;
   }
}
