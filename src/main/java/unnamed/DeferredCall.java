/*
 * Runnable that reschedules a device on a measurement schedule with a given delay and force flag.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public MeasurementSchedule handler;
    public DeviceHandle target;
    public boolean force;
    public long delayMs;

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementSchedule centralManager = this.handler;
        DeviceHandle device = this.target;
        // Cancels the device's pending work first, so running this leaves only the new schedule in
        // place.
        centralManager.cancelPending(device);
        boolean force = this.force;
        long delayMs = this.delayMs;
        centralManager.schedule(device, delayMs, force);
    }
}
