/*
 * Adds nothing to ValueWrapper; the constructor passes the payload straight through.
 */
package unnamed;

public abstract class BaseLayoutBinding2 extends ValueWrapper {

  public BaseLayoutBinding2(Object payload) {
    super(payload);
  }
}
