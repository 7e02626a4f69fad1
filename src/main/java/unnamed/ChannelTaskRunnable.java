/*
 * Runs one of four small callbacks chosen by taskId. Each callback reads its input from the shared
 * target and argument fields, so callers must set both before run is executed. Task 0 pushes an
 * integer into an audio session and notifies its listener when the value changes. Task 1 sends
 * analytics event 1033 for a renderer, task 2 reports a system chrome change to the platform
 * channel, and any other id passes the argument to a validation call.
 */
package unnamed;

import android.os.Looper;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

import java.lang.invoke.VarHandle;

public final class ChannelTaskRunnable implements Runnable {
    /**
     * Integer input shared by all branches; what it means depends on taskId.
     */
    public int argument;
    public Object target;
    public final int taskId;

    public ChannelTaskRunnable(int i) {
        this.taskId = i;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                LiveState liveState = (LiveState) this.target;
                int i = this.argument;
                SourceHolder sourceHolder = (SourceHolder) liveState.holder;
                AudioSession audioSession = sourceHolder.owner.session;
                ArgMessage argMessage = new ArgMessage(2);
                argMessage.argument = i;
                // The fence orders the write of argument before the message is handed on, so code
                // that later reads the message sees the value set.
                VarHandle.storeStoreFence();
                // The pendingUpdates increment below is expected to run on the session handler's
                // looper, and this assertion checks that before the counter is touched.
                ComposeUtils4.requireAssertion(Looper.myLooper() == ((HandlerHolder) audioSession.handlerHolder).handler.getLooper());
                audioSession.pendingUpdates++;
                RemoveMessage removeMessage = new RemoveMessage(2);
                removeMessage.session = audioSession;
                removeMessage.message = argMessage;
                VarHandle.storeStoreFence();
                audioSession.enqueue(removeMessage);
                Integer valueOf = Integer.valueOf(i);
                Object previous = audioSession.value;
                audioSession.value = valueOf;
                // The listener fires only when the stored value actually changes. The previous
                // value must be non-null, because equals is called on it.
                if (!previous.equals(valueOf)) {
                    ((ValueListener) audioSession.listener).onChanged(previous, valueOf);
                    return;
                }
                return;
            case 1:
                RendererSource rendererSource = (RendererSource) this.target;
                int i2 = this.argument;
                PlaybackAnalyticsCollector playbackAnalyticsCollector = rendererSource.analytics;
                int i3 = rendererSource.renderers[i2].info.index;
                EventTime readingEventTime = playbackAnalyticsCollector.getReadingEventTime();
                EventAction eventAction = new EventAction(5);
                VarHandle.storeStoreFence();
                playbackAnalyticsCollector.sendEvent(readingEventTime, 1033, eventAction);
                return;
            case 2:
                SystemUiVisibilityPoster systemUiVisibilityPoster = (SystemUiVisibilityPoster) this.target;
                // Only the bit with value 4 matters here: an argument of 5 keeps 4 and reports
                // false, while an argument of 2 masks to 0 and reports true.
                int i4 = this.argument & 4;
                PlatformChannel platformChannel = systemUiVisibilityPoster.listener.channel;
                if (i4 == 0) {
                    platformChannel.systemChromeChanged(true);
                    return;
                } else {
                    platformChannel.systemChromeChanged(false);
                    return;
                }
            default:
                NullChecks nullChecks = (NullChecks) this.target;
                nullChecks.validate(this.argument);
                return;
        }
    }
}
