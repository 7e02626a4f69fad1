/*
 * Binds an OTA settings view model to a screen of device-version text views, two action buttons, a
 * delay input, a manifest URL input, a progress bar and an app bar. Property changes from the view
 * model set bits in dirtyFlags through onFieldChange, and setViewModel and requestRebind also set
 * bits and schedule a pass. executeBindings then consumes the bits and recomputes only the values
 * whose masks match before writing them to views. Clicks on the two buttons come back through
 * onViewClick and go to the view model's repository. The app bar, click listeners and delay text
 * watcher are wired only during a full rebind.
 */
package unnamed;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.library.baseAdapters.R;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.ui.components.Appbar;

import java.lang.invoke.VarHandle;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dirty bit layout: bit 0 (value 1) marks the view model itself, bits 1 to 10 (values 2 to 1024)
 * each mark one view model property, and bit 12 (value 4096) marks a full rebind.
 */
public final class BrushingSessionBinding extends AbstractBrushingSessionBinding implements ViewClickHandler {
	// Maps layout view ids to their index in the bound view array.
	public static final SparseIntArray VIEW_ID_MAP;

	static {
		// Only slots 22 through 53 are keyed here by view id; slots 0 to 21, which the constructor
		// reads for the bound views, are not listed in this map.
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put(2131362372, 22);
		VIEW_ID_MAP.put(2131362972, 23);
		VIEW_ID_MAP.put(2131363632, 24);
		VIEW_ID_MAP.put(2131362969, 25);
		VIEW_ID_MAP.put(2131363623, 26);
		VIEW_ID_MAP.put(2131362970, 27);
		VIEW_ID_MAP.put(2131363625, 28);
		VIEW_ID_MAP.put(2131362985, 29);
		VIEW_ID_MAP.put(2131363675, 30);
		VIEW_ID_MAP.put(2131362979, 31);
		VIEW_ID_MAP.put(2131363658, 32);
		VIEW_ID_MAP.put(2131362975, 33);
		VIEW_ID_MAP.put(2131363647, 34);
		VIEW_ID_MAP.put(2131362976, 35);
		VIEW_ID_MAP.put(2131363646, 36);
		VIEW_ID_MAP.put(2131362968, 37);
		VIEW_ID_MAP.put(2131363615, 38);
		VIEW_ID_MAP.put(2131362977, 39);
		VIEW_ID_MAP.put(2131363655, 40);
		VIEW_ID_MAP.put(2131362980, 41);
		VIEW_ID_MAP.put(2131363660, 42);
		VIEW_ID_MAP.put(2131362971, 43);
		VIEW_ID_MAP.put(2131363630, 44);
		VIEW_ID_MAP.put(2131362974, 45);
		VIEW_ID_MAP.put(2131363643, 46);
		VIEW_ID_MAP.put(2131362978, 47);
		VIEW_ID_MAP.put(2131363656, 48);
		VIEW_ID_MAP.put(2131363513, 49);
		VIEW_ID_MAP.put(2131362982, 50);
		VIEW_ID_MAP.put(2131362981, 51);
		VIEW_ID_MAP.put(2131362973, 52);
		VIEW_ID_MAP.put(2131362986, 53);
	}

	/**
	 * Created with argument 19, with this binding as its delegate; on each full rebind it becomes
	 * the target of the text watcher attached to the delay input.
	 */
	public final PolymorphicWrapper dirtyListener;
	/**
	 * Carry callback ids 1 and 2, which onViewClick switches on, so these numbers must stay in
	 * step with that method.
	 */
	public final PositionClickListener firstClickCallback;
	public final PositionClickListener secondClickCallback;
	/**
	 * Pending update bits, read and written only while synchronized on this binding;
	 * executeBindings maps each bit to the views it drives.
	 */
	public long dirtyFlags;

