package com.pg.oralb.oralbapp.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/***
 * A [MediatorLiveData] which accepts two [LiveData] sources.
 * The provided [combine] function transforms the latest values from both sources into a [S].
 */
class LiveDataCombineLatest2<T, K, S>(
    source1: LiveData<T>,
    source2: LiveData<K>,
    private val combine: (T?, K?) -> S?
) : MediatorLiveData<S>() {

    // Each slot stays null until its source first emits.
    private var value1: T? = null
    private var value2: K? = null

    init {
        // super is required here because this class's own addSource override always throws.
        super.addSource(source1) {
            value1 = it
            value = combine(value1, value2)
        }

        super.addSource(source2) {
            value2 = it
            value = combine(value1, value2)
        }
    }

    override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <S> removeSource(toRemote: LiveData<S>) {
        throw UnsupportedOperationException()
    }
}
