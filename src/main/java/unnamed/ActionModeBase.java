/*
 * Declares the abstract contract of a contextual action mode: subclasses supply the menu, menu
 * inflater, title, subtitle and custom view, and implement invalidate and finish.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

/**
 * Base of a contextual action mode with a title, subtitle, custom view and menu.
 */
public abstract class ActionModeBase {
  /**
   * A public field kept apart from the abstract isTitleOptional and setTitleOptional; nothing here
   * links them, so each subclass decides whether to read or update it.
   */
  public boolean titleOptional;

  public Object tag;

  public abstract Menu2 getMenu();

  public abstract MenuInflater getMenuInflater();

  public abstract CharSequence getTitle();

  public abstract CharSequence getSubtitle();

  public abstract View getCustomView();

  public abstract void invalidate();

  public abstract void finish();

  public abstract void setTitle(CharSequence title);

  public abstract void setTitle(int resId);

  public abstract void setSubtitle(CharSequence subtitle);

  public abstract void setSubtitle(int resId);

  public abstract void setTitleOptional(boolean titleOptional);

  public abstract boolean isTitleOptional();

  public abstract void setCustomView(View view);

}
