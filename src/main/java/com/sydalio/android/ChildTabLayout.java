/*
 * Turns each child view added to the layout into a tab instead of attaching it as a view, then
 * optionally translates the tab's text. All four addView overloads funnel into addTabItem, which
 * builds a tab from a CustomTabItem's icon, custom layout and content description, adds it, and
 * hands it to a TabTranslator built from the public fields.
 */
package com.sydalio.android;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import unnamed.ComponentHolder;
import unnamed.Logger2;
import unnamed.ScreenId;
import unnamed.Logger3;
import unnamed.ViewMatrixTransformer;
import unnamed.AppDataManager;
import unnamed.TabTranslator;

public class ChildTabLayout extends TabLayout {
    /**
     * These four fields are read as each child is added, so later changes do not affect tabs
     * already created.
     */
    public ComponentHolder locale;
    public ViewMatrixTransformer store;
    public AppDataManager provider;
    public boolean useCache;

    @Override
    public final void addView(View child) {
        // Every overload ignores the index and layout params it is given.
        addTabItem(child);
    }

    @Override
    public final void addView(View child, int index) {
        addTabItem(child);
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        addTabItem(child);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        addTabItem(child);
    }

    // Only CustomTabItem children become tabs; any other child is reported.
    public final void addTabItem(View child) {
        ComponentHolder componentHolder = locale;
        ViewMatrixTransformer viewMatrixTransformer = store;
        AppDataManager appDataProvider = provider;
        boolean cache = useCache;
        if (!(child instanceof CustomTabItem)) {
            Logger2.report("Only TabItem instances can be added to TabLayout");
            return;
        }
        CustomTabItem customTabItem = (CustomTabItem) child;
        final Tab tab = newTab();
        if (customTabItem.icon != null) {
            tab.setIcon(customTabItem.icon);
        }
        // A layout id of 0 means no custom view is set.
        if (customTabItem.customLayout != 0) {
            tab.setCustomView(customTabItem.customLayout);
        }
        if (!TextUtils.isEmpty(customTabItem.getContentDescription())) {
            tab.setContentDescription(customTabItem.getContentDescription());
        }
        // The tab is added before translation, so a failed translation leaves it in place with its
        // untranslated text.
        addTab(tab);
        // A non-null stringId wins; translationKey is used only when stringId is null, and with
        // neither set no translation runs.
        if (customTabItem.stringId != null) {
            try {
                new TabTranslator(appDataProvider, viewMatrixTransformer, tab).translateById(componentHolder, cache, customTabItem.stringId);
            } catch (TranslationException e) {
                // Failures are logged, not rethrown, with a different ScreenId on each path so the
                // two cases can be told apart.
                Logger3.error(ScreenId._817, e, e.getMessage());
            }
        } else if (customTabItem.translationKey != null) {
            try {
                new TabTranslator(appDataProvider, viewMatrixTransformer, tab).translateByKey(customTabItem.translationKey, null);
            } catch (TranslationException e) {
                Logger3.error(ScreenId._818, e, e.getMessage());
            }
        }
    }

    public ChildTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
