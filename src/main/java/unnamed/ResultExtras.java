/*
 * Immutable pair of a request code and the Bundle of extras that goes with it.
 */
package unnamed;

import android.os.Bundle;

public final class ResultExtras {
    public ResultExtras(int requestCode, Bundle extras) {
        this.requestCode = requestCode;
        this.extras = extras;
    }

    public final int requestCode;
    public final Bundle extras;

}
