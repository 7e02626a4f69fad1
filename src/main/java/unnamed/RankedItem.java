/*
 * Item carrying a count and a rank; getCount returns the count and ordering uses only the rank.
 */
package unnamed;

public final class RankedItem extends RankedBase implements Comparable {
   public int count;
   public int rank;

   public RankedItem(int start, ItemBounds bounds, int end) {
      super(start, bounds, end);
   }

   @Override
   public final int getCount() {
      return this.count;
   }

   @Override
   public final boolean matches(RankedBase other) {
      RankedItem item = (RankedItem)other;
      return false;
   }

   /**
    * Integer.compare puts rank 2 before rank 5, and equal ranks compare as 0.
    */
   @Override
   public final int compareTo(Object other) {
      RankedItem item = (RankedItem)other;
      return Integer.compare(this.rank, item.rank);
   }
}
