/*
 * Builds a report describing the running app and holds one shared encoder for the report types.
 * createReport reads the package name, version code and version name from the app's context, takes
 * the app id from app.c.b, and gathers the current process and the full process list. It fills an
 * AndroidAppDetails, then wraps it in an AppInfo. The static block builds the encoder at class
 * load, before any caller can reach it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class AppEnvironment {
	public static final AppEnvironment instance = new AppEnvironment();
	public static final Dispatcher3 encoder;
	
	/**
	 * A checked exception, such as the one getPackageInfo throws for an unknown package, leaves
	 * through sneakyThrow unchanged instead of being wrapped.
	 */
	public static AppInfo createReport(final FirebaseApp app) {
		try {
			app.a();
			final Context context = app.a;
			context.getClass();
			String packageName = context.getPackageName();
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			// The 64-bit version code becomes its decimal string, e.g. 42 gives "42".
			String versionCode = String.valueOf(packageInfo.getLongVersionCode());
			app.a();
			String appId = app.c.b;
			appId.getClass();
			// Each bare getClass call is a null check: a null value throws NullPointerException
			// here.
			Build.MODEL.getClass();
			Build.VERSION.RELEASE.getClass();
			LoggingEnvironment environment = LoggingEnvironment.LOG_ENVIRONMENT_PROD;
			packageName.getClass();
			String versionName = packageInfo.versionName;
			// A package without a version name reports the version code string instead, so the
			// name is never null.
			if (versionName == null) {
				versionName = versionCode;
			}
			Build.MANUFACTURER.getClass();
			app.a();
			ProcessDetails processDetails = ProcessLookup.currentProcess(context);
			app.a();
			ArrayList processes = ProcessLookup.allProcesses(context);
			versionName.getClass();
			versionCode.getClass();
			AndroidAppDetails details = new AndroidAppDetails();
			details.packageName = packageName;
			details.versionName = versionName;
			details.appBuildVersion = versionCode;
			details.currentProcess = processDetails;
			details.processes = processes;
			// Keeps the field stores ahead of any later store that publishes the object.
			VarHandle.storeStoreFence();
			environment.getClass();
			AppInfo info = new AppInfo();
			info.appId = appId;
			info.logEnvironment = environment;
			info.androidAppInfo = details;
			VarHandle.storeStoreFence();
			return info;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Casting to the inferred type parameter lets a checked Throwable escape without a throws
	 * clause; the return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	static {
		// Each report type gets its own encoder, including AppInfo, AndroidAppDetails and
		// ProcessDetails, the types createReport builds.
		AdapterRegistry builder = new AdapterRegistry();
		builder.registerAdapter(SessionEvent.class, SessionEventEncoder.INSTANCE);
		builder.registerAdapter(SessionInfo.class, SessionInfoEncoder.INSTANCE);
		builder.registerAdapter(DataCollectionStatus.class, DataCollectionStatusEncoder.INSTANCE);
		builder.registerAdapter(AppInfo.class, ReportEncoder.INSTANCE);
		builder.registerAdapter(AndroidAppDetails.class, ApplicationEncoder.INSTANCE);
		builder.registerAdapter(ProcessDetails.class, ProcessInfoEncoder.INSTANCE);
		builder.locked = true;
		encoder = builder.createBuilder();
	}
}
