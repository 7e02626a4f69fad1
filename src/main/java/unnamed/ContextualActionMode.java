/*
 * An action mode that hands title, subtitle, custom view and title-optional state to an
 * ActionBarContextView, and lifecycle and click events to a ListenerHolder. finish is guarded by
 * finished, so destroyActionMode runs at most once per instance. invalidate asks the callback to
 * prepare the menu again. Menu2 events come back through onMenuInvalidated, which re-runs
 * invalidate, and onMenuItemClicked, which reaches the wrapped callback.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextualActionMode extends ActionModeBase implements MenuCallback {

    public ListenerHolder callback;
    public ActionBarContextView contextView;
    /**
     * Held weakly, so getCustomView can return null once the view has been collected, even after a
     * non-null setCustomView.
     */
    public WeakReference customViewRef;
    public boolean finished;

    public Context context;
    public Menu2 menu;


    @Override
    public final void finish() {
        // Later calls return here, so the callback never receives destroyActionMode twice.
        if (finished) {
            return;
        }
        finished = true;
        callback.destroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakRef = customViewRef;

        return weakRef != null ? (View) weakRef.get() : null;
    }

    @Override
    public final Menu2 getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater on every call, from the context view's context rather than the
        // context field.
        return new ContextMenuInflater(contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        callback.prepareActionMode(this, menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return contextView.s;
    }

    @Override
    public final void setCustomView(View view) {
        contextView.setCustomView(view);
        // A null view clears the reference, so getCustomView returns null instead of an earlier
        // view.
        customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resolves the string through context and then reuses the CharSequence overload.
        setSubtitle(context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // The flag is stored in the inherited field and on the view, but isTitleOptional answers
        // from the view.
        titleOptional = z;
        contextView.setTitleOptional(z);
    }

    @Override
    public final void onMenuInvalidated(Menu2 menu2) {
        invalidate();
        // Runs after the callback has prepared the menu again.
        contextView.i();
    }

    @Override
    public final boolean onMenuItemClicked(Menu2 menu2, MenuItem menuItem) {
        // Requires wrappedCallback to be an ActionHandler2, and its return value says whether the
        // click was handled.
        return ((ActionHandler2) callback.wrappedCallback).onActionItemClicked(this, menuItem);
    }
}
