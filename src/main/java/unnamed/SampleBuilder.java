/*
 * Copies the five timing and motion fields into a new PaintSnapshot on each build call. Later
 * changes to the builder leave snapshots already built unchanged.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SampleBuilder {
    public long startMillis;
    public long endMillis;
    public long elapsedMillis;
    public float speed;
    public float distance;


    public final PaintSnapshot build() {
        long kl = this.startMillis;
        long kl2 = this.endMillis;
        long kl3 = this.elapsedMillis;
        float f = this.speed;
        float f2 = this.distance;

        PaintSnapshot paintSnapshot = new PaintSnapshot();
        paintSnapshot.startMillis = kl;
        paintSnapshot.endMillis = kl2;
        paintSnapshot.elapsedMillis = kl3;
        paintSnapshot.speed = f;
        paintSnapshot.distance = f2;

        // The fence orders the field stores before the snapshot is returned.
        VarHandle.storeStoreFence();
        return paintSnapshot;
    }
}
