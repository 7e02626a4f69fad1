/*
 * Combines three LiveData sources into one value: each source's observer stores that source's
 * latest value in its own slot, then sets this mediator's value to combine applied to all three
 * slots. The set of sources is fixed at construction.
 */
package com.pg.oralb.oralbapp.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/***
 * A [MediatorLiveData] which accepts three [LiveData] sources.
 * The provided [combine] function transforms the latest values from all sources into a [S].
 */
class LiveDataCombineLatest3<T, K, J, S> (
    source1: LiveData<*>,
    source2: LiveData<*>,
    source3: LiveData<*>,
    private val combine: (T?, K?, J?) -> S?
) : MediatorLiveData<S>() {

    /**
     * Each slot stays null until its source first emits, so combine must handle nulls.
     */
    private var value1: T? = null
    private var value2: K? = null
    private var value3: J? = null

    init {
        // Calls super because this class's own addSource override throws.
        super.addSource(source1) {
            value1 = it as T
            value = combine(value1, value2, value3)
        }

        super.addSource(source2) {
            value2 = it as K
            value = combine(value1, value2, value3)
        }

        super.addSource(source3) {
            value3 = it as J
            value = combine(value1, value2, value3)
        }
    }

    override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <S> removeSource(toRemote: LiveData<S>) {
        throw UnsupportedOperationException()
    }
}
