/*
 * Thread factory that hands each new thread's creation to a static helper of the worker module,
 * along with the stored config and module. Both fields must be set before newThread is called.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.injection.WorkerThreadModuleImpl;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {

    public NamedObject config;
    public WorkerThreadModuleImpl module;

    @Override
    public final Thread newThread(Runnable r) {
        WorkerThreadModuleImpl workerThreadModule = module;
        return WorkerThreadModuleImpl.a(
                config,
                workerThreadModule,
                r
        );
    }
}
