/*
 * Immutable holder that gives callers the Application passed to its constructor.
 */
package unnamed;

import android.app.Application;

public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application, DateFormatter dateFormatter) {
        this.application = application;
    }
}
