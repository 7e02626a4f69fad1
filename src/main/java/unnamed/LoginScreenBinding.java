/*
 * Binds the login screen's views to a LoginViewModel and turns clicks back into view-model
 * actions. The constructor maps the inflated views into fields, wires three PositionClickListeners
 * and calls invalidateAll, so the first executeBindings does a full pass. Changes reported through
 * onFieldChange or setViewModel set bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views they cover. The included
 * header binding is invalidated, given the lifecycle host and flushed along with this one.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.amazonaws.mobile.client.R;

public final class LoginScreenBinding extends ScreenBindingBase implements ClickHandler2 {

	/**
	 * Fourteen binding slots in total; the static block registers one include, the header, at slot
	 * 6.
	 */
	public static final IncludedLayouts includedLayouts = new IncludedLayouts(14);
	public static final SparseIntArray viewsWithIds;

	static {
		final String[] array = {"login_layout_header"};
		includedLayouts.setArrays(0, new int[] {6}, new int[] {2131558655}, array);
		// Views found by resource id land in slots 7 to 13; the constructor reads them back from
		// mapBindings at these indices.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.content, 7);
		viewsWithIds.put(2131363343, 8);
		viewsWithIds.put(2131363337, 9);
		viewsWithIds.put(2131362873, 10);
		viewsWithIds.put(2131362608, 11);
		viewsWithIds.put(2131363220, 12);
		viewsWithIds.put(2131363335, 13);
	}

	/**
	 * Pending work: 0x1 header, 0x2 busyState, 0x4 validState, 0x8 view model, 0x10 full rebind.
	 * executeBindings adds scratch bits 0x20/0x40 for valid false/true and 0x80/0x100 for busy
	 * false/true. Guarded by this.
	 */
	public long dirtyFlags;
	public final PositionClickListener textClickListener;
	public final PositionClickListener actionClickListener;
	public final PositionClickListener imageClickListener;

	public LoginScreenBinding(final View container) {
		super(4, container, null);
		// One view per slot, indexed as in the static tables; slot 0 is the root ConstraintLayout.
		final Object[] mapBindings = BindingBase.mapBindings(container, 14, includedLayouts, viewsWithIds);
		final NestedScrollView nestedScrollView = (NestedScrollView)mapBindings[7];
		final ComposeView composeView = (ComposeView)mapBindings[11];
		final TextView textView = (TextView)mapBindings[3];
		final SettingsItemBinding header = (SettingsItemBinding)mapBindings[6];
		final ImageView imageView = (ImageView)mapBindings[2];
		final LinearLayout linearLayout = (LinearLayout)mapBindings[10];
		final TextView statusView = (TextView)mapBindings[1];
		final Button button = (Button)mapBindings[5];
		final ComposeView composeView2 = (ComposeView)mapBindings[12];
		final ProgressBar progressBar = (ProgressBar)mapBindings[4];
		final Button button2 = (Button)mapBindings[13];
		final TextView textView3 = (TextView)mapBindings[9];
		final TextView textView4 = (TextView)mapBindings[8];
		this.fieldsView = composeView;
		this.loginTxtTitle = textView;
		this.loginLayoutHeader = header;
		this.loginText = imageView;
		this.statusView = statusView;
		this.actionButton = button;
		this.validationView = composeView2;
		this.progressBar = progressBar;
		this.secondaryButton = button2;
		this.titleView = textView3;
		this.messageView = textView4;
		// Overwritten by invalidateAll at the end of the constructor, which leaves only the 0x10
		// bit.
		this.dirtyFlags = -1L;
		textView.setTag((Object)null);
		if (header != null) {
			header.owner = this;
		}
		imageView.setTag((Object)null);
		statusView.setTag((Object)null);
		((ConstraintLayout)mapBindings[0]).setTag((Object)null);
		button.setTag((Object)null);
		progressBar.setTag((Object)null);
		this.setRootTag(container);
		// The ids passed here are the values handleCallback switches on.
		this.textClickListener = new PositionClickListener(this, 2);
		this.actionClickListener = new PositionClickListener(this, 3);
		this.imageClickListener = new PositionClickListener(this, 1);
		this.invalidateAll();
	}

	// 1: image, 2: title text, 3: action button
	@Override
	public final void handleCallback(final int n) {
		// Each case does nothing while no view model is set, so clicks before setViewModel are
		// dropped.
		switch (n) {
		case 3: {
			final LoginViewModel loginViewModel = this.loginViewModel;
			if (loginViewModel != null) {
				final Context context = this.root.getContext();
				// Hides the error and marks busy before the coroutine starts; the busyState
				// observation then shows the progress bar and disables the action button on the
				// next rebind.
				loginViewModel.errorVisible.setValue(Boolean.FALSE);
				loginViewModel.busyState.setValue(Boolean.TRUE);
				loginViewModel.analytics.track(LoginClickedEvent.INSTANCE);
				CoroutineBuilders.launch(ViewModelScopes.scopeOf(loginViewModel), loginViewModel.dispatcher, null, new SuspendTask(loginViewModel, context, null, 5), 2);
			}
			break;
		}
		case 2: {
			final LoginViewModel loginViewModel2 = this.loginViewModel;
			if (loginViewModel2 != null) {
				loginViewModel2.analytics.track(LinkClickedEvent.INSTANCE);
				loginViewModel2.navigation.setValue(LinkDestination.INSTANCE);
			}
			break;
		}
		case 1: {
			final LoginViewModel loginViewModel3 = this.loginViewModel;
			if (loginViewModel3 != null) {
				loginViewModel3.analytics.track(BackPressedEvent.INSTANCE);
				loginViewModel3.navigation.setValue(BackDestination.INSTANCE);
			}
			break;
		}
		default: {
			break;
		}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Takes and clears the pending bits atomically, so a change reported during binding sets
		// fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final LoginViewModel loginViewModel = this.loginViewModel;
		MutableWrappedObject busyState = null;
		Boolean busyValue;
		int progressVisibility;
		boolean valid;
		// 0x1E covers busyState, validState, the view model and a full rebind; a header-only
		// change (0x1) skips the derived state.
		if ((dirtyFlags & 0x1EL) != 0x0L) {
			// 0x1A is busyState, view model or full rebind: only these can change the busy flag
			// and the progress bar.
			final long busyDirty = dirtyFlags & 0x1AL;
			if (busyDirty != 0x0L) {
				if (loginViewModel != null) {
					busyState = loginViewModel.busyState;
				}
				else {
					busyState = null;
				}
				// Keeps observation slot 1 on the current busyState; onFieldChange maps that slot
				// to bit 0x2.
				this.updateRegistration(1, busyState);
				if (busyState != null) {
					busyValue = (Boolean)busyState.getValue();
				}
				else {
					busyValue = null;
				}
				final boolean busy = BindingBase.safeUnbox(busyValue);
				if (busyDirty != 0x0L) {
					if (busy) {
						dirtyFlags |= 0x100L;
					}
					else {
						dirtyFlags |= 0x80L;
					}
				}
				// Android visibility codes: 0 is VISIBLE and 8 is GONE, so the progress bar shows
				// only while busy.
				progressVisibility = busy ? 0 : 8;
			}
			else {
				progressVisibility = 0;
				busyState = null;
				busyValue = null;
			}
			WrappedObject validState;
			if (loginViewModel != null) {
				validState = loginViewModel.validState;
			}
			else {
				validState = null;
			}
			this.updateRegistration(2, validState);
			valid = BindingBase.safeUnbox(validState != null ? (Boolean)validState.getValue() : null);
			if ((dirtyFlags & 0x1EL) != 0x0L) {
				if (valid) {
					dirtyFlags |= 0x40L;
				}
				else {
					dirtyFlags |= 0x20L;
				}
			}
		}
		else {
			progressVisibility = 0;
			valid = false;
			busyValue = null;
		}
		boolean enabled;
		// 0x40 is set only when valid is true, so busy is read only when it matters; the button
		// ends up enabled when the form is valid and not busy.
		if ((dirtyFlags & 0x40L) != 0x0L) {
			WrappedObject busyState2;
			if (loginViewModel != null) {
				busyState2 = loginViewModel.busyState;
			}
			else {
				busyState2 = busyState;
			}
			this.updateRegistration(1, busyState2);
			final boolean busy = BindingBase.safeUnbox(busyState2 != null ? (Boolean)busyState2.getValue() : busyValue);
			if ((dirtyFlags & 0x1AL) != 0x0L) {
				if (busy) {
					dirtyFlags |= 0x100L;
				}
				else {
					dirtyFlags |= 0x80L;
				}
			}
			enabled = !busy;
		}
		else {
			enabled = false;
		}
		// Example: a validState change alone (0x4) with valid true and busy false gives
		// enabledDirty 0x4 and enabled true, while the progress bar is left alone because 0x4 &
		// 0x1A is zero.
		final long enabledDirty = dirtyFlags & 0x1EL;
		if (enabledDirty == 0x0L || !valid) {
			enabled = false;
		}
		// 0x10 only comes from invalidateAll, so listeners and the hidden status view are set once
		// per full rebind.
		if ((dirtyFlags & 0x10L) != 0x0L) {
			this.loginTxtTitle.setOnClickListener(this.textClickListener);
			this.loginText.setOnClickListener(this.imageClickListener);
			SpanFactory.setVisibility(this.statusView, false);
			this.actionButton.setOnClickListener(this.actionClickListener);
		}
		if ((dirtyFlags & 0x18L) != 0x0L) {
			// The header's view model follows this one whenever the view model changes or a full
			// rebind runs.
			this.loginLayoutHeader.setViewModel(loginViewModel);
		}
		if (enabledDirty != 0x0L) {
			this.actionButton.setEnabled(enabled);
		}
		if ((dirtyFlags & 0x1AL) != 0x0L) {
			this.progressBar.setVisibility(progressVisibility);
		}
		// Runs on every pass so the header's own pending changes are flushed with this binding.
		this.loginLayoutHeader.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0x0L) {
				return true;
			}
		}
		// Pending work in the header also counts, since executeBindings flushes it.
		return this.loginLayoutHeader.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, replacing pending bits with the full-rebind bit, which
			// every mask tested in executeBindings includes.
			this.dirtyFlags = 16L;
		}
		this.loginLayoutHeader.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
		// localFieldId is the observation slot given to updateRegistration or
		// updateViewModelRegistration; only fieldId 0 marks anything dirty.
		switch (localFieldId) {
		case 3: {
			final LoginViewModel loginViewModel = (LoginViewModel)object;
			if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 0x8L;
					return true;
				}
			}
			return false;
		}
		case 2: {
			final CombinedWrappedObject validState = (CombinedWrappedObject)object;
			if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 0x4L;
					return true;
				}
			}
			return false;
		}
		case 1: {
			final MutableWrappedObject busyState = (MutableWrappedObject)object;
			if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 0x2L;
					return true;
				}
			}
			return false;
		}
		case 0: {
			final SettingsItemBinding header = (SettingsItemBinding)object;
			if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 0x1L;
					return true;
				}
			}
			return false;
		}
		default: {
			return false;
		}
		}
	}

	@Override
	public final void setLifecycleHost(final LifecycleHost lifecycleHost) {
		super.setLifecycleHost(lifecycleHost);
		this.loginLayoutHeader.setLifecycleHost(lifecycleHost);
	}

	@Override
	public final boolean setVariableValue(final int n, final Object o) {
		// Every variable id is treated as the view model; o must be a LoginViewModel or null for
		// the cast to pass.
		this.setViewModel((LoginViewModel)o);
		return true;
	}

	@Override
	public final void setViewModel(final LoginViewModel loginViewModel) {
		// Slot 3 matches case 3 in onFieldChange, which sets the same 0x8 bit.
		this.updateViewModelRegistration(loginViewModel, 3);
		this.loginViewModel = loginViewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x8L;
		}
		this.notifyPropertyChanged(343);
		this.requestRebind();
	}
}
