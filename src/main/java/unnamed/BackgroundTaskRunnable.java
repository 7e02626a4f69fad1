/*
 * Runs one of five background jobs, chosen by caseIndex. Each job reads its inputs from four
 * untyped slots that the creator fills before handing the object to a thread. The jobs are:
 * dispatching an event to a named transport, writing firmware chunks to a brush over BLE,
 * cancelling and redispatching work, saving user metadata for a session, and executing an HTTP
 * request. Each case casts the slots to the types it needs, so slot contents that do not match the
 * case index make run fail with a ClassCastException. Any throwable, checked ones included, leaves
 * run through sneakyThrow.
 */
package unnamed;

import android.util.Log;

import androidx.work.impl.WorkDatabase;

import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOtaFirmware;
import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOtaPayload1;
import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOtaPayload2;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OtaInfo;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.invoke.VarHandle;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

// Merged Runnable wrapper for background work; the case index selects the task.
public final class BackgroundTaskRunnable implements Runnable {
  public final int caseIndex;
  /**
   * What each slot holds depends on caseIndex; for example, in case 1 slot1 is the update
   * controller, slot2 the brush, slot3 the counter and slot4 the OTA info.
   */
  public Object slot1;
  public Object slot2;
  public Object slot3;
  public Object slot4;

  public BackgroundTaskRunnable(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public void run() {
    try {
      switch (caseIndex) {
        case 0: {
          final EventDispatchTask dispatchTask = (EventDispatchTask) this.slot1;
          final EventContext context = (EventContext) this.slot2;
          final String backendName = context.backendName;
          final ErrorCallback errorCallback = (ErrorCallback) this.slot3;
          final Event event = (Event) this.slot4;
          final Logger logger = EventDispatchTask.LOGGER;
          try {
            // A missing backend is reported through the callback as an IllegalArgumentException
            // instead of being thrown.
            final Transport transportByName = dispatchTask.transports.get(backendName);
            if (transportByName == null) {
              final String msg = "Transport backend '" + backendName + "' is not registered";
              logger.warning(msg);
              errorCallback.onError(new IllegalArgumentException(msg));
            } else {
              final Event transform = ((TransportImpl) transportByName).transform(event);
              final EventDispatcher2 dispatcher = dispatchTask.dispatcher;
              final TaskDispatcher2 task = new TaskDispatcher2(1);
              task.owner = dispatchTask;
              task.data = context;
              task.result = transform;
              // Orders the three field writes before the task is handed to the dispatcher, so a
              // thread that runs it sees owner, data and result already set.
              VarHandle.storeStoreFence();
              dispatcher.execute(task);
              // A null error tells the caller that scheduling succeeded; the task itself is run by
              // the dispatcher.
              errorCallback.onError(null);
            }
          } catch (final Exception ex) {
            // A failure in the lookup, the transform or execute is logged and passed to the
            // callback instead of propagating.
            logger.warning("Error scheduling event " + ex.getMessage());
            errorCallback.onError(ex);
          }
          break;
        }
        case 1: {
          final OtaUpdateController otaUpdateController = (OtaUpdateController) this.slot1;
          final Brush brush = (Brush) this.slot2;
          final Counter counter = (Counter) this.slot3;
          final OtaInfo otaInfo = (OtaInfo) this.slot4;
          final BleConnection bleConnection = otaUpdateController.bleService;
          final String macAddress = brush.getMacAddress();
          final int count = counter.count;
          final int start = otaInfo.size;
          final LegacyOtaFirmware payload = otaUpdateController.payload;
          final long totalSize = otaUpdateController.totalSize;
          final BleDeviceRegistry registry = bleConnection.registry;
          final byte[] firmware = payload.firmware;
          final ArrayList writes = new ArrayList<>();
          long lastWriteTime = 0L; // Timestamp of the previous pair of writes.
          for (int index = 0; index < count; ++index) {
            // A positive totalSize is used as a minimum gap in milliseconds between successive
            // pairs of writes, and zero or a negative value disables the wait. On the first pass
            // lastWriteTime is 0, so the deadline lies near the epoch and no sleep happens unless
            // totalSize is enormous.
            if (totalSize > 0L) {
              final long nextWriteTime = lastWriteTime + totalSize;
              final long currentTimeMillis = System.currentTimeMillis();
              if (currentTimeMillis < nextWriteTime) {
                // Thread.sleep may throw InterruptedException, which reaches the caller through
                // sneakyThrow; the remaining writes are then never created or subscribed.
                Thread.sleep(nextWriteTime - currentTimeMillis);
              }
            }
            // Each iteration covers 40 bytes, split over two 20-byte characteristic writes.
            // Example: start 0 and index 2 give offsets 80 and 100; with a 90-byte firmware, the
            // first chunk holds bytes 80 to 89 followed by ten zeros, and the second chunk is all
            // zeros.
            final int offset = index * 40 + start;
            final UUID firstUuid = LegacyOtaPayload1.payload1Uuid;
            final byte[] array = new byte[20];
            for (int i = 0; i < 20; ++i) {
              final int position = i + offset;
              // Bytes past the end of the firmware are filled with zero, so every chunk is exactly
              // 20 bytes long.
              array[i] = position < firmware.length ? firmware[position] : (byte) 0;
            }
            writes.add(registry.writeCharacteristic(macAddress, firstUuid, array, offset));
            final UUID secondUuid = LegacyOtaPayload2.payload2Uuid;
            final int secondOffset = offset + 20;
            final byte[] array2 = new byte[20];
            for (int i = 0; i < 20; ++i) {
              final int position = i + secondOffset;
              array2[i] = position < firmware.length ? firmware[position] : (byte) 0;
            }
            writes.add(registry.writeCharacteristic(macAddress, secondUuid, array2, secondOffset));
            // Taken after both writes of the pair are created, so the wait spaces whole pairs
            // rather than the two chunks within a pair.
            lastWriteTime = System.currentTimeMillis();
          }
          // The collected operations are merged into one, which is subscribed on and observed on
          // the shared scheduler; errors go to errorHandler, which wraps a step handler holding
          // the controller and the brush.
          final BleOperation[] array3 = (BleOperation[]) new ArrayList<>(writes).toArray(new BleOperation[0]);
          final BleOperation combined = BleOperation.combine(Arrays.copyOf(array3, array3.length));
          final Scheduler scheduler = SchedulerHolder.scheduler;
          final BleOperation scheduled = combined.subscribeOn(scheduler).observeOn(scheduler);
          final ResultHandler resultHandler = new ResultHandler(1);
          final OtaStepHandler stepHandler = new OtaStepHandler(5);
          stepHandler.first = otaUpdateController;
          stepHandler.second = brush;
          // Makes the handler's fields visible before the handler is captured by an object that
          // may run on the scheduler thread.
          VarHandle.storeStoreFence();
          final BeginDrawCallback errorHandler = new BeginDrawCallback(28);
          errorHandler.first = stepHandler;
          VarHandle.storeStoreFence();
          scheduled.subscribe(resultHandler, errorHandler);
          break;
        }
        case 2: {
          final List newWorks = (List) this.slot1;
          final WorkGenerationalId workGenId = (WorkGenerationalId) this.slot2;
          final Configuration2 configuration = (Configuration2) this.slot3;
          final WorkDatabase workDatabase = (WorkDatabase) this.slot4;
          // Every scheduler in the list cancels the given work spec id before that same list is
          // passed on for dispatch.
          for (WorkScheduler workScheduler : (List<WorkScheduler>) newWorks) {
            workScheduler.cancel(workGenId.workSpecId);
          }
          Schedulers.dispatchWorkResults(configuration, workDatabase, newWorks);
          return;
        }
        case 3: {
          final TrackerRef userMetadata = (TrackerRef) this.slot1;
          final String sessionId = (String) this.slot2;
          final Map map = (Map) this.slot3;
          final List entries = (List) this.slot4;
          final EventSink sink = (EventSink) userMetadata.metadataStore;
          final AtomicMarkableReference userIdReference = (AtomicMarkableReference) userMetadata.userIdReference;
          // User metadata is written only when a user id is set; the session's user-data file is
          // overwritten with a JSON object that holds just that id.
          if (userIdReference.getReference() != null) {
            final String userId = (String) userIdReference.getReference();
            final File fileForSession = sink.fileStore.getFileForSession(sessionId, "user-data");
            BufferedWriter writer = null;
            try {
              final JSONObject json = new UserMetadataJson();
              json.put("userId", userId);
              final String value = json.toString();
              writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileForSession), EventSink.CHARSET));
              writer.write(value);
              writer.flush();
            } catch (final Exception ex) {
              Log.w("FirebaseCrashlytics", "Error serializing user metadata.", ex);
            } finally {
              // writer is still null here if the stream could not be opened.
              ComposableLambdaFactory.closeQuietly(writer, "Failed to close user metadata file.");
            }
          }
          // An empty map or list skips the matching file operation.
          if (!map.isEmpty()) {
            sink.writeEntries(sessionId, false, map);
          }
          if (!entries.isEmpty()) {
            sink.removeEntries(sessionId, entries);
          }
          return;
        }
        default: {
          final HttpClient httpClient = (HttpClient) this.slot1;
          final HttpURLConnection connection = (HttpURLConnection) this.slot2;
          final byte[] data = (byte[]) this.slot3;
          final CompletionCallback callback = (CompletionCallback) this.slot4;
          try {
            httpClient.execute(connection, data, callback);
          } catch (final IOException ex) {
            // The IOException is logged with -1 in place of a status code and is not rethrown.
            Logger3.log(LogCode._204, ex, "IOException %s - StatusCode %d", new Object[] { ex.getLocalizedMessage(), -1 });
          }
        }
      }
    } catch (Throwable thrown) {
      // The RuntimeException return type only lets this line compile as a throw; sneakyThrow
      // itself never returns normally.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as from Thread.sleep) without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
