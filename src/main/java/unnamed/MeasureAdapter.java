/*
 * Bridges a measure state into layout: composeContent collects from a CollectSource over
 * measureState, and b records the incoming constraints before measuring and placing.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class MeasureAdapter implements tza, ContentPolicy {

    public nbb measureState;

    @Override
    public final Object composeContent(ContentScope scope) {
        CollectSource source = new CollectSource(1);
        source.delegate = measureState;
        VarHandle.storeStoreFence();
        return Dimensions.collectFlow(source, scope);
    }

    @Override
    public final ji7 b(ki7 scope, IndexConverter measurable, long j) {
        // The constraints j reach measureState before measuring, so collectors see them first.
        this.measureState.k(null, DimensionUtils.of(j));
        e89 timeToFrame = measurable.timeToFrame(j);
        int i = timeToFrame.a;
        int i2 = timeToFrame.b;
        DispatchAction renderItem = new DispatchAction(0);
        // The fence makes this write visible before renderItem is handed on.
        renderItem.callback = timeToFrame;
        VarHandle.storeStoreFence();
        return scope.f0(i, i2, EmptyMaps.EMPTY, renderItem);
    }

}
