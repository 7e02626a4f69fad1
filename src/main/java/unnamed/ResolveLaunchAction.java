/*
 * Function1 that, given a ContextSupplier, launches the stored ResolveInfo through
 * LaunchActions.launchResolved with the stored context, explicit flag, action and delay converted
 * by itb.a, then closes the supplier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveLaunchAction implements Function1 {
	public long delay;
	public ResolveInfo resolveInfo;
	public boolean isExplicit;
	public Context context;
	public String action;

	@Override
	public final Object invoke(Object obj) {
		Context context = this.context;
		ResolveInfo resolveInfo = this.resolveInfo;
		boolean isExplicit = this.isExplicit;
		String action = this.action;
		long delay = this.delay;
		ContextSupplier supplier = (ContextSupplier) obj;
		LaunchActions.launchResolved.invoke(context, resolveInfo, isExplicit, action, itb.a(delay));
		// Reached only when the launch call returns normally.
		supplier.close();
		return kotlin.Unit.INSTANCE;
	}
}
