/*
 * Opens a URL in an external app by sending an ACTION_VIEW intent through the stored context.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlLauncher {
    public Context context;

    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the intent, the failure is rethrown as an
            // IllegalArgumentException naming the URL, with the original exception as its cause.
            throw new IllegalArgumentException(DateTimeUtilsKt.joinWithSuffix('.', "Can't open ", url), e);
        }
    }
}
