/*
 * Wraps an Android Context to look up package info, to decide whether the current binder caller is
 * an instant app, and to forward Bluetooth adapter state broadcasts to a listener. A static helper
 * also maps a media format's MIME type to packed image support flags. observeBluetoothState
 * registers a receiver and gives the listener a disposable that holds the registration.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import java.lang.invoke.VarHandle;

public final class PackageHelper implements BluetoothStateObservable {
    public Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns pack(4,…) for the listed image types, pack(1,…) for any other image MIME type, and
     * pack(0,…) when the type is missing or is not an image. AVIF counts as listed only on API 34
     * and up; below that it falls through to pack(1,…).
     */
    public static int getImageSupportFlags(MediaFormat2 Format) {
        String str = Format.mimeType;
        if (str != null && MimeTypes.isImage(str)) {
            String str2 = Format.mimeType;
            str2.getClass();
            switch (str2) {
                case "image/heic":
                case "image/heif":
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return RendererHolder.pack(4, 0, 0, 0);
                case "image/avif":
                    if (Build.VERSION.SDK_INT >= 34) {
                        return RendererHolder.pack(4, 0, 0, 0);
                    }
                    break;
            }
            return RendererHolder.pack(1, 0, 0, 0);
        }
        return RendererHolder.pack(0, 0, 0, 0);
    }

    public PackageInfo getPackageInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        // The argument order differs from PackageManager.getPackageInfo: flags come first here and
        // the package name second.
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public boolean isCallerInstantApp() {
        // A call from this process's own uid is judged by the app's own context rather than by
        // looking up the caller's package name.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return CloseUtils.isInstantApp(this.context);
        }
        Context context = this.context;
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // A uid with no package name counts as not an instant app.
        return nameForUid != null && context.getPackageManager().isInstantApp(nameForUid);
    }

    @Override
    public void observeBluetoothState(AdapterStateListener AdapterStateListener) {
        MultiplexReceiver multiplexReceiver = new MultiplexReceiver(3, AdapterStateListener);
        this.context.registerReceiver(multiplexReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
        ReceiverRegistration receiverRegistration = new ReceiverRegistration(1);
        receiverRegistration.owner = this;
        receiverRegistration.receiver = multiplexReceiver;
        // The fence orders the stores to owner and receiver before the registration is published
        // through the disposable.
        VarHandle.storeStoreFence();
        DisposableHelper.set(AdapterStateListener, new DisposableAction(receiverRegistration));
    }

    /**
     * Leaves context null, so only the static helper works until a context is assigned.
     */
    public PackageHelper() {}
}
