package unnamed;

/**
 * Holds the initial brush connection state: disconnected, with unknown brush and firmware state.
 */
public final class DefaultStateHolder2 {
    public static final DefaultStateHolder2 INSTANCE = new DefaultStateHolder2();

    public static BrushConnectionStatus defaultState = new BrushConnectionStatus(ConnectionState4.DISCONNECTED,
            new codes.alchemy.oralb.blesdk.data.characteristic.model.r(ToothbrushState.UNKNOWN, FirmwareType.UNKNOWN), false);

}
