/*
 * Coroutine continuation for UserManagementInteractor.handleProvider: on resume it stores the
 * result, sets the sign bit of label and calls handleProvider again with null and itself.
 */
package unnamed;

import com.pg.oralb.usermanagement.state.UserManagementProviderType;

public final class ProviderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public UserManagementProviderType provider;
  public boolean flag;
  public Object result;
  public int label;
  public final UserManagementInteractor owner;

  public ProviderContinuation(UserManagementInteractor k, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = k;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting Integer.MIN_VALUE flags label as a resumption while leaving its low bits, which hold
    // the suspension point, unchanged.
    this.label |= Integer.MIN_VALUE;
    return owner.handleProvider(null, this);
  }
}
