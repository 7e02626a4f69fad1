/*
 * Observer that reports to a parent jn8: b stores the Disposable5 once in this reference, and each
 * item calls parent.c(). An error or a completion first disposes parent.f and then passes
 * parent.a, the parent and parent.c to MathUtils2.Q or MathUtils2.P.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver2 extends AtomicReference implements DownstreamObserver {
    private static final long serialVersionUID = 3254781284376480842L;
    public final jn8 parent;

    public ResultObserver2(jn8 parent) {
        this.parent = parent;
    }

    @Override
    public final void b(Disposable5 d) {
        fr3.setOnce(this, d);
    }

    @Override
    public final void d(Object t) {
        this.parent.c();
    }

    @Override
    public final void onError(Throwable t) {
        jn8 parent = this.parent;
        fr3.dispose(parent.f);
        MathUtils2.Q(parent.a, t, parent, parent.c);
    }

    @Override
    public final void a() {
        jn8 parent = this.parent;
        fr3.dispose(parent.f);
        MathUtils2.P(parent.a, parent, parent.c);
    }
}
