/*
 * Handles clicks in the challenge screens as one link in a chain of navigation handlers. When a
 * next handler is set, it receives each click unchanged. Only without one does the OptionSelection
 * taken from the source choose an action: navigate to a fragment, detach from the parent handler
 * (possibly asking the parent to continue), pop the back stack, or close. matchesId claims the
 * challenge home destination, and setNextHandler fills the delegate that getNextHandler returns.
 */
package unnamed;

public final class NavigationClickHandler extends NavigationHandler {
    public NavigationHandler nextHandler;

    public NavigationClickHandler(NavigationHost navigationHost, NavigationHandler navigationHandler) {
        super(navigationHost, navigationHandler);
    }

    @Override
    public NavigationHandler getNextHandler() {
        return this.nextHandler;
    }

    @Override
    public void handleClick(m7a source) {
        source.getClass();
        Object selection = source.O();
        // The parent is read once up front, so the MINIMAL branch can still call it after
        // removeChild has detached this handler.
        NavigationHandler parentHandler = (NavigationHandler) this.parent;
        NavigationHandler nextHandler = this.nextHandler;
        // Delegation comes first: with a next handler set, the selection is never examined here.
        if (nextHandler != null) {
            nextHandler.handleClick(source);
        } else if (selection instanceof OptionSelection) {
            OptionSelection optionSelection = (OptionSelection) selection;
            if (optionSelection.equals(SingletonOption.ALTERNATE)) {
                ((NavigationHost) this.host).navigate(R.id.onboardingChallengeSelectFragment, null, null);
            } else if (optionSelection.equals(SingletonOption.EXTENDED)) {
                ((NavigationHost) this.host).navigate(R.id.challengeSelectFragment, null, null);
            } else if (optionSelection.equals(ModeVariant.SECOND)) {
                // Detaches this handler; with no parent, this option has no effect.
                if (parentHandler != null) {
                    parentHandler.removeChild(this);
                }
            } else if (optionSelection.equals(SingletonOption.MINIMAL)) {
                if (parentHandler != null) {
                    parentHandler.removeChild(this);
                }
                // After detaching, the parent gets a new request with the STANDARD transition so
                // it can carry on from there.
                if (parentHandler != null) {
                    NavigationTransition transition = NavigationTransition.STANDARD;
                    NavigationRequest request = new NavigationRequest();
                    request.transition = transition;
                    parentHandler.handleClick(request);
                }
            } else if (optionSelection.equals(ModeVariant.THIRD)) {
                ((NavigationHost) this.host).navigate(R.id.mapFragment, null, null);
            } else if (optionSelection.equals(SingletonOption.DEFAULT)) {
                // A null current entry skips the home check and falls through to popping the back
                // stack.
                NavStackEntry navStackEntry = (NavStackEntry) ((NavigationHost) this.host).navController.currentEntry.getValue();
                if (navStackEntry != null) {
                    DestinationInfo destination = navStackEntry.destination;
                    // Already on the challenge home screen: hand control back to the parent
                    if (destination != null && destination.node.id == R.id.challengeHomeFragment) {
                        if (parentHandler != null) {
                            parentHandler.removeChild(this);
                        }
                        return;
                    }
                }
                ((NavigationHost) this.host).popBackStack();
            } else if (optionSelection.equals(ModeVariant.FIRST)) {
                close();
            } else {
                // Unmatched options are only logged; selections that are not an OptionSelection do
                // nothing at all.
                Logger2.unexpectedBranch();
            }
        }
    }

    @Override
    public boolean matchesId(Integer num) {
        // A null id never matches.
        return num != null && num.intValue() == R.id.challengeHomeFragment;
    }

    @Override
    public void setNextHandler(NodeHolder nodeHolder) {
        this.nextHandler = nodeHolder;
    }
}
