/*
 * Combines the store's forceModes flag, brush, sensor metadata, firmware status and connection
 * state into one ModeHolder, then classifies such holders. resolveState tests conditions in a
 * fixed order, and the first match decides the result. toDeviceKind and isTimerOnly read a holder
 * built that way to pick a DeviceKind or to say whether only timer behavior applies. Nothing is
 * kept between calls.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class BrushStateResolver {

    /**
     * The order of checks decides the result. No brush gives EmptyState. A device type without
     * mode support, or a FAILED firmware status, gives PartialState with modes off. forceModes
     * gives PartialState before a pending connection is considered, and a pending connection gives
     * IdleState. After those cases, the modes flag copies isSmartBrush.
     */
    public static final ModeHolder resolveState(AppPreferenceStore store) {
        boolean forceModes = (Boolean) store.forceModes.getValue();
        Brush brush = (Brush) store.brushFlow.getValue();
        SonosMetadata metadata = (SonosMetadata) store.sonosMetadataFlow.getValue();
        FirmwareStatus firmwareStatus = (FirmwareStatus) store.firmwareStatusFlow.getValue();
        boolean pending = store.connectionState.isPending();
        boolean highResolution;
        // This is true when the metadata reports a position resolution of 16 or the model is M10.
        // With null metadata both tests fail, so it stays false.
        if (metadata != null && metadata.getPositionResolution() == 16
                || (metadata != null ? metadata.getModel() : null) == SonosMetadata.Model.M10) {
            highResolution = true;
        } else {
            highResolution = false;
        }
        if (brush != null) {
            List supportedTypes = BrushCapabilities.supportedTypes;
            if (!BrushCapabilities.supportsModes(brush.getDeviceType())) {
                boolean smartBrush = BrushCapabilities.isSmartBrush(brush);
                return new PartialState(false, smartBrush, highResolution);
            }
            if (firmwareStatus == FirmwareStatus.FAILED) {
                boolean smartBrush = BrushCapabilities.isSmartBrush(brush);
                return new PartialState(false, smartBrush, highResolution);
            }
            if (forceModes) {
                boolean modesEnabled = BrushCapabilities.isSmartBrush(brush);
                boolean smartBrush = BrushCapabilities.isSmartBrush(brush);
                return new PartialState(modesEnabled, smartBrush, highResolution);
            }
            // This is reached only when forceModes is false, so forcing modes skips the idle state
            // even while the connection is pending.
            if (pending) {
                return IdleState.INSTANCE;
            }
            if (BrushCapabilities.supportsModes(brush.getDeviceType())) {
                boolean modesEnabled = BrushCapabilities.isSmartBrush(brush);
                boolean smartBrush = BrushCapabilities.isSmartBrush(brush);
                ModeSelectionState state = new ModeSelectionState();
                state.modesEnabled = modesEnabled;
                state.smartBrush = smartBrush;
                state.highResolution = highResolution;
                // Orders the three field writes before the new state is handed back to the caller.
                VarHandle.storeStoreFence();
                return state;
            }
            boolean modesEnabled = BrushCapabilities.isSmartBrush(brush);
            boolean smartBrush = BrushCapabilities.isSmartBrush(brush);
            return new PartialState(modesEnabled, smartBrush, highResolution);
        }
        return EmptyState.INSTANCE;
    }

    /**
     * modeHolder must not be null, because equals is called on it. Anything that is neither a
     * ModeSelectionState nor IdleState maps to TIMER. For those two, usesComino is tested before
     * usesDzm, so a holder answering true to both becomes COMINO.
     */
    public static final DeviceKind toDeviceKind(ModeHolder modeHolder) {
        if (!(modeHolder instanceof ModeSelectionState) && !modeHolder.equals(IdleState.INSTANCE)) {
            if (modeHolder instanceof PartialState) {
                return DeviceKind.TIMER;
            }
            return DeviceKind.TIMER;
        }
        if (modeHolder.usesComino()) {
            return DeviceKind.COMINO;
        }
        if (modeHolder.usesDzm()) {
            return DeviceKind.DZM;
        }
        return DeviceKind.GOZO;
    }

    public static final boolean isTimerOnly(ModeHolder modeHolder) {
        return modeHolder instanceof PartialState || modeHolder.equals(EmptyState.INSTANCE);
    }
}
