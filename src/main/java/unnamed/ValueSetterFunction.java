package unnamed;

/**
 * A {@link ValueTransform} which stores a value in the state of its {@link MergedFlowHandler} owner
 * and passes the combined state on.
 *
 * @property index Selects which state the value is stored in.
 */
public final class ValueSetterFunction implements ValueTransform {
  /**
  * The owner of the function.
  */
  public MergedFlowHandler owner;

  public final int index;

  public ValueSetterFunction(int index) {
    this.index = index;
  }

  @Override
  public Object invoke(Object value) {
    int index = this.index;
    VoidResult result = VoidResult.INSTANCE;
    MergedFlowHandler owner = this.owner;
    // Index 0 stores into secondState and any other index into fourthState. The other three
    // current states are combined with it.
    switch (index) {
      case 0:
        owner.secondState = value;
        owner.updateState(owner.scope.combine(owner.firstState, value, owner.thirdState, owner.fourthState));
        return result;
      default:
        owner.fourthState = value;
        owner.updateState(owner.scope.combine(owner.firstState, owner.secondState, owner.thirdState, value));
        return result;
    }
  }
}