	public BrushingSessionBinding(View view) {
		super(1, view, null);
		// Allocates 54 slots: 0 to 21 for the views cast below and stored in fields, 22 to 53 for
		// the ids in VIEW_ID_MAP.
		Object[] bindings = DataBindingBase.mapBindings(view, 54, null, VIEW_ID_MAP);
		Button primaryButton = (Button) bindings[16];
		Button secondaryButton = (Button) bindings[19];
		Guideline guideline = (Guideline) bindings[22];
		EditText manifestUrlInput = (EditText) bindings[14];
		Appbar appbar = (Appbar) bindings[1];
		LinearLayout sectionLayout = (LinearLayout) bindings[37];
		LinearLayout sectionLayout1 = (LinearLayout) bindings[25];
		LinearLayout sectionLayout2 = (LinearLayout) bindings[27];
		LinearLayout sectionLayout3 = (LinearLayout) bindings[43];
		LinearLayout sectionLayout4 = (LinearLayout) bindings[23];
		LinearLayout sectionLayout5 = (LinearLayout) bindings[52];
		LinearLayout sectionLayout6 = (LinearLayout) bindings[45];
		LinearLayout sectionLayout7 = (LinearLayout) bindings[33];
		LinearLayout sectionLayout8 = (LinearLayout) bindings[35];
		LinearLayout sectionLayout9 = (LinearLayout) bindings[39];
		LinearLayout sectionLayout10 = (LinearLayout) bindings[47];
		LinearLayout sectionLayout11 = (LinearLayout) bindings[31];
		LinearLayout sectionLayout12 = (LinearLayout) bindings[41];
		LinearLayout sectionLayout13 = (LinearLayout) bindings[51];
		LinearLayout sectionLayout14 = (LinearLayout) bindings[50];
		LinearLayout sectionLayout15 = (LinearLayout) bindings[29];
		LinearLayout sectionLayout16 = (LinearLayout) bindings[53];
		EditText otaDelayInput = (EditText) bindings[15];
		ProgressBar progressBar = (ProgressBar) bindings[21];
		Spinner spinner = (Spinner) bindings[49];
		TextView secondControllerTextView = (TextView) bindings[9];
		TextView unboundTextView2 = (TextView) bindings[38];
		TextView protocolVersionTextView = (TextView) bindings[3];
		TextView unboundTextView4 = (TextView) bindings[26];
		TextView bootloaderTextView = (TextView) bindings[4];
		TextView unboundTextView6 = (TextView) bindings[28];
		TextView firmwareIdTextView = (TextView) bindings[12];
		TextView unboundTextView8 = (TextView) bindings[44];
		TextView deviceTypeTextView = (TextView) bindings[2];
		TextView unboundTextView10 = (TextView) bindings[24];
		TextView secondaryMessageTextView = (TextView) bindings[18];
		TextView deviceUuidTextView = (TextView) bindings[13];
		TextView unboundTextView13 = (TextView) bindings[46];
		TextView hardwareVersionTextView = (TextView) bindings[7];
		TextView hardwareConfigurationTextView = (TextView) bindings[8];
		TextView unboundTextView16 = (TextView) bindings[36];
		TextView unboundTextView17 = (TextView) bindings[34];
		TextView infoSectorTextView = (TextView) bindings[10];
		TextView unboundTextView19 = (TextView) bindings[40];
		TextView unboundTextView20 = (TextView) bindings[48];
		TextView mediaContentTextView = (TextView) bindings[6];
		TextView unboundTextView22 = (TextView) bindings[32];
		TextView memoryMapTextView = (TextView) bindings[11];
		TextView unboundTextView24 = (TextView) bindings[42];
		TextView primaryMessageTextView = (TextView) bindings[17];
		TextView softwareVersionTextView = (TextView) bindings[5];
		TextView unboundTextView27 = (TextView) bindings[30];
		TextView footerTextView = (TextView) bindings[20];

		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.manifestUrlInput = manifestUrlInput;
		this.appbar = appbar;
		this.otaDelayInput = otaDelayInput;
		this.progressBar = progressBar;
		this.spinner = spinner;
		this.secondControllerView = secondControllerTextView;
		this.protocolVersionView = protocolVersionTextView;
		this.bootloaderView = bootloaderTextView;
		this.firmwareIdView = firmwareIdTextView;
		this.deviceTypeView = deviceTypeTextView;
		this.secondaryMessageView = secondaryMessageTextView;
		this.deviceUuidView = deviceUuidTextView;
		this.hardwareVersionView = hardwareVersionTextView;
		this.hardwareConfigurationView = hardwareConfigurationTextView;
		this.infoSectorView = infoSectorTextView;
		this.mediaContentView = mediaContentTextView;
		this.memoryMapView = memoryMapTextView;
		this.primaryMessageView = primaryMessageTextView;
		this.softwareVersionView = softwareVersionTextView;
		this.footerView = footerTextView;

		// The store-store fence orders the delegate write before the wrapper is published in the
		// final field, so code that sees dirtyListener also sees its delegate.
		PolymorphicWrapper listener = new PolymorphicWrapper(19);
		listener.delegate = this;
		VarHandle.storeStoreFence();
		this.dirtyListener = listener;

		// Setting every bit marks all views dirty; requestRebind at the end of the constructor
		// then replaces this value with the full-rebind bit 4096.
		this.dirtyFlags = -1L;
		this.primaryButton.setTag(null);
		this.secondaryButton.setTag(null);
		this.manifestUrlInput.setTag(null);
		this.appbar.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.otaDelayInput.setTag(null);
		this.progressBar.setTag(null);
		this.secondControllerView.setTag(null);
		this.protocolVersionView.setTag(null);
		this.bootloaderView.setTag(null);
		this.firmwareIdView.setTag(null);
		this.deviceTypeView.setTag(null);
		this.secondaryMessageView.setTag(null);
		this.deviceUuidView.setTag(null);
		this.hardwareVersionView.setTag(null);
		this.hardwareConfigurationView.setTag(null);
		this.infoSectorView.setTag(null);
		this.mediaContentView.setTag(null);
		this.memoryMapView.setTag(null);
		this.primaryMessageView.setTag(null);
		this.softwareVersionView.setTag(null);
		this.footerView.setTag(null);

		this.setRootTag(view);
		// executeBindings attaches these two listeners to the buttons only when bit 4096 is set.
		this.firstClickCallback = new PositionClickListener(this, 1);
		this.secondClickCallback = new PositionClickListener(this, 2);
		// Leaves dirtyFlags at 4096 and schedules the first pass; because every mask in
		// executeBindings includes 4096, every branch runs once.
		this.requestRebind();
	}

