// Stand-in written for this project: the live-data extension library is not served by any
// registry. A LiveDataKtx that anyone may set.
package com.shopify.livedataktx

open class MutableLiveDataKtx<T> : LiveDataKtx<T>() {
    public override fun setValue(value: T) {
        super.setValue(value)
    }

    public override fun postValue(value: T) {
        super.postValue(value)
    }
}
