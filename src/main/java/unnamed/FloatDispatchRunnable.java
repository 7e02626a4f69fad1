/*
 * Runnable that passes value to one method of target chosen by kind: 0 calls t, 1 calls s, any
 * other kind calls n; both fields must be set before run.
 */
package unnamed;

public final class FloatDispatchRunnable implements xb7 {
    public final int kind;
    public float value;
    public yb7 target;

    public FloatDispatchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.t(value);
                return;
            case 1:
                target.s(value);
                return;
            default:
                target.n(value);
                return;
        }
    }
}
