/*
 * Touch listener that reports every event as consumed, whatever its kind, so the view's own touch
 * handling does not run.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
  public final int kind;
  
  public ConsumingTouchListener(int kind) {
    this.kind = kind;
  }
  
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    switch (this.kind) {
      case 0:
        return true;
    } 
    return true;
  }
}
