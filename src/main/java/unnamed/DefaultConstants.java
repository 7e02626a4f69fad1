/*
 * Holds DEFAULT_KIND as 0; loading the class also constructs a ValueHolder with 0.
 */
package unnamed;

public abstract class DefaultConstants {
  public static final int DEFAULT_KIND = 0;

  static {
    new ValueHolder(0);
  }
}
