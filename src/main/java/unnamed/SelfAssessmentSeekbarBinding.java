/*
 * Binds a self-assessment question screen by copying the journey, the selected option, the color
 * mode and the click handler into views and two included child bindings. Setters and field-change
 * callbacks set bits in mDirtyFlags under the object's lock. executeBindings takes a snapshot of
 * those bits and clears them, derives only the values each dirty group needs, and pushes just
 * those groups to the views. invalidateAll sets bit 0x40, which every group mask includes, so a
 * full rebind touches every view. The seekbar child and the carousel child are flushed at the end
 * of every pass.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pg.oralb.oralbapp.data.model.journeys.ProgressDisplay;
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney;

import java.util.List;

public final class SelfAssessmentSeekbarBinding extends BaseDataBinding {

    /**
     * Include table for the two nested layouts, filled once by the static block below.
     */
    public static final IncludedLayoutSet INCLUDES = new IncludedLayoutSet(7);
    public View rootLayout;
    public Button nextButton;
    /**
     * Bit set of pending changes; each bit selects which groups executeBindings recomputes. Every
     * access in this class is made inside synchronized (this).
     */
    public long mDirtyFlags;
    public SelfAssessmentCarouselLayoutBinding selfAssessmentSeekbarBinding;
    public TextView questionText;
    public SelfAssessmentSeekbarLayoutBinding seekbarBinding;
    public SelfAssessmentJourney journey;
    public Integer selectedOption;
    public boolean alternateColors;
    public View.OnClickListener clickHandler;

    static {
        // Pairs each included layout name with its resource id when registering the includes.
        String[] layouts = {"self_assessment_seekbar_layout", "self_assessment_carousel_layout"};
        INCLUDES.setIncludes(1, new int[]{5, 6}, new int[]{R.layout.self_assessment_seekbar_layout, R.layout.self_assessment_carousel_layout}, layouts);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a change that arrives during the
        // bind sets fresh bits and is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read into locals once so the whole pass works from one consistent set of
        // values.
        Integer selectedOption = this.selectedOption;
        SelfAssessmentJourney journey = this.journey;
        View.OnClickListener clickHandler = this.clickHandler;
        boolean alternateColors = this.alternateColors;
        int questionTextColor = 0;
        int thumbResId;
        int progressImageResId;
        int selfAssessmentQuestionResId;
        int seekBarResId;
        boolean shouldUseSeekbar;
        boolean showCarousel;
        // Bits 0x04, 0x08 or 0x40 trigger a recompute of the seekbar images from the entry at
        // selectedOption in the journey's selection list. The index must lie within that list or
        // get throws. With no journey or no list, both image ids stay 0.
        if ((dirtyFlags & 0x4cL) != 0L) {
            int selectedIndex = BaseDataBinding.safeUnbox(selectedOption);
            ProgressDisplay questionDisplay = null;
            List<ProgressDisplay> selectionValues;
            if (journey != null) {
                selectionValues = journey.getSelectionValues();
            } else {
                selectionValues = null;
            }
            if (selectionValues != null) {
                questionDisplay = selectionValues.get(selectedIndex);
            }
            if (questionDisplay != null) {
                thumbResId = questionDisplay.getThumbResId();
                progressImageResId = questionDisplay.getProgressImageResId();
            } else {
                thumbResId = 0;
                progressImageResId = 0;
            }
            // The narrower mask 0x48 gates the question text and the choice between seekbar and
            // carousel. The carousel shows exactly when the seekbar does not: shouldUseSeekbar
            // false gives showCarousel true.
            if ((dirtyFlags & 0x48L) != 0L) {
                if (journey != null) {
                    selfAssessmentQuestionResId = journey.getSelfAssessmentQuestionResId();
                    shouldUseSeekbar = journey.getShouldUseSeekbar();
                    seekBarResId = journey.getSeekBarResId();
                } else {
                    seekBarResId = 0;
                    selfAssessmentQuestionResId = 0;
                    shouldUseSeekbar = false;
                }
                showCarousel = !shouldUseSeekbar;
            } else {
                shouldUseSeekbar = false;
                showCarousel = false;
                seekBarResId = 0;
                selfAssessmentQuestionResId = 0;
            }
        } else {
            thumbResId = 0;
            shouldUseSeekbar = false;
            showCarousel = false;
            seekBarResId = 0;
            progressImageResId = 0;
            selfAssessmentQuestionResId = 0;
        }
        long colorFlags = dirtyFlags & 0x60L;
        int backgroundColor;
        // With alternateColors true the text is ob_neutral0 on an ob_digitalB background; with
        // false it is ob_brandA text on ob_neutral25.
        if (colorFlags != 0L) {
            if (colorFlags != 0L) {
                dirtyFlags |= alternateColors ? 1280L : 640L;
            }
            questionTextColor = BaseDataBinding.getColorFromResource(alternateColors ? R.color.ob_neutral0 : R.color.ob_brandA, questionText);
            backgroundColor = BaseDataBinding.getColorFromResource(alternateColors ? R.color.ob_digitalB : R.color.ob_neutral25, rootLayout);
        } else {
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            ViewBindingAdapters.setVisible(selfAssessmentSeekbarBinding.root, showCarousel);
            SydalioStrings.setTextFromResource(questionText, selfAssessmentQuestionResId);
            seekbarBinding.setSeekBarResId(seekBarResId);
            ViewBindingAdapters.setVisible(seekbarBinding.root, shouldUseSeekbar);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            questionText.setTextColor(questionTextColor);
            rootLayout.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            nextButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            seekbarBinding.setProgressImageResId(progressImageResId);
            seekbarBinding.setThumbResId(thumbResId);
        }
        // Child bindings are flushed on every pass, whatever bits were dirty, so their own pending
        // changes are applied too.
        seekbarBinding.executePendingBindings();
        selfAssessmentSeekbarBinding.executePendingBindings();
    }

    /**
     * Reports pending work if this binding has dirty bits or either child binding does; the lock
     * covers only the read of mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (seekbarBinding.hasPendingBindings()) {
            return true;
        }
        if (selfAssessmentSeekbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x40, which every group mask contains, then invalidates both children
     * and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        seekbarBinding.invalidateAll();
        selfAssessmentSeekbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 with fieldId 0 sets bit 1, and local field 1 with fieldId 0 sets bit 2; any
     * other pair returns false, meaning no change was recorded.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * No variables are accepted by id; every call returns false.
     */
    @Override
    public final boolean setLocalVariable(int variableId, Object o) {
        return false;
    }

    /**
     * Stores the listener, marks bit 0x10 so the next pass re-attaches it to nextButton, and
     * requests a rebind.
     */
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(191);
        requestRebind();
    }

    public SelfAssessmentSeekbarBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
