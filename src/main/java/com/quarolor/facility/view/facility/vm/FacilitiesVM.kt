/*
 * Posted coordinates flow through switchMap into a repository lookup exposed as nearbyCenter;
 * cachedCenter and updateSelectedCenter read and write the stored center through the same lazily
 * built repository.
 */
package com.quarolor.facility.view.facility.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.ICenterRepo
import com.quarolor.facility.repo.model.CenterEntity
import org.kodein.di.DI
import org.kodein.di.instance

class FacilitiesVM constructor(private val di: DI) : ViewModel() {

    /**
     * Built on first access, so the DI lookups run then rather than at construction.
     */
    internal val repo: ICenterRepo by lazy {
        val sp: ItemSharedPreferences by di.instance()
        val generator : ICacheKeyGenerator by di.instance()
        CenterRepo(sp, generator)
    }

    private val _nearbyCenter = MutableLiveData<Pair<Double, Double>>()
    /**
     * Each new coordinate pair starts a fresh lookup, and a null result is emitted as is.
     */
    val nearbyCenter: LiveData<CenterEntity?> = _nearbyCenter.switchMap {
        liveData {
            emit(repo.requestNearbyCenter(it.first, it.second))
        }
    }

    /**
     * Throws NullPointerException when nothing is cached.
     */
    fun cachedCenter(): CenterEntity = repo.getCachedCenter()!!

    fun requestNearbyCenter(lat: Double, lng: Double) = _nearbyCenter.postValue(Pair(lat, lng))

    fun updateSelectedCenter(center: CenterEntity) = repo.cacheCenter(center)
}
