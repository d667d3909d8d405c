package com.pelvivio.link.challenge

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.login.native_.repo.INativeLoginInternalRepo
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.stub.str
import com.pelvivio.stub.users
import kotlinx.coroutines.runBlocking
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/** Signs a seeded user in through the app's login repo, their agency selected first as the region picker does. */
internal fun BackendRule.signIn(username: String = "alex.morgan", password: String = "Sunrise#2024") {
    registerChallengeMapper()
    val di = (AppDriver.app as DIAware).di
    val code = stub.users().first { it.str("username") == username }.str("agencyCode")
    val agency = stub.data.getAsJsonArray("agencies").map { it.asJsonObject }.first { it.str("code") == code }
    di.direct.instance<IAgencyCache>().saveSelectedAgency(GsonInstance.gson.fromJson(agency, AgencyEntity::class.java))
    check(runBlocking { di.direct.instance<INativeLoginInternalRepo>().login(username, password, 0) }.isSuccess)
}

/** The signed-in user's challenges of the home list, as the app reads them, by record id. */
internal fun challenges(vararg ids: Long): ArrayList<Challenge> {
    val all = (runBlocking { ChallengeRepo().requestCustomerAcceptedChallenges() + ChallengeRepo().requestCustomerChallenges() })
    return ArrayList(ids.map { id -> all.first { it.id == id } })
}

private operator fun Result<List<Challenge>>.plus(other: Result<List<Challenge>>) =
    (this as Result.Success).data + (other as Result.Success).data

/** The stored status of a challenge record in the stand-in. */
internal fun BackendRule.status(id: Long): Int =
    stub.data.getAsJsonObject("challenges").getAsJsonArray("records").map { it.asJsonObject }
        .first { it.get("id").asLong == id }.get("status").asInt

/** The texts of all TextViews under [view], in layout order. */
internal fun texts(view: android.view.View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The views of type [type] under [view], in layout order. */
internal fun <T : android.view.View> find(view: android.view.View, type: Class<T>): List<T> = when {
    type.isInstance(view) -> listOf(type.cast(view)!!)
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
    else -> emptyList()
}

/**
 * While the app mapper (com.pelvivio.link.DataBinderMapperImpl) is left out of the build, the
 * challenge mapper is added to the data-binding runtime's merged mapper; the runtime keeps one of
 * each mapper class, so this changes nothing once the app mapper reaches it.
 */
private fun registerChallengeMapper() {
    val field = androidx.databinding.DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
    (field.get(null) as androidx.databinding.MergedDataBinderMapper).addMapper(DataBinderMapperImpl())
}
