/*
 * Connects player events, control clicks and popup dismissal to a PlayerControlView.
 * onPlayerEvents calls one view update for each group of event codes that is present. onClick
 * first notifies click instrumentation; if a player is attached, it reschedules hiding and then
 * acts on the view that was clicked. onDismiss reschedules hiding only when the view's F0 flag is
 * set.
 */
package unnamed;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

import io.embrace.android.embracesdk.internal.instrumentation.bytecode.OnClickBytecodeEntrypoint;

import java.lang.invoke.VarHandle;

public final class PlayerControlClickListener implements PlayerEventListener, View.OnClickListener, PopupWindow.OnDismissListener {

	public PlayerControlView playerControlView;

	@Override
	public final void onPlayerEvents(final PlayerEvents events) {
		PlayerControlView playerControlView = this.playerControlView;
		// Code 13 appears in every group, so it triggers all eight update calls.
		if (events.containsAny(new int[]{4, 5, 13})) {
			playerControlView.q();
		}
		if (events.containsAny(new int[]{4, 5, 7, 13})) {
			playerControlView.s();
		}
		if (events.containsAny(new int[]{8, 13})) {
			playerControlView.t();
		}
		if (events.containsAny(new int[]{9, 13})) {
			playerControlView.v();
		}
		if (events.containsAny(new int[]{8, 9, 11, 0, 16, 17, 13})) {
			playerControlView.p();
		}
		if (events.containsAny(new int[]{11, 0, 13})) {
			playerControlView.w();
		}
		if (events.containsAny(new int[]{12, 13})) {
			playerControlView.r();
		}
		if (events.containsAny(new int[]{2, 13})) {
			playerControlView.x();
		}
	}

	@Override
	public final void onClick(final View v) {
		// Runs before the player check, so every click is recorded, even with no player.
		OnClickBytecodeEntrypoint.onClick(v);
		Player player;
		PlayerControlView playerControlView = this.playerControlView;
		ImageView pauseButton = playerControlView.C;
		View replayButton = playerControlView.H;
		View rewindButton = playerControlView.G;
		View fastForwardButton = playerControlView.F;
		PlayerControlsAnimator playerControlsAnimator = playerControlView.a;
		// With no player attached, nothing happens after the instrumentation call.
		if ((player = playerControlView.p0) != null) {
			playerControlsAnimator.scheduleHide();
			if (playerControlView.t == v) {
				ExoPlayerImpl impl = (ExoPlayerImpl) player;
				// Each button checks its player command first and does nothing if that command is
				// unavailable.
				if (impl.isCommandAvailable(9)) {
					impl.seekToNext();
					return;
				}
				return;
			}
			if (playerControlView.s == v) {
				ExoPlayerImpl impl = (ExoPlayerImpl) player;
				if (impl.isCommandAvailable(7)) {
					impl.seekToPrevious();
					return;
				}
				return;
			}
			if (playerControlView.v == v) {
				ExoPlayerImpl impl = (ExoPlayerImpl) player;
				// The forward seek is also skipped when the playback state is 4.
				if (impl.getPlaybackState() != 4 && impl.isCommandAvailable(12)) {
					impl.verifyApplicationThread();
					impl.seekToOffset(impl.seekForwardIncrementMs);
					return;
				}
				return;
			}
			if (playerControlView.w == v) {
				ExoPlayerImpl impl = (ExoPlayerImpl) player;
				if (impl.isCommandAvailable(11)) {
					impl.verifyApplicationThread();
					// Negating the back increment makes the same offset seek move backward.
					impl.seekToOffset(-impl.seekBackIncrementMs);
					return;
				}
				return;
			}
			if (playerControlView.u == v) {
				// Constants2 decides whether the button acts as play; if not, J is called with 1
				// and false, but only when command 1 is available.
				if (Constants2.shouldShowPlayButton(player, playerControlView.t0)) {
					Constants2.handlePlayButtonAction(player);
					return;
				} else {
					ExoPlayerImpl impl = (ExoPlayerImpl) player;
					if (impl.isCommandAvailable(1)) {
						impl.verifyApplicationThread();
						impl.J(1, false);
						return;
					}
					return;
				}
			}
			if (playerControlView.z == v) {
				ExoPlayerImpl impl = (ExoPlayerImpl) player;
				if (impl.isCommandAvailable(15)) {
					impl.verifyApplicationThread();
					// Tries (mode+1)%3 and then (mode+2)%3; 0 is always accepted, 1 only if bit 1
					// of z0 is set, and 2 only if bit 2 is set. Example: mode 0 with z0 = 2
					// rejects 1 and accepts 2; mode 1 with z0 = 0 rejects 2 and accepts 0.
					int repeatMode = impl.repeatMode;
					int repeatToggleModes = playerControlView.z0;
					int i = 1;
					while (true) {
						if (i > 2) {
							break;
						} else {
							int candidate = (repeatMode + i) % 3;
							if (candidate == 0) {
								repeatMode = candidate;
								break;
							} else {
								if (candidate != 1 ? candidate == 2 && (repeatToggleModes & 2) != 0 : (repeatToggleModes & 1) != 0) {
									repeatMode = candidate;
									break;
								}
								i += 1;
							}
						}
					}
					impl.setRepeatMode(repeatMode);
					return;
				}
				return;
			}
			if (playerControlView.A == v) {
				ExoPlayerImpl impl = (ExoPlayerImpl) player;
				if (impl.isCommandAvailable(14)) {
					impl.verifyApplicationThread();
					// Despite its name, this holds the new shuffle flag, which is the inverse of
					// the current one.
					boolean skipSilence = !impl.shuffleModeEnabled;
					ListenerSet listeners = impl.listeners;
					impl.verifyApplicationThread();
					if (impl.shuffleModeEnabled != skipSilence) {
						impl.shuffleModeEnabled = skipSilence;
						SystemHandlerWrapper handler = impl.internalPlayer.handler;
						handler.getClass();
						SystemMessage message = SystemHandlerWrapper.obtainSystemMessage();
						// Message 12 carries the flag as arg1 (1 or 0) to the internal player's
						// handler.
						Message obtainMessage = handler.handler.obtainMessage(12, skipSilence ? 1 : 0, 0);
						message.message = obtainMessage;
						message.sendToTarget();
						ListenerEvent event = new ListenerEvent(0);
						event.value = skipSilence;
						// Publishes event.value before the event is queued as code 9 and flushed
						// to listeners.
						VarHandle.storeStoreFence();
						listeners.queueEvent(9, event);
						impl.updateAvailableCommands();
						listeners.flushEvents();
						return;
					}
					return;
				}
				return;
			}
			// These four buttons cancel pending hides and then call d with the matching field of
			// the view.
			if (fastForwardButton == v) {
				playerControlsAnimator.cancelPendingHides();
				playerControlView.d(playerControlView.l, fastForwardButton);
				return;
			}
			if (rewindButton == v) {
				playerControlsAnimator.cancelPendingHides();
				playerControlView.d(playerControlView.m, rewindButton);
				return;
			}
			if (replayButton == v) {
				playerControlsAnimator.cancelPendingHides();
				playerControlView.d(playerControlView.o, replayButton);
			} else if (pauseButton == v) {
				playerControlsAnimator.cancelPendingHides();
				playerControlView.d(playerControlView.n, pauseButton);
			}
		}
	}

	@Override
	public final void onDismiss() {
		PlayerControlView playerControlView = this.playerControlView;
		// Hiding is rescheduled only when F0 is true.
		if (playerControlView.F0) {
			playerControlView.a.scheduleHide();
		}
	}
}
