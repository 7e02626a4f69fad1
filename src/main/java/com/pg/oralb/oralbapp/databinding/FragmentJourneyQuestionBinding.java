/*
 * Abstract binding for a journey setup question screen. It holds public references to the app bar,
 * a text view and a radio group with two buttons, plus a view model that the generated subclass
 * sets through the abstract setter. The static inflate methods create the layout and return it
 * through this type.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;

public abstract class FragmentJourneyQuestionBinding extends ViewDataBinding {

    protected JourneySetupViewModel mViewModel;
    public final Appbar appbar;
    public final TextView textView;
    public final RadioButton radioButtonFirst;
    public final RadioButton radioButtonSecond;
    public final RadioGroup radioGroup;

    /**
     * localFieldCount tells the base class how many observable slots the generated subclass uses.
     */
    protected FragmentJourneyQuestionBinding(Object bindingComponent, View root, int localFieldCount,
            Appbar appbar, TextView textView, RadioButton radioButtonFirst, RadioButton radioButtonSecond,
            RadioGroup radioGroup) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.textView = textView;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.radioGroup = radioGroup;
    }

    /**
     * Inflates with DataBindingUtil's default component. When attachToRoot is true the view is
     * added to root.
     */
    public static FragmentJourneyQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJourneyQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // Inflates fragment_journey_question and casts the result to this type, so the layout must
        // be the one with this binding.
        return (FragmentJourneyQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_question,
                root, attachToRoot, component);
    }

    /**
     * Implemented by the generated subclass, which stores the model in mViewModel and schedules a
     * rebind.
     */
    public abstract void setViewModel(JourneySetupViewModel viewModel);

    @Nullable
    public JourneySetupViewModel getViewModel() {
        return mViewModel;
    }
}
