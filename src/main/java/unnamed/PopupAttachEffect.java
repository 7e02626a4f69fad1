/*
 * Effect body that attaches a PopupLayout when run. It calls addView on the layout's n field,
 * passes the content, position provider, id and properties to j, and returns a ValueHolder5
 * holding the popup.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupAttachEffect extends kotlin.jvm.internal.Lambda implements Function1 {
    public final PositionProvider positionProvider;
    public final Function0 content;
    public final LayoutDirection2 properties;

    public final String popupId;
    public final PopupLayout popupLayout;

    public PopupAttachEffect(PopupLayout popupLayout, Function0 content, PositionProvider positionProvider, String popupId, LayoutDirection2 properties) {
        super(1);
        this.popupLayout = popupLayout;
        this.content = content;
        this.positionProvider = positionProvider;
        this.popupId = popupId;
        this.properties = properties;
    }

    @Override
    public Object invoke(Object arg) {
        StateSourceInput $this$DisposableEffect = (StateSourceInput) arg;
        PopupLayout $popup = this.popupLayout;
        $popup.n.addView($popup, $popup.o);
        $popup.j(this.content, this.positionProvider, this.popupId, this.properties);
        ValueHolder5 holder = new ValueHolder5(2);
        holder.value = $popup;
        // The fence keeps the store of value ordered before the holder is published to the caller.
        VarHandle.storeStoreFence();
        return holder;
    }
}
