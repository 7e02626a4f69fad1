/*
 * Mutable holder for one string, with no behaviour of its own.
 */
package unnamed;

public final class NativeMarkerHolder {
   public String value;
}
