/*
 * Three distinct shared SurfaceVariant instances, told apart only by reference, since the class
 * adds no fields.
 */
package unnamed;

public final class SurfaceVariant extends SingletonBase2 {
   public static final SurfaceVariant standard = new SurfaceVariant();
   public static final SurfaceVariant compact = new SurfaceVariant();
   public static final SurfaceVariant extended = new SurfaceVariant();
}
