/*
 * Routes navigation events for the bottom-navigation screen. Bottom-nav commands are handled here
 * directly. Tab commands make sure the bottom-nav destination is on the back stack and write the
 * tab id and its arguments into that entry's saved state handle. Guide commands navigate to a
 * guide destination with a bundle. Three commands build a child handler, attach it as currentChild
 * and send it a first event. Any other payload goes to the attached child, or starts a Presenter
 * if it is a PresenterRequest. currentChild is cleared by tab navigation, by clearBottomChild and
 * by onChildDetached, which also pops back to the bottom-nav destination.
 */
package unnamed;

import timber.log.Timber;

import android.os.Bundle;

import java.lang.invoke.VarHandle;

/*
 * Handles bottom navigation commands: either navigates to a bottom tab directly or attaches a
 * child handler that receives further events until it is detached.
 */
public final class BottomNavState extends NavigationHandler {
    // Destination id of the bottom navigation screen, also the key to the tab arguments below.
    private static final int BOTTOM_NAV_DESTINATION_ID = 2131362216;
    /**
     * Saved-state key under which navigateToBottomTab stores the requested tab's destination id.
     */
    private static final String BOTTOM_NAV_ARGUMENT_KEY = "bottom_tab_navigation_destination_id";
    /**
     * Saved-state key for the tab's argument bundle, which is written even when it is null.
     */
    private static final String BOTTOM_NAV_ARGUMENTS_KEY = "bottom_tab_navigation_args";

    /**
     * Not read by this class except to hand to a NavigationController child as its settings.
     */
    public BrushController brushingState;
    /**
     * Handed to a NavigationController child as sessionStore and to a ScanStateMachine child as
     * deviceCheck.
     */
    public SessionViewModel2 profileState;
    /**
     * Passed to Presenter children, and to NavigationController as eventSource and
     * ScanStateMachine as connectionInfo.
     */
    public StateHolder3 navArgsState;
    /**
     * Passed to Presenter children, and to NavigationController as repository and ScanStateMachine
     * as scanner.
     */
    public UserManagementInteractor flowState;
    /**
     * While non-null, every payload that is not a BottomNavCommand is forwarded here instead of
     * being handled by this class.
     */
    public NavigationHandler currentChild;

    /** The child handler currently attached, or null. */
    @Override
    public final NavigationHandler getCurrentChild() {
        return currentChild;
    }

