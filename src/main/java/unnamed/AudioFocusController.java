/*
 * Tracks audio focus as an int state and requests or gives it up through the platform
 * AudioManager. requestFocus uses the requested gain, the configured gain and the current state to
 * decide whether to call the system at all. The first request that reaches the system builds one
 * FocusRequestHolder, and later requests and abandonFocus reuse it. setState derives a volume of
 * 0.2 or 1.0 from the state, and when that volume changes it invalidates the listener's host with
 * code 34.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import java.lang.invoke.VarHandle;

public final class AudioFocusController {

    public int focusState;

    public ParserConfig attributes;

    public int focusGain;

    public float volume;

    public RendererSource listener;

    public ValueProvider4 managerRef;

    public Handler handler;

    public FocusRequestHolder focusRequest;

    /**
     * Nothing happens when the state is unchanged. The listener is notified only if the derived
     * volume changes: going from state 2 to 1 keeps volume 1.0 and sends nothing, while going to 4
     * drops it to 0.2 and invalidates.
     */
    public final void setState(int newState) {
        if (focusState != newState) {
            focusState = newState;
            // state 4 plays at reduced volume
            float newVolume = focusState == 4 ? 0.2f : 1.0f;
            if (volume != newVolume) {
                volume = newVolume;
                RendererSource listener = this.listener;
                if (listener != null) {
                    listener.host.invalidate(34);
                }
            }
        }
    }

    public final void abandonFocus() {
        // Skipped in states 0 and 1 and before any request has been built; otherwise the stored
        // request object is handed back to the manager.
        if (focusState != 1 && focusState != 0 && focusRequest != null) {
            AudioManager audioManager = (AudioManager) managerRef.get();
            AudioFocusRequest request = focusRequest.request;
            audioManager.abandonAudioFocusRequest(request);
        }
    }

    public final int requestFocus(int focusGain, boolean isTransient) {
        // A requested gain of 1, or a configured gain other than 1, gives up any focus, resets the
        // state to 0 and returns 1 without asking the system.
        if (focusGain == 1 || this.focusGain != 1) {
            abandonFocus();
            setState(0);
            return 1;
        } else {
            // Non-transient calls never reach the system: state 1 gives -1, state 3 gives 0 and
            // any other state gives 1. Transient calls return 1 at once in state 2 and otherwise
            // go on to a system request.
            if (isTransient) {
                if (focusState == 2) {
                    return 1;
                }
            } else {
                if (focusState == 1) {
                    return -1;
                }
                if (focusState == 3) {
                    return 0;
                }
                return 1;
            }

            FocusRequestHolder focusRequestHolder = this.focusRequest;
            if (focusRequestHolder == null) {
                FocusRequestParams params;
                if (focusRequestHolder == null) {
                    params = new FocusRequestParams();
                    params.attributes = ParserConfig.DEFAULT;
                    params.focusGain = this.focusGain;
                } else {
                    params = new FocusRequestParams();
                    params.focusGain = focusRequestHolder.focusGain;
                    params.attributes = focusRequestHolder.attributes;
                    params.willPause = focusRequestHolder.willPauseWhenDucked;
                }

                // The configured attributes replace whatever the params held, and pausing when
                // ducked is forced off.
                ParserConfig attributes = this.attributes;
                params.attributes = attributes;
                params.willPause = false;

                AudioFocusChangeListener focusListener = new AudioFocusChangeListener();
                focusListener.controller = this;
                // The fence orders the write of the listener's controller field before the
                // listener is handed to the builder.
                VarHandle.storeStoreFence();

                Handler handler = this.handler;
                int gain = params.focusGain;
                ParserConfig requestAttributes = (ParserConfig) params.attributes;
                boolean willPause = params.willPause;

                FocusRequestHolder holder = new FocusRequestHolder();
                holder.focusGain = gain;
                holder.listener = focusListener;
                holder.handler = handler;
                holder.attributes = requestAttributes;
                holder.willPauseWhenDucked = willPause;


                AudioFocusRequest request = (new AudioFocusRequest.Builder(gain))
                        .setAudioAttributes((AudioAttributes) requestAttributes.getWrapper().audioAttributes)
                        .setWillPauseWhenDucked(willPause)
                        .setOnAudioFocusChangeListener(focusListener, handler)
                        .build();

                holder.request = request;
                // The holder's fields, including the built request, are ordered before the holder
                // becomes reachable through focusRequest.
                VarHandle.storeStoreFence();
                this.focusRequest = holder;
            }

            AudioManager manager = (AudioManager) managerRef.get();
            AudioFocusRequest request = focusRequest.request;
            int result = manager.requestAudioFocus(request);
            // A system result of 1 moves to state 2 and returns 1. Any other result moves to state
            // 1 and returns -1, so a denied request made from state 0 leaves state 1.
            if (result == 1) {
                setState(2);
                return 1;
            } else {
                setState(1);
                return -1;
            }
        }
    }
}
