/*
 * Routes translated text to whichever toolbar type the given view is, AppCompat or framework.
 * After construction exactly one of the two toolbar fields is non-null. showingSubtitle decides
 * whether text goes to the subtitle or the title. getTitleView correspondingly reads child 1 or
 * child 0, returning it only if it is a TextView. Any other view type makes the constructor throw.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTitleController extends ActionBarDelegate {
    public final Toolbar appCompatToolbar;
    public final android.widget.Toolbar frameworkToolbar;
    public final boolean showingSubtitle;

    @Override
    public final boolean isLogoVisible() {
        return false;
    }

    /**
     * A null toolbar fails both type checks, so getClass throws NullPointerException before the
     * translation exception is built.
     */
    public ToolbarTitleController(AppDataManager appDataManager, ViewMatrixTransformer viewScanner, View toolbar, boolean showingSubtitle) throws com.sydalio.android.TranslationException {
        super(appDataManager, viewScanner);
        this.showingSubtitle = showingSubtitle;
        if (toolbar instanceof Toolbar) {
            this.appCompatToolbar = (Toolbar) toolbar;
            this.frameworkToolbar = null;
        } else if (toolbar instanceof android.widget.Toolbar) {
            this.appCompatToolbar = null;
            this.frameworkToolbar = (android.widget.Toolbar) toolbar;
        } else {
            throw new com.sydalio.android.TranslationException("Toolbar is of unknown type: " + toolbar.getClass().getName() + ". Please contact GL Strings support.");
        }
    }

    @Override
    public final Context getContext() {
        Toolbar toolbar = this.appCompatToolbar;
        // Relies on the constructor guarantee that the framework toolbar is set whenever the
        // AppCompat one is null.
        return toolbar != null ? toolbar.getContext() : this.frameworkToolbar.getContext();
    }

    @Override
    public final void setTitleText(CharSequence translated) {
        if (this.showingSubtitle) {
            Toolbar toolbar = this.appCompatToolbar;
            if (toolbar != null) {
                toolbar.setSubtitle(translated);
                return;
            } else {
                this.frameworkToolbar.setSubtitle(translated);
                return;
            }
        }
        Toolbar toolbar2 = this.appCompatToolbar;
        if (toolbar2 != null) {
            toolbar2.setTitle(translated);
        } else {
            this.frameworkToolbar.setTitle(translated);
        }
    }

    /**
     * Returns null when the child at the chosen index is absent, since getChildAt yields null
     * outside range, or when it is not a TextView.
     */
    @Override
    public final View getTitleView() {
        View textView;
        View child;
        if (this.showingSubtitle) {
            Toolbar toolbar = this.appCompatToolbar;
            if (toolbar != null) {
                child = toolbar.getChildAt(1);
            } else {
                child = this.frameworkToolbar.getChildAt(1);
            }
            if (child instanceof TextView) {
                textView = (TextView) child;
                return textView;
            }
            return null;
        }
        Toolbar toolbar2 = this.appCompatToolbar;
        if (toolbar2 != null) {
            child = toolbar2.getChildAt(0);
        } else {
            child = this.frameworkToolbar.getChildAt(0);
        }
        if (child instanceof TextView) {
            textView = (TextView) child;
            return textView;
        }
        return null;
    }
}
