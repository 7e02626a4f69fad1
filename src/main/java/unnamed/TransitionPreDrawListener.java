/*
 * Starts a pending transition for a scene root on the next pre-draw pass, or cancels it if the
 * root is detached first. On pre-draw it unregisters itself and records the transition as running
 * for the root. It captures values, then matches start values to end values using the transition's
 * match order and fills the parallel start and end lists. It cancels or drops conflicting
 * animators in the same window, then creates animators and either runs them or prepares them for
 * seeking. It shares TransitionManager's pending set and running-transition map with other
 * listeners, so the order of these steps matters.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Must be set before the listener is registered, because both callbacks call methods on it
     * without a null check.
     */
    public ViewGroup sceneRoot;

    public Transition transition;

    /**
     * Attaching needs no action; only the pre-draw and detach callbacks do any work.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    /**
     * Always returns true, so the frame is never blocked. The work runs at most once per
     * registration because the listener removes itself first.
     */
    @Override
    public boolean onPreDraw() {
        ArrayList arrayList;
        Transition transition = this.transition;
        ViewGroup viewGroup = this.sceneRoot;
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        // If the root is no longer pending, for example after a detach already cleaned up, nothing
        // more is done.
        if (!TransitionManager.sPendingTransitions.remove(viewGroup)) {
            return true;
        }
        ArrayMap arrayMap = TransitionManager.getRunningTransitions();
        ArrayList previousTransitions = (ArrayList) arrayMap.get(viewGroup);
        if (previousTransitions == null) {
            previousTransitions = new ArrayList<>();
            arrayMap.put(viewGroup, previousTransitions);
            arrayList = null;
        } else if (previousTransitions.size() > 0) {
            arrayList = new ArrayList<>(previousTransitions);
        } else {
            arrayList = null;
        }

        previousTransitions.add(transition);
        // The remover gets this listener and the running map so it can react when the transition
        // finishes.
        RunningTransitionRemover remover = new RunningTransitionRemover();
        remover.preDrawListener = this;
        remover.runningTransitions = arrayMap;
        VarHandle.storeStoreFence();
        transition.addListener(remover);
        transition.captureValues(viewGroup, false);
        // Earlier transitions are resumed only after values are captured for the new transition.
        if (arrayList != null) {
            for (Transition previousTransition : (ArrayList<Transition>) arrayList) {
                previousTransition.resume(viewGroup);
            }
        }
        // Fresh parallel lists: index i of the start list pairs with index i of the end list, and
        // null marks a missing side.
        transition.mStartValuesList = new ArrayList<>();
        transition.mEndValuesList = new ArrayList<>();
        TransitionValuesMaps startMaps = transition.mStartValues;
        TransitionValuesMaps endMaps = transition.mEndValues;
        // values not yet paired with a counterpart on the other side
        SimpleArrayMap viewValues = new ArrayMap((ArrayMap) startMaps.mViewValues);
        SimpleArrayMap firstFoundViewValues = new ArrayMap((ArrayMap) endMaps.mViewValues);
        // Each match-order entry selects one strategy: 1 matches by view instance, 2 by name, 3 by
        // id, 4 by item id. Any other value is skipped. Pairs found by an earlier strategy are
        // removed from both working maps, so later strategies cannot match them again.
        for (int i2 = 0; i2 < transition.mMatchOrder.length; i2++) {
            switch (transition.mMatchOrder[i2]) {
                case 1:
                    // Walks backwards because removeAt shrinks the map and would shift unvisited
                    // indices. The end entry is removed even when its view fails isValidTarget,
                    // and then the start value stays unpaired.
                    for (int i3 = viewValues.mSize - 1; i3 >= 0; i3--) {
                        View view = (View) viewValues.keyAt(i3);
                        if (view != null && transition.isValidTarget(view)) {
                            TransitionValues endValue = (TransitionValues) firstFoundViewValues.remove(view);
                            if (endValue != null && transition.isValidTarget(endValue.view)) {
                                TransitionValues startValue = (TransitionValues) viewValues.removeAt(i3);
                                transition.mStartValuesList.add(startValue);
                                transition.mEndValuesList.add(endValue);
                            }
                        }
                    }
                    break;
                case 2: {
                    SimpleArrayMap startNames = (ArrayMap) startMaps.mNameValues;
                    SimpleArrayMap endNames = (ArrayMap) endMaps.mNameValues;
                    int count = startNames.mSize;
                    for (int i3 = 0; i3 < count; i3++) {
                        View view = (View) startNames.valueAt(i3);
                        if (view != null && transition.isValidTarget(view)) {
                            View endView = (View) endNames.get(startNames.keyAt(i3));
                            if (endView != null && transition.isValidTarget(endView)) {
                                // Both values are read from the unpaired working maps, so a view
                                // already matched by an earlier strategy gives null here and is
                                // skipped.
                                TransitionValues startValue = (TransitionValues) viewValues.get(view);
                                TransitionValues endValue = (TransitionValues) firstFoundViewValues.get(endView);
                                if (startValue != null && endValue != null) {
                                    transition.mStartValuesList.add(startValue);
                                    transition.mEndValuesList.add(endValue);
                                    viewValues.remove(view);
                                    firstFoundViewValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                }
                case 3: {
                    SparseArray startIds = (SparseArray) startMaps.mIdValues;
                    SparseArray endIds = (SparseArray) endMaps.mIdValues;
                    int size = startIds.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        View view = (View) startIds.valueAt(i3);
                        if (view != null && transition.isValidTarget(view)) {
                            View endView = (View) endIds.get(startIds.keyAt(i3));
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues startValue = (TransitionValues) viewValues.get(view);
                                TransitionValues endValue = (TransitionValues) firstFoundViewValues.get(endView);
                                if (startValue != null && endValue != null) {
                                    transition.mStartValuesList.add(startValue);
                                    transition.mEndValuesList.add(endValue);
                                    viewValues.remove(view);
                                    firstFoundViewValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                }
                case 4: {
                    LongSparseArray startItemIds = (LongSparseArray) startMaps.mItemIdValues;
                    LongSparseArray endItemIds = (LongSparseArray) endMaps.mItemIdValues;
                    int size = startItemIds.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        View view = (View) startItemIds.valueAt(i3);
                        if (view != null && transition.isValidTarget(view)) {
                            View endView = (View) endItemIds.get(startItemIds.keyAt(i3));
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues startValue = (TransitionValues) viewValues.get(view);
                                TransitionValues endValue = (TransitionValues) firstFoundViewValues.get(endView);
                                if (startValue != null && endValue != null) {
                                    transition.mStartValuesList.add(startValue);
                                    transition.mEndValuesList.add(endValue);
                                    viewValues.remove(view);
                                    firstFoundViewValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
        // Start values left unmatched become appearing-side pairs with a null end, provided their
        // view is a valid target.
        for (int i2 = 0; i2 < viewValues.mSize; i2++) {
            TransitionValues startValue = (TransitionValues) viewValues.valueAt(i2);
            if (transition.isValidTarget(startValue.view)) {
                transition.mStartValuesList.add(startValue);
                transition.mEndValuesList.add(null);
            }
        }
        // End values left unmatched get a null start. Example: start views {A, B} and end views
        // {B, C} with order [1] give the pairs (B, B), (A, null) and (null, C).
        for (int i2 = 0; i2 < firstFoundViewValues.mSize; i2++) {
            TransitionValues endValue = (TransitionValues) firstFoundViewValues.valueAt(i2);
            if (transition.isValidTarget(endValue.view)) {
                transition.mEndValuesList.add(endValue);
                transition.mStartValuesList.add(null);
            }
        }
        // Walks backwards because entries may be removed from runningAnimators inside the loop.
        SimpleArrayMap runningAnimators = Transition.getRunningAnimators();
        int count = runningAnimators.mSize;
        WindowId windowId = viewGroup.getWindowId();
        for (int i2 = count - 1; i2 >= 0; i2--) {
            Animator animator = (Animator) runningAnimators.keyAt(i2);
            if (animator != null) {
                AnimationInfo animationInfo = (AnimationInfo) runningAnimators.get(animator);
                if (animationInfo != null) {
                    Transition oldTransition = animationInfo.mTransition;
                    View view = animationInfo.mView;
                    // Only animators for a view in the same window as this root are checked
                    // against the new transition.
                    if (view != null && windowId.equals(animationInfo.mWindowId)) {
                        TransitionValues oldValues = animationInfo.mValues;
                        TransitionValues startValue = transition.getTransitionValues(view, true);
                        TransitionValues endValue = transition.getMatchedTransitionValues(view, true);
                        // If the view has neither start nor matched end values, its end values
                        // from the view map are used as the comparison target.
                        if (startValue == null && endValue == null) {
                            endValue = (TransitionValues) ((ArrayMap) transition.mEndValues.mViewValues).get(view);
                        }
                        // An old animator is disturbed only when its transition reports that the
                        // view's values changed since it started.
                        if ((startValue != null || endValue != null) && oldTransition.isTransitionRequired(oldValues, endValue)) {
                            Transition rootTransition = oldTransition.getRootTransition();
                            ArrayList currentAnimators = oldTransition.mCurrentAnimators;
                            // For a seekable root the animator is cancelled and removed at once.
                            // When it was the last one, the old transition gets cancel, then end,
                            // with end sent only once thanks to mEnded.
                            if (rootTransition.mSeekController != null) {
                                animator.cancel();
                                currentAnimators.remove(animator);
                                runningAnimators.remove(animator);
                                if (currentAnimators.size() == 0) {
                                    oldTransition.notifyListeners(oldTransition, TransitionNotification.ON_CANCEL, false);
                                    if (!oldTransition.mEnded) {
                                        oldTransition.mEnded = true;
                                        oldTransition.notifyListeners(oldTransition, TransitionNotification.ON_END, false);
                                    }
                                }
                            } else if (!animator.isRunning() && !animator.isStarted()) {
                                runningAnimators.remove(animator);
                            } else {
                                animator.cancel();
                            }
                        }
                    }
                }
            }
        }
        // Animators are created from the captured value maps and the paired lists built above.
        transition.createAnimators(viewGroup, transition.mStartValues, transition.mEndValues, transition.mStartValuesList, transition.mEndValuesList);
        // Without a seek controller the animators start immediately.
        if (transition.mSeekController == null) {
            transition.runAnimators();
            return true;
        }
        // Seeking setup happens only on API 34 and above. Below that, a transition with a seek
        // controller returns here without starting its animators.
        if (Build.VERSION.SDK_INT >= 34) {
            transition.prepareAnimatorsForSeeking();
            TransitionSeekState seekState = transition.mSeekController;
            SeekableTransition root = seekState.root;
            long totalDuration = root.totalDurationMillis;
            long playTime = 0L;
            // A root with zero total duration is placed at 1 ms instead of 0.
            if (totalDuration == 0L) {
                playTime = 1L;
            }
            // The new play time is passed along with the previous one, then stored, so the next
            // seek starts from this position.
            root.setCurrentPlayTimeMillis(playTime, seekState.currentPlayTime);
            seekState.currentPlayTime = playTime;
            // Marked ready only after the play time is set.
            transition.mSeekController.ready = true;
            return true;
        }
        return true;
    }

    /**
     * Detaching cancels the pending start. The root is taken out of the pending set, transitions
     * still running on it are resumed, and the captured values are cleared.
     */
    @Override
    public void onViewDetachedFromWindow(View view) {
        ViewGroup viewGroup = this.sceneRoot;
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        TransitionManager.sPendingTransitions.remove(viewGroup);
        ArrayList viewGroups = (ArrayList) TransitionManager.getRunningTransitions().get(viewGroup);
        if (viewGroups != null && viewGroups.size() > 0) {
            for (Transition runningTransition : (ArrayList<Transition>) viewGroups) {
                runningTransition.resume(viewGroup);
            }
        }
        this.transition.clearValues(true);
    }
}
