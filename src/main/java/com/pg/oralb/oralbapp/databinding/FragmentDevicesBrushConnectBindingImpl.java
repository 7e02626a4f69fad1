/*
 * Binds the brush-connect screen layout to a DevicesConnectViewModel. It sets up a fixed app bar
 * and a header showing a disconnected Bluetooth status, and takes the header title and icon from
 * the view model. Two dirty bits drive the work: 0x1 marks a view model change and 0x2 a full
 * refresh. setViewModel and observed property changes set 0x1, invalidateAll sets 0x2, and each
 * then requests a rebind; executeBindings later takes and clears the bits and applies only what
 * they cover. The app bar's close action reaches onViewClick through a numbered callback, which
 * forwards to the view model's navigateClose.
 */
package com.pg.oralb.oralbapp.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.DevicesDetailHeader;
import com.pg.oralb.oralbapp.ui.devices.DevicesConnectViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.DevicesDetailHeaderAdapter;

public class FragmentDevicesBrushConnectBindingImpl extends FragmentDevicesBrushConnectBinding
								implements OnClickListener.Listener {

		@Nullable
		private static final ViewDataBinding.IncludedLayouts sIncludes;
		@Nullable
		private static final SparseIntArray sViewsWithIds;
		static {
			sIncludes = null;
			// Views that have ids but no bound expression, mapped to their slots in the bindings
			// array; slots 0 to 2 hold the root, header and app bar, as the private constructor
			// reads them.
			sViewsWithIds = new SparseIntArray();
			sViewsWithIds.put(R.id.handle_image, 3);
			sViewsWithIds.put(R.id.more_brush_connect_title, 4);
			sViewsWithIds.put(R.id.more_brush_connect_description, 5);
		}

		// views
		@NonNull
		private final ConstraintLayout mboundView0;
		@Nullable
		private final android.view.View.OnClickListener mCallback1;

		// dirty flag
		private long mDirtyFlags = -1;
		/* flag mapping
				flag 0 (0x1L): viewModel
				flag 1 (0x2L): null
		flag mapping end*/
		public FragmentDevicesBrushConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
				// Six slots: root, header, app bar and the three ids registered in sViewsWithIds.
				this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
		}
		private FragmentDevicesBrushConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
				// The 1 is the count of observed fields; slot 0 is the view model registered in
				// setViewModel.
				super(bindingComponent, root, 1
						, (Appbar) bindings[2]
						, (DevicesDetailHeader) bindings[1]
						, (ImageView) bindings[3]
						, (TextView) bindings[4]
						, (TextView) bindings[5]
						);
				this.appbar.setTag(null);
				this.detailHeader.setTag(null);
				this.mboundView0 = (ConstraintLayout) bindings[0];
				this.mboundView0.setTag(null);
				setRootTag(root);
				// listeners
				mCallback1 = new OnClickListener(this, 1);
				// Schedules the first binding pass, so the static app bar and header setup runs
				// even if no view model is ever set.
				invalidateAll();
		}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x2 alone still passes the 0x3 test in executeBindings,
            // so the view model values are read again as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
		
		@Override
		public boolean hasPendingBindings() {
				synchronized (this) {
						if (mDirtyFlags != 0) {
								return true;
						}
				}
				return false;
		}

		@Override
		@SuppressLint("RestrictedApi")
		protected boolean onFieldChange(int localFieldId, Object variable, int oldFlag) {
				// Only local field 0 exists, the view model registered by setViewModel; any other
				// id reports no change.
				switch (localFieldId) {
				case 0 :
						return onViewModelChanged((com.pg.oralb.oralbapp.ui.devices.DevicesConnectViewModel) variable, oldFlag);
				default:
						return false;
				}
		}
		@SuppressLint("RestrictedApi")
		private boolean onViewModelChanged(com.pg.oralb.oralbapp.ui.devices.DevicesConnectViewModel ViewModel, int fieldId) {
				// field id 0 means that any property of the view model changed
				if (fieldId == 0) {
						synchronized (this) {
								// Marks only the view model bit; returning true tells the caller a
								// rebind is needed.
								mDirtyFlags |= 0x1L;
						}
						return true;
				}
				return false;
		}

		@Override
		public boolean setVariable(int variableId, Object variable) {
				boolean variableSet = true;
				// 413 is the only variable id this binding accepts; any other id returns false, so
				// callers can tell the variable was not applied.
				if (413 == variableId) {
						setViewModel((com.pg.oralb.oralbapp.ui.devices.DevicesConnectViewModel) variable);
				}
				else {
						variableSet = false;
				}
				return variableSet;
		}

		@Override
		public void setViewModel(@Nullable com.pg.oralb.oralbapp.ui.devices.DevicesConnectViewModel ViewModel) {
				// Moves observation to the new view model under local field 0, replacing the
				// earlier registration.
				updateRegistration(0, ViewModel);
				this.mViewModel = ViewModel;
				synchronized (this) {
						mDirtyFlags |= 0x1L;
				}
				notifyPropertyChanged(413);
				super.requestRebind();
		}

		@Override
		protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so changes that arrive during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
				// localize variables for thread safety
				// viewModel
						DevicesConnectViewModel viewModel = this.mViewModel;
            // Both stay 0 when the view model is null, and 0 is then passed on to the header.
            int viewModelIcon = 0;
            int viewModelNameId = 0;

        // True for either bit: 0x1 after setViewModel or a property change, 0x2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deviceNameRes
                    viewModelNameId = viewModel.getDeviceNameRes();
                    // read viewModel.iconRes
                    viewModelIcon = viewModel.getIconRes();
                }
        }

        // Static setup runs only on a full refresh: with dirty 0x1 it is skipped, while with dirty
        // 0x2 it runs along with the 0x3 block.
        if ((dirtyFlags & 0x2L) != 0) {


            AppbarAdapter.setNavigationIcon(this.appbar, AppCompatResources.getDrawable(this.appbar.getContext(), R.drawable.ic_close_with_tint));
            AppbarAdapter.setTitlePosition(this.appbar, 4);
            AppbarAdapter.setIsBackButtonVisible(this.appbar, true);
            AppbarAdapter.setIsCTAButtonVisible(this.appbar, false);
            AppbarAdapter.setIsSkipButtonVisible(this.appbar, false);
            AppbarAdapter.setShowClose(this.appbar, false);
            AppbarAdapter.setOnCloseClicked(this.appbar, mCallback1);
            DevicesDetailHeaderAdapter.bindStatusIcon(detailHeader,
                AppCompatResources.getDrawable(detailHeader.getContext(), R.drawable.ic_bluetooth_status_disconnected));
            DevicesDetailHeaderAdapter.bindStatusText(detailHeader,
                $InternalALPlugin.e(detailHeader.getResources(), R.string.connection_status_disconnected));
            DevicesDetailHeaderAdapter.setConnectionStatusAlpha(detailHeader,0.3f);
        }
				if ((dirtyFlags & 0x3L) != 0) {

            // Runs after the static header setup in the same pass, on every pass where either bit
            // is set.
            DevicesDetailHeaderAdapter.bindTitleTextResource(this.detailHeader, viewModelNameId);
            this.detailHeader.setIcon(viewModelIcon);
        }
		}

		// callbacks
		@Override
		public final void onViewClick(int sourceId , View callbackArg_0) {
				// localize variables for thread safety
				// viewModel
				com.pg.oralb.oralbapp.ui.devices.DevicesConnectViewModel viewModel = this.mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;



				// A click before any view model is set does nothing.
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {




						viewModel.navigateClose();
				}
		}
}
