/*
 * Holds a context, velocity tracker, call result and thread pool executor as public mutable fields
 * behind ExecutorConfig.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorComponents implements ExecutorConfig {
    public Context context;
    public VelocityTracker tracker;
    public CallResult result;
    public ThreadPoolExecutor executor;
}
