/*
 * Layout inflater factory that sends every view creation through a shared inflation pipeline. The
 * wrapped factory travels with each request inside a storage object. The three-argument form calls
 * the four-argument form with a null parent.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class InflaterFactoryWrapper implements LayoutInflater.Factory2 {
    public final PreferenceStorage delegate;

    public InflaterFactoryWrapper(LayoutInflater.Factory2 delegate) {
        PreferenceStorage storage = new PreferenceStorage(6);
        storage.target = delegate;
        this.delegate = storage;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // The getClass calls throw NullPointerException early when name or context is null.
        name.getClass();
        context.getClass();
        return InflationPipeline.getInstance().inflate(new InflateRequest(name, context, attrs, parent, this.delegate)).view;
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        name.getClass();
        context.getClass();
        return onCreateView(null, name, context, attrs);
    }
}
