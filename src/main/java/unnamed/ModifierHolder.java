/*
 * Mutable pair holding a modifier transform and an alignment value.
 */
package unnamed;

public final class ModifierHolder {

  public ValueTransform modifier;
  public AwaitBase alignment;
}
