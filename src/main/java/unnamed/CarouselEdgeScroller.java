/*
 * Turns touch events into edge auto-scrolling of a ListView. On each down or move, the pointer's
 * distance from the target view's edges becomes signed horizontal and vertical velocities, which
 * are written to the shared ScrollState. If the vertical velocity points where the list can still
 * move and no edge animation is active, a lazily created TaskRunnable5 is either posted after
 * mActivationDelay or run at once. Up and cancel events freeze a ramp-down point through
 * updateScrollState.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

public final class CarouselEdgeScroller implements View.OnTouchListener {

	public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
	private static final int VERTICAL = 1;
	private static final int HORIZONTAL = 0;
	public AccelerateInterpolator mInterpolator;
	public TaskRunnable5 mAnimationRunnable;
	public ListView mListView;
	public View mView;
	public ScrollState mScrollState;
	public float[] mRelativeVelocity;
	public float[] mMinSpeed;
	public float[] mMaxSpeed;
	public float[] mMaxVelocity;
	public float[] mVelocityScale;
	/**
	 * Selects the edge behaviour in computeRelativeDelta: 0 and 1 use a linear band inside the
	 * edge, 2 reacts only beyond the edge, and any other value gives no scrolling.
	 */
	public int mEdgeType;
	public int mActivationDelay;
	public boolean mEnabled;
	public boolean mAnimatingEdge;
	public boolean mAnimating;
	public boolean mRunning;
	public boolean mDown;

	// Only the vertical direction decides whether the list can scroll.
	public final boolean canScrollList() {
		final ScrollState scroller = mScrollState;
		final float vel = scroller.targetVelocityY;
		// Sign of the vertical target as -1, 1 or 0; a zero velocity gives 0/0, a NaN that casts
		// to 0, so no scrolling is reported.
		final int direction = (int) (vel / Math.abs(vel));
		Math.abs(scroller.targetVelocityX);
		if (direction != 0) {
			final ListView view = mListView;
			final int count = view.getCount();
			if (count != 0) {
				final int childCount = view.getChildCount();
				final int firstPosition = view.getFirstVisiblePosition();
				if (direction > 0) {
					// Forward scrolling is possible while items lie past the last visible child or
					// that child's bottom extends below the list.
					return (firstPosition + childCount < count || view
							.getChildAt(childCount - 1).getBottom() > view.getHeight());
				} else {
					return (direction < 0 && (firstPosition > 0 || view
							.getChildAt(0).getTop() < 0));
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public final float computeVelocity(final int type, final float coordinate, final float edgeSize,
			final float windowSize) {
		final float relativeEdge = mRelativeVelocity[type];
		final float maxVelocity = mMaxVelocity[type];
		final AccelerateInterpolator interpolator = mInterpolator;
		// Band width is a fraction of the view size, capped at the maximum; e.g. 0.2 of 1000 px,
		// capped at 300, gives 200.
		final float edge = clamp(relativeEdge * edgeSize, 0.0F, maxVelocity);
		final float leading = this.computeRelativeDelta(coordinate, edge);
		// Trailing-edge strength minus leading-edge strength: in modes 0 and 1, with a 200 px
		// band, coordinate 50 in a 1000 px view gives 0 - 0.75 = -0.75, a negative scroll.
		final float delta = this.computeRelativeDelta(edgeSize - coordinate, edge) - leading;
		final float relativeDelta;
		if (delta < 0.0F) {
			relativeDelta = clamp(-interpolator.getInterpolation(-delta), -1.0F, 1.0F);
		} else if (!(delta > 0.0F)) {
			relativeDelta = 0.0F;
		} else {
			relativeDelta = clamp(interpolator.getInterpolation(delta), -1.0F, 1.0F);
		}
		if (relativeDelta == 0) {
			return 0.0F;
		} else {
			final float scale = mVelocityScale[type];
			final float minSpeed = mMinSpeed[type];
			final float maxSpeed = mMaxSpeed[type];
			final float velocity = scale * windowSize;
			return ((relativeDelta > 0) ? clamp(relativeDelta
					* velocity, minSpeed, maxSpeed) : -clamp(
					-relativeDelta * velocity, minSpeed, maxSpeed));
		}
	}

	public static float clamp(float value, final float min, final float max) {
		if (value > max) {
			return max;
		}
		if (value < min) {
			return min;
		}
		return value;
	}

	public final float computeRelativeDelta(final float coordinate, final float size) {
		if (size == 0.0F) {
			return 0.0F;
		} else {
			final int type = mEdgeType;
			if (type != HORIZONTAL && type != VERTICAL) {
				// Mode 2 strength grows with the distance past the edge; e.g. -50 with a 200 px
				// band gives 0.25.
				return (type == 2 && coordinate < 0.0F) ? coordinate
						/ (-size) : 0.0F;
			} else {
				if (coordinate < size) {
					if (coordinate >= 0.0F) {
						// Linear ramp: 1 at the edge and 0 at the band's inner boundary; e.g. 50
						// px into a 200 px band gives 0.75.
						return 1.0F - coordinate / size;
					} else if (mAnimatingEdge && type == VERTICAL) {
						return 1.0F;
					}
				}
				return 0.0F;
			}
		}
	}

	public final void updateScrollState() {
		if (mRunning)
			mAnimatingEdge = false;
		else {
			final ScrollState scroller = mScrollState;

			final long currentTime = AnimationUtils.currentAnimationTimeMillis();
			// Time elapsed since the scroll started, clamped to 0..rampDownDuration, becomes the
			// effective ramp-down; the current value and time are frozen as the stop point.
			int currentMove = (int) (currentTime - scroller.startTime);
			final int duration = scroller.rampDownDuration;

			if (currentMove > duration)
				currentMove = duration;
			else if (currentMove < 0)
				currentMove = 0;

			scroller.effectiveRampDown = currentMove;
			scroller.stopValue = scroller.getValueAt(currentTime);
			scroller.stopTime = currentTime;
		}
	}

	public final boolean onTouch(final View target, final MotionEvent event) {
		final View v = mView;
		if (!mEnabled) {
			return false;
		}
		final int action = event.getActionMasked();
		switch (action) {
			case MotionEvent.ACTION_DOWN: {
				mDown = true;
				mAnimating = false;
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				break;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				this.updateScrollState();
				return false;
			}
			default:
				return false;
		}
		// Compute the target scroll velocities from the pointer position.
		final float x = this.computeVelocity(HORIZONTAL, event.getX(),
				target.getWidth(), v.getWidth());
		final float y = this.computeVelocity(VERTICAL, event.getY(),
				target.getHeight(), v.getHeight());
		final ScrollState scroller = mScrollState;
		scroller.targetVelocityX = x;
		scroller.targetVelocityY = y;
		if (!mAnimatingEdge) {
			if (canScrollList()) {
				TaskRunnable5 runnable = mAnimationRunnable;
				if (runnable == null) {
					runnable = new TaskRunnable5(3);
					runnable.owner = this;
					mAnimationRunnable = runnable;
				}

				mAnimatingEdge = true;
				mRunning = true;

				final int delay = mActivationDelay;
				// The delay applies only while mAnimating is false, which a down event resets;
				// otherwise the runnable runs at once on the calling thread.
				if (!mAnimating && delay > 0) {
					v.postOnAnimationDelayed(runnable, (long) delay);
				} else
					runnable.run();

				mAnimating = true;
			}

		}
		return false;
	}
}
