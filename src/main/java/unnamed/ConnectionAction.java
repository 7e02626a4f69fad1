/*
 * Two-argument callback that renders a label from the stored log text, status, adapter name,
 * modifier and export action; type 0 uses the simple variant and any other type the detailed one.
 * The fields are read at call time, so they must be set before invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ConnectionAction implements Function2 {
    public final int type;
    public String logText;
    public String btStatus;
    public String adapterName;
    public Modifier logModifier;
    public Function0 onExport;

    public ConnectionAction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.logText;
        String str2 = this.btStatus;
        String str3 = this.adapterName;
        Modifier modifier = this.logModifier;
        Function0 function0 = this.onExport;
        // The second argument is only cast and has getClass called on it, which throws if it is
        // null; its value is otherwise unused.
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        switch (this.type) {
            case 0:
                InternalUtils.simpleLabel(BindingAdapterUtil.keyOf(1), composeScope, function0, modifier, str, str2, str3);
                return Unit.INSTANCE;
            default:
                CommonUtils.detailLabel(BindingAdapterUtil.keyOf(1), composeScope, function0, modifier, str, str2, str3);
                return Unit.INSTANCE;
        }
    }
}
