/*
 * Runs one bottom-navigation action, chosen by kind, against the screen that the callback returns.
 * Each branch first asks the callback for the current ScreenHost and does nothing when it is null.
 * Otherwise it casts the host to BottomNavigationFragment and acts on it, and every path returns
 * Unit.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import kotlin.jvm.functions.Function0;

public final class BottomNavigationAction implements Function0 {
    /**
     * Must be set before invoke, which reads it on every branch to fetch the current screen.
     */
    public TimeOffsetTracker callback;
    /**
     * 0 starts live brushing, 1 opens a device-dependent destination, 2 opens refill info, and any
     * other value scrolls to journeys.
     */
    public final int kind;

    public BottomNavigationAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ScreenHost screenHost;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TimeOffsetTracker timeOffsetTracker = this.callback;
        switch (kind) {
            default: {
                screenHost = (ScreenHost)timeOffsetTracker.invoke();
                if (screenHost == null) return unit;
                ((BottomNavigationFragment)screenHost).scrollToJourneys();
                return unit;
            }
            case 2: {
                screenHost = (ScreenHost)this.callback.invoke();
                if (screenHost == null) return unit;
                ((BottomNavigationFragment)screenHost).navigateToRefillInfo();
                return unit;
            }
            case 1: {
                screenHost = (ScreenHost)this.callback.invoke();
                if (screenHost == null) return unit;
                BottomNavigationFragment bottomNavigationFragment = (BottomNavigationFragment)screenHost;
                // Picks between two navigation destinations by whether the view model's device
                // interactor reports active; neither passes arguments.
                if (bottomNavigationFragment.getViewModel().deviceInteractor.isActive()) {
                    bottomNavigationFragment.navigateWithArgs(2131362262, null);
                    return unit;
                }
                bottomNavigationFragment.navigateWithArgs(2131362260, null);
                return unit;
            }
            case 0: {
                screenHost = (ScreenHost)this.callback.invoke();
                if (screenHost == null) return unit;
                BottomNavigationViewModel viewModel = ((BottomNavigationFragment)screenHost).getViewModel();
                AppLog.instance.log("Brush now pressed");
                viewModel.startLiveBrushing();
                return unit;
            }
        }
    }
}
