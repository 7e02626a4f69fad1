/*
 * Gives subclasses five separate RxJava CompositeDisposable slots that can be cleared one group at
 * a time. Each reset disposes the current container and then installs a fresh one. The fresh
 * container is needed because a disposed CompositeDisposable also disposes anything added to it
 * later.
 */
package codes.alchemy.oralb.blesdk.client

import io.reactivex.disposables.CompositeDisposable

abstract class BaseClient {
    /**
     * The setters are private, so subclasses can add to these containers but can replace them only
     * through the matching reset method.
     */
    protected var primaryDisposables = CompositeDisposable()
        private set
    protected var secondaryDisposables = CompositeDisposable()
        private set
    /**
     * Unlike the other four, this slot is private, so subclasses cannot add to it; they can only
     * clear it through resetTertiaryDisposables.
     */
    private var tertiaryDisposables = CompositeDisposable()
    protected var quaternaryDisposables = CompositeDisposable()
        private set
    protected var quinaryDisposables = CompositeDisposable()
        private set

    /**
     * Dispose and reset [quinaryDisposables]
     */
    protected fun resetQuinaryDisposables() {
        quinaryDisposables.dispose()
        quinaryDisposables = CompositeDisposable()
    }

    /**
     * Dispose and reset [secondaryDisposables]
     */
    protected fun resetSecondaryDisposables() {
        secondaryDisposables.dispose()
        secondaryDisposables = CompositeDisposable()
    }

    /**
     * Dispose and reset [primaryDisposables]
     */
    protected fun resetPrimaryDisposables() {
        primaryDisposables.dispose()
        primaryDisposables = CompositeDisposable()
    }

    /**
     * Dispose and reset [quaternaryDisposables]
     */
    protected fun resetQuaternaryDisposables() {
        quaternaryDisposables.dispose()
        quaternaryDisposables = CompositeDisposable()
    }

    /**
     * Dispose and reset [tertiaryDisposables]
     */
    protected fun resetTertiaryDisposables() {
        tertiaryDisposables.dispose()
        tertiaryDisposables = CompositeDisposable()
    }
}
