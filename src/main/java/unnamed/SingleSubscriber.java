/*
 * Bridges a single-value source to a downstream subscriber that must request before receiving,
 * keeping an int state in the inherited atomic. The upstream arrives through b and the result
 * through onSuccess or onError, while cancel can come at any time. Each onSuccess delivers its
 * value by onNext and then calls onComplete unless the state has become 4.
 */
package unnamed;

public final class SingleSubscriber extends AtomicStateBase implements txa {
    private static final long serialVersionUID = 187782011903685568L;
    public Disposable5 upstream;

    @Override
    public final void b(Disposable5 disposable5) {
        if (fr3.validate(this.upstream, disposable5)) {
            this.upstream = disposable5;
            this.downstream.onSubscribe(this);
        }
    }

    /**
     * Sets state 4 and drops the held value before disposing upstream, so onSuccess skips
     * onComplete; upstream must already have been set through b.
     */
    @Override
    public final void cancel() {
        set(4);
        this.value = null;
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSuccess(Object t) {
        DownstreamSubscriber downstreamSubscriber = this.downstream;
        int i = get();
        // emits at once if already requested, otherwise keeps the value until requested
        while (i != 8) {
            // -3 clears only bit 2, so just states 0 and 2 continue; state 1, for example, gives 1
            // & -3 = 1 and returns.
            if ((i & -3) != 0) {
                return;
            }
            if (i == 2) {
                lazySet(3);
                downstreamSubscriber.onNext(t);
                if (get() != 4) {
                    downstreamSubscriber.onComplete();
                    return;
                }
                return;
            }
            this.value = t;
            // Moving 0 to 1 parks the value; if the CAS fails the state is read again, and a
            // cancel (4) drops the value.
            if (compareAndSet(0, 1)) {
                return;
            }
            i = get();
            if (i == 4) {
                this.value = null;
                return;
            }
        }
        // State 8 stores the value, moves to 16 and emits straight away.
        this.value = t;
        lazySet(16);
        downstreamSubscriber.onNext(t);
        if (get() != 4) {
            downstreamSubscriber.onComplete();
        }
    }
}
