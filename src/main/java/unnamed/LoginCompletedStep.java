/*
 * Singleton flow step for a completed login, built once with its event name, one target and a
 * swipe edge.
 */
package unnamed;

import java.util.List;

public final class LoginCompletedStep extends AccountFlow {
	public static final LoginCompletedStep COMPLETED;

	public LoginCompletedStep(String name, List list, SwipeEdge edge, int value) {
		super(name, list, edge, value);
	}

	/**
	 * Any two instances are equal, which agrees with the constant hashCode and the fixed toString.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LoginCompletedStep)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return 2083217502;
	}

	public final String toString() {
		return "Completed";
	}

	static {
		COMPLETED = new LoginCompletedStep("cognito_auth: login completed", AppUtils3.listOf(StepTarget.LOGIN_COMPLETED), SwipeEdge.END, 6);
	}
}
