// Stand-in written for this project: the logging library behind logging.log.Logger is not
// served by any registry. Writes to android.util.Log.
package logging.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
