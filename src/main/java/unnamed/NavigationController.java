/*
 * Routes navigation between a home flow and a settings flow as a NavigationHandler with a parent.
 * navigate forwards to the current child handler if there is one. Otherwise it starts a
 * HomeHandler or Presenter child, or reports completion to the parent. When a child reports back
 * through onEvent, current is cleared so the next navigate is handled here again. The controller
 * then moves on to a connect destination or an exit destination.
 */
package unnamed;

import timber.log.Timber;

import java.lang.invoke.VarHandle;

public final class NavigationController extends NavigationHandler {

    public StateHolder3 stateHolder;

    public SessionViewModel2 sessionViewModel;

    public BrushSyncManager brushSyncManager;

    public NavigationHandler current;

    public UserManagementInteractor userManagementInteractor;

    @Override
    public void onEvent(NavigationHandler event) {
        // Cleared first so the navigate calls below are not forwarded to the child that just
        // reported.
        current = null;
        if (event instanceof HomeHandler) {
            // Both flags are always read before they are combined.
            boolean active = sessionViewModel.isActive();
            boolean stargate = brushSyncManager.isStargate();
            ConnectNowDestination destination = new ConnectNowDestination();
            // Enabled only when the session is active and the brush sync manager reports stargate.
            destination.enabled = active && stargate;
            VarHandle.storeStoreFence();
            ConnectArgs args = new ConnectArgs();
            args.route = destination;
            navigate(args);
        } else if (event instanceof Presenter) {
            ConnectArgs args = new ConnectArgs();
            args.route = ExitDestination.INSTANCE;
            navigate(args);
        }
    }

    @Override
    public NavigationHandler getCurrentDestination() {
        return current;
    }

    @Override
    public void navigate(m7a destination) {
        ConfigHolder4 dest = destination.toNavState();
        Timber.d("Destination " + dest);
        NavigationHandler dst = current;
        // A set child handles every destination; the cases below are checked only when there is no
        // child.
        if (dst != null) {
            dst.navigate(destination);
        } else if (dest instanceof AbstractSettingsItem) {
            if (dest.equals(HomeDestinations.INSTANCE)) {
                HomeHandler handler = new HomeHandler((NavigationHost) this.host, this);
                current = handler;
                DefaultSpecs obj2 = DefaultSpecs.INSTANCE;
                HomeArgs args = new HomeArgs();
                args.route = obj2;
                handler.navigate(args);
            } else if (dest.equals(SettingsDestinations.INSTANCE)) {
                Presenter presenter = new Presenter((NavigationHost) this.host, this, stateHolder, userManagementInteractor);
                current = presenter;
                PresenterDestination presenterDest = PresenterDestination.INSTANCE;
                PresenterArgs arg = new PresenterArgs();
                arg.route = presenterDest;
                presenter.navigate(arg);
            } else if (dest.equals(SettingsDestinations.DONE)) {
                // DONE hands control back by passing this controller to the parent's onEvent.
                NavigationHandler parent = (NavigationHandler) this.parent;
                if (parent != null) {
                    parent.onEvent(this);
                }
            } else {
                // Any other AbstractSettingsItem is reported as an error.
                ErrorReporter2.report();
            }
        }
    }

    @Override
    public void onDetached(NavigationHandler child) {
        NavigationHandler parent = (NavigationHandler) this.parent;
        if (parent != null) {
            // The detached child is ignored; this controller asks its own parent to detach it.
            parent.detachChild(this);
        }
    }

    @Override
    public boolean accepts(Integer id) {
        return true;
    }

    @Override
    public void setCurrentDestination(NodeHolder destination) {
        current = destination;
    }

    public NavigationController(NavigationHost host, NavigationHandler parent) {
        super(host, parent);
    }
}
