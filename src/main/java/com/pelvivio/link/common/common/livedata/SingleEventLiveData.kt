/*
 * Delivers each value set on this LiveData at most once, using a pending flag that setValue raises
 * and observers clear.
 */
package com.pelvivio.link.common.common.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MediatorLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Fires a payload-free event; setting null still raises the flag, so observers receive null
     * once.
     */
    fun call() {
        value = null
    }
}
