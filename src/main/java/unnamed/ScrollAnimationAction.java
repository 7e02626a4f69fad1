package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments for a deferred call. invoke() passes them to coordinator.k1 unchanged,
 * except that node is first combined with source's b() value, and returns kotlin.Unit.INSTANCE.
 */
public final class ScrollAnimationAction extends go6 implements Function0 {
    public final y88 coordinator;
    public final hr7 node;
    public final v88 source;
    public final long position;
    public final yl5 presenter;
    public final int pointerType;
    public final boolean inLayer;
    public final float distance;
    public final boolean timeout;

    public ScrollAnimationAction(y88 coordinator, hr7 node, v88 source, long position, yl5 presenter, int pointerType, boolean inLayer, float distance, boolean timeout) {
        super(0);
        this.coordinator = coordinator;
        this.node = node;
        this.source = source;
        this.position = position;
        this.presenter = presenter;
        this.pointerType = pointerType;
        this.inLayer = inLayer;
        this.distance = distance;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke() {
        coordinator.k1(gfd.Z(this.node, this.source.b()), this.source, this.position, this.presenter, this.pointerType, this.inLayer, this.distance, this.timeout);
        return kotlin.Unit.INSTANCE;
    }
}
