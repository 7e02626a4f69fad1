/*
 * Holds a ComponentConfig and a ComponentToken in final fields set once by the constructor, with
 * no checks on either.
 */
package unnamed;

public final class ComponentTokenPair {

  public final ComponentConfig config;
  public final ComponentToken token;

  public ComponentTokenPair(ComponentConfig config, ComponentToken token) {
    this.config = config;
    this.token = token;
  }
}
