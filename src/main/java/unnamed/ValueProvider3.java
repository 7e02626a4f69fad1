/*
 * Reads both ends of the transition's current segment on each call; scopeMap, state and
 * delayCalculator are held but never read here.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ValueProvider3 implements EnumPairChecker {
	public Transition transition;
	public ScopeMap scopeMap;
	public MutableState state;
	public DelayCalculator delayCalculator;

	@Override
	public final Object getFirstValue() {
		return this.transition.getTransitionSegment().getFirstValue();
	}

	@Override
	public final Object getSecondValue() {
		return this.transition.getTransitionSegment().getSecondValue();
	}
}
