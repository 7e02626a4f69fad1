/*
 * Play Core OnFailureListener that returns at once, neither reading nor rethrowing the exception.
 */
package unnamed;

import com.google.android.play.core.tasks.OnFailureListener;

public final class PlayTaskFailureListener implements OnFailureListener {
    @Override // com.google.android.play.core.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Failures are ignored.
    }
}
