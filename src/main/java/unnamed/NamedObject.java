/*
 * Abstract base that only stores an immutable name given at construction.
 */
package unnamed;

public abstract class NamedObject {

  public final String name;

  public NamedObject(String name) {
    this.name = name;
  }
}
