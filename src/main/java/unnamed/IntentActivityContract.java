/*
 * Activity-result contract whose input is already an Intent: it is cast and launched as is, and
 * the result code and returned data come back wrapped in an ActivityResult.
 */
package unnamed;

import android.content.Context;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import android.content.Intent;

public final class IntentActivityContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        // Any input that is not an Intent fails here with ClassCastException.
        return (Intent) input;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
