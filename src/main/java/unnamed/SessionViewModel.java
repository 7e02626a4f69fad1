/*
 * Holds session state, starts coroutines in its own scope and lazily builds one animatable value
 * from the visibility, load and running flags. startCollecting launches a block and builds
 * secondarySource once, and refreshData launches two more blocks. collectItems clears isRunning
 * and collects the uiState batch processor into a fresh list.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class SessionViewModel extends SessionBase implements SessionCallbacks {

    public SessionAdapter adapter;
    public AnimatableValueState primarySource;
    public AnimatableValueState secondarySource;
    public boolean isLoaded;
    public boolean isVisible;
    public SessionConfig config;
    public boolean isRunning;
    public float scale;
    public float progress;
    public vpb provider;
    public q08 uiState;
    public HandlerJob loadJob;

    @Override
    public final boolean isCacheable() {
        return false;
    }

    @Override
    public final void startCollecting() {
        // Each call overwrites loadJob with the newly launched job.
        this.loadJob = CoroutineLauncher.launch(this.scope(),
                null,
                null,
                new SessionBlock(this, null, 1),
                3);

        // The value is built only once; later calls leave secondarySource as it is, even if the
        // three flags have changed since.
        if (this.secondarySource == null) {
            vpb colorScheme = this.provider;
            // With no provider set, a layout is created from two composition locals read from this
            // node.
            if (colorScheme == null) {
                ComposableContent composable = (ComposableContent) ClipDataFactoryKt
                        .getLocal(this, p22.a);
                SelectionColors selectionColors = (SelectionColors) ClipDataFactoryKt
                        .getLocal(this, SelectionColorsKt.LocalSelectionColors);
                colorScheme = ClassMembers.createLayout(composable, selectionColors);
            }
            long layoutValue = colorScheme.getLayoutValue(this.isVisible, this.isLoaded, this.isRunning);
            // The same packed value feeds both the converter and the paint style.
            ShapeUtils animState = ShapeUtils.toConverter(layoutValue);
            q22 paintStyle = ShapeUtils.toPaintStyle(layoutValue);
            Loader container = PairConstants.createPair(PairDefaults.defaultPair,
                    new DispatchLambda2(9, paintStyle));
            AnimatableValueState primarySource = new AnimatableValueState(animState, container, null, 12);
            this.secondarySource = primarySource;
        }
    }

    public final void refreshData() {
        CoroutineLauncher.launch(this.scope(),
                null,
                null,
                new SessionBlock(this, null, 0),
                3);
        // These are two independent launches, and nothing orders one relative to the other.
        CoroutineLauncher.launch(this.scope(),
                null,
                null,
                new ResumableLambda(this, null, 13),
                3);
    }

    public final Object collectItems(LambdaSuspend continuation) {
        // Cleared before collection starts, so it reads false while items are being gathered.
        isRunning = false;
        ArrayList collectedItems = new ArrayList();

        q08 currentJob = this.uiState;
        BatchProcessor batchProcessor = currentJob.batchProcessor;
        BranchingFlowCollector collector = new BranchingFlowCollector(3);
        collector.next = collectedItems;
        collector.target = this;
        // Publishes the list and target fields before the collector is handed to collect.
        VarHandle.storeStoreFence();

        Object result = BatchProcessor.collect(batchProcessor, collector, continuation);
        // A suspension marker is passed up unchanged. Otherwise kotlin.Unit.INSTANCE is returned once collection
        // finishes.
        if (result == to2.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
