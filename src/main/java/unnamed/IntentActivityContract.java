package unnamed;

import android.content.Intent;

public final class IntentActivityContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(androidx.fragment.app.s context, Object input) {
        // The input must already be an Intent, otherwise this throws ClassCastException. The
        // context is not used.
        Intent intent = (Intent) input;
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // The result code and data are wrapped unchanged, including a null intent.
        return new ActivityResult(intent, resultCode);
    }
}
