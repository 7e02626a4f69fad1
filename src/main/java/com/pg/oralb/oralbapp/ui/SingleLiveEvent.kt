package com.pg.oralb.oralbapp.ui

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * A lifecycle-aware observable which emits only new values to observers.
 *
 * This way the last event does not get dispatched twice, as long as multiple observers are not registered
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * True from a setValue until one observer wrapper consumes that value.
     */
    private val pending = AtomicBoolean(false)
    /**
     * Adds the specified [observer] to the observers. The owner
     * is the [LifecycleOwner] of the observer. The events are dispatched on
     * the main thread.
     *
     *
     * If the owner moves to the [Lifecycle.State.DESTROYED] state, the observer will automatically be
     * removed.
     *
     *
     * LiveData keeps a strong reference to the observer and the owner as long as the
     * given LifecycleOwner is not destroyed. When it is destroyed, LiveData removes references to
     * the observer & the owner.
     *
     *
     * If the given owner is already in [Lifecycle.State.DESTROYED] state, LiveData
     * ignores the call.
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Registration still happens. With several observers, only the first wrapper to clear the
        // flag gets each value.
        if (hasObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                // The flag was cleared atomically, so a lifecycle re-dispatch of the same value
                // skips this call.
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag must be set before super.setValue, which dispatches synchronously to the
        // wrappers that check it. postValue also ends here on the main thread.
        pending.set(true)
        super.setValue(t)
    }

    companion object
}
