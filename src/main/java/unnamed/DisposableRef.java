/*
 * Atomic holder that delegates both dispose and isDisposed to DisposableHelper, applied to
 * whatever disposable it currently holds. The copying constructor seeds it with another
 * DisposableRef through lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRef extends AtomicReference implements  Disposable5{
    private static final long serialVersionUID = -754898800686245608L;

    public DisposableRef(DisposableRef disposable){
        lazySet(disposable);
    }

    public boolean isDisposed(){
        return DisposableHelper.isDisposed((Disposable5) get());
    }

    @Override
    public void dispose(){
        DisposableHelper.dispose(this);
    }

    public DisposableRef(){}
}
