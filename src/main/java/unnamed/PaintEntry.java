/*
 * Plain holder that pairs a paint factory with a font reference and has no behavior.
 */
package unnamed;

public final class PaintEntry {
   public JsonDecoder paintFactory;
   public FontHandle fontRef;
}
