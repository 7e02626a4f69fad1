/*
 * Single-delivery navigation event whose observer receives only non-null values, through a
 * NavigationObserver callback instead of a LiveData Observer.
 */
package com.pg.oralb.oralbapp.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class NavigationEvent<T> : SingleLiveEvent<T>() {
    fun observeNavigation(owner: LifecycleOwner, observer: NavigationObserver<T>) {
        super.observe(owner, Observer{ value ->
            value?.let { observer.onNavigationEvent(it) }
        })
    }

    interface NavigationObserver<T> {
        fun onNavigationEvent(event: T)
    }
}
