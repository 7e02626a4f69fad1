/*
 * Declares the date row binding: one public TextView and a nullable dateText value, written
 * through an abstract setter and read through a getter. Static bind helpers attach an inflated
 * R.layout.row_item_session_date view and cast the result to this type.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public abstract class RowItemSessionDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateView;

    @Bindable
    protected String dateText;

    protected RowItemSessionDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
    }

    /**
     * The subclass implements this to mark the value dirty and request a rebind. Writing the
     * protected field directly would leave dateView unchanged.
     */
    public abstract void setDateText(String dateText);

    @Nullable
    public String getDateText() {
        return dateText;
    }

    @NonNull
    public static RowItemSessionDateBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemSessionDateBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (RowItemSessionDateBinding) bind(component, view, R.layout.row_item_session_date);
    }
}
