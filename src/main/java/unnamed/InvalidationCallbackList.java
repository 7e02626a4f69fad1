/*
 * Remote callback list tied to a Room MultiInstanceInvalidationService. When a registered
 * callback's process dies, the Integer cookie it was registered with is passed to remove on the
 * service's b field.
 */
package unnamed;

import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList<MultiInstanceInvalidationCallback> {

    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(MultiInstanceInvalidationCallback callback, Object cookie) {
        service.b.remove((Integer) cookie);
    }
}
