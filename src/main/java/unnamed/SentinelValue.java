/*
 * Two distinct shared instances of SentinelBase, adding no fields of their own.
 */
package unnamed;

public final class SentinelValue extends SentinelBase {

  public static final SentinelValue PRIMARY = new SentinelValue();
  public static final SentinelValue SECONDARY = new SentinelValue();
}
