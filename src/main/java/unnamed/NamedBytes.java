/*
 * Mutable holder pairing a name string with a byte array.
 */
package unnamed;

public final class NamedBytes {
   public String name;

   public byte[] data;
}
