/*
 * Holds one screen's state, mostly as Compose MutableState fields; the getters unwrap selected
 * states and cast them to their expected types.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ScreenState {
   public MutableState sessionStateA;
   public MutableState sessionStateB;
   public ResizeHandle resizeHandle;
   public ScreenMetrics screenMetrics;
   public CanvasMetrics canvasMetrics;
   public PagerSlot pagerSlot;
   public ModeHolder modeHolder;
   public MutableState enabledState;
   public MutableState quietState;
   public Transform session;
   public MutableState pendingTarget;
   public ExecutionKey executionKey;
   public MutableState timerState;
   public MutableState gestureState;
   public MutableState touchState;
   public MutableState mirrorState;
   public MutableState lockState;
   public boolean paused;
   public MutableState sensorState;
   public ActionQueue actionQueue;
   public MutableState overlayState;
   public MutableState navState;
   public Function1 onChange;
   public LinkHolder linkA;
   public ListenerHolder listenerHolder;
   public LinkHolder linkB;
   public PlaybackInfo playbackInfo;
   public long elapsedTime;

   public final TimerSnapshot getTimerState() {
      // Casts whatever timerState holds, so a value of another type throws ClassCastException.
      return (TimerSnapshot) timerState.getValue();
   }

   public final boolean isEnabled() {
      // Unboxes the Boolean, so a null in enabledState throws NullPointerException.
      return (Boolean) enabledState.getValue();
   }

   public final Transform getActiveSession() {
      Transform session = this.session;
      // A session that is set but no longer attached is reported as null, the same as having no
      // session at all.
      if (session != null && session.isAttached()) {
         return session;
      }
      return null;
   }

   public final PlaybackTrack getPendingTarget() {
      return (PlaybackTrack) pendingTarget.getValue();
   }
}
