/*
 * Starts an activity from the held Intent after setting a URI as its data, passing the held Bundle
 * as start options; each call overwrites the data the previous call set on that same Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class ActivityLauncher {
    public Bundle extras;
    public Intent intent;

    public final void launchUri(Context context, Uri uri) {
        Intent intent = this.intent;
        intent.setData(uri);
        ContextCompat.startActivity(context, intent, extras);
    }
}
