/*
 * Navigation node that drives a scan flow. While a delegate is set, every request is forwarded to
 * it. Otherwise this node handles scan events itself by installing a start node, installing a
 * presenter, or handing control back to the parent. enter clears the delegate and replays a scan
 * request whose source depends on which child returned and whether the device check is active.
 * Each new delegate replaces the previous one, so one child at most handles requests at a time.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScanStateMachine extends NavigationNode {
    public RetryingFetcher scanner;
    public SessionViewModel2 deviceCheck;
    public StateHolder3 connectionInfo;
    public NavigationNode delegate;

    @Override
    public final void enter(NavigationNode childStack) {
        boolean fromStart;
        childStack.getClass();
        // Clearing first makes the request below be handled by this node rather than forwarded to
        // the child that just returned.
        this.delegate = null;
        if ((childStack instanceof ScanStartNode) && this.deviceCheck.isActive()) {
            fromStart = true;
        } else {
            fromStart = false;
        }
        // For example, returning from a ScanStartNode while the check is active uses AFTER_START;
        // any other child, or an inactive check, uses the idle source.
        ScanSource source = fromStart ? ActiveSource.AFTER_START : IdleSource.INSTANCE;
        ScanRequest request = new ScanRequest();
        request.source = source;
        dispatch(request);
    }

    @Override
    public final NavigationNode getDelegate() {
        return this.delegate;
    }

    @Override
    public final void dispatch(NavigationRequest requestContext) {
        requestContext.getClass();
        NavigationEvent navigationEvent = requestContext.getEvent();
        NavigationNode delegate = this.delegate;
        // While a child is active, every request goes to it, and this node does not inspect the
        // event.
        if (delegate != null) {
            delegate.dispatch(requestContext);
            return;
        }
        // A non-scan event with no delegate is ignored silently; an unrecognised scan event logs a
        // warning.
        if (navigationEvent instanceof ScanEvent) {
            ScanEvent scanEvent = (ScanEvent) navigationEvent;
            if (scanEvent.equals(ScanCommands.START)) {
                AppNavController target = (AppNavController) this.host;
                ScanStartNode startNode = new ScanStartNode(target, this);
                // The delegate is set before the first dispatch, so the start node is already in
                // place when it handles that request.
                this.delegate = startNode;
                NoOpSerializer value = NoOpSerializer.SECOND;
                ScanStartRequest startRequest = new ScanStartRequest();
                startRequest.source = value;
                VarHandle.storeStoreFence();
                startNode.dispatch(startRequest);
                return;
            }
            if (scanEvent.equals(DefaultEmpty.INSTANCE)) {
                // The empty event ends this flow by re-entering the parent with this node; at the
                // root nothing happens.
                NavigationNode parent = (NavigationNode) this.parent;
                if (parent != null) {
                    parent.enter(this);
                    return;
                }
                return;
            }
            if (scanEvent.equals(ScanCommands.RESUME)) {
                AppNavController target = (AppNavController) this.host;
                StateHolder3 connectionInfo = this.connectionInfo;
                RetryingFetcher scanner = this.scanner;
                Presenter presenter = new Presenter(target, this, connectionInfo, scanner);
                // RESUME replaces any delegate with a presenter built from the stored connection
                // info and scanner, and starts it with the default connect config.
                this.delegate = presenter;
                ScanConfig config = ScanConfig.DEFAULT;
                ConnectRequest connectRequest = new ConnectRequest();
                connectRequest.config = config;
                presenter.dispatch(connectRequest);
                return;
            }
            Logger2.warn();
        }
    }

    @Override
    public final boolean accepts(Integer mode) {
        // Every mode is accepted, including null.
        return true;
    }

    @Override
    public final void setDelegate(NodeHolder navigationNode) {
        // Lets a child install its successor or clear itself.
        this.delegate = navigationNode;
    }

    public ScanStateMachine(AppNavController host, NavigationNode parent) {
        super(host, parent);
    }
}
