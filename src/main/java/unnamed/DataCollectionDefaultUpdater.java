/*
 * Runnable that sets the measurement system's default data-collection flag to the stored value. It
 * logs when that default was already the same, or when the effective status disagrees, and then
 * flushes the schedule's pending work.
 */
package unnamed;

public final class DataCollectionDefaultUpdater implements Runnable {
    public MeasurementSchedule target;
    public boolean enabled;

    @Override
    public final void run() {
        MeasurementSchedule measurementSchedule = this.target;
        AppMeasurementSystem appMeasurementSystem = (AppMeasurementSystem) measurementSchedule.system;
        boolean wasEnabled = appMeasurementSystem.isDataCollectionEnabled();
        Boolean previousDefault = appMeasurementSystem.dataCollectionEnabled;
        // A null previous default counts as false, so setting false over an unset default still
        // logs as already set.
        boolean previousDefaultEnabled = previousDefault != null && appMeasurementSystem.dataCollectionEnabled;
        boolean enabled = this.enabled;
        appMeasurementSystem.dataCollectionEnabled = enabled;
        if (previousDefaultEnabled == enabled) {
            DatabaseMonitor databaseMonitor = appMeasurementSystem.monitor;
            AppMeasurementSystem.checkMonitor(databaseMonitor);
            databaseMonitor.defaultStateLogger.logBoolean(enabled, "Default data collection state already set to");
        }
        // Logs a mismatch when the effective status did not change, or when it now differs from
        // the default just stored.
        if (appMeasurementSystem.isDataCollectionEnabled() == wasEnabled
                || appMeasurementSystem.isDataCollectionEnabled() != (appMeasurementSystem.dataCollectionEnabled != null
                        && appMeasurementSystem.dataCollectionEnabled.booleanValue())) {
            DatabaseMonitor databaseMonitor = appMeasurementSystem.monitor;
            AppMeasurementSystem.checkMonitor(databaseMonitor);
            databaseMonitor.mismatchLogger.logMismatch("Default data collection is different than actual status", enabled, wasEnabled);
        }
        measurementSchedule.flushPending();
    }
}
