/*
 * Gets the activity's object from h() and calls its b(), then passes the key "androidx:appcompat"
 * to the saved-state registry's a(), then calls e() once a context is available.
 */
package unnamed;

import com.pg.oralb.oralbapp.BaseActivity;

public final class ActivityStateRestorer implements ContextAvailableListener {
    public BaseActivity activity;

    @Override
    public final void onContextAvailable(ContextSource contextSource) {
        BaseActivity baseActivity = this.activity;
        androidx.appcompat.app.a h = baseActivity.h();
        h.b();
        baseActivity.getSavedStateRegistry().a("androidx:appcompat");
        h.e();
    }
}
