/*
 * Holds one shared ecb, built once at class load from c8(11).
 */
package unnamed;

public abstract class ConstantsHolder2 {
     public static final ecb DEFAULT_SERIALIZER;

     static {
           c8 factory = new c8(11);
           DEFAULT_SERIALIZER = new ecb(factory);
     }
}
