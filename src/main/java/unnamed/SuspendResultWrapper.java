/*
 * Resumption continuation for CollectorStub.collect. It stores the resumed result, sets the sign
 * bit of label while keeping its low bits, and calls collect again with itself.
 */
package unnamed;

public final class SuspendResultWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  
  public int label;
  
  public final CollectorStub collector;
  
  public SuspendResultWrapper(CollectorStub paramCollectorStub, kotlin.coroutines.Continuation paramContinuation) {
    this.collector = paramCollectorStub;
    super(paramContinuation);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    return this.collector.collect(null, this);
  }
}
