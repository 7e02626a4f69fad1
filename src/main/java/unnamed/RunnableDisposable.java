/*
 * ValueDisposable whose onDisposed casts its argument to Runnable and runs it. toString shows
 * isDisposed() and the value held by get().
 */
package unnamed;

public final class RunnableDisposable extends ValueDisposable {
    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable(Object obj) {
        super(obj);
    }

    @Override // unnamed.ValueDisposable
    public final void onDisposed(Object obj) {
        ((Runnable) obj).run();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf((Object) get()) + ")";
    }
}
