/*
 * Re-enters ProfileManager.fetchNames when resumed. invokeSuspend stores the result, sets the top
 * bit of labelFlags, and calls fetchNames with this continuation, so fetchNames reads both from
 * here.
 */
package unnamed;

public final class SuspendContinuation15 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final ProfileManager owner;
  
  public Object result;
  
  public int labelFlags;
  
  public int indexA;
  
  public SerializableValue stateA;
  
  public int indexB;
  
  public SerializableValue stateB;
  
  public SerializableLong state;
  
  public int indexC;
  
  public SuspendContinuation15(ProfileManager owner, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    // The result must be stored before the re-entry, because fetchNames receives this object and
    // not the value.
    this.result = result;
    this.labelFlags |= Integer.MIN_VALUE;
    return this.owner.fetchNames(this);
  }
}
