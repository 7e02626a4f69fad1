/*
 * Combines five LiveData sources into one value: whichever source emits overwrites its own slot,
 * and the mediator's value becomes combine applied to the current five slots. Sources are
 * registered through super in init because the public add and remove overrides throw, which keeps
 * the set fixed.
 */
package com.pg.oralb.oralbapp.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/***
 * A [MediatorLiveData] which accepts five [LiveData] sources.
 * The provided [combine] function transforms the latest values from all sources into a [S].
 */
class LiveDataCombineLatest5<T, K, J, L, M, S> (
    source1: LiveData<*>,
    source2: LiveData<*>,
    source3: LiveData<*>,
    source4: LiveData<*>,
    source5: LiveData<*>,
    private val combine: (T?, K?, J?, L?, M?) -> S?
) : MediatorLiveData<S>() {

    /**
     * Slots start null; if only source2 has emitted b, combine receives (null, b, null, null,
     * null).
     */
    private var value1: T? = null
    private var value2: K? = null
    private var value3: J? = null
    private var value4: L? = null
    private var value5: M? = null

    init {
        // These observers run only while this mediator has active observers; on activation each
        // source that already holds a value emits it, which gives one combine call per source.
        super.addSource(source1) {
            value1 = it as T
            value = combine(value1, value2, value3, value4, value5)
        }

        super.addSource(source2) {
            value2 = it as K
            value = combine(value1, value2, value3, value4, value5)
        }

        super.addSource(source3) {
            value3 = it as J
            value = combine(value1, value2, value3, value4, value5)
        }

        super.addSource(source4) {
            value4 = it as L
            value = combine(value1, value2, value3, value4, value5)
        }

        super.addSource(source5) {
            value5 = it as M
            value = combine(value1, value2, value3, value4, value5)
        }
    }

    override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <S> removeSource(toRemote: LiveData<S>) {
        throw UnsupportedOperationException()
    }

}
