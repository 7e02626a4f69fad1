/*
 * When run, passes the stored resultCode, uri, valid and extras to the owner's callback. All
 * fields must be set first.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipValidationTask implements Runnable {
    public Bundle extras;
    public boolean valid;
    public Uri uri;
    public ServiceCallbackStub owner;
    public int resultCode;

    @Override
    public final void run() {
        this.owner.callback.onRelationshipValidationResult(this.resultCode, this.uri, this.valid, this.extras);
    }
}
