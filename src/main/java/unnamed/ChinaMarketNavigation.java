/*
 * Posts an animation-state change to the navigation coordinator of the get-started account
 * fragment. Index 0 sends ANIMATING and any other index sends HIDDEN. The fragment must be
 * assigned before invoke(), which looks up the coordinator afresh on each call and returns Unit.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.chinaMarketGetStarted.ChinaMarketGetStartedAccountFragment;
import kotlin.jvm.functions.Function0;

public final class ChinaMarketNavigation implements Function0 {

  public final int index;
  public ChinaMarketGetStartedAccountFragment fragment;

  public ChinaMarketNavigation(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch(this.index) {
      case 0: {
        EventBus2 coordinator = this.fragment.findNavCoordinator();
        ViewAnimationState state = ViewAnimationState.ANIMATING;
        // Each call posts a new options object carrying only the chosen state.
        AnimationOptions options = new AnimationOptions(0);
        options.state = state;
        coordinator.post(options);
        break;
      }
      default: {
        EventBus2 coordinator = this.fragment.findNavCoordinator();
        ViewAnimationState state = ViewAnimationState.HIDDEN;
        AnimationOptions options = new AnimationOptions(0);
        options.state = state;
        coordinator.post(options);
      }
    }

    return Unit.INSTANCE;
  }
}
