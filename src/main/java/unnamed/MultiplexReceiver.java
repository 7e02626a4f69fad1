/*
 * Dispatches Android broadcasts to one of six behaviours chosen by the discriminator fixed at
 * construction, with target cast to the type that branch needs. Branches 0 and 2 forward to the
 * target, 1 parses a location update, 3 turns a Bluetooth adapter state extra into an enum, and 4
 * decodes a split-install session bundle and either dispatches it or hands it to an executor. Any
 * other value, including the 5 set by the no-argument constructor, handles app measurement
 * actions. Each discriminator must be paired with a target of the matching type, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class MultiplexReceiver extends BroadcastReceiver {

    /**
     * Read on every onReceive to pick the branch; being final, one receiver instance always takes
     * the same branch.
     */
    public final int discriminator;
    public Object target;

    public MultiplexReceiver(int discriminator, Object target) {
        super();
        this.discriminator = discriminator;
        this.target = target;
    }

    /**
     * Leaves target null and selects the default measurement branch through discriminator 5.
     */
    public MultiplexReceiver() {
        super();
        this.discriminator = 5;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (discriminator) {

            case 0x0:

                (( NavigationHandler) target).handle();
                break;


            case 0x1:

                // Sticky broadcasts replayed at registration are skipped, so only fresh broadcasts
                // update the location; the parser takes its config and provider from fields of the
                // target.
                if (!isInitialStickyBroadcast()) {
                    SydalioMeta sydalioMeta = (SydalioMeta) target;
                    ParserConfig mgr = (ParserConfig) sydalioMeta.layouts;
                    sydalioMeta.updateLocation(BroadcastParser.parse(context, intent, mgr, (ConfigProvider) sydalioMeta.audioDevice));
                }
                break;


            case 0x2:
                (( ReceiverRegistrationBase) target).onReceive(intent);
                break;

            case 0x3:

                // A missing extra yields -1, which, like any value other than 11, 12 or 13, is
                // reported as OFF; 12, for example, maps to ON.
                int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
                BluetoothAdapterState state;
                switch (intExtra) {
                    case 11:
                        state = BluetoothAdapterState.TURNING_ON;
                        break;
                    case 12:
                        state = BluetoothAdapterState.ON;
                        break;
                    case 13:
                        state = BluetoothAdapterState.TURNING_OFF;
                        break;
                    default:
                        state = BluetoothAdapterState.OFF;
                        break;
                }
                BleLog.log("Adapter state changed: %s", state);
                ((AdapterStateListener) target).onStateChanged(state);
                break;

            case 0x4:

                BroadcastRegistrar registrar = (BroadcastRegistrar) target;
                // Without a session_state bundle the broadcast is ignored entirely.
                Bundle bundle = intent.getBundleExtra("session_state");

                if (bundle != null) {
                    int status;
                    ArrayList splitFileIntents;
                    // status and splitFileIntents are captured inside the constructor call so the
                    // code below can test the status and pass the intents on without reading the
                    // bundle again.
                    SplitSessionState state2 = new SplitSessionState(
                            bundle.getInt("session_id"),
                            status = bundle.getInt("status"),
                            bundle.getInt("error_code"),
                            bundle.getLong("bytes_downloaded"),
                            bundle.getLong("total_bytes_to_download"),
                            bundle.getStringArrayList("module_names"),
                            bundle.getStringArrayList("languages"),
                            (PendingIntent) bundle.getParcelable("user_confirmation_intent"),
                            splitFileIntents = bundle.getParcelableArrayList("split_file_intents"));
                    registrar.logger.debug("ListenerRegistryBroadcastReceiver.onReceive: %s", new Object[]{state2});
                    Ingestor ingestor = registrar.ingestorProvider.get();
                    // Only status 3 with an ingestor available takes the ingestion path; any other
                    // status, or a null ingestor, goes straight to registrar.dispatch.
                    if (status != 3 || ingestor == null) {
                        registrar.dispatch(state2);
                    } else {

                        ComponentHolder holder = new ComponentHolder(24, false);
                        holder.extra = registrar;
                        holder.source = state2;
                        holder.target = intent;
                        holder.payload = context;


                        // The store-store fence orders the holder's field writes before later
                        // stores, so the holder is fully written before the task carrying it is
                        // handed to another thread.
                        VarHandle.storeStoreFence();


                    ExecutorComponents components = (ExecutorComponents) ingestor;
                    // Ingestion runs only when SplitCompatFlag.current holds a value; otherwise a
                    // warning is logged and this session state is neither ingested nor dispatched.
                    if (SplitCompatFlag.current.get() != null) {

                        Executor executor = components.executor;
                        TaskRunnable taskRunnable = new TaskRunnable(4);
                        taskRunnable.components = components;
                        taskRunnable.intents = splitFileIntents;
                        taskRunnable.holder = holder;


                        VarHandle.storeStoreFence();


                        // The task carries the components, the split file intents and the holder,
                        // and runs on the ingestor's executor rather than in onReceive.
                        executor.execute(taskRunnable);


                    }
                    else {
                        CoroutineErrors.warn("Ingestion should only be called in SplitCompat mode.");
                    }
                    }
                }
                break;

            default:

                AppMeasurementSystem appMeasurement = ( AppMeasurementSystem)target;

                // A null intent or a null action is logged as an error and nothing else happens.
                if (intent == null) {
                    DatabaseMonitor databaseMonitor = appMeasurement.databaseMonitor;
                    AppMeasurementSystem.ensureInitialized(databaseMonitor);
                    databaseMonitor.errorLogger.log("App receiver called with null intent");

                }
                else {
                    String action = intent.getAction();
                    if (action == null) {
                        DatabaseMonitor databaseMonitor = appMeasurement.databaseMonitor;
                        AppMeasurementSystem.ensureInitialized(databaseMonitor);
                        databaseMonitor.errorLogger.log("App receiver called with null action");

                    }
                    else {
                        // The hashCode switch narrows the action to a candidate and equals
                        // confirms it, since distinct strings can share a hash; a hash match with
                        // a different string breaks out to the unknown-action log.
                        switch (action.hashCode()) {
                            case -1928239649:
                                if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                                    AppFlags.initialize();
                                    // When the triggers feature is disabled the broadcast is
                                    // dropped with no log entry.
                                    if (!appMeasurement.config.isEnabled(null, FeatureConfig.TRIGGERS_ENABLED)) {
                                        return;
                                    }

                                DatabaseMonitor databaseMonitor = appMeasurement.databaseMonitor;
                                AppMeasurementSystem.ensureInitialized(databaseMonitor);
                                databaseMonitor.infoLogger.log("App receiver notified triggers are available");
                                ExceptionContext exceptionContext = appMeasurement.exceptionContext;
                                AppMeasurementSystem.ensureInitialized(exceptionContext);
                                // The work is enqueued on exceptionContext rather than run here,
                                // and the return skips the unknown-action log below.
                                TaskRunnable5 taskRunnable5 = new TaskRunnable5(29);
                                taskRunnable5.target = appMeasurement;

                                VarHandle.storeStoreFence();

                                exceptionContext.enqueue(taskRunnable5);
                                return;

                            }
                            break;
                        case 1279883384:
                        if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {

                            DatabaseMonitor databaseMonitor = appMeasurement.databaseMonitor;
                            AppMeasurementSystem.ensureInitialized(databaseMonitor);
                            databaseMonitor.infoLogger.log("[sgtm] App Receiver notified batches are available");
                            ExceptionContext exceptionContext = appMeasurement.exceptionContext;
                            AppMeasurementSystem.ensureInitialized(exceptionContext);
                            // This action needs no feature check; task 28 is enqueued with this
                            // receiver as its target.
                            TaskRunnable5 taskRunnable5 = new TaskRunnable5(28);
                            taskRunnable5.target = this;


                            VarHandle.storeStoreFence();


                            exceptionContext.enqueue(taskRunnable5);
                            return;

                        }
                        break;
                        default:
                            break;
                        }
                        // Reached for any action other than the two recognised ones, including
                        // when a hash matched but the string did not.
                        DatabaseMonitor databaseMonitor = appMeasurement.databaseMonitor;
                        AppMeasurementSystem.ensureInitialized(databaseMonitor);
                        databaseMonitor.errorLogger.log("App receiver called with unknown action");
                    }
                    }
                    break;
                }
    }
}
