/*
 * Declares the bound views and variables of a self-assessment question layout: the question text
 * plus nested seekbar and carousel bindings, driven by a journey, a selected index, a highlighted
 * flag and a click listener. Subclasses implement each setter to store into the protected fields,
 * which the getters here return, and to schedule a rebind.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney;

public abstract class SelfAccessLayoutBinding extends ViewDataBinding {
  protected Integer mSelectedIndex;

  protected boolean mHighlighted;

  protected SelfAssessmentJourney mJourney;

  protected View.OnClickListener mClickListener;

  @NonNull
  public final SelfAssessmentCarouselLayoutBinding carouselLayout;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final SelfAssessmentSeekbarLayoutBinding seekbarLayout;

  /**
   * _localFieldCount sizes the slots for observed fields; the implementation passes 2, one for
   * each nested binding.
   */
  protected SelfAccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelfAssessmentCarouselLayoutBinding carouselLayout, TextView questionText,
      SelfAssessmentSeekbarLayoutBinding seekbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselLayout = carouselLayout;
    this.questionText = questionText;
    this.seekbarLayout = seekbarLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching views
   * directly.
   */
  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  @Nullable
  public Integer getSelectedIndex() {
      return mSelectedIndex;
  }

  public abstract void setHighlighted(boolean highlighted);

  @Nullable
  public boolean getHighlighted() {
      return mHighlighted;
  }

  public abstract void setJourney(@Nullable SelfAssessmentJourney journey);

  @Nullable
  public SelfAssessmentJourney getJourney() {
      return mJourney;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
      return mClickListener;
  }

    protected boolean isContinueButton;

    public void setIsContinueButton(boolean isContinueButton) {
        this.isContinueButton = isContinueButton;
    }
}
