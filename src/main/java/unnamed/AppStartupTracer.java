/*
 * Times app startup from activity lifecycle callbacks and writes each reading into the
 * StartupTrackerImpl held in startupState. The first pre-create or create callback runs
 * startTrace, which reads cached timestamps, picks a cold or warm start and opens the matching
 * span. Later callbacks stamp the pre-create, create, start and resume times, and a resume while
 * the tracker is in state RESUMED ends startup. Activity classes annotated with Retained are
 * skipped, and ignoredActivityHash keeps the last other activity so that onActivityStarted stamps
 * only that one.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppStartupTracer implements Application.ActivityLifecycleCallbacks {

	/**
	 * Set by startTrace and never cleared, so startTrace runs at most once per instance, even when
	 * it opened no span.
	 */
	public AtomicBoolean started;

	public AtomicBoolean firstCreate;

	public StartupClock clock;

	/**
	 * Hash of the most recent non-Retained activity passed to recordIgnoredActivity; null until
	 * the first such call.
	 */
	public Integer ignoredActivityHash;

	/**
	 * May be null, in which case onActivityCreated skips first-draw observation.
	 */
	public FirstDrawObserver analytics;

	public StartupTracker startupState;

	public final void startTrace(final Activity activity) {
		AtomicBoolean expected = this.started;
		// getAndSet lets only the first caller through; onActivityPreCreated and onActivityCreated
		// both call here, and later calls do nothing.
		if (!expected.getAndSet(true)) {
			Application app = activity.getApplication();
			StartupTracker startupState = this.startupState;
			ComposeDisposable callback = new ComposeDisposable(4, this, app);
			StartupTrackerImpl impl = (StartupTrackerImpl) startupState;
			long firstCallTimestamp = impl.clock.now();
			impl.firstActivityInitMs = Long.valueOf(firstCallTimestamp);
			impl.startupCallback = callback;
			StartupTimestamps timestamps = (StartupTimestamps) impl.timestampsProvider.invoke();
			Long nativeCreatedMs = null;
			if (timestamps != null) {
				nativeCreatedMs = ((CachedTimes) timestamps).startMs;
			}
			StartupTimestamps timestamps_ = (StartupTimestamps) impl.timestampsProvider.invoke();
			Long nativeFirstFrameMs = null;
			if (timestamps_ != null) {
				nativeFirstFrameMs = ((CachedTimes) timestamps_).createMs;
			}
			// If either cached time is missing, no span is opened and no error is reported.
			if (nativeCreatedMs != null) {
				Long startTime = null;
				if (nativeFirstFrameMs != null) {
					// When set, createOverrideMs replaces the cached create time used to measure
					// the gap.
					if (impl.createOverrideMs != null) {
						nativeFirstFrameMs = impl.createOverrideMs;
					}
					long startupDuration = nativeFirstFrameMs;
					Long firstCallTimestamp_ = impl.firstActivityInitMs;
					if (firstCallTimestamp_ != null) {
						// Example: a first activity at 10,500 ms with a create time of 9,000 ms
						// gives a gap of 1,500, which is within 2,000, so the start is cold; a
						// first activity at 13,000 ms gives 4,000 and a warm start.
						startTime = firstCallTimestamp_ - startupDuration;
					}
					if (startTime != null) {
						impl.isColdStart = startTime.longValue() <= 2000L ? true : false;
						CaptureAction spanFactory;
						if (impl.isColdStart) {
							// Cold spans start at processStartMs on SDK 24 and above, otherwise at
							// processStartFallbackMs when set, otherwise at the cached startMs;
							// warm spans start when the first activity was seen.
							if (((SdkVersionChecker) impl.versionChecker).isSdkAtLeast(24)) {
								nativeCreatedMs = impl.processStartMs;
							} else if (impl.processStartFallbackMs != null) {
								nativeCreatedMs = impl.processStartFallbackMs;
							}
							spanFactory = SpanFactory.startSpan(impl.spanService, "app-startup-cold", null, nativeCreatedMs, null, null, 122);
						} else {
							spanFactory = SpanFactory.startSpan(impl.spanService, "app-startup-warm", null, firstCallTimestamp, null, null, 122);
						}
						if (spanFactory != null) {
							impl.startupSpan.set(spanFactory);
							return;
						}
						// A null span is reported as APP_LAUNCH_TRACE_FAIL instead of being
						// stored.
						Restorable errors = impl.errorHandler;
						CaptureFailure errorType = CaptureFailure.APP_LAUNCH_TRACE_FAIL;
						IllegalStateException err = new IllegalStateException("App startup trace could not be started");
						((ErrorReporter) errors).report(errorType, err);
						return;
					}
				}
			}
		}
	}

	/**
	 * True only when the class lacks Retained and the hashCode equals the stored hash.
	 */
	public final boolean isIgnored(final Activity activity) {
		Class cls = activity.getClass();
		if (cls.isAnnotationPresent(Retained.class)) {
			return false;
		}
		Integer oldHash = this.ignoredActivityHash;
		if (oldHash != null && oldHash.intValue() == activity.hashCode()) {
			return true;
		}
		return false;
	}

	/**
	 * Stores the hash of any activity whose class lacks Retained, so this returns true for every
	 * such activity and false for Retained ones.
	 */
	public final boolean recordIgnoredActivity(final Activity activity) {
		if (this.isIgnored(activity)) {
			return true;
		}
		Class cls = activity.getClass();
		if (!cls.isAnnotationPresent(Retained.class)) {
			this.ignoredActivityHash = Integer.valueOf(activity.hashCode());
		}
		return this.isIgnored(activity);
	}

	@Override
	public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
		// Runs before the Retained check, so a Retained first activity still starts the trace.
		this.startTrace(activity);
		if (this.recordIgnoredActivity(activity)) {
			StartupTrackerImpl impl = (StartupTrackerImpl) this.startupState;
			Number currentTimestamp = impl.clock.now();
			impl.activityCreatedMs = Long.valueOf(currentTimestamp.longValue());
			String activityName = activity.getLocalClassName();
			ComposeDisposable callback = new ComposeDisposable(5, this, activityName);
			FirstDrawObserver analytics = this.analytics;
			if (analytics != null) {
				analytics.observe(activity, CompositionLocalDefaults.DEFAULT_CALLBACK, callback);
			}
		}
	}

	@Override
	public final void onActivityDestroyed(final Activity activity) {
	}

	@Override
	public final void onActivityPaused(final Activity activity) {
	}

	@Override
	public final void onActivityPostCreated(final Activity activity, final Bundle savedInstanceState) {
		if (this.recordIgnoredActivity(activity)) {
			((StartupTrackerImpl) this.startupState).clock.now();
		}
	}

	@Override
	public final void onActivityPreCreated(final Activity activity, final Bundle savedInstanceState) {
		this.startTrace(activity);
		if (this.recordIgnoredActivity(activity)) {
			StartupTrackerImpl impl = (StartupTrackerImpl) this.startupState;
			Number currentTimestamp = impl.clock.now();
			impl.activityPreCreatedMs = Long.valueOf(currentTimestamp.longValue());
		}
	}

	@Override
	public final void onActivityResumed(final Activity activity) {
		// Checks the annotation directly rather than the stored hash, so any non-Retained activity
		// updates the resumed name and time.
		if (!activity.getClass().isAnnotationPresent(Retained.class)) {
			StartupTracker startupState = this.startupState;
			String activityName = activity.getLocalClassName();
			StartupTrackerImpl impl = (StartupTrackerImpl) startupState;
			Number currentTimestamp = impl.clock.now();
			impl.resumedActivityName = activityName;
			impl.activityResumedMs = Long.valueOf(currentTimestamp.longValue());
			// Only a tracker in state RESUMED ends startup here, and it uses the timestamp that
			// was just stored.
			if (impl.state == StartupState.RESUMED) {
				impl.endStartup(currentTimestamp.longValue(), true);
			}
		}
	}

	@Override
	public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
	}

	@Override
	public final void onActivityStarted(final Activity activity) {
		// Calls isIgnored without recording, so only the activity that was last recorded stamps
		// the started time.
		if (this.isIgnored(activity)) {
			StartupTrackerImpl impl = (StartupTrackerImpl) this.startupState;
			Number currentTimestamp = impl.clock.now();
			impl.activityStartedMs = Long.valueOf(currentTimestamp.longValue());
		}
	}

	@Override
	public final void onActivityStopped(final Activity activity) {
	}
}
