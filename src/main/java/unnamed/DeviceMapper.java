/*
 * Translates between device-side and app-side enum values for brush compatibility, brushing modes,
 * device models, session types and yes/no answers. Each method is a stateless static mapping, and
 * none depends on another being called first. Several of them read ordinal-to-case tables in
 * EnumSwitchMaps6, and a null input is routed to case -1. Unmatched values mostly fall to a
 * default that calls Logger2.logError and returns null, while brushing modes fall back to OFF or
 * UNKNOWN. Callers must therefore handle null results.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingModeData;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

public abstract class DeviceMapper {
    /**
     * Returns true when the brush reports the protocol version of CharacteristicDescriptor.V006,
     * or when its deviceType falls on table cases 1 to 10. A null brush or a null deviceType gives
     * false.
     */
    public static final boolean isCompatible(IotBrush brush) {
        boolean versionCheck = false;
        if (brush != null) {
            Integer version = brush.protocolVersion;
            int mqttVersion = CharacteristicDescriptor.V006.getVersion();
            // The Integer is unboxed only after the null check, so a brush with no protocolVersion
            // falls through to the device-type test instead of throwing.
            if (version != null && version == mqttVersion) {
                versionCheck = true;
            }
        }
        // The version match short-circuits, so a V006 brush counts as compatible whatever its
        // deviceType is.
        if (versionCheck) return true;

        DeviceMode mode = brush != null ? brush.deviceType : null;
        switch (mode == null ? -1 : EnumSwitchMaps6.deviceModeMap[mode.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps the brush-reported CleaningMode to an app BrushingMode. Several case numbers share a
     * target (cases 1 and 9 both give DAILY_CLEAN), so the mapping is many-to-one and toBrushMode
     * cannot always restore the original constant. A null mode takes case -1 and yields OFF.
     */
    public static final BrushingMode toProgramMode(BrushingModeData modeData) {
        CleaningMode cleaningMode = modeData.mode;
        switch (cleaningMode == null ? -1 : EnumSwitchMaps6.cleaningModeMap[cleaningMode.ordinal()]) {
            case 1: return BrushingMode.DAILY_CLEAN;
            case 2: return BrushingMode.DEEP_CLEAN;
            case 3: return BrushingMode.MASSAGE;
            case 4: return BrushingMode.PRO_CLEAN;
            case 5: return BrushingMode.SENSITIVE;
            case 6: return BrushingMode.TONGUE_CLEAN;
            case 7: return BrushingMode.WHITENING;
            case 8: return BrushingMode.TONGUE_CLEAN;
            case 9: return BrushingMode.DAILY_CLEAN;
            case 10: return BrushingMode.SENSITIVE;
            case 11: return BrushingMode.SUPER_SENSITIVE;
            case 12: return BrushingMode.MASSAGE;
            case 13: return BrushingMode.WHITENING;
            case 14: return BrushingMode.PRO_CLEAN;
            // Cases 15 to 18, and any case not listed, all yield OFF.
            case 15:
            case 16:
                return BrushingMode.OFF;
            case 17:
            case 18:
            default:
                return BrushingMode.OFF;
        }
    }

    /**
     * Builds BrushingModeData for the brush. isLegacy selects the V006_ constant family, and
     * otherwise the current family is used. Switching on a null mode throws NullPointerException.
     */
    public static final BrushingModeData toBrushMode(BrushingMode mode, boolean isLegacy) {
        CleaningMode cleaningMode;
        // The legacy family has no DEEP_CLEAN entry, so DEEP_CLEAN becomes UNKNOWN here.
        if (isLegacy) {
            switch (mode) {
                case DAILY_CLEAN: cleaningMode = CleaningMode.V006_CLEAN; break;
                case MASSAGE: cleaningMode = CleaningMode.V006_MASSAGE; break;
                case PRO_CLEAN: cleaningMode = CleaningMode.V006_TURBO; break;
                case SENSITIVE: cleaningMode = CleaningMode.V006_SOFT; break;
                case SUPER_SENSITIVE: cleaningMode = CleaningMode.V006_SOFT_PLUS; break;
                case TONGUE_CLEAN: cleaningMode = CleaningMode.V006_TONGUE; break;
                case WHITENING: cleaningMode = CleaningMode.V006_POLISH; break;
                case OFF: cleaningMode = CleaningMode.V006_OFF; break;
                default: cleaningMode = CleaningMode.UNKNOWN; break;
            }
        } else {
            // The current family has no SUPER_SENSITIVE entry. So toBrushMode(SUPER_SENSITIVE,
            // true) gives V006_SOFT_PLUS, but toBrushMode(SUPER_SENSITIVE, false) gives UNKNOWN.
            switch (mode) {
                case DAILY_CLEAN: cleaningMode = CleaningMode.DAILY_CLEAN; break;
                case MASSAGE: cleaningMode = CleaningMode.MASSAGE; break;
                case PRO_CLEAN: cleaningMode = CleaningMode.PRO_CLEAN; break;
                case SENSITIVE: cleaningMode = CleaningMode.SENSITIVE; break;
                case TONGUE_CLEAN: cleaningMode = CleaningMode.TONGUE_CLEAN; break;
                case WHITENING: cleaningMode = CleaningMode.WHITENING; break;
                case OFF: cleaningMode = CleaningMode.OFF; break;
                case DEEP_CLEAN: cleaningMode = CleaningMode.DEEP_CLEAN; break;
                default: cleaningMode = CleaningMode.UNKNOWN; break;
            }
        }
        return new BrushingModeData(cleaningMode);
    }

    /**
     * Resolves a DeviceMode from the brush type and reads metadata's model only for the three
     * platform groups below. Fixed types map directly, with X_MODE and EXPERIMENTAL variants
     * folded into a sibling mode. Returns null for UNKNOWN, for EXPERIMENTAL, for unmatched types,
     * and for a platform type that has no model.
     */
    public static final DeviceMode toDeviceModel(Brush.Type type, SonosMetadata metadata) {
        DeviceMode deviceMode = null;
        switch (type) {
            case SONOS_G5: deviceMode = DeviceMode.G5; break;
            case SONOS_G4: deviceMode = DeviceMode.G4; break;
            case D706_X_MODE: deviceMode = DeviceMode.D706_6_MODE; break;
            case D706_6_MODE: deviceMode = DeviceMode.D706_6_MODE; break;
            case D706_5_MODE: deviceMode = DeviceMode.D706_5_MODE; break;
            case SONOS_EPLATFORM:
            case HCB_EPLATFORM: {
                // A null metadata or a null model leaves deviceMode null through case -1, without
                // logging.
                SonosMetadata.Model model = metadata != null ? metadata.getModel() : null;
                // In every group, table cases 1 and 3 both pick the M9 variant, and cases 7 and 8
                // pick plain G5 and G4. Any other case logs an error and leaves the result null.
                switch (model != null ? EnumSwitchMaps6.modelMap[model.ordinal()] : -1) {
                    case -1: break;
                    case 1: deviceMode = DeviceMode.M9_EPLATFORM; break;
                    case 2: deviceMode = DeviceMode.M10_EPLATFORM; break;
                    case 3: deviceMode = DeviceMode.M9_EPLATFORM; break;
                    case 4: deviceMode = DeviceMode.M8_EPLATFORM; break;
                    case 5: deviceMode = DeviceMode.M7_EPLATFORM; break;
                    case 6: deviceMode = DeviceMode.M6_EPLATFORM; break;
                    case 7: deviceMode = DeviceMode.G5; break;
                    case 8: deviceMode = DeviceMode.G4; break;
                    default: Logger2.logError();
                }
                break;
            }
            // These are the same model cases as above, but they resolve to the plain M-series
            // modes.
            case SONOS:
            case SONOS_X_MODE:
            case HCB_G5: {
                SonosMetadata.Model model = metadata != null ? metadata.getModel() : null;
                switch (model != null ? EnumSwitchMaps6.modelMap[model.ordinal()] : -1) {
                    case -1: break;
                    case 1: deviceMode = DeviceMode.M9; break;
                    case 2: deviceMode = DeviceMode.M10; break;
                    case 3: deviceMode = DeviceMode.M9; break;
                    case 4: deviceMode = DeviceMode.M8; break;
                    case 5: deviceMode = DeviceMode.M7; break;
                    case 6: deviceMode = DeviceMode.M6; break;
                    case 7: deviceMode = DeviceMode.G5; break;
                    case 8: deviceMode = DeviceMode.G4; break;
                    default: Logger2.logError();
                }
                break;
            }
            // The same model cases again, here resolving to the BIGTI modes.
            case SONOS_BIG_TI: {
                SonosMetadata.Model model = metadata != null ? metadata.getModel() : null;
                switch (model != null ? EnumSwitchMaps6.modelMap[model.ordinal()] : -1) {
                    case -1: break;
                    case 1: deviceMode = DeviceMode.M9_BIGTI; break;
                    case 2: deviceMode = DeviceMode.M10_BIGTI; break;
                    case 3: deviceMode = DeviceMode.M9_BIGTI; break;
                    case 4: deviceMode = DeviceMode.M8_BIGTI; break;
                    case 5: deviceMode = DeviceMode.M7_BIGTI; break;
                    case 6: deviceMode = DeviceMode.M6_BIGTI; break;
                    case 7: deviceMode = DeviceMode.G5; break;
                    case 8: deviceMode = DeviceMode.G4; break;
                    default: Logger2.logError();
                }
                break;
            }
            // X_MODE variants fold into a fixed sibling; for example, D701_X_MODE becomes
            // D701_6_MODE and D21_X_MODE becomes D21_4_MODE.
            case D701_X_MODE:
            case D701_6_MODE: deviceMode = DeviceMode.D701_6_MODE; break;
            case D701_5_MODE: deviceMode = DeviceMode.D701_5_MODE; break;
            case D700_6_MODE: deviceMode = DeviceMode.D700_6_MODE; break;
            case D700_5_MODE: deviceMode = DeviceMode.D700_5_MODE; break;
            case D700_4_MODE: deviceMode = DeviceMode.D700_4_MODE; break;
            case D601_X_MODE:
            case D601_5_MODE: deviceMode = DeviceMode.D601_5_MODE; break;
            case D601_4_MODE: deviceMode = DeviceMode.D601_4_MODE; break;
            case D601_3A_MODE: deviceMode = DeviceMode.D601_3A_MODE; break;
            case D601_2A_MODE: deviceMode = DeviceMode.D601_2A_MODE; break;
            case D601_2B_MODE: deviceMode = DeviceMode.D601_2B_MODE; break;
            case D601_3B_MODE: deviceMode = DeviceMode.D601_3B_MODE; break;
            case D601_1_MODE: deviceMode = DeviceMode.D601_1_MODE; break;
            case D36_X_MODE:
            case D36_6_MODE:
            case D36_EXPERIMENTAL: deviceMode = DeviceMode.D36_6_MODE; break;
            case D36_5_MODE: deviceMode = DeviceMode.D36_5_MODE; break;
            case D21_X_MODE:
            case D21_4_MODE:
            case D21_EXPERIMENTAL: deviceMode = DeviceMode.D21_4_MODE; break;
            case D21_3_MODE: deviceMode = DeviceMode.D21_3_MODE; break;
            case D21_3_MODE_WHITENING: deviceMode = DeviceMode.D21_3_MODE_WHITENING; break;
            case D21_2A_MODE: deviceMode = DeviceMode.D21_2A_MODE; break;
            case D21_2B_MODE: deviceMode = DeviceMode.D21_2B_MODE; break;
            case D21_1_MODE: deviceMode = DeviceMode.D21_1_MODE; break;
            case UNKNOWN:
            case EXPERIMENTAL: deviceMode = null; break;
            // Types with no case here log an error and return null.
            default: Logger2.logError();
        }
        return deviceMode;
    }

    /**
     * Maps a DeviceKind to its SessionType. STARGATE_GOZO becomes GATEWAY_GOZO and STARGATE_TIMER
     * becomes GATEWAY, while the other listed kinds keep their own name. Unlisted kinds log an
     * error and return null.
     */
    public static final SessionType toGatewayType(DeviceKind kind) {
        switch (kind) {
            case COMINO: return SessionType.COMINO;
            case DZM: return SessionType.DZM;
            case GOZO: return SessionType.GOZO;
            case STARGATE_GOZO: return SessionType.GATEWAY_GOZO;
            case STARGATE_TIMER: return SessionType.GATEWAY;
            case OFFLINE: return SessionType.OFFLINE;
            case TIMER: return SessionType.TIMER;
            default: Logger2.logError(); return null;
        }
    }

    /**
     * Turns a TriState3 into an Answer. Table case 1 gives YES and case 2 gives NO, while a null
     * state or cases 3 and 4 give UNANSWERED. Any other case value, including 0, logs an error and
     * returns null.
     */
    public static final Answer toYesNoAnswer(TriState3 state) {
        int ordinal = state == null ? -1 : EnumSwitchMaps6.triStateMap[state.ordinal()];
        if (ordinal == -1 || ordinal == 3 || ordinal == 4) return Answer.UNANSWERED;
        if (ordinal == 1) return Answer.YES;
        if (ordinal == 2) return Answer.NO;
        Logger2.logError();
        return null;
    }

    /**
     * UNANSWERED becomes null, and toYesNoAnswer(null) returns UNANSWERED, so that value survives
     * a round trip through both methods. A null answer throws at the switch.
     */
    public static final TriState3 fromAnswer(Answer answer) {
        switch (answer) {
            case YES: return TriState3.YES;
            case NO: return TriState3.NO;
            case UNANSWERED: return null;
            default: Logger2.logError(); return null;
        }
    }
}
