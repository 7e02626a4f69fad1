/*
 * Runs one of two teardown steps for a bound service, with kind choosing the step and target
 * supplying the object. Kind 0 releases one use of a ServiceConnectionManager under its lock. It
 * unbinds and clears the connection only when no other call still holds it. Any other kind unlinks
 * the death recipient from the service's binder and marks the manager unbound. target must match
 * the kind, or the cast throws ClassCastException.
 */
package unnamed;

public final class ServiceDisconnectTask extends ConnectionTask {

    public final int kind;
    public final Object target;

    public ServiceDisconnectTask(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                {
                    {
                        // Only unbinds once no other call is still using the connection.
                        synchronized (((ServiceConnectionManager) target).lock) {
                            // The && skips the decrement when the count is already 0: a count of 2
                            // drops to 1 and stays open, 1 drops to 0 and unbinds, and 0 unbinds
                            // without going negative.
                            if (((ServiceConnectionManager) target).activeCallCount.get() > 0
                                    && ((ServiceConnectionManager) target).activeCallCount.decrementAndGet() > 0) {
                                ((ServiceConnectionManager) target)
                                        .logger
                                        .log("Leaving the connection open for other ongoing calls.");
                            } else {
                                {
                                    ServiceConnectionManager parent = (ServiceConnectionManager) target;
                                    // Unbinding happens only while a service is set, but
                                    // onReleased below runs either way.
                                    if (parent.service != null) {
                                        parent.logger.log("Unbind from service.");
                                        ((ServiceConnectionManager) target).context.unbindService(
                                                ((ServiceConnectionManager) target).serviceConnection);
                                        ((ServiceConnectionManager) target).bound = false;
                                        ((ServiceConnectionManager) target).service = null;
                                        ((ServiceConnectionManager) target).serviceConnection = null;
                                    }
                                }
                                ((ServiceConnectionManager) target).onReleased();
                            }
                        }
                        // Returning here keeps case 0 from falling into the default branch.
                        return;
                    }
                }
            default:
                {
                    {
                        // Any other kind detaches the death recipient from the bound service.
                        ((BinderDeathHandler) target)
                                .manager
                                .logger
                                .log("unlinkToDeath");
                        ((BinderHolder) ((BinderDeathHandler) target).manager.service)
                                .binder.unlinkToDeath(((BinderDeathHandler) target).manager.deathRecipient, 0);
                        ((BinderDeathHandler) target).manager.service = null;
                        ((BinderDeathHandler) target).manager.bound = false;
                    }
                    return;
                }
        }
    }
}
