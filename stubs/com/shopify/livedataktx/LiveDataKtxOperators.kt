// Stand-in written for this project: the live-data extension library is not served by any
// registry. The map operator that the app calls.
@file:JvmName("LiveDataKtxOperators")

package com.shopify.livedataktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A live data that holds [block] applied to each value of this one. It follows this source
 * while it has active observers of its own.
 */
fun <T, R> LiveData<T>.map(block: (T) -> R): MutableLiveDataKtx<R> = MappedLiveDataKtx(this, block)

private class MappedLiveDataKtx<T, R>(
    private val source: LiveData<T>,
    private val block: (T) -> R,
) : MutableLiveDataKtx<R>() {
    @Suppress("UNCHECKED_CAST")
    private val observer = Observer<T> { value = block(it as T) }

    override fun onActive() {
        source.observeForever(observer)
    }

    override fun onInactive() {
        source.removeObserver(observer)
    }
}
