/*
 * Abstract type joining ClientLogger with Android's ServiceConnection and adding no members.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceConnectionAdapter implements ClientLogger, ServiceConnection {
}
