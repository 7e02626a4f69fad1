/*
 * Zero-argument callback whose caseId picks one of two uses for the same loosely typed state
 * fields; it always returns Unit. Case 0 passes a combined value to onComplete and then resets the
 * states. Any other case reads five state values into a new OAuthTenantConfig and passes it to
 * onComplete.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfig;

public final class TenantConfigEmitter implements Function0 {
	public MutableValue2 firstState;
	public MutableValue2 secondState;
	/**
	 * thirdState and fourthState must be ListItems for case 0 and MutableValue2 otherwise; for
	 * case 0, fifthState must also be a ProgressBarHolder.
	 */
	public Object thirdState;
	public MutableValue2 fifthState;
	public Object fourthState;
	public ValueTransform onComplete;
	public final int caseId;

	public TenantConfigEmitter(int caseId) {
		super();
		this.caseId = caseId;
	}

	@Override
	public final Object invoke() {
		final int resultId = this.caseId;
		final kotlin.Unit result = kotlin.Unit.INSTANCE;
		switch (resultId) {
			case 0 -> {
				// onComplete sees the combined items before the states below are cleared.
				this.onComplete.invoke(Utils.combine((ListItem) this.thirdState, (ListItem) this.fourthState));
				int i = ResetDefaults.flags;
				this.firstState.setValue(null);
				this.secondState.setValue(null);
				((ProgressBarHolder) this.fifthState).setFraction(0.0f);
			}
			default -> {
				this.onComplete.invoke(
						new OAuthTenantConfig(
								(Boolean) this.firstState.getValue(),
								(String)  this.secondState.getValue(),
								(String)   ((MutableValue2)this.thirdState).getValue(),
								(String)   ((MutableValue2)this.fourthState).getValue(),
								(String)   ((MutableValue2)this.fifthState).getValue()
						)
				);
			}
		}
		return result;
	}
}
