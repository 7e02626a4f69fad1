/*
 * Combines four LiveData sources into one value by keeping each source's latest value in a slot
 * and recomputing combine over all four slots whenever any source emits. Every emission causes one
 * combine call, and a null result from combine is stored as the value.
 */
package com.pg.oralb.oralbapp.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/***
 * A [MediatorLiveData] which accepts four [LiveData] sources.
 * The provided [combine] function transforms the latest values from all sources into a [S].
 */
class LiveDataCombineLatest4<T, K, J, L, S> (
    source1: LiveData<*>,
    source2: LiveData<*>,
    source3: LiveData<*>,
    source4: LiveData<*>,
    private val combine: (T?, K?, J?, L?) -> S?
) : MediatorLiveData<S>() {

    private var value1: T? = null
    private var value2: K? = null
    private var value3: J? = null
    private var value4: L? = null

    init {
        // The cast is unchecked because of type erasure, so a wrongly typed source fails only
        // where combine uses the value.
        super.addSource(source1) {
            value1 = it as T?
            value = combine(value1, value2, value3, value4)
        }

        super.addSource(source2) {
            value2 = it as K?
            value = combine(value1, value2, value3, value4)
        }

        super.addSource(source3) {
            value3 = it as J?
            value = combine(value1, value2, value3, value4)
        }

        super.addSource(source4) {
            value4 = it as L?
            value = combine(value1, value2, value3, value4)
        }
    }

    /**
     * Both overrides throw, so the sources cannot change after construction.
     */
    override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <S> removeSource(toRemote: LiveData<S>) {
        throw UnsupportedOperationException()
    }
}
