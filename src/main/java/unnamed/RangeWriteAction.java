/*
 * Placement step that puts up to three measured items into a layout scope. The first always goes
 * at x 0, and the second and third only when present, each at its stored offsets.
 */
package unnamed;

public final class RangeWriteAction implements ValueTransform {
   public Measurable first;
   public int firstY;
   public Measurable second;
   public int secondX;
   public int secondY;
   public Measurable third;
   public int thirdX;
   public int thirdY;

   @Override
   public final Object invoke(Object scope) {
      LayoutScope layoutScope = (LayoutScope)scope;
      LayoutScope.place(layoutScope, this.first, 0, this.firstY);
      if (this.second != null) {
         LayoutScope.place(layoutScope, this.second, this.secondX, this.secondY);
      }

      if (this.third != null) {
         LayoutScope.place(layoutScope, this.third, this.thirdX, this.thirdY);
      }

      // Always returns Unit, because only the placement side effects matter.
      return Unit.INSTANCE;
   }
}
