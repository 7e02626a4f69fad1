/*
 * Lets ViewModels act as data binding Observables. The callback registry is made lazily under a
 * lock when the first listener is added, and notify and remove do nothing while it is still null.
 */
package com.pg.oralb.oralbapp

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel(), Observable {

    @Transient
    private var databindingCallbacks: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (this.databindingCallbacks == null) {
                this.databindingCallbacks = PropertyChangeRegistry()
            }
        }
        // The registry is created inside the lock, but the callback is added after the lock is
        // released.
        this.databindingCallbacks!!.add(callback)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        // The field is read under the lock and callbacks run outside it. With no listeners, the
        // method returns without notifying anyone.
        synchronized(this) { this.databindingCallbacks }
            ?.notifyCallbacks(this, fieldId, null) ?: return
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) { this.databindingCallbacks }
            ?.remove(callback) ?: return
    }
}
