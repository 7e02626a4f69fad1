// Stand-in written for this project: the live-data extension library is not served by any
// registry. A LiveData whose value is read as the declared type T (not T?), so a
// LiveDataKtx<Int> that was set reads as Int.
package com.shopify.livedataktx

import androidx.lifecycle.LiveData

open class LiveDataKtx<T> : LiveData<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = super.getValue() as T
}
