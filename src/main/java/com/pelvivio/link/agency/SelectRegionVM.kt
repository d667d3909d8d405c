/*
 * Loads the organization list and switches the active agency. Posting to loadEvent makes
 * loadResult collect agencyRepo.getOrganizations() again. Posting to switchAuthorizationEvent runs
 * a switch login, and on success selectOrg sets NetworkConfig.serverRegion from isCa and saves the
 * agency to agencyCache. isSelectedOrg matches by id and isCa, checking switchingAgency first and
 * then the cached selection.
 */
package com.pelvivio.link.agency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.agency.repo.IAgencyRepo
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.Result
import org.kodein.di.DI
import org.kodein.di.instance

class SelectRegionVM(di: DI) : ViewModel() {
    private val agencyCache: IAgencyCache by di.instance()
    /**
     * Built on the same injected cache instance that selectOrg writes to, so the repo and this
     * ViewModel share one stored selection.
     */
    internal val agencyRepo: IAgencyRepo = AgencyRepo(agencyCache)
    internal val passportLoginRepo: IPassportLoginInternalRepo by di.instance()
    internal val switchTokenCache: SwitchTokenCache by di.instance()
    internal val tokenCache: ITokenCache by di.instance()

    /**
     * While non-null, isSelectedOrg matches against this instead of the cached selection.
     */
    var switchingAgency: AgencyEntity? = null

    val loadEvent = MutableLiveData<String>()
    /**
     * switchMap drops the previous inner liveData each time loadEvent changes, so only the latest
     * request reaches observers; the posted string itself is never read.
     */
    val loadResult: LiveData<Result<List<AgencyEntity>>> = Transformations.switchMap(loadEvent) {
        liveData {
            agencyRepo.getOrganizations().collect {
                emit(it)
            }
        }
    }

    fun selectOrg(agencyEntity: AgencyEntity) {
        NetworkConfig.serverRegion = agencyEntity.isCa
        agencyCache.saveSelectedAgency(agencyEntity)
    }

    fun isSelectedOrg(agencyEntity: AgencyEntity): Boolean {
        // Example: with switchingAgency id 5 and isCa true, an entity with id 5 and isCa false is
        // not selected; with no switchingAgency and nothing cached, the result is false.
        return (switchingAgency?.let { agencyEntity.id == it.id && agencyEntity.isCa == it.isCa
        } ?: run {
            agencyCache.getSelectAgency()?.let { agencyEntity.id == it.id && agencyEntity.isCa == it.isCa } ?: false
        })
    }

    val switchAuthorizationEvent = MutableLiveData<AgencyEntity>()
    val switchAuthorizationResult: LiveData<Result<Boolean>> =
        Transformations.switchMap(switchAuthorizationEvent) { agencyEntity ->
            liveData {
                passportLoginRepo.doSwitchLogin(agencyCode = agencyEntity.code).collect {
                    // The selection is saved before the result is emitted, so an observer of the
                    // success already sees the new server region and cached agency.
                    if (it.isSuccess) {
                        selectOrg(agencyEntity)
                    }
                    emit(it)
                }
            }
        }

    class SelectRegionVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Reflection needs a constructor that takes a single DI argument; if the class has
            // none, getDeclaredConstructor throws.
            return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
        }

    }
}
