/*
 * Merges six LiveData sources into one value: each source's observer stores its newest value in
 * its own slot, then passes all six slots to the combiner and publishes the result. Sources are
 * observed only while this mediator has active observers. A slot stays null until its source first
 * emits, so the combiner must accept nulls.
 */
package com.pg.oralb.oralbapp.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Emits the result of [combiner] over the latest values of six sources whenever any of them changes.
 */
class LiveDataCombineLatest6<T, K, J, L, M, N, S> : MediatorLiveData<S> {
    private lateinit var combiner: (T?, K?, J?, L?, M?, N?) -> S?

    private var value1: T? = null
    private var value2: K? = null
    private var value3: J? = null
    private var value4: L? = null
    private var value5: M? = null
    private var value6: N? = null

    constructor(
        source1: LiveData<T>,
        source2: LiveData<K>,
        source3: LiveData<J>,
        source4: LiveData<L>,
        source5: LiveData<M>,
        source6: LiveData<N>,
        combine: (T?, K?, J?, L?, M?, N?) -> S?
    ) : super() {
        // Assigned before any source is registered, so no source callback can read the lateinit
        // combiner while it is unset, which would throw.
        this.combiner = combine

        // Calls the superclass directly because this class's own addSource override throws.
        super.addSource(source1) {
            this.value1 = it
            // Every emission recomputes from all six slots. For example, if only source 3 has
            // emitted 5, the combiner receives (null, null, 5, null, null, null). A null result is
            // published as is.
            this.value = this.combiner(value1, value2, value3, value4, value5, value6)
        }
        super.addSource(source2) {
            this.value2 = it
            this.value = this.combiner(value1, value2, value3, value4, value5, value6)
        }
        super.addSource(source3) {
            this.value3 = it
            this.value = this.combiner(value1, value2, value3, value4, value5, value6)
        }
        super.addSource(source4) {
            this.value4 = it
            this.value = this.combiner(value1, value2, value3, value4, value5, value6)
        }
        super.addSource(source5) {
            this.value5 = it
            this.value = this.combiner(value1, value2, value3, value4, value5, value6)
        }
        super.addSource(source6) {
            this.value6 = it
            this.value = this.combiner(value1, value2, value3, value4, value5, value6)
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
