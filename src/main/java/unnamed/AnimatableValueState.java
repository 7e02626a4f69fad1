/*
 * Keeps an animated value that a converter maps to and from per-dimension number buffers
 * (SampleBuffer), together with its velocity, last frame time and running flag. Animation runs and
 * snaps are both submitted through the same RequestCoordinator, so they go through one coordinator
 * instead of touching the state independently. Bounds chosen from the velocity buffer's dimension
 * let b() clamp a value dimension by dimension.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReference;

public final class AnimatableValueState {
    public final Loader converter;
    public final Object target;
    public final qw animationState;
    public final ValueHolder isRunningState;
    public final ValueHolder valueState;
    public final RequestCoordinator mutatorMutex;
    public final SampleBuffer defaultMin;
    public final SampleBuffer defaultMax;
    public final SampleBuffer minBound;
    public final SampleBuffer maxBound;


    /**
     * Reads the current velocity by converting the velocity buffer to a value with converter.b,
     * and the current value with d(). It then builds the run context from the spec, the current
     * value, the target and that velocity turned back into a buffer with converter.a. The run is
     * handed to the coordinator with the captured lastFrameTimeNanos, and whatever the coordinator
     * returns is returned unchanged.
     */
    public static Object a(AnimatableValueState state, Object targetValue, MotionSpec spec, em2 continuation) {
        final Object initialVelocity = state.converter.b.invoke(state.animationState.velocityVector);
        final Object initialValue = state.d();
        final Loader converter = state.converter;
        AnimationOwnerContext c8 = new AnimationOwnerContext(spec, converter, initialValue,
                targetValue,
                (SampleBuffer) converter.a.invoke(initialVelocity));

        final long b = state.animationState.lastFrameTimeNanos;
        Object obj = RequestCoordinator.a(state.mutatorMutex, new AnimationRunCoroutine(state, initialVelocity,
                        c8, b,
                        null),
                continuation);

        return obj;

   }

    /**
     * Clamping is attempted only when ObjectUtils.t reports that either bound differs from its
     * default; otherwise the argument comes back as is.
     */
    public final Object b(Object a) {
        SampleBuffer rVar = this.minBound;
        if (!ObjectUtils.t(rVar, this.defaultMin) || !ObjectUtils.t(this.maxBound,
                this.defaultMax)) {
            SampleBuffer rVar2 = (SampleBuffer) this.converter.a.invoke(a);
            int b = rVar2.b();
            boolean changed = false;
            // Each dimension outside [min, max] is clamped. For example, with bounds 0 and 10 a
            // component of 12 becomes 10, and a component of 5 is left alone.
            for (int i = 0; i < b; i++) {
                if (rVar2.a(i) < rVar.a(i) || rVar2.a(i) > this.maxBound.a(i)) {
                    rVar2.e(MathUtils2.clamp(rVar2.a(i),
                            rVar.a(i),
                            this.maxBound.a(i)),
                            i);
                    changed = true;
                }
            }
            // The value is rebuilt from the buffer only when some component changed, so an
            // in-range input returns the same object that was passed in.
            if (changed) {
                a = this.converter.b.invoke(rVar2);
            }
        }
        return a;
    }

    /**
     * Resets velocity and frame time and marks the animation as stopped. Long.MIN_VALUE stands for
     * "no frame recorded yet".
     */
    public final void c() {
        qw animationState = this.animationState;
        animationState.velocityVector.d();
        animationState.lastFrameTimeNanos = Long.MIN_VALUE;
        this.isRunningState.setValue(Boolean.FALSE);
    }

    public final Object d() {
        return this.animationState.value.getValue();
    }

    /**
     * Snaps to obj through the same coordinator as a(), so a snap and a running animation are both
     * submitted through one RequestCoordinator.
     */
    public final Object e(em2 continuation, Object obj) {
        SnapToCoroutine animationDecayCoroutine = new SnapToCoroutine(this, obj, null);

        Object obj2 = RequestCoordinator.a(this.mutatorMutex, animationDecayCoroutine, continuation);

        // the suspension marker is passed through; any other result becomes kotlin.Unit.INSTANCE
        if (obj2 == to2.COROUTINE_SUSPENDED) {
            return obj2;
        } else {
            return kotlin.Unit.INSTANCE;
        }
    }

    public AnimatableValueState(Object obj, Loader loader, Object obj2) {
        this.converter = loader;
        this.target = obj2;
        this.animationState = new qw(this.converter, obj, null, 60);
        this.isRunningState = MutableStateKt.p(Boolean.FALSE);
        this.valueState = MutableStateKt.p(obj);
        RequestCoordinator mutex = new RequestCoordinator();
        // The coordinator's fields are filled in before the fence, which orders these writes ahead
        // of the store that publishes the coordinator.
        mutex.a = new AtomicReference<>(null);
        mutex.b = LockFactory.f();
        VarHandle.storeStoreFence();
        this.mutatorMutex = mutex;
        new ThresholdSpec(3, this.target);
        SampleBuffer rVar = this.animationState.velocityVector;
        // The default bounds follow the velocity buffer's class: 1D, 2D or 3D get their matching
        // sizes, and any other buffer class falls back to the 4D sizes.
        this.defaultMin = rVar instanceof SampleBuffer1D ? UiUtils.minSize1D : rVar instanceof SampleBuffer2D ? UiUtils.minSize2D :
                rVar instanceof SampleBuffer3D ? UiUtils.minSize3D : UiUtils.minSize4D;
        SampleBuffer rVar2 = this.animationState.velocityVector;
        this.defaultMax = rVar2 instanceof SampleBuffer1D ? UiUtils.maxSize1D : rVar2 instanceof SampleBuffer2D ?
                UiUtils.maxSize2D : rVar2 instanceof SampleBuffer3D ? UiUtils.maxSize3D : UiUtils.maxSize4D;
        this.minBound = this.defaultMin;
        this.maxBound = this.defaultMax;
    }


    public AnimatableValueState(Object a, Loader loader, Object b, int i) {
        // If bit 4 of i is set, target becomes null; otherwise b is used.
        this(a, loader, (i & 4) != 0 ? null : b);
    }
}
