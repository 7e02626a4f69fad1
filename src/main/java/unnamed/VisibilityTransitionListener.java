/*
 * Transition listener that, when the transition ends, removes itself, hides view with GONE and
 * makes each view in hiddenViews VISIBLE.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class VisibilityTransitionListener implements TransitionListener {
  public View view;
  public ArrayList hiddenViews;

  @Override
  public final void onTransitionCancel(Transition transition) {}

  @Override
  public final void onTransitionEnd(Transition transition) {
    // Detaching first means this end handling runs once per registration.
    transition.removeListener(this);
    // 8 is View.GONE and 0 is View.VISIBLE.
    this.view.setVisibility(8);
    ArrayList arrayList = this.hiddenViews;
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      ((View) arrayList.get(i)).setVisibility(0);
    }
  }

  @Override
  public final void onTransitionPause() {}

  @Override
  public final void onTransitionResume() {}

  @Override
  public final void onTransitionStart(Transition transition) {
    // Removing before adding keeps the listener registered only once, even if it was already
    // attached.
    transition.removeListener(this);
    transition.addListener(this);
  }
}