    /**
     * Bottom navigation commands are routed directly; any other event goes to the attached child
     * handler, or starts the presenter flow when no child is attached.
     */
    @Override
    public final void onEvent(NavEvent flowEvent) {
        // Every Presenter started by this class receives a first event at the INITIAL step.
        PresenterStep defaultPresenterConfig = PresenterStep.INITIAL;
        UserManagementInteractor userManagementRepository = this.flowState;
        StateHolder3 navArgsViewModel = this.navArgsState;
        SessionViewModel2 profileSessionViewModel = this.profileState;

        // A BottomNavCommand is handled here even while a child is attached, so those commands
        // never reach the child.
        ConfigHolder4 wrapper = flowEvent.getPayload();
        if (wrapper instanceof BottomNavCommand) {
            BottomNavCommand event = (BottomNavCommand) wrapper;
            // Most commands are singleton constants matched by equals; the two carousel guide
            // commands carry a guide id and are matched by type further down.
            if (event.equals(TabCommand.OPEN_SUBSCRIPTION)) {
                navigateToBottomTab(2131362811, null);
            } else if (event.equals(ScreenCommand.OPEN_PROFILE)) {
                navigateToBottomTab(2131362801, null);
            } else if (event.equals(TabCommand.OPEN_ACTIVITY)) {
                navigateToBottomTab(2131362753, null);
            } else if (event.equals(TabCommand.OPEN_BRUSHING)) {
                navigateToBottomTab(2131362534, null);
            } else if (event.equals(TabCommand.SHOW_AWARDS)) {
                // SHOW_AWARDS uses the same tab id as OPEN_ACTIVITY but adds
                // scroll_to_awards=true, so the same tab opens with that flag in its saved
                // arguments.
                Bundle args = new Bundle();
                args.putBoolean("scroll_to_awards", true);
                navigateToBottomTab(2131362753, args);
            } else if (event.equals(ScreenCommand.OPEN_LIBRARY)) {
                navigateToBottomTab(2131363079, null);
            } else if (event.equals(TabCommand.START_PRESENTER)) {
                // The new Presenter replaces any attached child without a detach callback, and it
                // is attached before it receives its first event.
                AppNavigator navController = (AppNavigator) this.navigator;
                Presenter subState = new Presenter(navController, this, navArgsViewModel, userManagementRepository);
                this.currentChild = subState;
                PresenterEvent config = new PresenterEvent();
                config.step = defaultPresenterConfig;
                subState.onEvent(config);
            } else if (event.equals(ScreenCommand.OPEN_CONNECT_NOW)) {
                AppNavigator navController = (AppNavigator) this.navigator;
                BrushController brushingRepository = this.brushingState;
                NavigationController subState = new NavigationController(navController, this);
                subState.settings = brushingRepository;
                subState.sessionStore = profileSessionViewModel;
                subState.eventSource = navArgsViewModel;
                subState.repository = userManagementRepository;
                // The store-store fence keeps the four field writes ordered before the child is
                // published in currentChild.
                VarHandle.storeStoreFence();
                this.currentChild = subState;
                // The connect-now child starts from a ConnectNowNavPath whose route is the shared
                // no-op strategy.
                ConnectNowNavPath o = new ConnectNowNavPath();
                NoOpStrategy noOpStrategy = NoOpStrategy.INSTANCE;
                o.route = noOpStrategy;
                // A second fence orders the event's route write before the event is handed to the
                // child.
                VarHandle.storeStoreFence();
                subState.onEvent(o);
            } else if (event.equals(ScreenCommand.START_SCAN)) {
                AppNavigator navController = (AppNavigator) this.navigator;
                ScanStateMachine subState = new ScanStateMachine(navController, this);
                subState.deviceCheck = profileSessionViewModel;
                subState.connectionInfo = navArgsViewModel;
                subState.scanner = userManagementRepository;
                VarHandle.storeStoreFence();
                this.currentChild = subState;
                ScanEvent o = new ScanEvent();
                // The scan child is started at ScanStep.START, after its dependencies are set and
                // it has been attached.
                ScanStep start = ScanStep.START;
                o.step = start;
                VarHandle.storeStoreFence();
                subState.onEvent(o);
            } else if (event instanceof DeviceCarouselGuideCommand) {
                // Both carousel branches open the same guide destination with the guide id; only
                // traffic_source differs, "devices_carousel" here and "home_carousel" below.
                String quickGuideId = ((DeviceCarouselGuideCommand) event).quickGuideId;
                AppNavigator navController = (AppNavigator) this.navigator;
                Bundle bundle = new Bundle();
                bundle.putString("quickGuideId", quickGuideId);
                bundle.putString("traffic_source", "devices_carousel");
                navController.navigate(2131362060, bundle, null);
            } else if (event instanceof HomeCarouselGuideCommand) {
                String quickGuideId = ((HomeCarouselGuideCommand) event).quickGuideId;
                AppNavigator navController = (AppNavigator) this.navigator;
                Bundle bundle = new Bundle();
                bundle.putString("quickGuideId", quickGuideId);
                bundle.putString("traffic_source", "home_carousel");
                navController.navigate(2131362060, bundle, null);
            } else if (event.equals(ScreenCommand.OPEN_DRAWER)) {
                ((AppNavigator) this.navigator).navigate(2131362059, null, null);
            } else {
                // An unmatched command is reported and nothing navigates.
                ErrorReporter2.unexpectedBranch();
            }
            return;
        }

        // With a child attached, it handles every other payload and this class does nothing more.
        NavigationHandler subState = this.currentChild;
        if (subState != null) {
            subState.onEvent(flowEvent);
            return;
        }
        // With no child attached, only a PresenterRequest starts a flow, a Presenter at INITIAL.
        // Any other payload is dropped.
        if (wrapper instanceof PresenterRequest) {
            AppNavigator navController = (AppNavigator) this.navigator;
            Presenter child = new Presenter(navController, this, navArgsViewModel, userManagementRepository);
            this.currentChild = child;
            PresenterEvent config = new PresenterEvent();
            config.step = defaultPresenterConfig;
            child.onEvent(config);
        }
    }

