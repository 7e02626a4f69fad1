/*
 * Runs one of three loading jobs on call(), chosen by kind, with source holding a different type
 * for each kind.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadTask2 implements Callable {
    public final int kind;
    public Context context;
    public int option;
    public Object source;
    public String text;

    public LoadTask2(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Kind 0 wraps a single TaskItem in a one-element list; List.of throws on a null
                // source, and unlike kind 1 the error is not caught.
                return TaskLoader.load(this.text, this.context, List.of((TaskItem) this.source), this.option);
            case 1:
                try {
                    return TaskLoader.load(this.text, this.context, (List) this.source, this.option);
                } catch (Throwable th) {
                    // Any failure in kind 1 becomes TaskResult(-3) instead of propagating.
                    return new TaskResult(-3);
                }
            default:
                // Other kinds expect a WeakReference to a Context and fall back to the context
                // field once the reference has been cleared.
                Context context = (Context) ((WeakReference) this.source).get();
                if (context == null) {
                    context = this.context;
                }
                return ContextTasks.execute(context, this.option, this.text);
        }
    }
}
