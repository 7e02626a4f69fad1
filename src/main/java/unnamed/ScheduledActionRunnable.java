/*
 * Runnable that acts on host's HeartbeatMonitor: modes 0 and 1 both run checkHeartbeat, and any
 * other mode starts the heartbeat.
 */
package unnamed;

public final class ScheduledActionRunnable implements Runnable {

    /**
     * Must be set before run is called, because every mode dereferences its stackSampler.
     */
    public AnrWatchdog host;
    public final int mode;

    public ScheduledActionRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
            {
                host.stackSampler.checkHeartbeat();
                break;
            }
            case 1:
            {
                host.stackSampler.checkHeartbeat();
                break;
            }
            default:
            {
                HeartbeatMonitor monitor = host.stackSampler;
                // Start only once, on the first call that flips the flag.
                if (!monitor.flags.running.getAndSet(true)) {
                    monitor.startHeartbeat();
                }
                break;
            }
        }
    }
}
