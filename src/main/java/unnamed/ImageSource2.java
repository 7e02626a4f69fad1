/*
 * Scroll state that keeps integer positions in observable IntState holders and routes scroll work
 * through a delegate. The delegate is built from a DeltaHandler that targets this instance. Two
 * derived states, computed from readers over this instance, answer whether scrolling backward or
 * forward is possible. runWithLimit scrolls by the negated pending value through
 * FetchImageAction.scrollBy.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;

public final class ImageSource2 implements ScrollInterface {
    public static final ListenerHolder DEFAULT_LIMITER = Savers.create(new SaveLambda(12), new LambdaArity(5));
    public float progress;
    public final IntState pending;
    public final IntState active;
    public final ChannelBuffer stateFlow;
    public final IntState limit;
    public final ScrollInteractionState delegate;
    public final DerivedState isIdle;
    public final DerivedState isBusy;

    /**
     * The argument seeds pending; active starts at 0 and limit at Integer.MAX_VALUE.
     */
    public ImageSource2(int i) {
        this.pending = new IntState(i);
        this.active = new IntState(0);
        this.stateFlow = AppUtils4.createChannelBuffer();
        this.limit = new IntState(Integer.MAX_VALUE);
        DeltaHandler deltaHandler = new DeltaHandler(3);
        deltaHandler.target = this;
        // Each helper gets its target set and a store-store fence before it is handed to the
        // factory that keeps it.
        VarHandle.storeStoreFence();
        this.delegate = ParserUtil.create(deltaHandler);
        StateReader stateReader = new StateReader(1);
        stateReader.target = this;
        VarHandle.storeStoreFence();
        this.isIdle = DerivedStates.derived(stateReader);
        ImageStateReader imageStateReader = new ImageStateReader(0);
        imageStateReader.target = this;
        VarHandle.storeStoreFence();
        this.isBusy = DerivedStates.derived(imageStateReader);
    }

    public static Object runWithLimit(ImageSource2 imageSource2, LambdaSuspend lambdaSuspend) {
        SuspendStep suspendStep = new SuspendStep(7, null);
        // Scrolls by 0 minus pending; for example, pending 40 gives a delta of -40. A
        // COROUTINE_SUSPENDED result is passed straight back so the caller suspends, and otherwise
        // Unit is returned.
        Object b = FetchImageAction.scrollBy(imageSource2, 0 - imageSource2.pending.getIntValue(), suspendStep, lambdaSuspend);
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final Object scroll(TouchInputMode touchInputMode, Function2 function2, kotlin.coroutines.Continuation continuationBase) {
        // The suspension marker is forwarded unchanged, and any other result is replaced with
        // Unit.
        Object b = this.delegate.scroll(touchInputMode, function2, continuationBase);
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean canScrollBackward() {
        // Backward scrolling is read from isBusy and forward scrolling from isIdle. Both are
        // derived states, so each read follows its reader's current result.
        return ((Boolean) this.isBusy.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.isIdle.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        // Raw deltas go straight to the delegate, and its return value is passed back as is.
        return this.delegate.dispatchRawDelta(f);
    }
}
