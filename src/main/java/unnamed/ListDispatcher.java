package unnamed;

import java.util.ArrayList;

public final class ListDispatcher extends BaseComponent {
    public final void dispatchList(ArrayList<Object> list) {
        // The ensureActive check runs before the list reaches the handler.
        this.ensureActive();
        ((SinkHandler)this.handler).accept(list);
    }

    public ListDispatcher(ComponentHost host) {
        super(host);
    }
}
