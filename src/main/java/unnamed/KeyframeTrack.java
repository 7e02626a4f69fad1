/*
 * Tracks which keyframe of a non-empty ordered list covers a given progress, and caches it in
 * currentKeyframe so that queries inside the same frame skip the search. updateKeyframe moves the
 * cache. checkProgress reports whether both keyframe and progress are unchanged since its last
 * call.
 */
package unnamed;

import java.util.List;

public final class KeyframeTrack implements KeyframeSource {
    public List keyframes;
    public Keyframe currentKeyframe;
    public Keyframe previousKeyframe;
    public float lastProgress;

    /**
     * Checks the last keyframe first, then scans down from the second-to-last to index 1, skipping
     * currentKeyframe, and falls back to index 0. With frames [0,0.3), [0.3,0.6), [0.6,1]:
     * progress 0.45 returns the middle frame, and 0.1 fails the scan and returns the first. An
     * empty list makes get(-1) throw.
     */
    public final Keyframe findKeyframe(float progress) {
        List keyframes = this.keyframes;
        int last = keyframes.size() - 1;
        Keyframe lastFrame = (Keyframe) keyframes.get(last);
        if(progress >= lastFrame.getStartProgress()){
            return lastFrame;
        }else {
            int i = last - 1;

            while (i >= 1) {
                Keyframe frame = (Keyframe) keyframes.get(i);
                if (this.currentKeyframe != frame && progress >= frame.getStartProgress() && progress < frame.getEndProgress()) {
                    return frame;
                }
                else {
                    --i;
                }
            }

            return (Keyframe) keyframes.get(0);
        }
    }

    @Override
    public final boolean checkProgress(float progress){
        Keyframe previous = this.previousKeyframe;
        Keyframe current = this.currentKeyframe;
        // Returns true only when both the keyframe and the progress match the previous call;
        // otherwise it records the pair for the next comparison.
        if(previous == current && this.lastProgress == progress){
            return true;
        }else{
            this.previousKeyframe = current;
            this.lastProgress = progress;
            return false;
        }
    }

    @Override
    public final Keyframe getCurrentKeyframe(){
        return this.currentKeyframe;
    }

    @Override
    public final float getEndProgress(){
        List keyframes = this.keyframes;
        Keyframe last = (Keyframe) keyframes.get(keyframes.size() - 1);
        return last.getEndProgress();
    }

    @Override
    public final float getStartProgress(){
        Keyframe first = (Keyframe) this.keyframes.get(0);
        return first.getStartProgress();
    }

    @Override
    public final boolean isEmpty(){
        return false;
    }

    @Override
    public final boolean updateKeyframe(float progress){
        Keyframe current = this.currentKeyframe;
        // currentKeyframe must be non-null. Inside the current frame this returns false for a hold
        // keyframe and true otherwise; outside it, it looks the frame up again and always returns
        // true.
        if (progress >= current.getStartProgress() && progress < current.getEndProgress()) {
            return !this.currentKeyframe.isHold();
        } else {
            this.currentKeyframe = this.findKeyframe(progress);
            return true;
        }
    }
}
