/*
 * Computes one fling step for the value f, using the untyped target and animationScope as the
 * selected kind expects.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class FlingStep implements uia {
    public Object target;
    public Object animationScope;
    public final int kind;

    @Override
    public final float a(float f) {
        switch (kind) {
            case 0:
                ll target = (ll) this.target;
                // Kind 0 returns the change: the new value from z.d minus the value z.j held
                // before, after handing the new value to ql.b.
                float d = target.z.d(f);
                float f2 = d - target.z.j.f();
                ql.b((ql) animationScope, d);
                return f2;
            default:
                oja config = (oja) this.target;
                boolean booleanValue = ((Boolean) config.h.invoke()).booleanValue();
                float abs = Math.abs(f);
                // A nonzero step while config.h reports false ends the fling with
                // FlingCancellationException; a zero step always passes.
                if (abs != 0.0f && !booleanValue) {
                    throw new FlingCancellationException("The fling animation was cancelled", 1);
                }
                mja scope = (mja) animationScope;
                long h = config.h(f);
                long time = config.e(h);
                oja config2 = scope.a;
                // Sets j to 2 before choosing between dragHandler.c and config2.c; the result then
                // goes back through g and d.
                config2.j = 2;
                vp dragHandler = config2.b_2;
                return config.d(config.g(dragHandler != null && (config2.a.d() || config2.a.c()) ? dragHandler.c(time, config2.j, config2.m) : config2.c(config2.k, time, 2)));
        }
    }

    public FlingStep(int kind) {
        this.kind = kind;
    }
}