    @Override
    public final void onChildDetached(NavigationHandler child) {
        // getClass acts as a null check: a null child throws NullPointerException before any state
        // changes.
        child.getClass();
        // currentChild is cleared for whichever handler is passed in.
        this.currentChild = null;
        // Each of the three child types returns the back stack to the bottom-navigation
        // destination; other handler types only clear currentChild.
        if (child instanceof Presenter) {
            ((AppNavigator) this.navigator).popBackStack(BOTTOM_NAV_DESTINATION_ID, false);
        }
        if (child instanceof NavigationController) {
            ((AppNavigator) this.navigator).popBackStack(BOTTOM_NAV_DESTINATION_ID, false);
        }
        if (child instanceof ScanStateMachine) {
            ((AppNavigator) this.navigator).popBackStack(BOTTOM_NAV_DESTINATION_ID, false);
        }
    }

    @Override
    public final boolean isBottomTab(Integer destination) {
        // The null check comes first because the comparison unboxes the Integer; null gives false
        // and so does any other id.
        return destination != null && destination == BOTTOM_NAV_DESTINATION_ID;
    }

    @Override
    public final void clearBottomChild() {
        NavigationHandler child = this.currentChild;
        // Only a Presenter or NavigationController child is cleared here. With a ScanStateMachine
        // child or no child, both the back stack and currentChild stay unchanged.
        if (!(child instanceof Presenter) && !(child instanceof NavigationController)) return;
        ((AppNavigator) this.navigator).popBackStack(BOTTOM_NAV_DESTINATION_ID, false);
        this.currentChild = null;
    }

    @Override
    public final void setChild(NodeHolder child) {
        // Replaces the attached child directly; onChildDetached is not called for the previous
        // one.
        this.currentChild = child;
    }

    /**
     * Makes sure the bottom navigation destination is on the back stack, then writes the tab's
     * destination id and its arguments into that entry's saved state handle.
     */
    public final void navigateToBottomTab(int n, Bundle args) {
        BackStackEntry bottomNavBackStackEntry = null;
        // Any attached child is dropped first, so later non-bottom-nav events no longer reach it.
        this.currentChild = null;

        NavDestinationInfo currentDest = ((AppNavigator) this.navigator).controller.currentDestination();
        // If the bottom-nav destination is not current, the method first tries to pop back to it.
        // Only when that pop returns false does it navigate to a separate destination instead.
        if (currentDest == null || currentDest.destination.id != BOTTOM_NAV_DESTINATION_ID) {
            if (!((AppNavigator) this.navigator).controller.popBackStack(BOTTOM_NAV_DESTINATION_ID, false)) {
                ((AppNavigator) this.navigator).navigate(2131362045, null, null);
            }
        }

        // If the entry is still not on the back stack, the lookup throws. The catch logs this, the
        // entry stays null, and nothing is written.
        try {
            bottomNavBackStackEntry = ((AppNavigator) this.navigator).controller.getBackStackEntry(BOTTOM_NAV_DESTINATION_ID);
        } catch (IllegalArgumentException e) {
            Timber.d("Bottom navigation is not on the back stack; the navigate() call was dropped");
        }

        if (bottomNavBackStackEntry != null) {
            SavedStateHandleWriter parentBackstackSavedStateHandle = (SavedStateHandleWriter) bottomNavBackStackEntry.savedStateHandle.getValue();

            if (parentBackstackSavedStateHandle != null) {
                // The arguments are written before the destination id. Plain tab commands pass
                // null, and that null is still written under the arguments key.
                parentBackstackSavedStateHandle.put(args, BOTTOM_NAV_ARGUMENTS_KEY);
                parentBackstackSavedStateHandle.put(n, BOTTOM_NAV_ARGUMENT_KEY);
            }
        }
    }

    public BottomNavState(AppNavigator host, NavigationHandler parentScope) {
        super(host, parentScope);
    }
}
