/*
 * Fans video frame metadata and camera motion out to two listener slots: one set directly through
 * setOutput and one taken from a SphericalGLSurfaceView. Each callback reaches the view's listener
 * first, then the directly set one, and skips any slot that is null. Only setOutput changes these
 * slots, so the forwarding targets follow the latest messages it received.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

public final class FrameMetadataForwarder implements VideoFrameListener, MotionListener, ViewListener {
    public VideoFrameListener frameListener;
    public MotionListener motionListener;
    public VideoFrameListener viewFrameListener;
    public MotionListener viewMotionListener;

    @Override
    public final void forwardCameraMotion(long j, float[] fArr) {
        // All three callbacks use the same order: the view listener first, then the directly set
        // one.
        MotionListener cameraMotionListener = this.viewMotionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.forwardCameraMotion(j, fArr);
        }

        cameraMotionListener = this.motionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.forwardCameraMotion(j, fArr);
        }
    }

    @Override // MotionListener
    public final void resetCameraMotion() {
        MotionListener cameraMotionListener = this.viewMotionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.resetCameraMotion();
        }

        cameraMotionListener = this.motionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.resetCameraMotion();
        }
    }

    @Override // VideoFrameListener
    public final void forwardVideoFrame(long j, long j2, MediaFormat2 mediaFormat2, MediaFormat mediaFormat) {
        VideoFrameListener videoFrameListener = this.viewFrameListener;
        if (videoFrameListener != null) {
            videoFrameListener.forwardVideoFrame(j, j2, mediaFormat2, mediaFormat);
        }

        videoFrameListener = this.frameListener;
        if (videoFrameListener != null) {
            videoFrameListener.forwardVideoFrame(j, j2, mediaFormat2, mediaFormat);
        }
    }

    @Override
    public final void setOutput(int i, Object obj) {
        // Message type 7 replaces the frame listener and type 8 the motion listener. Any type
        // other than 7, 8 or 10000 is ignored, and an object of the wrong type fails the cast.
        if (i == 7) {
            this.frameListener = (VideoFrameListener) obj;
            return;
        } else if (i == 8) {
            this.motionListener = (MotionListener) obj;
            return;
        } else if (i != 10000) {
            return;
        }

        SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) obj;
        // A null view clears both view slots, so later frames and motion reach only the directly
        // set listeners.
        if (sphericalGLSurfaceView == null) {
            this.viewFrameListener = null;
            this.viewMotionListener = null;
            return;
        }

        this.viewFrameListener = sphericalGLSurfaceView.getVideoFrameMetadataListener();
        this.viewMotionListener = sphericalGLSurfaceView.getCameraMotionListener();
    }
}
