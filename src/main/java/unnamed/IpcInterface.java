/*
 * Marker for binder interfaces; it adds nothing to Android's IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface IpcInterface extends IInterface {
}
