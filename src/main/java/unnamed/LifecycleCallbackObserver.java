/*
 * Reacts to lifecycle events in one of two ways chosen by kind. The four public fields must be
 * filled to match the kind; onStateChanged casts them to the types that kind expects. Kind 0
 * removes itself only on ON_DESTROY. The other kind removes itself on its target event or on
 * ON_DESTROY, whichever comes first.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleDestroyedException;

import java.util.Map;

/**
 * Lifecycle observer with two uses: kind 0 delivers a stored fragment result on start,
 * any other kind runs a block once the target state's event arrives and resumes a continuation.
 */
public final class LifecycleCallbackObserver implements LifecycleEventListener {
    /**
     * Lifecycle this observer unregisters itself from.
     */
    public LifecycleHandle lifecycle;
    /**
     * String result key for kind 0; target LifecycleState for other kinds.
     */
    public Object keyOrState;
    /**
     * FragmentResultCallback for kind 0; ResumableContinuation otherwise.
     */
    public Object callback;
    /**
     * Owner holding the result maps for kind 0; the Block to run otherwise.
     */
    public Object ownerOrBlock;
    public final int kind;

    public LifecycleCallbackObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleProvider source, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                {
                    androidx.fragment.app.z fragmentManager = (androidx.fragment.app.z) this.ownerOrBlock;
                    Map results = fragmentManager.l;
                    String key = (String) this.keyOrState;
                    // A result stored under the key is handed over on ON_START and then removed,
                    // so it is delivered once. If no result is stored, nothing happens.
                    if (event == LifecycleEvent.ON_START) {
                        Bundle bundle = (Bundle) results.get(key);
                        if (bundle != null) {
                            ((FragmentResultCallback) this.callback).onResult(bundle, key);
                            results.remove(key);
                            // The log line is written only when the owner's level check with 2
                            // passes.
                            if (androidx.fragment.app.z.M(2)) {
                                Log.v("FragmentManager", "Clearing fragment result with key ".concat(key));
                            }
                        }
                    }
                    // On destroy the observer unregisters, and the key is dropped from the owner's
                    // second map.
                    if (event == LifecycleEvent.ON_DESTROY) {
                        this.lifecycle.removeObserver(this);
                        fragmentManager.m.remove(key);
                    }
                    return;
                }
            default:
                {
                    ResumableContinuation continuation = (ResumableContinuation) this.callback;
                    LifecycleHandle lifecycle = this.lifecycle;
                    LifecycleState state = (LifecycleState) this.keyOrState;
                    // upTo gives the event that brings the lifecycle up to the target state. The
                    // observer is removed before the block runs, so the block runs at most once.
                    if (event == LifecycleEventCompanion.upTo(state)) {
                        lifecycle.removeObserver(this);
                        Block block = (Block) this.ownerOrBlock;
                        Object result;
                        try {
                            // A throw from the block is caught and passed to the continuation as a
                            // failure, instead of escaping the lifecycle callback.
                            block.invoke();
                            result = UnitValue.INSTANCE;
                        } catch (Throwable error) {
                            result = ResultSupport.createFailure(error);
                        }
                        continuation.resumeWith(result);
                    } else if (event == LifecycleEvent.ON_DESTROY) {
                        lifecycle.removeObserver(this);
                        continuation.resumeWith(ResultSupport.createFailure(new LifecycleDestroyedException(null, 0)));
                    }
                    return;
                }
        }
    }
}
