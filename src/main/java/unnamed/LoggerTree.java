/*
 * Log tree that forwards messages to an event dispatcher according to priority. Each dispatcher
 * call is wrapped, so a throwing dispatcher only prints its stack trace and the exception never
 * reaches the caller.
 */
package unnamed;

public final class LoggerTree extends LogTree {
    public EventDispatcher logger;

    @Override
    public final void writeLog(String tag2, int priority, String str) {
        EventDispatcher bugsnagWrapper = this.logger;
        // Priority 2, like priority 4 below, is sent as a breadcrumb.
        if (priority == 2) {
            try {
                bugsnagWrapper.logBreadcrumb(str);
                return;
            } catch (Throwable input) {
                input.printStackTrace();
                return;
            }
        }
        EmptyAttributes emptyMap = EmptyAttributes.INSTANCE;
        // Priority 5 is sent as a warning and 6 as an error, both with empty attributes. Every
        // other priority returns without logging anything.
        if (priority != 4) {
            if (priority != 5) {
                if (priority != 6) {
                    return;
                }
                try {
                    bugsnagWrapper.logError(str, emptyMap);
                    return;
                } catch (Throwable input2) {
                    input2.printStackTrace();
                    return;
                }
            }
            try {
                bugsnagWrapper.logWarning(str, emptyMap);
                return;
            } catch (Throwable input3) {
                input3.printStackTrace();
                return;
            }
        }
        try {
            bugsnagWrapper.logBreadcrumb(str);
        } catch (Throwable input4) {
            input4.printStackTrace();
        }
    }
}
