/*
 * A progress lambda for SyncController: id 0 tells whether anything is pending, and any other id
 * returns pending divided by limit as a float, or 0 when limit is not positive (3 pending of 4
 * gives 0.75).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SyncProgressLambda implements Function0 {
    public SyncController syncController;
    public final int switchId;

    public SyncProgressLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        return switch (this.switchId) {
            case 0 ->
                this.syncController.pending.getIntValue() > 0;
            default ->
                this.syncController.limit.getIntValue() > 0 ? (float) this.syncController.pending.getIntValue() / this.syncController.limit.getIntValue() : 0.0F;
        };
    }
}
