/*
 * Maps membership status strings to enum values and gives each a numeric rank from 1 for Active to
 * 4 for Expired, usable for sorting.
 */
package com.pelvivio.link.user.repo.domain

enum class MembershipStatus(val value: String) {
    Active("Active"),
    Renewing("Renewing"),
    Suspended("Suspended"),
    Expired("Expired");

    /**
     * Ranks follow declaration order, so each equals ordinal plus one.
     */
    val order: Int
        get() {
            return when (this) {
                Active -> {
                    1
                }

                Renewing -> {
                    2
                }

                Suspended -> {
                    3
                }

                Expired -> {
                    4
                }
            }
        }

    companion object {
        fun from(s: String): MembershipStatus {
            // Matching is exact and case-sensitive, and any unmatched string, e.g. "active", falls
            // back to Active.
            return entries.firstOrNull { it.value == s } ?: Active
        }
    }
}
