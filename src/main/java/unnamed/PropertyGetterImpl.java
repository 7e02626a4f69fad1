/*
 * Getter view of a property. Its bound field, annotations, parameters, return type and name are
 * all read from property(), and equality and hashing follow that property. The caller is built
 * lazily in PUBLICATION mode from a DispatchingFunction targeting this object, so construction
 * does no caller work.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class PropertyGetterImpl extends PropertyAccessorBase implements PropertyGetter {
  public final LazyValue caller$delegate;
  
  public PropertyGetterImpl() {
    LazyInitMode lazyInitMode = LazyInitMode.PUBLICATION;
    DispatchingFunction function = new DispatchingFunction(12);
    function.target = this;
    VarHandle.storeStoreFence();
    this.caller$delegate = LazyFactory.create(lazyInitMode, function);
  }
  
  @Override
  public final CallableCaller getCaller() {
    return (CallableCaller)this.caller$delegate.getValue();
  }
  
  @Override
  public final PropertyAccessor getBoundField() {
    return property().info.accessor;
  }
  
  @Override
  public final List getAnnotations() {
    return property().getAnnotations();
  }
  
  @Override
  public final List getParameters() {
    return property().getParameters();
  }
  
  @Override
  public final TypeRef getReturnType() {
    return property().getReturnType();
  }
  
  @Override
  public final String getName() {
    // The name wraps the property name; a property named count gives "<get-count>".
    return StringConcat.appendWithSuffix(new StringBuilder("<get-"), property().info.name, '>');
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    // Two getters are equal when their properties are equal, whatever their concrete subclasses.
    return paramObject instanceof PropertyGetterImpl && Equality.areEqual(property(), ((PropertyGetterImpl)paramObject).property());
  }
  
  @Override
  public final int hashCode() {
    return property().hashCode();
  }
  
  @Override
  public final String toString() {
    return "getter of " + property();
  }
}
