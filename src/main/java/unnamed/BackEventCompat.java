/*
 * Immutable snapshot of a platform BackEvent. The constructor reads touch position, progress and
 * swipe edge through helper calls and copies them into public final fields, and toString prints
 * all five values. The frame time is only queried on newer platform levels and stays 0 otherwise.
 */
package unnamed;

import android.os.Build;
import android.window.BackEvent;

public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventCompat(BackEvent backEvent) {
        // Dereferences the event up front, so a null argument fails here before any helper call.
        backEvent.getClass();
        float touchX = BackEventHelper.getTouchX(backEvent);
        float touchY = BackEventHelper.getTouchY(backEvent);
        float progress = BackEventHelper.getProgress(backEvent);
        int swipeEdge = BackEventHelper.getSwipeEdge(backEvent);
        // Below SDK level 36 the frame time is recorded as 0L rather than queried.
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? BackEventApi35.getFrameTimeMillis(backEvent) : 0L;
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final String toString() {
        float f = this.touchX;
        float f2 = this.touchY;
        float f3 = this.progress;
        int i = this.swipeEdge;
        long j = this.frameTimeMillis;
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(f);
        sb.append(", touchY=");
        sb.append(f2);
        sb.append(", progress=");
        sb.append(f3);
        sb.append(", swipeEdge=");
        sb.append(i);
        sb.append(", frameTimeMillis=");
        sb.append(j);
        sb.append('}');
        return sb.toString();
    }
}
