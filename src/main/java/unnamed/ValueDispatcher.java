/*
 * Routes collected values to a verification view model by kind. Kind 0 sends a string request and
 * returns the result of sendRequest. Any other kind sets the remaining-attempts count from a
 * number and returns the unit value.
 */
package unnamed;

public final class ValueDispatcher implements ValueCollector {

  public BaseVerificationViewModel delegate;

  public final int kind;

  public ValueDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object emit(Object obj, ResumeHandle continuation) {
    switch (kind) {
      case 0:
        String str = (String) obj;
        BaseVerificationViewModel baseVerificationViewModel = delegate;
        return baseVerificationViewModel.sendRequest(str, continuation);
      default:
        int intValue = ((Number) obj).intValue();
        delegate.setRemainingAttempts(intValue);
        return UnitValue.INSTANCE;
    }
  }
}
