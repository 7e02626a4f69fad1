/*
 * Reads the set of module names to uninstall when emulated from a private shared-preferences file.
 * A class-wide lock serializes the read across all instances. A missing key, a null result or any
 * exception yields a new empty set instead.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class SplitInstallPreferences {
  public final Context androidSplitInstallAppContext;

  public SplitInstallPreferences(Context context) {
    this.androidSplitInstallAppContext = context;
  }

  public final Set getModulesToUninstallIfEmulated() {
    Set set;
    // The lock is on the class, not the instance, so separate instances cannot read at the same
    // time.
    synchronized (SplitInstallPreferences.class) {
      try {
        set =
            this.androidSplitInstallAppContext
                .getSharedPreferences("playcore_split_install_internal", Context.MODE_PRIVATE)
                .getStringSet("modules_to_uninstall_if_emulated", new HashSet());
        if (set == null) {
          set = new HashSet();
        }
      } catch (Exception e) {
        set = new HashSet();
      }
    }
    return set;
  }
}
