/*
 * Passes signals from an inner source to a parent xn8. A value calls parent.c(). a() and onError
 * first dispose parent.f, then hand completion or the error to yq9 together with parent.a and
 * parent.c. As an AtomicReference, the class holds its own upstream disposable, which fr3.setOnce
 * sets only once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver extends AtomicReference implements fp8 {
    private static final long serialVersionUID = 3254781284376480842L;
    public final xn8 parent;

    public ConsumerObserver(xn8 parent) {
        this.parent = parent;
    }

    @Override
    public final void a() {
        xn8 parent = this.parent;
        fr3.dispose(parent.f);
        yq9.P(parent.a, parent, parent.c);
    }

    @Override
    public final void b(xq3 disposable) {
        fr3.setOnce(this, disposable);
    }

    @Override
    public final void d(Object obj) {
        this.parent.c();
    }

    @Override
    public final void onError(Throwable th) {
        xn8 parent = this.parent;
        fr3.dispose(parent.f);
        yq9.Q(parent.a, th, parent, parent.c);
    }
}
