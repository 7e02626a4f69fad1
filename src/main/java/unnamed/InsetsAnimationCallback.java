/*
 * Adapts platform WindowInsetsAnimation callbacks to an AnimationHost. Each platform animation is
 * wrapped once in a StateHolder and cached in animationStates under the platform animation.
 * onPrepare, onStart and onProgress create or reuse that holder, and onEnd notifies the host and
 * drops it. animationStates and dispatcher must be assigned before any callback arrives.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    /**
     * An unmodifiable view over runningAnimations, handed to the host on every progress call.
     */
    public List animations;
    public ArrayList runningAnimations;
    public HashMap animationStates;
    public AnimationHost dispatcher;

    public InsetsAnimationCallback(int dispatchMode) {
        super(dispatchMode);
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final void onEnd(WindowInsetsAnimation animation) {
        StateHolder state = getOrCreateState(animation);
        this.dispatcher.onEnd(state);
        // Removal comes after the host is notified, so the host still sees the same holder.
        // Without it, ended animations would stay in the map.
        this.animationStates.remove(animation);
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final void onPrepare(WindowInsetsAnimation animation) {
        AnimationHost animationHost = this.dispatcher;
        getOrCreateState(animation);
        animationHost.onPrepare();
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        AnimationHost animationHost = this.dispatcher;
        StateHolder state = getOrCreateState(animation);
        // The platform bounds are packed as primary=lower and secondary=upper. The host's returned
        // object is unpacked the same way below.
        RebootChargerTask result = new RebootChargerTask(23, false);
        result.primary = InsetsValue.of(bounds.getLowerBound());
        result.secondary = InsetsValue.of(bounds.getUpperBound());
        VarHandle.storeStoreFence();
        RebootChargerTask bounds2 = animationHost.onStart(state, result);
        bounds2.getClass();
        return new WindowInsetsAnimation.Bounds(((InsetsValue) bounds2.primary).toInsets(), ((InsetsValue) bounds2.secondary).toInsets());
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
        ArrayList runningAnimations2 = this.runningAnimations;
        if (runningAnimations2 == null) {
            // On the first progress call the list and its view are allocated. Later calls clear
            // and refill the same list, which the view reflects.
            this.runningAnimations = new ArrayList(runningAnimations.size());
            this.animations = Collections.unmodifiableList(this.runningAnimations);
        } else {
            runningAnimations2.clear();
        }
        // Walks the list from the end, so holders are added in reverse of the platform order.
        int i = runningAnimations.size() - 1;
        while (i >= 0) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) runningAnimations.get(i);
            StateHolder state = getOrCreateState(animation);
            float fraction = animation.getFraction();
            ((WindowInsetsAnimation) state.state.state).setFraction(fraction);
            this.runningAnimations.add(state);
            i--;
        }
        return this.dispatcher.onProgress(InsetsCompat.fromPlatform(null, insets), this.animations).toPlatform();
    }

    public final StateHolder getOrCreateState(WindowInsetsAnimation animation) {
        HashMap animationMap = this.animationStates;
        StateHolder holder = (StateHolder) animationMap.get(animation);
        if (holder == null) {
            holder = new StateHolder();
            new WindowInsetsAnimation(0, null, 0L);
            ConfigLoader configLoader = new ConfigLoader(6);
            // The wrapper stores the platform animation itself, and onProgress reads it back
            // through state.state.state.
            configLoader.state = animation;
            // The fence publishes the wrapper's field before the wrapper is attached to the holder
            // and cached.
            VarHandle.storeStoreFence();
            holder.state = configLoader;
            animationMap.put(animation, holder);
        }
        return holder;
    }
}
