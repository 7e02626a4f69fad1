/*
 * Hands an uncaught throwable and the stored thread name to the database monitor's reporter, after
 * making sure the measurement system is initialized.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public String threadName;
    public ExceptionContext owner;

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable e) {
        DatabaseMonitor databaseMonitor = ((AppMeasurementSystem) owner.system).databaseMonitor;
        AppMeasurementSystem.ensureInitialized(databaseMonitor);
        databaseMonitor.reporter.report(e, threadName);
    }
}
