/*
 * Observer whose variant, fixed at construction, chooses what it copies into the owning
 * SurveyViewModel: variant 0 takes a loading Boolean, and any other variant takes metadata fields.
 */
package unnamed;

import androidx.lifecycle.Observer;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;

public final class BrushBindingObserver implements Observer {
    /**
     * Must be assigned before the first onChanged call, because both branches dereference it.
     */
    public SurveyViewModel owner;

    public final int variant;

    public BrushBindingObserver(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.variant;
        SurveyViewModel surveyViewModel = this.owner;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Notifies only on an actual change, so repeating the same value triggers no
                // rebind.
                if (surveyViewModel.isLoading != booleanValue) {
                    surveyViewModel.isLoading = booleanValue;
                    // Notify data binding of the changed property
                    surveyViewModel.notifyPropertyChanged(133);
                    break;
                }
                break;
            default:
                SonosMetadata sonosMetadata = (SonosMetadata) obj;
                // Null metadata is ignored, which keeps the previous model and page index.
                if (sonosMetadata != null) {
                    surveyViewModel.sonosModel = sonosMetadata.getModel();
                    surveyViewModel.pageIndex = sonosMetadata.getPositionResolution();
                    break;
                }
                break;
        }
    }
}
