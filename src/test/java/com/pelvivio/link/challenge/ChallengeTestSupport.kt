package com.pelvivio.link.challenge

import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.testing.BackendRule
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.runBlocking

/** Signs the seeded user in through the app's login repo, their agency selected first as the region picker does. */
internal fun BackendRule.signIn() = check(signIn("RIVERSIDE", "alex.morgan", "Sunrise#2024").isSuccess)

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
