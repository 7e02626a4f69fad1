/*
 * Binds a SurveyViewModel to a card whose five views show a label, a retry icon, a max-retries
 * count, a formatted score and a region-dependent string. onFieldChange, setViewModel and
 * invalidateAll set bits in dirtyFlags and request a rebind; executeBindings then takes and clears
 * those bits and recomputes only the views whose masks they touch. After construction every read
 * and write of dirtyFlags is synchronized on the binding.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CardContentBinding extends CardContentBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 for a replaced view model or its property 0, 2 for property 8, 4 for property
     * 342, 8 for property 32, and 16 for full invalidation.
     */
    public long dirtyFlags;
    public final ImageView iconView;
    public final TextView labelView;
    public final TextView countView;
    public final TextView scoreView;
    public final TextView regionView;

    static {
        // Views found by id fill slots 6 to 10 of the array from mapBindings; slots 0 to 5 are
        // read below as the root and the five bound views.
        sViewsWithIds.put(2131363094, 6);
        sViewsWithIds.put(2131363603, 7);
        sViewsWithIds.put(2131363088, 8);
        sViewsWithIds.put(2131363089, 9);
        sViewsWithIds.put(2131362112, 10);
    }

    public CardContentBinding(View view) {
        Object[] views = DataBindingBase.mapBindings(view, 11, null, sViewsWithIds);
        ComposeView composeView = (ComposeView) views[10];
        CardView cardView = (CardView) views[8];
        RecyclerView cardList = (RecyclerView) views[9];
        RecyclerView itemList = (RecyclerView) views[6];
        TextView titleView = (TextView) views[7];
        super(1, view, null);
        this.composeView = composeView;
        this.cardView = cardView;
        this.cardList = cardList;
        this.itemList = itemList;
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        this.iconView = (ImageView) views[1];
        this.iconView.setTag(null);
        this.labelView = (TextView) views[2];
        this.labelView.setTag(null);
        this.countView = (TextView) views[3];
        this.countView.setTag(null);
        this.scoreView = (TextView) views[4];
        this.scoreView.setTag(null);
        this.regionView = (TextView) views[5];
        this.regionView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SurveyViewModel viewModel = this.viewModel;
        int iconRes = 0;
        String countText = null;
        String labelText;
        String scoreText;
        String regionText;
        // Each view's mask holds bits 1 and 16 plus its own property bit: 0x13 for the icon, 0x15
        // for the label, 0x19 for the count and 0x11 for score and region. For example, a change
        // to property 342 leaves flags = 4, which only 0x15 matches, so only labelView is
        // recomputed and set.
        if ((0x1fL & flags) != 0L) {
            labelText = (flags & 0x15L) != 0L && viewModel != null ? viewModel.segmentLabel : null;
            long scoreFlags = flags & 0x11L;
            if (scoreFlags != 0L) {
                int score;
                boolean inChina;
                if (viewModel != null) {
                    score = viewModel.scoreCount;
                    // getClass() here only forces a NullPointerException if brushRepository is
                    // null.
                    viewModel.brushRepository.getClass();
                    inChina = RegionChecker.isRegion(Region.CHINA);
                } else {
                    score = 0;
                    inChina = false;
                }

                if (scoreFlags != 0L) {
                    flags |= inChina ? 64L : 32L;
                }

                scoreText = SydalioStrings.getFormattedString(2132017911, this.scoreView.getResources(), score);
                View view = this.regionView;
                Resources resources;
                int textRes;
                // The region string depends on whether the CHINA region check passed, and the
                // score and region views always refresh together.
                if (inChina) {
                    resources = view.getResources();
                    textRes = 2132017415;
                } else {
                    resources = view.getResources();
                    textRes = 2132019291;
                }
                regionText = SydalioStrings.getString(textRes, resources);
            } else {
                scoreText = null;
                regionText = null;
            }

            // retryCount is passed to setImageRes as the icon value, with 0 used when no view
            // model is bound.
            int icon = (flags & 0x13L) != 0L && viewModel != null ? viewModel.retryCount : 0;
            if ((flags & 0x19L) != 0L) {
                int maxRetries = 0;
                if (viewModel != null) {
                    maxRetries = viewModel.maxRetries;
                }
                countText = SydalioStrings.getFormattedString(2132017711, this.countView.getResources(), maxRetries);
            }
            iconRes = icon;
        } else {
            scoreText = null;
            regionText = null;
            labelText = null;
        }

        if ((flags & 0x13L) != 0L) {
            ValueAdapter.setImageRes(this.iconView, iconRes);
        }

        if ((flags & 0x15L) != 0L) {
            TextBinder.setText(this.labelView, labelText);
        }

        if ((flags & 0x19L) != 0L) {
            TextBinder.setText(this.countView, countText);
        }

        if ((flags & 0x11L) != 0L) {
            TextBinder.setText(this.scoreView, scoreText);
            TextBinder.setText(this.regionView, regionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 16 is enough to refresh everything, because every view mask in
            // executeBindings contains it.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int propertyId, Object source) {
        // Only the view model registered at index 0 is observed; each known property id sets its
        // own dirty bit, and unknown ids return false.
        if (fieldIndex == 0) {
            SurveyViewModel changed = (SurveyViewModel) source;
            if (propertyId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
            if (propertyId == 8) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
            if (propertyId == 342) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            }
            if (propertyId == 32) {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        this.setViewModel((SurveyViewModel) value);
        return true;
    }

    @Override
    public final void setViewModel(SurveyViewModel viewModel) {
        // Index 0 here is the fieldIndex that onFieldChange later receives for this view model's
        // property changes.
        this.updateRegistration(viewModel, 0);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every view mask, so a new view model refreshes all five views on the
            // next pass.
            this.dirtyFlags |= 1L;
        }

        this.notifyBindingChanged(343);
        this.requestRebind();
    }
}
