/*
 * Holds the equipment list request and turns each posted version of it into a load of the list. It
 * turns the selected slot into a validate call. requestEquipmentList must come first, because
 * updateReq and initializeRequest do nothing while no request exists. The selected equipment is
 * kept apart from the request, so it stays selected across reloads.
 */
package com.quarolor.facility.view.equipment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.EquipmentRepo
import com.quarolor.facility.repo.IEquipmentRepo
import com.quarolor.facility.repo.model.Equipment
import com.quarolor.facility.repo.model.EquipmentListReq
import com.quarolor.facility.repo.model.EquipmentListResp
import com.quarolor.facility.repo.model.EquipmentValidateReq
import org.kodein.di.DI
import org.kodein.di.instance

class EquipmentListVM(di: DI) : ContentPageViewModel() {

    private val centerRepo: CenterRepo by lazy {
        val sp: ItemSharedPreferences by di.instance()
        val generator: ICacheKeyGenerator by di.instance()
        CenterRepo(
            sp,
            generator,
        )
    }

    private val repo: IEquipmentRepo =
        EquipmentRepo()

    private val agencyCache: IAgencyCache by di.instance()
    /**
     * The timezone is read once when the view model is built.
     */
    val timezone: String = agencyCache.getAgencyTimeZone()
    
    private val _equipmentListReq = MutableLiveData<EquipmentListReq?>()
    val equipmentListReq: LiveData<EquipmentListReq?> = _equipmentListReq

    /**
     * postValue delivers on the main thread later, so reading the value straight after may still
     * return the old request.
     */
    fun requestEquipmentList(req: EquipmentListReq) {
        _equipmentListReq.postValue(req)
    }

    override fun initializeRequest() {
        // Reposting the same object fires switchMap again, which reloads the list with unchanged
        // parameters.
        _equipmentListReq.value?.let{
            _equipmentListReq.postValue(it)
        }
    }

    fun updateReq(startTime: Long?, duration: Int?, qty: Int?) {
        // The request object is changed in place and then reposted; any argument passed as null
        // leaves its field as it was.
        val req = _equipmentListReq.value?:return
        duration?.let {
            req.duration = it
        }
        startTime?.let {
            req.startTime = it
        }
        qty?.let {
            req.qty = it
        }
        _equipmentListReq.postValue(req)
    }

    /**
     * Each new request shows the loading state. switchMap drops the previous source, so only the
     * latest request's response is delivered.
     */
    val equipmentListResp: LiveData<EquipmentListResp> =
        _equipmentListReq.switchMap { req ->
            showContentLoading()
            liveData { loadEquipmentListResp(repo, req) }}

    private val _validate = MutableLiveData<EquipmentValidateReq>()
    val validate: LiveData<Pair<Long, Result<*>>> =
        _validate.switchMap { req ->
            liveData {
                loadValidateResult(repo, req)
            }
        }

    /**
     * Nothing happens unless both a request and a selection exist. Start and end come from the
     * selected equipment and qty from the current request.
     */
    fun validateEquipment() {
        equipmentListReq.value?.let {req ->
            equipment?.let {
                _validate.postValue(EquipmentValidateReq(it.id, it.start, it.end, req.qty))
            }
        }
    }

    var equipment: Equipment? = null
    /**
     * Items match by id, start and end rather than by reference, so equal items from a reloaded
     * list still count as selected; the result is false when nothing is selected.
     */
    fun isSelected(item: Equipment)
    = equipment?.let {
            item.id == it.id && item.start == it.start && item.end == it.end
    } ?: false

    fun selectEquipment(eq: Equipment) {
        equipment = eq
    }

    class EquipmentListVMFactory(
        private val di: DI,
    ) : ViewModelProvider.Factory  {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The view model is built by reflection, so the class must declare a public
            // constructor taking a DI.
            return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
        }
    }
}
