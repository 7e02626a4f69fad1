/*
 * Handles the result of an sgtm upload in one of two modes chosen by kind. Mode 0, set by the
 * three-argument constructor, forwards every response straight to
 * MeasurementUploader.handleUploadResponse with the stored string and list. Mode 1, set by the
 * no-arg constructor, expects payload, source and owner to hold a MeasurementComponent, a
 * QueuedUpload and an AtomicReference before log runs. In that mode it classifies the response,
 * logs it, and sends the status for the upload's row to the measurement service. It then publishes
 * the status to the AtomicReference and wakes any thread waiting on it.
 */
package unnamed;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class SgtmUploadCallback implements LogSink2, ResponseListener {

    /**
     * 0 means forward to an uploader and any other value means track status; the value is fixed at
     * construction.
     */
    public final int kind;
    public Object payload;
    public Serializable owner;
    public Object source;

    public SgtmUploadCallback() {
        this.kind = 1;
    }

    public SgtmUploadCallback(MeasurementUploader uploader, String s, ArrayList arrayList) {
        this.kind = 0;
        this.payload = s;
        this.owner = arrayList;
        this.source = uploader;
    }

    @Override
    public final void log(String uri, int responseCode, Throwable uploadFailed, byte[] responseBody, Map headersMap) {
        switch (this.kind) {
            case 0:
                ((MeasurementUploader) this.source).handleUploadResponse(true, responseCode, uploadFailed, responseBody, (String) this.payload, (ArrayList) this.owner);
                return;
            default:
                break;
        }

        MeasurementComponent component = (MeasurementComponent) this.payload;
        component.checkOnWorkerThread();
        QueuedUpload upload = (QueuedUpload) this.source;
        UploadStatus status;
        // Success needs both a 200, 204 or 304 code and no exception, so a 204 that arrives with a
        // thrown error still counts as failed.
        if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && uploadFailed == null) {
            DatabaseMonitor databaseMonitor = ((AppMeasurementSystem) component.system).monitor;
            AppMeasurementSystem.checkInitialized(databaseMonitor);
            databaseMonitor.debugLog.logValue(upload.rowId, "[sgtm] Upload succeeded for row_id");
            status = UploadStatus.SUCCESS;
        } else {
            DatabaseMonitor databaseMonitor = ((AppMeasurementSystem) component.system).monitor;
            AppMeasurementSystem.checkInitialized(databaseMonitor);
            databaseMonitor.warnLog.logThreeValues("[sgtm] Upload failed for row_id. response, exception", upload.rowId, responseCode, uploadFailed);
            // Response codes listed in the backoff flag are retried later instead of failing.
            if (Arrays.asList(((String) FeatureConfig.backoffResponseCodes.get(null)).split(",")).contains(String.valueOf(responseCode))) {
                status = UploadStatus.BACKOFF;
            } else {
                status = UploadStatus.FAILURE;
            }
        }

        AtomicReference statusReference = (AtomicReference) this.owner;
        MeasurementServiceClient serviceClient = ((AppMeasurementSystem) component.system).getServiceClient();
        long rowId = upload.rowId;
        TimeWindowParcel timeWindowParcel = new TimeWindowParcel(status.getCode(), rowId, upload.timestamp);
        serviceClient.checkOnWorkerThread();
        serviceClient.ensureInitialized();
        AppInfo appInfo = serviceClient.buildAppInfo(true);
        TaskRunnable task = new TaskRunnable(11);
        task.client = serviceClient;
        task.appInfo = appInfo;
        task.statusUpdate = timeWindowParcel;
        // Orders the writes to task's fields before the task is passed to runOnService.
        VarHandle.storeStoreFence();
        serviceClient.runOnService(task);
        DatabaseMonitor databaseMonitor = ((AppMeasurementSystem) component.system).monitor;
        AppMeasurementSystem.checkInitialized(databaseMonitor);
        databaseMonitor.debugLog.logTwoValues("[sgtm] Updated status for row_id", rowId, status);
        // The status is set and notifyAll is called while holding the reference's monitor, so a
        // thread waiting on that monitor sees the new value when it wakes.
        synchronized (statusReference) {
            statusReference.set(status);
            statusReference.notifyAll();
        }
    }
}
