/*
 * An immutable animation spec made of an enabled flag, a scale and a duration, with value equality
 * and a factory that creates an AnimationImpl tied to a Job.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TransitionSpec implements AnimationSpec2 {
    public final boolean enabled;
    public final float scale;
    public final long durationMillis;

    public TransitionSpec(final boolean enabled, final float scale, final long durationMillis) {
        this.enabled = enabled;
        this.scale = scale;
        this.durationMillis = durationMillis;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionSpec)) {
            return false;
        }
        final TransitionSpec status = (TransitionSpec) other;
        // scale is compared through FloatValueHelper.areEqual and the duration through
        // ULong.isEqual rather than plain ==, and hashCode uses the same three fields.
        return this.enabled == status.enabled &&
            FloatValueHelper.areEqual(this.scale, status.scale) &&
            ULong.isEqual(this.durationMillis, status.durationMillis);
    }

    public int hashCode() {
        return Long.hashCode(this.durationMillis) +
            AppUtils.combineHash(Boolean.hashCode(this.enabled) * 31, this.scale, 961);
    }

    @Override
    public LifecycleListener2 createAnimation(final Job job) {
        // The holder references this spec, and the AnimationImpl copies enabled and scale and
        // links the job and holder, so durationMillis is reachable only through holder.spec; each
        // fence orders an object's field writes before that object is used further.
        final var memoize = new AnimationHolder();
        memoize.spec = this;
        VarHandle.storeStoreFence();
        final var state = new AnimationImpl();
        state.job = job;
        state.enabled = this.enabled;
        state.scale = this.scale;
        state.holder = memoize;
        VarHandle.storeStoreFence();
        return state;
    }
}
