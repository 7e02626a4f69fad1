/*
 * Declares the typed binding for the six-zone session layout: fourteen EditText inputs, eighteen
 * TextView labels and a scroll view, plus the bound view model. It has no inflate or bind methods
 * of its own. The session screen binding creates it as an included layout, registers it as a
 * contained binding and hands it the view model during its executeBindings. A subclass supplies
 * setViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel;

public abstract class FragmentGenerateSixZoneBrushingSessionBinding extends ViewDataBinding {
    /**
     * Receives the same GenerateBrushingSessionViewModel that the parent session binding holds,
     * once that parent calls setViewModel.
     */
    protected GenerateBrushingSessionViewModel mViewModel;
    /**
     * Inputs run from first to fourteenth and labels from first to eighteenth, each numbered
     * separately.
     */
    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView firstLabel;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final TextView secondLabel;
    public final EditText fifthInput;
    public final EditText sixthInput;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    /**
     * The only view held here that is neither an input nor a label.
     */
    public final NestedScrollView scrollView;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final EditText seventhInput;
    public final TextView ninthLabel;
    public final TextView tenthLabel;
    public final EditText eighthInput;
    public final TextView eleventhLabel;
    public final TextView twelfthLabel;
    public final TextView thirteenthLabel;
    public final TextView fourteenthLabel;
    public final TextView fifteenthLabel;
    public final EditText ninthInput;
    public final EditText tenthInput;
    public final TextView sixteenthLabel;
    public final EditText eleventhInput;
    public final EditText twelfthInput;
    public final TextView seventeenthLabel;
    public final EditText thirteenthInput;
    public final EditText fourteenthInput;
    public final TextView eighteenthLabel;
    /**
     * The arguments arrive in one fixed, interleaved order of inputs, labels and the scroll view,
     * and each is assigned by position. A subclass must pass its views in exactly this order,
     * because the declared parameter types are the only check.
     */
    protected FragmentGenerateSixZoneBrushingSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText firstInput, EditText secondInput, TextView firstLabel, EditText thirdInput,
        EditText fourthInput, TextView secondLabel, EditText fifthInput, EditText sixthInput,
        TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
        NestedScrollView scrollView, TextView seventhLabel, TextView eighthLabel, EditText seventhInput,
        TextView ninthLabel, TextView tenthLabel, EditText eighthInput, TextView eleventhLabel,
        TextView twelfthLabel, TextView thirteenthLabel, TextView fourteenthLabel, TextView fifteenthLabel,
        EditText ninthInput, EditText tenthInput, TextView sixteenthLabel, EditText eleventhInput,
        EditText twelfthInput, TextView seventeenthLabel, EditText thirteenthInput, EditText fourteenthInput,
        TextView eighteenthLabel) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.secondLabel = secondLabel;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.scrollView = scrollView;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.seventhInput = seventhInput;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eighthInput = eighthInput;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.ninthInput = ninthInput;
        this.tenthInput = tenthInput;
        this.sixteenthLabel = sixteenthLabel;
        this.eleventhInput = eleventhInput;
        this.twelfthInput = twelfthInput;
        this.seventeenthLabel = seventeenthLabel;
        this.thirteenthInput = thirteenthInput;
        this.fourteenthInput = fourteenthInput;
        this.eighteenthLabel = eighteenthLabel;
    }
    /**
     * The parent session binding calls this on its first pass and whenever its own view model
     * changes.
     */
    public abstract void setViewModel(GenerateBrushingSessionViewModel viewModel);

    @Nullable
    public GenerateBrushingSessionViewModel getViewModel() {
        // Null until setViewModel stores a model.
        return mViewModel;
    }
}
