/*
 * Kotlin function-reference singleton that turns an already inflated root View into its
 * ChartCardBinding by binding it to the chart_card layout.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.FunctionReference;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class HistoryGraphBinder extends FunctionReference implements ValueTransform {
    /**
     * Arity 1; the owner class, name and signature strings only describe the reference and take no
     * part in invoke.
     */
    public static final HistoryGraphBinder INSTANCE = new HistoryGraphBinder(1, ChartCardBinding.class, "bind", "bind(Landroid/view/View;)Lcom/example/app/databinding/FragmentHistoryGraphMoreInfoBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        int i = ChartCardBinding.NONE;
        DataBinderMapperImpl dataBinderMapperImpl = DataBinders.MAPPER;
        return (ChartCardBinding) ViewDataBinding.bindLayout(R.layout.chart_card, view, null);
    }

    public HistoryGraphBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
