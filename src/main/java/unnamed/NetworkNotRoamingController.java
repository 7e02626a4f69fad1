/*
 * Constraint controller for work that requires a non-roaming network. It reports constraint type 7
 * and applies only to specs whose required network type is NOT_ROAMING. It treats work as blocked
 * unless the network state is both connected and not roaming.
 */
package unnamed;

public final class NetworkNotRoamingController extends ConstraintController {

    static {
        WorkLogger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    @Override
    public final int getConstraintType() {
        return 7;
    }

    @Override
    public final boolean isConstraintMet(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isBlockedByNetwork(Object object) {
        NetworkState state = (NetworkState)object;
        state.getClass();
        // Work stays blocked unless the network is both connected and not roaming.
        if (!state.connected || !state.notRoaming) {
            return true;
        }
        return false;
    }
}
