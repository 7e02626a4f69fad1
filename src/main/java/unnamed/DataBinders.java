/*
 * Inflates or binds layouts through one shared DataBinderMapperImpl, choosing which inflated views
 * to hand to the mapper.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

public abstract class DataBinders {
    public static final DataBinderMapperImpl binderMapper = new DataBinderMapperImpl();

    public static ViewDataBinding inflate(LayoutInflater layoutInflater, int layoutId, ViewGroup viewGroup, boolean attach) {
        // Attaching needs a non-null parent; with attach true but no parent the inflated view is
        // bound as a standalone root.
        boolean attachToParent = viewGroup != null && attach;
        int childCount = attachToParent ? viewGroup.getChildCount() : 0;
        // When attached, inflate returns the parent rather than the new view, so the new views are
        // found by comparing child counts before and after.
        View viewInflate = layoutInflater.inflate(layoutId, viewGroup, attach);
        MergedDataBinderMapper mapper = binderMapper;
        if (!attachToParent) {
            return mapper.getDataBinder(DataBindingUtil.getDefaultComponent(), viewInflate, layoutId);
        }
        int newChildCount = viewGroup.getChildCount();
        int addedCount = newChildCount - childCount;
        if (addedCount == 1) {
            return mapper.getDataBinder(DataBindingUtil.getDefaultComponent(), viewGroup.getChildAt(newChildCount - 1), layoutId);
        }
        // Several new children, for example a count of 2 growing to 5, mean the layout added
        // several roots; children 2, 3 and 4 are then bound together as one array.
        View[] views = new View[addedCount];
        for (int index = 0; index < addedCount; index++) {
            views[index] = viewGroup.getChildAt(index + childCount);
        }
        return mapper.getDataBinder(DataBindingUtil.getDefaultComponent(), views, layoutId);
    }

    public static ViewDataBinding bind(int layoutId, View view) {
        return binderMapper.getDataBinder(DataBindingUtil.getDefaultComponent(), view, layoutId);
    }
}
