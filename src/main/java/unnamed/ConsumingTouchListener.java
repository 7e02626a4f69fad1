package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that consumes every touch.
 */
public final class ConsumingTouchListener implements View.OnTouchListener {
  public final int kind;
  
  public ConsumingTouchListener(int paramInt) {
    this.kind = paramInt;
  }
  
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
    // All kinds return true.
    switch (this.kind) {
      case 0:
        return true;
    } 
    return true;
  }
}
