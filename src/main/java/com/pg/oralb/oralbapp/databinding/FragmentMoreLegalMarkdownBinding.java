/*
 * Declares the legal-markdown screen's binding type: it keeps the app bar and a text view handed
 * in by a subclass, plus a markdownText string that the subclass binds, and its static bind
 * methods attach an instance to an inflated fragment_more_legal_markdown root.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class FragmentMoreLegalMarkdownBinding extends ViewDataBinding {
  @NonNull
  public final Appbar appbar;

  @NonNull
  public final TextView markdownView;

  /**
   * Protected with no getter here; subclasses assign it and read it in their binding pass.
   */
  protected String mMarkdownText;

  protected FragmentMoreLegalMarkdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Appbar appbar, TextView markdownView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.markdownView = markdownView;
  }

  @NonNull
  public static FragmentMoreLegalMarkdownBinding bind(@NonNull View root) {
    // Falls back to DataBindingUtil's default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreLegalMarkdownBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (FragmentMoreLegalMarkdownBinding)bind(bindingComponent, root, com.pg.oralb.oralbapp.R.layout.fragment_more_legal_markdown);
  }
}
