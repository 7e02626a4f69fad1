/*
 * Routes navigation events for one menu item: when a chained handler is set, every request goes to
 * it; otherwise each recognized action becomes a router call, a presenter reset, removal from the
 * parent, or finish.
 */
package unnamed;

public final class ChainHandler extends NavigationHandler {

    public Presenter presenter;
    public NavigationHandler next;

    @Override
    public final NavigationHandler getNext() {
        return next;
    }

    @Override
    public final boolean matchesMenuItem(Integer menuItemID) {
        // Null is rejected before the comparison because comparing an Integer with an int unboxes
        // it, and a null ID would throw.
        return menuItemID != null && menuItemID == 2131363339;
    }

    @Override
    public final void handleAction(NavigationRequest navFlow) {
        NavEvent event = navFlow.getEvent();
        // A chained handler takes precedence over this one.
        if (next != null) {
            next.handleAction(navFlow);
            return;
        }

        // Events that are not Action instances are ignored silently, while unrecognized Action
        // values are reported.
        if (event instanceof Action) {
            if (event.equals(ButtonAction.CLOSE)) {
                // The inherited previous reference may be null, and then closing does nothing.
                NavigationHandler prev = (NavigationHandler) previous;
                if (prev != null) {
                    prev.removeChild(this);
                }
            } else if (event.equals(ScreenAction.OPEN)) {
                ((ScreenRouter) entry).navigate(2131362030, null, null);
            } else if (event.equals(ButtonAction.OPEN_NEXT)) {
                ((ScreenRouter) entry).navigate(2131362073, null, null);
            } else if (event.equals(ScreenAction.RESET)) {
                // The current value is cleared first so the following update runs without it.
                presenter.current = null;
                presenter.update();
            } else if (event.equals(ButtonAction.OPEN_MORE)) {
                ((ScreenRouter) entry).navigate(2131362033, null, null);
            } else if (event.equals(ButtonAction.BACK)) {
                ((ScreenRouter) entry).goBack();
            } else if (event.equals(ScreenAction.FINISH)) {
                finish();
            } else {
                Logger2.reportUnexpected();
            }
        }
    }

    @Override
    public final void setNext(NodeHolder node) {
        this.next = node;
    }

    public ChainHandler(ScreenRouter router, NavigationHandler parent) {
        super(router, parent);
    }
}
