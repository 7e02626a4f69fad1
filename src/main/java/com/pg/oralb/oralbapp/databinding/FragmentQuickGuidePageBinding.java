/*
 * Declares the binding type for the fragment_quick_guide_page layout. It holds final references to
 * the page's image, text, container and radio group views, plus two bound variables: a
 * QuickGuidePage and a QuickGuideViewModel. The concrete subclass supplies the setters and the
 * binding logic, while the static bind methods return the binding for a view already inflated from
 * this layout.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.onboarding.QuickGuideViewModel;
import com.pg.oralb.oralbapp.ui.onboarding.quickguide.QuickGuidePage;

public abstract class FragmentQuickGuidePageBinding extends ViewDataBinding {

    protected QuickGuidePage mPage;

    /**
     * Written only by the subclass's setViewModel, and null until a view model is set.
     */
    protected QuickGuideViewModel mViewModel;

    public final ImageView pageImageFive;

    public final ImageView pageImageFour;

    public final ImageView pageImageOne;

    public final ImageView pageImageSix;

    public final ImageView pageImageThree;

    public final TextView pageTextFive;

    public final ImageView pageImageTwo;

    public final LinearLayout pageContainer;

    public final TextView quickGuidePressureNotEnough;

    public final TextView quickGuidePressurePerfect;

    public final TextView quickGuidePressureTooMuch;

    public final TextView pageTextOne;

    public final ConstraintLayout pageLayout;

    public final TextView pageTextSix;

    public final TextView pageTextSeven;

    public final RadioGroup pressureRadioGroup;

    public final RadioGroup pressureRadioGroupAlt;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observables the subclass
     * can register. Each view reference arrives already cast by the subclass and is stored
     * unchanged.
     */
    protected FragmentQuickGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView pageImageFive
        , ImageView pageImageFour
        , ImageView pageImageOne
        , ImageView pageImageSix
        , ImageView pageImageThree
        , TextView pageTextFive
        , ImageView pageImageTwo
        , LinearLayout pageContainer
        , TextView quickGuidePressureNotEnough
        , TextView quickGuidePressurePerfect
        , TextView quickGuidePressureTooMuch
        , TextView pageTextOne
        , ConstraintLayout pageLayout
        , TextView pageTextSix
        , TextView pageTextSeven
        , RadioGroup pressureRadioGroup
        , RadioGroup pressureRadioGroupAlt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageImageFive = pageImageFive;
        this.pageImageFour = pageImageFour;
        this.pageImageOne = pageImageOne;
        this.pageImageSix = pageImageSix;
        this.pageImageThree = pageImageThree;
        this.pageTextFive = pageTextFive;
        this.pageImageTwo = pageImageTwo;
        this.pageContainer = pageContainer;
        this.quickGuidePressureNotEnough = quickGuidePressureNotEnough;
        this.quickGuidePressurePerfect = quickGuidePressurePerfect;
        this.quickGuidePressureTooMuch = quickGuidePressureTooMuch;
        this.pageTextOne = pageTextOne;
        this.pageLayout = pageLayout;
        this.pageTextSix = pageTextSix;
        this.pageTextSeven = pageTextSeven;
        this.pressureRadioGroup = pressureRadioGroup;
        this.pressureRadioGroupAlt = pressureRadioGroupAlt;
    }

    public static FragmentQuickGuidePageBinding bind(View view) {
        // Uses whatever component DataBindingUtil currently holds as the default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuickGuidePageBinding bind(View view, Object component) {
        // The layout id lets the library pick the binding class for fragment_quick_guide_page. The
        // cast holds only for views inflated from that layout.
        return (FragmentQuickGuidePageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_quick_guide_page);
    }

    /**
     * The subclass stores the page in mPage, marks it dirty and schedules a rebind.
     */
    public abstract void setPage(QuickGuidePage page);

    @Nullable
    public QuickGuidePage getPage() {
        return mPage;
    }

    /**
     * The subclass registers the view model for change notifications, stores it in mViewModel and
     * schedules a rebind.
     */
    public abstract void setViewModel(QuickGuideViewModel viewModel);

    @Nullable
    public QuickGuideViewModel getViewModel() {
        return mViewModel;
    }
}
