/*
 * A scheduler worker backed by a one-thread ScheduledThreadPoolExecutor, so tasks run one at a
 * time on a thread made by factory. Once disposed, schedule returns EmptyTaskHandle.INSTANCE.
 * Otherwise it wraps the runnable in a ScheduledRunnable and submits it immediately; the unit is
 * passed along, but no delay is applied. dispose sets disposed and calls shutdownNow once.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskExecutor extends SchedulerWorker2 {
	
	public volatile boolean disposed;
	public final ScheduledThreadPoolExecutor executor;

	public ScheduledTaskExecutor(ThreadFactory factory){

        boolean removeOnCancel = SchedulerPoolSettings.removeOnCancel;

        ScheduledThreadPoolExecutor s = new ScheduledThreadPoolExecutor(1, factory);

        // When the setting is true, cancelled tasks are removed from the executor's queue.
        s.setRemoveOnCancelPolicy(SchedulerPoolSettings.removeOnCancel);

        this.executor = s;
    }

	@Override
	public final TaskHandle schedule(Runnable runnable, TimeUnit unit){
				
		if(disposed) {

            return EmptyTaskHandle.INSTANCE;
        }

        return scheduleActual(runnable, unit, null);												
	}


	@Override
	public final void scheduleDirect(DirectTask task){
		schedule(task, null);
				
	}
	
	public final ScheduledRunnable scheduleActual(Runnable runnable, TimeUnit unit, CompositeDisposable parent){
		
		ScheduledRunnable answer = new ScheduledRunnable(runnable, parent);
		
		if(parent != null){
			// When parent.a returns false, the wrapper is returned without being submitted.
			if(!parent.a(answer)){
				return answer;
			}
		}		
				
		Future<?> future;
		
		try {
			future = executor.submit((Callable<Object>) answer);
			// Hands the wrapper its Future.
			answer.a(future);
		} catch(RejectedExecutionException ex) {
			// On rejection, for example after shutdownNow, parent.c receives the wrapper, the
			// error goes to FlowFactory.onError, and the wrapper is still returned.
			if(parent != null){
				parent.c(answer);
			}
			
			
			FlowFactory.onError(ex);
		
		}
		
		return answer;
	}


	@Override
	public final void dispose(){
		// disposed is volatile, so a schedule call on another thread sees it once it is set.
		if(!disposed){disposed = true;

        executor.shutdownNow();}
				
	}	

}
