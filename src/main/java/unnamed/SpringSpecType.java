/*
 * Four SpringSpecType instances without fields of their own, exposed as the constants DEFAULT,
 * LOW, MEDIUM and HIGH.
 */
package unnamed;

public final class SpringSpecType extends SpecType {
  public static final SpringSpecType DEFAULT = new SpringSpecType();
  public static final SpringSpecType LOW = new SpringSpecType();
  public static final SpringSpecType MEDIUM = new SpringSpecType();
  public static final SpringSpecType HIGH = new SpringSpecType();
}
