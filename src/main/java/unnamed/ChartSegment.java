/*
 * Plain holder of a scale and a start and end index.
 */
package unnamed;

public final class ChartSegment {
   public float scale;
   public int startIndex;
   public int endIndex;
}
