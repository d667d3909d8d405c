package com.pelvivio.link.challenge.repo.domain

import android.os.Parcelable
import com.google.errorprone.annotations.Keep
import kotlinx.parcelize.Parcelize

/**
 * A family member who may join a family challenge. name, when set, replaces the full name in lists.
 */
@Keep
@Parcelize
data class ChallengeFamilyMember(
    val firstName: String?,
    val lastName: String?,
    val sourceId: String = "",
    var name: String? = null
) : Parcelable {
    fun fullName(): String = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}
