package unnamed;

import java.lang.invoke.VarHandle;

public final class StateValueFactory extends hr7 implements h39 {
    public ArrangementSpec alignment;

    @Override
    public final Object createState(DensityScope ds, Object data) {
        // Data that is already an h9a is reused; null or data of any other type gets a fresh h9a.
        h9a item = (h9a) (data instanceof h9a ? data : null);
        if (item == null) {
            item = new h9a();
        }
        ArrangementSpec alignment = this.alignment;
        ss2 parentData = new ss2();
        parentData.i = alignment;
        VarHandle.storeStoreFence();
        // In both cases any earlier c is replaced by a new ss2 that carries this factory's
        // alignment.
        item.c = parentData;
        return item;
    }
}
