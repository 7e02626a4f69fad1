/*
 * When a child transition is removed from its group and the group is no longer active, the group
 * dispatches PRE_END, is marked finished and then dispatches END, so finished is already true when
 * END is sent.
 */
package unnamed;

public final class TransitionRemovalListener extends TransitionCallbacks {
    public TransitionGroup owner;

    @Override

    public final void onRemoved(TransitionNode transition) {
        TransitionGroup owner = this.owner;
        owner.children.remove(transition);
        if (!owner.isActive()) {
            owner.dispatch(owner, TransitionEvent.PRE_END, false);
            owner.finished = true;
            owner.dispatch(owner, TransitionEvent.END, false);
        }
    }
}
