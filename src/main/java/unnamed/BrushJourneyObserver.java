/*
 * Copies brush and journey updates from an observed source into a BrushBinding, with the
 * constructor index choosing the kind of update: 0 expects a Brush or null, and any other value
 * expects a Journey or null. Each derived property is written and announced through
 * notifyPropertyChanged only when it differs from what the binding already holds, so a repeated
 * equal emission raises no change events. The binding field must be set before the first onChanged
 * call.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.data.model.journeys.Journey;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BrushJourneyObserver implements Observer {
    public BrushBinding binding;
    public final int index;

    public BrushJourneyObserver(int index) {
        this.index = index;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        BrushBinding binding = this.binding;
        switch (i) {
            case 0:
                Brush brush = (Brush) obj;
                if (brush != null) {
                    brush.getDeviceType();
                    boolean hasSmartRing = brush.hasSmartRing();
                    if (binding.hasSmartRing != hasSmartRing) {
                        binding.hasSmartRing = hasSmartRing;
                        binding.notifyPropertyChanged(307);
                    }
                    // The brush modes come from the view model rather than from the brush.
                    // Intrinsics.areEqual compares with equals and accepts null on either side, so
                    // going from null to an empty list still counts as a change.
                    List brushMode = binding.viewModel.getBrushModes();
                    if (!Intrinsics.areEqual(binding.brushModes, brushMode)) {
                        binding.brushModes = brushMode;
                        binding.notifyPropertyChanged(4);
                    }
                    binding.rainbowSupported.setValue(brush.supportsRainbowIllumination());
                    binding.chargeSupported.setValue(brush.supportsChargeIllumination());
                } else {
                    binding.brushState.setValue(BrushStateOption.DISCONNECTED);
                }
                return;
            default:
                Journey journey = (Journey) obj;
                boolean hasJourney = journey != null;
                if (binding.hasJourney != hasJourney) {
                    binding.hasJourney = hasJourney;
                    binding.notifyPropertyChanged(193);
                }

                // The card builder is called even when there is no journey, with null, and its
                // result is compared and stored like any other card.
                JourneyCard buildJourneyCard = journey == null ? binding.cardBuilder.buildJourneyCard(null) : binding.cardBuilder.buildJourneyCard(journey);
                if (!Intrinsics.areEqual(binding.journeyCard, buildJourneyCard)) {
                    binding.journeyCard = buildJourneyCard;
                    binding.notifyPropertyChanged(152);
                }
                return;
        }
    }
}
