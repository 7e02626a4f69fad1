/*
 * Converts a module into the StateSnapshot that its provider's type table returns from
 * asNullable(true). A null snapshot is passed to xl6.reportNull with 50, and throw null then
 * raises a NullPointerException.
 */
package unnamed;

public final class ModuleDescriptorResolver extends ValueWrapper {
  @Override
  public final MappedItem convert(ds7 module) {
    StateSnapshot snapshot = module.provider().typeTable().asNullable(true);
    if(snapshot == null) {
      xl6.reportNull(50);
      throw null;
    }
    return snapshot;
  }

  public ModuleDescriptorResolver(Object value) {
    super(value);
  }
}
