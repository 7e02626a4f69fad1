/*
 * Transition listener whose kind picks its role. Kind 0 runs the owner's animators when the
 * observed transition ends. Any other kind treats owner as a TransitionSet, and kind 1 also starts
 * that set at the first child start only. owner must be set before any callback.
 */
package unnamed;

public final class StateAction extends TransitionListenerAdapter {
    public Transition owner;
    public final int kind;

    public StateAction(int i) {
        this.kind = i;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.kind) {
            case 0:
                this.owner.runAnimators();
                transition.removeListener(this);
                break;
            default:
                TransitionSet transitionSet = (TransitionSet) this.owner;
                // Each child end lowers the count; with 3 listeners the third end reaches 0,
                // clears mStarted and ends the set.
                int i = transitionSet.mCurrentListeners - 1;
                transitionSet.mCurrentListeners = i;
                if (i == 0) {
                    transitionSet.mStarted = false;
                    transitionSet.end();
                }
                transition.removeListener(this);
                break;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.kind) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.owner;
                if (!transitionSet.mStarted) {
                    transitionSet.start();
                    transitionSet.mStarted = true;
                }
                break;
            default:
                break;
        }
    }
}
