/*
 * Links AndroidComposeView a, ib2 b and the lifecycle ax6 d. c(content) defers applying content
 * until a's view tree owners are available; the ON_CREATE event re-applies the stored content e
 * unless already disposed, and ON_DESTROY disposes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.R;
import androidx.compose.ui.platform.AndroidComposeView;

public final class ezc implements cb2, ex6 {
    public AndroidComposeView a;
    public ib2 b;
    // set once dispose() has run
    public boolean c;
    public ax6 d;
    public Function2 e;

    @Override
    public final boolean b() {
        return b.b();
    }

    @Override
    public final void c(Function2 content) {
        a.setOnViewTreeOwnersAvailable(new yn(13, this, content));
    }

    @Override
    public final void dispose() {
        // The flag makes the tag clearing and d.c(this) run only once, but b.dispose() runs on
        // every call.
        if (!c) {
            c = true;
            a.getView().setTag(R.id.wrapped_composition_tag, null);
            ax6 lifecycle = this.d;
            // d may be null, in which case only the tag is cleared.
            if (lifecycle != null) {
                lifecycle.c(this);
            }
        }
        b.dispose();
    }

    @Override
    public final void j(gx6 source, yw6 event) {
        if (event == yw6.ON_DESTROY) {
            dispose();
            return;
        }
        // re-applies the pending content once the owner is created
        if (event == yw6.ON_CREATE && !c) {
            c(e);
        }
    }
}
