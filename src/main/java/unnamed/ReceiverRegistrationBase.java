package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Base for listeners that register a broadcast receiver with an intent filter.
 */
public abstract class ReceiverRegistrationBase extends BaseController {

    /**
     * One receiver instance, so stopListening unregisters the same object that startListening
     * registered.
     */
    public final MultiplexReceiver receiver = new MultiplexReceiver(2, this);

    public ReceiverRegistrationBase(Context context, ReceiverConfig listener) {
        super(context, listener);
    }

    /**
     * Create an IntentFilter to listen specific broadcast actions.
     * @return IntentFilter
     */
    public abstract IntentFilter createIntentFilter();

    /**
     * Handle a broadcast.
     * @param intent Intent that has been broadcast for us
     */
    public abstract void onReceive(Intent intent);

    /**
     * Start listening for broadcasts matching {@link #createIntentFilter()}.
     */
    @Override
    public final void startListening() {
        // Each call registers again; calls must alternate with stopListening.
        WorkLogger.getInstance().debug(ConstraintTrackerTags.TAG, getClass().getSimpleName() + ": registering receiver");
        ((Context) context).registerReceiver(receiver, createIntentFilter());
    }

    /**
     * Stop listening for broadcasts.
     */
    @Override
    public final void stopListening() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException.
        WorkLogger.getInstance().debug(ConstraintTrackerTags.TAG, getClass().getSimpleName() + ": unregistering receiver");
        ((Context) context).unregisterReceiver(receiver);
    }
}
