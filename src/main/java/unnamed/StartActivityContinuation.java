/*
 * Coroutine continuation for StartActivity.awaitFCMInit. When resumed, invokeSuspend stores the
 * result, flags label, and calls awaitFCMInit again, passing itself so that call receives the
 * stored result and label.
 */
package unnamed;

import com.pg.oralb.oralbapp.StartActivity;

public final class StartActivityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StartActivity activity;

    public StartActivityContinuation(StartActivity startActivity, kotlin.coroutines.Continuation continuationBoxTraverser) {
        super(continuationBoxTraverser);
        this.activity = startActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        int requestCode = StartActivity.requestCode;
        return this.activity.awaitFCMInit(this);
    }
}
