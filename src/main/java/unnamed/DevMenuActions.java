/*
 * Dispatches developer-menu callbacks: each instance is a Function1 whose fixed actionId picks one
 * branch, and every branch acts on the assigned MoreDevFragment or its view model. Nearly all
 * branches take a Boolean from a switch or button; one takes a NotificationConfig and fires a deep
 * link built from it. Branches do things such as calling performDevAction with a DevAction,
 * launching a coroutine task, setting a flag state or writing a setting through devSettings,
 * featureFlags or SettingsStore. invoke returns Unit from every branch, and any throwable leaves
 * through rethrow as it is.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.pg.oralb.oralbapp.StartActivity;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class DevMenuActions implements Function1 {
	/**
	 * Must be set before invoke; every branch dereferences it, so a null fragment fails with
	 * NullPointerException.
	 */
	public MoreDevFragment fragment;
	/**
	 * Selects the branch in invoke: 0 to 18 each have their own case, and any other value falls to
	 * the default, which sets the feature-flag override.
	 */
	public final int actionId;

	public DevMenuActions(int actionId) {
		this.actionId = actionId;
	}

	@Override
	public final Object invoke(Object value) {
		// The catch hands every throwable to rethrow unchanged; nothing in invoke is swallowed.
		try {
			int actionId = this.actionId;
			Unit unit = Unit.INSTANCE;
			MoreDevFragment fragment = this.fragment;
			switch (actionId) {
				// Button-style branches like this one only cast the value to Boolean, which throws
				// ClassCastException for another type, and otherwise ignore it.
				case 0:
					{
						((Boolean) value).getClass();
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						int length = MessageDurations.defaultLength;
						// make may return null, in which case no message appears, but the task
						// below still launches.
						MessageBar message = MessageBars.make(fragment.getView(), 2132017965, 28);
						if (message != null) {
							message.show();
						}
						FragmentScope scope = FragmentScopes.scopeOf(fragment);
						TaskDispatcher sharedDispatcher = DispatcherHolder.shared;
						// Starts FragmentTask in the fragment's scope on the main dispatcher;
						// invoke returns Unit without waiting for it to finish.
						CoroutineLauncher.launch(scope, MainDispatchers.main, null, new FragmentTask(fragment, null, 8), 2);
						return unit;
					}
				case 1:
					{
						((Boolean) value).getClass();
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						fragment.performDevAction(DevAction.GENERATE_SESSION_DATA);
						return unit;
					}
				case 2:
					{
						Boolean checked = (Boolean) value;
						boolean isChecked = checked;
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						SettingsStore store = fragment.getViewModel().settingsStore;
						// The preference is written first, then the same Boolean is pushed into
						// surveyOverride, so the stored value is in place before observers see the
						// update.
						PrefsUtil.putBoolean(store.prefs, "OVERRIDE_SURVEY", isChecked);
						store.surveyOverride.update(checked);
						return unit;
					}
				case 3:
					{
						((Boolean) value).getClass();
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						fragment.performDevAction(DevAction.UNLOCK_ALL_MEDALS);
						return unit;
					}
				case 4:
					{
						((Boolean) value).getClass();
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						fragment.performDevAction(DevAction.CLEAR_TERMS_SELECTION);
						return unit;
					}
				case 5:
					{
						((Boolean) value).getClass();
						// Sets the flag state to TRUE whatever the value was; the Boolean only has
						// to pass the cast.
						fragment.secondFlagState.setValue(Boolean.TRUE);
						return unit;
					}
				case 6:
					{
						boolean isChecked = (Boolean) value;
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						MoreDevViewModel viewModel = fragment.getViewModel();
						// Acts only on a real change, so repeating the current value neither
						// rewrites devSettings nor notifies observers again.
						if (viewModel.firstSwitchChecked != isChecked) {
							viewModel.firstSwitchChecked = isChecked;
							viewModel.devSettings.setFirstSwitch(isChecked);
							viewModel.notifyPropertyChanged(144);
						}
						return unit;
					}
				case 7:
					{
						((Boolean) value).getClass();
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						fragment.triggerDevAction();
						return unit;
					}
				case 8:
					{
						((Boolean) value).getClass();
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						MoreDevViewModel viewModel = fragment.getViewModel();
						viewModel.getClass();
						// Runs ViewModelTask in the view model's own scope, unlike case 0, which
						// uses the fragment's scope.
						CoroutineLauncher.launch(BindingAdapterUtil.viewModelScope(viewModel), null, null, new ViewModelTask(viewModel, null), 3);
						return unit;
					}
				case 9:
					{
						((Boolean) value).getClass();
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						fragment.performDevAction(DevAction.DEV_SHOW_NOTIFICATION);
						return unit;
					}
				case 10:
					{
						((Boolean) value).getClass();
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						fragment.performDevAction(DevAction.DEV_SCHEDULE_MODULE_REMINDER);
						return unit;
					}
				case 11:
					{
						boolean isChecked = (Boolean) value;
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						fragment.getViewModel().devSettings.setDevMode(isChecked);
						return unit;
					}
				case 12:
					{
						((Boolean) value).getClass();
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						fragment.performDevAction(DevAction.DEV_SHOW_POWER_UP_NOTIFICATIONS);
						return unit;
					}
				case 13:
					{
						boolean isChecked = (Boolean) value;
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						MoreDevViewModel viewModel = fragment.getViewModel();
						// Same change guard as case 6, applied to the second switch.
						if (viewModel.secondSwitchChecked != isChecked) {
							viewModel.secondSwitchChecked = isChecked;
							viewModel.devSettings.setSecondSwitch(isChecked);
							viewModel.notifyPropertyChanged(144);
						}
						return unit;
					}
				case 14:
					{
						((Boolean) value).getClass();
						fragment.firstFlagState.setValue(Boolean.TRUE);
						return unit;
					}
				case 15:
					{
						boolean isChecked = (Boolean) value;
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						fragment.getViewModel().devSettings.setDebugMode(isChecked);
						return unit;
					}
				// The only branch whose value is a NotificationConfig; any other type throws
				// ClassCastException here.
				case 16:
					{
						NotificationConfig config = (NotificationConfig) value;
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						config.getClass();
						Bundle bundle = new Bundle();
						// The id is put first, so an extra from config with the same key
						// overwrites it.
						bundle.putInt("ORAL_B_NOTIFICATION_ID", 0);
						for (Map.Entry entry : (Set<Map.Entry>) config.getExtras().entrySet()) {
							// Each extra value is cast to Parcelable; a non-Parcelable entry
							// throws and aborts before anything is sent.
							bundle.putParcelable((String) entry.getKey(), (Parcelable) entry.getValue());
						}
						Context context;
						DeepLinkBuilder builder = new DeepLinkBuilder(Objects.requireNonNull(context = fragment.requireContext()));
						Intent intent = (Intent) builder.intent;
						// Names StartActivity explicitly as the component, so the intent targets
						// that activity in this app.
						intent.setComponent(new ComponentName(context, StartActivity.class));
						builder.setGraph(config.getTarget().getNavGraph());
						DeepLinkBuilder.setDestination(builder, config.getTarget().getNavDestination());
						builder.args = bundle;
						// The same bundle is stored both as builder.args and under the navigation
						// deep-link extras key on the intent.
						intent.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
						// Sends the pending intent immediately rather than keeping it for later.
						builder.createPendingIntent().send();
						return unit;
					}
				case 17:
					{
						((Boolean) value).getClass();
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						fragment.performDevAction(DevAction.DEV_REFILL_TIME_EXPIRED);
						return unit;
					}
				case 18:
					{
						boolean isChecked = (Boolean) value;
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						fragment.getViewModel().devSettings.setTestMode(isChecked);
						return unit;
					}
				// Every actionId outside 0 to 18 lands here.
				default:
					{
						boolean isChecked = (Boolean) value;
						DevSettingsCompanion companion = MoreDevFragment.Companion;
						fragment.getViewModel().featureFlags.store.setOverride(isChecked);
						return unit;
					}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
