/*
 * Mutable holder for one work request and two flags, enabled and finished, both false at
 * construction.
 */
package unnamed;

import androidx.work.WorkRequest;

public final class StateHolder5 {
	public boolean isEnabled;
	public WorkRequest request;
	public boolean isFinished;

	public StateHolder5() {

	}
}
