/*
 * Holds the suspended state of TarSettingsLoader.fling, keeping the saved config, event sink,
 * float and label between suspensions. Each resumption re-enters fling with null and zero
 * arguments plus this frame.
 */
package unnamed;

public final class ResumeContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Config config;
    public EventSink2 eventSink;
    public float savedFloat;
    public Object result;
    public int label;
    public final TarSettingsLoader loader;

    public ResumeContinuation4(TarSettingsLoader loader, kotlin.coroutines.Continuation resumeContinuation6) {
        super(resumeContinuation6);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.loader.fling(null, null, 0.0f, 0.0f, this);
    }
}
