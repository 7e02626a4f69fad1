/*
 * Forwards completion and errors to a shared lm8 state. Method a sets f and calls yq9.P only when
 * e is set. onError disposes b before handing the error to yq9.Q. Method b passes the disposable
 * to fr3.setOnce.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResettableObserver extends AtomicReference implements m62 {
    private static final long serialVersionUID = -2935427570954647017L;
    public lm8 state;

    @Override
    public final void a() {
        lm8 parent = this.state;
        parent.f = true;
        if (parent.e) {
            yq9.P(parent.a, parent, parent.d);
        }
    }

    @Override
    public final void b(xq3 disposable) {
        fr3.setOnce(this, disposable);
    }

    @Override
    public final void onError(Throwable th) {
        lm8 parent = this.state;
        fr3.dispose(parent.b);
        yq9.Q(parent.a, th, parent, parent.d);
    }
}
