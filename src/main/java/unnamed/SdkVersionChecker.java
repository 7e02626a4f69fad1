/*
 * Answers whether the device's Android API level is at least n; for example, n = 26 on API 30
 * gives true.
 */
package unnamed;

import android.os.Build;

public final class SdkVersionChecker implements SdkLevelCheck {
  
  public static final SdkVersionChecker instance = new SdkVersionChecker();

  public final boolean isSdkAtLeast(int n) {
	return Build.VERSION.SDK_INT >= n;
  }
}
