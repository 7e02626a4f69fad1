/*
 * Drag callback behind a SwipeDismissBehavior. It captures a view, clamps its horizontal movement
 * to the sides allowed by behavior.e, fades it by the distance dragged, and on release decides
 * whether to slide it out or back. originLeft, recorded at capture, is the reference point for the
 * clamp, the fade and the release decision. capturedId holds the pointer that owns the drag and is
 * -1 after release.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.invoke.VarHandle;

public final class SwipeDismissCallback extends ViewDragCallback {
    public SwipeDismissBehavior behavior;
    public int capturedId;
    public int originLeft;

    @Override
    public final int getRangeForView(int left, View child) {
        int min;
        int i;
        boolean isRtl = child.getLayoutDirection() == 1;
        int swipe = behavior.e;
        if (swipe == 0) {
            if (isRtl) {
                min = originLeft - child.getWidth();
                i = originLeft;
            } else {
                min = originLeft;
                i = child.getWidth() + originLeft;
            }
        } else if (swipe == 1) {
            if (isRtl) {
                min = originLeft;
                i = child.getWidth() + originLeft;
            } else {
                min = originLeft - child.getWidth();
                i = originLeft;
            }
        } else {
            min = originLeft - child.getWidth();
            i = child.getWidth() + originLeft;
        }
        return Math.min(Math.max(min, left), i);
    }

    @Override
    public final int getOffsetForView(int top, View child) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int getDragRangeX(View child) {
        return child.getWidth();
    }

    @Override
    public final void onCaptureChanged(int activePointerId, View newCapturedChild) {
        SwipeDismissBehavior behavior = this.behavior;
        capturedId = activePointerId;
        originLeft = newCapturedChild.getLeft();
        ViewParent parent = newCapturedChild.getParent();
        if (parent != null) {
            // behavior.d is true only while the parent is told to stop intercepting touches.
            behavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.d = false;
        }
    }

    @Override
    public final void onStateChanged(int state) {
        PreferenceStorage dismissListener = behavior.b;
        if (dismissListener != null) {
            MessageCallback messageId = ((GestureInsetHandler) dismissListener.delegate).messageCallback;
            // State 0 resumes the message, 1 or 2 pause it, and any other state changes nothing.
            if (state != 0) {
                if (state == 1 || state == 2) {
                    ComponentHolder.getInstance().pauseMessage(messageId);
                    return;
                }
                return;
            }
            ComponentHolder.getInstance().resumeMessage(messageId);
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        // Alpha falls linearly from 1 to 0 between two distances set as fractions f and g of the
        // width. Example: width 200, f 0.1 and g 0.6 give 20 and 120, and a drag of 70 gives alpha
        // 0.5.
        float startAlphaSwipeDistance = child.getWidth() * behavior.f;
        float endAlphaSwipeDistance = child.getWidth() * behavior.g;
        float dx = Math.abs(left - originLeft);

        if (dx <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (dx >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            float fraction = (dx - startAlphaSwipeDistance)
                            / (endAlphaSwipeDistance - startAlphaSwipeDistance);
            child.setAlpha(Math.min(Math.max(0f, 1.0f - fraction), 1f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        boolean isRtl;
        boolean dismiss = false;
        int targetLeft;

        capturedId = -1;
        int width = child.getWidth();
        SwipeDismissBehavior behavior = this.behavior;
        // With no horizontal velocity, the view is dismissed once it sits at least half its width,
        // rounded, from originLeft; a width of 101 needs 51.
        if (xvel == 0f) {
            int distToCoords = child.getLeft() - originLeft;
            int swipeOutThreshold = Math.round(child.getWidth() * 0.5f);
            if (Math.abs(distToCoords) >= swipeOutThreshold) {
                dismiss = true;
            }
        } else {
            isRtl = child.getLayoutDirection() == 1;
            int swipe = behavior.e;
            // With velocity, mode 2 always dismisses, modes 0 and 1 dismiss only when the fling
            // points toward their allowed side, and any other mode does not dismiss.
            if (swipe == 2) {
                dismiss = true;
            } else if (swipe == 0) {
                dismiss = isRtl ? xvel < 0f : xvel > 0f;
            } else if (swipe == 1) {
                dismiss = isRtl ? xvel > 0f : xvel < 0f;
            }
        }

        if (dismiss) {
            // Slide out towards the fling direction, or the side the view was dragged to
            if (xvel < 0f || child.getLeft() < originLeft) {
                targetLeft = originLeft - width;
            } else {
                targetLeft = originLeft + width;
            }
        } else {
            targetLeft = originLeft;
        }

        // If behavior.a.p accepts the target, settling continues on the next animation frame
        // through SettleRunnable; otherwise a dismissal hides the view at once.
        if (behavior.a.p(targetLeft, child.getTop())) {
            final SettleRunnable settle = new SettleRunnable();
            settle.behavior = behavior;
            settle.view = child;
            settle.dismiss = dismiss;
            VarHandle.storeStoreFence();
            child.postOnAnimation(settle);
        } else if (dismiss) {
            PreferenceStorage resetCache = behavior.b;
            if (resetCache != null) {
                resetCache.hideView(child);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        // A view can be captured only when no pointer owns the drag, or the same pointer asks
        // again, and behavior.w agrees.
        int i = capturedId;
        return (i == -1 || i == pointerId) && behavior.w(child);
    }
}
