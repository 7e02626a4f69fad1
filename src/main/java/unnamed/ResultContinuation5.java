/*
 * Coroutine continuation for TranslationEntry.process: on resume it stores the result, sets the
 * sign bit of label to flag a resumption and calls process again with null and itself.
 */
package unnamed;

public final class ResultContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int label;
  public final TranslationEntry owner;

  public ResultContinuation5(TranslationEntry k, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = k;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.process(null, this);
  }
}
