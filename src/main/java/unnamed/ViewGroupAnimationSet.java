/*
 * Keeps an animation reporting as running after its own end until the parent ViewGroup ends the
 * view transition of mAnimated. When the wrapped transformation finishes, ended is set and this
 * runnable is handed to PreDrawAction.install. run ends the transition and sets finished when
 * ended is set or no frame asked for a transformation since the previous run; otherwise it clears
 * transformed and posts itself again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewGroupAnimationSet extends AnimationSet implements Runnable {
    public ViewGroup parent;
    /**
     * Must be set, along with parent, before the animation runs, because run passes it to
     * endViewTransition.
     */
    public View mAnimated;
    public boolean ended;
    public boolean finished;
    public boolean transformed;

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation) {
        this.transformed = true;
        if (this.ended) {
            // Once ended, both overloads return true until run sets finished, and false after
            // that.
            return !this.finished;
        }
        if (!super.getTransformation(j, transformation)) {
            this.ended = true;
            PreDrawAction.install(this.parent, this);
        }
        return true;
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        this.transformed = true;
        if (this.ended) {
            return !this.finished;
        }
        if (!super.getTransformation(j, transformation, f)) {
            this.ended = true;
            PreDrawAction.install(this.parent, this);
        }
        return true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewGroup viewGroup = this.parent;
        if (this.ended || !this.transformed) {
            viewGroup.endViewTransition(this.mAnimated);
            this.finished = true;
        } else {
            this.transformed = false;
            viewGroup.post(this);
        }
    }

    public ViewGroupAnimationSet(boolean shareInterpolator) {
        super(shareInterpolator);
    }
}
