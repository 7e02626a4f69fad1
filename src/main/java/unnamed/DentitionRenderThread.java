/*
 * Background thread that draws one frame of a dentition view onto its surface. start sets running
 * before the thread begins. run then waits one millisecond per pass and takes the view's bitmap
 * lock. Once the view has a surface and a nonzero size, it draws once, posts the canvas and clears
 * running, which ends the loop. Clearing running from another thread also stops it.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.Surface;

import com.pg.oralb.oralbapp.ui.components.DataDentition;

public final class DentitionRenderThread extends Thread {
    /**
     * Volatile, so a stop written by another thread is seen by the loop.
     */
    public volatile boolean running;
    public final DataDentition view;

    public DentitionRenderThread(DataDentition view) {
        super();
        this.view = view;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        super.run();
        while (this.running) {
            try {
                Thread.sleep(1L);
                this.view.bitmapLock.lock();
                try {
                    // Checking running again inside the lock means a stop requested during the
                    // sleep skips the draw.
                    if (this.running && this.view.surface != null && this.view.getWidth() > 0 && this.view.getHeight() > 0) {
                        Surface surface = this.view.surface;
                        Canvas canvas = surface != null ? surface.lockCanvas(null) : null;
                        try {
                            this.view.drawContent(canvas);
                        } finally {
                            // The surface field is read again rather than reusing the local, so if
                            // it became null while drawing, the canvas is not posted.
                            Surface currentSurface = this.view.surface;
                            if (currentSurface != null) {
                                currentSurface.unlockCanvasAndPost(canvas);
                            }
                        }
                        this.running = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable t) {
                    this.view.bitmapLock.unlock();
                    throw t;
                }
                this.view.bitmapLock.unlock();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    @Override // java.lang.Thread
    public final void start() {
        // running is set before super.start, so the loop sees true on its first check.
        this.running = true;
        super.start();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
