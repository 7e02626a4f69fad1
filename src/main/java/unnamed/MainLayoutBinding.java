/*
 * Binds the main screen layout: app bar, toolbar, tabs, pager, two images and two buttons. The
 * constructor pulls the views out of a mapped array, and executeBindings later applies view model
 * state to them. The dirtyFlags bits mean: 1 secondary-button visibility changed, 2 view model
 * replaced or changed, 4 primary-button visibility changed, 8 image model set, and 16 full
 * invalidation. Setters and change callbacks only set bits and request a rebind. executeBindings
 * then refreshes just the views those bits cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MainLayoutBinding extends BaseBinding implements ClickHandler2 {
    /**
     * Maps view ids to slots in the mapped view array. Slots 0 to 4 have no id entry here; those
     * are the tagged root, images and buttons.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;
    public final PositionClickListener secondaryButtonClickListener;
    public final PositionClickListener primaryButtonClickListener;
    public final PositionClickListener leadingImageClickListener;

    static{
        viewIdIndex.put(R.id.appBar, 5);
        viewIdIndex.put(R.id.bottomNavBar, 6);
        viewIdIndex.put(R.id.mainContent, 8);
        viewIdIndex.put(R.id.tabs, 10);
        viewIdIndex.put(R.id.toolbarContainer, 9);
        viewIdIndex.put(R.id.toolbarMain, 7);
    }

    public MainLayoutBinding(View view) {
        super(3, view, null);
        // The array has 11 slots, indices 0 to 10, matching every index read below.
        Object[] objArr = BindingSupport.mapBindings(view, 11, null, viewIdIndex);
        AppBarLayout appBarLayout = (AppBarLayout) objArr[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[6];
        ImageView imageView = (ImageView) objArr[1];
        ImageView imageView2 = (ImageView) objArr[2];
        ViewPager2 viewPager2 = (ViewPager2) objArr[8];
        Button button = (Button) objArr[3];
        Button button2 = (Button) objArr[4];
        TabLayout tabLayout = (TabLayout) objArr[10];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[9];
        Toolbar toolbar = (Toolbar) objArr[7];
        this.leadingImage = imageView;
        this.trailingImage = imageView2;
        this.pager = viewPager2;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.tabLayout = tabLayout;
        // invalidateAll at the end replaces this value with 16 and requests the first rebind.
        this.dirtyFlags = -1;
        imageView.setTag(null);
        imageView2.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        button.setTag(null);
        button2.setTag(null);
        setRootTag(view);
        // The ids 3, 2 and 1 are what onClick receives, so they must match its branches.
        this.secondaryButtonClickListener = new PositionClickListener(this, 3);
        this.primaryButtonClickListener = new PositionClickListener(this, 2);
        this.leadingImageClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        // Id 1 posts LeadingImageClicked and also calls onLeadingImageClicked. Id 2 posts
        // PrimaryButtonClicked and id 3 posts SecondaryButtonClicked. Any other id, or a null view
        // model, does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    MainViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.events.post(SecondaryButtonClicked.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            }
            MainViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.events.post(PrimaryButtonClicked.INSTANCE);
                return;
            }
            return;
        }
        MainViewModel viewModel3 = this.viewModel;
        if (viewModel3 != null) {
            viewModel3.events.post(LeadingImageClicked.INSTANCE);
            viewModel3.onLeadingImageClicked();
        }
    }

    @Override
    public final void executeBindings() {
        int imageRes;
        long j;
        boolean z;
        int i;
        boolean z2;
        boolean z3;
        // Snapshot and clear under the lock. A change that arrives during binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ComposableContent composableContent = this.imageModel;
        MainViewModel viewModel = this.viewModel;
        // 24 is bits 8 and 16, so the image is refreshed when the model is set or on full
        // invalidation.
        long j2 = 24 & j;
        // Without an image model, both the resource and the description are passed as 0.
        if (j2 == 0 || composableContent == null) {
            i = 0;
            imageRes = 0;
        } else {
            imageRes = composableContent.imageRes;
            i = composableContent.descriptionRes;
        }
        // 23 is bits 1, 2, 4 and 16. Mask 19 covers the secondary button and mask 22 the primary.
        // For example, when only bit 4 is set, 4 & 19 is 0, so just the primary button's
        // visibility is read and applied.
        if ((j & 23) != 0) {
            if ((j & 19) != 0) {
                LiveValue O = viewModel != null ? viewModel.secondaryButtonVisible : null;
                // Re-registers on whatever LiveValue the current view model exposes at slot 0. Its
                // later changes arrive in onFieldChange as id 0, which sets bit 1.
                updateLiveDataRegistration(0, O);
                Boolean d = O != null ? (Boolean) O.getValue() : null;
                z3 = BindingSupport.safeUnbox(d);
            } else {
                z3 = false;
            }
            if ((j & 22) != 0) {
                LiveValue O2 = viewModel != null ? viewModel.primaryButtonVisible : null;
                updateLiveDataRegistration(2, O2);
                Boolean d2 = O2 != null ? (Boolean) O2.getValue() : null;
                z = BindingSupport.safeUnbox(d2);
            } else {
                z = false;
            }
            z2 = z3;
        } else {
            z2 = false;
            z = false;
        }
        // Listeners are attached only on full invalidation, not on every rebind.
        if ((j & 16) != 0) {
            this.leadingImage.setOnClickListener(this.leadingImageClickListener);
            this.primaryButton.setOnClickListener(this.primaryButtonClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryButtonClickListener);
        }
        if (j2 != 0) {
            ValueAdapter.setImageDescription(this.trailingImage, i);
            ValueAdapter.setImageResourceIfSet(this.trailingImage, imageRes);
        }
        if ((j & 22) != 0) {
            BindingAdapterUtil.setVisible(this.primaryButton, z);
        }
        if ((j & 19) != 0) {
            BindingAdapterUtil.setVisible(this.secondaryButton, z2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the registration slot: 0 is secondary visibility, 1 is the view model and 2 is
        // primary visibility. Only field id 0 within each slot counts as a change. Anything else
        // returns false and sets no bit.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                LiveValue liveValue = (LiveValue) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            MainViewModel viewModel = (MainViewModel) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        LiveValue liveValue2 = (LiveValue) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onChangeDataModel(int i, Object obj) {
        // Every data-model change is treated as a new view model, whatever the id.
        setViewModel((MainViewModel) obj);
        return true;
    }

    @Override
    public final void setDataModel(ComposableContent composableContent) {
        this.imageModel = composableContent;
        synchronized (this) {
            // Bit 8 makes the next executeBindings reapply the trailing image and its description.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(169);
        requestRebind();
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        // Registering at slot 1 routes the view model's own change notifications to onFieldChange
        // id 1. Bit 2 sits in both masks 19 and 22, so both button visibilities are re-read.
        updateRegistration(viewModel, 1);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(343);
        requestRebind();
    }
}
