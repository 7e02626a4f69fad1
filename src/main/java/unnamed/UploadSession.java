/*
 * Upload error reporter that forwards calls to one of two handlers. onFinish reaches both
 * handlers. onError and setPaused go to the primary handler when useFallback is true, and to the
 * fallback handler otherwise.
 */
package unnamed;

public final class UploadSession extends ErrorReporter2 {
    public ClientHolder config;
    public CoroutineScope3 scope;
    public PrimaryUploadHandler primaryListener;
    public FallbackUploadHandler fallbackListener;
    public boolean useFallback;
    public boolean paused;

    @Override // unnamed.ErrorReporter2
    public final void onFinish() {
        this.primaryListener.onFinish();
        this.fallbackListener.onFinish();
    }

    @Override // unnamed.ErrorReporter2
    public final boolean isPaused() {
        return this.paused;
    }

    @Override // unnamed.ErrorReporter2
    public final void onError(Exception exc) {
        if (this.useFallback) {
            this.primaryListener.onError(exc);
        } else {
            this.fallbackListener.onError(exc);
        }
    }

    @Override // unnamed.ErrorReporter2
    public final void setPaused(boolean z) {
        this.paused = z;
        // Before forwarding, the new flag is stored and a task carrying this session and the flag
        // is launched on scope, so scope must be set first.
        CoroutineLauncher.launch(this.scope, null, null, new DebugDataMigrationTask(2, null, this, z), 3);
        if (this.useFallback) {
            this.primaryListener.setPaused(z);
        } else {
            this.fallbackListener.setPaused(z);
        }
    }
}
