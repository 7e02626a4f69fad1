/*
 * Merges seven LiveData sources into one value: each source's observer records its latest value in
 * a matching slot, reruns combine over all seven slots and publishes the result as this mediator's
 * value. Registration happens in init through the superclass, because the public add and remove
 * overrides throw.
 */
package com.pg.oralb.oralbapp.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Emits the result of [combine] over the latest values of seven sources whenever any of them changes.
 */
class LiveDataCombineLatest7<T, K, J, L, M, N, Q, S>(
    source1: LiveData<T>,
    source2: LiveData<K>,
    source3: LiveData<J>,
    source4: LiveData<L>,
    source5: LiveData<M>,
    source6: LiveData<N>,
    source7: LiveData<Q>,
    private val combine: (T?, K?, J?, L?, M?, N?, Q?) -> S?
) : MediatorLiveData<S>() {
    /**
     * One slot per source, in source order. Each slot stays null until its source emits, so
     * combine sees null for any source that has not yet delivered a value.
     */
    private var value1: T? = null
    private var value2: K? = null
    private var value3: J? = null
    private var value4: L? = null
    private var value5: M? = null
    private var value6: N? = null
    private var value7: Q? = null

    init {
        super.addSource(source1) {
            this.value1 = it
            // Runs on every emission from any source. When the mediator becomes active, each
            // source already holding a value delivers it. So combine may run up to seven times in
            // a row, with the slots filling one by one.
            this.value = this.combine(value1, value2, value3, value4, value5, value6, value7)
        }
        super.addSource(source2) {
            this.value2 = it
            this.value = this.combine(value1, value2, value3, value4, value5, value6, value7)
        }
        super.addSource(source3) {
            this.value3 = it
            this.value = this.combine(value1, value2, value3, value4, value5, value6, value7)
        }
        super.addSource(source4) {
            this.value4 = it
            this.value = this.combine(value1, value2, value3, value4, value5, value6, value7)
        }
        super.addSource(source5) {
            this.value5 = it
            this.value = this.combine(value1, value2, value3, value4, value5, value6, value7)
        }
        super.addSource(source6) {
            this.value6 = it
            this.value = this.combine(value1, value2, value3, value4, value5, value6, value7)
        }
        super.addSource(source7) {
            this.value7 = it
            this.value = this.combine(value1, value2, value3, value4, value5, value6, value7)
        }
    }

    // The set of sources is fixed at construction.
    override fun <X> removeSource(toRemote: LiveData<X>) {
        throw UnsupportedOperationException()
    }

    override fun <X> addSource(source: LiveData<X>, onChanged: Observer<in X>) {
        throw UnsupportedOperationException()
    }
}
