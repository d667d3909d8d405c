/*
 * Adds two LiveData helpers. switchMap forwards values from whichever inner LiveData the transform
 * last returned, through a SingleEventLiveData so each value reaches observers once. observeOnce
 * detaches its observer after the first change it delivers.
 */
package com.pelvivio.link.common.common.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <X, Y> LiveData<X>.switchMap(transform: (X) -> (LiveData<Y>?)): LiveData<Y> {
    val result = SingleEventLiveData<Y>()
    result.addSource(this, object : Observer<X> {
        private var liveData: LiveData<Y>? = null

        override fun onChanged(value: X) {
            val newLiveData = transform(value)
            // When the transform returns the same instance again, the source is kept rather than
            // removed and re-added.
            if (liveData === newLiveData) return
            liveData?.let { result.removeSource(it) }
            liveData = newLiveData
            // A null transform result leaves the output with no inner source until the next
            // upstream value arrives.
            newLiveData?.let { result.addSource(it, { y -> result.setValue(y) }) }
        }
    })
    return result
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            // The observer is removed only after forwarding, so the wrapped observer receives
            // exactly one change.
            removeObserver(this)
        }
    })
}
