/*
 * Data binding for a session screen driven by a StargateViewModel. Observable changes and property
 * notifications set bits in pendingDirtyFlags. executeBindings later takes and clears those bits
 * under the lock, recomputes only the value groups whose masks they hit, and writes the results to
 * the app bar, text views, icon, dentition view and the two included bindings. invalidateAll
 * forces a full refresh, and bindScreen installs a new model as observable slot 4.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.pg.oralb.oralbapp.ui.components.DataDentition;

import java.util.EnumMap;

public final class StargateSessionBinding extends AbstractScreenBinding implements ClickHandler2 {
	/**
	 * Records the two included layouts, which take binding indexes 21 and 22, with their layout
	 * resources and tags.
	 */
	public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(38);
	public static final SparseIntArray VIEW_ID_TO_INDEX;

	/**
	 * Bits: 1 ctaVisible, 2 iconRes, 4 item binding, 8 action button holder, 16 model replaced or
	 * wholly changed, 32, 64 and 128 for model fields 257, 301 and 79, 256 full refresh. Every
	 * read and write is inside synchronized(this).
	 */
	public long pendingDirtyFlags;
	public DataDentition dentitionView;
	/**
	 * primaryListener handles the app bar navigation click; the secondary and tertiary listeners
	 * are handed to itemBinding. All three are applied only on a full refresh, bit 256.
	 */
	public PositionClickListener primaryListener;
	public PositionClickListener secondaryListener;
	public PositionClickListener tertiaryListener;

	static {
		INCLUDED_LAYOUTS.setArrays(
				2, new int[] {21, 22}, new int[] {R.layout.stargate_session_cta, R.layout.session_summary_additional_routines},
				new String[] {"stargate_session_cta", "session_summary_additional_routines"}
		);

		// Maps each of fifteen view ids to binding indexes 23 through 37.
		VIEW_ID_TO_INDEX = new SparseIntArray();
		VIEW_ID_TO_INDEX.put(2131362948, 23);
		VIEW_ID_TO_INDEX.put(2131363683, 24);
		VIEW_ID_TO_INDEX.put(2131362950, 25);
		VIEW_ID_TO_INDEX.put(2131363638, 26);
		VIEW_ID_TO_INDEX.put(2131362577, 27);
		VIEW_ID_TO_INDEX.put(2131363682, 28);
		VIEW_ID_TO_INDEX.put(2131362304, 29);
		VIEW_ID_TO_INDEX.put(2131363684, 30);
		VIEW_ID_TO_INDEX.put(2131362465, 31);
		VIEW_ID_TO_INDEX.put(2131363680, 32);
		VIEW_ID_TO_INDEX.put(2131363244, 33);
		VIEW_ID_TO_INDEX.put(2131363681, 34);
		VIEW_ID_TO_INDEX.put(2131362488, 35);
		VIEW_ID_TO_INDEX.put(2131363556, 36);
		VIEW_ID_TO_INDEX.put(2131363569, 37);
	}

	@Override
	public void executeBindings() {
		final long dirtyFlags;
		// Taking and clearing the flags in one locked step means a change arriving during binding
		// sets fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = pendingDirtyFlags;
			pendingDirtyFlags = 0L;
		}
		// The model may be null; every read below then falls back to null, 0.0 or false.
		final StargateViewModel model = imageBinding;
		String title;
		String linkText;
		String hintText;
		String hintDescription;
		String counterText;
		String counterDescription;
		String errorText;
		String pressureZone1Text;
		String pressureZone2Text;
		String pressureZone3Text;
		String pressureZone4Text;
		String pressureZone5Text;
		String pressureZone6Text;
		String coverageZone1Text;
		String coverageZone2Text;
		String coverageZone3Text;
		String coverageZone4Text;
		String coverageZone5Text;
		String coverageZone6Text;
		Integer iconRes;
		boolean ctaVisible;
		boolean isCoverage;
		boolean isPressure;
		EnumMap sixZoneStates;
		// 499 is bits 1, 2, 16, 32, 64, 128 and 256, every value bit. Flags of 4 or 8 alone, from
		// included bindings, skip recomputation; for example, dirty 4 gives 4 & 499 = 0, so only
		// the nested executePendingBindings calls do work.
		if((499L & dirtyFlags) != 0L) {
			// 304 is 256, 32 and 16: texts are refreshed on a full refresh, a new model or field
			// 257.
			if((dirtyFlags & 304L) != 0L) {
				final SessionDetails details;
				if(model != null) {
					details = model.details;
				} else {
					details = null;
				}
				final BrushingScores pressureScores;
				final BrushingScores coverageScores;
				if(details != null) {
					counterDescription = details.counterDescription;
					hintDescription = details.hintDescription;
					pressureScores = details.pressureScores;
					hintText = details.hintText;
					coverageScores = details.coverageScores;
					linkText = details.linkText;
					counterText = details.counterText;
					title = details.title;
					errorText = details.errorText;
				} else {
					errorText = null;
					counterDescription = null;
					hintDescription = null;
					pressureScores = null;
					hintText = null;
					coverageScores = null;
					linkText = null;
					counterText = null;
					title = null;
				}
				final double pressure1, pressure2, pressure3, pressure4, pressure5, pressure6;
				// Missing scores show as 0.0 in every zone rather than leaving the views empty.
				if(pressureScores != null) {
					pressure3 = pressureScores.zone3;
					pressure4 = pressureScores.zone4;
					pressure2 = pressureScores.zone2;
					pressure6 = pressureScores.zone6;
					pressure1 = pressureScores.zone1;
					pressure5 = pressureScores.zone5;
				} else {
					pressure6 = 0.0D;
					pressure5 = 0.0D;
					pressure4 = 0.0D;
					pressure2 = 0.0D;
					pressure3 = 0.0D;
					pressure1 = 0.0D;
				}
				final double coverage1, coverage2, coverage3, coverage4, coverage5, coverage6;
				if(coverageScores != null) {
					coverage2 = coverageScores.zone2;
					coverage3 = coverageScores.zone3;
					coverage5 = coverageScores.zone5;
					coverage1 = coverageScores.zone1;
					coverage4 = coverageScores.zone4;
					coverage6 = coverageScores.zone6;
				} else {
					coverage2 = 0.0D;
					coverage6 = 0.0D;
					coverage3 = 0.0D;
					coverage5 = 0.0D;
					coverage1 = 0.0D;
					coverage4 = 0.0D;
				}
				// Pressure values go through DecimalFormatter, while coverage values are formatted
				// as percentages.
				pressureZone3Text = DecimalFormatter.format(pressure3);
				pressureZone4Text = DecimalFormatter.format(pressure4);
				pressureZone2Text = DecimalFormatter.format(pressure2);
				pressureZone6Text = DecimalFormatter.format(pressure6);
				pressureZone1Text = DecimalFormatter.format(pressure1);
				pressureZone5Text = DecimalFormatter.format(pressure5);
				coverageZone2Text = LocalizedDateFormatter.formatPercent(coverage2);
				coverageZone3Text = LocalizedDateFormatter.formatPercent(coverage3);
				coverageZone5Text = LocalizedDateFormatter.formatPercent(coverage5);
				coverageZone1Text = LocalizedDateFormatter.formatPercent(coverage1);
				coverageZone4Text = LocalizedDateFormatter.formatPercent(coverage4);
				coverageZone6Text = LocalizedDateFormatter.formatPercent(coverage6);
			} else {
				coverageZone6Text = null;
				pressureZone5Text = null;
				coverageZone2Text = null;
				errorText = null;
				counterDescription = null;
				hintDescription = null;
				pressureZone3Text = null;
				hintText = null;
				pressureZone4Text = null;
				linkText = null;
				counterText = null;
				title = null;
				coverageZone3Text = null;
				coverageZone5Text = null;
				pressureZone2Text = null;
				pressureZone6Text = null;
				pressureZone1Text = null;
				coverageZone1Text = null;
				coverageZone4Text = null;
			}
			// 273 is 256, 16 and 1. Re-registering slot 0 follows the model's current ctaVisible
			// observable, so its later changes set bit 1; a null value unboxes to false.
			if((dirtyFlags & 273L) != 0L) {
				final ObservableValue ctaVisibleValue;
				if(model != null) {
					ctaVisibleValue = model.ctaVisible;
				} else {
					ctaVisibleValue = null;
				}
				updateLiveDataRegistration(0, ctaVisibleValue);
				ctaVisible = ViewDataBinding.safeUnbox(ctaVisibleValue != null ? (Boolean)ctaVisibleValue.getValue() : null);
			} else {
				ctaVisible = false;
			}
			// 274 is 256, 16 and 2. Slot 1 tracks the iconRes observable, and a null value is
			// passed on unchanged.
			if((dirtyFlags & 274L) != 0L) {
				final ObservableValue iconResValue;
				if(model != null) {
					iconResValue = model.iconRes;
				} else {
					iconResValue = null;
				}
				updateLiveDataRegistration(1, iconResValue);
				if(iconResValue != null) {
					iconRes = (Integer)iconResValue.getValue();
				} else {
					iconRes = null;
				}
			} else {
				iconRes = null;
			}
			// 400 is 256, 128 and 16. A null brush mode makes both flags false, which hides both
			// zone sets.
			if((dirtyFlags & 400L) != 0L) {
				final BrushMode brushMode;
				if(model != null) {
					brushMode = model.brushMode;
				} else {
					brushMode = null;
				}
				isCoverage = brushMode == BrushMode.COVERAGE;
				isPressure = brushMode == BrushMode.PRESSURE;
			} else {
				isPressure = false;
				isCoverage = false;
			}
			// 336 is 256, 64 and 16; zone states are read only when those bits are set.
			if((dirtyFlags & 336L) != 0L && model != null) {
				sixZoneStates = model.sixZoneStates;
			} else {
				sixZoneStates = null;
			}
		} else {
			hintText = null;
			coverageZone4Text = null;
			pressureZone6Text = null;
			pressureZone2Text = null;
			pressureZone5Text = null;
			pressureZone1Text = null;
			coverageZone6Text = null;
			coverageZone3Text = null;
			pressureZone3Text = null;
			coverageZone2Text = null;
			pressureZone4Text = null;
			coverageZone1Text = null;
			coverageZone5Text = null;
			title = null;
			errorText = null;
			counterText = null;
			linkText = null;
			hintDescription = null;
			counterDescription = null;
			iconRes = null;
			sixZoneStates = null;
			ctaVisible = false;
			isCoverage = false;
			isPressure = false;
		}
		// One-time setup on a full refresh: the app bar styling and dark themes, plus the
		// listeners forwarded into itemBinding, each setting its own dirty bit there, notifying it
		// and asking it to rebind.
		if((dirtyFlags & 256L) != 0L) {
			BindingAdapters.setNavigationClickListener(appbar, primaryListener);
			BindingAdapters.setBackVisible(appbar, true);
			BindingAdapters.setCloseVisible(appbar, false);
			appbar.setUseDarkTheme(true);
			dentitionView.setDarkTheme(true);
			itemBinding.secondaryListener = secondaryListener;
			synchronized(itemBinding) {
				itemBinding.pendingDirtyFlags |= 2L;
			}
			itemBinding.notifyPropertyChanged(192);
			itemBinding.requestRebind();
			itemBinding.tertiaryListener = tertiaryListener;
			synchronized(itemBinding) {
				itemBinding.pendingDirtyFlags |= 1L;
			}
			itemBinding.notifyPropertyChanged(190);
			itemBinding.requestRebind();
		}
		// On screen, pressure zones 6, 3, 2, 5, 4 and 1 go to the primary, secondary, tertiary,
		// status, subtitle and header views, and coverage zones 6, 3, 2, 1, 5 and 4 go to the next
		// six views.
		if((dirtyFlags & 304L) != 0L) {
			BindingAdapters.setTitle(appbar, title);
			TextBinder.setText(primaryTextView, pressureZone6Text);
			TextBinder.setText(secondaryTextView, pressureZone3Text);
			TextBinder.setText(tertiaryTextView, pressureZone2Text);
			TextBinder.setText(statusTextView, pressureZone5Text);
			TextBinder.setText(subtitleView, pressureZone4Text);
			TextBinder.setText(headerView, pressureZone1Text);
			TextBinder.setText(titleView, coverageZone6Text);
			TextBinder.setText(descriptionView, coverageZone3Text);
			TextBinder.setText(priceView, coverageZone2Text);
			TextBinder.setText(captionView, coverageZone1Text);
			TextBinder.setText(footerView, coverageZone5Text);
			TextBinder.setText(labelView, coverageZone4Text);
			TextBinder.setText(hintView, hintText);
			TextBinder.setText(errorView, errorText);
			TextBinder.setText(counterView, counterText);
			TextBinder.setText(linkView, linkText);
			// Content descriptions are set only when ViewDataBinding.SDK_INT is at least 4.
			if(ViewDataBinding.SDK_INT >= 4) {
				hintView.setContentDescription(hintDescription);
				counterView.setContentDescription(counterDescription);
			}
		}
		if((dirtyFlags & 274L) != 0L) {
			ValueAdapter.setImageResourceIfSet(iconView, iconRes);
		}
		// Pressure views are shown only in PRESSURE mode and coverage views only in COVERAGE mode.
		if((dirtyFlags & 400L) != 0L) {
			SpanFactory.setVisible(primaryTextView, isPressure);
			SpanFactory.setVisible(secondaryTextView, isPressure);
			SpanFactory.setVisible(tertiaryTextView, isPressure);
			SpanFactory.setVisible(statusTextView, isPressure);
			SpanFactory.setVisible(subtitleView, isPressure);
			SpanFactory.setVisible(headerView, isPressure);
			SpanFactory.setVisible(titleView, isCoverage);
			SpanFactory.setVisible(descriptionView, isCoverage);
			SpanFactory.setVisible(priceView, isCoverage);
			SpanFactory.setVisible(captionView, isCoverage);
			SpanFactory.setVisible(footerView, isCoverage);
			SpanFactory.setVisible(labelView, isCoverage);
		}
		if((dirtyFlags & 336L) != 0L) {
			// Null zone states leave the dentition view as it was.
			if(sixZoneStates != null) {
				dentitionView.setSixZoneStates(sixZoneStates);
			}
		}
		if((dirtyFlags & 273L) != 0L) {
			SpanFactory.setVisible(itemBinding.container, ctaVisible);
		}
		// The nested bindings run on every pass, whatever bits were set.
		itemBinding.executePendingBindings();
		actionButtonHolder.executePendingBindings();
	}
	@Override
	public boolean hasPendingBindings() {
		// Pending if this binding or either nested binding has work.
		synchronized(this) {
			if(pendingDirtyFlags != 0L) {
				return true;
			}
		}
		if(itemBinding.hasPendingBindings()) {
			return true;
		} else if(actionButtonHolder.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns 256 rather than OR-ing it in; 256 is part of every mask tested in
			// executeBindings, so all groups recompute.
			pendingDirtyFlags = 256L;
		}
		itemBinding.invalidateAll();
		actionButtonHolder.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean onFieldChange(final int localFieldId, final int fieldId, final Object o) {
		// Routes by observable slot to the handlers; each returns true only when it set a bit, and
		// unknown slots return false.
		switch(localFieldId) {
			case 0: {
				return onCtaVisibleChanged((WrappedObject)o, fieldId);
			}
			case 1: {
				return onIconResChanged((WrappedObject)o, fieldId);
			}
			case 2: {
				return onItemBindingChanged((BindingRequest)o, fieldId);
			}
			case 3: {
				return onActionButtonHolderChanged((ObservableInt)o, fieldId);
			}
			case 4: {
				return onViewModelChanged((StargateViewModel)o, fieldId);
			}
			default: {
				return false;
			}
		}
	}
	@Override
	public void setLifecycleOwner(final LifecycleProvider lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		itemBinding.setLifecycleOwner(lifecycleOwner);
		actionButtonHolder.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public boolean onLocalFieldChange(final int variableId, final Object o) {
		// Every variable id is routed to bindScreen, so the value must be a StargateViewModel or
		// the cast throws.
		bindScreen((StargateViewModel)o);
		return true;
	}
	@Override
	public void bindScreen(final StargateViewModel binding) {
		// Slot 4 sends the model's property changes to onViewModelChanged. Bit 16 is in every
		// value mask, so all values derived from the model are recomputed.
		registerObservable(binding, 4);
		imageBinding = binding;
		synchronized(this) {
			pendingDirtyFlags |= 16L;
		}
		notifyPropertyChanged(343);
		requestRebind();
	}
	private boolean onIconResChanged(final WrappedObject wrappedObject, final int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				pendingDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}
	private boolean onItemBindingChanged(final BindingRequest bindingRequest, final int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				pendingDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}
	private boolean onCtaVisibleChanged(final WrappedObject wrappedObject, final int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				pendingDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	private boolean onActionButtonHolderChanged(final ObservableInt observableInt, final int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				pendingDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Field 0 means the whole model and sets 16. Fields 257, 301 and 79 set 32 for texts, 64 for
	 * zone states and 128 for brush mode. Any other field is ignored.
	 */
	private boolean onViewModelChanged(final StargateViewModel stargateViewModel, final int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				pendingDirtyFlags |= 16L;
			}
			return true;
		}
		if(fieldId == 257) {
			synchronized(this) {
				pendingDirtyFlags |= 32L;
			}
			return true;
		}
		if(fieldId == 301) {
			synchronized(this) {
				pendingDirtyFlags |= 64L;
			}
			return true;
		}
		if(fieldId == 79) {
			synchronized(this) {
				pendingDirtyFlags |= 128L;
			}
			return true;
		}
		return false;
	}
	@Override
	public void onTutorialAction(final int n) {
		if(n != 1) {
			if(n != 2) {
				if(n == 3) {
					final StargateViewModel model = this.imageBinding;
					if(model != null) {
						model.events.setValue(NavigationEvent.INSTANCE);
					}
				}
			} else {
				final StargateViewModel model = this.imageBinding;
				if(model != null) {
					model.ctaVisible.setValue(false);
					final AppPreferenceStore store = model.preferenceStore;
					store.sonosSupported = true;
					PrefsUtils.putBoolean(store.prefs, "STARGATE_CTA_TUTORIAL_COMPLETED", true);
				}
			}
		} else {
			final StargateViewModel model = this.imageBinding;
			if(model != null) {
				model.events.setValue(TutorialEvent.INSTANCE);
			}
		}
	}
	public StargateSessionBinding(int n, View view, Object o) {
		super(n, view, o);
	}
}
