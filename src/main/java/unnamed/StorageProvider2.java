/*
 * Returns a StorageInfo with five new empty lists when clock.isEnabled is true, and the shared
 * EmptyTracker.EMPTY otherwise. logger and fileHelper are not read here.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class StorageProvider2 implements StorageFactory {
    public BrushSyncManager clock = null;
    public LoggerSink logger = null;
    public AuthService fileHelper = null;

    public final ToothTracker createStorageInfo(Context context) {
        if (clock.isEnabled()) {
            StorageInfo storageInfo = new StorageInfo();
            storageInfo.firstList = new ArrayList();
            storageInfo.secondList = new ArrayList();
            storageInfo.thirdList = new ArrayList();
            storageInfo.fourthList = new ArrayList();
            storageInfo.fifthList = new ArrayList();
            File externalFilesDir = context.getExternalFilesDir((String) null);
            if (externalFilesDir != null) {
                externalFilesDir.getAbsolutePath();
            }

            // The fence orders the list-field writes before the object is returned.
            VarHandle.storeStoreFence();
            return storageInfo;
        } else {
            return EmptyTracker.EMPTY;
        }
    }
}
