/*
 * Keeps a per-view listener holder in a keyed view tag and notifies listeners across views.
 * notifyPoolingContainerListeners walks the views yielded by a sequence built from the given view.
 * For each one it fetches or lazily creates the holder and dispatches that holder's listeners from
 * last to first.
 */
package unnamed;

import android.view.View;

import androidx.customview.poolingcontainer.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

abstract public class PoolingContainerHelper {
    public static final int listenerHolderTagKey;
    public static final int isPoolingContainerTagKey;

    public static final void notifyPoolingContainerListeners(View view) {
        SequenceIterator iterator = NullChecks.iterator((BlockFunction) NullChecks.sequence(new ViewTreeBlock(view, null, 2)).block);
        while (iterator.hasNext()) {
            View poolingContainerView = (View) iterator.next();
            // Going through getOrCreateHolder attaches an empty holder to any visited view that
            // had none.
            ListenerHolder holder = getOrCreateHolder(poolingContainerView);
            ArrayList listeners = holder.listeners;
            // Listeners are notified from the last one added to the first.
            for (int i = AppUtils3.lastIndex(listeners); -1 < i; i--) {
                ListenerEntry listener = (ListenerEntry) listeners.get(i);
                listener.listener.dispatch();
            }
        }
    }

    public static final ListenerHolder getOrCreateHolder(View $this$getOrCreateHolder) {
        int key = listenerHolderTagKey;
        ListenerHolder holder = (ListenerHolder) $this$getOrCreateHolder.getTag(key);
        if (holder == null) {
            holder = new ListenerHolder();
            holder.listeners = new ArrayList();
            // The fence keeps the list assignment ordered before the tag is set, so a thread that
            // sees the holder also sees its list.
            VarHandle.storeStoreFence();
            $this$getOrCreateHolder.setTag(key, holder);
        }
        return holder;
    }

    static {
        listenerHolderTagKey = R.id.pooling_container_listener_holder_tag;
        isPoolingContainerTagKey = R.id.is_pooling_container_tag;
    }
}
