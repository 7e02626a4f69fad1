/*
 * Declares the binding contract for the home education layout, with an included carousel card, a
 * hero image and a title. Its static bind methods attach an existing view through the data-binding
 * framework, and the one-argument form uses the default binding component. Both cast the result to
 * this type, so the view must come from fragment_home_education.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public abstract class FragmentHomeEducationBinding extends ViewDataBinding {
    public final ComponentCarouselCardBinding carouselCard;
    public final ImageView heroImage;
    public final TextView titleText;

    protected FragmentHomeEducationBinding(Object _bindingComponent, View _root, int _localFieldCount, ComponentCarouselCardBinding carouselCard, ImageView heroImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselCard = carouselCard;
        this.heroImage = heroImage;
        this.titleText = titleText;
    }

    public static FragmentHomeEducationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeEducationBinding bind(View view, Object dataBindingComponent) {
        return (FragmentHomeEducationBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_home_education);
    }
}
