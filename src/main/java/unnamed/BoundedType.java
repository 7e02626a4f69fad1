/*
 * A type made of a lower bound, an upper bound and a flag. Most queries, such as constructor,
 * arguments, annotations, nullability mark and class key, are answered from the lower bound alone.
 * makeNullable and makeNotNull apply the change to both bounds and return a single bound when the
 * two results are equal, so a range that collapses is simplified rather than kept as a pair. The
 * receiver is never modified.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class BoundedType extends ComposeState {
  public ComposeState lowerBound;
  
  public ComposeState upperBound;
  
  public boolean flag;
  
  @Override
  public final ComposeState makeNullable(boolean paramBoolean) {
    // Both bounds are transformed with the same argument, and the flag is carried over unchanged.
    ComposeState composeState1 = this.lowerBound.makeNullable(paramBoolean);
    ComposeState composeState2 = this.upperBound.makeNullable(paramBoolean);
    boolean bool = this.flag;
    // Equal results collapse: if both bounds become the same type, that type is returned instead
    // of a new BoundedType.
    if (composeState1.equals(composeState2))
      return composeState1; 
    BoundedType boundedType = new BoundedType(null);
    boundedType.lowerBound = composeState1;
    boundedType.upperBound = composeState2;
    boundedType.flag = bool;
    // The fence publishes the fully set fields before the new object is returned.
    VarHandle.storeStoreFence();
    return boundedType;
  }
  
  @Override
  public final TypeConstructor getConstructor() {
    return this.lowerBound.getConstructor();
  }
  
  @Override
  public final List getArguments() {
    return this.lowerBound.getArguments();
  }
  
  @Override
  public final TypeRef getBoundClass() {
    // A two-bound type has no bound class, so this is always null.
    return null;
  }
  
  @Override
  public final ComposeState getLowerBound() {
    return this.lowerBound;
  }
  
  @Override
  public final boolean isFlagSet() {
    return this.flag;
  }
  
  @Override
  public final List getAnnotations() {
    return this.lowerBound.getAnnotations();
  }
  
  @Override
  public final boolean isMarkedNullable() {
    return this.lowerBound.isMarkedNullable();
  }
  
  @Override
  public final ClassKey getClassKey() {
    return this.lowerBound.getClassKey();
  }
  
  /**
   * Captured, error and dynamic are all reported false, whatever the bounds hold.
   */
  @Override
  public final boolean isCaptured() {
    return false;
  }
  
  @Override
  public final boolean isError() {
    return false;
  }
  
  @Override
  public final boolean isDynamic() {
    return false;
  }
  
  @Override
  public final ComposeState makeNotNull(boolean paramBoolean) {
    ComposeState composeState2 = this.lowerBound.makeNotNull(paramBoolean);
    ComposeState composeState3 = this.upperBound.makeNotNull(paramBoolean);
    boolean bool = this.flag;
    if (composeState2.equals(composeState3))
      return composeState2; 
    BoundedType boundedType = new BoundedType(null);
    boundedType.lowerBound = composeState2;
    boundedType.upperBound = composeState3;
    boundedType.flag = bool;
    VarHandle.storeStoreFence();
    return boundedType;
  }
  
  @Override
  public final ComposeState getUpperBound() {
    return this.upperBound;
  }
  
  public BoundedType(TypeSupplier paramTypeSupplier) {
    super(paramTypeSupplier);
  }
}
