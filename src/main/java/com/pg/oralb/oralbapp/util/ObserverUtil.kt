package com.pg.oralb.oralbapp.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object ObserverUtil {
    // Observes the first emitted value only, then unregisters itself
    fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
        this.observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                // This removes the wrapper object, which is what was registered, not the observer
                // passed in. Removal runs after delivery, so the caller sees exactly one value.
                this@observeOnce.removeObserver(this)
            }
        })
    }
}