	@Override
	public final void onViewClick(int callbackId) {
		// Id 1 comes from the primary button's listener and id 2 from the secondary button's. Any
		// other id does nothing, and so does a click while no view model is set.
		if (callbackId != 1) {
			if (callbackId == 2) {
				OtaSettingsViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.otaRepository.onSecondaryAction();
				}
			}
		} else {
			OtaSettingsViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.otaRepository.onPrimaryAction();
			}
		}
	}

	@Override
	public final void executeBindings() {
		long flags;
		// The flags are taken and cleared under the lock. A property change that arrives during
		// this pass therefore sets fresh bits and is handled in the next pass rather than lost.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		// These defaults are never written to a view when their branch is skipped, because each
		// view write below checks the same mask as the computation above it.
		String otaDelayText = null;
		String protocolVersionText = null;
		String secondControllerText = null;
		String deviceTypeText = null;
		String firmwareIdText = null;
		String secondaryMessageText = null;
		String primaryMessageText = null;
		String deviceUuidText = null;
		String mediaContentText = null;
		String bootloaderText = null;
		String memoryMapText = null;
		String softwareVersionText = null;
		String hardwareConfigurationText = null;
		String hardwareVersionText = null;
		String infoSectorText = null;

		boolean manifestUrlVisible = false;
		boolean primaryEnabled = false;
		boolean secondaryEnabled = false;
		boolean hasProgress = false;
		String footerText = null;
		int progress = 0;

		OtaSettingsViewModel viewModel = this.viewModel;

		// Bit 4096 requests a full rebind; the lower bits track single view model properties.
		if ((flags & 8191L) != 0L) {
			// Each mask is 4096 plus bit value 1 plus one property bit, so a full rebind, a new
			// view model or that one property's change recomputes the value. For example, 4113 is
			// 4096 + 16 + 1, so a change to field 198 (bit 16) recomputes only the delay text.
			if ((flags & 4113L) != 0L) {
				long delay = viewModel != null ? viewModel.otaDelay : 0L;
				otaDelayText = AppUtils.concat(delay, "");
			}
			// This branch covers the whole brush block. With no view model or no brush, the int
			// values stay 0, the boxed ones stay null and pass through safeUnbox, and the UUID
			// text stays null.
			if ((flags & 4099L) != 0L) {
				Brush brush = viewModel != null ? viewModel.brush : null;

				CharacteristicDescriptor protocolVersion = null;
				UUID uuid = null;
				Integer mediaContentVersion = null;
				Integer bootloaderVersion = null;
				Integer memoryMapVersion = null;
				int softwareVersion = 0;
				Integer hardwareConfiguration = null;
				Integer hardwareVersion = null;
				Brush.Type deviceType = null;
				Integer infoSectorVersion = null;
				Integer secondControllerVersion = null;

				if (brush != null) {
					protocolVersion = brush.getProtocolVersion();
					uuid = brush.getDeviceUUID();
					mediaContentVersion = brush.getMediaContentVersion();
					bootloaderVersion = brush.getBootloaderVersion();
					memoryMapVersion = brush.getMemoryMapVersion();
					softwareVersion = brush.getSoftwareVersion();
					hardwareConfiguration = brush.getHardwareConfiguration();
					hardwareVersion = brush.getHardwareVersion();
					deviceType = brush.getDeviceType();
					infoSectorVersion = brush.getInfoSectorVersion();
					secondControllerVersion = brush.getSecondControllerVersion();
				}

				// A missing protocol descriptor is formatted as 0.
				int protocolVersionNumber = protocolVersion != null ? protocolVersion.getVersion() : 0;
				if (uuid != null) {
					deviceUuidText = uuid.toString();
				}
				int mediaContentNumber = DataBindingBase.safeUnbox(mediaContentVersion);
				int bootloaderNumber = DataBindingBase.safeUnbox(bootloaderVersion);
				int memoryMapNumber = DataBindingBase.safeUnbox(memoryMapVersion);
				softwareVersionText = DecimalFormatter.format(softwareVersion);
				int hardwareConfigurationNumber = DataBindingBase.safeUnbox(hardwareConfiguration);
				int hardwareVersionNumber = DataBindingBase.safeUnbox(hardwareVersion);
				int infoSectorNumber = DataBindingBase.safeUnbox(infoSectorVersion);
				int secondControllerNumber = DataBindingBase.safeUnbox(secondControllerVersion);

				// Without a device type, the format string receives 0 as the value and null as the
				// name.
				int deviceTypeValue = 0;
				String deviceTypeName = null;
				if (deviceType != null) {
					deviceTypeValue = deviceType.getValue();
					deviceTypeName = deviceType.name();
				}

				protocolVersionText = DecimalFormatter.format(protocolVersionNumber);
				mediaContentText = DecimalFormatter.format(mediaContentNumber);
				bootloaderText = DecimalFormatter.format(bootloaderNumber);
				memoryMapText = DecimalFormatter.format(memoryMapNumber);
				hardwareConfigurationText = DecimalFormatter.format(hardwareConfigurationNumber);
				hardwareVersionText = DecimalFormatter.format(hardwareVersionNumber);
				infoSectorText = DecimalFormatter.format(infoSectorNumber);
				secondControllerText = DecimalFormatter.format(secondControllerNumber);
				// The device type text comes from a string resource formatted with both the
				// numeric type value and the enum constant's name.
				deviceTypeText = SydalioStrings.getFormattedString(2132018189, this.deviceTypeView.getResources(), deviceTypeValue, deviceTypeName);
			}
			if ((flags & 4129L) != 0L) {
				primaryEnabled = viewModel != null ? viewModel.ready : false;
			}
			if ((flags & 4101L) != 0L) {
				firmwareIdText = viewModel != null ? viewModel.firmwareId : null;
			}
			if ((flags & 4225L) != 0L) {
				secondaryMessageText = viewModel != null ? viewModel.secondaryMessage : null;
			}
			if ((flags & 4105L) != 0L) {
				// The manifest URL input is shown only when lastError equals CUSTOM; areEqual
				// treats a null lastError as unequal, so the input is hidden.
				manifestUrlVisible = viewModel != null && Intrinsics.areEqual(viewModel.lastError, "CUSTOM");
			}
			if ((flags & 4161L) != 0L) {
				primaryMessageText = viewModel != null ? viewModel.primaryMessage : null;
			}
			if ((flags & 4353L) != 0L) {
				secondaryEnabled = viewModel != null && viewModel.busy;
			}
			if ((flags & 4609L) != 0L) {
				footerText = viewModel != null ? viewModel.footerText : null;
			}
			if ((flags & 5121L) != 0L) {
				// hasProgress is false for 0 or any negative value. For example, progress 0 is
				// still written to the bar, but the bar is passed false for shown.
				progress = viewModel != null ? viewModel.progress : 0;
				hasProgress = progress > 0;
			}
		}

		if ((flags & 4129L) != 0L) {
			this.primaryButton.setEnabled(primaryEnabled);
		}
		// Listeners, app bar options and the title are set only on a full rebind, because no
		// property bit is part of this mask.
		if ((flags & 4096L) != 0L) {
			this.primaryButton.setOnClickListener(this.firstClickCallback);
			this.secondaryButton.setOnClickListener(this.secondClickCallback);

			BindingAdapters.setBackEnabled(this.appbar, true);
			BindingAdapters.setTitleEnabled(this.appbar, true);
			BindingAdapters.setMenuEnabled(this.appbar, false);
			BindingAdapters.setTitle(this.appbar, SydalioStrings.getString(2132019074, this.appbar.getResources()));

			InputTextWatcher2 textWatcher = null;
			PolymorphicWrapper listener = this.dirtyListener;
			if (listener != null) {
				textWatcher = new InputTextWatcher2(1);
				textWatcher.target = listener;
				VarHandle.storeStoreFence();
			}
			// The current watcher is stored in the view's tag under R.id.textWatcher, so the next
			// full rebind can find and remove it before adding a new one. Without this, every full
			// rebind would stack another watcher on the input.
			int textWatcherTag = R.id.textWatcher;
			int apiLevel = ListenerTracker.apiLevel;
			Object existingTag = this.otaDelayInput.getTag(textWatcherTag);
			this.otaDelayInput.setTag(textWatcherTag, textWatcher);
			TextWatcher oldWatcher = (TextWatcher) existingTag;
			if (oldWatcher != null) {
				this.otaDelayInput.removeTextChangedListener(oldWatcher);
			}
			if (textWatcher != null) {
				this.otaDelayInput.addTextChangedListener(textWatcher);
			}
		}
		if ((flags & 4353L) != 0L) {
			this.secondaryButton.setEnabled(secondaryEnabled);
		}
		if ((flags & 4105L) != 0L) {
			SpanFactory.setVisible(this.manifestUrlInput, manifestUrlVisible);
		}
		if ((flags & 4113L) != 0L) {
			TextBinder.setText(this.otaDelayInput, otaDelayText);
		}
		if ((flags & 5121L) != 0L) {
			this.progressBar.setProgress(progress);
			BleFormatter.setShown(this.progressBar, hasProgress);
		}
		// Eleven views share the brush mask; the firmware id view has its own bit (value 4) and is
		// written separately below.
		if ((flags & 4099L) != 0L) {
			TextBinder.setText(this.secondControllerView, secondControllerText);
			TextBinder.setText(this.protocolVersionView, protocolVersionText);
			TextBinder.setText(this.bootloaderView, bootloaderText);
			TextBinder.setText(this.deviceTypeView, deviceTypeText);
			TextBinder.setText(this.deviceUuidView, deviceUuidText);
			TextBinder.setText(this.hardwareVersionView, hardwareVersionText);
			TextBinder.setText(this.hardwareConfigurationView, hardwareConfigurationText);
			TextBinder.setText(this.infoSectorView, infoSectorText);
			TextBinder.setText(this.mediaContentView, mediaContentText);
			TextBinder.setText(this.memoryMapView, memoryMapText);
			TextBinder.setText(this.softwareVersionView, softwareVersionText);
		}
		if ((flags & 4101L) != 0L) {
			TextBinder.setText(this.firmwareIdView, firmwareIdText);
		}
		if ((flags & 4225L) != 0L) {
			TextBinder.setText(this.secondaryMessageView, secondaryMessageText);
		}
		if ((flags & 4161L) != 0L) {
			TextBinder.setText(this.primaryMessageView, primaryMessageText);
		}
		if ((flags & 4609L) != 0L) {
			TextBinder.setText(this.footerView, footerText);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		// Any set bit, including the full-rebind bit, counts as pending.
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void requestRebind() {
		synchronized (this) {
			// Assigning instead of OR-ing drops any pending property bits. This loses nothing,
			// because every mask in executeBindings includes 4096.
			this.dirtyFlags = 4096L;
		}
		this.scheduleRebind();
	}

	@Override
	public final boolean onFieldChange(int sourceId, int fieldId, Object value) {
		// Only source 0, the view model registered by setViewModel, is handled. Each known field
		// id sets one dirty bit and returns true; an unknown field id or another source returns
		// false and leaves the flags unchanged.
		if (sourceId == 0) {
			OtaSettingsViewModel viewModel = (OtaSettingsViewModel) value;
			if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 1L;
					return true;
				}
			}
			if (fieldId == 16) {
				synchronized (this) {
					this.dirtyFlags |= 2L;
					return true;
				}
			}
			if (fieldId == 72) {
				synchronized (this) {
					this.dirtyFlags |= 4L;
					return true;
				}
			}
			// Field ids 318 and 269 share bit value 8, so either one refreshes the manifest URL
			// visibility (mask 4105).
			if (fieldId == 318) {
				synchronized (this) {
					this.dirtyFlags |= 8L;
					return true;
				}
			}
			if (fieldId == 269) {
				synchronized (this) {
					this.dirtyFlags |= 8L;
					return true;
				}
			}
			if (fieldId == 198) {
				synchronized (this) {
					this.dirtyFlags |= 16L;
					return true;
				}
			}
			if (fieldId == 185) {
				synchronized (this) {
					this.dirtyFlags |= 32L;
					return true;
				}
			}
			if (fieldId == 200) {
				synchronized (this) {
					this.dirtyFlags |= 64L;
					return true;
				}
			}
			if (fieldId == 199) {
				synchronized (this) {
					this.dirtyFlags |= 128L;
					return true;
				}
			}
			if (fieldId == 336) {
				synchronized (this) {
					this.dirtyFlags |= 256L;
					return true;
				}
			}
			if (fieldId == 202) {
				synchronized (this) {
					this.dirtyFlags |= 512L;
					return true;
				}
			}
			if (fieldId == 201) {
				synchronized (this) {
					this.dirtyFlags |= 1024L;
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final boolean onLocalChange(int localId, Object value) {
		// localId is ignored; a non-null value of another type throws ClassCastException.
		this.setViewModel((OtaSettingsViewModel) value);
		return true;
	}

	@Override
	public final void setViewModel(OtaSettingsViewModel viewModel) {
		// Registering as source 0 routes the view model's notifications to onFieldChange. Bit
		// value 1 is part of every property mask, so the next pass recomputes all view-model
		// values but not the full-rebind work.
		this.updateRegistration(viewModel, 0);
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		// Observers of this binding are notified with property id 343 before the pass is
		// scheduled.
		this.notifyPropertyChanged(343);
		this.scheduleRebind();
	}
}
