package unnamed;

public final class ResultContinuation5 extends ContinuationBase {
  public Object result;
  public int label;
  public final TranslationEntry owner;

  public ResultContinuation5(TranslationEntry k, ContinuationBase continuation) {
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
