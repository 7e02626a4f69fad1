package unnamed;

import com.pg.oralb.usermanagement.state.UserManagementProviderType;

public final class ProviderContinuation extends ContinuationBase {
  public UserManagementProviderType provider;
  public boolean flag;
  public Object result;
  public int label;
  public final UserManagementInteractor owner;

  public ProviderContinuation(UserManagementInteractor k, ContinuationBase continuation) {
    super(continuation);
    this.owner = k;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.handleProvider(null, this);
  }
}
