/*
 * Declares the abstract binding for a self-assessment question: a title over a nested carousel
 * binding and a nested seekbar binding. It holds a progress index, a journey, a click listener and
 * a highlight flag. A subclass stores each of these and pushes them into the title and the two
 * nested bindings.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney;

public abstract class SelfAccessLiveBrushingLayoutBinding extends ViewDataBinding {
    public final SelfAssessmentCarouselLayoutBinding carouselLayout;

    public final TextView titleView;

    public final SelfAssessmentSeekbarLayoutBinding seekbarLayout;

    /**
     * Boxed, so it may be null. mHighlighted defaults to false.
     */
    protected Integer mProgressIndex;

    protected SelfAssessmentJourney mJourney;

    protected View.OnClickListener mClickListener;

    protected boolean mHighlighted;

    protected SelfAccessLiveBrushingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SelfAssessmentCarouselLayoutBinding carouselLayout, TextView titleView, SelfAssessmentSeekbarLayoutBinding seekbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselLayout = carouselLayout;
        this.titleView = titleView;
        this.seekbarLayout = seekbarLayout;
    }

    public abstract void setProgressIndex(Integer progressIndex);

    @Nullable
    public Integer getProgressIndex() {
        return mProgressIndex;
    }

    public abstract void setHighlighted(boolean highlighted);

    @Nullable
    public boolean getHighlighted() {
        return mHighlighted;
    }

    public abstract void setJourney(SelfAssessmentJourney journey);

    @Nullable
    public SelfAssessmentJourney getJourney() {
        return mJourney;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
