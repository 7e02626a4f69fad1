/*
 * Static helpers that obtain the sidecar interface for an application context and read its API
 * version. The version is null when it is empty or when the sidecar classes or operation are
 * unavailable.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.window.core.Version;
import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class SidecarSupport {
   public static SidecarInterface getSidecar(Context context) {
      // Calling getClass forces a NullPointerException on a null context before any other use.
      context.getClass();
      return SidecarProvider.getSidecarImpl(context.getApplicationContext());
   }

   public static Version getSidecarApiVersion() {
      try {
         String version = SidecarProvider.getApiVersion();
         if (!TextUtils.isEmpty(version)) {
            return Version.parse(version);
         }
      } catch (NoClassDefFoundError | UnsupportedOperationException e) {
         // sidecar library not available on this device
      }
      return null;
   }
}
